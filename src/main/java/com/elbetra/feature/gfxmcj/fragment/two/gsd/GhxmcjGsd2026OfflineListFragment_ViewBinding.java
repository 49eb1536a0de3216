/*
 * Binds the fragment's four views by id and later clears them. The constructor looks up each id in
 * source; findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets
 * the fields back to null, which the fragment's null checks rely on.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjGsd2026OfflineListFragment_ViewBinding implements Unbinder {
  private GhxmcjGsd2026OfflineListFragment target;

  public GhxmcjGsd2026OfflineListFragment_ViewBinding(GhxmcjGsd2026OfflineListFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjGsd2026OfflineListFragment target = this.target;
    // A second unbind finds target already null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so a repeated unbind is detected.
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
