/*
 * Fills PlanRoadListFragment's six view fields from the inflated view by id, and sets them back to
 * null on unbind. Each id must be present in the source view with the listed class, or
 * findRequiredViewAsType fails and names the field in its error.
 */
package com.elbetra.feature.plan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class PlanRoadListFragment_ViewBinding implements Unbinder {
  private PlanRoadListFragment target;

  public PlanRoadListFragment_ViewBinding(PlanRoadListFragment target, View source) {
    this.target = target;

    target.txtBack = Utils.findRequiredViewAsType(source, R.id.plan_road_list_iconfont_back, "field 'txtBack'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.plan_road_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.txtOrg = Utils.findRequiredViewAsType(source, R.id.plan_road_list_org, "field 'txtOrg'", TextView.class);
    target.txtPer = Utils.findRequiredViewAsType(source, R.id.plan_road_list_per, "field 'txtPer'", TextView.class);
    target.txtPlan = Utils.findRequiredViewAsType(source, R.id.plan_road_list_plan, "field 'txtPlan'", TextView.class);
    target.txtFinish = Utils.findRequiredViewAsType(source, R.id.plan_road_list_finish, "field 'txtFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanRoadListFragment target = this.target;
    // The first unbind nulls the target, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that touches them once the views
    // are released gets a NullPointerException.
    target.txtBack = null;
    target.mRvList = null;
    target.txtOrg = null;
    target.txtPer = null;
    target.txtPlan = null;
    target.txtFinish = null;
  }
}
