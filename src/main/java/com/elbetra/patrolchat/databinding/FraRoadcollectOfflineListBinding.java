/*
 * Wraps the offline road-collect list layout so callers get its root and four child views as typed
 * fields instead of looking each up by id. Callers either go through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required child before the constructor runs, so a built binding never holds a null
 * view, and a missing child instead ends in a NullPointerException that names its resource id.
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
import com.elbetra.patrolchat.R;

/**
 * Holds the LinearLayout root and its child views; every field is final and set once by the
 * private constructor, which only bind calls.
 */
public final class FraRoadcollectOfflineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView roadCollectOfflineListRecyclerView;

  @NonNull
  public final SmartRefreshLayout roadCollectOfflineListRefreshLayout;

  @NonNull
  public final ListEmptyView roadCollectOfflineTaskListEmptyView;

  @NonNull
  public final CommonTitleBarView roadCollectOfflineTitleBar;

  private FraRoadcollectOfflineListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView roadCollectOfflineListRecyclerView,
      @NonNull SmartRefreshLayout roadCollectOfflineListRefreshLayout,
      @NonNull ListEmptyView roadCollectOfflineTaskListEmptyView,
      @NonNull CommonTitleBarView roadCollectOfflineTitleBar) {
    this.rootView = rootView;
    this.roadCollectOfflineListRecyclerView = roadCollectOfflineListRecyclerView;
    this.roadCollectOfflineListRefreshLayout = roadCollectOfflineListRefreshLayout;
    this.roadCollectOfflineTaskListEmptyView = roadCollectOfflineTaskListEmptyView;
    this.roadCollectOfflineTitleBar = roadCollectOfflineTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRoadcollectOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRoadcollectOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fra_roadcollect_offline_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRoadcollectOfflineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set just before each lookup so that a break leaves it naming the view not found; since
    // lookups run in this order, a layout missing both the recycler view and the title bar reports
    // only the recycler view id.
    missingId: {
      id = R.id.road_collect_offline_list_recyclerView;
      RecyclerView roadCollectOfflineListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectOfflineListRecyclerView == null) {
        break missingId;
      }

      id = R.id.road_collect_offline_list_refreshLayout;
      SmartRefreshLayout roadCollectOfflineListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectOfflineListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_offline_task_list_empty_view;
      ListEmptyView roadCollectOfflineTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectOfflineTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.road_collect_offline_title_bar;
      CommonTitleBarView roadCollectOfflineTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectOfflineTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another view type throws
      // ClassCastException.
      return new FraRoadcollectOfflineListBinding((LinearLayout) rootView,
          roadCollectOfflineListRecyclerView, roadCollectOfflineListRefreshLayout,
          roadCollectOfflineTaskListEmptyView, roadCollectOfflineTitleBar);
    }
    // getResourceName gives the package-qualified name of the id, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
