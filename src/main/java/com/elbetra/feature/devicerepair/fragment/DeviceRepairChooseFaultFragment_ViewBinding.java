/*
 * Binds five view fields of a DeviceRepairChooseFaultFragment to views found by id under a root
 * view, and nulls them on unbind. Each lookup is required and throws on a missing or mismatched
 * view, and unbind works once per instance.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DeviceRepairChooseFaultFragment_ViewBinding implements Unbinder {
  private DeviceRepairChooseFaultFragment target;

  /**
   * source must contain all five ids; if one lookup throws, the fields bound before it stay set.
   */
  public DeviceRepairChooseFaultFragment_ViewBinding(DeviceRepairChooseFaultFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    DeviceRepairChooseFaultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target makes a second unbind throw at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.mTitleBarView = null;
    target.mTvSave = null;
    target.refreshLayout = null;
    target.mRv = null;
    target.mNodataView = null;
  }
}
