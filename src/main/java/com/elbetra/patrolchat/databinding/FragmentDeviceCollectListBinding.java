/*
 * Binds the fragment_device_collect_list layout: inflate builds the view tree and hands its root
 * to bind, which looks up four child views by id and wraps them, with the LinearLayout root, in a
 * holder whose fields never change. Callers can either inflate a new tree or bind one that already
 * exists. Either way, every field is non-null once construction succeeds, and a missing view stops
 * construction with an exception that names its id.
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

public final class FragmentDeviceCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView deviceCollectListEmptyView;

  @NonNull
  public final RecyclerView deviceCollectListRecyclerView;

  @NonNull
  public final SmartRefreshLayout deviceCollectListRefreshLayout;

  @NonNull
  public final CommonTitleBarView deviceCollectTitleBar;

  private FragmentDeviceCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView deviceCollectListEmptyView,
      @NonNull RecyclerView deviceCollectListRecyclerView,
      @NonNull SmartRefreshLayout deviceCollectListRefreshLayout,
      @NonNull CommonTitleBarView deviceCollectTitleBar) {
    this.rootView = rootView;
    this.deviceCollectListEmptyView = deviceCollectListEmptyView;
    this.deviceCollectListRecyclerView = deviceCollectListRecyclerView;
    this.deviceCollectListRefreshLayout = deviceCollectListRefreshLayout;
    this.deviceCollectTitleBar = deviceCollectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the caller adds the root to a container itself: with no parent, the
    // inflater applies no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the new root rather than the parent that
    // attaching would return, and bind needs that root. The parent still supplies layout params,
    // and the attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_device_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceCollectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device_collect_list_empty_view;
      ListEmptyView deviceCollectListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectListEmptyView == null) {
        break missingId;
      }

      id = R.id.device_collect_list_recyclerView;
      RecyclerView deviceCollectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectListRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_collect_list_refreshLayout;
      SmartRefreshLayout deviceCollectListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.device_collect_title_bar;
      CommonTitleBarView deviceCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectTitleBar == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentDeviceCollectListBinding((LinearLayout) rootView,
          deviceCollectListEmptyView, deviceCollectListRecyclerView, deviceCollectListRefreshLayout,
          deviceCollectTitleBar);
    }
    // Every break lands here with id still holding the first id that failed. For example, a
    // missing refresh layout gives a message ending in id/device_collect_list_refreshLayout. Views
    // are checked in a fixed order, so only the first absent one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
