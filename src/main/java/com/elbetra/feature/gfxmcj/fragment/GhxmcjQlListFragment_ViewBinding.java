/*
 * Looks up five views by id in the list fragment's layout and stores them in the fragment's
 * fields, then clears those fields again on unbind, so the fragment holds view references only
 * between construction and unbinding.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjQlListFragment_ViewBinding implements Unbinder {
  private GhxmcjQlListFragment target;

  /**
   * Each lookup fails with the quoted field name in its message if the id is missing from source
   * or the view found is not of the given class, so a layout mismatch surfaces here rather than as
   * a later null.
   */
  public GhxmcjQlListFragment_ViewBinding(GhxmcjQlListFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjQlListFragment target = this.target;
    // A null target marks an instance that was already unbound, so a second unbind throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
