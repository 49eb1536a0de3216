/*
 * Connects the offline-list fragment to its layout by finding its title bar, list, empty view and
 * refresh layout in the source view and assigning them to the fragment's fields. unbind sets those
 * fields back to null and drops the target, so it can run only once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFinish2026OfflineListFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglxjqlFinish2026OfflineListFragment target;

  public GhxmcjNcglxjqlFinish2026OfflineListFragment_ViewBinding(
      GhxmcjNcglxjqlFinish2026OfflineListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from source or the view has the
    // wrong type. The layout must therefore contain all four ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjNcglxjqlFinish2026OfflineListFragment target = this.target;
    // target is nulled just below, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
