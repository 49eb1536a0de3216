/*
 * Connects a YhcSupervisionBiddingEditFragment's view fields to views of an inflated layout and
 * later releases them. The constructor finds each view by resource id inside the given source view
 * and assigns it straight into the fragment, so the fields are usable as soon as construction
 * returns. unbind nulls the same fields and works once per binding.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcSupervisionBiddingEditFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which fragment to clear; it becomes null after unbind, which is how
   * a second call is detected.
   */
  private YhcSupervisionBiddingEditFragment target;

  public YhcSupervisionBiddingEditFragment_ViewBinding(YhcSupervisionBiddingEditFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class, so a layout that drops or retypes one of these views
    // fails here rather than later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvProcurementTime = Utils.findRequiredViewAsType(source, R.id.yhc_procurement_time_txt, "field 'tvProcurementTime'", TextView.class);
    target.editSupervisionOrg = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_org_edit, "field 'editSupervisionOrg'", EditText.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_label_txt, "field 'mLableAttach'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    target.tvSupervisionThyy = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_thyh_txt, "field 'tvSupervisionThyy'", TextView.class);
    target.tvProcurementTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_procurement_time_label_txt, "field 'tvProcurementTimeLabel'", TextView.class);
    target.tvSupervisionOrgLabel = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_org_label_txt, "field 'tvSupervisionOrgLabel'", TextView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    YhcSupervisionBiddingEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    // Dropping every view reference stops the fragment from holding its old views once they are
    // gone; each field bound in the constructor needs a matching line here.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.tvProcurementTime = null;
    target.editSupervisionOrg = null;
    target.mLableAttach = null;
    target.mAttachRvList = null;
    target.mTxtNoAttach = null;
    target.tvSupervisionThyy = null;
    target.tvProcurementTimeLabel = null;
    target.tvSupervisionOrgLabel = null;
    target.mAddBtn = null;
  }
}
