/*
 * Connects the fragment's annotated view fields to views in an inflated layout and clears them
 * again. The constructor looks up each of the four ids under the given root and fails if a view is
 * missing or has the wrong type. unbind nulls those fields and releases the target, so a second
 * unbind throws IllegalStateException.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26FinishWqgzOfflineListFragment_ViewBinding implements Unbinder {
  private GhxmcjBridge26FinishWqgzOfflineListFragment target;

  public GhxmcjBridge26FinishWqgzOfflineListFragment_ViewBinding(
      GhxmcjBridge26FinishWqgzOfflineListFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error message if this lookup fails.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjBridge26FinishWqgzOfflineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail the check above.
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
