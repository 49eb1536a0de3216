/*
 * Attaches four view fields of a BTCTunnelListFragmentKt to views found by id under a root view,
 * and detaches them in unbind. All lookups run in the constructor, so the fields are ready when it
 * returns, and unbind may run only once.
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

public final class BTCTunnelListFragmentKt_ViewBinding implements Unbinder {
  private BTCTunnelListFragmentKt target;

  public BTCTunnelListFragmentKt_ViewBinding(BTCTunnelListFragmentKt target, View source) {
    this.target = target;

    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.tunnel_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tunnel_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.tunnel_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    // The tunnel select view is bound with the BridgeListSelectView type, so the view under this
    // id must be that class or a subclass.
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.tunnel_list_list_select_view, "field 'safetyListSelectView'", BridgeListSelectView.class);
  }

  @Override
  public void unbind() {
    BTCTunnelListFragmentKt target = this.target;
    // Null means the bindings were already cleared, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.safetyListSelectView = null;
  }
}
