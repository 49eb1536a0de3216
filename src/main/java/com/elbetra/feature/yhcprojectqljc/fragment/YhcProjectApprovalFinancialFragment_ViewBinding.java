/*
 * Connects the fourteen views of YhcProjectApprovalFinancialFragment to its fields and clears them
 * again. The constructor looks up each id in source and casts the result. unbind nulls the same
 * fields, after which loadData in that fragment finds mTxtSbsj null and returns early.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private YhcProjectApprovalFinancialFragment target;

  public YhcProjectApprovalFinancialFragment_ViewBinding(YhcProjectApprovalFinancialFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is missing from source or the
    // view is not of the given class. A layout change that drops or retypes one of these views
    // therefore breaks binding at once. Fields are assigned directly, so they must stay
    // non-private in the fragment.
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
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view tree without holding any of its
    // views.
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
