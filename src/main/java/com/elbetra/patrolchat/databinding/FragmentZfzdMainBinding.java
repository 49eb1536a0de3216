/*
 * Binds the fragment_zfzd_main layout to typed references for nine child views, among them two
 * CommonTitleBarViews, a ListEmptyView, a CgMonitorMapView and a RecyclerView. inflate builds the
 * tree from the layout and passes its root to bind, which looks each view up by id in a fixed
 * order. The first missing view stops the lookups and becomes a NullPointerException naming it;
 * otherwise a final instance holds every view plus the root.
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

/**
 * Constructed only inside bind, so every public field refers to a view that was found.
 */
public final class FragmentZfzdMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout zfzdBottomLin;

  @NonNull
  public final ListEmptyView zfzdMainRoadEmptyView;

  @NonNull
  public final CgMonitorMapView zfzdMainRoadMapView;

  @NonNull
  public final RecyclerView zfzdMainRoadRvView;

  @NonNull
  public final ImageView zfzdMainRoadScroll2closeImg;

  @NonNull
  public final LinearLayout zfzdMainRoadScrollHeadView;

  @NonNull
  public final CommonTitleBarView zfzdMainSearchBar;

  /**
   * Same type as zfzdMainSearchBar, so swapping the two in the constructor call would compile yet
   * bind each bar to the other's field.
   */
  @NonNull
  public final CommonTitleBarView zfzdMainTitleBar;

  /**
   * A separate field from rootView; getRoot returns rootView, not this view.
   */
  @NonNull
  public final LinearLayout zfzdRootRe;

  private FragmentZfzdMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout zfzdBottomLin, @NonNull ListEmptyView zfzdMainRoadEmptyView,
      @NonNull CgMonitorMapView zfzdMainRoadMapView, @NonNull RecyclerView zfzdMainRoadRvView,
      @NonNull ImageView zfzdMainRoadScroll2closeImg,
      @NonNull LinearLayout zfzdMainRoadScrollHeadView,
      @NonNull CommonTitleBarView zfzdMainSearchBar, @NonNull CommonTitleBarView zfzdMainTitleBar,
      @NonNull LinearLayout zfzdRootRe) {
    this.rootView = rootView;
    this.zfzdBottomLin = zfzdBottomLin;
    this.zfzdMainRoadEmptyView = zfzdMainRoadEmptyView;
    this.zfzdMainRoadMapView = zfzdMainRoadMapView;
    this.zfzdMainRoadRvView = zfzdMainRoadRvView;
    this.zfzdMainRoadScroll2closeImg = zfzdMainRoadScroll2closeImg;
    this.zfzdMainRoadScrollHeadView = zfzdMainRoadScrollHeadView;
    this.zfzdMainSearchBar = zfzdMainSearchBar;
    this.zfzdMainTitleBar = zfzdMainTitleBar;
    this.zfzdRootRe = zfzdRootRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZfzdMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created without container layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZfzdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, not parent, so bind gets the tree it
    // expects; parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.fragment_zfzd_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as the call is made on parent
      // directly.
      parent.addView(root);
    }
    // Runs after any addView, so if a lookup fails the exception leaves root attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentZfzdMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The checks below follow a fixed order; with both zfzd_main_road_rv_view and zfzd_root_re
    // missing, only zfzd_main_road_rv_view appears in the message.
    missingId: {
      id = R.id.zfzd_bottom_lin;
      LinearLayout zfzdBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (zfzdBottomLin == null) {
        break missingId;
      }

      id = R.id.zfzd_main_road_empty_view;
      ListEmptyView zfzdMainRoadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (zfzdMainRoadEmptyView == null) {
        break missingId;
      }

      id = R.id.zfzd_main_road_map_view;
      // A view of a different class under this id makes the inferred generic assignment throw
      // ClassCastException instead of reaching the null check.
      CgMonitorMapView zfzdMainRoadMapView = ViewBindings.findChildViewById(rootView, id);
      if (zfzdMainRoadMapView == null) {
        break missingId;
      }

      id = R.id.zfzd_main_road_rv_view;
      RecyclerView zfzdMainRoadRvView = ViewBindings.findChildViewById(rootView, id);
      if (zfzdMainRoadRvView == null) {
        break missingId;
      }

      id = R.id.zfzd_main_road_scroll2close_img;
      ImageView zfzdMainRoadScroll2closeImg = ViewBindings.findChildViewById(rootView, id);
      if (zfzdMainRoadScroll2closeImg == null) {
        break missingId;
      }

      id = R.id.zfzd_main_road_scroll_head_view;
      LinearLayout zfzdMainRoadScrollHeadView = ViewBindings.findChildViewById(rootView, id);
      if (zfzdMainRoadScrollHeadView == null) {
        break missingId;
      }

      id = R.id.zfzd_main_search_bar;
      CommonTitleBarView zfzdMainSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (zfzdMainSearchBar == null) {
        break missingId;
      }

      id = R.id.zfzd_main_title_bar;
      CommonTitleBarView zfzdMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zfzdMainTitleBar == null) {
        break missingId;
      }

      id = R.id.zfzd_root_re;
      LinearLayout zfzdRootRe = ViewBindings.findChildViewById(rootView, id);
      if (zfzdRootRe == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentZfzdMainBinding((LinearLayout) rootView, zfzdBottomLin,
          zfzdMainRoadEmptyView, zfzdMainRoadMapView, zfzdMainRoadRvView,
          zfzdMainRoadScroll2closeImg, zfzdMainRoadScrollHeadView, zfzdMainSearchBar,
          zfzdMainTitleBar, zfzdRootRe);
    }
    // Maps the id kept from the break to a name such as package:id/zfzd_main_title_bar, so the
    // exception identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
