/*
 * Binds six views of a DailyPatrolTaskDetailFragment layout and clears them on unbind. Its first
 * five fields match the plan detail binding id for id. It adds a second round button, found under
 * problem_list_main_problem_gen_fault_btn, and that lookup comes last.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolTaskDetailFragment_ViewBinding implements Unbinder {
  private DailyPatrolTaskDetailFragment target;

  /**
   * Each of the six lookups throws IllegalStateException if its id is missing from source or holds
   * a view of another class. Fields bound before the failure stay set.
   */
  public DailyPatrolTaskDetailFragment_ViewBinding(DailyPatrolTaskDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_list_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnAdd'", QMUIRoundButton.class);
    target.mBtnGenFault = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_gen_fault_btn, "field 'mBtnGenFault'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    DailyPatrolTaskDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat unbind call throws at the check above.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mBtnAdd = null;
    target.mBtnGenFault = null;
  }
}
