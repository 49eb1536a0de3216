/*
 * Wraps the fragment_message_center_list layout, which holds an empty-state view, a RecyclerView,
 * a SmartRefreshLayout and a title bar under a LinearLayout root. Inflation always goes through
 * bind, which resolves the four views by id and throws if any is absent. The resulting object
 * exposes them as non-null final fields alongside the root.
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

public final class FragmentMessageCenterListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The four view fields are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView messageCenterListEmptyView;

  @NonNull
  public final RecyclerView messageCenterListRecyclerView;

  @NonNull
  public final SmartRefreshLayout messageCenterListRefreshLayout;

  @NonNull
  public final CommonTitleBarView messageCenterTitleBar;

  /**
   * Called only from bind, once all four lookups have returned a view.
   */
  private FragmentMessageCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView messageCenterListEmptyView,
      @NonNull RecyclerView messageCenterListRecyclerView,
      @NonNull SmartRefreshLayout messageCenterListRefreshLayout,
      @NonNull CommonTitleBarView messageCenterTitleBar) {
    this.rootView = rootView;
    this.messageCenterListEmptyView = messageCenterListEmptyView;
    this.messageCenterListRecyclerView = messageCenterListRecyclerView;
    this.messageCenterListRefreshLayout = messageCenterListRefreshLayout;
    this.messageCenterTitleBar = messageCenterTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here. Attaching happens in
    // the next step, and only on request.
    View root = inflater.inflate(R.layout.fragment_message_center_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the empty view is missing, the search stops here and the other three ids are never
      // checked.
      id = R.id.message_center_list_empty_view;
      ListEmptyView messageCenterListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterListEmptyView == null) {
        break missingId;
      }

      id = R.id.message_center_list_recyclerView;
      RecyclerView messageCenterListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterListRecyclerView == null) {
        break missingId;
      }

      // For example, if the empty view and recycler view are found but this one is not, the
      // exception names message_center_list_refreshLayout.
      id = R.id.message_center_list_refreshLayout;
      SmartRefreshLayout messageCenterListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.message_center_title_bar;
      CommonTitleBarView messageCenterTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterTitleBar == null) {
        break missingId;
      }

      return new FragmentMessageCenterListBinding((LinearLayout) rootView,
          messageCenterListEmptyView, messageCenterListRecyclerView,
          messageCenterListRefreshLayout, messageCenterTitleBar);
    }
    // Only reached through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
