/*
 * Binds the layout fra_disease_list, whose root is a FrameLayout, to five child-view fields of
 * differing types. Both inflate overloads inflate the resource and pass the root to bind. bind
 * looks up the five ids in order and builds the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FraDiseaseListBinding implements ViewBinding {
  /**
   * The DrawerLayout is a child found by id, not the root; the root is this FrameLayout, which
   * getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final ListEmptyView disListEmptyView;

  @NonNull
  public final RecyclerView disListRecyclerView;

  @NonNull
  public final SmartRefreshLayout disListRefreshLayout;

  @NonNull
  public final CommonTitleBarView diseaseListTitleBar;

  private FraDiseaseListBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull ListEmptyView disListEmptyView, @NonNull RecyclerView disListRecyclerView,
      @NonNull SmartRefreshLayout disListRefreshLayout,
      @NonNull CommonTitleBarView diseaseListTitleBar) {
    this.rootView = rootView;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.disListEmptyView = disListEmptyView;
    this.disListRecyclerView = disListRecyclerView;
    this.disListRefreshLayout = disListRefreshLayout;
    this.diseaseListTitleBar = diseaseListTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraDiseaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root for bind. The parent
    // only supplies layout params, and addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fra_disease_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraDiseaseListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so with several ids missing the message
      // names the earliest, for example construction_road_drawer_layout before
      // dis_list_empty_view.
      id = R.id.construction_road_drawer_layout;
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
        break missingId;
      }

      id = R.id.dis_list_empty_view;
      ListEmptyView disListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (disListEmptyView == null) {
        break missingId;
      }

      id = R.id.dis_list_recyclerView;
      // Assigning to RecyclerView adds a type check: a view at this id of another type throws
      // ClassCastException rather than the missing-id error.
      RecyclerView disListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dis_list_refreshLayout;
      SmartRefreshLayout disListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (disListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.disease_list_title_bar;
      CommonTitleBarView diseaseListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (diseaseListTitleBar == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, otherwise ClassCastException is thrown after
      // all lookups passed.
      return new FraDiseaseListBinding((FrameLayout) rootView, constructionRoadDrawerLayout,
          disListEmptyView, disListRecyclerView, disListRefreshLayout, diseaseListTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
