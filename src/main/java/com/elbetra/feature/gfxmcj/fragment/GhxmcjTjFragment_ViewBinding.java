/*
 * Connects a fragment to the views inside its root layout and sends their taps to the fragment,
 * using ButterKnife's Unbinder contract. The constructor looks up each required id under source,
 * checks its type, stores it in a field of the fragment, and attaches a debouncing click listener
 * to the clickable ones. Every listener forwards the tapped view to the same fragment method,
 * onViewClicked. unbind() reverses all of this exactly once: it nulls the fragment's view fields
 * and detaches each listener, so a second call throws.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjTjFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here to tell that the bindings
   * are already cleared.
   */
  private GhxmcjTjFragment target;

  /**
   * Each of the View fields below is kept only so unbind can remove the listener that was attached
   * to that view.
   */
  private View lin2024HasView;

  private View lin2024NotView;

  private View linMsqDscView;

  private View linMsqYpcView;

  private View btnMsqStartCheckView;

  private View linOfflineNeedView;

  private View startCheckBtnView;

  /**
   * Unlike the other clickable views, this one is stored only here and is never assigned to a
   * field of the fragment.
   */
  private View dhcLinView;

  /**
   * Runs in field order and stops at the first id that is missing or has the wrong type, leaving
   * the earlier fields already assigned.
   */
  public GhxmcjTjFragment_ViewBinding(final GhxmcjTjFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message that findRequiredView throws
    // when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout and throws instead of failing later with a
    // ClassCastException.
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    lin2024HasView = view;
    // The anonymous listener captures the final target parameter, so the view refers back to the
    // fragment until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one call; views bound this way get no listener, so unbind only has to
    // null their fragment fields.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    lin2024NotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    linMsqDscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    linMsqYpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    // The declared type here is QMUIRoundButton rather than LinearLayout, so this id must resolve
    // to that widget class.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    btnMsqStartCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
    target.mLinOfflineNeed = Utils.castView(view, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
    linOfflineNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
    target.mStartCheckBtn = Utils.castView(view, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
    startCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this view is bound for its clicks alone.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    dhcLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the same instance the constructor built, and at most once.
   */
  @Override
  public void unbind() {
    GhxmcjTjFragment target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a call that fails partway still counts
    // as cleared.
    this.target = null;

    // Nulling these fields keeps the fragment from holding views of a layout that has been torn
    // down.
    target.mLin2024Has = null;
    target.mTxt2024Has = null;
    target.mTxt2024Dsc = null;
    target.mLin2024Not = null;
    target.mTxt2024Not = null;
    target.mLinMsqDsc = null;
    target.mTxtMsqDsc = null;
    target.mLinMsqYpc = null;
    target.mTxtMsqYpc = null;
    target.mBtnMsqStartCheck = null;
    target.mLinOfflineNeed = null;
    target.mTxtOfflineNeed = null;
    target.mTxttype = null;
    target.refreshLayout = null;
    target.mTitleBarView = null;
    target.mNoticeMarqueeView2 = null;
    target.mNoticeMarqueeView1 = null;
    target.mNoticeMarqueeView0 = null;
    target.mStartCheckBtn = null;

    // Detaching each listener removes the views' only link back to the fragment through the
    // captured target.
    lin2024HasView.setOnClickListener(null);
    lin2024HasView = null;
    lin2024NotView.setOnClickListener(null);
    lin2024NotView = null;
    linMsqDscView.setOnClickListener(null);
    linMsqDscView = null;
    linMsqYpcView.setOnClickListener(null);
    linMsqYpcView = null;
    btnMsqStartCheckView.setOnClickListener(null);
    btnMsqStartCheckView = null;
    linOfflineNeedView.setOnClickListener(null);
    linOfflineNeedView = null;
    startCheckBtnView.setOnClickListener(null);
    startCheckBtnView = null;
    dhcLinView.setOnClickListener(null);
    dhcLinView = null;
  }
}
