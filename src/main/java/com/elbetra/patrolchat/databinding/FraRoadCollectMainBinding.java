/*
 * Binds the views of the fra_road_collect_main layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * its resource id in a fixed order and stops at the first one it cannot find. Only when every
 * lookup succeeds does bind call the private constructor, which stores the root and all children
 * once, so a returned binding never holds a null view. A missing id ends in a NullPointerException
 * that names that id's resource.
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
 * Every field is final and assigned once, so one instance stays tied to the single view tree it
 * was bound to; binding another tree needs another bind call.
 */
public final class FraRoadCollectMainBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, kept private and exposed only through getRoot; it is
   * typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daishenheLin;

  @NonNull
  public final TextView daishenheTv;

  @NonNull
  public final TextView roadCollectDsh;

  @NonNull
  public final LinearLayout roadCollectDshLin;

  @NonNull
  public final LinearLayout roadCollectLmpsHasLin;

  @NonNull
  public final TextView roadCollectLmpsHasTv;

  /**
   * The two marquee fields come from separate ids ending in _1 and _2. Neither is optional, so a
   * layout that drops either one makes bind fail.
   */
  @NonNull
  public final MarqueeTextView roadCollectMainNoticeMarqueeView1;

  @NonNull
  public final MarqueeTextView roadCollectMainNoticeMarqueeView2;

  @NonNull
  public final SmartRefreshLayout roadCollectMainRefreshLayout;

  @NonNull
  public final LinearLayout roadCollectMainYtgLin;

  @NonNull
  public final TextView roadCollectMainYtgTv;

  @NonNull
  public final LinearLayout roadCollectOfflineNeedLin;

  @NonNull
  public final TextView roadCollectOfflineNeedTv;

  @NonNull
  public final QMUIFrameLayout roadCollectReviewFram;

  @NonNull
  public final LinearLayout roadCollectReviewHasLin;

  @NonNull
  public final TextView roadCollectReviewHasTv;

  @NonNull
  public final LinearLayout roadCollectReviewNotLin;

  @NonNull
  public final TextView roadCollectReviewNotTv;

  @NonNull
  public final LinearLayout roadCollectReviewOfflineLin;

  @NonNull
  public final TextView roadCollectReviewOfflineTxt;

  /**
   * Both round buttons are bound like any other child; the binding attaches no listeners, so click
   * handling is left to whatever code holds the instance.
   */
  @NonNull
  public final QMUIRoundButton roadCollectStartLmpspc;

  @NonNull
  public final QMUIRoundButton roadCollectStartLmzzpc;

  @NonNull
  public final QMUIFrameLayout roadCollectStat2024zgfsRootView;

  @NonNull
  public final LinearLayout roadCollectStatLmpcHasLin;

  @NonNull
  public final TextView roadCollectStatLmpcHasTv;

  @NonNull
  public final LinearLayout roadCollectStatLmpcNotLin;

  @NonNull
  public final TextView roadCollectStatLmpcNotTv;

  @NonNull
  public final LinearLayout roadCollectStatLmpcOfflineLin;

  @NonNull
  public final TextView roadCollectStatLmpcOfflineTv;

  @NonNull
  public final LinearLayout roadCollectStatLmzzpcHasLin;

  @NonNull
  public final TextView roadCollectStatLmzzpcHasTv;

  @NonNull
  public final CommonTitleBarView roadCollectStatTitleBar;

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

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null. The parameter order must stay in step with the argument list in bind, because many
   * neighbouring parameters share a type and a swap would still compile yet bind the wrong view.
   */
  private FraRoadCollectMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daishenheLin, @NonNull TextView daishenheTv,
      @NonNull TextView roadCollectDsh, @NonNull LinearLayout roadCollectDshLin,
      @NonNull LinearLayout roadCollectLmpsHasLin, @NonNull TextView roadCollectLmpsHasTv,
      @NonNull MarqueeTextView roadCollectMainNoticeMarqueeView1,
      @NonNull MarqueeTextView roadCollectMainNoticeMarqueeView2,
      @NonNull SmartRefreshLayout roadCollectMainRefreshLayout,
      @NonNull LinearLayout roadCollectMainYtgLin, @NonNull TextView roadCollectMainYtgTv,
      @NonNull LinearLayout roadCollectOfflineNeedLin, @NonNull TextView roadCollectOfflineNeedTv,
      @NonNull QMUIFrameLayout roadCollectReviewFram,
      @NonNull LinearLayout roadCollectReviewHasLin, @NonNull TextView roadCollectReviewHasTv,
      @NonNull LinearLayout roadCollectReviewNotLin, @NonNull TextView roadCollectReviewNotTv,
      @NonNull LinearLayout roadCollectReviewOfflineLin,
      @NonNull TextView roadCollectReviewOfflineTxt,
      @NonNull QMUIRoundButton roadCollectStartLmpspc,
      @NonNull QMUIRoundButton roadCollectStartLmzzpc,
      @NonNull QMUIFrameLayout roadCollectStat2024zgfsRootView,
      @NonNull LinearLayout roadCollectStatLmpcHasLin, @NonNull TextView roadCollectStatLmpcHasTv,
      @NonNull LinearLayout roadCollectStatLmpcNotLin, @NonNull TextView roadCollectStatLmpcNotTv,
      @NonNull LinearLayout roadCollectStatLmpcOfflineLin,
      @NonNull TextView roadCollectStatLmpcOfflineTv,
      @NonNull LinearLayout roadCollectStatLmzzpcHasLin,
      @NonNull TextView roadCollectStatLmzzpcHasTv,
      @NonNull CommonTitleBarView roadCollectStatTitleBar, @NonNull LinearLayout weikaishiLin,
      @NonNull TextView weikaishiTv, @NonNull LinearLayout weishangbaoLin,
      @NonNull TextView weishangbaoTv, @NonNull LinearLayout weitongguoLin,
      @NonNull TextView weitonguoTv) {
    // Plain field assignment with no checks of its own; nullness was settled by bind before this
    // runs.
    this.rootView = rootView;
    this.daishenheLin = daishenheLin;
    this.daishenheTv = daishenheTv;
    this.roadCollectDsh = roadCollectDsh;
    this.roadCollectDshLin = roadCollectDshLin;
    this.roadCollectLmpsHasLin = roadCollectLmpsHasLin;
    this.roadCollectLmpsHasTv = roadCollectLmpsHasTv;
    this.roadCollectMainNoticeMarqueeView1 = roadCollectMainNoticeMarqueeView1;
    this.roadCollectMainNoticeMarqueeView2 = roadCollectMainNoticeMarqueeView2;
    this.roadCollectMainRefreshLayout = roadCollectMainRefreshLayout;
    this.roadCollectMainYtgLin = roadCollectMainYtgLin;
    this.roadCollectMainYtgTv = roadCollectMainYtgTv;
    this.roadCollectOfflineNeedLin = roadCollectOfflineNeedLin;
    this.roadCollectOfflineNeedTv = roadCollectOfflineNeedTv;
    this.roadCollectReviewFram = roadCollectReviewFram;
    this.roadCollectReviewHasLin = roadCollectReviewHasLin;
    this.roadCollectReviewHasTv = roadCollectReviewHasTv;
    this.roadCollectReviewNotLin = roadCollectReviewNotLin;
    this.roadCollectReviewNotTv = roadCollectReviewNotTv;
    this.roadCollectReviewOfflineLin = roadCollectReviewOfflineLin;
    this.roadCollectReviewOfflineTxt = roadCollectReviewOfflineTxt;
    this.roadCollectStartLmpspc = roadCollectStartLmpspc;
    this.roadCollectStartLmzzpc = roadCollectStartLmzzpc;
    this.roadCollectStat2024zgfsRootView = roadCollectStat2024zgfsRootView;
    this.roadCollectStatLmpcHasLin = roadCollectStatLmpcHasLin;
    this.roadCollectStatLmpcHasTv = roadCollectStatLmpcHasTv;
    this.roadCollectStatLmpcNotLin = roadCollectStatLmpcNotLin;
    this.roadCollectStatLmpcNotTv = roadCollectStatLmpcNotTv;
    this.roadCollectStatLmpcOfflineLin = roadCollectStatLmpcOfflineLin;
    this.roadCollectStatLmpcOfflineTv = roadCollectStatLmpcOfflineTv;
    this.roadCollectStatLmzzpcHasLin = roadCollectStatLmzzpcHasLin;
    this.roadCollectStatLmzzpcHasTv = roadCollectStatLmzzpcHasTv;
    this.roadCollectStatTitleBar = roadCollectStatTitleBar;
    this.weikaishiLin = weikaishiLin;
    this.weikaishiTv = weikaishiTv;
    this.weishangbaoLin = weishangbaoLin;
    this.weishangbaoTv = weishangbaoTv;
    this.weitongguoLin = weitongguoLin;
    this.weitonguoTv = weitonguoTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams for any parent; the caller adds the returned root wherever it is needed.
   */
  @NonNull
  public static FraRoadCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root.
   * With false, parent may be null or non-null and is used only during inflation.
   */
  @NonNull
  public static FraRoadCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build LayoutParams of the
    // parent's type from the root's attributes, while leaving the actual attach to the next step.
    // Inflating with attach true would return the parent instead of the layout's root, and bind
    // would then work on the wrong view.
    View root = inflater.inflate(R.layout.fra_road_collect_main, parent, false);
    // Adds the inflated root as the last child of parent before binding, so the binding's views
    // are already in the parent's hierarchy when the method returns.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. The argument must be the layout's root LinearLayout,
   * since the lookups search beneath it and the final step casts it.
   */
  @NonNull
  public static FraRoadCollectMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error message after the block reports.
    int id;
    // A labeled block used as a jump target: each failed lookup breaks out of it, skipping the
    // remaining lookups and the return, so control falls through to the exception. Example: if
    // road_collect_dsh is absent, the first two lookups succeed, the third returns null, id equals
    // R.id.road_collect_dsh at the break, and no later id is checked.
    missingId: {
      id = R.id.daishenhe_lin;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the declared type at assignment, so a view of a different class
      // under this id raises ClassCastException instead of the missing-id error.
      LinearLayout daishenheLin = ViewBindings.findChildViewById(rootView, id);
      if (daishenheLin == null) {
        break missingId;
      }

      id = R.id.daishenhe_tv;
      TextView daishenheTv = ViewBindings.findChildViewById(rootView, id);
      if (daishenheTv == null) {
        break missingId;
      }

      id = R.id.road_collect_dsh;
      TextView roadCollectDsh = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectDsh == null) {
        break missingId;
      }

      id = R.id.road_collect_dsh_lin;
      LinearLayout roadCollectDshLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectDshLin == null) {
        break missingId;
      }

      id = R.id.road_collect_lmps_has_lin;
      LinearLayout roadCollectLmpsHasLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectLmpsHasLin == null) {
        break missingId;
      }

      id = R.id.road_collect_lmps_has_tv;
      TextView roadCollectLmpsHasTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectLmpsHasTv == null) {
        break missingId;
      }

      id = R.id.road_collect_main_notice_marquee_view_1;
      MarqueeTextView roadCollectMainNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectMainNoticeMarqueeView1 == null) {
        break missingId;
      }

      id = R.id.road_collect_main_notice_marquee_view_2;
      MarqueeTextView roadCollectMainNoticeMarqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectMainNoticeMarqueeView2 == null) {
        break missingId;
      }

      id = R.id.road_collect_main_refreshLayout;
      SmartRefreshLayout roadCollectMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_main_ytg_lin;
      LinearLayout roadCollectMainYtgLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectMainYtgLin == null) {
        break missingId;
      }

      id = R.id.road_collect_main_ytg_tv;
      TextView roadCollectMainYtgTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectMainYtgTv == null) {
        break missingId;
      }

      id = R.id.road_collect_offline_need_lin;
      LinearLayout roadCollectOfflineNeedLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectOfflineNeedLin == null) {
        break missingId;
      }

      id = R.id.road_collect_offline_need_tv;
      TextView roadCollectOfflineNeedTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectOfflineNeedTv == null) {
        break missingId;
      }

      id = R.id.road_collect_review_fram;
      QMUIFrameLayout roadCollectReviewFram = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewFram == null) {
        break missingId;
      }

      id = R.id.road_collect_review_has_lin;
      LinearLayout roadCollectReviewHasLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewHasLin == null) {
        break missingId;
      }

      id = R.id.road_collect_review_has_tv;
      TextView roadCollectReviewHasTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewHasTv == null) {
        break missingId;
      }

      id = R.id.road_collect_review_not_lin;
      LinearLayout roadCollectReviewNotLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewNotLin == null) {
        break missingId;
      }

      id = R.id.road_collect_review_not_tv;
      TextView roadCollectReviewNotTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewNotTv == null) {
        break missingId;
      }

      id = R.id.road_collect_review_offline_lin;
      LinearLayout roadCollectReviewOfflineLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewOfflineLin == null) {
        break missingId;
      }

      id = R.id.road_collect_review_offline_txt;
      TextView roadCollectReviewOfflineTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewOfflineTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_start_lmpspc;
      QMUIRoundButton roadCollectStartLmpspc = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLmpspc == null) {
        break missingId;
      }

      id = R.id.road_collect_start_lmzzpc;
      QMUIRoundButton roadCollectStartLmzzpc = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLmzzpc == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_2024zgfs_root_view;
      QMUIFrameLayout roadCollectStat2024zgfsRootView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStat2024zgfsRootView == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmpc_has_lin;
      LinearLayout roadCollectStatLmpcHasLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmpcHasLin == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmpc_has_tv;
      TextView roadCollectStatLmpcHasTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmpcHasTv == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmpc_not_lin;
      LinearLayout roadCollectStatLmpcNotLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmpcNotLin == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmpc_not_tv;
      TextView roadCollectStatLmpcNotTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmpcNotTv == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmpc_offline_lin;
      LinearLayout roadCollectStatLmpcOfflineLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmpcOfflineLin == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmpc_offline_tv;
      TextView roadCollectStatLmpcOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmpcOfflineTv == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmzzpc_has_lin;
      LinearLayout roadCollectStatLmzzpcHasLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmzzpcHasLin == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_lmzzpc_has_tv;
      TextView roadCollectStatLmzzpcHasTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatLmzzpcHasTv == null) {
        break missingId;
      }

      id = R.id.road_collect_stat_title_bar;
      CommonTitleBarView roadCollectStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatTitleBar == null) {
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

      // This is the last required lookup; passing it is what lets control reach the constructor
      // call below.
      id = R.id.weitonguo_tv;
      TextView weitonguoTv = ViewBindings.findChildViewById(rootView, id);
      if (weitonguoTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast to LinearLayout
      // here, so a root of another class throws ClassCastException even though all children were
      // found. The argument order mirrors the private constructor's parameter list.
      return new FraRoadCollectMainBinding((LinearLayout) rootView, daishenheLin, daishenheTv,
          roadCollectDsh, roadCollectDshLin, roadCollectLmpsHasLin, roadCollectLmpsHasTv,
          roadCollectMainNoticeMarqueeView1, roadCollectMainNoticeMarqueeView2,
          roadCollectMainRefreshLayout, roadCollectMainYtgLin, roadCollectMainYtgTv,
          roadCollectOfflineNeedLin, roadCollectOfflineNeedTv, roadCollectReviewFram,
          roadCollectReviewHasLin, roadCollectReviewHasTv, roadCollectReviewNotLin,
          roadCollectReviewNotTv, roadCollectReviewOfflineLin, roadCollectReviewOfflineTxt,
          roadCollectStartLmpspc, roadCollectStartLmzzpc, roadCollectStat2024zgfsRootView,
          roadCollectStatLmpcHasLin, roadCollectStatLmpcHasTv, roadCollectStatLmpcNotLin,
          roadCollectStatLmpcNotTv, roadCollectStatLmpcOfflineLin, roadCollectStatLmpcOfflineTv,
          roadCollectStatLmzzpcHasLin, roadCollectStatLmzzpcHasTv, roadCollectStatTitleBar,
          weikaishiLin, weikaishiTv, weishangbaoLin, weishangbaoTv, weitongguoLin, weitonguoTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned as null, which is why
    // both inflate overloads and bind can promise a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
