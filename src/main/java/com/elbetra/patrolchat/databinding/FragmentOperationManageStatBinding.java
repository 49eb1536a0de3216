/*
 * Gives typed access to the views of fragment_operation_manage_stat: seven TextViews, a
 * CommonTitleBarView, and an MPAndroidChart LineChart and HorizontalBarChart. Either inflate
 * overload produces the view tree and passes its root to bind, which resolves each child by id.
 * Only a complete set reaches the private constructor; otherwise bind throws, naming the first id
 * it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentOperationManageStatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as LinearLayout because bind casts the root it receives
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeCostTv;

  @NonNull
  public final TextView completeCostUnitTv;

  @NonNull
  public final TextView completePercentTv;

  @NonNull
  public final TextView maintainConstructionCountTv;

  @NonNull
  public final CommonTitleBarView operationManTitleBar;

  @NonNull
  public final TextView planCostTv;

  @NonNull
  public final TextView planCostUnitTv;

  /**
   * The charts are held as their library types, so callers can set data and axes on them without
   * casting.
   */
  @NonNull
  public final LineChart pqiLineChart;

  @NonNull
  public final TextView roadAssessmentTv;

  @NonNull
  public final HorizontalBarChart topTenHighRoadBarchart;

  private FragmentOperationManageStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeCostTv, @NonNull TextView completeCostUnitTv,
      @NonNull TextView completePercentTv, @NonNull TextView maintainConstructionCountTv,
      @NonNull CommonTitleBarView operationManTitleBar, @NonNull TextView planCostTv,
      @NonNull TextView planCostUnitTv, @NonNull LineChart pqiLineChart,
      @NonNull TextView roadAssessmentTv, @NonNull HorizontalBarChart topTenHighRoadBarchart) {
    this.rootView = rootView;
    this.completeCostTv = completeCostTv;
    this.completeCostUnitTv = completeCostUnitTv;
    this.completePercentTv = completePercentTv;
    this.maintainConstructionCountTv = maintainConstructionCountTv;
    this.operationManTitleBar = operationManTitleBar;
    this.planCostTv = planCostTv;
    this.planCostUnitTv = planCostUnitTv;
    this.pqiLineChart = pqiLineChart;
    this.roadAssessmentTv = roadAssessmentTv;
    this.topTenHighRoadBarchart = topTenHighRoadBarchart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationManageStatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a container and give it
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationManageStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets inflate build LayoutParams for the parent's type
    // while still returning the layout root; addView then attaches it on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_operation_manage_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationManageStatBinding bind(@NonNull View rootView) {
    int id;
    // Example: if pqi_lineChart is absent, the seven lookups before it succeed, id becomes
    // R.id.pqi_lineChart, and the null result breaks out, skipping the last two lookups and the
    // constructor.
    missingId: {
      id = R.id.complete_cost_tv;
      TextView completeCostTv = ViewBindings.findChildViewById(rootView, id);
      if (completeCostTv == null) {
        break missingId;
      }

      id = R.id.complete_cost_unit_tv;
      TextView completeCostUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (completeCostUnitTv == null) {
        break missingId;
      }

      id = R.id.complete_percent_tv;
      TextView completePercentTv = ViewBindings.findChildViewById(rootView, id);
      if (completePercentTv == null) {
        break missingId;
      }

      id = R.id.maintain_construction_count_tv;
      TextView maintainConstructionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (maintainConstructionCountTv == null) {
        break missingId;
      }

      id = R.id.operation_man_title_bar;
      CommonTitleBarView operationManTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (operationManTitleBar == null) {
        break missingId;
      }

      id = R.id.plan_cost_tv;
      TextView planCostTv = ViewBindings.findChildViewById(rootView, id);
      if (planCostTv == null) {
        break missingId;
      }

      id = R.id.plan_cost_unit_tv;
      TextView planCostUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (planCostUnitTv == null) {
        break missingId;
      }

      id = R.id.pqi_lineChart;
      // findChildViewById takes its return type from the variable, so a view with this id but an
      // incompatible class fails with ClassCastException, not the missing-view exception.
      LineChart pqiLineChart = ViewBindings.findChildViewById(rootView, id);
      if (pqiLineChart == null) {
        break missingId;
      }

      id = R.id.road_assessment_tv;
      TextView roadAssessmentTv = ViewBindings.findChildViewById(rootView, id);
      if (roadAssessmentTv == null) {
        break missingId;
      }

      id = R.id.top_ten_high_road_barchart;
      HorizontalBarChart topTenHighRoadBarchart = ViewBindings.findChildViewById(rootView, id);
      if (topTenHighRoadBarchart == null) {
        break missingId;
      }

      return new FragmentOperationManageStatBinding((LinearLayout) rootView, completeCostTv,
          completeCostUnitTv, completePercentTv, maintainConstructionCountTv, operationManTitleBar,
          planCostTv, planCostUnitTv, pqiLineChart, roadAssessmentTv, topTenHighRoadBarchart);
    }
    // A missing view raises NullPointerException at binding time instead of leaving a null field
    // to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
