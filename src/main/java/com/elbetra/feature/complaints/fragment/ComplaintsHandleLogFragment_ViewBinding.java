/*
 * Binds the title bar, refresh layout, record list and empty view of ComplaintsHandleLogFragment
 * from the inflated view, and clears those fields again on unbind, so the constructor must run
 * before the fragment touches them.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ComplaintsHandleLogFragment_ViewBinding implements Unbinder {
  private ComplaintsHandleLogFragment target;

  public ComplaintsHandleLogFragment_ViewBinding(ComplaintsHandleLogFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // so a layout lacking one of these four views fails here.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ComplaintsHandleLogFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mEmptyView = null;
  }
}
