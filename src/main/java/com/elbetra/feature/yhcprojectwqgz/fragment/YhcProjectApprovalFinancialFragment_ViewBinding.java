/*
 * Binds the 14 views of YhcProjectApprovalFinancialFragment's layout into its fields: the refresh
 * container, two edit icons, two marquees, the section headers, the date and document-number
 * texts, the attachment count and the attachment row. unbind sets all of them back to null.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public class YhcProjectApprovalFinancialFragment_ViewBinding implements Unbinder {
  private YhcProjectApprovalFinancialFragment target;

  /**
   * Every lookup is required, so a missing id or a view of an incompatible type throws during
   * construction. The layout therefore has to keep all 14 ids with matching widget types.
   */
  public YhcProjectApprovalFinancialFragment_ViewBinding(YhcProjectApprovalFinancialFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message if the lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_approval_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mImgEditApproval = Utils.findRequiredViewAsType(source, R.id.yhc_approval_edit_img, "field 'mImgEditApproval'", ImageView.class);
    // The fragment's loadData takes this field being non-null as proof that every view is bound,
    // so it must stay assigned together with the rest.
    target.mTxtSbsj = Utils.findRequiredViewAsType(source, R.id.yhc_approval_sbsj_time_txt, "field 'mTxtSbsj'", TextView.class);
    target.mTxtPfwh = Utils.findRequiredViewAsType(source, R.id.yhc_approval_pfwh_txt, "field 'mTxtPfwh'", TextView.class);
    target.mTxtSjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_approval_sjpf_time_txt, "field 'mTxtSjpfsj'", TextView.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.yhc_approval_marquee_view, "field 'marqueeTextView'", MarqueeTextView.class);
    target.mTxtApprovalHead = Utils.findRequiredViewAsType(source, R.id.yhc_approval_head_txt, "field 'mTxtApprovalHead'", TextView.class);
    target.mTxtFinancialHead = Utils.findRequiredViewAsType(source, R.id.yhc_financial_head_txt, "field 'mTxtFinancialHead'", TextView.class);
    target.mFinancialMarqueeTextView = Utils.findRequiredViewAsType(source, R.id.yhc_financial_marquee_view, "field 'mFinancialMarqueeTextView'", MarqueeTextView.class);
    target.mImgEditFinancial = Utils.findRequiredViewAsType(source, R.id.yhc_financial_edit_img, "field 'mImgEditFinancial'", ImageView.class);
    target.mTxtFinancialSendTime = Utils.findRequiredViewAsType(source, R.id.yhc_financial_send_time_txt, "field 'mTxtFinancialSendTime'", TextView.class);
    target.mTxtFinancialReportTime = Utils.findRequiredViewAsType(source, R.id.yhc_financial_report_time_txt, "field 'mTxtFinancialReportTime'", TextView.class);
    target.mTxtFileCount = Utils.findRequiredViewAsType(source, R.id.yhc_financial_file_count_txt, "field 'mTxtFileCount'", TextView.class);
    target.mLinFinancialFile = Utils.findRequiredViewAsType(source, R.id.yhc_financial_file_lin, "field 'mLinFinancialFile'", LinearLayout.class);
  }

  /**
   * Once unbind runs, the fragment's fields are null again, and loadData's guard then skips
   * filling.
   */
  @Override
  public void unbind() {
    YhcProjectApprovalFinancialFragment target = this.target;
    // Target is cleared before the fields, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mImgEditApproval = null;
    target.mTxtSbsj = null;
    target.mTxtPfwh = null;
    target.mTxtSjpfsj = null;
    target.marqueeTextView = null;
    target.mTxtApprovalHead = null;
    target.mTxtFinancialHead = null;
    target.mFinancialMarqueeTextView = null;
    target.mImgEditFinancial = null;
    target.mTxtFinancialSendTime = null;
    target.mTxtFinancialReportTime = null;
    target.mTxtFileCount = null;
    target.mLinFinancialFile = null;
  }
}
