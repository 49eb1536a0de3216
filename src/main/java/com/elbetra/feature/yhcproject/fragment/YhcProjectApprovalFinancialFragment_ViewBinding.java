/*
 * Looks up all fourteen views of YhcProjectApprovalFinancialFragment in the inflated source view
 * and assigns them to the fragment's fields, then sets each of them back to null in unbind. The
 * constructor must run before the fragment reads any of these fields. loadData relies on mTxtSbsj
 * being non-null only between construction and unbind.
 */
package com.elbetra.feature.yhcproject.fragment;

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
  /**
   * Non-null from construction until the first unbind; a null value means the bindings were
   * already cleared.
   */
  private YhcProjectApprovalFinancialFragment target;

  public YhcProjectApprovalFinancialFragment_ViewBinding(YhcProjectApprovalFinancialFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the named class,
    // and the error names the field from the quoted description; fields assigned before a failing
    // lookup stay set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_approval_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mImgEditApproval = Utils.findRequiredViewAsType(source, R.id.yhc_approval_edit_img, "field 'mImgEditApproval'", ImageView.class);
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

  @Override
  public void unbind() {
    YhcProjectApprovalFinancialFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mTxtSbsj here makes any later setYhcProjectVo call skip its view updates.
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
