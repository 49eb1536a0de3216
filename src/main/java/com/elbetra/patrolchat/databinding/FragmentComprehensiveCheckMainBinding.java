/*
 * Binds the fragment_comprehensive_check_main layout, whose root is a FrameLayout containing a
 * DrawerLayout, to ten typed view fields. These are two QMUIRoundButtons, four RecyclerViews, a
 * SegmentTabLayout, a SmartRefreshLayout, a title bar and a ListEmptyView. inflate turns the
 * layout into views and passes the root to bind, which looks each view up by id. bind creates the
 * binding through the private constructor only after all ten are found. A missing view stops the
 * lookup at once and is reported by its resource name in a NullPointerException, so no partially
 * filled binding is ever returned.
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

public final class FragmentComprehensiveCheckMainBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. Unlike the other fields it is not looked up by id;
   * it is the view passed to bind, cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root by id, so the drawer is a descendant of the FrameLayout rather than the
   * root itself.
   */
  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddJcrzBtn;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddYearJcjhBtn;

  @NonNull
  public final ListEmptyView dailyCheckMainEmptyView;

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

  @NonNull
  public final RecyclerView dailyCheckMainYearPlanRecyclerView;

  /**
   * Parameters follow the order of the lookups in bind and are stored unchanged. Being private,
   * this constructor runs only once every argument has been checked for null.
   */
  private FragmentComprehensiveCheckMainBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull QMUIRoundButton dailyCheckMainAddJcrzBtn,
      @NonNull QMUIRoundButton dailyCheckMainAddYearJcjhBtn,
      @NonNull ListEmptyView dailyCheckMainEmptyView,
      @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
      @NonNull RecyclerView dailyCheckMainPlanRecyclerView,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull RecyclerView dailyCheckMainWttzRecyclerView,
      @NonNull RecyclerView dailyCheckMainYearPlanRecyclerView) {
    this.rootView = rootView;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.dailyCheckMainAddJcrzBtn = dailyCheckMainAddJcrzBtn;
    this.dailyCheckMainAddYearJcjhBtn = dailyCheckMainAddYearJcjhBtn;
    this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
    this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
    this.dailyCheckMainPlanRecyclerView = dailyCheckMainPlanRecyclerView;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.dailyCheckMainWttzRecyclerView = dailyCheckMainWttzRecyclerView;
    this.dailyCheckMainYearPlanRecyclerView = dailyCheckMainYearPlanRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprehensiveCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent. The root then gets no layout parameters from a container,
    // and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensiveCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. Attaching inside inflate would
    // make it return parent, and bind would then search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_comprehensive_check_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensiveCheckMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the field names. A break jumps past the return to the
    // error path with id still set to the failing lookup.
    missingId: {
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

      id = R.id.daily_check_main_add_year_jcjh_btn;
      QMUIRoundButton dailyCheckMainAddYearJcjhBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainAddYearJcjhBtn == null) {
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

      id = R.id.daily_check_main_year_plan_recyclerView;
      RecyclerView dailyCheckMainYearPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainYearPlanRecyclerView == null) {
        break missingId;
      }

      // The cast is unchecked at compile time. If the layout's root were any other view type, this
      // line would throw ClassCastException after all ten lookups succeeded.
      return new FragmentComprehensiveCheckMainBinding((FrameLayout) rootView,
          constructionRoadDrawerLayout, dailyCheckMainAddJcrzBtn, dailyCheckMainAddYearJcjhBtn,
          dailyCheckMainEmptyView, dailyCheckMainJcrzRecyclerView, dailyCheckMainPlanRecyclerView,
          dailyCheckMainRefreshLayout, dailyCheckMainTablayout, dailyCheckMainTitleBar,
          dailyCheckMainWttzRecyclerView, dailyCheckMainYearPlanRecyclerView);
    }
    // Example: if the first eight lookups succeed and daily_check_main_wttz_recyclerView is
    // absent, id still holds that id and the message ends in
    // id/daily_check_main_wttz_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
