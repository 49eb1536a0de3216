/*
 * Binds the layout_plan_stat_bar_chart layout to its LinearLayout root and one BarChart child.
 * inflate creates the tree, and bind finds the chart by id before calling the private constructor.
 * Without the chart, bind throws and no binding is made.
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

import com.github.mikephil.charting.charts.BarChart;
import com.elbetra.patrolchat.R;

public final class LayoutPlanStatBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a BarChart under id plan_stat_bar_chart; a view of another class there makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final BarChart planStatBarChart;

  private LayoutPlanStatBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart planStatBarChart) {
    this.rootView = rootView;
    this.planStatBarChart = planStatBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanStatBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, or with the one-argument inflate, the root is returned without a
   * parent.
   */
  @NonNull
  public static LayoutPlanStatBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_stat_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanStatBarChartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // There is only one lookup, so a failure here always reports plan_stat_bar_chart.
    missingId: {
      id = R.id.plan_stat_bar_chart;
      BarChart planStatBarChart = ViewBindings.findChildViewById(rootView, id);
      if (planStatBarChart == null) {
        break missingId;
      }

      return new LayoutPlanStatBarChartBinding((LinearLayout) rootView, planStatBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
