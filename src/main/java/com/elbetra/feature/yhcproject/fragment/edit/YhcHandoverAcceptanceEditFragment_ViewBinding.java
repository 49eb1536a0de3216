/*
 * Finds seventeen views by resource id under a root view and writes each into a same-named field
 * of the handover acceptance edit fragment, then clears those fields again on request. The
 * constructor does every lookup in one pass and keeps the fragment as the only state; unbind reads
 * that state, nulls it, then nulls every field it set. Construct once after the layout exists,
 * then unbind at most once, because a second unbind throws.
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

/**
 * Implementing Unbinder lets the fragment hold this object by that interface and release its views
 * without knowing the field list.
 */
public class YhcHandoverAcceptanceEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind and null afterwards, which is how unbind
   * recognises a repeat call.
   */
  private YhcHandoverAcceptanceEditFragment target;

  /**
   * source is the root of the fragment's layout; each lookup below is the required variant, which
   * throws rather than leaving a field null when the id is absent or the view has another class.
   */
  public YhcHandoverAcceptanceEditFragment_ViewBinding(YhcHandoverAcceptanceEditFragment target,
      View source) {
    // Kept before the lookups so unbind later reaches the same fragment.
    this.target = target;

    // The quoted text only names the field in the error raised when this view is missing or has
    // the wrong type; the fields are assigned directly, so the fragment cannot declare them
    // private.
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
    // Cast to FloatingActionButton, so a layout placing another view type under this id fails here
    // at construction instead of at first use.
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset below.
    YhcHandoverAcceptanceEditFragment target = this.target;
    // Because this.target is nulled on the next line, any second call arrives here with null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field by field; a field added there needs a matching reset here or
    // the fragment keeps a reference to that view.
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
