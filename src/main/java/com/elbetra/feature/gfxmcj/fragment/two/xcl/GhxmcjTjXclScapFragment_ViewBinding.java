/*
 * Binds a GhxmcjTjXclScapFragment to its inflated layout. The constructor finds each required
 * child of source by resource id and stores it in a field of the target. It attaches a debouncing
 * click listener to twelve of those views, and each listener forwards to the target's single
 * onViewClicked method. It also keeps the clickable views in its own fields so unbind can detach
 * their listeners. The constructor must run once after the layout exists. unbind must run at most
 * once, and after it every bound field on the target is null.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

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

/**
 * Holds the target between construction and unbind; a null target marks the binding as released.
 */
public class GhxmcjTjXclScapFragment_ViewBinding implements Unbinder {
  private GhxmcjTjXclScapFragment target;

  /**
   * Each view7f... field keeps one clickable view only so unbind can remove its listener; the
   * target may have no field for that view at all, as with the last six.
   */
  private View view7f0910e3;

  private View view7f0910e5;

  private View view7f0910ee;

  private View view7f0910f3;

  private View view7f0910f0;

  private View view7f0910e0;

  private View view7f091049;

  private View view7f0910e1;

  private View view7f0910e7;

  private View view7f0910eb;

  private View view7f0910e9;

  private View view7f09104a;

  /**
   * Runs every lookup in a fixed order. If any id is absent from source, findRequiredView throws
   * with the quoted description, so a layout mismatch fails here at bind time instead of leaving a
   * null field to fail later.
   */
  public GhxmcjTjXclScapFragment_ViewBinding(final GhxmcjTjXclScapFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click handler, so an error for a missing view
    // points at both of them.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws if the layout holds another
    // type, so the field's declared type must match the layout.
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    view7f0910e3 = view;
    // Every listener calls the same onViewClicked with the clicked view, so that method has to
    // tell the twelve views apart by the view it receives, such as its id. The debouncing base
    // class drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // null their fields.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    view7f0910e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    target.mTxt2026Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_has_tv, "field 'mTxt2026Has'", TextView.class);
    target.mTxt2026Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_dsc_tv, "field 'mTxt2026Dsc'", TextView.class);
    target.mTxt2026Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_not_tv, "field 'mTxt2026Not'", TextView.class);
    target.mTxtOfflineNeed2026 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv_2026, "field 'mTxtOfflineNeed2026'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    view7f0910ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    view7f0910f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    // The check button is cast to QMUIRoundButton; changing its type in the layout without
    // changing this line makes binding throw.
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    view7f0910f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLinXap is only stored and gets no click listener, unlike the 2026 rows bound further down.
    target.mLinXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_xap_lin, "field 'mLinXap'", QMUIFrameLayout.class);
    target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);
    target.mTxttypeXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type_2026, "field 'mTxttypeXap'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    // mStartCheckBtn is cast to a plain Button, while the other check button above is a
    // QMUIRoundButton; each cast must match its own layout entry.
    view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
    target.mStartCheckBtn = Utils.castView(view, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
    view7f0910e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views get a listener but no field on the target. The only reference lives in
    // this object, so the fragment sees these rows only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
    view7f091049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    view7f0910e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2026_dhc_lin, "method 'onViewClicked'");
    view7f0910e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 2026 not and has rows are looked up only for clicks. Their text children are bound to
    // fields above, but the rows themselves are not.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2026_not_lin, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2026_has_lin, "method 'onViewClicked'");
    view7f0910e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin_2026, "method 'onViewClicked'");
    view7f09104a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the view references so the fragment stops holding them; a second call throws instead
   * of running again.
   */
  @Override
  public void unbind() {
    GhxmcjTjXclScapFragment target = this.target;
    // Without this guard, a second unbind would dereference a null target in the field resets
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the resets, so even if a later step throws, the binding is
    // still marked as released.
    this.target = null;

    // Only the fields assigned in the constructor are reset here; the listener-only rows have no
    // target field to clear.
    target.mLin2024Has = null;
    target.mTxt2024Has = null;
    target.mTxt2024Dsc = null;
    target.mLin2024Not = null;
    target.mTxt2024Not = null;
    target.mTxt2026Has = null;
    target.mTxt2026Dsc = null;
    target.mTxt2026Not = null;
    target.mTxtOfflineNeed2026 = null;
    target.mLinMsqDsc = null;
    target.mTxtMsqDsc = null;
    target.mLinMsqYpc = null;
    target.mTxtOfflineNeed = null;
    target.mBtnMsqStartCheck = null;
    target.mLinXap = null;
    target.mTxttype = null;
    target.mTxttypeXap = null;
    target.refreshLayout = null;
    target.mTitleBarView = null;
    target.mNoticeMarqueeView2 = null;
    target.mNoticeMarqueeView1 = null;
    target.mNoticeMarqueeView0 = null;
    target.mStartCheckBtn = null;

    // Removing each listener drops the anonymous listener that captured target, so the view no
    // longer refers to the fragment. Nulling the field then drops this object's own reference to
    // the view.
    view7f0910e3.setOnClickListener(null);
    view7f0910e3 = null;
    view7f0910e5.setOnClickListener(null);
    view7f0910e5 = null;
    view7f0910ee.setOnClickListener(null);
    view7f0910ee = null;
    view7f0910f3.setOnClickListener(null);
    view7f0910f3 = null;
    view7f0910f0.setOnClickListener(null);
    view7f0910f0 = null;
    view7f0910e0.setOnClickListener(null);
    view7f0910e0 = null;
    view7f091049.setOnClickListener(null);
    view7f091049 = null;
    view7f0910e1.setOnClickListener(null);
    view7f0910e1 = null;
    view7f0910e7.setOnClickListener(null);
    view7f0910e7 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
    view7f0910e9.setOnClickListener(null);
    view7f0910e9 = null;
    view7f09104a.setOnClickListener(null);
    view7f09104a = null;
  }
}
