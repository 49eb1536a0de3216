/*
 * Fills a DeviceRepairListAddFragment's seventeen view fields from its inflated layout and clears
 * them again. The constructor looks up each field by resource ID and checks its type. unbind nulls
 * the same seventeen fields, so any view added to or removed from one list must also change in the
 * other. Binding has to happen after inflation, and unbind can succeed only once.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DeviceRepairListAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private DeviceRepairListAddFragment target;

  /**
   * source is the root searched for each ID. Each lookup throws IllegalStateException if the ID is
   * missing or the view is not of the requested class, so a mismatched layout fails here instead
   * of with a later NullPointerException.
   */
  public DeviceRepairListAddFragment_ViewBinding(DeviceRepairListAddFragment target, View source) {
    this.target = target;

    target.mRgMoney = Utils.findRequiredViewAsType(source, R.id.money_rg, "field 'mRgMoney'", RadioGroup.class);
    target.mTvBxdw = Utils.findRequiredViewAsType(source, R.id.rcjc_bxdw_tv, "field 'mTvBxdw'", TextView.class);
    target.mTvBxr = Utils.findRequiredViewAsType(source, R.id.rcjc_bxr_tv, "field 'mTvBxr'", TextView.class);
    target.mTvBxsj = Utils.findRequiredViewAsType(source, R.id.repair_list_add_bxsj_tv, "field 'mTvBxsj'", TextView.class);
    target.mTvJjcd = Utils.findRequiredViewAsType(source, R.id.repair_list_add_jjcd_tv, "field 'mTvJjcd'", TextView.class);
    target.mTvChooseFault = Utils.findRequiredViewAsType(source, R.id.rcjc_choose_fault_txt, "field 'mTvChooseFault'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    // The check is against the RefreshLayout interface, not a concrete class, so any view at this
    // ID that implements it passes.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.all_cb, "field 'mCbAll'", CheckBox.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.rcjc_submit_txt, "field 'mTvSubmit'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.rcjc_order_txt, "field 'mTvOrder'", TextView.class);
    // The quoted text only names the field in the error message; the field mTvDel is filled from
    // the view with ID rcjc_end_txt.
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.rcjc_handle_txt, "field 'mTvHandle'", TextView.class);
    target.mLlBxxx = Utils.findRequiredViewAsType(source, R.id.bxxx_ll, "field 'mLlBxxx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The check throws before anything changes, so a repeated call leaves the state as it was.
    DeviceRepairListAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from keeping its old view hierarchy alive after
    // the views are gone.
    target.mRgMoney = null;
    target.mTvBxdw = null;
    target.mTvBxr = null;
    target.mTvBxsj = null;
    target.mTvJjcd = null;
    target.mTvChooseFault = null;
    target.mRv = null;
    target.mNodataView = null;
    target.mTitleBarView = null;
    target.mTvSave = null;
    target.refreshLayout = null;
    target.mCbAll = null;
    target.mTvSubmit = null;
    target.mTvOrder = null;
    target.mTvDel = null;
    target.mTvHandle = null;
    target.mLlBxxx = null;
  }
}
