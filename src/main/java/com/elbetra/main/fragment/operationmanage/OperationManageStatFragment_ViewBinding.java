/*
 * Binds the title bar and two charts of OperationManageStatFragment's layout into its fields and
 * nulls them on unbind, as ButterKnife's Unbinder. The fragment's fields are written directly, so
 * they cannot be private. Bind once per view and unbind once, since a repeat unbind throws.
 */
package com.elbetra.main.fragment.operationmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class OperationManageStatFragment_ViewBinding implements Unbinder {
  private OperationManageStatFragment target;

  public OperationManageStatFragment_ViewBinding(OperationManageStatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view cannot be cast
    // to the given class.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.operation_man_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBarChartTopTenHighRoad = Utils.findRequiredViewAsType(source, R.id.top_ten_high_road_barchart, "field 'mBarChartTopTenHighRoad'", BarChart.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.pqi_lineChart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    OperationManageStatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets a repeat unbind be detected and rejected.
    this.target = null;

    target.mTitleBarView = null;
    target.mBarChartTopTenHighRoad = null;
    target.mLineChart = null;
  }
}
