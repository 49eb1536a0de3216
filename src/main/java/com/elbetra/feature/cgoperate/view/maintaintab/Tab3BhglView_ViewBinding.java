/*
 * Assigns the ten bound views of Tab3BhglView by id and clears them again on unbind.
 * ButterKnife.bind(this) in that view reaches the one-argument constructor, so the view itself is
 * the root that is searched. findRequiredViewAsType fails at bind time if an id is missing or its
 * view has another type, and its message names the field.
 */
package com.elbetra.feature.cgoperate.view.maintaintab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elbetra.patrolchat.R;

public class Tab3BhglView_ViewBinding implements Unbinder {
  private Tab3BhglView target;

  public Tab3BhglView_ViewBinding(Tab3BhglView target) {
    this(target, target);
  }

  public Tab3BhglView_ViewBinding(Tab3BhglView target, View source) {
    this.target = target;

    // Both charts must be assigned here, because Tab3BhglView styles them right after bind
    // returns.
    target.mBarChartDnbhqk = Utils.findRequiredViewAsType(source, R.id.dnbhqk_barChart, "field 'mBarChartDnbhqk'", BarChart.class);
    target.mBarChartDybhqk = Utils.findRequiredViewAsType(source, R.id.dybhqk_barChart, "field 'mBarChartDybhqk'", BarChart.class);
    target.mTxtDnbhlCount = Utils.findRequiredViewAsType(source, R.id.bhgl_dnbhl_count_txt, "field 'mTxtDnbhlCount'", TextView.class);
    target.mTxtTbqnYear = Utils.findRequiredViewAsType(source, R.id.bhgl_tbqn_year_txt, "field 'mTxtTbqnYear'", TextView.class);
    target.mTxtTbqnYearUnit = Utils.findRequiredViewAsType(source, R.id.bhgl_tbqn_year_unit_txt, "field 'mTxtTbqnYearUnit'", TextView.class);
    target.mImvTbqnYear = Utils.findRequiredViewAsType(source, R.id.bhgl_tbqn_year_imv, "field 'mImvTbqnYear'", ImageView.class);
    target.mTxtDybhlCount = Utils.findRequiredViewAsType(source, R.id.bhgl_dybhl_count_txt, "field 'mTxtDybhlCount'", TextView.class);
    target.mTxtTbqnMouth = Utils.findRequiredViewAsType(source, R.id.bhgl_tbqn_mouth_txt, "field 'mTxtTbqnMouth'", TextView.class);
    target.mTxtTbqnMouthUnit = Utils.findRequiredViewAsType(source, R.id.bhgl_tbqn_mouth_unit_txt, "field 'mTxtTbqnMouthUnit'", TextView.class);
    target.mImvTbqnMouth = Utils.findRequiredViewAsType(source, R.id.bhgl_tbqn_mouth_imv, "field 'mImvTbqnMouth'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind call throws. After
    // unbind, every bound field of the view is null.
    Tab3BhglView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChartDnbhqk = null;
    target.mBarChartDybhqk = null;
    target.mTxtDnbhlCount = null;
    target.mTxtTbqnYear = null;
    target.mTxtTbqnYearUnit = null;
    target.mImvTbqnYear = null;
    target.mTxtDybhlCount = null;
    target.mTxtTbqnMouth = null;
    target.mTxtTbqnMouthUnit = null;
    target.mImvTbqnMouth = null;
  }
}
