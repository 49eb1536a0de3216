/*
 * Binds the views of the supervision bidding edit fragment's layout to that fragment's fields, and
 * later releases them. The constructor looks up each view by id under the given root and assigns
 * it to the matching field. unbind() nulls the same fields so the fragment stops holding the view
 * tree. The two methods must stay in step: each field assigned in the constructor is cleared in
 * unbind().
 */
package com.elbetra.feature.yhcproject.fragment.edit;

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
   * Stays set until unbind(); a null value means the bindings are already cleared.
   */
  private YhcSupervisionBiddingEditFragment target;

  /**
   * findRequiredViewAsType throws if source has no view with that id or the view is not of the
   * given class. The quoted field name is used only in that error message.
   */
  public YhcSupervisionBiddingEditFragment_ViewBinding(YhcSupervisionBiddingEditFragment target,
      View source) {
    this.target = target;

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
    // A second unbind() call throws here. target is cleared before the fields are, so any later
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Adding or removing a binding needs a matching change both here and in the constructor.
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
