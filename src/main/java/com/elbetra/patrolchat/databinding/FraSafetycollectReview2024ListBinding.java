/*
 * Binds the collect-task list layout, which adds a SafetyListSelectView to the recycler view,
 * refresh layout, empty view and title bar. Callers then get typed, non-null references to each
 * view. An inflate overload inflates the layout and gives its root to bind. bind finds the five
 * children one after another under the root and builds the binding only if all of them exist. The
 * first absent one ends the lookup with a NullPointerException that names its resource.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public final class FraSafetycollectReview2024ListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout rather than plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectTaskListRecyclerView;

  @NonNull
  public final SmartRefreshLayout collectTaskListRefreshLayout;

  @NonNull
  public final ListEmptyView collectTaskTaskListEmptyView;

  @NonNull
  public final CommonTitleBarView safetyCollectTitleBar;

  /**
   * Found by the last lookup in bind, so its id is reported only when the other four views were
   * present.
   */
  @NonNull
  public final SafetyListSelectView safetyListSelectView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private FraSafetycollectReview2024ListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectTaskListRecyclerView,
      @NonNull SmartRefreshLayout collectTaskListRefreshLayout,
      @NonNull ListEmptyView collectTaskTaskListEmptyView,
      @NonNull CommonTitleBarView safetyCollectTitleBar,
      @NonNull SafetyListSelectView safetyListSelectView) {
    this.rootView = rootView;
    this.collectTaskListRecyclerView = collectTaskListRecyclerView;
    this.collectTaskListRefreshLayout = collectTaskListRefreshLayout;
    this.collectTaskTaskListEmptyView = collectTaskTaskListEmptyView;
    this.safetyCollectTitleBar = safetyCollectTitleBar;
    this.safetyListSelectView = safetyListSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSafetycollectReview2024ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSafetycollectReview2024ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps this method's return value the inflated
    // root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fra_safetycollect_review_2024_list, parent, false);
    // Calls addView on parent directly, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSafetycollectReview2024ListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // The label ties every lookup to one error path. For example, if the empty view and the select
    // view were both missing, id would hold the empty view's id, because the third lookup breaks
    // before the fifth runs.
    missingId: {
      id = R.id.collect_task_list_recyclerView;
      RecyclerView collectTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskListRecyclerView == null) {
        break missingId;
      }

      id = R.id.collect_task_list_refreshLayout;
      SmartRefreshLayout collectTaskListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.collect_task_task_list_empty_view;
      ListEmptyView collectTaskTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.safety_collect_title_bar;
      CommonTitleBarView safetyCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectTitleBar == null) {
        break missingId;
      }

      id = R.id.safety_list_select_view;
      SafetyListSelectView safetyListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (safetyListSelectView == null) {
        break missingId;
      }

      // Only reached after all five lookups return views; the cast assumes the layout's outermost
      // element is a LinearLayout.
      return new FraSafetycollectReview2024ListBinding((LinearLayout) rootView,
          collectTaskListRecyclerView, collectTaskListRefreshLayout, collectTaskTaskListEmptyView,
          safetyCollectTitleBar, safetyListSelectView);
    }
    // getResourceName turns the id left by the failed step into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
