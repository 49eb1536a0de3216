/*
 * Holds typed references to the root FrameLayout and the four required child views of the
 * notification-check fragment layout, so callers avoid repeated id lookups. Both inflate overloads
 * end in bind. bind resolves every child by id and passes them to the private constructor. An
 * instance exists only when all four views were found; otherwise bind throws, naming the first id
 * it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentCheckNotificationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView serviceCheckNotificationEmptyView;

  @NonNull
  public final RecyclerView serviceCheckNotificationRecyclerView;

  @NonNull
  public final SmartRefreshLayout serviceCheckNotificationRefreshLayout;

  @NonNull
  public final CommonTitleBarView serviceCheckNotificationTitleBar;

  /**
   * Private so that instances come only from bind, after each reference has been checked for null.
   */
  private FragmentCheckNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView serviceCheckNotificationEmptyView,
      @NonNull RecyclerView serviceCheckNotificationRecyclerView,
      @NonNull SmartRefreshLayout serviceCheckNotificationRefreshLayout,
      @NonNull CommonTitleBarView serviceCheckNotificationTitleBar) {
    this.rootView = rootView;
    this.serviceCheckNotificationEmptyView = serviceCheckNotificationEmptyView;
    this.serviceCheckNotificationRecyclerView = serviceCheckNotificationRecyclerView;
    this.serviceCheckNotificationRefreshLayout = serviceCheckNotificationRefreshLayout;
    this.serviceCheckNotificationTitleBar = serviceCheckNotificationTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A given parent only supplies
    // layout params here, and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_check_notification, parent, false);
    // When attachToParent is true, parent must be non-null, or calling addView on it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the throw, and id
    // still holds the id that failed. The label and the local String missingId live in separate
    // namespaces, so they don't clash.
    missingId: {
      id = R.id.service_check_notification_empty_view;
      // The generic lookup takes its type from this variable. A view with this id but of another
      // class fails with ClassCastException rather than returning null.
      ListEmptyView serviceCheckNotificationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckNotificationEmptyView == null) {
        break missingId;
      }

      id = R.id.service_check_notification_recyclerView;
      RecyclerView serviceCheckNotificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckNotificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_check_notification_refreshLayout;
      SmartRefreshLayout serviceCheckNotificationRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckNotificationRefreshLayout == null) {
        break missingId;
      }

      id = R.id.service_check_notification_title_bar;
      CommonTitleBarView serviceCheckNotificationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckNotificationTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCheckNotificationBinding((FrameLayout) rootView,
          serviceCheckNotificationEmptyView, serviceCheckNotificationRecyclerView,
          serviceCheckNotificationRefreshLayout, serviceCheckNotificationTitleBar);
    }
    // Example: the empty view and recycler view resolve but the refresh layout does not. Then id
    // still holds the refresh layout id, the message names that entry, and the title bar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
