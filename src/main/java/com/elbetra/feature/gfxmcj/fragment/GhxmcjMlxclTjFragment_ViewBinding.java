/*
 * Wires the views of a GhxmcjMlxclTjFragment layout into that fragment's fields and sends clicks
 * on eight of them to its onViewClicked method, following the ButterKnife Unbinder pattern. The
 * constructor looks up each view by resource id under the given source view and casts it where a
 * field needs it. For each clickable view it also installs a DebouncingOnClickListener and keeps
 * the view in a private field. unbind must follow the constructor and may run only once: it nulls
 * every bound fragment field, detaches each stored listener and drops the fragment reference, so a
 * second call throws.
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

public class GhxmcjMlxclTjFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; the constructor sets it and unbind clears it, and unbind uses null here
   * to detect a repeated call.
   */
  private GhxmcjMlxclTjFragment target;

  /**
   * Each view that gets a click listener is kept in one of these fields, apart from the fragment's
   * own fields, so unbind can remove its listener; dhcLinClickView is the only reference to its
   * view because that view has no fragment field.
   */
  private View lin2024HasClickView;

  private View lin2024NotClickView;

  private View msqDscClickView;

  private View msqYpcClickView;

  private View msqStartCheckClickView;

  private View offlineNeedClickView;

  private View startCheckClickView;

  private View dhcLinClickView;

  /**
   * In ButterKnife, findRequiredView and findRequiredViewAsType throw IllegalStateException when
   * an id is missing from source or the view has the wrong type. So source must contain every id
   * used below with the stated class, or binding stops partway with some fragment fields already
   * set.
   */
  public GhxmcjMlxclTjFragment_ViewBinding(final GhxmcjMlxclTjFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message if the lookup fails; it names
    // both the field and the method tied to this view.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    // castView reuses the view found on the line above, so one object becomes both the field value
    // and the click source without a second lookup.
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    lin2024HasClickView = view;
    // The listener captures the final target parameter, not this.target, so it keeps the fragment
    // reachable until unbind removes it; the debouncing base class drops clicks that arrive before
    // it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls the same onViewClicked and passes the clicked
        // view, so the fragment has to tell the sources apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound as fields with no listener, so no click view is stored for
    // them.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    lin2024NotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    msqDscClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    msqYpcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    // Bound as QMUIRoundButton. It is separate from mStartCheckBtn below, which is bound as a
    // plain Button, but both send clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    msqStartCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
    target.mLinOfflineNeed = Utils.castView(view, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
    offlineNeedClickView = view;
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
    startCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a click handler but no fragment field, so the fragment can react to its
    // clicks but cannot reach it through a field.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    dhcLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this binding once; a second call throws IllegalStateException at the check below.
   */
  @Override
  public void unbind() {
    GhxmcjMlxclTjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before anything else, so a later call fails at the check above even if
    // the rest of this method throws.
    this.target = null;

    // Every field set in the constructor is nulled so the fragment holds no views after unbind;
    // fragment code that uses them afterwards will find null.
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

    // Removing each listener drops its captured reference to the fragment. These fields are
    // non-null here because the constructor sets all eight before it returns.
    lin2024HasClickView.setOnClickListener(null);
    lin2024HasClickView = null;
    lin2024NotClickView.setOnClickListener(null);
    lin2024NotClickView = null;
    msqDscClickView.setOnClickListener(null);
    msqDscClickView = null;
    msqYpcClickView.setOnClickListener(null);
    msqYpcClickView = null;
    msqStartCheckClickView.setOnClickListener(null);
    msqStartCheckClickView = null;
    offlineNeedClickView.setOnClickListener(null);
    offlineNeedClickView = null;
    startCheckClickView.setOnClickListener(null);
    startCheckClickView = null;
    dhcLinClickView.setOnClickListener(null);
    dhcLinClickView = null;
  }
}
