/*
 * Wraps the offline collect-task list layout so callers reach its LinearLayout root, recycler
 * view, refresh layout, empty view and title bar through typed final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the four child views in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing view, so no instance ever holds a null field.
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

public final class FraSafetycollectOfflineListBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; every public field below is set once by the
   * private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectTaskOfflineListRecyclerView;

  @NonNull
  public final SmartRefreshLayout collectTaskOfflineListRefreshLayout;

  @NonNull
  public final ListEmptyView collectTaskOfflineTaskListEmptyView;

  @NonNull
  public final CommonTitleBarView safetyCollectOfflineTitleBar;

  private FraSafetycollectOfflineListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectTaskOfflineListRecyclerView,
      @NonNull SmartRefreshLayout collectTaskOfflineListRefreshLayout,
      @NonNull ListEmptyView collectTaskOfflineTaskListEmptyView,
      @NonNull CommonTitleBarView safetyCollectOfflineTitleBar) {
    this.rootView = rootView;
    this.collectTaskOfflineListRecyclerView = collectTaskOfflineListRecyclerView;
    this.collectTaskOfflineListRefreshLayout = collectTaskOfflineListRefreshLayout;
    this.collectTaskOfflineTaskListEmptyView = collectTaskOfflineTaskListEmptyView;
    this.safetyCollectOfflineTitleBar = safetyCollectOfflineTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSafetycollectOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have nothing to resolve against, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSafetycollectOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the parent supply layout params while the call still
    // returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fra_safetycollect_offline_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSafetycollectOfflineListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Each failed lookup jumps past the constructor with id still set, so if both the recycler
    // view and the title bar were absent, the recycler view's id is reported because it is checked
    // first.
    missingId: {
      id = R.id.collect_task_offline_list_recyclerView;
      RecyclerView collectTaskOfflineListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskOfflineListRecyclerView == null) {
        break missingId;
      }

      id = R.id.collect_task_offline_list_refreshLayout;
      SmartRefreshLayout collectTaskOfflineListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskOfflineListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.collect_task_offline_task_list_empty_view;
      ListEmptyView collectTaskOfflineTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskOfflineTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.safety_collect_offline_title_bar;
      CommonTitleBarView safetyCollectOfflineTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectOfflineTitleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new FraSafetycollectOfflineListBinding((LinearLayout) rootView,
          collectTaskOfflineListRecyclerView, collectTaskOfflineListRefreshLayout,
          collectTaskOfflineTaskListEmptyView, safetyCollectOfflineTitleBar);
    }
    // Converts the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
