/*
 * Maps the fragment_daily_patrol_task_detail layout onto typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up six child views under it and passes them with
 * the root to the private constructor. Callers show getRoot() and reach the empty view, the two
 * round buttons, the refresh layout, the title bar and the RecyclerView through the public final
 * fields, which are set once and never change.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDailyPatrolTaskDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemGenFaultBtn;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final CommonTitleBarView problemListMainTitleBar;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  private FragmentDailyPatrolTaskDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemGenFaultBtn,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull CommonTitleBarView problemListMainTitleBar,
      @NonNull RecyclerView problemListMainWttzRecyclerView) {
    this.rootView = rootView;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemGenFaultBtn = problemListMainProblemGenFaultBtn;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTitleBar = problemListMainTitleBar;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes get no LayoutParams, and the view
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the layout root itself is
    // returned, while a non-null parent still supplies fitting LayoutParams.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_task_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPatrolTaskDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // only the first missing view in this order is reported.
      id = R.id.problem_list_main_empty_view;
      ListEmptyView problemListMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainEmptyView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_problem_gen_fault_btn;
      QMUIRoundButton problemListMainProblemGenFaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainProblemGenFaultBtn == null) {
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

      id = R.id.problem_list_main_title_bar;
      CommonTitleBarView problemListMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_list_main_wttz_recyclerView;
      RecyclerView problemListMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainWttzRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentDailyPatrolTaskDetailBinding((FrameLayout) rootView,
          problemListMainEmptyView, problemListMainProblemGenFaultBtn,
          problemListMainProblemTransBtn, problemListMainRefreshLayout, problemListMainTitleBar,
          problemListMainWttzRecyclerView);
    }
    // Example: if the empty view and both buttons are found but the refresh layout is not, id
    // still holds R.id.problem_list_main_refreshLayout, and the full name returned here ends in
    // id/problem_list_main_refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
