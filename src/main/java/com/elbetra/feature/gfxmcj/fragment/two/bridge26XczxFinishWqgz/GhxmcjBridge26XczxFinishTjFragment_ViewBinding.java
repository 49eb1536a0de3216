/*
 * Connects a fragment's layout to its fields and click handler. The constructor looks up each
 * required view by id in the given root, casts it to the type the fragment field expects, and
 * assigns it to that field. Clickable views get a debouncing listener that forwards to the
 * fragment's single onViewClicked method, and this binder keeps its own reference to each of them.
 * unbind reverses this once: it clears the fragment fields, then detaches every listener, so
 * neither the fragment nor this binder keeps views alive.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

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
 * Holds the views it attached listeners to, because four of them have no matching fragment field
 * and could not otherwise be reached to detach their listeners.
 */
public class GhxmcjBridge26XczxFinishTjFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private GhxmcjBridge26XczxFinishTjFragment target;

  /**
   * Each of these twelve fields holds a view that got a click listener in the constructor, kept
   * only so that unbind can remove that listener.
   */
  private View mLin2024HasClick;

  private View mLin2024NotClick;

  private View mLinWgqs2024HasClick;

  private View mLinWgqs2024NotClick;

  private View mLinMsqDscClick;

  private View mLinMsqYpcClick;

  private View mBtnMsqStartCheckClick;

  private View mStartCheckBtnClick;

  private View mWgqsOfflineNeedLinClick;

  private View mWgqsStat2024DhcLinClick;

  private View mOfflineNeedLinClick;

  private View mStat2024DhcLinClick;

  /**
   * Every lookup is required. If an id is missing from source, or the view is not of the expected
   * class, the ButterKnife Utils helpers throw, and the description string names the field or
   * method involved. Binding then stops partway, and no Unbinder is returned for the views already
   * wired.
   */
  public GhxmcjBridge26XczxFinishTjFragment_ViewBinding(
      final GhxmcjBridge26XczxFinishTjFragment target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener, because the same view is both cast into
    // the fragment field and stored here.
    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the uncast view is also
    // needed for the listener and for the field on the next lines.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    mLin2024HasClick = view;
    // Each anonymous listener captures the final target parameter, not this.target. It keeps
    // reaching the fragment until unbind removes the listener from the view.
    // DebouncingOnClickListener ignores a click that arrives before an earlier handled click has
    // been re-enabled, which stops quick double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart from that view.
        target.onViewClicked(p0);
      }
    });
    // Plain display views are fetched and cast in one step, since they need no listener and are
    // not kept by this binder.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    mLin2024NotClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_stat_2024_has_lin, "field 'mLinWgqs2024Has' and method 'onViewClicked'");
    target.mLinWgqs2024Has = Utils.castView(view, R.id.ghxmcj_wgqs_stat_2024_has_lin, "field 'mLinWgqs2024Has'", LinearLayout.class);
    mLinWgqs2024HasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtWgqs2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_stat_2024_has_tv, "field 'mTxtWgqs2024Has'", TextView.class);
    target.mTxtWgqs2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_stat_2024_dsc_tv, "field 'mTxtWgqs2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_stat_2024_not_lin, "field 'mLinWgqs2024Not' and method 'onViewClicked'");
    target.mLinWgqs2024Not = Utils.castView(view, R.id.ghxmcj_wgqs_stat_2024_not_lin, "field 'mLinWgqs2024Not'", LinearLayout.class);
    mLinWgqs2024NotClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtWgqs2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_stat_2024_not_tv, "field 'mTxtWgqs2024Not'", TextView.class);
    target.mTxtWgqsOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_offline_need_tv, "field 'mTxtWgqsOfflineNeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    mLinMsqDscClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    mLinMsqYpcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    // Cast to the QMUI round button type rather than Button, so the fragment field's declared type
    // must match this class or castView throws.
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    mBtnMsqStartCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as a QMUI frame layout; the lookups from here to the marquee views take no click
    // handler.
    target.mLinXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_xap_lin, "field 'mLinXap'", QMUIFrameLayout.class);
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);
    target.mTxttypeXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type_2026, "field 'mTxttypeXap'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    // The only plain android Button that gets a listener; its click also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
    target.mStartCheckBtn = Utils.castView(view, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
    mStartCheckBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for clicks: the fragment has no field for them, so the
    // stored reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_offline_need_lin, "method 'onViewClicked'");
    mWgqsOfflineNeedLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_stat_2024_dhc_lin, "method 'onViewClicked'");
    mWgqsStat2024DhcLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
    mOfflineNeedLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click-only view; after this every required view is either assigned to the fragment
    // or stored for unbind.
    view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
    mStat2024DhcLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. A second call finds target already null and throws instead of
   * quietly doing nothing.
   */
  @Override
  public void unbind() {
    GhxmcjBridge26XczxFinishTjFragment target = this.target;
    // This check relies on the assignment on the next line happening before any other work, so a
    // repeated unbind fails before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-six fields assigned in the constructor. After this, fragment code that
    // reads one of them gets null rather than a detached view.
    target.mLin2024Has = null;
    target.mTxt2024Has = null;
    target.mTxt2024Dsc = null;
    target.mLin2024Not = null;
    target.mTxt2024Not = null;
    target.mLinWgqs2024Has = null;
    target.mTxtWgqs2024Has = null;
    target.mTxtWgqs2024Dsc = null;
    target.mLinWgqs2024Not = null;
    target.mTxtWgqs2024Not = null;
    target.mTxtWgqsOfflineNeed = null;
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

    // Removing each listener matters because the listener still holds the fragment. Nulling the
    // stored reference alone would leave the view pointing at the fragment through that listener.
    mLin2024HasClick.setOnClickListener(null);
    mLin2024HasClick = null;
    mLin2024NotClick.setOnClickListener(null);
    mLin2024NotClick = null;
    mLinWgqs2024HasClick.setOnClickListener(null);
    mLinWgqs2024HasClick = null;
    mLinWgqs2024NotClick.setOnClickListener(null);
    mLinWgqs2024NotClick = null;
    mLinMsqDscClick.setOnClickListener(null);
    mLinMsqDscClick = null;
    mLinMsqYpcClick.setOnClickListener(null);
    mLinMsqYpcClick = null;
    mBtnMsqStartCheckClick.setOnClickListener(null);
    mBtnMsqStartCheckClick = null;
    mStartCheckBtnClick.setOnClickListener(null);
    mStartCheckBtnClick = null;
    mWgqsOfflineNeedLinClick.setOnClickListener(null);
    mWgqsOfflineNeedLinClick = null;
    mWgqsStat2024DhcLinClick.setOnClickListener(null);
    mWgqsStat2024DhcLinClick = null;
    mOfflineNeedLinClick.setOnClickListener(null);
    mOfflineNeedLinClick = null;
    // Last of the twelve stored views. Every click field set in the constructor is detached and
    // cleared here, so the binder keeps no views after unbind.
    mStat2024DhcLinClick.setOnClickListener(null);
    mStat2024DhcLinClick = null;
  }
}
