/*
 * Binds six views of a DailyPatrolPlanTaskFragment layout and clears them on unbind. Unlike the
 * sibling bindings, it resolves the tab segment first and the title bar last, under
 * rcjc_add_title_bar, an id DailyPatrolProblemAddFragment_ViewBinding also uses. The round button
 * shares problem_list_main_problem_trans_btn with the plan bindings, but here it fills a field
 * named mBtnAllDetail.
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

public final class DailyPatrolPlanTaskFragment_ViewBinding implements Unbinder {
  private DailyPatrolPlanTaskFragment target;

  /**
   * The order of the lookups matters only on failure: a missing title bar id throws after the
   * other five fields are already set.
   */
  public DailyPatrolPlanTaskFragment_ViewBinding(DailyPatrolPlanTaskFragment target, View source) {
    this.target = target;

    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBtnAllDetail = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnAllDetail'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    DailyPatrolPlanTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the six fields are null and target is cleared, so a second call throws
    // IllegalStateException.
    this.target = null;

    target.disasterPoiAuditTabs = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mTitleBarView = null;
    target.mBtnAllDetail = null;
  }
}
