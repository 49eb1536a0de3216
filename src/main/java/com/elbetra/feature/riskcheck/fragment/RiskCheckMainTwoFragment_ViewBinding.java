/*
 * Binds the views of an already inflated layout to the fields of a RiskCheckMainTwoFragment and
 * wires its clickable views to that fragment's onViewClicked. The constructor looks up each view
 * by resource id, checks its type, stores it in the matching field of target, and for eight views
 * attaches a debouncing click listener. Those eight views are also kept in this object's own
 * fields so that unbind can later detach their listeners. The constructor must run before the
 * fragment touches any bound field, and unbind may be called at most once per instance.
 */
package com.elbetra.feature.riskcheck.fragment;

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

public class RiskCheckMainTwoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment that receives the views; unbind sets it to null, so a non-null value means
   * the bindings are still live.
   */
  private RiskCheckMainTwoFragment target;

  /**
   * Each field ending in Bound keeps a clickable view so unbind can remove its listener; it is
   * needed because unbind clears the target's fields before it detaches listeners.
   */
  private View lin2024HasBound;

  private View lin2024NotBound;

  private View linMsqDscBound;

  private View linMsqYpcBound;

  private View btnMsqStartCheckBound;

  private View linOfflineNeedBound;

  private View startCheckBtnBound;

  /**
   * The only reference to this view, because no field of target receives it.
   */
  private View dhcLinBound;

  public RiskCheckMainTwoFragment_ViewBinding(RiskCheckMainTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.risk_check_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    // castView fails if the view found under this id is not a LinearLayout, so a changed layout
    // type is caught here rather than at first use.
    target.mLin2024Has = Utils.castView(view, R.id.risk_check_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    lin2024HasBound = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once; the clicked view is passed on, so the
    // handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that get no
    // listener; these are only nulled in unbind.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.risk_check_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.risk_check_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.risk_check_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    lin2024NotBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.risk_check_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.risk_check_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    linMsqDscBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.risk_check_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.risk_check_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    linMsqYpcBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.risk_check_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    // Bound as a QMUIRoundButton, not a LinearLayout, yet it shares the same onViewClicked handler
    // as the rows above.
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.risk_check_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    btnMsqStartCheckBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.risk_check_offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
    target.mLinOfflineNeed = Utils.castView(view, R.id.risk_check_offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
    linOfflineNeedBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.risk_check_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    target.mTxttype = Utils.findRequiredViewAsType(source, R.id.risk_check_man_type, "field 'mTxttype'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // The three marquee views are looked up independently, so the order of these lookups does not
    // matter.
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.risk_check_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.risk_check_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.risk_check_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
    target.mStartCheckBtn = Utils.castView(view, R.id.risk_check_start_check_btn, "field 'mStartCheckBtn'", Button.class);
    startCheckBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the description names just the method, and the view is kept solely
    // in dhcLinBound.
    view = Utils.findRequiredView(source, R.id.risk_check_stat_2024_dhc_lin, "method 'onViewClicked'");
    dhcLinBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiskCheckMainTwoFragment target = this.target;
    // A second call throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step fails, the instance already counts as
    // unbound.
    this.target = null;

    // Nulling the fields leaves the fragment with no references to views from this layout once
    // unbinding is done.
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

    // Setting each listener to null breaks the link from the view back to the fragment that each
    // anonymous listener holds.
    lin2024HasBound.setOnClickListener(null);
    lin2024HasBound = null;
    lin2024NotBound.setOnClickListener(null);
    lin2024NotBound = null;
    linMsqDscBound.setOnClickListener(null);
    linMsqDscBound = null;
    linMsqYpcBound.setOnClickListener(null);
    linMsqYpcBound = null;
    btnMsqStartCheckBound.setOnClickListener(null);
    btnMsqStartCheckBound = null;
    linOfflineNeedBound.setOnClickListener(null);
    linOfflineNeedBound = null;
    startCheckBtnBound.setOnClickListener(null);
    startCheckBtnBound = null;
    // Cleared like the others even though target never had a field for this view.
    dhcLinBound.setOnClickListener(null);
    dhcLinBound = null;
  }
}
