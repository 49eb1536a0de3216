/*
 * Binds CqjlCollectMainFragment's fields to views in its layout. Clicks on the road-name text,
 * history button, debug-position button and start button are routed to pickRoad, nav2His,
 * to_debug_pos and nav2Collect. Each clickable view is kept in a field so unbind can detach its
 * listener after clearing the fragment's fields. unbind may run only once.
 */
package com.elbetra.feature.cqjl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CqjlCollectMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a repeated call.
   */
  private CqjlCollectMainFragment target;

  private View view2131298661;

  private View view2131298663;

  private View view2131306088;

  private View view2131298664;

  public CqjlCollectMainFragment_ViewBinding(final CqjlCollectMainFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The road-name text is both a field and a click target, so it is found once as a View, cast
    // into the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.cqjl_collect_main_road_name_txt, "field 'mTxtRoadName' and method 'pickRoad'");
    target.mTxtRoadName = Utils.castView(view, R.id.cqjl_collect_main_road_name_txt, "field 'mTxtRoadName'", TextView.class);
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickRoad(p0);
      }
    });
    target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_main_road_code_txt, "field 'mTxtRoadCode'", TextView.class);
    target.mTxtStartStake = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_main_start_stake_txt, "field 'mTxtStartStake'", TextView.class);
    target.mTxtEndStake = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_main_end_stake_txt, "field 'mTxtEndStake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cqjl_collect_main_his_btn, "field 'mBtnHis' and method 'nav2His'");
    target.mBtnHis = Utils.castView(view, R.id.cqjl_collect_main_his_btn, "field 'mBtnHis'", Button.class);
    view2131298661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav2His(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_debug_pos, "field 'mBtnToDebugPos' and method 'to_debug_pos'");
    target.mBtnToDebugPos = Utils.castView(view, R.id.to_debug_pos, "field 'mBtnToDebugPos'", Button.class);
    view2131306088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to_debug_pos(p0);
      }
    });
    // The start button has no field on the fragment; it is looked up only to attach the
    // nav2Collect listener, so unbind clears only the view stored here.
    view = Utils.findRequiredView(source, R.id.cqjl_collect_main_start_btn, "method 'nav2Collect'");
    view2131298664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav2Collect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CqjlCollectMainFragment target = this.target;
    // Throws on a second call because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtRoadName = null;
    target.mTxtRoadCode = null;
    target.mTxtStartStake = null;
    target.mTxtEndStake = null;
    target.mBtnHis = null;
    target.mBtnToDebugPos = null;

    // Each anonymous listener would otherwise keep the fragment reachable through its view even
    // after the fields above are cleared.
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131298661.setOnClickListener(null);
    view2131298661 = null;
    view2131306088.setOnClickListener(null);
    view2131306088 = null;
    view2131298664.setOnClickListener(null);
    view2131298664 = null;
  }
}
