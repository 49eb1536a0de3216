/*
 * Binds six views of a DailyPatrolPlanFragment layout and clears them in unbind. Four of them use
 * the same problem_list_main ids the plan detail binding uses: a refresh layout, a list, an empty
 * view and a round button. A title bar and a QMUITabSegment make up the rest. The title bar comes
 * from service_check_main_title_bar, the same id the main and DailyPatrolFragment bindings use.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolPlanFragment_ViewBinding implements Unbinder {
  private DailyPatrolPlanFragment target;

  /**
   * The tab segment is looked up last, so if its id is missing, the other five fields are already
   * assigned when IllegalStateException is thrown.
   */
  public DailyPatrolPlanFragment_ViewBinding(DailyPatrolPlanFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnAdd'", QMUIRoundButton.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    DailyPatrolPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mBtnAdd = null;
    target.disasterPoiAuditTabs = null;
  }
}
