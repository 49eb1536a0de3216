/*
 * Binds the LinearLayout from R.layout.view_tab2_yhsg and exposes its two bar charts, sglxBarChart
 * and sgztBarChart, as final fields. Either inflate overload ends in bind, which builds the
 * binding only when both charts are present and otherwise throws a NullPointerException naming the
 * first absent id.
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

public final class ViewTab2YhsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart sglxBarChart;

  @NonNull
  public final BarChart sgztBarChart;

  private ViewTab2YhsgBinding(@NonNull LinearLayout rootView, @NonNull BarChart sglxBarChart,
      @NonNull BarChart sgztBarChart) {
    this.rootView = rootView;
    this.sglxBarChart = sglxBarChart;
    this.sgztBarChart = sgztBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTab2YhsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTab2YhsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the explicit addView below
    // performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab2_yhsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTab2YhsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sglx_barChart is checked before sgzt_barChart, so if both are absent the message names
      // sglx_barChart.
      id = R.id.sglx_barChart;
      BarChart sglxBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sglxBarChart == null) {
        break missingId;
      }

      id = R.id.sgzt_barChart;
      BarChart sgztBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sgztBarChart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewTab2YhsgBinding((LinearLayout) rootView, sglxBarChart, sgztBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
