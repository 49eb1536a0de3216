/*
 * Connects the views in the inflated layout to the fragment's fields and clears them again. The
 * constructor looks up each view by its id in source and assigns it to the matching field; unbind
 * later sets those fields to null. It must be created with the inflated view before initContent
 * uses the fields.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhcprojectdzfz.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcprojectdzfz.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

public class YhcStatisticsDataFragment_ViewBinding implements Unbinder {
  private YhcStatisticsDataFragment target;

  /**
   * Each lookup requires a view with that id and type to exist in source; the quoted field name is
   * used in the error message when one is missing or of the wrong type.
   */
  public YhcStatisticsDataFragment_ViewBinding(YhcStatisticsDataFragment target, View source) {
    this.target = target;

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
    // A second unbind call throws, because target is set to null on the first one before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.pieChartCommencement = null;
    target.pieChartOutputValue = null;
    target.pieChartMileage = null;
    target.barChartCumulativeProportion = null;
    target.llChooseCityCode = null;
    target.tvChooseCityCode = null;
  }
}
