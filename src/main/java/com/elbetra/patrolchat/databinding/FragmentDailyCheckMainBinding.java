/*
 * Binds the views of the fragment_daily_check_main layout, whose root is a FrameLayout, to final
 * typed fields. inflate inflates the layout detached, optionally adds it to the given parent, and
 * passes the root to bind. bind looks up eight required views by id in a fixed order and builds
 * the object only if all of them are present. The first absent view ends the search with a
 * NullPointerException naming its resource id.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * dailyCheckMainJcrzRecyclerView and dailyCheckMainWttzRecyclerView share the type RecyclerView,
 * so only their names and the ids bind finds them under tell them apart.
 */
public final class FragmentDailyCheckMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddJcrzBtn;

  @NonNull
  public final ListEmptyView dailyCheckMainEmptyView;

  @NonNull
  public final RecyclerView dailyCheckMainJcrzRecyclerView;

  @NonNull
  public final SmartRefreshLayout dailyCheckMainRefreshLayout;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final RecyclerView dailyCheckMainWttzRecyclerView;

  /**
   * Arguments are positional and two of them are RecyclerViews, so bind must pass them in this
   * order; exchanging them would compile and put each view in the other's field.
   */
  private FragmentDailyCheckMainBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull QMUIRoundButton dailyCheckMainAddJcrzBtn,
      @NonNull ListEmptyView dailyCheckMainEmptyView,
      @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull RecyclerView dailyCheckMainWttzRecyclerView) {
    this.rootView = rootView;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.dailyCheckMainAddJcrzBtn = dailyCheckMainAddJcrzBtn;
    this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
    this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.dailyCheckMainWttzRecyclerView = dailyCheckMainWttzRecyclerView;
  }

  /**
   * Returns the FrameLayout root that was given to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root rather than parent;
    // the parent argument only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_daily_check_main, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCheckMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup, so a break leaves it at the failed id; if only
      // daily_check_main_wttz_recyclerView is absent, seven lookups succeed and the exception
      // names that last id.
      id = R.id.construction_road_drawer_layout;
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_add_jcrz_btn;
      QMUIRoundButton dailyCheckMainAddJcrzBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainAddJcrzBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_main_empty_view;
      ListEmptyView dailyCheckMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainEmptyView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_jcrz_recyclerView;
      RecyclerView dailyCheckMainJcrzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainJcrzRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_refreshLayout;
      SmartRefreshLayout dailyCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tablayout;
      SegmentTabLayout dailyCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTablayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_title_bar;
      CommonTitleBarView dailyCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.daily_check_main_wttz_recyclerView;
      RecyclerView dailyCheckMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainWttzRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight views are found, so a root of another type
      // passes the lookups and then fails here with a ClassCastException.
      return new FragmentDailyCheckMainBinding((FrameLayout) rootView,
          constructionRoadDrawerLayout, dailyCheckMainAddJcrzBtn, dailyCheckMainEmptyView,
          dailyCheckMainJcrzRecyclerView, dailyCheckMainRefreshLayout, dailyCheckMainTablayout,
          dailyCheckMainTitleBar, dailyCheckMainWttzRecyclerView);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/ followed by
    // the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
