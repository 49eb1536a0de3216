/*
 * Holds typed references to the views of the key regulatory objects statistics layout, so a screen
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up eleven required views below a LinearLayout root and throws an exception naming the
 * first one it cannot find. Only a full set reaches the private constructor, so every public field
 * is non-null once an instance exists.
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

public final class FragmentSqEvaKeyRegulatoryObjectsBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout; callers reach it only
   * through getRoot.
   */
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
   * The drawer is found by id below the root rather than being the root itself, so the root stays
   * a LinearLayout that contains it.
   */
  @NonNull
  public final DrawerLayout sqEvaStatisticsDrawer;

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
   * Private so that bind is the only way to build an instance; it stores the views as given and
   * checks nothing, relying on bind to have rejected nulls.
   */
  private FragmentSqEvaKeyRegulatoryObjectsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton sqEvaHalfYearBtn, @NonNull QMUIRoundButton sqEvaMonthBtn,
      @NonNull QMUIRoundButton sqEvaRoadSectionBtn, @NonNull QMUIRoundButton sqEvaSearchBtn,
      @NonNull DrawerLayout sqEvaStatisticsDrawer,
      @NonNull ListEmptyView sqEvaStatisticsListEmptyView,
      @NonNull RecyclerView sqEvaStatisticsListRv,
      @NonNull SmartRefreshLayout sqEvaStatisticsRefresh,
      @NonNull QMUITabSegment sqEvaStatisticsTab,
      @NonNull CommonTitleBarView sqEvaStatisticsTitleBar, @NonNull QMUIRoundButton sqEvaYearBtn) {
    this.rootView = rootView;
    this.sqEvaHalfYearBtn = sqEvaHalfYearBtn;
    this.sqEvaMonthBtn = sqEvaMonthBtn;
    this.sqEvaRoadSectionBtn = sqEvaRoadSectionBtn;
    this.sqEvaSearchBtn = sqEvaSearchBtn;
    this.sqEvaStatisticsDrawer = sqEvaStatisticsDrawer;
    this.sqEvaStatisticsListEmptyView = sqEvaStatisticsListEmptyView;
    this.sqEvaStatisticsListRv = sqEvaStatisticsListRv;
    this.sqEvaStatisticsRefresh = sqEvaStatisticsRefresh;
    this.sqEvaStatisticsTab = sqEvaStatisticsTab;
    this.sqEvaStatisticsTitleBar = sqEvaStatisticsTitleBar;
    this.sqEvaYearBtn = sqEvaYearBtn;
  }

  /**
   * Narrows the return type to LinearLayout so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller decides where it goes.
   */
  @NonNull
  public static FragmentSqEvaKeyRegulatoryObjectsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaKeyRegulatoryObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the check below so that bind receives this layout's own root, and bind runs only after
    // any addView.
    View root = inflater.inflate(R.layout.fragment_sq_eva_key_regulatory_objects, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout, not only on views that came from
   * inflate.
   */
  @NonNull
  public static FragmentSqEvaKeyRegulatoryObjectsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the view that was not found.
    int id;
    // Each lookup runs only if every earlier one succeeded; the first null leaves the block and
    // skips the constructor. For example, if the half-year button is found but the month button is
    // not, id holds the month id when control reaches the throw.
    missingId: {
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

      // The cast assumes the layout's top element is a LinearLayout; any other root would fail
      // here with a ClassCastException, even after all lookups succeeded.
      return new FragmentSqEvaKeyRegulatoryObjectsBinding((LinearLayout) rootView, sqEvaHalfYearBtn,
          sqEvaMonthBtn, sqEvaRoadSectionBtn, sqEvaSearchBtn, sqEvaStatisticsDrawer,
          sqEvaStatisticsListEmptyView, sqEvaStatisticsListRv, sqEvaStatisticsRefresh,
          sqEvaStatisticsTab, sqEvaStatisticsTitleBar, sqEvaYearBtn);
    }
    // The resource name points the failure at the missing layout entry, for example
    // "com.elbetra.patrolchat:id/sq_eva_year_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either all eleven views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
