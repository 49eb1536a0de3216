/*
 * Connects a fragment's inflated layout to that fragment: the constructor looks up twenty views by
 * resource ID and stores them in the fragment's fields, and attaches debounced click listeners to
 * eight views that all forward to the fragment's single onViewClicked(View) handler. The binder
 * keeps its own references to those eight clickable views so that unbind() can later detach their
 * listeners and clear every field it set. The constructor must run first, and unbind() may run
 * only once for each binder.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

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

public class GhxmcjRoadMainten2026TjFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; non-null from construction until unbind(), and null afterwards,
   * which is how a second unbind() is detected.
   */
  private GhxmcjRoadMainten2026TjFragment target;

  /**
   * Each of these view fields holds one of the eight views that received a click listener, kept
   * only so unbind() can remove that listener.
   */
  private View mLin2024HasView;

  private View mLin2024NotView;

  private View mLinMsqDscView;

  private View mLinMsqYpcView;

  private View mBtnMsqStartCheckView;

  private View mStartCheckBtnView;

  private View mOfflineNeedLinView;

  private View mStat2024DhcLinView;

  /**
   * Runs the lookups in a fixed sequence against source. Any missing ID or wrong view type throws
   * at once, leaving the fragment partly bound.
   */
  public GhxmcjRoadMainten2026TjFragment_ViewBinding(final GhxmcjRoadMainten2026TjFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the ID is absent from source; the
    // description string names the field and method so the failure message points at the binding
    // that broke.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws if the layout declares a
    // different type under this ID.
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    mLin2024HasView = view;
    // The listener captures the final target parameter, so the fragment stays reachable from this
    // view until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need a field
    // but no click handling.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    mLin2024NotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    mLinMsqDscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    mLinMsqYpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    // Bound as QMUIRoundButton, unlike mStartCheckBtn below which is a plain Button; the layout
    // must declare matching types.
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    mBtnMsqStartCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here through mNoticeMarqueeView0 the views are display-only: fields are set but no
    // listener is attached, so unbind() only nulls them.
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
    mStartCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view gets a click handler but no fragment field, so the binder's own reference is the
    // only handle unbind() has to detach it.
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
    mOfflineNeedLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like the offline-need view, this view is reachable only through the binder's reference, and
    // clicks on it reach onViewClicked with this view as the argument.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    mStat2024DhcLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjRoadMainten2026TjFragment target = this.target;
    // Guards against a double unbind: the first call sets target to null, so a second call fails
    // here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so even if a later step throws, the binder is
    // already marked as unbound.
    this.target = null;

    // Nulling each injected field drops the fragment's references to the old view hierarchy, so
    // those views can be collected while the fragment instance lives on.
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

    // Removing the listeners breaks the reference from each view back to the fragment that the
    // anonymous listeners hold; these views were bound in the constructor, so they are non-null
    // here.
    mLin2024HasView.setOnClickListener(null);
    mLin2024HasView = null;
    mLin2024NotView.setOnClickListener(null);
    mLin2024NotView = null;
    mLinMsqDscView.setOnClickListener(null);
    mLinMsqDscView = null;
    mLinMsqYpcView.setOnClickListener(null);
    mLinMsqYpcView = null;
    mBtnMsqStartCheckView.setOnClickListener(null);
    mBtnMsqStartCheckView = null;
    mStartCheckBtnView.setOnClickListener(null);
    mStartCheckBtnView = null;
    mOfflineNeedLinView.setOnClickListener(null);
    mOfflineNeedLinView = null;
    mStat2024DhcLinView.setOnClickListener(null);
    mStat2024DhcLinView = null;
  }
}
