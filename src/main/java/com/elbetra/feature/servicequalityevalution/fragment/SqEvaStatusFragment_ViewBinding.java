/*
 * Wires a SqEvaStatusFragment to its layout. Eleven views found by id under a root view go into
 * the fragment's fields, including two separate RecyclerViews. unbind clears those same eleven
 * fields and drops the fragment reference. After unbind, the binding cannot be reused, and a
 * second unbind throws.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SqEvaStatusFragment_ViewBinding implements Unbinder {
  private SqEvaStatusFragment target;

  /**
   * Any missing id or mismatched view class makes the lookup throw IllegalStateException with the
   * quoted field name, which leaves any fields assigned before it in place.
   */
  public SqEvaStatusFragment_ViewBinding(SqEvaStatusFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_start_time_tv, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_end_time_tv, "field 'tvEndTime'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_search_btn, "field 'btnSearch'", QMUIRoundButton.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_clear_btn, "field 'btnClear'", QMUIRoundButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The report list and the evaluation data list are bound from distinct ids, so each needs its
    // own adapter and layout manager on the fragment side.
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_report_rv, "field 'rvReport'", RecyclerView.class);
    target.rvEvaData = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_eva_data_rv, "field 'rvEvaData'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_empty_view, "field 'emptyView'", ListEmptyView.class);
    target.btnPubMonthResult = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_public_month_result_btn, "field 'btnPubMonthResult'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    // Nulling the member first is what makes a repeated unbind fail with "Bindings already
    // cleared." rather than run twice.
    SqEvaStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view hierarchy without keeping those views
    // reachable through these references.
    target.titleBarView = null;
    target.segmentTabLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSearch = null;
    target.btnClear = null;
    target.refreshLayout = null;
    target.rvReport = null;
    target.rvEvaData = null;
    target.emptyView = null;
    target.btnPubMonthResult = null;
  }
}
