/*
 * Connects a ChargeInfoView to the views of its inflated layout. The constructor looks up each
 * required child by resource id inside the source view and stores it, cast to its expected widget
 * type, in the matching package-private field of the target. unbind may be called at most once
 * after construction. It nulls every field the constructor set, so the target no longer holds
 * those views.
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
 * Implements Unbinder so whoever creates it can later release the view references through unbind.
 */
public class ChargeInfoView_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private ChargeInfoView target;

  /**
   * Uses the target itself as the search root, which fits when the target has already inflated its
   * layout into itself.
   */
  public ChargeInfoView_ViewBinding(ChargeInfoView target) {
    this(target, target);
  }

  /**
   * Each lookup below throws from Utils.findRequiredViewAsType if the id is absent under source or
   * the view is not of the given class. The quoted field name is what that error reports.
   */
  public ChargeInfoView_ViewBinding(ChargeInfoView target, View source) {
    this.target = target;

    target.mTxtNjtlTotal = Utils.findRequiredViewAsType(source, R.id.nqfsr_total_txt, "field 'mTxtNjtlTotal'", TextView.class);
    target.mTxtNjtlLabel = Utils.findRequiredViewAsType(source, R.id.nqfsr_label_txt, "field 'mTxtNjtlLabel'", TextView.class);
    target.mTxtNjtlTbqn = Utils.findRequiredViewAsType(source, R.id.nqfsr_tbqn_txt, "field 'mTxtNjtlTbqn'", TextView.class);
    target.mTxtNjtlTbqnUnit = Utils.findRequiredViewAsType(source, R.id.nqfsr_tbqn_unit_txt, "field 'mTxtNjtlTbqnUnit'", TextView.class);
    target.mImvNjtlTbqn = Utils.findRequiredViewAsType(source, R.id.nqfsr_tbqn_imv, "field 'mImvNjtlTbqn'", ImageView.class);
    target.mTxtYjtlTotal = Utils.findRequiredViewAsType(source, R.id.yqfsr_total_txt, "field 'mTxtYjtlTotal'", TextView.class);
    target.mTxtYjtlLabel = Utils.findRequiredViewAsType(source, R.id.yqfsr_label_txt, "field 'mTxtYjtlLabel'", TextView.class);
    target.mTxtYjtlTbqn = Utils.findRequiredViewAsType(source, R.id.yqfsr_tbqn_txt, "field 'mTxtYjtlTbqn'", TextView.class);
    target.mTxtYjtlTbqnUnit = Utils.findRequiredViewAsType(source, R.id.yqfsr_tbqn_unit_txt, "field 'mTxtYjtlTbqnUnit'", TextView.class);
    target.mImvYjtlTbqn = Utils.findRequiredViewAsType(source, R.id.yqfsr_tbqn_imv, "field 'mImvYjtlTbqn'", ImageView.class);
    target.mTxtRjdgljtlTotal = Utils.findRequiredViewAsType(source, R.id.rjdglqfsr_total_txt, "field 'mTxtRjdgljtlTotal'", TextView.class);
    // Both charts are MPAndroidChart PieChart instances, so the layout must declare these ids with
    // that class or a subclass.
    target.mPieChart1 = Utils.findRequiredViewAsType(source, R.id.charge_info_pie_chart_1, "field 'mPieChart1'", PieChart.class);
    target.mPieChart2 = Utils.findRequiredViewAsType(source, R.id.charge_info_pie_chart_2, "field 'mPieChart2'", PieChart.class);
    target.mTxtNjtlChartTitle = Utils.findRequiredViewAsType(source, R.id.nqfsr_chart_title, "field 'mTxtNjtlChartTitle'", TextView.class);
    target.mTxtYjtlChartTitle = Utils.findRequiredViewAsType(source, R.id.yqfsr_chart_title, "field 'mTxtYjtlChartTitle'", TextView.class);
    // Each of the four legend slots binds a label view and a count view, eight lookups in all.
    // Adding a slot means adding both ids here and both nulls in unbind.
    target.mTxtLegend11Label = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_1_1_label, "field 'mTxtLegend11Label'", TextView.class);
    target.mTxtLegend12Label = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_1_2_label, "field 'mTxtLegend12Label'", TextView.class);
    target.mTxtLegend11Count = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_1_1_count, "field 'mTxtLegend11Count'", TextView.class);
    target.mTxtLegend12Count = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_1_2_count, "field 'mTxtLegend12Count'", TextView.class);
    target.mTxtLegend21Label = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_2_1_label, "field 'mTxtLegend21Label'", TextView.class);
    target.mTxtLegend22Label = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_2_2_label, "field 'mTxtLegend22Label'", TextView.class);
    target.mTxtLegend21Count = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_2_1_count, "field 'mTxtLegend21Count'", TextView.class);
    target.mTxtLegend22Count = Utils.findRequiredViewAsType(source, R.id.charge_info_legend_2_2_count, "field 'mTxtLegend22Count'", TextView.class);
    target.mTxtCkKh = Utils.findRequiredViewAsType(source, R.id.charge_info_kh_ck_tv, "field 'mTxtCkKh'", TextView.class);
    target.mTxtCkXj = Utils.findRequiredViewAsType(source, R.id.charge_info_xj_ck_tv, "field 'mTxtCkXj'", TextView.class);
    // mLlTop is the only container bound here. It is typed as LinearLayout, so changing that
    // view's type in the layout breaks this lookup.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.charge_top_title_ll, "field 'mLlTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the individual
    // references are dropped.
    ChargeInfoView target = this.target;
    // A second call to unbind reaches this check with a null target and fails with an exception
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A field added
    // above must also be added here, or the target keeps that view reachable after unbind.
    target.mTxtNjtlTotal = null;
    target.mTxtNjtlLabel = null;
    target.mTxtNjtlTbqn = null;
    target.mTxtNjtlTbqnUnit = null;
    target.mImvNjtlTbqn = null;
    target.mTxtYjtlTotal = null;
    target.mTxtYjtlLabel = null;
    target.mTxtYjtlTbqn = null;
    target.mTxtYjtlTbqnUnit = null;
    target.mImvYjtlTbqn = null;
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
    target.mTxtCkXj = null;
    target.mLlTop = null;
  }
}
