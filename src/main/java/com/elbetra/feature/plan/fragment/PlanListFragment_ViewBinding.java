/*
 * Connects PlanListFragment's four view fields to the views in its layout and clears them again on
 * unbind.
 */
package com.elbetra.feature.plan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.plan.view.PlanTitleBarView;
import com.elbetra.patrolchat.R;

public class PlanListFragment_ViewBinding implements Unbinder {
  private PlanListFragment target;

  public PlanListFragment_ViewBinding(PlanListFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message when the id is missing or the
    // view has another type, so the layout must contain all four.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.plan_list_title_bar, "field 'mTitleBar'", PlanTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.plan_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.plan_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.plan_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanListFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.listEmptyView = null;
    target.mRvList = null;
  }
}
