/*
 * Connects the fragment's four bound fields to views found in the inflated layout, and clears them
 * again on unbind.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjGsdOfflineListFragment_ViewBinding implements Unbinder {
  private GhxmcjGsdOfflineListFragment target;

  /**
   * source must be the inflated root that contains all four ids.
   */
  public GhxmcjGsdOfflineListFragment_ViewBinding(GhxmcjGsdOfflineListFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the quoted field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjGsdOfflineListFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
