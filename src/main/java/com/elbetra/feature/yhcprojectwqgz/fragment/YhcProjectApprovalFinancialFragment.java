/*
 * Shows one project's approval (报批) and financial review (财评) sections: dates, document number,
 * attachment count, edit buttons and a scrolling failure notice. The project comes either from
 * setYhcProjectVo or from the "yhcProjectVo" argument. initContent wires the listeners and calls
 * loadData, and loadData fills the views only once they are bound. Edit clicks open editor
 * fragments on a host fragment supplied through setBaseQMUIFragmentPlusWeakReference, so that
 * setter has to run before the clicks can do anything.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcApprovalVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFinancialVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcApprovalEditAddFragment;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcFinancialEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class YhcProjectApprovalFinancialFragment extends BaseNormalFragment {

    @BindView(R.id.yhc_approval_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_approval_edit_img)
    ImageView mImgEditApproval;
    /** 报批时间 */
    @BindView(R.id.yhc_approval_sbsj_time_txt)
    TextView mTxtSbsj;
    /** 批复文号 */
    @BindView(R.id.yhc_approval_pfwh_txt)
    TextView mTxtPfwh;
    /** 实际批复时间 */
    @BindView(R.id.yhc_approval_sjpf_time_txt)
    TextView mTxtSjpfsj;
    @BindView(R.id.yhc_approval_marquee_view)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.yhc_approval_head_txt)
    TextView mTxtApprovalHead;


    @BindView(R.id.yhc_financial_head_txt)
    TextView mTxtFinancialHead;
    @BindView(R.id.yhc_financial_marquee_view)
    MarqueeTextView mFinancialMarqueeTextView;
    @BindView(R.id.yhc_financial_edit_img)
    ImageView mImgEditFinancial;
    /** 评审材料提交时间 */
    @BindView(R.id.yhc_financial_send_time_txt)
    TextView mTxtFinancialSendTime;
    /** 财评中心出具报告时间 */
    @BindView(R.id.yhc_financial_report_time_txt)
    TextView mTxtFinancialReportTime;
    /** 附件数量 */
    @BindView(R.id.yhc_financial_file_count_txt)
    TextView mTxtFileCount;
    @BindView(R.id.yhc_financial_file_lin)
    LinearLayout mLinFinancialFile;

    /**
     * Held weakly so this fragment does not keep its host alive. Every click handler checks both
     * the reference and its referent, so clicks are ignored before the setter runs and after the
     * host is collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Shared by initContent, loadData and the click handlers; it may be set through the setter
     * before any view exists.
     */
    private YhcProjectVo yhcProjectVo;


    @Override
    protected void initContent() {
        // A project already passed through setYhcProjectVo takes priority over the argument
        // bundle.
        if (yhcProjectVo == null) {
            if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        // Pull-to-refresh and load-more are both off, and only the overscroll bounce stays.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // These two listeners are attached before the null check below, so they work even without
        // a project. The approval editor receives this fragment's arguments, while the financial
        // editor receives null.
        mImgEditApproval.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcApprovalEditAddFragment.showYhcApprovalEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        mImgEditFinancial.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcFinancialEditAddFragment.showYhcFinancialEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null, yhcProjectVo);
            }
        });

        // Without a project, the attachment row gets no listener and no view is filled.
        if (yhcProjectVo == null) {
            return;
        }

        mLinFinancialFile.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                YhcFinancialVo yhcFinancialVo = yhcProjectVo.getFinancialVo();
                yhcFinancialVo.getFinancialFiles();
            }
        });

        loadData();
    }


    /**
     * Waits 200 ms before touching the view, then replaces its content with the notice repeated
     * five times and starts scrolling; for example, a notice "A" becomes "AAAAA". A null view
     * makes the call do nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String auditFailureNotice) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(auditFailureNotice);
                    }
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(stringBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_approval_financial;
    }

    /**
     * Each call wraps the given host in a new WeakReference, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * If the views are already bound they are filled at once; otherwise loadData's guard skips and
     * the later call from initContent fills them.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * mTxtSbsj being non-null stands in for every view being bound, since all of them are bound
     * together. When the views exist, yhcProjectVo and its approval and financial values are
     * dereferenced without checks.
     */
    private void loadData() {
        if (mTxtSbsj != null) {
            YhcApprovalVo approvalVo = yhcProjectVo.getApprovalVo();

            mTxtSbsj.setText(approvalVo.getApprovalSendDate());
            mTxtSjpfsj.setText(approvalVo.getActualApprovalDate());
            mTxtPfwh.setText("批复文号:" + approvalVo.getApprovalDocumentNumber());

            // Project state 3 marks the approval section. Its header then carries the audit state
            // description, and the marquee shows only for audit states 3 or 5. Any other project
            // state gives a plain header and a hidden marquee, and INVISIBLE keeps the marquee's
            // space in the layout.
            if (yhcProjectVo.getProjectStateInt() == 3) {
                if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                    startMarqueeRoll(marqueeTextView, yhcProjectVo.getAuditFailureNotice());
                    marqueeTextView.setVisibility(View.VISIBLE);
                } else {
                    marqueeTextView.setVisibility(View.INVISIBLE);
                }
                mTxtApprovalHead.setText("报批(" + yhcProjectVo.getAuditStateDesc() + ")");
            } else {
                mTxtApprovalHead.setText("报批");
                marqueeTextView.setVisibility(View.INVISIBLE);
            }
            // isShowEditBtn gets this section's state number, and GONE frees the button's space.
            mImgEditApproval.setVisibility(yhcProjectVo.isShowEditBtn(3) ? View.VISIBLE : View.GONE);


            YhcFinancialVo financialVo = yhcProjectVo.getFinancialVo();
            // Project state 4 applies the same rule to the financial section. The header text set
            // inside the failure branch is then replaced by the one that includes the audit
            // description.
            if (yhcProjectVo.getProjectStateInt() == 4) {
                if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                    startMarqueeRoll(mFinancialMarqueeTextView, yhcProjectVo.getAuditFailureNotice());
                    mFinancialMarqueeTextView.setVisibility(View.VISIBLE);
                    mTxtFinancialHead.setText("财评");
                } else {
                    mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
                }
                mTxtFinancialHead.setText("财评(" + yhcProjectVo.getAuditStateDesc() + ")");
            } else {
                mTxtFinancialHead.setText("财评");
                mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
            }
            mImgEditFinancial.setVisibility(yhcProjectVo.isShowEditBtn(4) ? View.VISIBLE : View.GONE);
            mTxtFinancialSendTime.setText("评审材料提交时间:" + financialVo.getFinancialSendDate());
            mTxtFinancialReportTime.setText("财评中心出具报告时间:" + financialVo.getFinancialReportDate());
            // A null file list shows "0"; otherwise the list size is shown as text, so three
            // attachments give "3".
            mTxtFileCount.setText(financialVo.getFinancialFiles() != null ? financialVo.getFinancialFiles().size() + "" : "0");
        }
    }
}
