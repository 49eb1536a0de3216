/*
 * Binds four views of the list layout to TunnelOftenCheckListFragment fields in the constructor
 * and nulls them again in unbind. unbind throws if it runs a second time on the same binding.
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

public final class TunnelOftenCheckListFragment_ViewBinding implements Unbinder {
  private TunnelOftenCheckListFragment target;

  public TunnelOftenCheckListFragment_ViewBinding(TunnelOftenCheckListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_rv, "field 'recyclerView'", RecyclerView.class);
    // This field is typed as the concrete SmartRefreshLayout rather than an interface, so the view
    // under this id must be that class or a subclass, or the lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_list_empty, "field 'emptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    TunnelOftenCheckListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the throw above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBarView = null;
    target.emptyView = null;
  }
}
