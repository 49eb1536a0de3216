/*
 * Assigns the dashboard view's fields from views found by id inside a source view, and releases
 * them again. The one-argument constructor uses the target itself as the source. unbind may be
 * called only once: it nulls the stored target and every bound field, and a second call throws
 * IllegalStateException.
 */
package com.elbetra.feature.cgoperate.view.maintaintab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.patrolchat.R;

public class Tab1FwjgView_ViewBinding implements Unbinder {
  private Tab1FwjgView target;

  public Tab1FwjgView_ViewBinding(Tab1FwjgView target) {
    this(target, target);
  }

  public Tab1FwjgView_ViewBinding(Tab1FwjgView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view found is not
    // of the given class; the quoted field name appears in that error.
    target.mTxtFwzlkpPj = Utils.findRequiredViewAsType(source, R.id.fwjg_pj_count_txt, "field 'mTxtFwzlkpPj'", TextView.class);
    target.mTxtTbqn = Utils.findRequiredViewAsType(source, R.id.fwjg_tbqn_count_txt, "field 'mTxtTbqn'", TextView.class);
    target.mTxtZgf = Utils.findRequiredViewAsType(source, R.id.fwjg_zgf_count_txt, "field 'mTxtZgf'", TextView.class);
    target.mTxtZgfLabel = Utils.findRequiredViewAsType(source, R.id.fwjg_zgf_label_txt, "field 'mTxtZgfLabel'", TextView.class);
    target.mPieChart1 = Utils.findRequiredViewAsType(source, R.id.plan_stat_pie_chart_1, "field 'mPieChart1'", PieChart.class);
    target.mPieChart2 = Utils.findRequiredViewAsType(source, R.id.plan_stat_pie_chart_2, "field 'mPieChart2'", PieChart.class);
    target.mTxtDqrCount = Utils.findRequiredViewAsType(source, R.id.wtcl_dqr_count_txt, "field 'mTxtDqrCount'", TextView.class);
    target.mTxtZgzCount = Utils.findRequiredViewAsType(source, R.id.wtcl_zgz_count_txt, "field 'mTxtZgzCount'", TextView.class);
    target.mTxtFczCount = Utils.findRequiredViewAsType(source, R.id.wtcl_fcz_count_txt, "field 'mTxtFczCount'", TextView.class);
    target.mTxtYxhCount = Utils.findRequiredViewAsType(source, R.id.wtcl_yxh_count_txt, "field 'mTxtYxhCount'", TextView.class);
    target.mTxtZgtzCount = Utils.findRequiredViewAsType(source, R.id.wtcl_zgtz_count_txt, "field 'mTxtZgtzCount'", TextView.class);
    target.mTxtYtCount = Utils.findRequiredViewAsType(source, R.id.wtcl_yt_count_txt, "field 'mTxtYtCount'", TextView.class);
    target.mTxtTbCount = Utils.findRequiredViewAsType(source, R.id.wtcl_tb_count_txt, "field 'mTxtTbCount'", TextView.class);
    target.mBarChartFwjg = Utils.findRequiredViewAsType(source, R.id.fwjg_barChart, "field 'mBarChartFwjg'", BarChart.class);
  }

  @Override
  public void unbind() {
    Tab1FwjgView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of clearing
    // the fields a second time.
    this.target = null;

    target.mTxtFwzlkpPj = null;
    target.mTxtTbqn = null;
    target.mTxtZgf = null;
    target.mTxtZgfLabel = null;
    target.mPieChart1 = null;
    target.mPieChart2 = null;
    target.mTxtDqrCount = null;
    target.mTxtZgzCount = null;
    target.mTxtFczCount = null;
    target.mTxtYxhCount = null;
    target.mTxtZgtzCount = null;
    target.mTxtYtCount = null;
    target.mTxtTbCount = null;
    target.mBarChartFwjg = null;
  }
}
