/*
 * Gives typed access to the views of the fragment_daily_patrol_plan layout. This layout differs
 * from the list layout by carrying a QMUITabSegment and no add buttons. inflate builds the tree
 * from the resource and passes the root to bind, which resolves six child views by id and gives
 * them with the FrameLayout root to the private constructor. Lookups are limited to the given
 * root, so ids that this layout shares with other patrol layouts resolve only within this tree. A
 * missing view stops bind with an exception naming its id.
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
 * 巡查计划
 */
public final class FragmentDailyPatrolPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  /**
   * Found under id problem_list_main_tablayout, which is the one lookup here that the list binding
   * does not make.
   */
  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private FragmentDailyPatrolPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar) {
    this.rootView = rootView;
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
  public static FragmentDailyPatrolPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching is controlled only by attachToParent. Passing
    // parent still lets LayoutInflater derive layout params from it.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_plan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPatrolPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the failed id for
    // the message built below. Only the first missing view in lookup order is reported.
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

      // Reached only when all six lookups succeed. The FrameLayout cast throws ClassCastException
      // if rootView is another kind of view.
      return new FragmentDailyPatrolPlanBinding((FrameLayout) rootView, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout, problemListMainTablayout,
          problemListMainWttzRecyclerView, serviceCheckMainTitleBar);
    }
    // Example: if the tab segment is absent, the first three lookups succeed, id holds
    // R.id.problem_list_main_tablayout, and the message ends with id/problem_list_main_tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
