/*
 * Connects the fragment's four view fields to its layout. The constructor looks up each id in
 * source and requires a view of the stated type. unbind sets the same fields to null and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjXcWgqsOfflineListFragment_ViewBinding implements Unbinder {
  private GhxmcjXcWgqsOfflineListFragment target;

  public GhxmcjXcWgqsOfflineListFragment_ViewBinding(GhxmcjXcWgqsOfflineListFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with a message that names the field, so
    // the layout must contain all four ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjXcWgqsOfflineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind can be detected.
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
