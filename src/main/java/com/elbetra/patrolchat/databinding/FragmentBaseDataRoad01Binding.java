/*
 * Wraps the fragment_base_data_road_01 layout and holds typed references to its three required
 * children: a SmartRefreshLayout, a RecyclerView and a ListEmptyView. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be called on a tree the caller already has.
 * Bind resolves each child under the root and builds the binding only when all three are found;
 * otherwise it throws with the absent view's resource name.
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
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataRoad01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

  @NonNull
  public final RecyclerView collectTaskListRecyclerView;

  @NonNull
  public final ListEmptyView collectTaskTaskListEmptyView;

  private FragmentBaseDataRoad01Binding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull RecyclerView collectTaskListRecyclerView,
      @NonNull ListEmptyView collectTaskTaskListEmptyView) {
    this.rootView = rootView;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.collectTaskListRecyclerView = collectTaskListRecyclerView;
    this.collectTaskTaskListEmptyView = collectTaskTaskListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataRoad01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataRoad01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view; attaching is done below, and attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_data_road_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataRoad01Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bridge_check_add_refreshLayout;
      // findChildViewById searches below rootView, so a view with this id elsewhere in the window
      // is not picked up.
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.collect_task_list_recyclerView;
      RecyclerView collectTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskListRecyclerView == null) {
        break missingId;
      }

      id = R.id.collect_task_task_list_empty_view;
      ListEmptyView collectTaskTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskTaskListEmptyView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentBaseDataRoad01Binding((LinearLayout) rootView,
          bridgeCheckAddRefreshLayout, collectTaskListRecyclerView, collectTaskTaskListEmptyView);
    }
    // If collect_task_list_recyclerView is absent, id still holds that id, the ListEmptyView
    // lookup never runs, and the message ends with the entry name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
