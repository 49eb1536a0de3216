/*
 * Binds each @BindView field of YhcProjectHandoverAcceptanceFragment to its view in the inflated
 * layout, and clears those fields again later. The constructor looks up all eleven views in source
 * by id and assigns them to the target. unbind nulls the same eleven fields and is allowed only
 * once per binding.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private YhcProjectHandoverAcceptanceFragment target;

  public YhcProjectHandoverAcceptanceFragment_ViewBinding(
      YhcProjectHandoverAcceptanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is missing from the layout or its view has
    // another type; the quoted field name is used in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source,
        R.id.yhc_handover_acceptance_refresh, "field 'refreshLayout'",
        SmartRefreshLayout.class);
    target.imvEditHandoverAcceptance = Utils.findRequiredViewAsType(source,
        R.id.yhc_handover_acceptance_edit_img, "field 'imvEditHandoverAcceptance'",
        ImageView.class);
    target.tvProjectQualityInspectionReportNo = Utils.findRequiredViewAsType(source,
        R.id.project_quality_inspection_report_no_tv, "field 'tvProjectQualityInspectionReportNo'",
        TextView.class);
    target.tvProjectDeliveryCertificateNo = Utils.findRequiredViewAsType(source,
        R.id.project_delivery_certificate_no_tv, "field 'tvProjectDeliveryCertificateNo'",
        TextView.class);
    target.tvDeliveryCompletionTime = Utils.findRequiredViewAsType(source,
        R.id.delivery_completion_time_tv, "field 'tvDeliveryCompletionTime'", TextView.class);
    target.tvProjectFinalSettlementAmount = Utils.findRequiredViewAsType(source,
        R.id.project_final_settlement_amount_tv, "field 'tvProjectFinalSettlementAmount'",
        TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source,
        R.id.yhc_note_tv, "field 'tvNotes'", TextView.class);
    target.tvHandoverAcceptanceFileNum = Utils.findRequiredViewAsType(source,
        R.id.handover_acceptance_num_tv, "field 'tvHandoverAcceptanceFileNum'", TextView.class);
    target.llHandoverAcceptanceFileNum = Utils.findRequiredViewAsType(source,
        R.id.handover_acceptance_file_num_ll, "field 'llHandoverAcceptanceFileNum'",
        QMUILinearLayout.class);
    target.tvHandoverAcceptanceTitle = Utils.findRequiredViewAsType(source,
        R.id.yhc_handover_acceptance_title_txt, "field 'tvHandoverAcceptanceTitle'", TextView.class);
    target.marqueeTvHandoverAcceptance = Utils.findRequiredViewAsType(source,
        R.id.yhc_handover_acceptance_marquee_view, "field 'marqueeTvHandoverAcceptance'",
        MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind throws
    // instead of running again.
    YhcProjectHandoverAcceptanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the fragment object itself
    // lives on.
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
