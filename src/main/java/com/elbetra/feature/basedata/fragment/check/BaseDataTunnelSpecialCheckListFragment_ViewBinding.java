/*
 * Attaches four views (title bar, refresh layout, list and empty view) from an inflated layout
 * onto fields of a BaseDataTunnelSpecialCheckListFragment, and detaches them again in unbind. The
 * constructor does every lookup at once and unbind undoes them, so the fragment may use these
 * fields only between the two calls.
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

public final class BaseDataTunnelSpecialCheckListFragment_ViewBinding implements Unbinder {
  private BaseDataTunnelSpecialCheckListFragment target;

  /**
   * Each lookup throws an IllegalStateException naming the field if source has no view with that
   * id or the view is of another type. The layout must therefore hold all four ids.
   */
  public BaseDataTunnelSpecialCheckListFragment_ViewBinding(
      BaseDataTunnelSpecialCheckListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataTunnelSpecialCheckListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
