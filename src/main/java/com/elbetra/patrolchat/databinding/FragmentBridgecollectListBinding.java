/*
 * Binds the fragment_bridgecollect_list layout, a LinearLayout root holding an empty-state view, a
 * RecyclerView, a SmartRefreshLayout, a selection view and a title bar, to typed final fields.
 * Either inflate overload ends in bind, which looks the five children up in a fixed order and
 * either returns a complete binding or throws, naming the first absent id. The private constructor
 * is called only from bind, so every instance has all five views.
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

public final class FragmentBridgecollectListBinding implements ViewBinding {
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
   * Only stores references; callers obtain instances through bind, which has already null-checked
   * each argument.
   */
  private FragmentBridgecollectListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBridgecollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBridgecollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root, which is what bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_bridgecollect_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBridgecollectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves this block on null with id still pointing at the missing view; falling
    // through to the return means all five were found.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a LinearLayout, the type getRoot
      // returns.
      return new FragmentBridgecollectListBinding((LinearLayout) rootView,
          bridgeCollectListEmptyView, bridgeCollectListRecyclerView, bridgeCollectListRefreshLayout,
          bridgeCollectListSelectView, bridgeCollectTitleBar);
    }
    // Example: if bridge_collect_list_refreshLayout is missing, the first two lookups pass, the
    // third breaks, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
