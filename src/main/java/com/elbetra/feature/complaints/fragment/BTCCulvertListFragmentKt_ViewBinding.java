/*
 * Attaches three view fields of a BTCCulvertListFragmentKt to views found by id under a root view,
 * and detaches them in unbind. Unlike the bridge and tunnel bindings, it binds no select view.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class BTCCulvertListFragmentKt_ViewBinding implements Unbinder {
  private BTCCulvertListFragmentKt target;

  public BTCCulvertListFragmentKt_ViewBinding(BTCCulvertListFragmentKt target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, naming the quoted field.
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.culvert_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.culvert_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.culvert_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTCCulvertListFragmentKt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw at the check above.
    this.target = null;

    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
