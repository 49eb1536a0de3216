/*
 * Binds the fragment_tunnel_often_check_list layout: a LinearLayout root with a ListEmptyView, a
 * SmartRefreshLayout, a RecyclerView and a CommonTitleBarView, each reached through a public final
 * field. inflate creates the tree and passes it to bind, which finds the four views by id in field
 * order. It builds the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentTunnelOftenCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView tunnelOftenCheckListEmpty;

  @NonNull
  public final SmartRefreshLayout tunnelOftenCheckListRefresh;

  @NonNull
  public final RecyclerView tunnelOftenCheckListRv;

  @NonNull
  public final CommonTitleBarView tunnelOftenCheckListTitleBar;

  private FragmentTunnelOftenCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView tunnelOftenCheckListEmpty,
      @NonNull SmartRefreshLayout tunnelOftenCheckListRefresh,
      @NonNull RecyclerView tunnelOftenCheckListRv,
      @NonNull CommonTitleBarView tunnelOftenCheckListTitleBar) {
    this.rootView = rootView;
    this.tunnelOftenCheckListEmpty = tunnelOftenCheckListEmpty;
    this.tunnelOftenCheckListRefresh = tunnelOftenCheckListRefresh;
    this.tunnelOftenCheckListRv = tunnelOftenCheckListRv;
    this.tunnelOftenCheckListTitleBar = tunnelOftenCheckListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTunnelOftenCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater apply the root's layout_ attributes
   * against parent; addView then attaches the root only when requested, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentTunnelOftenCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tunnel_often_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTunnelOftenCheckListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the empty view is missing, id still holds its id when the block is left, and the three
    // later lookups never run.
    missingId: {
      id = R.id.tunnel_often_check_list_empty;
      ListEmptyView tunnelOftenCheckListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckListEmpty == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_list_refresh;
      SmartRefreshLayout tunnelOftenCheckListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckListRefresh == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_list_rv;
      RecyclerView tunnelOftenCheckListRv = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckListRv == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_list_title_bar;
      CommonTitleBarView tunnelOftenCheckListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckListTitleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the LinearLayout cast can still
      // throw ClassCastException if the layout's root is another type.
      return new FragmentTunnelOftenCheckListBinding((LinearLayout) rootView,
          tunnelOftenCheckListEmpty, tunnelOftenCheckListRefresh, tunnelOftenCheckListRv,
          tunnelOftenCheckListTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
