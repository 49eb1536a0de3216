/*
 * Binds PositionQueryMainFragment to its layout. It looks up the title bar field by id and gives
 * each of the three row views a DebouncingOnClickListener that forwards the clicked view to the
 * matching fragment method. The row views are kept in fields so that unbind can detach their
 * listeners. unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class PositionQueryMainFragment_ViewBinding implements Unbinder {
  private PositionQueryMainFragment target;

  /**
   * The row views are stored only so unbind can remove the listeners set on them.
   */
  private View positionQueryLlView;

  private View clearingRescueLlView;

  private View limitSignLlView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public PositionQueryMainFragment_ViewBinding(final PositionQueryMainFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    View view;
    // An untyped lookup is enough here, since only setOnClickListener from View is used. A missing
    // id still throws, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.base_data_position_query_ll, "method 'nav2BaseDataLocQuery'");
    positionQueryLlView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nav2BaseDataLocQuery(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_data_clearing_rescue_ll, "method 'nav2DebrisRemovalHelp'");
    clearingRescueLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nav2DebrisRemovalHelp(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_data_limit_sign_ll, "method 'nav2SpeedLimitSign'");
    limitSignLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nav2SpeedLimitSign(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PositionQueryMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only mTitleBarView is a field on the fragment. The rows were never assigned to it.
    target.mTitleBarView = null;

    // Removing each listener drops its reference to the captured fragment before the view field is
    // nulled. Nulling the field without removing the listener would leave the view still holding
    // the fragment.
    positionQueryLlView.setOnClickListener(null);
    positionQueryLlView = null;
    clearingRescueLlView.setOnClickListener(null);
    clearingRescueLlView = null;
    limitSignLlView.setOnClickListener(null);
    limitSignLlView = null;
  }
}
