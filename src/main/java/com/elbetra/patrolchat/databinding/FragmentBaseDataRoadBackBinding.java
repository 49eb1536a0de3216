/*
 * Binds the fragment_base_data_road_back layout, whose root is a FrameLayout, to six required
 * children: a BaseDataMapView, an ImageView, a ConstructionTitleBarView, a ViewPager, a
 * ScrollLayout and a TabLayout. Both inflate overloads build the view tree and hand it to bind.
 * Bind looks up each child in a fixed order, throws on the first one absent, and otherwise passes
 * all six, with the root, to the private constructor. Instances are made only through bind.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataRoadBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseDataMapView bdrMapView;

  @NonNull
  public final ImageView constructionRoadScroll2closeImg;

  @NonNull
  public final ConstructionTitleBarView constructionRoadTitleBar;

  @NonNull
  public final ViewPager roadViewpager;

  @NonNull
  public final ScrollLayout safetyCollectScrollDownLayout;

  /**
   * roadViewpager and tabLayout are resolved separately against the same root; this class does not
   * link the tabs to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  private FragmentBaseDataRoadBackBinding(@NonNull FrameLayout rootView,
      @NonNull BaseDataMapView bdrMapView, @NonNull ImageView constructionRoadScroll2closeImg,
      @NonNull ConstructionTitleBarView constructionRoadTitleBar,
      @NonNull ViewPager roadViewpager, @NonNull ScrollLayout safetyCollectScrollDownLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bdrMapView = bdrMapView;
    this.constructionRoadScroll2closeImg = constructionRoadScroll2closeImg;
    this.constructionRoadTitleBar = constructionRoadTitleBar;
    this.roadViewpager = roadViewpager;
    this.safetyCollectScrollDownLayout = safetyCollectScrollDownLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataRoadBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataRoadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false so that adding the view is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_base_data_road_back, parent, false);
    // With attachToParent true the view is appended to parent's children, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataRoadBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // If bdr_map_view is absent, bind breaks out at once and none of the other five views is
      // searched.
      id = R.id.bdr_map_view;
      BaseDataMapView bdrMapView = ViewBindings.findChildViewById(rootView, id);
      if (bdrMapView == null) {
        break missingId;
      }

      id = R.id.construction_road_scroll2close_img;
      ImageView constructionRoadScroll2closeImg = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadScroll2closeImg == null) {
        break missingId;
      }

      id = R.id.construction_road_title_bar;
      ConstructionTitleBarView constructionRoadTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadTitleBar == null) {
        break missingId;
      }

      id = R.id.road_viewpager;
      ViewPager roadViewpager = ViewBindings.findChildViewById(rootView, id);
      if (roadViewpager == null) {
        break missingId;
      }

      id = R.id.safety_collect_scroll_down_layout;
      ScrollLayout safetyCollectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the tree's root is not a FrameLayout.
      return new FragmentBaseDataRoadBackBinding((FrameLayout) rootView, bdrMapView,
          constructionRoadScroll2closeImg, constructionRoadTitleBar, roadViewpager,
          safetyCollectScrollDownLayout, tabLayout);
    }
    // Reached only through a break; id then holds the first absent view's id, so a missing
    // tab_layout is named even though the other five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
