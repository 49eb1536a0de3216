/*
 * Gives typed access to nine views of the fragment_yjwz_main layout: three LinearLayouts, a
 * ListEmptyView, a CgMonitorMapView, a RecyclerView, an ImageView and two CommonTitleBarViews,
 * alongside the root LinearLayout. Both inflate methods lead into bind, which finds each view by
 * its id. bind builds the object only when all nine are found; otherwise it throws an exception
 * naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public final class FragmentYjwzMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yjwzBottomLin;

  @NonNull
  public final ListEmptyView yjwzMainRoadEmptyView;

  @NonNull
  public final CgMonitorMapView yjwzMainRoadMapView;

  @NonNull
  public final RecyclerView yjwzMainRoadRvView;

  @NonNull
  public final ImageView yjwzMainRoadScroll2closeImg;

  @NonNull
  public final LinearLayout yjwzMainRoadScrollHeadView;

  /**
   * This field and yjwzMainTitleBar share a type, so their order in the constructor call in bind
   * decides which view each field gets.
   */
  @NonNull
  public final CommonTitleBarView yjwzMainSearchBar;

  @NonNull
  public final CommonTitleBarView yjwzMainTitleBar;

  /**
   * Looked up by id like the other views, and kept apart from rootView, which is whatever view was
   * handed to bind.
   */
  @NonNull
  public final LinearLayout yjwzRootRe;

  private FragmentYjwzMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yjwzBottomLin, @NonNull ListEmptyView yjwzMainRoadEmptyView,
      @NonNull CgMonitorMapView yjwzMainRoadMapView, @NonNull RecyclerView yjwzMainRoadRvView,
      @NonNull ImageView yjwzMainRoadScroll2closeImg,
      @NonNull LinearLayout yjwzMainRoadScrollHeadView,
      @NonNull CommonTitleBarView yjwzMainSearchBar, @NonNull CommonTitleBarView yjwzMainTitleBar,
      @NonNull LinearLayout yjwzRootRe) {
    this.rootView = rootView;
    this.yjwzBottomLin = yjwzBottomLin;
    this.yjwzMainRoadEmptyView = yjwzMainRoadEmptyView;
    this.yjwzMainRoadMapView = yjwzMainRoadMapView;
    this.yjwzMainRoadRvView = yjwzMainRoadRvView;
    this.yjwzMainRoadScroll2closeImg = yjwzMainRoadScroll2closeImg;
    this.yjwzMainRoadScrollHeadView = yjwzMainRoadScrollHeadView;
    this.yjwzMainSearchBar = yjwzMainSearchBar;
    this.yjwzMainTitleBar = yjwzMainTitleBar;
    this.yjwzRootRe = yjwzRootRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYjwzMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is not attached; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYjwzMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than the parent,
    // and bind needs that root. The parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_yjwz_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYjwzMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The views are checked in this fixed order, and only the first missing one is reported.
    missingId: {
      id = R.id.yjwz_bottom_lin;
      LinearLayout yjwzBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (yjwzBottomLin == null) {
        break missingId;
      }

      id = R.id.yjwz_main_road_empty_view;
      ListEmptyView yjwzMainRoadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainRoadEmptyView == null) {
        break missingId;
      }

      // The custom map view is looked up in the same way as the platform views. A view with this
      // id but another class fails with a ClassCastException at this assignment instead of
      // yielding null.
      id = R.id.yjwz_main_road_map_view;
      CgMonitorMapView yjwzMainRoadMapView = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainRoadMapView == null) {
        break missingId;
      }

      id = R.id.yjwz_main_road_rv_view;
      RecyclerView yjwzMainRoadRvView = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainRoadRvView == null) {
        break missingId;
      }

      id = R.id.yjwz_main_road_scroll2close_img;
      ImageView yjwzMainRoadScroll2closeImg = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainRoadScroll2closeImg == null) {
        break missingId;
      }

      id = R.id.yjwz_main_road_scroll_head_view;
      LinearLayout yjwzMainRoadScrollHeadView = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainRoadScrollHeadView == null) {
        break missingId;
      }

      id = R.id.yjwz_main_search_bar;
      CommonTitleBarView yjwzMainSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainSearchBar == null) {
        break missingId;
      }

      id = R.id.yjwz_main_title_bar;
      CommonTitleBarView yjwzMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yjwzMainTitleBar == null) {
        break missingId;
      }

      id = R.id.yjwz_root_re;
      LinearLayout yjwzRootRe = ViewBindings.findChildViewById(rootView, id);
      if (yjwzRootRe == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeeded, so a missing child is
      // reported before a root of the wrong type.
      return new FragmentYjwzMainBinding((LinearLayout) rootView, yjwzBottomLin,
          yjwzMainRoadEmptyView, yjwzMainRoadMapView, yjwzMainRoadRvView,
          yjwzMainRoadScroll2closeImg, yjwzMainRoadScrollHeadView, yjwzMainSearchBar,
          yjwzMainTitleBar, yjwzRootRe);
    }
    // For example, if yjwz_main_road_map_view is absent, id still holds
    // R.id.yjwz_main_road_map_view. The message then ends with a name of the form
    // package:id/yjwz_main_road_map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
