/*
 * Connects the fragment's five view fields to views in its inflated layout and clears them again.
 * The constructor looks up each view by id in source, checked against the expected class, and
 * assigns it to the target. unbind nulls every field and drops the target.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.bridgecheck.view.BridgeCheckListSelectView;
import com.elbetra.patrolchat.R;

public class VillageCheckListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterward marks the bindings as cleared.
   */
  private VillageCheckListFragment target;

  public VillageCheckListFragment_ViewBinding(VillageCheckListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.bridge_collect_list_select_view, "field 'safetyListSelectView'", BridgeCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_collect_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_collect_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_collect_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VillageCheckListFragment target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which its null checks on refreshLayout,
    // mTitleBarView and safetyListSelectView guard against.
    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
