/*
 * Wraps the inflated fragment_plan_main layout. It exposes the root LinearLayout and four required
 * children as final fields: a SmartRefreshLayout, the PlanOrgFinishStatView and PlanYearStatView,
 * and a CommonTitleBarView. Both inflate overloads lead into bind, the only place a binding is
 * built, so a returned instance always has every field filled.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.plan.view.PlanOrgFinishStatView;
import com.elbetra.feature.plan.view.PlanYearStatView;
import com.elbetra.patrolchat.R;

public final class FragmentPlanMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout planRefreshLayout;

  @NonNull
  public final PlanOrgFinishStatView planStatOrgPieChartView;

  @NonNull
  public final PlanYearStatView planStatYearBarChartView;

  @NonNull
  public final CommonTitleBarView planTitleBar;

  private FragmentPlanMainBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout planRefreshLayout,
      @NonNull PlanOrgFinishStatView planStatOrgPieChartView,
      @NonNull PlanYearStatView planStatYearBarChartView,
      @NonNull CommonTitleBarView planTitleBar) {
    this.rootView = rootView;
    this.planRefreshLayout = planRefreshLayout;
    this.planStatOrgPieChartView = planStatOrgPieChartView;
    this.planStatYearBarChartView = planStatYearBarChartView;
    this.planTitleBar = planTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told never to attach, so it can give root layout params that
    // match parent. Attaching happens by hand right after and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id on the first view that was
    // absent. If the refresh layout exists but the pie chart view does not, id ends as
    // R.id.plan_stat_org_pie_chart_view and the last two ids are never searched.
    missingId: {
      id = R.id.plan_refreshLayout;
      SmartRefreshLayout planRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (planRefreshLayout == null) {
        break missingId;
      }

      id = R.id.plan_stat_org_pie_chart_view;
      PlanOrgFinishStatView planStatOrgPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (planStatOrgPieChartView == null) {
        break missingId;
      }

      id = R.id.plan_stat_year_bar_chart_view;
      PlanYearStatView planStatYearBarChartView = ViewBindings.findChildViewById(rootView, id);
      if (planStatYearBarChartView == null) {
        break missingId;
      }

      id = R.id.plan_title_bar;
      CommonTitleBarView planTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (planTitleBar == null) {
        break missingId;
      }

      return new FragmentPlanMainBinding((LinearLayout) rootView, planRefreshLayout,
          planStatOrgPieChartView, planStatYearBarChartView, planTitleBar);
    }
    // Converts the int id into its package:type/entry resource name, which becomes the end of the
    // thrown NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
