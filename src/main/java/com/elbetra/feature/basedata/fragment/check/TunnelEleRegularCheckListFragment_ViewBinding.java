/*
 * Attaches four views (list, SmartRefreshLayout, title bar and empty view) from the inflated
 * layout to fields of a TunnelEleRegularCheckListFragment, and detaches them in unbind. The
 * fragment may use these fields only after construction and before unbind.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class TunnelEleRegularCheckListFragment_ViewBinding implements Unbinder {
  private TunnelEleRegularCheckListFragment target;

  /**
   * Each id must be present in source with the requested type. Otherwise the lookup throws
   * IllegalStateException naming the field, and the fields after it stay unset.
   */
  public TunnelEleRegularCheckListFragment_ViewBinding(TunnelEleRegularCheckListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_empty, "field 'emptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    TunnelEleRegularCheckListFragment target = this.target;
    // Throws on a second call, since the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBarView = null;
    target.emptyView = null;
  }
}
