/*
 * Binds the fragment_daily_patrol_task layout, whose root is a FrameLayout, to nine typed view
 * fields. inflate builds the tree and passes it to bind. bind looks up each required child by id
 * and then calls the private constructor, which stores every view once. Five of the ids match the
 * plan task layout. The title bar id here is service_check_main_title_bar, and three extra round
 * buttons are added. A single missing view makes bind throw with that view's resource name, so no
 * binding is ever returned with an unset field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Exposes the root through getRoot for code that accepts any ViewBinding.
 */
public final class FragmentDailyPatrolTaskBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to FrameLayout, so the layout file must keep that root
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of four QMUIRoundButton fields; the tb, yt and zg add buttons and the trans button are
   * looked up by separate ids.
   */
  @NonNull
  public final QMUIRoundButton problemListMainAddTbNotifyAddBtn;

  @NonNull
  public final QMUIRoundButton problemListMainAddYtNotifyAddBtn;

  @NonNull
  public final QMUIRoundButton problemListMainAddZgNotifyAddBtn;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  /**
   * This id also appears in the plan task layout; lookups are scoped to each binding's own root
   * view.
   */
  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  /**
   * Unlike the plan task binding, the title bar here comes from service_check_main_title_bar, not
   * rcjc_add_title_bar.
   */
  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  /**
   * Arguments must keep this order, matching the call in bind; four of them share the type
   * QMUIRoundButton, so a mix-up among them would still compile.
   */
  private FragmentDailyPatrolTaskBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton problemListMainAddTbNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddYtNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddZgNotifyAddBtn,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar) {
    this.rootView = rootView;
    this.problemListMainAddTbNotifyAddBtn = problemListMainAddTbNotifyAddBtn;
    this.problemListMainAddYtNotifyAddBtn = problemListMainAddYtNotifyAddBtn;
    this.problemListMainAddZgNotifyAddBtn = problemListMainAddZgNotifyAddBtn;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPatrolTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never lets the inflater attach; attaching is
    // done below only if requested.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_task, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has all nine ids, whether it came from inflate or elsewhere.
   */
  @NonNull
  public static FragmentDailyPatrolTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in alphabetical order of their names, ending with
    // service_check_main_title_bar; if several are absent, the first one checked is the one
    // reported.
    missingId: {
      id = R.id.problem_list_main_add_tb_notify_add_btn;
      // findChildViewById searches the descendants of rootView and yields null when no view there
      // has the id.
      QMUIRoundButton problemListMainAddTbNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddTbNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_add_yt_notify_add_btn;
      QMUIRoundButton problemListMainAddYtNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddYtNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_add_zg_notify_add_btn;
      QMUIRoundButton problemListMainAddZgNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddZgNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_empty_view;
      ListEmptyView problemListMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainEmptyView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_problem_trans_btn;
      QMUIRoundButton problemListMainProblemTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainProblemTransBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_refreshLayout;
      SmartRefreshLayout problemListMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_tablayout;
      QMUITabSegment problemListMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainTablayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_wttz_recyclerView;
      RecyclerView problemListMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_check_main_title_bar;
      CommonTitleBarView serviceCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTitleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a rootView that is not a FrameLayout makes
      // this cast throw ClassCastException.
      return new FragmentDailyPatrolTaskBinding((FrameLayout) rootView,
          problemListMainAddTbNotifyAddBtn, problemListMainAddYtNotifyAddBtn,
          problemListMainAddZgNotifyAddBtn, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainTablayout, problemListMainWttzRecyclerView, serviceCheckMainTitleBar);
    }
    // getResourceName resolves the id to package:type/entry, so a missing title bar gives a
    // message ending in ":id/service_check_main_title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
