/*
 * ButterKnife-style binding for HigwayPropetyClearFragment: the constructor looks up five required
 * views in the given root by id and assigns them to the fragment's fields, and unbind() releases
 * them. Each lookup names its field in the failure message, so a layout that lacks one of these
 * ids fails at bind time rather than later on a null field.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.higwaypropetymaintin.view.ClearListSelectView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyClearFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind(); a null value marks the binding as
   * already released.
   */
  private HigwayPropetyClearFragment target;

  public HigwayPropetyClearFragment_ViewBinding(HigwayPropetyClearFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.hwp_clear_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.constructListSelectView = Utils.findRequiredViewAsType(source, R.id.hwp_clear_list_select_view, "field 'constructListSelectView'", ClearListSelectView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.clear_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.clear_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.clear_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HigwayPropetyClearFragment target = this.target;
    // A second unbind() is rejected with an exception instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.constructListSelectView = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
