/*
 * Binds the views of MaintainManageStatFragment's layout into its fields and clears them again, as
 * ButterKnife's Unbinder. The constructor finds each view by id, casts it to its chart or
 * title-bar type and writes it straight into the fragment. unbind nulls the same four fields and
 * works only once.
 */
package com.elbetra.main.fragment.maintainmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class MaintainManageStatFragment_ViewBinding implements Unbinder {
  private MaintainManageStatFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view there has another type, so the
   * fragment never sees a half-bound set of fields.
   */
  public MaintainManageStatFragment_ViewBinding(MaintainManageStatFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.maintain_man_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mPieChart1 = Utils.findRequiredViewAsType(source, R.id.maintain_cost_piechart, "field 'mPieChart1'", PieChart.class);
    target.mBarChartYhsg = Utils.findRequiredViewAsType(source, R.id.maintain_construction_barchart, "field 'mBarChartYhsg'", BarChart.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.pqi_lineChart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    MaintainManageStatFragment target = this.target;
    // Clearing this.target before the fields makes unbind one-shot: a second call finds null and
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mPieChart1 = null;
    target.mBarChartYhsg = null;
    target.mLineChart = null;
  }
}
