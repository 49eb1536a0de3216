/*
 * Binds the children of the fra_road_damage_collect_list layout to final fields: an empty-state
 * view, a RecyclerView, a SmartRefreshLayout, a SafetyListSelectView and a title bar. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind. bind
 * looks up each id in turn and either constructs the binding or throws, naming the first id it did
 * not find.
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

/**
 * Fields are fixed at construction, and an instance exists only after all five child lookups in
 * bind have succeeded.
 */
public final class FraRoadDamageCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView roadDamageListEmptyView;

  @NonNull
  public final RecyclerView roadDamageListRecyclerView;

  @NonNull
  public final SmartRefreshLayout roadDamageListRefreshLayout;

  @NonNull
  public final SafetyListSelectView roadDamageListSelectView;

  @NonNull
  public final CommonTitleBarView roadDamageListTitleBar;

  private FraRoadDamageCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView roadDamageListEmptyView,
      @NonNull RecyclerView roadDamageListRecyclerView,
      @NonNull SmartRefreshLayout roadDamageListRefreshLayout,
      @NonNull SafetyListSelectView roadDamageListSelectView,
      @NonNull CommonTitleBarView roadDamageListTitleBar) {
    this.rootView = rootView;
    this.roadDamageListEmptyView = roadDamageListEmptyView;
    this.roadDamageListRecyclerView = roadDamageListRecyclerView;
    this.roadDamageListRefreshLayout = roadDamageListRefreshLayout;
    this.roadDamageListSelectView = roadDamageListSelectView;
    this.roadDamageListTitleBar = roadDamageListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRoadDamageCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRoadDamageCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build LayoutParams; attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fra_road_damage_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRoadDamageCollectListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's resource id,
    // skipping the remaining lookups and the constructor call. Example: if
    // road_damage_list_select_view is missing, the empty view, RecyclerView and refresh layout are
    // found first, then the break leaves id at R.id.road_damage_list_select_view for the message.
    missingId: {
      id = R.id.road_damage_list_empty_view;
      ListEmptyView roadDamageListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageListEmptyView == null) {
        break missingId;
      }

      id = R.id.road_damage_list_recyclerView;
      RecyclerView roadDamageListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageListRecyclerView == null) {
        break missingId;
      }

      id = R.id.road_damage_list_refreshLayout;
      SmartRefreshLayout roadDamageListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_damage_list_select_view;
      SafetyListSelectView roadDamageListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageListSelectView == null) {
        break missingId;
      }

      id = R.id.road_damage_list_title_bar;
      CommonTitleBarView roadDamageListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageListTitleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check; a root of another class throws
      // ClassCastException here.
      return new FraRoadDamageCollectListBinding((LinearLayout) rootView, roadDamageListEmptyView,
          roadDamageListRecyclerView, roadDamageListRefreshLayout, roadDamageListSelectView,
          roadDamageListTitleBar);
    }
    // getResourceName gives the failing id's full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
