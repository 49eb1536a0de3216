/*
 * Connects the title bar, refresh layout, log list and empty view of
 * CodeForHelpHandleLogFragment's layout to its fields, and unbind clears them. The constructor
 * needs the inflated layout, and unbind works only once per binding because it nulls target first.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class CodeForHelpHandleLogFragment_ViewBinding implements Unbinder {
  private CodeForHelpHandleLogFragment target;

  /**
   * Every lookup throws when its id is absent or the view has another type, so a layout without
   * any of these four ids fails here at bind time.
   */
  public CodeForHelpHandleLogFragment_ViewBinding(CodeForHelpHandleLogFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    CodeForHelpHandleLogFragment target = this.target;
    // A repeated unbind throws because target was nulled by the first call, so the fields are
    // cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mEmptyView = null;
  }
}
