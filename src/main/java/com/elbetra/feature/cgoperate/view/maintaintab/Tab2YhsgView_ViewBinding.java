/*
 * Assigns the two BarChart fields of Tab2YhsgView by view id and clears them on unbind.
 * ButterKnife.bind(this) in that view reaches the one-argument constructor, so the view itself is
 * the root that is searched.
 */
package com.elbetra.feature.cgoperate.view.maintaintab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elbetra.patrolchat.R;

public class Tab2YhsgView_ViewBinding implements Unbinder {
  private Tab2YhsgView target;

  public Tab2YhsgView_ViewBinding(Tab2YhsgView target) {
    this(target, target);
  }

  public Tab2YhsgView_ViewBinding(Tab2YhsgView target, View source) {
    this.target = target;

    target.mBarChartSgzt = Utils.findRequiredViewAsType(source, R.id.sgzt_barChart, "field 'mBarChartSgzt'", BarChart.class);
    target.mBarChartSglx = Utils.findRequiredViewAsType(source, R.id.sglx_barChart, "field 'mBarChartSglx'", BarChart.class);
  }

  @Override
  public void unbind() {
    Tab2YhsgView target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChartSgzt = null;
    target.mBarChartSglx = null;
  }
}
