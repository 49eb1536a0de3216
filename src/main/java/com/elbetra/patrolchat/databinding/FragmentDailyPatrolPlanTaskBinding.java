/*
 * Holds typed references to the views of the fragment_daily_patrol_plan_task layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds six child views by id and hands them, with the root, to the private
 * constructor. Every field is final and set once, so a binding always reflects one inflated tree.
 * If any lookup fails, bind throws instead of returning a partly filled binding.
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
 * Implementing ViewBinding lets code that only knows that interface reach the layout's top view
 * through getRoot.
 */
public final class FragmentDailyPatrolPlanTaskBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to FrameLayout, so the layout must have a
   * FrameLayout at its root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentDailyPatrolPlanTaskBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView,
      @NonNull CommonTitleBarView rcjcAddTitleBar) {
    this.rootView = rootView;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element produce no LayoutParams until the
   * view is added to a container.
   */
  @NonNull
  public static FragmentDailyPatrolPlanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolPlanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false makes the inflater build LayoutParams from parent
    // without adding the view; the add happens below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_plan_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout, not just one made by inflate.
   */
  @NonNull
  public static FragmentDailyPatrolPlanTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in alphabetical order of their names, so when several views are absent the
    // error names the first one in that order.
    missingId: {
      id = R.id.problem_list_main_empty_view;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // has the id.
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

      id = R.id.rcjc_add_title_bar;
      CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddTitleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new FragmentDailyPatrolPlanTaskBinding((FrameLayout) rootView,
          problemListMainEmptyView, problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainTablayout, problemListMainWttzRecyclerView, rcjcAddTitleBar);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing tab
    // segment gives a message ending in ":id/problem_list_main_tablayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
