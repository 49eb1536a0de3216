/*
 * Fills six view fields of a DeviceRepairProcessCenterFragment and clears them in unbind. The IDs,
 * field names and types match DeviceRepairManMainFragment_ViewBinding exactly, so renaming one of
 * these IDs needs a change in both.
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

public final class DeviceRepairProcessCenterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; becomes null after unbind, which makes any further unbind throw.
   */
  private DeviceRepairProcessCenterFragment target;

  public DeviceRepairProcessCenterFragment_ViewBinding(DeviceRepairProcessCenterFragment target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong class throws IllegalStateException naming the quoted
    // field.
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mDeviceRegRvList = Utils.findRequiredViewAsType(source, R.id.device_repair_main_reg_recyclerView, "field 'mDeviceRegRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // The view is checked only as a TextView, so any subclass at this ID satisfies the binding.
    target.mTvAddRepairList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mTvAddRepairList'", TextView.class);
  }

  @Override
  public void unbind() {
    // The null check comes before any change, so a repeated call fails without altering state.
    DeviceRepairProcessCenterFragment target = this.target;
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
