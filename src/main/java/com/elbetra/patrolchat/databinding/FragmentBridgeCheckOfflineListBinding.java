/*
 * Binds the fragment_bridge_check_offline_list layout. The inflate overloads build the tree, and
 * bind looks up four required children by id and passes them to the private constructor. The first
 * id that finds no view stops bind with a NullPointerException naming it, so a binding always
 * holds all four views.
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

public final class FragmentBridgeCheckOfflineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bridgeCheckOfflineListRecyclerView;

  @NonNull
  public final SmartRefreshLayout bridgeCheckOfflineListRefreshLayout;

  /**
   * Both the empty view and the RecyclerView must exist in the layout; this class does not switch
   * between them, it only hands out the references.
   */
  @NonNull
  public final ListEmptyView bridgeCheckOfflineTaskListEmptyView;

  @NonNull
  public final CommonTitleBarView bridgeCheckOfflineTitleBar;

  private FragmentBridgeCheckOfflineListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bridgeCheckOfflineListRecyclerView,
      @NonNull SmartRefreshLayout bridgeCheckOfflineListRefreshLayout,
      @NonNull ListEmptyView bridgeCheckOfflineTaskListEmptyView,
      @NonNull CommonTitleBarView bridgeCheckOfflineTitleBar) {
    this.rootView = rootView;
    this.bridgeCheckOfflineListRecyclerView = bridgeCheckOfflineListRecyclerView;
    this.bridgeCheckOfflineListRefreshLayout = bridgeCheckOfflineListRefreshLayout;
    this.bridgeCheckOfflineTaskListEmptyView = bridgeCheckOfflineTaskListEmptyView;
    this.bridgeCheckOfflineTitleBar = bridgeCheckOfflineTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBridgeCheckOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBridgeCheckOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. The parent, if given,
    // only supplies LayoutParams. Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bridge_check_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBridgeCheckOfflineListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order is recycler view, refresh layout, empty view, then title bar, and only
      // the first missing one is reported. A view with the right id but another class throws
      // ClassCastException here instead.
      id = R.id.bridge_check_offline_list_recyclerView;
      RecyclerView bridgeCheckOfflineListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckOfflineListRecyclerView == null) {
        break missingId;
      }

      id = R.id.bridge_check_offline_list_refreshLayout;
      SmartRefreshLayout bridgeCheckOfflineListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckOfflineListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bridge_check_offline_task_list_empty_view;
      ListEmptyView bridgeCheckOfflineTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckOfflineTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.bridge_check_offline_title_bar;
      CommonTitleBarView bridgeCheckOfflineTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckOfflineTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new FragmentBridgeCheckOfflineListBinding((LinearLayout) rootView,
          bridgeCheckOfflineListRecyclerView, bridgeCheckOfflineListRefreshLayout,
          bridgeCheckOfflineTaskListEmptyView, bridgeCheckOfflineTitleBar);
    }
    // getResourceName yields e.g. "com.elbetra.patrolchat:id/bridge_check_offline_title_bar" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
