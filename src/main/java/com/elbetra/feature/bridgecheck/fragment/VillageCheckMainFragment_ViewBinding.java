/*
 * Binds VillageCheckMainFragment to its inflated layout. The constructor finds each required view
 * by id, casts it and stores it in the fragment's fields. Views that respond to clicks get a
 * debouncing listener that forwards to onViewClicked. The binder keeps its own reference to each
 * clickable view so unbind can remove those listeners later. unbind nulls the fragment's view
 * fields and detaches every listener, and it may run only once.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;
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

public class VillageCheckMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private VillageCheckMainFragment target;

  /**
   * This view and the fields below are kept only so unbind can remove their click listeners.
   */
  private View hasLinClick;

  private View notLinClick;

  private View msqDscLinClick;

  private View msqYpcLinClick;

  private View startCheckClick;

  private View offlineNeedClick;

  private View weikaishiLinClick;

  private View weishangbaoLinClick;

  private View daishenheLinClick;

  private View weitongguoLinClick;

  private View reviewHasLinClick;

  private View reviewNotLinClick;

  private View ytgLinClick;

  private View checkAgainNotLinClick;

  private View dhcLinClick;

  /**
   * Each findRequired call throws if the id is missing from source. The description string names
   * the field or method in that error message.
   */
  public VillageCheckMainFragment_ViewBinding(VillageCheckMainFragment target, View source) {
    this.target = target;

    View view;
    // This view is both stored in a field and given a click listener, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.bridge_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    target.mLin2024Has = Utils.castView(view, R.id.bridge_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    hasLinClick = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This variant combines the lookup and the cast in one call. Display-only views get no
    // listener.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.bridge_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.bridge_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bridge_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.bridge_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    notLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.bridge_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bridge_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.bridge_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    msqDscLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.bridge_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bridge_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.bridge_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    msqYpcLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.bridge_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bridge_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.bridge_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    startCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
    target.mLinOfflineNeed = Utils.castView(view, R.id.offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
    offlineNeedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    // The refresh layout and title bar are bound here, before initContent configures them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.bridge_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.bridge_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.bridge_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    // From here on, views are bound for clicks only, with no field. They must still exist in the
    // layout, or construction throws, and onViewClicked has no case for them.
    view = Utils.findRequiredView(source, R.id.weikaishi_lin, "method 'onViewClicked'");
    weikaishiLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weishangbao_lin, "method 'onViewClicked'");
    weishangbaoLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishenhe_lin, "method 'onViewClicked'");
    daishenheLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weitongguo_lin, "method 'onViewClicked'");
    weitongguoLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_has_lin, "method 'onViewClicked'");
    reviewHasLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_not_lin, "method 'onViewClicked'");
    reviewNotLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_main_ytg_lin, "method 'onViewClicked'");
    ytgLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_again_not_lin, "method 'onViewClicked'");
    checkAgainNotLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click binding. Its view is saved so unbind can detach it like the others.
    view = Utils.findRequiredView(source, R.id.bridge_stat_2024_dhc_lin, "method 'onViewClicked'");
    dhcLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VillageCheckMainFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's delayed runnables and request callbacks find
    // null views and skip their updates.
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
    target.refreshLayout = null;
    target.mTitleBarView = null;
    target.mNoticeMarqueeView2 = null;
    target.mNoticeMarqueeView1 = null;
    target.mNoticeMarqueeView0 = null;

    // Each anonymous listener holds the fragment through the captured target, so clearing the
    // listeners keeps the views from holding on to it.
    hasLinClick.setOnClickListener(null);
    hasLinClick = null;
    notLinClick.setOnClickListener(null);
    notLinClick = null;
    msqDscLinClick.setOnClickListener(null);
    msqDscLinClick = null;
    msqYpcLinClick.setOnClickListener(null);
    msqYpcLinClick = null;
    startCheckClick.setOnClickListener(null);
    startCheckClick = null;
    offlineNeedClick.setOnClickListener(null);
    offlineNeedClick = null;
    weikaishiLinClick.setOnClickListener(null);
    weikaishiLinClick = null;
    weishangbaoLinClick.setOnClickListener(null);
    weishangbaoLinClick = null;
    daishenheLinClick.setOnClickListener(null);
    daishenheLinClick = null;
    weitongguoLinClick.setOnClickListener(null);
    weitongguoLinClick = null;
    reviewHasLinClick.setOnClickListener(null);
    reviewHasLinClick = null;
    reviewNotLinClick.setOnClickListener(null);
    reviewNotLinClick = null;
    ytgLinClick.setOnClickListener(null);
    ytgLinClick = null;
    checkAgainNotLinClick.setOnClickListener(null);
    checkAgainNotLinClick = null;
    dhcLinClick.setOnClickListener(null);
    dhcLinClick = null;
  }
}
