/*
 * Binds the handover-acceptance fragment's view fields to views in its layout, and clears them
 * again. The constructor looks up each required view by resource id under the given root. It casts
 * the view to the field's type and stores it straight into the fragment, so those fields must be
 * reachable from this package. unbind() is the matching teardown and can succeed only once per
 * binding.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public class YhcProjectHandoverAcceptanceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). A null value here is what marks the
   * binding as already cleared.
   */
  private YhcProjectHandoverAcceptanceFragment target;

  public YhcProjectHandoverAcceptanceFragment_ViewBinding(YhcProjectHandoverAcceptanceFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field description, when an id is absent
    // under source or the view has another class. Dropping or retyping any of these views in the
    // layout therefore fails here, at construction, not later at first use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imvEditHandoverAcceptance = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_edit_img, "field 'imvEditHandoverAcceptance'", ImageView.class);
    target.tvProjectQualityInspectionReportNo = Utils.findRequiredViewAsType(source, R.id.project_quality_inspection_report_no_tv, "field 'tvProjectQualityInspectionReportNo'", TextView.class);
    target.tvProjectDeliveryCertificateNo = Utils.findRequiredViewAsType(source, R.id.project_delivery_certificate_no_tv, "field 'tvProjectDeliveryCertificateNo'", TextView.class);
    target.tvDeliveryCompletionTime = Utils.findRequiredViewAsType(source, R.id.delivery_completion_time_tv, "field 'tvDeliveryCompletionTime'", TextView.class);
    target.tvProjectFinalSettlementAmount = Utils.findRequiredViewAsType(source, R.id.project_final_settlement_amount_tv, "field 'tvProjectFinalSettlementAmount'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.yhc_note_tv, "field 'tvNotes'", TextView.class);
    target.tvHandoverAcceptanceFileNum = Utils.findRequiredViewAsType(source, R.id.handover_acceptance_num_tv, "field 'tvHandoverAcceptanceFileNum'", TextView.class);
    target.llHandoverAcceptanceFileNum = Utils.findRequiredViewAsType(source, R.id.handover_acceptance_file_num_ll, "field 'llHandoverAcceptanceFileNum'", QMUILinearLayout.class);
    target.tvHandoverAcceptanceTitle = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_title_txt, "field 'tvHandoverAcceptanceTitle'", TextView.class);
    target.marqueeTvHandoverAcceptance = Utils.findRequiredViewAsType(source, R.id.yhc_handover_acceptance_marquee_view, "field 'marqueeTvHandoverAcceptance'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectHandoverAcceptanceFragment target = this.target;
    // A second unbind() call finds target already null and throws, so double teardown is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, and the local copy is used to null them. The
    // binding is then spent, and the fragment keeps no views from the discarded layout.
    this.target = null;

    target.refreshLayout = null;
    target.imvEditHandoverAcceptance = null;
    target.tvProjectQualityInspectionReportNo = null;
    target.tvProjectDeliveryCertificateNo = null;
    target.tvDeliveryCompletionTime = null;
    target.tvProjectFinalSettlementAmount = null;
    target.tvNotes = null;
    target.tvHandoverAcceptanceFileNum = null;
    target.llHandoverAcceptanceFileNum = null;
    target.tvHandoverAcceptanceTitle = null;
    target.marqueeTvHandoverAcceptance = null;
  }
}
