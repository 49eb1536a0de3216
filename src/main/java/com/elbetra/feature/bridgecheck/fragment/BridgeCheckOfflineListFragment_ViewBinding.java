/*
 * Assigns the offline-list fragment's title bar, list, empty view and refresh layout from the
 * given root without attaching listeners, and unbind clears them once.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class BridgeCheckOfflineListFragment_ViewBinding implements Unbinder {
  private BridgeCheckOfflineListFragment target;

  /**
   * A missing id or a wrong view type throws an IllegalStateException that names the field. Any
   * fields assigned before the failure stay assigned.
   */
  public BridgeCheckOfflineListFragment_ViewBinding(BridgeCheckOfflineListFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws. Nulling target first is what marks the binding as cleared.
   */
  @Override
  public void unbind() {
    BridgeCheckOfflineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
