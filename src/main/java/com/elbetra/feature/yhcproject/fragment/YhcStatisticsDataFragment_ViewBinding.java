/*
 * Connects a YhcStatisticsDataFragment to its views. The constructor looks up seven views in the
 * given root by resource id and stores each one in a field of the fragment. unbind later clears
 * those fields. A binding can be cleared only once.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhcproject.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcproject.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

public class YhcStatisticsDataFragment_ViewBinding implements Unbinder {
   /**
    * Kept so unbind can reach the fragment's fields. unbind sets it to null, which is how a second
    * call is detected.
    */
   private YhcStatisticsDataFragment target;

   public YhcStatisticsDataFragment_ViewBinding(YhcStatisticsDataFragment target, View source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view has a different type, and the quoted
      // field name goes into that error message.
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
      // A repeated unbind fails here instead of silently nulling the fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // After this the fragment holds no references to these views.
      target.mTitleBar = null;
      target.pieChartCommencement = null;
      target.pieChartOutputValue = null;
      target.pieChartMileage = null;
      target.barChartCumulativeProportion = null;
      target.llChooseCityCode = null;
      target.tvChooseCityCode = null;
   }
}
