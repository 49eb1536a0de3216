/*
 * Binds the fragment's layout views to its fields and wires its click handlers, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id inside the source view
 * and assigns it into the target. Five of those views also get a debouncing click listener that
 * forwards to the target's single onViewClicked method. The clickable views are kept in this
 * object's fields so that unbind can later detach their listeners. unbind may run only once; after
 * it, the target's bound fields are null and this binding holds no reference to the target.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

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

public class GhxmcjNcglwqgzTjFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value is how unbind detects that the bindings were
   * already cleared.
   */
  private GhxmcjNcglwqgzTjFragment target;

  private View viewLin2024Has;

  private View viewLin2024Not;

  /**
   * Two of the clickable views, this one and viewStat2024DhcLin, are never assigned to target
   * fields, so these fields are the only handles unbind has for removing their listeners.
   */
  private View viewOfflineNeedLin;

  private View viewStartCheckBtn;

  private View viewStat2024DhcLin;

  public GhxmcjNcglwqgzTjFragment_ViewBinding(final GhxmcjNcglwqgzTjFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view; the description string
    // only feeds that error message, naming the field and method that depend on the view.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout and fails with the same kind of
    // descriptive message if it is not.
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    viewLin2024Has = view;
    // ButterKnife's debouncing listener ignores a repeated click that arrives before it re-enables
    // itself, so one quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked, so that method must tell the clicked
        // views apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // For views that need no listener, findRequiredViewAsType does the lookup and the type check
    // in a single call.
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
    target.mLinMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    target.mLinMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    target.mBtnMsqStartCheck = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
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
    // The description names only the method because this view has no target field; its only stored
    // reference is viewOfflineNeedLin.
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
    viewOfflineNeedLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    viewStat2024DhcLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so any second call to unbind hits the null
    // check and throws instead of clearing twice.
    GhxmcjNcglwqgzTjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to views from this layout, so they
    // are not kept alive through the fragment once it is unbound.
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

    // Listeners are removed before the fields are nulled because these fields are the last handles
    // to the views; each anonymous listener captures target, so clearing it breaks the link from
    // view back to fragment.
    viewLin2024Has.setOnClickListener(null);
    viewLin2024Has = null;
    viewLin2024Not.setOnClickListener(null);
    viewLin2024Not = null;
    viewStartCheckBtn.setOnClickListener(null);
    viewStartCheckBtn = null;
    viewOfflineNeedLin.setOnClickListener(null);
    viewOfflineNeedLin = null;
    viewStat2024DhcLin.setOnClickListener(null);
    viewStat2024DhcLin = null;
  }
}
