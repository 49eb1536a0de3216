/*
 * Wires a TrafficInfoView to the widgets of its layout and later releases them. The two-argument
 * constructor looks up each view by resource id under a source view, checks its type, and writes
 * it straight into the matching field of the target, so those fields must be reachable from this
 * package. unbind reverses that by nulling every field and dropping the held target, and it can
 * run only once per binding object.
 */
package com.elbetra.feature.cgoperate.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.patrolchat.R;

/**
 * Implements Butterknife's Unbinder so the owner can keep this object and call unbind when the
 * views should no longer be referenced.
 */
public class TrafficInfoView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view between construction and unbind and is null afterwards, which is how
   * unbind detects a second call.
   */
  private TrafficInfoView target;

  /**
   * Uses the target itself as the root to search, which fits when TrafficInfoView already holds
   * its layout children.
   */
  public TrafficInfoView_ViewBinding(TrafficInfoView target) {
    this(target, target);
  }

  /**
   * Every lookup is required: if any id is absent under source, or is found with a different
   * class, Utils.findRequiredViewAsType throws, and the target keeps only the fields assigned
   * before that point. The quoted field name in each call only makes that error message readable.
   */
  public TrafficInfoView_ViewBinding(TrafficInfoView target, View source) {
    this.target = target;

    // The eight njtl lines and the eight yjtl lines below mirror each other: a total and a label,
    // then, for each of two comparisons, a value text, a unit text and an image.
    target.mTxtNjtlTotal = Utils.findRequiredViewAsType(source, R.id.njtl_total_txt, "field 'mTxtNjtlTotal'", TextView.class);
    target.mTxtNjtlLabel = Utils.findRequiredViewAsType(source, R.id.njtl_label_txt, "field 'mTxtNjtlLabel'", TextView.class);
    target.mTxtNjtlTbqn = Utils.findRequiredViewAsType(source, R.id.njtl_tbqn_txt, "field 'mTxtNjtlTbqn'", TextView.class);
    target.mTxtNjtlTbqnUnit = Utils.findRequiredViewAsType(source, R.id.njtl_tbqn_unit_txt, "field 'mTxtNjtlTbqnUnit'", TextView.class);
    target.mImvNjtlTbqn = Utils.findRequiredViewAsType(source, R.id.njtl_tbqn_imv, "field 'mImvNjtlTbqn'", ImageView.class);
    target.mTxtNjtlTbqiannian = Utils.findRequiredViewAsType(source, R.id.njtl_tb_qiannian_txt, "field 'mTxtNjtlTbqiannian'", TextView.class);
    target.mTxtNjtlTbqiannianUnit = Utils.findRequiredViewAsType(source, R.id.njtl_tb_qiannian_unit_txt, "field 'mTxtNjtlTbqiannianUnit'", TextView.class);
    target.mImvNjtlTbqiannian = Utils.findRequiredViewAsType(source, R.id.njtl_tb_qiannian_imv, "field 'mImvNjtlTbqiannian'", ImageView.class);
    target.mTxtYjtlTotal = Utils.findRequiredViewAsType(source, R.id.yjtl_total_txt, "field 'mTxtYjtlTotal'", TextView.class);
    target.mTxtYjtlLabel = Utils.findRequiredViewAsType(source, R.id.yjtl_label_txt, "field 'mTxtYjtlLabel'", TextView.class);
    target.mTxtYjtlTbqn = Utils.findRequiredViewAsType(source, R.id.yjtl_tbqn_txt, "field 'mTxtYjtlTbqn'", TextView.class);
    target.mTxtYjtlTbqnUnit = Utils.findRequiredViewAsType(source, R.id.yjtl_tbqn_unit_txt, "field 'mTxtYjtlTbqnUnit'", TextView.class);
    target.mImvYjtlTbqn = Utils.findRequiredViewAsType(source, R.id.yjtl_tbqn_imv, "field 'mImvYjtlTbqn'", ImageView.class);
    target.mTxtYjtlTbqiannian = Utils.findRequiredViewAsType(source, R.id.yjtl_tb_qiannian_txt, "field 'mTxtYjtlTbqiannian'", TextView.class);
    target.mTxtYjtlTbqiannianUnit = Utils.findRequiredViewAsType(source, R.id.yjtl_tb_qiannian_unit_txt, "field 'mTxtYjtlTbqiannianUnit'", TextView.class);
    target.mImvYjtlTbqiannian = Utils.findRequiredViewAsType(source, R.id.yjtl_tb_qiannian_imv, "field 'mImvYjtlTbqiannian'", ImageView.class);
    target.mTxtRjdgljtlTotal = Utils.findRequiredViewAsType(source, R.id.rjdgljtl_total_txt, "field 'mTxtRjdgljtlTotal'", TextView.class);
    // Both charts must be MPAndroidChart PieChart instances in the layout, not just any View, or
    // the type check fails.
    target.mPieChart1 = Utils.findRequiredViewAsType(source, R.id.traffic_info_pie_chart_1, "field 'mPieChart1'", PieChart.class);
    target.mPieChart2 = Utils.findRequiredViewAsType(source, R.id.traffic_info_pie_chart_2, "field 'mPieChart2'", PieChart.class);
    target.mTxtNjtlChartTitle = Utils.findRequiredViewAsType(source, R.id.njtl_chart_title, "field 'mTxtNjtlChartTitle'", TextView.class);
    target.mTxtYjtlChartTitle = Utils.findRequiredViewAsType(source, R.id.yjtl_chart_title, "field 'mTxtYjtlChartTitle'", TextView.class);
    // Legend ids name the chart first and then the entry, so legend_1_2 is the second entry under
    // the first chart, and its label and its count are bound separately.
    target.mTxtLegend11Label = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_1_1_label, "field 'mTxtLegend11Label'", TextView.class);
    target.mTxtLegend12Label = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_1_2_label, "field 'mTxtLegend12Label'", TextView.class);
    target.mTxtLegend11Count = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_1_1_count, "field 'mTxtLegend11Count'", TextView.class);
    target.mTxtLegend12Count = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_1_2_count, "field 'mTxtLegend12Count'", TextView.class);
    target.mTxtLegend21Label = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_2_1_label, "field 'mTxtLegend21Label'", TextView.class);
    target.mTxtLegend22Label = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_2_2_label, "field 'mTxtLegend22Label'", TextView.class);
    target.mTxtLegend21Count = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_2_1_count, "field 'mTxtLegend21Count'", TextView.class);
    target.mTxtLegend22Count = Utils.findRequiredViewAsType(source, R.id.traffic_info_legend_2_2_count, "field 'mTxtLegend22Count'", TextView.class);
    target.mTxtCkKh = Utils.findRequiredViewAsType(source, R.id.traffic_info_kh_ck_tv, "field 'mTxtCkKh'", TextView.class);
    target.mTxtCkEtc = Utils.findRequiredViewAsType(source, R.id.traffic_info_etc_ck_tv, "field 'mTxtCkEtc'", TextView.class);
    // Bound as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.traffic_top_title_ll, "field 'mLlTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrafficInfoView target = this.target;
    // A second call throws rather than doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the view even while the
    // nulling below runs.
    this.target = null;

    // Nulls each field set in the constructor, in the same order, so the views can be collected
    // while the TrafficInfoView itself may live on. Code in the view that reads these fields after
    // unbind will see null.
    target.mTxtNjtlTotal = null;
    target.mTxtNjtlLabel = null;
    target.mTxtNjtlTbqn = null;
    target.mTxtNjtlTbqnUnit = null;
    target.mImvNjtlTbqn = null;
    target.mTxtNjtlTbqiannian = null;
    target.mTxtNjtlTbqiannianUnit = null;
    target.mImvNjtlTbqiannian = null;
    target.mTxtYjtlTotal = null;
    target.mTxtYjtlLabel = null;
    target.mTxtYjtlTbqn = null;
    target.mTxtYjtlTbqnUnit = null;
    target.mImvYjtlTbqn = null;
    target.mTxtYjtlTbqiannian = null;
    target.mTxtYjtlTbqiannianUnit = null;
    target.mImvYjtlTbqiannian = null;
    target.mTxtRjdgljtlTotal = null;
    target.mPieChart1 = null;
    target.mPieChart2 = null;
    target.mTxtNjtlChartTitle = null;
    target.mTxtYjtlChartTitle = null;
    target.mTxtLegend11Label = null;
    target.mTxtLegend12Label = null;
    target.mTxtLegend11Count = null;
    target.mTxtLegend12Count = null;
    target.mTxtLegend21Label = null;
    target.mTxtLegend22Label = null;
    target.mTxtLegend21Count = null;
    target.mTxtLegend22Count = null;
    target.mTxtCkKh = null;
    target.mTxtCkEtc = null;
    target.mLlTop = null;
  }
}
