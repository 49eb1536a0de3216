/*
 * Injects the fragment's four view fields by looking up their ids in the given root view and
 * casting each one to the field's type. A missing or wrongly typed view fails with a message
 * naming the field. unbind sets the fields back to null and can run only once.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglOfflineListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private GhxmcjNcglOfflineListFragment target;

  public GhxmcjNcglOfflineListFragment_ViewBinding(GhxmcjNcglOfflineListFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source, so the layout must contain all four views.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjNcglOfflineListFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why the fragment null-checks refreshLayout and mTitleBarView in its
    // callbacks.
    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
