/*
 * Attaches four view fields of a BTCBridgeListFragmentKt to views found by id under a root view,
 * and detaches them later. The constructor performs every lookup at once, so the fields are set
 * when it returns. unbind must follow exactly once, and afterwards the binding holds no target.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.btcmanage.view.BridgeListSelectView;
import com.elbetra.patrolchat.R;

public final class BTCBridgeListFragmentKt_ViewBinding implements Unbinder {
  private BTCBridgeListFragmentKt target;

  public BTCBridgeListFragmentKt_ViewBinding(BTCBridgeListFragmentKt target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing under source or the view has another type.
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.bridge_list_list_select_view, "field 'safetyListSelectView'", BridgeListSelectView.class);
  }

  @Override
  public void unbind() {
    BTCBridgeListFragmentKt target = this.target;
    // A second unbind finds null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.safetyListSelectView = null;
  }
}
