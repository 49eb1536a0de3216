/*
 * Builds and holds the view tree of the fragment_plan_list layout: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout, a PlanTitleBarView and a ListEmptyView, each exposed as a
 * final field. Callers use inflate, which builds the tree and passes it to bind, or call bind on
 * an existing tree. bind checks the four ids in order. It returns a binding only when all four
 * views are found, and otherwise throws naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.plan.view.PlanTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView planListRecyclerView;

  /**
   * Comes from the imported com.scwang.smart.refresh.layout package, so the layout must use that
   * class under id plan_list_refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout planListRefreshLayout;

  @NonNull
  public final PlanTitleBarView planListTitleBar;

  /**
   * Unlike the other fields, its id begins plan_task_list rather than plan_list; bind looks it up
   * by that exact id.
   */
  @NonNull
  public final ListEmptyView planTaskListEmptyView;

  /**
   * Private; bind passes the views in lookup order after checking each against null.
   */
  private FragmentPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView planListRecyclerView,
      @NonNull SmartRefreshLayout planListRefreshLayout,
      @NonNull PlanTitleBarView planListTitleBar,
      @NonNull ListEmptyView planTaskListEmptyView) {
    this.rootView = rootView;
    this.planListRecyclerView = planListRecyclerView;
    this.planListRefreshLayout = planListRefreshLayout;
    this.planListTitleBar = planListTitleBar;
    this.planTaskListEmptyView = planTaskListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.fragment_plan_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id; reaching the return means
    // all four were found.
    missingId: {
      id = R.id.plan_list_recyclerView;
      RecyclerView planListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planListRecyclerView == null) {
        break missingId;
      }

      id = R.id.plan_list_refreshLayout;
      SmartRefreshLayout planListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (planListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.plan_list_title_bar;
      PlanTitleBarView planListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (planListTitleBar == null) {
        break missingId;
      }

      id = R.id.plan_task_list_empty_view;
      ListEmptyView planTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (planTaskListEmptyView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentPlanListBinding((LinearLayout) rootView, planListRecyclerView,
          planListRefreshLayout, planListTitleBar, planTaskListEmptyView);
    }
    // Converts the failing id to its resource name for the message. Only that first missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
