/*
 * Binds a tunnel repair-records list screen's title bar, refresh layout, list and empty-state view
 * into its fragment, and unbind() nulls them again, throwing if it is repeated. Binding happens
 * once per construction, and the fields are valid only until unbind().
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

public final class BaseDataTunnelRepairRecordsListFragment_ViewBinding implements Unbinder {
  private BaseDataTunnelRepairRecordsListFragment target;

  public BaseDataTunnelRepairRecordsListFragment_ViewBinding(
      BaseDataTunnelRepairRecordsListFragment target, View source) {
    this.target = target;

    // These four ids and field names are the same as in the regular-check list binding, so any
    // layout that provides them satisfies either binding. Each lookup is required and throws if
    // its id is absent.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataTunnelRepairRecordsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here is what makes a later unbind() fail the null check above.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
