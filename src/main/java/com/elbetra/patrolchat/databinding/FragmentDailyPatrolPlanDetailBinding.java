/*
 * Gives typed access to the views of the fragment_daily_patrol_plan_detail layout. inflate builds
 * the tree from that resource and hands the root to bind, which resolves five child views by id
 * and passes them with the FrameLayout root to the private constructor. Its title bar is looked up
 * under problem_list_main_title_bar, not service_check_main_title_bar, so this binding cannot bind
 * the plan or list layouts. Any missing view makes bind throw an exception naming that view's id
 * rather than return a partial binding.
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

/**
 * 巡查计划详情页面
 */
public final class FragmentDailyPatrolPlanDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout's top element must be a FrameLayout.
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
  public final CommonTitleBarView problemListMainTitleBar;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  /**
   * Private, so bind is the only caller, and it passes each view only after its null check.
   */
  private FragmentDailyPatrolPlanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull CommonTitleBarView problemListMainTitleBar,
      @NonNull RecyclerView problemListMainWttzRecyclerView) {
    this.rootView = rootView;
    this.problemListMainEmptyView = problemListMainEmptyView;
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
  public static FragmentDailyPatrolPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is unattached and the caller adds getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only attachToParent decides attachment, while a non-null
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_plan_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPatrolPlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return to the throw, with id still holding the failed id.
    // Lookups stop at the first missing view.
    missingId: {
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

      // Reached only when all five lookups succeed. The FrameLayout cast throws ClassCastException
      // if rootView is another kind of view.
      return new FragmentDailyPatrolPlanDetailBinding((FrameLayout) rootView,
          problemListMainEmptyView, problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainTitleBar, problemListMainWttzRecyclerView);
    }
    // Example: a layout without problem_list_main_title_bar passes the first three lookups, then
    // id holds R.id.problem_list_main_title_bar and the message ends with
    // id/problem_list_main_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
