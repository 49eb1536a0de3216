/*
 * Gives typed access to the views of the layout_plan_stat_pie_chart layout: a LinearLayout root
 * holding a PieChart and five TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by id and creates the object only when all six are
 * present. The fields are final and set once, so a binding keeps pointing at the same views for as
 * long as the caller holds it.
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

import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.patrolchat.R;

public final class LayoutPlanStatPieChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planLegendLjwc;

  @NonNull
  public final TextView planLegendLjwcCount;

  @NonNull
  public final TextView planLegendNdjh;

  @NonNull
  public final TextView planLegendNdjhCount;

  @NonNull
  public final PieChart planStatPieChart;

  @NonNull
  public final TextView planTzwcperCount;

  /**
   * Private, so bind is the only way to get an instance, and each argument it receives has already
   * been checked for null.
   */
  private LayoutPlanStatPieChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planLegendLjwc, @NonNull TextView planLegendLjwcCount,
      @NonNull TextView planLegendNdjh, @NonNull TextView planLegendNdjhCount,
      @NonNull PieChart planStatPieChart, @NonNull TextView planTzwcperCount) {
    this.rootView = rootView;
    this.planLegendLjwc = planLegendLjwc;
    this.planLegendLjwcCount = planLegendLjwcCount;
    this.planLegendNdjh = planLegendNdjh;
    this.planLegendNdjhCount = planLegendNdjhCount;
    this.planStatPieChart = planStatPieChart;
    this.planTzwcperCount = planTzwcperCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  @NonNull
  public static LayoutPlanStatPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanStatPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A given parent only supplies layout
    // params, and attaching is left to addView below so it happens once. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_plan_stat_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanStatPieChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one. For example, if the two ljwc
      // views are found but plan_legend_ndjh is not, the break leaves id holding
      // R.id.plan_legend_ndjh.
      id = R.id.plan_legend_ljwc;
      TextView planLegendLjwc = ViewBindings.findChildViewById(rootView, id);
      if (planLegendLjwc == null) {
        break missingId;
      }

      id = R.id.plan_legend_ljwc_count;
      TextView planLegendLjwcCount = ViewBindings.findChildViewById(rootView, id);
      if (planLegendLjwcCount == null) {
        break missingId;
      }

      id = R.id.plan_legend_ndjh;
      TextView planLegendNdjh = ViewBindings.findChildViewById(rootView, id);
      if (planLegendNdjh == null) {
        break missingId;
      }

      id = R.id.plan_legend_ndjh_count;
      TextView planLegendNdjhCount = ViewBindings.findChildViewById(rootView, id);
      if (planLegendNdjhCount == null) {
        break missingId;
      }

      id = R.id.plan_stat_pie_chart;
      PieChart planStatPieChart = ViewBindings.findChildViewById(rootView, id);
      if (planStatPieChart == null) {
        break missingId;
      }

      id = R.id.plan_tzwcper_count;
      TextView planTzwcperCount = ViewBindings.findChildViewById(rootView, id);
      if (planTzwcperCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutPlanStatPieChartBinding((LinearLayout) rootView, planLegendLjwc,
          planLegendLjwcCount, planLegendNdjh, planLegendNdjhCount, planStatPieChart,
          planTzwcperCount);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the missing view, e.g. one ending in id/plan_tzwcper_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
