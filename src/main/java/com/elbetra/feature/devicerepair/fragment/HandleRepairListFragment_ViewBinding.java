/*
 * Fills seventeen view fields of a HandleRepairListFragment from its inflated layout, and unbind
 * clears them again. It uses the same IDs, field names and types as the first seventeen bindings
 * in FixDoneFragment_ViewBinding. The constructor and unbind must list the same fields so that no
 * view reference outlives the layout.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class HandleRepairListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, so a second unbind is detected and rejected.
   */
  private HandleRepairListFragment target;

  /**
   * Every lookup is required: an absent ID or a view of the wrong class throws
   * IllegalStateException, with the quoted field name in the message.
   */
  public HandleRepairListFragment_ViewBinding(HandleRepairListFragment target, View source) {
    this.target = target;

    target.mTvJjcd = Utils.findRequiredViewAsType(source, R.id.repair_list_add_jjcd_tv, "field 'mTvJjcd'", TextView.class);
    target.mTvChooseFault = Utils.findRequiredViewAsType(source, R.id.rcjc_choose_fault_txt, "field 'mTvChooseFault'", TextView.class);
    // The fault list and the file list come from different IDs, fault_list_rv and
    // add_plan_file_rv, so both must exist in the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.all_cb, "field 'mCbAll'", CheckBox.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.rcjc_submit_txt, "field 'mTvSubmit'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.rcjc_order_txt, "field 'mTvOrder'", TextView.class);
    // The quoted name only labels the error message; mTvDel is filled from the view with ID
    // rcjc_end_txt.
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvHasMoney = Utils.findRequiredViewAsType(source, R.id.has_money_tv, "field 'mTvHasMoney'", TextView.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.add_plan_file_rv, "field 'mRvFile'", RecyclerView.class);
    // The signature image, the signature text and their container are three separate IDs, and each
    // is checked against its own class.
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    // The view is checked as an EditText, so the view at repair_list_wxms_tv must be editable for
    // binding to succeed.
    target.mEditWxms = Utils.findRequiredViewAsType(source, R.id.repair_list_wxms_tv, "field 'mEditWxms'", EditText.class);
  }

  @Override
  public void unbind() {
    // A repeated call throws before any state changes. Otherwise the fragment is dropped from the
    // binder and its seventeen view fields are nulled.
    HandleRepairListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mTvHasMoney = null;
    target.mRvFile = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mLinSingEdit = null;
    target.mEditWxms = null;
  }
}
