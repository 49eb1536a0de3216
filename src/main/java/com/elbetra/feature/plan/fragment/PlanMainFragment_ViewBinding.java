/*
 * Fills the four view fields of PlanMainFragment from the inflated view by id, and sets them back
 * to null on unbind. findRequiredViewAsType fails when an id is absent or the view has another
 * class, so the source view must hold each listed id with the listed type.
 */
package com.elbetra.feature.plan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.plan.view.PlanOrgFinishStatView;
import com.elbetra.feature.plan.view.PlanYearStatView;
import com.elbetra.patrolchat.R;

public class PlanMainFragment_ViewBinding implements Unbinder {
  private PlanMainFragment target;

  public PlanMainFragment_ViewBinding(PlanMainFragment target, View source) {
    this.target = target;

    // The quoted field name is used only to build the error message when the view is missing or
    // has the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.plan_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.plan_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mOrgPieChart = Utils.findRequiredViewAsType(source, R.id.plan_stat_org_pie_chart_view, "field 'mOrgPieChart'", PlanOrgFinishStatView.class);
    target.mYearBarChart = Utils.findRequiredViewAsType(source, R.id.plan_stat_year_bar_chart_view, "field 'mYearBarChart'", PlanYearStatView.class);
  }

  @Override
  public void unbind() {
    PlanMainFragment target = this.target;
    // The target is nulled on the first unbind, so a second call finds null and throws; unbind
    // must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mOrgPieChart = null;
    target.mYearBarChart = null;
  }
}
