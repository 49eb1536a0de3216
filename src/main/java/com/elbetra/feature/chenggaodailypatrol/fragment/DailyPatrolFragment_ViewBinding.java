/*
 * Binds four views of a DailyPatrolFragment layout (a title bar, a refresh layout, a RecyclerView
 * and an empty view) into the fragment's fields, and clears them again. The constructor looks up
 * every view under source at once, and unbind later nulls the same four fields. unbind may run
 * only once per binding.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and a null value marks the binding as already cleared.
   */
  private DailyPatrolFragment target;

  public DailyPatrolFragment_ViewBinding(DailyPatrolFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    DailyPatrolFragment target = this.target;
    // A second unbind call ends here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
