/*
 * Looks up each widget of GhxmcjJxhtsTjFragment in an inflated root view, stores it in the
 * fragment's fields, and routes clicks on eight of them to the single onViewClicked(View) handler,
 * which must tell them apart by the view passed in. The constructor has to run after the layout is
 * inflated and before the fragment touches any bound field. unbind undoes both parts, nulling the
 * fragment's fields and detaching the listeners. The two methods share the target and the eight
 * clicked views held here, and unbind may be called only once per instance.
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

public class GhxmcjJxhtsTjFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private GhxmcjJxhtsTjFragment target;

  /**
   * Each clicked view is kept here only so unbind can remove the listener set on it; the
   * fragment's own fields are nulled before that happens.
   */
  private View lin2024HasClickView;
  private View lin2024NotClickView;
  private View msqDscLinClickView;
  private View msqYpcLinClickView;
  private View msqStartCheckClickView;
  private View offlineNeedLinClickView;
  private View startCheckBtnClickView;
  private View dhcLinClickView;

  public GhxmcjJxhtsTjFragment_ViewBinding(GhxmcjJxhtsTjFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is absent from source, so a layout missing any of these ids fails at bind time rather than
    // on first use.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the same description if
    // the layout declares another type.
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    lin2024HasClickView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so a fast double tap on any bound view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For views that are only read, findRequiredViewAsType does the lookup and the type check in
    // one step.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    lin2024NotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    msqDscLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    msqYpcLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    // This view must be a QMUIRoundButton, unlike the other clickable containers here, which are
    // LinearLayouts.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    msqStartCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
    target.mLinOfflineNeed = Utils.castView(view, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
    offlineNeedLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    // Checked against android.widget.Button; the button bound above at
    // ghxmcj_stat_msq_start_check_btn is a separate view with its own field.
    view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
    target.mStartCheckBtn = Utils.castView(view, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
    startCheckBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for the click only: no fragment field receives this view, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    dhcLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjJxhtsTjFragment target = this.target;
    // Reading target into a local and nulling the field before any clearing makes a repeated
    // unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the old view tree; fragment code that runs
    // after unbind sees null in each of these fields.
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

    // Listeners are removed because each one holds the fragment and would otherwise keep it
    // reachable from views that outlive the binding.
    lin2024HasClickView.setOnClickListener(null);
    lin2024HasClickView = null;
    lin2024NotClickView.setOnClickListener(null);
    lin2024NotClickView = null;
    msqDscLinClickView.setOnClickListener(null);
    msqDscLinClickView = null;
    msqYpcLinClickView.setOnClickListener(null);
    msqYpcLinClickView = null;
    msqStartCheckClickView.setOnClickListener(null);
    msqStartCheckClickView = null;
    offlineNeedLinClickView.setOnClickListener(null);
    offlineNeedLinClickView = null;
    startCheckBtnClickView.setOnClickListener(null);
    startCheckBtnClickView = null;
    dhcLinClickView.setOnClickListener(null);
    dhcLinClickView = null;
  }
}
