/*
 * Wraps the road-collect review list layout, giving callers its LinearLayout root and five child
 * views as typed fields. Both inflate overloads inflate the layout and hand the result to bind,
 * while a caller holding an already inflated root can call bind directly. bind looks up the
 * children one after another and only builds the object once all five are found, so the public
 * fields are never null; the first child that cannot be found stops the lookup and raises a
 * NullPointerException carrying that child's resource name.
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

/**
 * Instances come only from bind, through the private constructor; the fields keep references to
 * views inside the root, so they stay valid as long as that view tree does.
 */
public final class FraRoadcollectReview2024ListBinding implements ViewBinding {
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

  @NonNull
  public final SafetyListSelectView safetyListSelectView;

  private FraRoadcollectReview2024ListBinding(@NonNull LinearLayout rootView,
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
  public static FraRoadcollectReview2024ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps whatever layout params the layout itself
    // defines and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRoadcollectReview2024ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fra_roadcollect_review_2024_list, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRoadcollectReview2024ListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so after a break id holds the first missing child
    // in this order: recycler view, refresh layout, empty view, title bar, select view.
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

      // Casting to LinearLayout means a root of any other type fails here with ClassCastException
      // even when all five children exist.
      return new FraRoadcollectReview2024ListBinding((LinearLayout) rootView,
          collectTaskListRecyclerView, collectTaskListRefreshLayout, collectTaskTaskListEmptyView,
          safetyCollectTitleBar, safetyListSelectView);
    }
    // The id is turned into its full resource name so the exception tells which layout child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
