/*
 * Connects the list fragment to its layout. The constructor looks up the title bar, list, empty
 * view and refresh layout by id in the inflated view and assigns them to the fragment's fields.
 * unbind nulls those fields and drops the fragment reference.
 */
package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class PPCheckOfflineListFragment_ViewBinding implements Unbinder {
  private PPCheckOfflineListFragment target;

  public PPCheckOfflineListFragment_ViewBinding(PPCheckOfflineListFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the quoted text names the field in the
    // error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.pp_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.pp_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.pp_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pp_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PPCheckOfflineListFragment target = this.target;
    // A second unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the fragment's null checks on refreshLayout skip work once the
    // views are gone.
    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
