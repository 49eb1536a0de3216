/*
 * Binds the four views of a tunnel regular-check list screen to its fragment and later releases
 * them. The constructor looks up the title bar, refresh layout, list and empty-state view by id
 * under source. unbind() nulls them and throws if it is called a second time.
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

public final class BaseDataTunnelRegularCheckListFragment_ViewBinding implements Unbinder {
  private BaseDataTunnelRegularCheckListFragment target;

  public BaseDataTunnelRegularCheckListFragment_ViewBinding(BaseDataTunnelRegularCheckListFragment target,
      View source) {
    this.target = target;

    // All four ids carry the bd_bridge_often_check_ prefix. The layout given as source must
    // contain each one, or binding throws before the fragment can use any field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // Typed as the RefreshLayout interface, so any view under this id that implements it passes
    // the cast check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataTunnelRegularCheckListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
