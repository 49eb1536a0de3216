/*
 * Binds a handover-acceptance edit fragment's view fields to the widgets of its inflated layout,
 * and later releases them. The constructor finds seventeen views by resource id under one root
 * view and writes each one, cast to its declared type, straight into the fragment's fields. unbind
 * sets the same seventeen fields back to null. Construct one binding per inflated view, then call
 * unbind exactly once.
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

public class YhcHandoverAcceptanceEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. When this is null, the bindings have already been cleared.
   */
  private YhcHandoverAcceptanceEditFragment target;

  /**
   * source must be the root of a layout that contains every id below. findRequiredViewAsType
   * throws if an id is missing or its view has the wrong class, and the quoted field text is used
   * in that message, so one absent widget aborts the whole binding.
   */
  public YhcHandoverAcceptanceEditFragment_ViewBinding(YhcHandoverAcceptanceEditFragment target,
      View source) {
    this.target = target;

    // Each result is assigned directly to a fragment field from this separate class, so those
    // fields cannot be private.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvHandoverAcceptanceThyh = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_thyh_txt, "field 'tvHandoverAcceptanceThyh'", TextView.class);
    target.editQualityReportNo = Utils.findRequiredViewAsType(source, R.id.yhc_quality_inspection_report_no_edit, "field 'editQualityReportNo'", EditText.class);
    target.editDeliveryCertificateNo = Utils.findRequiredViewAsType(source, R.id.yhc_project_delivery_certificate_no_edit, "field 'editDeliveryCertificateNo'", EditText.class);
    target.tvCompletionTime = Utils.findRequiredViewAsType(source, R.id.yhc_completion_time_txt, "field 'tvCompletionTime'", TextView.class);
    target.editFinalSettlementAmount = Utils.findRequiredViewAsType(source, R.id.yhc_project_final_settlement_amount_edit, "field 'editFinalSettlementAmount'", EditText.class);
    target.editNotes = Utils.findRequiredViewAsType(source, R.id.yhc_notes_edit, "field 'editNotes'", EditText.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_attach_label_txt, "field 'mLableAttach'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    target.tvQualityReportNoLabel = Utils.findRequiredViewAsType(source, R.id.yhc_quality_inspection_report_no_label_txt, "field 'tvQualityReportNoLabel'", TextView.class);
    target.tvDeliveryCertificationNoLabel = Utils.findRequiredViewAsType(source, R.id.yhc_project_delivery_certificate_no_label_txt, "field 'tvDeliveryCertificationNoLabel'", TextView.class);
    target.tvCompletionTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_completion_time_label_txt, "field 'tvCompletionTimeLabel'", TextView.class);
    target.tvFinalSettlementAmountLabel = Utils.findRequiredViewAsType(source, R.id.yhc_project_final_settlement_amount_label_txt, "field 'tvFinalSettlementAmountLabel'", TextView.class);
    target.tvNotesLabel = Utils.findRequiredViewAsType(source, R.id.yhc_notes_label_txt, "field 'tvNotesLabel'", TextView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling this.target before clearing anything means a second unbind
    // call fails the null check and throws.
    YhcHandoverAcceptanceEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the fragment object outlive its views without holding on
    // to them. Any later read of these fields sees null.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.tvHandoverAcceptanceThyh = null;
    target.editQualityReportNo = null;
    target.editDeliveryCertificateNo = null;
    target.tvCompletionTime = null;
    target.editFinalSettlementAmount = null;
    target.editNotes = null;
    target.mLableAttach = null;
    target.mAttachRvList = null;
    target.mTxtNoAttach = null;
    target.tvQualityReportNoLabel = null;
    target.tvDeliveryCertificationNoLabel = null;
    target.tvCompletionTimeLabel = null;
    target.tvFinalSettlementAmountLabel = null;
    target.tvNotesLabel = null;
    target.mAddBtn = null;
  }
}
