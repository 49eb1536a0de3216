/*
 * Connects the views of a handover-acceptance edit layout to fields of its fragment and later
 * releases them. The constructor finds each view by resource id inside the given root, casts it to
 * the field's type and stores it on the fragment. unbind nulls those same fields. The binding
 * holds the fragment between the two calls, and unbind may succeed only once.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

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

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind when the
 * bound view hierarchy goes away.
 */
public class YhcHandoverAcceptanceEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses null here to detect a repeated call.
   */
  private YhcHandoverAcceptanceEditFragment target;

  /**
   * Every lookup is required: if an id is absent from source, or the view found is not of the
   * requested class, ButterKnife's helper throws, naming the quoted field in its message. So the
   * layout must contain all of these ids before the fragment can bind.
   */
  public YhcHandoverAcceptanceEditFragment_ViewBinding(
      YhcHandoverAcceptanceEditFragment target, View source) {
    this.target = target;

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
    // Adding a view field means adding a lookup here and a matching null assignment in unbind.
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    YhcHandoverAcceptanceEditFragment target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment, while the local
    // copy still serves the assignments below.
    this.target = null;

    // Nulling every field set by the constructor drops the fragment's references to views of the
    // destroyed layout, so they are not kept alive.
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
