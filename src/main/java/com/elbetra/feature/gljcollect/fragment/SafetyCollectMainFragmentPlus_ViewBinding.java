/*
 * Connects a SafetyCollectMainFragmentPlus to its inflated layout and later disconnects it,
 * implementing butterknife's Unbinder. The constructor looks up each view by resource id under
 * source, casts it and writes it straight into a field of the fragment. Twelve LinearLayouts also
 * get a debounced click listener that forwards to the fragment's onViewClicked, and those twelve
 * views are kept in this object's own fields as well. unbind reverses the work: it nulls every
 * view field on the fragment, then removes each stored listener, and it can run only once per
 * binding.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class SafetyCollectMainFragmentPlus_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it before anything else and uses that
   * null to reject a second call.
   */
  private SafetyCollectMainFragmentPlus target;

  /**
   * Each clickable view is also held here, not only on the fragment, so unbind can still remove
   * its listener after the fragment's fields have been set to null.
   */
  private View checkAgainHasLinView;

  private View checkAgainNotLinView;

  private View safetyStat2024HasLinView;

  private View safetyStat2024NotLinView;

  private View weikaishiLinView;

  private View weishangbaoLinView;

  private View daishenheLinView;

  private View weitongguoLinView;

  private View safetyMainYtgLinView;

  private View reviewHasLinView;

  private View reviewNotLinView;

  private View offlineNeedLinView;

  /**
   * Every lookup is required: a missing id, or a view of another class, makes the butterknife
   * Utils call throw IllegalStateException carrying the quoted description. The layout behind
   * source must therefore contain all thirty-two ids.
   */
  @UiThread
  public SafetyCollectMainFragmentPlus_ViewBinding(final SafetyCollectMainFragmentPlus target,
      View source) {
    this.target = target;

    View view;
    // Clickable views follow one fixed order: find, cast into the fragment field, remember in the
    // local field, then attach the listener. The description names both the field and
    // onViewClicked, so an error message points at either.
    view = Utils.findRequiredView(source, R.id.check_again_has_lin, "field 'mLinCheckAgainHas' and method 'onViewClicked'");
    target.mLinCheckAgainHas = Utils.castView(view, R.id.check_again_has_lin, "field 'mLinCheckAgainHas'", LinearLayout.class);
    checkAgainHasLinView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled, including a click on another of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onViewClicked, so the fragment must tell the views
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.mTxtCheckAgainHas = Utils.findRequiredViewAsType(source, R.id.check_again_has_tv, "field 'mTxtCheckAgainHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_again_not_lin, "field 'mLinCheckAgainNot' and method 'onViewClicked'");
    target.mLinCheckAgainNot = Utils.castView(view, R.id.check_again_not_lin, "field 'mLinCheckAgainNot'", LinearLayout.class);
    checkAgainNotLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtCheckAgainNot = Utils.findRequiredViewAsType(source, R.id.check_again_not_tv, "field 'mTxtCheckAgainNot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safety_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    target.mLin2024Has = Utils.castView(view, R.id.safety_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    safetyStat2024HasLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.safety_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safety_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.safety_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    safetyStat2024NotLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.safety_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    // Views bound with findRequiredViewAsType alone get no listener and no copy here; unbind only
    // nulls their fragment fields.
    target.yicaiTv = Utils.findRequiredViewAsType(source, R.id.yicai_tv, "field 'yicaiTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    // minRepTodoLin is a LinearLayout like the clickable containers, but it gets no click
    // listener.
    target.minRepTodoLin = Utils.findRequiredViewAsType(source, R.id.min_rep_todo_lin, "field 'minRepTodoLin'", LinearLayout.class);
    target.weikaishiTv = Utils.findRequiredViewAsType(source, R.id.weikaishi_tv, "field 'weikaishiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weikaishi_lin, "field 'weikaishiLin' and method 'onViewClicked'");
    target.weikaishiLin = Utils.castView(view, R.id.weikaishi_lin, "field 'weikaishiLin'", LinearLayout.class);
    weikaishiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weishangbaoTv = Utils.findRequiredViewAsType(source, R.id.weishangbao_tv, "field 'weishangbaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weishangbao_lin, "field 'weishangbaoLin' and method 'onViewClicked'");
    target.weishangbaoLin = Utils.castView(view, R.id.weishangbao_lin, "field 'weishangbaoLin'", LinearLayout.class);
    weishangbaoLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daishenheTv = Utils.findRequiredViewAsType(source, R.id.daishenhe_tv, "field 'daishenheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daishenhe_lin, "field 'daishenheLin' and method 'onViewClicked'");
    target.daishenheLin = Utils.castView(view, R.id.daishenhe_lin, "field 'daishenheLin'", LinearLayout.class);
    daishenheLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field and its id are spelled weitonguo, while the container below is weitongguo;
    // each string must match the layout id exactly as written.
    target.weitonguoTv = Utils.findRequiredViewAsType(source, R.id.weitonguo_tv, "field 'weitonguoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weitongguo_lin, "field 'weitongguoLin' and method 'onViewClicked'");
    target.weitongguoLin = Utils.castView(view, R.id.weitongguo_lin, "field 'weitongguoLin'", LinearLayout.class);
    weitongguoLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtYtg = Utils.findRequiredViewAsType(source, R.id.safety_main_ytg_tv, "field 'mTxtYtg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safety_main_ytg_lin, "field 'mLinYtg' and method 'onViewClicked'");
    target.mLinYtg = Utils.castView(view, R.id.safety_main_ytg_lin, "field 'mLinYtg'", LinearLayout.class);
    safetyMainYtgLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reviewFrame is a FrameLayout with no click handler, and its id is spelled review_fram.
    target.reviewFrame = Utils.findRequiredViewAsType(source, R.id.review_fram, "field 'reviewFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.review_has_lin, "field 'reviewHasLin' and method 'onViewClicked'");
    target.reviewHasLin = Utils.castView(view, R.id.review_has_lin, "field 'reviewHasLin'", LinearLayout.class);
    reviewHasLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reviewHasTxt = Utils.findRequiredViewAsType(source, R.id.review_has_tv, "field 'reviewHasTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.review_not_lin, "field 'reviewNotLin' and method 'onViewClicked'");
    target.reviewNotLin = Utils.castView(view, R.id.review_not_lin, "field 'reviewNotLin'", LinearLayout.class);
    reviewNotLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reviewNotTxt = Utils.findRequiredViewAsType(source, R.id.review_not_tv, "field 'reviewNotTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
    target.mLinOfflineNeed = Utils.castView(view, R.id.offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
    offlineNeedLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    // These last four are library or app widget types; if the layout declares a different class
    // for any of these ids, the cast fails with IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.safety_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.safety_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.safety_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
  }

  /**
   * Must be called at most once per binding. The steps run in order: drop target, null the
   * fragment's fields, then detach listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SafetyCollectMainFragmentPlus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    // Fields are nulled in the same order they were bound; any view field added to the constructor
    // needs a matching line here.
    target.mLinCheckAgainHas = null;
    target.mTxtCheckAgainHas = null;
    target.mLinCheckAgainNot = null;
    target.mTxtCheckAgainNot = null;
    target.mLin2024Has = null;
    target.mTxt2024Has = null;
    target.mLin2024Not = null;
    target.mTxt2024Not = null;
    target.yicaiTv = null;
    target.totalTv = null;
    target.minRepTodoLin = null;
    target.weikaishiTv = null;
    target.weikaishiLin = null;
    target.weishangbaoTv = null;
    target.weishangbaoLin = null;
    target.daishenheTv = null;
    target.daishenheLin = null;
    target.weitonguoTv = null;
    target.weitongguoLin = null;
    target.mTxtYtg = null;
    target.mLinYtg = null;
    target.reviewFrame = null;
    target.reviewHasLin = null;
    target.reviewHasTxt = null;
    target.reviewNotLin = null;
    target.reviewNotTxt = null;
    target.mLinOfflineNeed = null;
    target.mTxtOfflineNeed = null;
    target.refreshLayout = null;
    target.mTitleBarView = null;
    target.mNoticeMarqueeView2 = null;
    target.mNoticeMarqueeView1 = null;

    // Removing each listener breaks the reference the anonymous listener holds to the final
    // target, so the view no longer keeps the fragment reachable; nulling the field then drops
    // this object's own reference.
    checkAgainHasLinView.setOnClickListener(null);
    checkAgainHasLinView = null;
    checkAgainNotLinView.setOnClickListener(null);
    checkAgainNotLinView = null;
    safetyStat2024HasLinView.setOnClickListener(null);
    safetyStat2024HasLinView = null;
    safetyStat2024NotLinView.setOnClickListener(null);
    safetyStat2024NotLinView = null;
    weikaishiLinView.setOnClickListener(null);
    weikaishiLinView = null;
    weishangbaoLinView.setOnClickListener(null);
    weishangbaoLinView = null;
    daishenheLinView.setOnClickListener(null);
    daishenheLinView = null;
    weitongguoLinView.setOnClickListener(null);
    weitongguoLinView = null;
    safetyMainYtgLinView.setOnClickListener(null);
    safetyMainYtgLinView = null;
    reviewHasLinView.setOnClickListener(null);
    reviewHasLinView = null;
    reviewNotLinView.setOnClickListener(null);
    reviewNotLinView = null;
    offlineNeedLinView.setOnClickListener(null);
    offlineNeedLinView = null;
  }
}
