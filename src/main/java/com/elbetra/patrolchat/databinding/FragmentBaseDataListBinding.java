/*
 * Binds the four ID'd views of the fragment_base_data_list layout, whose root is a LinearLayout,
 * into one object of final fields. The inflate methods inflate the layout and hand its root to
 * bind. bind looks up each view in turn and builds the binding only when all four exist; otherwise
 * it throws and names the first ID it could not find.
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

public final class FragmentBaseDataListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ListEmptyView baseDataTunnelListEmptyView;

  @NonNull public final RecyclerView baseDataTunnelListRecyclerView;

  @NonNull public final SmartRefreshLayout baseDataTunnelListRefreshLayout;

  @NonNull public final CommonTitleBarView baseDataTunnelListTitleBar;

  /**
   * Private constructor holding the root view and all views with IDs in the associated layout.
   *
   * @param baseDataTunnelListEmptyView The view with ID base_data_tunnel_list_empty_view.
   * @param baseDataTunnelListRecyclerView The view with ID base_data_tunnel_list_recyclerView.
   * @param baseDataTunnelListRefreshLayout The view with ID base_data_tunnel_list_refreshLayout.
   * @param baseDataTunnelListTitleBar The view with ID base_data_tunnel_list_title_bar.
   */
  private FragmentBaseDataListBinding(
      @NonNull LinearLayout rootView,
      @NonNull ListEmptyView baseDataTunnelListEmptyView,
      @NonNull RecyclerView baseDataTunnelListRecyclerView,
      @NonNull SmartRefreshLayout baseDataTunnelListRefreshLayout,
      @NonNull CommonTitleBarView baseDataTunnelListTitleBar) {
    this.rootView = rootView;
    this.baseDataTunnelListEmptyView = baseDataTunnelListEmptyView;
    this.baseDataTunnelListRecyclerView = baseDataTunnelListRecyclerView;
    this.baseDataTunnelListRefreshLayout = baseDataTunnelListRefreshLayout;
    this.baseDataTunnelListTitleBar = baseDataTunnelListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_base_data_list, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run in alphabetical order of ID names. With several views missing,
    // base_data_tunnel_list_empty_view is reported first, and a break leaves id at the constant
    // that failed.
    missingId: {
      id = R.id.base_data_tunnel_list_empty_view;
      ListEmptyView baseDataTunnelListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_recyclerView;
      // The generic result is cast to RecyclerView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than returning null.
      RecyclerView baseDataTunnelListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_refreshLayout;
      SmartRefreshLayout baseDataTunnelListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_tunnel_list_title_bar;
      CommonTitleBarView baseDataTunnelListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTunnelListTitleBar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, so the constructor never receives null.
      return new FragmentBaseDataListBinding((LinearLayout) rootView, baseDataTunnelListEmptyView,
          baseDataTunnelListRecyclerView, baseDataTunnelListRefreshLayout, baseDataTunnelListTitleBar);
    }
    // Builds the message from the package:id/entry form of the failed constant, for example one
    // ending in id/base_data_tunnel_list_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
