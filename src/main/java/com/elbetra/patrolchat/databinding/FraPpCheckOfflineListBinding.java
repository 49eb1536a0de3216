/*
 * Binds the fra_pp_check_offline_list layout to four final view fields: a RecyclerView, a
 * SmartRefreshLayout, a ListEmptyView and a title bar. Callers obtain an instance from either
 * inflate overload, both of which delegate to bind, or call bind on an existing root. bind
 * succeeds only when all four ids resolve; otherwise it throws and reports the first one that
 * failed.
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

public final class FraPpCheckOfflineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ppCheckOfflineListRecyclerView;

  @NonNull
  public final SmartRefreshLayout ppCheckOfflineListRefreshLayout;

  /**
   * Its id uses the "task_list" wording unlike the other three ids, so look it up as
   * pp_check_offline_task_list_empty_view.
   */
  @NonNull
  public final ListEmptyView ppCheckOfflineTaskListEmptyView;

  @NonNull
  public final CommonTitleBarView ppCheckOfflineTitleBar;

  /**
   * Only bind calls this constructor, after confirming that each view is non-null.
   */
  private FraPpCheckOfflineListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ppCheckOfflineListRecyclerView,
      @NonNull SmartRefreshLayout ppCheckOfflineListRefreshLayout,
      @NonNull ListEmptyView ppCheckOfflineTaskListEmptyView,
      @NonNull CommonTitleBarView ppCheckOfflineTitleBar) {
    this.rootView = rootView;
    this.ppCheckOfflineListRecyclerView = ppCheckOfflineListRecyclerView;
    this.ppCheckOfflineListRefreshLayout = ppCheckOfflineListRefreshLayout;
    this.ppCheckOfflineTaskListEmptyView = ppCheckOfflineTaskListEmptyView;
    this.ppCheckOfflineTitleBar = ppCheckOfflineTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FraPpCheckOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraPpCheckOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root view; parent is used only
    // to derive its layout params.
    View root = inflater.inflate(R.layout.fra_pp_check_offline_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is recycler, refresh layout, empty view, then title bar; if two are missing,
   * only the earlier one is reported.
   */
  @NonNull
  public static FraPpCheckOfflineListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.pp_check_offline_list_recyclerView;
      RecyclerView ppCheckOfflineListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineListRecyclerView == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_list_refreshLayout;
      SmartRefreshLayout ppCheckOfflineListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_task_list_empty_view;
      ListEmptyView ppCheckOfflineTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.pp_check_offline_title_bar;
      CommonTitleBarView ppCheckOfflineTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckOfflineTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException even when all four children are present.
      return new FraPpCheckOfflineListBinding((LinearLayout) rootView, ppCheckOfflineListRecyclerView,
          ppCheckOfflineListRefreshLayout, ppCheckOfflineTaskListEmptyView, ppCheckOfflineTitleBar);
    }
    // Converts the numeric id to its resource name so the exception names the view instead of
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
