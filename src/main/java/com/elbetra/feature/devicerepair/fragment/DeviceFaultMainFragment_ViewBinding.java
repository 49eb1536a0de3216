/*
 * Binds seven view fields of a DeviceFaultMainFragment to views found by id under a root view, and
 * clears them again on unbind. The constructor resolves each id with Utils.findRequiredViewAsType,
 * which throws if the view is absent or of an unrelated type, so the layout must contain all seven
 * ids. Each instance can be unbound once.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DeviceFaultMainFragment_ViewBinding implements Unbinder {
  private DeviceFaultMainFragment target;

  /**
   * Lookups run in field order; if one throws, the fields assigned before it stay set on the
   * target while the rest keep their old values.
   */
  public DeviceFaultMainFragment_ViewBinding(DeviceFaultMainFragment target, View source) {
    this.target = target;

    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mDeviceRegRvList = Utils.findRequiredViewAsType(source, R.id.device_repair_main_reg_recyclerView, "field 'mDeviceRegRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvAddRepairList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mTvAddRepairList'", TextView.class);
    target.mBtnReg = Utils.findRequiredViewAsType(source, R.id.problem_list_fault_reg_btn, "field 'mBtnReg'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    DeviceFaultMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields makes a second unbind fail at the check
    // above.
    this.target = null;

    // Exactly the fields assigned in the constructor are cleared; a new binding must be added to
    // both places, or the fragment keeps holding that view after unbind.
    target.disasterPoiAuditTabs = null;
    target.refreshLayout = null;
    target.mDeviceRegRvList = null;
    target.mEmptyView = null;
    target.mTitleBarView = null;
    target.mTvAddRepairList = null;
    target.mBtnReg = null;
  }
}
