/*
 * Binds the views of the statistics layout into a YhcStatisticsDataFragment and releases them
 * again. The constructor finds the title bar, three YhcStatisticsPieChart views, one
 * YhcStatisticsBarChart, and the area selector's QMUILinearLayout and TextView by id in source,
 * assigning each to the fragment field of the same name. unbind nulls all seven fields and can run
 * only once.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhcprojectqljc.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcprojectqljc.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

public class YhcStatisticsDataFragment_ViewBinding implements Unbinder {
  private YhcStatisticsDataFragment target;

  public YhcStatisticsDataFragment_ViewBinding(YhcStatisticsDataFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws IllegalStateException naming the field.
    // The layout must therefore hold all seven ids with exactly these view types.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_statistics_data_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.pieChartCommencement = Utils.findRequiredViewAsType(source, R.id.pie_chart_commencement, "field 'pieChartCommencement'", YhcStatisticsPieChart.class);
    target.pieChartOutputValue = Utils.findRequiredViewAsType(source, R.id.pie_chart_output_value, "field 'pieChartOutputValue'", YhcStatisticsPieChart.class);
    target.pieChartMileage = Utils.findRequiredViewAsType(source, R.id.pie_chart_mileage, "field 'pieChartMileage'", YhcStatisticsPieChart.class);
    target.barChartCumulativeProportion = Utils.findRequiredViewAsType(source, R.id.bar_chart_cumulative_proportion, "field 'barChartCumulativeProportion'", YhcStatisticsBarChart.class);
    target.llChooseCityCode = Utils.findRequiredViewAsType(source, R.id.choose_city_code_ll, "field 'llChooseCityCode'", QMUILinearLayout.class);
    target.tvChooseCityCode = Utils.findRequiredViewAsType(source, R.id.choose_city_code_tv, "field 'tvChooseCityCode'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcStatisticsDataFragment target = this.target;
    // Called a second time, unbind finds target already null and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's chart, title and selector fields are null, so the fragment must
    // not use them after unbind.
    target.mTitleBar = null;
    target.pieChartCommencement = null;
    target.pieChartOutputValue = null;
    target.pieChartMileage = null;
    target.barChartCumulativeProportion = null;
    target.llChooseCityCode = null;
    target.tvChooseCityCode = null;
  }
}
