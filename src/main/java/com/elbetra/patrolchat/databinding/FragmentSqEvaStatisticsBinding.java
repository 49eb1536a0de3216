/*
 * Binds twelve required child views of the fragment_sq_eva_statistics layout to typed final fields
 * under a LinearLayout root. They include a DrawerLayout, a tab segment, a refresh layout with a
 * list and an empty-state view, and six QMUIRoundButton instances. Either inflate overload
 * inflates the layout and passes the root to bind, which finds each view by id in a fixed order.
 * If all are found it returns the binding; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentSqEvaStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton sqEvaHalfYearBtn;

  @NonNull
  public final QMUIRoundButton sqEvaMonthBtn;

  @NonNull
  public final QMUIRoundButton sqEvaRoadSectionBtn;

  @NonNull
  public final QMUIRoundButton sqEvaSearchBtn;

  /**
   * The drawer sits below the LinearLayout root rather than being the root itself, so it is found
   * by id like any other child.
   */
  @NonNull
  public final DrawerLayout sqEvaStatisticsDrawer;

  @NonNull
  public final QMUIRoundButton sqEvaStatisticsKeyBtn;

  /**
   * The empty view and the list are bound independently, and this class sets no visibility on
   * either.
   */
  @NonNull
  public final ListEmptyView sqEvaStatisticsListEmptyView;

  @NonNull
  public final RecyclerView sqEvaStatisticsListRv;

  @NonNull
  public final SmartRefreshLayout sqEvaStatisticsRefresh;

  @NonNull
  public final QMUITabSegment sqEvaStatisticsTab;

  @NonNull
  public final CommonTitleBarView sqEvaStatisticsTitleBar;

  @NonNull
  public final QMUIRoundButton sqEvaYearBtn;

  /**
   * Private, so a binding exists only after bind has found all twelve views.
   */
  private FragmentSqEvaStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton sqEvaHalfYearBtn, @NonNull QMUIRoundButton sqEvaMonthBtn,
      @NonNull QMUIRoundButton sqEvaRoadSectionBtn, @NonNull QMUIRoundButton sqEvaSearchBtn,
      @NonNull DrawerLayout sqEvaStatisticsDrawer, @NonNull QMUIRoundButton sqEvaStatisticsKeyBtn,
      @NonNull ListEmptyView sqEvaStatisticsListEmptyView,
      @NonNull RecyclerView sqEvaStatisticsListRv,
      @NonNull SmartRefreshLayout sqEvaStatisticsRefresh,
      @NonNull QMUITabSegment sqEvaStatisticsTab,
      @NonNull CommonTitleBarView sqEvaStatisticsTitleBar,
      @NonNull QMUIRoundButton sqEvaYearBtn) {
    this.rootView = rootView;
    this.sqEvaHalfYearBtn = sqEvaHalfYearBtn;
    this.sqEvaMonthBtn = sqEvaMonthBtn;
    this.sqEvaRoadSectionBtn = sqEvaRoadSectionBtn;
    this.sqEvaSearchBtn = sqEvaSearchBtn;
    this.sqEvaStatisticsDrawer = sqEvaStatisticsDrawer;
    this.sqEvaStatisticsKeyBtn = sqEvaStatisticsKeyBtn;
    this.sqEvaStatisticsListEmptyView = sqEvaStatisticsListEmptyView;
    this.sqEvaStatisticsListRv = sqEvaStatisticsListRv;
    this.sqEvaStatisticsRefresh = sqEvaStatisticsRefresh;
    this.sqEvaStatisticsTab = sqEvaStatisticsTab;
    this.sqEvaStatisticsTitleBar = sqEvaStatisticsTitleBar;
    this.sqEvaYearBtn = sqEvaYearBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root's layout_ attributes are not turned
   * into layout params until a container adds the view.
   */
  @NonNull
  public static FragmentSqEvaStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself, which
    // bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sq_eva_statistics, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all twelve ids somewhere below it, and returns a
   * new binding on each call.
   */
  @NonNull
  public static FragmentSqEvaStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Writing id before each lookup lets the shared error path report the exact failing view;
      // for example, if the half-year, month, road-section and search buttons resolve but
      // sq_eva_statistics_drawer does not, id holds R.id.sq_eva_statistics_drawer when the block
      // is left.
      id = R.id.sq_eva_half_year_btn;
      QMUIRoundButton sqEvaHalfYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaHalfYearBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_month_btn;
      QMUIRoundButton sqEvaMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaMonthBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_road_section_btn;
      QMUIRoundButton sqEvaRoadSectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRoadSectionBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_search_btn;
      QMUIRoundButton sqEvaSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaSearchBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_drawer;
      DrawerLayout sqEvaStatisticsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsDrawer == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_key_btn;
      QMUIRoundButton sqEvaStatisticsKeyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsKeyBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_list_empty_view;
      ListEmptyView sqEvaStatisticsListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsListEmptyView == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_list_rv;
      RecyclerView sqEvaStatisticsListRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsListRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_refresh;
      SmartRefreshLayout sqEvaStatisticsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsRefresh == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_tab;
      // A view found under a matching id but of another class fails with a ClassCastException at
      // this assignment, not with the missing-view message.
      QMUITabSegment sqEvaStatisticsTab = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsTab == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_title_bar;
      CommonTitleBarView sqEvaStatisticsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_year_btn;
      QMUIRoundButton sqEvaYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaYearBtn == null) {
        break missingId;
      }

      // Reached only after every check has passed; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentSqEvaStatisticsBinding((LinearLayout) rootView, sqEvaHalfYearBtn,
          sqEvaMonthBtn, sqEvaRoadSectionBtn, sqEvaSearchBtn, sqEvaStatisticsDrawer,
          sqEvaStatisticsKeyBtn, sqEvaStatisticsListEmptyView, sqEvaStatisticsListRv,
          sqEvaStatisticsRefresh, sqEvaStatisticsTab, sqEvaStatisticsTitleBar, sqEvaYearBtn);
    }
    // Only the first missing id is reported, as a package:type/entry name, even when later ids are
    // absent too, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
