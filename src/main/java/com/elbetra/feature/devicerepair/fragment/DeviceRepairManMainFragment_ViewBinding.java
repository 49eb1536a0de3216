/*
 * Fills six view fields of a DeviceRepairManMainFragment from its inflated layout: a tab segment,
 * a refresh layout, one list, an empty view, a title bar and an add button. unbind clears them
 * again. The IDs match those used by DeviceRepairMainFragment_ViewBinding.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DeviceRepairManMainFragment_ViewBinding implements Unbinder {
  private DeviceRepairManMainFragment target;

  public DeviceRepairManMainFragment_ViewBinding(DeviceRepairManMainFragment target, View source) {
    this.target = target;

    // Any missing ID or wrong view class throws IllegalStateException here, so the layout must
    // contain all six views.
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mDeviceRegRvList = Utils.findRequiredViewAsType(source, R.id.device_repair_main_reg_recyclerView, "field 'mDeviceRegRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // DeviceRepairMainFragment_ViewBinding types this ID as QMUIRoundButton, but here it is
    // requested only as TextView, so the check accepts any TextView subclass.
    target.mTvAddRepairList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mTvAddRepairList'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call throws; otherwise the fragment is dropped and its six fields are nulled.
    DeviceRepairManMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disasterPoiAuditTabs = null;
    target.refreshLayout = null;
    target.mDeviceRegRvList = null;
    target.mEmptyView = null;
    target.mTitleBarView = null;
    target.mTvAddRepairList = null;
  }
}
