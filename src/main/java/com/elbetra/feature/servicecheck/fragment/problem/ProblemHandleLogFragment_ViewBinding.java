/*
 * Finds the title bar, refresh layout, list and empty view of ProblemHandleLogFragment in its root
 * view and stores them in the fragment's fields. unbind sets those fields back to null, and only
 * once, since a second call throws.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ProblemHandleLogFragment_ViewBinding implements Unbinder {
  private ProblemHandleLogFragment target;

  public ProblemHandleLogFragment_ViewBinding(ProblemHandleLogFragment target, View source) {
    // Each lookup below throws IllegalStateException naming its field if the id is missing or the
    // view is not of the class passed in.
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    // The view must be a ListEmptyView or a subclass.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ProblemHandleLogFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets each field the constructor assigned, so the fragment keeps no views from the
    // discarded layout.
    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mEmptyView = null;
  }
}
