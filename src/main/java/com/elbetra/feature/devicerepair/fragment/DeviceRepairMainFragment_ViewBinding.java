/*
 * Fills thirteen view fields of a DeviceRepairMainFragment: a tab segment, a refresh layout, four
 * RecyclerViews, an empty view, a title bar, a round button and four QMUILinearLayout containers.
 * unbind nulls the same thirteen in the same order. The constructor must run on the inflated root,
 * and unbind can succeed only once.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DeviceRepairMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind so that a repeated call is rejected.
   */
  private DeviceRepairMainFragment target;

  public DeviceRepairMainFragment_ViewBinding(DeviceRepairMainFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID or wrong class throws IllegalStateException, with the
    // quoted field name in the message.
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Each of the four lists comes from its own ID, so the layout must contain all four
    // RecyclerViews for binding to succeed.
    target.mDeviceRegRvList = Utils.findRequiredViewAsType(source, R.id.device_repair_main_reg_recyclerView, "field 'mDeviceRegRvList'", RecyclerView.class);
    target.mTodoRvList = Utils.findRequiredViewAsType(source, R.id.device_repair_main_todo_recyclerView, "field 'mTodoRvList'", RecyclerView.class);
    target.mQueryRvList = Utils.findRequiredViewAsType(source, R.id.device_repair_main_query_recyclerView, "field 'mQueryRvList'", RecyclerView.class);
    target.mProcessCenterRvList = Utils.findRequiredViewAsType(source, R.id.device_repair_main_process_center_recyclerView, "field 'mProcessCenterRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // The field is named mTvReg but typed QMUIRoundButton, so the view at this ID must be that
    // class or a subclass of it.
    target.mTvReg = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mTvReg'", QMUIRoundButton.class);
    // Each of the four QMUILinearLayout fields takes a distinct ID, and a missing one aborts the
    // whole bind.
    target.mLlGzdj = Utils.findRequiredViewAsType(source, R.id.gzdj_btn_ll, "field 'mLlGzdj'", QMUILinearLayout.class);
    target.mLlDclwx = Utils.findRequiredViewAsType(source, R.id.dclwxd_btn_ll, "field 'mLlDclwx'", QMUILinearLayout.class);
    target.mLlWxdcx = Utils.findRequiredViewAsType(source, R.id.wxdcx_btn_ll, "field 'mLlWxdcx'", QMUILinearLayout.class);
    target.mLlGzclzx = Utils.findRequiredViewAsType(source, R.id.gzclzx_btn_ll, "field 'mLlGzclzx'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    // The check throws before any state changes; the fragment is detached from the binder first,
    // and then its view fields are cleared.
    DeviceRepairMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disasterPoiAuditTabs = null;
    target.refreshLayout = null;
    target.mDeviceRegRvList = null;
    target.mTodoRvList = null;
    target.mQueryRvList = null;
    target.mProcessCenterRvList = null;
    target.mEmptyView = null;
    target.mTitleBarView = null;
    target.mTvReg = null;
    target.mLlGzdj = null;
    target.mLlDclwx = null;
    target.mLlWxdcx = null;
    target.mLlGzclzx = null;
  }
}
