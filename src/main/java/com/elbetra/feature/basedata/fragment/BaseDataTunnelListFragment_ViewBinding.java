package com.elbetra.feature.basedata.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of BaseDataTunnelListFragment by id. Each lookup is required, so the inflated
 * layout must hold every id below.
 */
public final class BaseDataTunnelListFragment_ViewBinding implements Unbinder {
  private BaseDataTunnelListFragment target;

  public BaseDataTunnelListFragment_ViewBinding(BaseDataTunnelListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataTunnelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvList = null;
    target.refreshLayout = null;
    target.collectTaskTaskListEmptyView = null;
  }
}
