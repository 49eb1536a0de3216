/*
 * Binds four views of a list screen (RecyclerView, SmartRefreshLayout, title bar and empty view)
 * onto fields of a TunnelDailyCheckListFragment, and clears them in unbind. The fields are valid
 * only between construction and unbind.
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

public final class TunnelDailyCheckListFragment_ViewBinding implements Unbinder {
  private TunnelDailyCheckListFragment target;

  public TunnelDailyCheckListFragment_ViewBinding(TunnelDailyCheckListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_rv, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is looked up as SmartRefreshLayout. The element with that id must be that
    // class or a subclass, or the lookup throws IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_empty, "field 'emptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    TunnelDailyCheckListFragment target = this.target;
    // Unbinding twice throws here, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBarView = null;
    target.emptyView = null;
  }
}
