/*
 * Binds the fragment_msqcollect_list layout to typed fields for its title bar, select view,
 * refresh layout, list and empty view. Either inflate overload creates the view tree and delegates
 * to bind. bind requires all five ids under the root and fails with a named id otherwise. Fields
 * are set once in the private constructor and never change afterwards.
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
import com.elbetra.feature.bridgecheck.view.BridgeCheckListSelectView;
import com.elbetra.patrolchat.R;

public final class FragmentMsqcollectListBinding implements ViewBinding {
  /**
   * Root of the layout; it must be a LinearLayout, because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView bridgeCollectListEmptyView;

  @NonNull
  public final RecyclerView bridgeCollectListRecyclerView;

  @NonNull
  public final SmartRefreshLayout bridgeCollectListRefreshLayout;

  @NonNull
  public final BridgeCheckListSelectView bridgeCollectListSelectView;

  @NonNull
  public final CommonTitleBarView bridgeCollectTitleBar;

  /**
   * Only bind calls this, passing views already checked non-null, in alphabetical order of their
   * ids.
   */
  private FragmentMsqcollectListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView bridgeCollectListEmptyView,
      @NonNull RecyclerView bridgeCollectListRecyclerView,
      @NonNull SmartRefreshLayout bridgeCollectListRefreshLayout,
      @NonNull BridgeCheckListSelectView bridgeCollectListSelectView,
      @NonNull CommonTitleBarView bridgeCollectTitleBar) {
    this.rootView = rootView;
    this.bridgeCollectListEmptyView = bridgeCollectListEmptyView;
    this.bridgeCollectListRecyclerView = bridgeCollectListRecyclerView;
    this.bridgeCollectListRefreshLayout = bridgeCollectListRefreshLayout;
    this.bridgeCollectListSelectView = bridgeCollectListSelectView;
    this.bridgeCollectTitleBar = bridgeCollectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsqcollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsqcollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msqcollect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsqcollectListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found, which the
    // throw below turns into a name.
    missingId: {
      // Checks stop at the first missing view; a layout lacking both the empty view and the title
      // bar reports bridge_collect_list_empty_view.
      id = R.id.bridge_collect_list_empty_view;
      ListEmptyView bridgeCollectListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectListEmptyView == null) {
        break missingId;
      }

      id = R.id.bridge_collect_list_recyclerView;
      RecyclerView bridgeCollectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectListRecyclerView == null) {
        break missingId;
      }

      id = R.id.bridge_collect_list_refreshLayout;
      SmartRefreshLayout bridgeCollectListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bridge_collect_list_select_view;
      BridgeCheckListSelectView bridgeCollectListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectListSelectView == null) {
        break missingId;
      }

      id = R.id.bridge_collect_title_bar;
      CommonTitleBarView bridgeCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectTitleBar == null) {
        break missingId;
      }

      // All five views were found; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new FragmentMsqcollectListBinding((LinearLayout) rootView, bridgeCollectListEmptyView,
          bridgeCollectListRecyclerView, bridgeCollectListRefreshLayout,
          bridgeCollectListSelectView, bridgeCollectTitleBar);
    }
    // The message carries the full resource name, for example one ending in
    // id/bridge_collect_title_bar when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
