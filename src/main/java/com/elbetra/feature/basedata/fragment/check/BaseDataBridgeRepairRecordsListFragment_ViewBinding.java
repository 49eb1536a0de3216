/*
 * Binds a repair-records list fragment to its layout: the constructor fills the fragment's title
 * bar, refresh layout, RecyclerView and empty-state fields from the given root view, and unbind
 * clears them once, throwing if it is called again.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class BaseDataBridgeRepairRecordsListFragment_ViewBinding implements Unbinder {
  private BaseDataBridgeRepairRecordsListFragment target;

  public BaseDataBridgeRepairRecordsListFragment_ViewBinding(
      BaseDataBridgeRepairRecordsListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The lookup casts to the RefreshLayout interface, so any view class under this id that
    // implements it is accepted.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataBridgeRepairRecordsListFragment target = this.target;
    // The null target marks a spent binding, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
