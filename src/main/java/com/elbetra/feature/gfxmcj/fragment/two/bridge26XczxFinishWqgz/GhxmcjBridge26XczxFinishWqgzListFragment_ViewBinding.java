/*
 * Binds the list fragment's five views by id: title bar, selection bar, list, empty view and
 * refresh layout. Each lookup throws if the id is missing or the view has another class. No click
 * handlers are attached, so unbind only nulls the five fields after clearing its target, and a
 * repeated unbind throws.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26XczxFinishWqgzListFragment_ViewBinding implements Unbinder {
  private GhxmcjBridge26XczxFinishWqgzListFragment target;

  public GhxmcjBridge26XczxFinishWqgzListFragment_ViewBinding(
      GhxmcjBridge26XczxFinishWqgzListFragment target, View source) {
    this.target = target;

    // The lookups use ids with the risk_check prefix, so the fragment's layout must define all
    // five of these ids or binding fails.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjBridge26XczxFinishWqgzListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind hits the check above.
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
