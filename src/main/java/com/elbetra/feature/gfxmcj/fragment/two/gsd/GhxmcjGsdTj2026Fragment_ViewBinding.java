/*
 * Connects a GhxmcjGsdTj2026Fragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each view by resource id under source and writes it into the fragment's
 * fields. It routes eight of those views to the fragment's single onViewClicked handler, and keeps
 * each view that has a listener in this object so unbind can detach it later. The constructor
 * needs the layout to exist already. unbind may run only once, and after it the fragment's view
 * fields are null again.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjGsdTj2026Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private GhxmcjGsdTj2026Fragment target;

  /**
   * Each View field below holds a view that was given a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View lin2024HasView;

  private View lin2024NotView;

  private View linMsqDscView;

  private View linMsqYpcView;

  private View btnMsqStartCheckView;

  private View btnStartCheckView;

  private View linOfflineNeedView;

  private View lin2024DhcView;

  /**
   * source is the root of the inflated layout. Every lookup is required: a missing id, or a view
   * of another class, makes ButterKnife throw IllegalStateException, and the quoted string names
   * the field or method in that message. Fields assigned before such a failure stay set.
   */
  public GhxmcjGsdTj2026Fragment_ViewBinding(final GhxmcjGsdTj2026Fragment target, View source) {
    this.target = target;

    View view;
    // The plain View is fetched first because it is used twice: it is cast into the fragment's
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    lin2024HasView = view;
    // ButterKnife's debouncing listener turns clicks off for all such listeners until a runnable
    // posted to the view re-enables them, so two quick taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this class calls this same handler, so onViewClicked tells them
        // apart only through clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    lin2024NotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    linMsqDscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    linMsqYpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    btnMsqStartCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound only for display get no listener and no entry in the View fields above; unbind
    // just nulls them in the fragment.
    target.mLinXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_xap_lin, "field 'mLinXap'", QMUIFrameLayout.class);
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);
    target.mTxttypeXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type_2026, "field 'mTxttypeXap'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
    target.mStartCheckBtn = Utils.castView(view, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
    btnStartCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the click is wired here. The fragment gets no field for this layout, so the View field
    // is the only reference this binding keeps to it; the same holds for the 2024_dhc layout
    // below.
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
    linOfflineNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    lin2024DhcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw rather
    // than clear twice.
    GhxmcjGsdTj2026Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the fragment's references to the old view tree, so any later use of
    // them in the fragment meets null.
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
    target.mLinXap = null;
    target.mTxtOfflineNeed = null;
    target.mTxttype = null;
    target.mTxttypeXap = null;
    target.refreshLayout = null;
    target.mTitleBarView = null;
    target.mNoticeMarqueeView2 = null;
    target.mNoticeMarqueeView1 = null;
    target.mNoticeMarqueeView0 = null;
    target.mStartCheckBtn = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable; nulling the field then drops this binding's own hold on the view.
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
    btnStartCheckView.setOnClickListener(null);
    btnStartCheckView = null;
    linOfflineNeedView.setOnClickListener(null);
    linOfflineNeedView = null;
    lin2024DhcView.setOnClickListener(null);
    lin2024DhcView = null;
  }
}
