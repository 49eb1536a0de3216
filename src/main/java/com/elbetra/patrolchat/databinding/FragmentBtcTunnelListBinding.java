/*
 * Wraps the views of the fragment_btc_tunnel_list layout in one object with a typed, final field
 * for each required child. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up the empty view, select view, RecyclerView and SmartRefreshLayout, and only then
 * calls the private constructor, so no instance exists with a null field. A missing child ends
 * bind with a NullPointerException instead of a partial binding.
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.btcmanage.view.BridgeListSelectView;
import com.elbetra.patrolchat.R;

public final class FragmentBtcTunnelListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView tunnelListEmptyView;

  @NonNull
  public final BridgeListSelectView tunnelListListSelectView;

  @NonNull
  public final RecyclerView tunnelListRecyclerView;

  @NonNull
  public final SmartRefreshLayout tunnelListRefreshLayout;

  private FragmentBtcTunnelListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView tunnelListEmptyView,
      @NonNull BridgeListSelectView tunnelListListSelectView,
      @NonNull RecyclerView tunnelListRecyclerView,
      @NonNull SmartRefreshLayout tunnelListRefreshLayout) {
    this.rootView = rootView;
    this.tunnelListEmptyView = tunnelListEmptyView;
    this.tunnelListListSelectView = tunnelListListSelectView;
    this.tunnelListRecyclerView = tunnelListRecyclerView;
    this.tunnelListRefreshLayout = tunnelListRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtcTunnelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtcTunnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from parent without adding it. Adding happens below so that bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_btc_tunnel_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtcTunnelListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tunnel_list_empty_view;
      ListEmptyView tunnelListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tunnelListEmptyView == null) {
        break missingId;
      }

      id = R.id.tunnel_list_list_select_view;
      BridgeListSelectView tunnelListListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (tunnelListListSelectView == null) {
        break missingId;
      }

      id = R.id.tunnel_list_recyclerView;
      RecyclerView tunnelListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tunnelListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tunnel_list_refreshLayout;
      SmartRefreshLayout tunnelListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tunnelListRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs after all
      // lookups, so a missing child is reported first.
      return new FragmentBtcTunnelListBinding((LinearLayout) rootView, tunnelListEmptyView,
          tunnelListListSelectView, tunnelListRecyclerView, tunnelListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
