/*
 * Binding class that ButterKnife.bind(this) in HomeMaitainManageView locates by name; its
 * constructor assigns the seven text fields from the inflated layout and unbind clears them again.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class HomeMaitainManageView_ViewBinding implements Unbinder {
  private HomeMaitainManageView target;

  /**
   * The view serves both as the target and as the root searched for ids.
   */
  public HomeMaitainManageView_ViewBinding(HomeMaitainManageView target) {
    this(target, target);
  }

  public HomeMaitainManageView_ViewBinding(HomeMaitainManageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView; the quoted field name goes
    // into that error message.
    target.tvPlanCost = Utils.findRequiredViewAsType(source, R.id.plan_cost_tv, "field 'tvPlanCost'", TextView.class);
    target.tvPlanCostUnit = Utils.findRequiredViewAsType(source, R.id.plan_cost_unit_tv, "field 'tvPlanCostUnit'", TextView.class);
    target.tvCompleteCost = Utils.findRequiredViewAsType(source, R.id.complete_cost_tv, "field 'tvCompleteCost'", TextView.class);
    target.tvCompleteCostUnit = Utils.findRequiredViewAsType(source, R.id.complete_cost_unit_tv, "field 'tvCompleteCostUnit'", TextView.class);
    target.tvCompletePercent = Utils.findRequiredViewAsType(source, R.id.complete_percent_tv, "field 'tvCompletePercent'", TextView.class);
    target.tvMaintainConstructionCount = Utils.findRequiredViewAsType(source, R.id.maintain_construction_count_tv, "field 'tvMaintainConstructionCount'", TextView.class);
    target.tvRoadAssessment = Utils.findRequiredViewAsType(source, R.id.road_assessment_tv, "field 'tvRoadAssessment'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMaitainManageView target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the card's references to its child views.
    target.tvPlanCost = null;
    target.tvPlanCostUnit = null;
    target.tvCompleteCost = null;
    target.tvCompleteCostUnit = null;
    target.tvCompletePercent = null;
    target.tvMaintainConstructionCount = null;
    target.tvRoadAssessment = null;
  }
}
