/*
 * Binds the ten view fields of Tab4JdwxView by resource id and clears them again on unbind. The
 * one-argument constructor uses the target view itself as the lookup root, the form used by
 * ButterKnife.bind(this) inside a view. Each lookup is required and typed, so a missing id or a
 * view of the wrong class fails at bind time with a message naming the field.
 */
package com.elbetra.feature.cgoperate.view.maintaintab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elbetra.patrolchat.R;

public class Tab4JdwxView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the record that the bindings have been cleared.
   */
  private Tab4JdwxView target;

  public Tab4JdwxView_ViewBinding(Tab4JdwxView target) {
    this(target, target);
  }

  public Tab4JdwxView_ViewBinding(Tab4JdwxView target, View source) {
    this.target = target;

    // Ids are searched in source's view tree, so the layout must already be inflated into it.
    target.mBarChartDnjdgzqk = Utils.findRequiredViewAsType(source, R.id.dnjdgzqk_barChart, "field 'mBarChartDnjdgzqk'", BarChart.class);
    target.mBarChartDyjdgzl = Utils.findRequiredViewAsType(source, R.id.dyjdgzl_barChart, "field 'mBarChartDyjdgzl'", BarChart.class);
    target.mTxtDnjdlCount = Utils.findRequiredViewAsType(source, R.id.jdwx_dnjdl_count_txt, "field 'mTxtDnjdlCount'", TextView.class);
    target.mTxtTbqnYear = Utils.findRequiredViewAsType(source, R.id.jdwx_tbqn_year_txt, "field 'mTxtTbqnYear'", TextView.class);
    target.mTxtTbqnYearUnit = Utils.findRequiredViewAsType(source, R.id.jdwx_tbqn_year_unit_txt, "field 'mTxtTbqnYearUnit'", TextView.class);
    target.mImvTbqnYear = Utils.findRequiredViewAsType(source, R.id.jdwx_tbqn_year_imv, "field 'mImvTbqnYear'", ImageView.class);
    target.mTxtDyjdlCount = Utils.findRequiredViewAsType(source, R.id.jdwx_dyjdl_count_txt, "field 'mTxtDyjdlCount'", TextView.class);
    target.mTxtTbqnMouth = Utils.findRequiredViewAsType(source, R.id.jdwx_tbqn_mouth_txt, "field 'mTxtTbqnMouth'", TextView.class);
    target.mTxtTbqnMouthUnit = Utils.findRequiredViewAsType(source, R.id.jdwx_tbqn_mouth_unit_txt, "field 'mTxtTbqnMouthUnit'", TextView.class);
    target.mImvTbqnMouth = Utils.findRequiredViewAsType(source, R.id.jdwx_tbqn_mouth_imv, "field 'mImvTbqnMouth'", ImageView.class);
  }

  @Override
  public void unbind() {
    Tab4JdwxView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.mBarChartDnjdgzqk = null;
    target.mBarChartDyjdgzl = null;
    target.mTxtDnjdlCount = null;
    target.mTxtTbqnYear = null;
    target.mTxtTbqnYearUnit = null;
    target.mImvTbqnYear = null;
    target.mTxtDyjdlCount = null;
    target.mTxtTbqnMouth = null;
    target.mTxtTbqnMouthUnit = null;
    target.mImvTbqnMouth = null;
  }
}
