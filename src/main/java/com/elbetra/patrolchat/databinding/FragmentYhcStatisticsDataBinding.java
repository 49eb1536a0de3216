/*
 * Binds the statistics layout to typed view references. `inflate` builds the tree from
 * `R.layout.fragment_yhc_statistics_data` and passes its root to `bind`. `bind` finds seven
 * required children by id and wraps them with the root, cast to `LinearLayout`. The children are a
 * bar chart, three pie charts, a city-code row with its text, and a title bar. A missing child
 * ends binding with a `NullPointerException` naming its id.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhcproject.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcproject.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

public final class FragmentYhcStatisticsDataBinding implements ViewBinding {
  /**
   * The layout's own root. No public field refers to it, so callers reach it only through
   * `getRoot`.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart fields keep their project-specific types. If the layout puts another view class
   * under these ids, the typed lookup in `bind` fails with a `ClassCastException`.
   */
  @NonNull
  public final YhcStatisticsBarChart barChartCumulativeProportion;

  @NonNull
  public final QMUILinearLayout chooseCityCodeLl;

  @NonNull
  public final TextView chooseCityCodeTv;

  @NonNull
  public final YhcStatisticsPieChart pieChartCommencement;

  @NonNull
  public final YhcStatisticsPieChart pieChartMileage;

  @NonNull
  public final YhcStatisticsPieChart pieChartOutputValue;

  @NonNull
  public final CommonTitleBarView yhcStatisticsDataTitleBar;

  private FragmentYhcStatisticsDataBinding(@NonNull LinearLayout rootView,
      @NonNull YhcStatisticsBarChart barChartCumulativeProportion,
      @NonNull QMUILinearLayout chooseCityCodeLl, @NonNull TextView chooseCityCodeTv,
      @NonNull YhcStatisticsPieChart pieChartCommencement,
      @NonNull YhcStatisticsPieChart pieChartMileage,
      @NonNull YhcStatisticsPieChart pieChartOutputValue,
      @NonNull CommonTitleBarView yhcStatisticsDataTitleBar) {
    this.rootView = rootView;
    this.barChartCumulativeProportion = barChartCumulativeProportion;
    this.chooseCityCodeLl = chooseCityCodeLl;
    this.chooseCityCodeTv = chooseCityCodeTv;
    this.pieChartCommencement = pieChartCommencement;
    this.pieChartMileage = pieChartMileage;
    this.pieChartOutputValue = pieChartOutputValue;
    this.yhcStatisticsDataTitleBar = yhcStatisticsDataTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcStatisticsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcStatisticsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching happens below and
    // needs a non-null parent whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_yhc_statistics_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcStatisticsDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and `id` is updated first so a failure reports that step's
      // id. For example, a missing `pie_chart_mileage` is reported after four successful lookups.
      id = R.id.bar_chart_cumulative_proportion;
      YhcStatisticsBarChart barChartCumulativeProportion = ViewBindings.findChildViewById(rootView, id);
      if (barChartCumulativeProportion == null) {
        break missingId;
      }

      id = R.id.choose_city_code_ll;
      QMUILinearLayout chooseCityCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityCodeLl == null) {
        break missingId;
      }

      id = R.id.choose_city_code_tv;
      TextView chooseCityCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityCodeTv == null) {
        break missingId;
      }

      id = R.id.pie_chart_commencement;
      YhcStatisticsPieChart pieChartCommencement = ViewBindings.findChildViewById(rootView, id);
      if (pieChartCommencement == null) {
        break missingId;
      }

      id = R.id.pie_chart_mileage;
      YhcStatisticsPieChart pieChartMileage = ViewBindings.findChildViewById(rootView, id);
      if (pieChartMileage == null) {
        break missingId;
      }

      id = R.id.pie_chart_output_value;
      YhcStatisticsPieChart pieChartOutputValue = ViewBindings.findChildViewById(rootView, id);
      if (pieChartOutputValue == null) {
        break missingId;
      }

      id = R.id.yhc_statistics_data_title_bar;
      CommonTitleBarView yhcStatisticsDataTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatisticsDataTitleBar == null) {
        break missingId;
      }

      // The root is cast without any lookup. A layout whose root is not a `LinearLayout` fails
      // here with a `ClassCastException`, even though all seven children were found.
      return new FragmentYhcStatisticsDataBinding((LinearLayout) rootView,
          barChartCumulativeProportion, chooseCityCodeLl, chooseCityCodeTv, pieChartCommencement,
          pieChartMileage, pieChartOutputValue, yhcStatisticsDataTitleBar);
    }
    // Reached only through a break, so `id` names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
