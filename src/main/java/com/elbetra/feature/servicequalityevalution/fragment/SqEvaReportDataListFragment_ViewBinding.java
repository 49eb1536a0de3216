/*
 * Binds five view fields of SqEvaReportDataListFragment to views looked up by id under a root
 * view, and later clears them. The constructor fills the fields in one pass; unbind nulls each of
 * them and drops the held fragment, so the two must run in that order and unbind only once.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SqEvaReportDataListFragment_ViewBinding implements Unbinder {
  private SqEvaReportDataListFragment target;

  public SqEvaReportDataListFragment_ViewBinding(SqEvaReportDataListFragment target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_rv, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_empty_view, "field 'emptyView'", ListEmptyView.class);
    // btnReject is filled from the view with id sq_eva_status_public_month_result_btn; the id, not
    // the field name, decides which view it holds.
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.sq_eva_status_public_month_result_btn, "field 'btnReject'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it before clearing makes a second unbind call
    // reach the null check and throw.
    SqEvaReportDataListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBarView = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.btnReject = null;
  }
}
