/*
 * Binds the fra_road_collect_list layout to five typed child views plus its LinearLayout root.
 * inflate builds the tree using the optional parent's layout params and then calls bind. bind
 * checks each ID in a fixed order and either returns a fully filled instance or throws, naming the
 * first absent view. The fields are final, so an instance does not change after bind returns.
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
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public final class FraRoadCollectListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose LinearLayout return type spares callers a cast from
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView roadCollectListEmptyView;

  @NonNull
  public final RecyclerView roadCollectListRecyclerView;

  @NonNull
  public final SmartRefreshLayout roadCollectListRefreshLayout;

  @NonNull
  public final SafetyListSelectView roadCollectListSelectView;

  @NonNull
  public final CommonTitleBarView roadCollectListTitleBar;

  /**
   * Private so that instances come only from bind, after all five lookups have succeeded.
   */
  private FraRoadCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView roadCollectListEmptyView,
      @NonNull RecyclerView roadCollectListRecyclerView,
      @NonNull SmartRefreshLayout roadCollectListRefreshLayout,
      @NonNull SafetyListSelectView roadCollectListSelectView,
      @NonNull CommonTitleBarView roadCollectListTitleBar) {
    this.rootView = rootView;
    this.roadCollectListEmptyView = roadCollectListEmptyView;
    this.roadCollectListRecyclerView = roadCollectListRecyclerView;
    this.roadCollectListRefreshLayout = roadCollectListRefreshLayout;
    this.roadCollectListSelectView = roadCollectListSelectView;
    this.roadCollectListTitleBar = roadCollectListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRoadCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRoadCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, and the addView below attaches it only on request; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fra_road_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRoadCollectListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Order matters only for the error message. If both the refresh layout and the title bar are
    // absent, the message names road_collect_list_refreshLayout, because it is checked first and
    // the block exits there.
    missingId: {
      id = R.id.road_collect_list_empty_view;
      ListEmptyView roadCollectListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectListEmptyView == null) {
        break missingId;
      }

      id = R.id.road_collect_list_recyclerView;
      RecyclerView roadCollectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectListRecyclerView == null) {
        break missingId;
      }

      id = R.id.road_collect_list_refreshLayout;
      SmartRefreshLayout roadCollectListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_list_select_view;
      SafetyListSelectView roadCollectListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectListSelectView == null) {
        break missingId;
      }

      id = R.id.road_collect_list_title_bar;
      CommonTitleBarView roadCollectListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectListTitleBar == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new FraRoadCollectListBinding((LinearLayout) rootView, roadCollectListEmptyView,
          roadCollectListRecyclerView, roadCollectListRefreshLayout, roadCollectListSelectView,
          roadCollectListTitleBar);
    }
    // id still holds the ID of the failed lookup, and getResourceName gives its full name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
