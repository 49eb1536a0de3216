/*
 * Attaches five views from a DailyPatrolPlanDetailFragment layout to the fragment and detaches
 * them in unbind: a title bar, a refresh layout, a list, an empty view and a round button. The
 * problem_list_main ids it uses are shared with several other fragments' bindings, so changing one
 * of those ids affects all of them.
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

public final class DailyPatrolPlanDetailFragment_ViewBinding implements Unbinder {
  private DailyPatrolPlanDetailFragment target;

  /**
   * Every lookup is required and runs in order, so the first missing or mistyped view aborts the
   * constructor with IllegalStateException.
   */
  public DailyPatrolPlanDetailFragment_ViewBinding(DailyPatrolPlanDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_list_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnAdd'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    DailyPatrolPlanDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call fails fast.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mBtnAdd = null;
  }
}
