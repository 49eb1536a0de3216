/*
 * Wires a fragment's layout to its fields: the constructor looks up each required view by resource
 * id in the source view, stores it in a field of the target fragment, and gives eight clickable
 * views listeners that all forward to the fragment's single onViewClicked handler. The clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * The constructor runs once after the layout exists, and unbind runs once when the views go away;
 * a second unbind throws.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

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

public class GhxmcjQtNcglwqgzTjFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and nulled at the start of unbind, so a
   * null value marks a cleared binding.
   */
  private GhxmcjQtNcglwqgzTjFragment target;

  /**
   * Clickable views whose listeners unbind must remove. The offline-need row and the 2024 dhc row
   * have no fragment field, so these fields are the only way back to them.
   */
  private View viewLin2024Has;

  private View viewLin2024Not;

  private View viewLinMsqDsc;

  private View viewLinMsqYpc;

  private View viewBtnMsqStartCheck;

  private View viewOfflineNeedLin;

  private View viewStartCheckBtn;

  private View viewLin2024Dhc;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source, naming the field or
   * method from the quoted description, so a layout missing any view fails here rather than with a
   * later null dereference. The target parameter is final because the anonymous listeners capture
   * it.
   */
  public GhxmcjQtNcglwqgzTjFragment_ViewBinding(final GhxmcjQtNcglwqgzTjFragment target,
      View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once as a plain View, then cast
    // with castView, which throws if the view is not the declared class, here LinearLayout.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    viewLin2024Has = view;
    // The debouncing listener drops a click that arrives before an earlier one has been processed,
    // so a fast double tap calls onViewClicked once. Every clickable view shares this handler, so
    // it must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and type-checked in one call and get neither a listener nor a
    // binder field.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    viewLin2024Not = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    viewLinMsqDsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    viewLinMsqYpc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    viewBtnMsqStartCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    viewStartCheckBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row and the next are bound for clicks only, so the description names just the method
    // and no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
    viewOfflineNeedLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    viewLin2024Dhc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjQtNcglwqgzTjFragment target = this.target;
    // The field is copied to a local and nulled before any clearing, so a second call throws here
    // instead of reaching the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the binder's own stored references, and each reference is
    // nulled once its listener is cleared.
    viewLin2024Has.setOnClickListener(null);
    viewLin2024Has = null;
    viewLin2024Not.setOnClickListener(null);
    viewLin2024Not = null;
    viewLinMsqDsc.setOnClickListener(null);
    viewLinMsqDsc = null;
    viewLinMsqYpc.setOnClickListener(null);
    viewLinMsqYpc = null;
    viewBtnMsqStartCheck.setOnClickListener(null);
    viewBtnMsqStartCheck = null;
    viewStartCheckBtn.setOnClickListener(null);
    viewStartCheckBtn = null;
    viewOfflineNeedLin.setOnClickListener(null);
    viewOfflineNeedLin = null;
    viewLin2024Dhc.setOnClickListener(null);
    viewLin2024Dhc = null;
  }
}
