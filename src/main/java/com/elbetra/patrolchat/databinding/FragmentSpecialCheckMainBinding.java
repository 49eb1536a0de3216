/*
 * Gives typed access to the FrameLayout root and nine child views of the
 * fragment_special_check_main layout: a drawer layout, a round button, an empty view, three
 * recycler views, a refresh layout, a segment tab layout and a title bar. The layout is inflated
 * with inflate, which passes the new root to bind; bind alone finds each child by id and calls the
 * private constructor. A binding is returned only when every lookup succeeds, so callers can use
 * any field without null checks. If any view is absent, no binding is made and an exception names
 * the first missing id.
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

public final class FragmentSpecialCheckMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddJcrzBtn;

  @NonNull
  public final ListEmptyView dailyCheckMainEmptyView;

  /**
   * The three RecyclerView fields share a type, so only their ids tell them apart. If the
   * daily_check_main_jcrz_recyclerView, daily_check_main_plan_recyclerView and
   * daily_check_main_wttz_recyclerView ids were swapped in the layout, each field would point at a
   * different list with no error.
   */
  @NonNull
  public final RecyclerView dailyCheckMainJcrzRecyclerView;

  @NonNull
  public final RecyclerView dailyCheckMainPlanRecyclerView;

  @NonNull
  public final SmartRefreshLayout dailyCheckMainRefreshLayout;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final RecyclerView dailyCheckMainWttzRecyclerView;

  private FragmentSpecialCheckMainBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull QMUIRoundButton dailyCheckMainAddJcrzBtn,
      @NonNull ListEmptyView dailyCheckMainEmptyView,
      @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
      @NonNull RecyclerView dailyCheckMainPlanRecyclerView,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull RecyclerView dailyCheckMainWttzRecyclerView) {
    this.rootView = rootView;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.dailyCheckMainAddJcrzBtn = dailyCheckMainAddJcrzBtn;
    this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
    this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
    this.dailyCheckMainPlanRecyclerView = dailyCheckMainPlanRecyclerView;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.dailyCheckMainWttzRecyclerView = dailyCheckMainWttzRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. That way the returned
    // view is the layout's root, which bind needs, and not the parent. Attaching then happens
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_check_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialCheckMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks stop at the first failure, so the order here decides which id the error names. If
    // daily_check_main_empty_view and daily_check_main_tablayout were both missing, id would still
    // hold the empty view's id when the break happens, and the tab layout would go unreported.
    missingId: {
      id = R.id.construction_road_drawer_layout;
      // findChildViewById is generic, so the assignment checks the found view against the declared
      // type. A view with this id but of another class throws ClassCastException here instead of
      // breaking out.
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

      id = R.id.daily_check_main_plan_recyclerView;
      RecyclerView dailyCheckMainPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainPlanRecyclerView == null) {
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

      // Reached only when all nine lookups found a view. A root that is not a FrameLayout fails at
      // the cast with ClassCastException.
      return new FragmentSpecialCheckMainBinding((FrameLayout) rootView,
          constructionRoadDrawerLayout, dailyCheckMainAddJcrzBtn, dailyCheckMainEmptyView,
          dailyCheckMainJcrzRecyclerView, dailyCheckMainPlanRecyclerView,
          dailyCheckMainRefreshLayout, dailyCheckMainTablayout, dailyCheckMainTitleBar,
          dailyCheckMainWttzRecyclerView);
    }
    // Converts the saved int id into its full package:type/entry resource name for the message.
    // The failure is raised as a NullPointerException because the method is declared @NonNull and
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
