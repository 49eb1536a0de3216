/*
 * Holds typed references to the child views of the fragment_bridge_check_main layout, so callers
 * can use them without doing their own id lookups. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each required child by id in a fixed order and
 * hands them all to the private constructor. If any lookup comes back null, bind stops at that id
 * and throws a NullPointerException naming it, so an instance exists only when every child was
 * found. After construction the object exposes only its final fields and getRoot, and keeps no
 * other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Each public field is final and set once by the constructor, so a binding always points at the
 * views of the one tree it was bound to; re-inflating the layout needs a new binding.
 */
public final class FragmentBridgeCheckMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the very view passed to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three marquee views are looked up and null-checked one by one, so a layout that drops any
   * of them fails bind rather than leaving a field null.
   */
  @NonNull
  public final MarqueeTextView bridgeMainNoticeMarqueeView0;

  @NonNull
  public final MarqueeTextView bridgeMainNoticeMarqueeView1;

  @NonNull
  public final MarqueeTextView bridgeMainNoticeMarqueeView2;

  @NonNull
  public final SmartRefreshLayout bridgeMainRefreshLayout;

  @NonNull
  public final LinearLayout bridgeMainYtgLin;

  @NonNull
  public final TextView bridgeMainYtgTv;

  @NonNull
  public final LinearLayout bridgeStat2024DhcLin;

  @NonNull
  public final TextView bridgeStat2024DscTv;

  @NonNull
  public final LinearLayout bridgeStat2024HasLin;

  @NonNull
  public final TextView bridgeStat2024HasTv;

  @NonNull
  public final LinearLayout bridgeStat2024NotLin;

  @NonNull
  public final TextView bridgeStat2024NotTv;

  @NonNull
  public final LinearLayout bridgeStatMsqDscLin;

  @NonNull
  public final TextView bridgeStatMsqDscTv;

  @NonNull
  public final QMUIRoundButton bridgeStatMsqStartCheckBtn;

  @NonNull
  public final LinearLayout bridgeStatMsqWpcLin;

  @NonNull
  public final TextView bridgeStatMsqWpcTv;

  @NonNull
  public final LinearLayout bridgeStatMsqYpcLin;

  @NonNull
  public final TextView bridgeStatMsqYpcTv;

  @NonNull
  public final CommonTitleBarView bridgeStatTitleBar;

  @NonNull
  public final LinearLayout checkAgainNotLin;

  @NonNull
  public final LinearLayout daishenheLin;

  @NonNull
  public final TextView daishenheTv;

  @NonNull
  public final LinearLayout minRepTodoLin;

  @NonNull
  public final LinearLayout offlineNeedLin;

  @NonNull
  public final TextView offlineNeedTv;

  /**
   * Declared as QMUIFrameLayout, so the layout's review_fram element must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final QMUIFrameLayout reviewFram;

  @NonNull
  public final LinearLayout reviewHasLin;

  @NonNull
  public final TextView reviewHasTv;

  @NonNull
  public final LinearLayout reviewNotLin;

  @NonNull
  public final TextView reviewNotTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final LinearLayout weikaishiLin;

  @NonNull
  public final TextView weikaishiTv;

  @NonNull
  public final LinearLayout weishangbaoLin;

  @NonNull
  public final TextView weishangbaoTv;

  @NonNull
  public final LinearLayout weitongguoLin;

  @NonNull
  public final TextView weitonguoTv;

  @NonNull
  public final TextView yicaiTv;

  private FragmentBridgeCheckMainBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView bridgeMainNoticeMarqueeView0,
      @NonNull MarqueeTextView bridgeMainNoticeMarqueeView1,
      @NonNull MarqueeTextView bridgeMainNoticeMarqueeView2,
      @NonNull SmartRefreshLayout bridgeMainRefreshLayout,
      @NonNull LinearLayout bridgeMainYtgLin, @NonNull TextView bridgeMainYtgTv,
      @NonNull LinearLayout bridgeStat2024DhcLin, @NonNull TextView bridgeStat2024DscTv,
      @NonNull LinearLayout bridgeStat2024HasLin, @NonNull TextView bridgeStat2024HasTv,
      @NonNull LinearLayout bridgeStat2024NotLin, @NonNull TextView bridgeStat2024NotTv,
      @NonNull LinearLayout bridgeStatMsqDscLin, @NonNull TextView bridgeStatMsqDscTv,
      @NonNull QMUIRoundButton bridgeStatMsqStartCheckBtn,
      @NonNull LinearLayout bridgeStatMsqWpcLin, @NonNull TextView bridgeStatMsqWpcTv,
      @NonNull LinearLayout bridgeStatMsqYpcLin, @NonNull TextView bridgeStatMsqYpcTv,
      @NonNull CommonTitleBarView bridgeStatTitleBar, @NonNull LinearLayout checkAgainNotLin,
      @NonNull LinearLayout daishenheLin, @NonNull TextView daishenheTv,
      @NonNull LinearLayout minRepTodoLin, @NonNull LinearLayout offlineNeedLin,
      @NonNull TextView offlineNeedTv, @NonNull QMUIFrameLayout reviewFram,
      @NonNull LinearLayout reviewHasLin, @NonNull TextView reviewHasTv,
      @NonNull LinearLayout reviewNotLin, @NonNull TextView reviewNotTv,
      @NonNull TextView totalTv, @NonNull LinearLayout weikaishiLin, @NonNull TextView weikaishiTv,
      @NonNull LinearLayout weishangbaoLin, @NonNull TextView weishangbaoTv,
      @NonNull LinearLayout weitongguoLin, @NonNull TextView weitonguoTv,
      @NonNull TextView yicaiTv) {
    // Plain assignments with no checks. A swapped argument at the call in bind would still compile
    // whenever the two views share a type, such as two TextViews, so keep the argument order
    // matched to the parameter list.
    this.rootView = rootView;
    this.bridgeMainNoticeMarqueeView0 = bridgeMainNoticeMarqueeView0;
    this.bridgeMainNoticeMarqueeView1 = bridgeMainNoticeMarqueeView1;
    this.bridgeMainNoticeMarqueeView2 = bridgeMainNoticeMarqueeView2;
    this.bridgeMainRefreshLayout = bridgeMainRefreshLayout;
    this.bridgeMainYtgLin = bridgeMainYtgLin;
    this.bridgeMainYtgTv = bridgeMainYtgTv;
    this.bridgeStat2024DhcLin = bridgeStat2024DhcLin;
    this.bridgeStat2024DscTv = bridgeStat2024DscTv;
    this.bridgeStat2024HasLin = bridgeStat2024HasLin;
    this.bridgeStat2024HasTv = bridgeStat2024HasTv;
    this.bridgeStat2024NotLin = bridgeStat2024NotLin;
    this.bridgeStat2024NotTv = bridgeStat2024NotTv;
    this.bridgeStatMsqDscLin = bridgeStatMsqDscLin;
    this.bridgeStatMsqDscTv = bridgeStatMsqDscTv;
    this.bridgeStatMsqStartCheckBtn = bridgeStatMsqStartCheckBtn;
    this.bridgeStatMsqWpcLin = bridgeStatMsqWpcLin;
    this.bridgeStatMsqWpcTv = bridgeStatMsqWpcTv;
    this.bridgeStatMsqYpcLin = bridgeStatMsqYpcLin;
    this.bridgeStatMsqYpcTv = bridgeStatMsqYpcTv;
    this.bridgeStatTitleBar = bridgeStatTitleBar;
    this.checkAgainNotLin = checkAgainNotLin;
    this.daishenheLin = daishenheLin;
    this.daishenheTv = daishenheTv;
    this.minRepTodoLin = minRepTodoLin;
    this.offlineNeedLin = offlineNeedLin;
    this.offlineNeedTv = offlineNeedTv;
    this.reviewFram = reviewFram;
    this.reviewHasLin = reviewHasLin;
    this.reviewHasTv = reviewHasTv;
    this.reviewNotLin = reviewNotLin;
    this.reviewNotTv = reviewNotTv;
    this.totalTv = totalTv;
    this.weikaishiLin = weikaishiLin;
    this.weikaishiTv = weikaishiTv;
    this.weishangbaoLin = weishangbaoLin;
    this.weishangbaoTv = weishangbaoTv;
    this.weitongguoLin = weitongguoLin;
    this.weitonguoTv = weitonguoTv;
    this.yicaiTv = yicaiTv;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, which the ViewBinding interface
   * allows because Java permits covariant return types.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBridgeCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, since
    // LayoutInflater needs a parent to build them; use the three-argument form when the view will
    // go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBridgeCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still lets
    // LayoutInflater build matching LayoutParams for the root. Adding the view is done explicitly
    // just below, so inflate always gets the layout's own root to pass to bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_bridge_check_main, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException from
    // addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is still thrown, but
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, not only one inflated by this class; the
   * root must be a LinearLayout.
   */
  @NonNull
  public static FragmentBridgeCheckMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return with one break. The block can
    // only be left early through such a break, so the code after it runs only when a view is
    // missing.
    missingId: {
      // Lookups run in this order and stop at the first null, which decides which id is reported.
      // For example, if both check_again_not_lin and total_tv were absent, the message would name
      // only check_again_not_lin, because it is looked up earlier.
      id = R.id.bridge_main_notice_marquee_view_0;
      // findChildViewById is generic and its result is cast to the variable's type, so a view with
      // this id but another class throws ClassCastException here instead of taking the
      // missing-view path.
      MarqueeTextView bridgeMainNoticeMarqueeView0 = ViewBindings.findChildViewById(rootView, id);
      if (bridgeMainNoticeMarqueeView0 == null) {
        break missingId;
      }

      id = R.id.bridge_main_notice_marquee_view_1;
      MarqueeTextView bridgeMainNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (bridgeMainNoticeMarqueeView1 == null) {
        break missingId;
      }

      id = R.id.bridge_main_notice_marquee_view_2;
      MarqueeTextView bridgeMainNoticeMarqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (bridgeMainNoticeMarqueeView2 == null) {
        break missingId;
      }

      id = R.id.bridge_main_refreshLayout;
      SmartRefreshLayout bridgeMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bridge_main_ytg_lin;
      LinearLayout bridgeMainYtgLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeMainYtgLin == null) {
        break missingId;
      }

      id = R.id.bridge_main_ytg_tv;
      TextView bridgeMainYtgTv = ViewBindings.findChildViewById(rootView, id);
      if (bridgeMainYtgTv == null) {
        break missingId;
      }

      id = R.id.bridge_stat_2024_dhc_lin;
      LinearLayout bridgeStat2024DhcLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStat2024DhcLin == null) {
        break missingId;
      }

      id = R.id.bridge_stat_2024_dsc_tv;
      TextView bridgeStat2024DscTv = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStat2024DscTv == null) {
        break missingId;
      }

      id = R.id.bridge_stat_2024_has_lin;
      LinearLayout bridgeStat2024HasLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStat2024HasLin == null) {
        break missingId;
      }

      id = R.id.bridge_stat_2024_has_tv;
      TextView bridgeStat2024HasTv = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStat2024HasTv == null) {
        break missingId;
      }

      id = R.id.bridge_stat_2024_not_lin;
      LinearLayout bridgeStat2024NotLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStat2024NotLin == null) {
        break missingId;
      }

      id = R.id.bridge_stat_2024_not_tv;
      TextView bridgeStat2024NotTv = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStat2024NotTv == null) {
        break missingId;
      }

      id = R.id.bridge_stat_msq_dsc_lin;
      LinearLayout bridgeStatMsqDscLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatMsqDscLin == null) {
        break missingId;
      }

      id = R.id.bridge_stat_msq_dsc_tv;
      TextView bridgeStatMsqDscTv = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatMsqDscTv == null) {
        break missingId;
      }

      id = R.id.bridge_stat_msq_start_check_btn;
      // The button is bound like any other view; no listener is set here, so click handling
      // belongs to whoever holds the binding.
      QMUIRoundButton bridgeStatMsqStartCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatMsqStartCheckBtn == null) {
        break missingId;
      }

      id = R.id.bridge_stat_msq_wpc_lin;
      LinearLayout bridgeStatMsqWpcLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatMsqWpcLin == null) {
        break missingId;
      }

      id = R.id.bridge_stat_msq_wpc_tv;
      TextView bridgeStatMsqWpcTv = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatMsqWpcTv == null) {
        break missingId;
      }

      id = R.id.bridge_stat_msq_ypc_lin;
      LinearLayout bridgeStatMsqYpcLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatMsqYpcLin == null) {
        break missingId;
      }

      id = R.id.bridge_stat_msq_ypc_tv;
      TextView bridgeStatMsqYpcTv = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatMsqYpcTv == null) {
        break missingId;
      }

      id = R.id.bridge_stat_title_bar;
      // CommonTitleBarView comes from the com.elbetra.base.view package, but its id must still sit
      // inside this layout's tree, because the lookup searches only under rootView.
      CommonTitleBarView bridgeStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeStatTitleBar == null) {
        break missingId;
      }

      id = R.id.check_again_not_lin;
      LinearLayout checkAgainNotLin = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainNotLin == null) {
        break missingId;
      }

      id = R.id.daishenhe_lin;
      LinearLayout daishenheLin = ViewBindings.findChildViewById(rootView, id);
      if (daishenheLin == null) {
        break missingId;
      }

      id = R.id.daishenhe_tv;
      TextView daishenheTv = ViewBindings.findChildViewById(rootView, id);
      if (daishenheTv == null) {
        break missingId;
      }

      id = R.id.min_rep_todo_lin;
      LinearLayout minRepTodoLin = ViewBindings.findChildViewById(rootView, id);
      if (minRepTodoLin == null) {
        break missingId;
      }

      id = R.id.offline_need_lin;
      LinearLayout offlineNeedLin = ViewBindings.findChildViewById(rootView, id);
      if (offlineNeedLin == null) {
        break missingId;
      }

      id = R.id.offline_need_tv;
      TextView offlineNeedTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineNeedTv == null) {
        break missingId;
      }

      id = R.id.review_fram;
      QMUIFrameLayout reviewFram = ViewBindings.findChildViewById(rootView, id);
      if (reviewFram == null) {
        break missingId;
      }

      id = R.id.review_has_lin;
      LinearLayout reviewHasLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewHasLin == null) {
        break missingId;
      }

      id = R.id.review_has_tv;
      TextView reviewHasTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewHasTv == null) {
        break missingId;
      }

      id = R.id.review_not_lin;
      LinearLayout reviewNotLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewNotLin == null) {
        break missingId;
      }

      id = R.id.review_not_tv;
      TextView reviewNotTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewNotTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.weikaishi_lin;
      LinearLayout weikaishiLin = ViewBindings.findChildViewById(rootView, id);
      if (weikaishiLin == null) {
        break missingId;
      }

      id = R.id.weikaishi_tv;
      TextView weikaishiTv = ViewBindings.findChildViewById(rootView, id);
      if (weikaishiTv == null) {
        break missingId;
      }

      id = R.id.weishangbao_lin;
      LinearLayout weishangbaoLin = ViewBindings.findChildViewById(rootView, id);
      if (weishangbaoLin == null) {
        break missingId;
      }

      id = R.id.weishangbao_tv;
      TextView weishangbaoTv = ViewBindings.findChildViewById(rootView, id);
      if (weishangbaoTv == null) {
        break missingId;
      }

      id = R.id.weitongguo_lin;
      LinearLayout weitongguoLin = ViewBindings.findChildViewById(rootView, id);
      if (weitongguoLin == null) {
        break missingId;
      }

      id = R.id.weitonguo_tv;
      TextView weitonguoTv = ViewBindings.findChildViewById(rootView, id);
      if (weitonguoTv == null) {
        break missingId;
      }

      // Last of the 39 lookups; getting past its check means every required view was found and the
      // constructor can run.
      id = R.id.yicai_tv;
      TextView yicaiTv = ViewBindings.findChildViewById(rootView, id);
      if (yicaiTv == null) {
        break missingId;
      }

      // The root is not type-checked before this point, so a root that is not a LinearLayout
      // throws ClassCastException here, only after all 39 lookups have succeeded.
      return new FragmentBridgeCheckMainBinding((LinearLayout) rootView,
          bridgeMainNoticeMarqueeView0, bridgeMainNoticeMarqueeView1, bridgeMainNoticeMarqueeView2,
          bridgeMainRefreshLayout, bridgeMainYtgLin, bridgeMainYtgTv, bridgeStat2024DhcLin,
          bridgeStat2024DscTv, bridgeStat2024HasLin, bridgeStat2024HasTv, bridgeStat2024NotLin,
          bridgeStat2024NotTv, bridgeStatMsqDscLin, bridgeStatMsqDscTv,
          bridgeStatMsqStartCheckBtn, bridgeStatMsqWpcLin, bridgeStatMsqWpcTv,
          bridgeStatMsqYpcLin, bridgeStatMsqYpcTv, bridgeStatTitleBar, checkAgainNotLin,
          daishenheLin, daishenheTv, minRepTodoLin, offlineNeedLin, offlineNeedTv, reviewFram,
          reviewHasLin, reviewHasTv, reviewNotLin, reviewNotTv, totalTv, weikaishiLin,
          weikaishiTv, weishangbaoLin, weishangbaoTv, weitongguoLin, weitonguoTv, yicaiTv);
    }
    // Reached only through a break, so id is the first view not found. getResourceName gives the
    // full name, e.g. "com.elbetra.patrolchat:id/total_tv", which is easier to match against the
    // layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly bound object; the message
    // carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
