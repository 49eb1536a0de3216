/*
 * Fills a DeviceRepairListLogFragment's title bar, refresh container, log list and empty-state
 * view from its inflated layout. unbind clears those same four fields, so both methods must name
 * the same set.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DeviceRepairListLogFragment_ViewBinding implements Unbinder {
  private DeviceRepairListLogFragment target;

  public DeviceRepairListLogFragment_ViewBinding(DeviceRepairListLogFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the ID is absent or holds another class, so a
    // layout without one of these views fails at bind time.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws. Otherwise the binder drops the fragment first
    // and then nulls its four view fields.
    DeviceRepairListLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mEmptyView = null;
  }
}
