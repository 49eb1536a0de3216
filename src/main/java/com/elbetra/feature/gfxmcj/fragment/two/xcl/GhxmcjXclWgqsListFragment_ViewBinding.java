/*
 * Binds GhxmcjXclWgqsListFragment to the views of its layout with Butter Knife and clears them
 * again on unbind(). It follows the same pattern as the detail binding: five required lookups
 * store into fragment fields, and a guarded unbind() sets those fields to null exactly once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjXclWgqsListFragment_ViewBinding implements Unbinder {
  private GhxmcjXclWgqsListFragment target;

  public GhxmcjXclWgqsListFragment_ViewBinding(GhxmcjXclWgqsListFragment target, View source) {
    this.target = target;

    // All five ids carry the risk_check_ prefix, so the layout passed as source must define each
    // of them with a matching view class, or construction throws.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjXclWgqsListFragment target = this.target;
    // A second unbind() finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the list, its refresh layout, and the other views, so later
    // use of them throws a NullPointerException.
    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
