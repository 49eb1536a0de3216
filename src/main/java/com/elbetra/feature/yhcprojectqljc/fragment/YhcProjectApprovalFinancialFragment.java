/*
 * Shows the approval and financial-review sections of one project on a read-only page, with edit
 * icons that open separate edit screens through a host fragment. The project arrives either
 * through setYhcProjectVo or from the "yhcProjectVo" argument, and loadData copies its approval
 * and financial data into the bound views. loadData returns early while the views are unbound, so
 * setYhcProjectVo may be called before or after the view exists; initContent calls loadData again
 * once binding is done. The edit icons do nothing until a host fragment has been supplied through
 * setBaseQMUIFragmentPlusWeakReference.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.YhcApprovalVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcFinancialVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcApprovalEditAddFragment;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcFinancialEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class YhcProjectApprovalFinancialFragment extends BaseNormalFragment {


    @BindView(R.id.yhc_approval_refresh)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.yhc_approval_edit_img)
    ImageView mImgEditApproval;

    @BindView(R.id.yhc_approval_sbsj_time_txt)
    TextView mTxtSbsj;

    @BindView(R.id.yhc_approval_pfwh_txt)
    TextView mTxtPfwh;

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

    @BindView(R.id.yhc_financial_send_time_txt)
    TextView mTxtFinancialSendTime;


    @BindView(R.id.yhc_financial_report_time_txt)
    TextView mTxtFinancialReportTime;

    @BindView(R.id.yhc_financial_file_count_txt)
    TextView mTxtFileCount;

    @BindView(R.id.yhc_financial_file_lin)
    LinearLayout mLinFinancialFile;


    /**
     * Project shown by both sections. loadData reads it without checking it, so it must be set
     * whenever loadData runs; initContent returns before loadData when it is null.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Held weakly so this fragment does not keep the host reachable. Every click handler checks
     * both that it was set and that the host is still reachable, and does nothing otherwise.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_approval_financial;
    }

    @Override
    protected void initContent() {
        // A project given by setYhcProjectVo before this point takes precedence; the argument is
        // read only when none was set.
        if (yhcProjectVo == null) {
            if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        // The layout is used only for its overscroll bounce, because pull-to-refresh and load-more
        // are both switched off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Edit listeners are attached before the null check below, so they exist even without a
        // project. The approval editor receives this fragment's arguments, while the financial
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

        // Without a project, the file row gets no listener and nothing is loaded. A later
        // setYhcProjectVo still fills the views because they are bound by then.
        if (yhcProjectVo == null) {
            return;
        }

        mLinFinancialFile.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                yhcProjectVo.getFinancialVo().getFinancialFiles();
            }
        });

        loadData();
    }

    /**
     * Waits 200 ms after posting, then replaces the marquee content with the text repeated five
     * times and starts scrolling. For "abc" the displayed string is "abcabcabcabcabc"; a null view
     * skips all of this.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String text) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(text);
                    }
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(stringBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Can be called before or after the views exist, because loadData does nothing until binding
     * and initContent loads again at that point.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }


    private void loadData() {
        // Views not bound yet
        if (mTxtSbsj == null) {
            return;
        }
        // Approval dates are shown exactly as returned, and the document number follows a fixed
        // label prefix.
        YhcApprovalVo approvalVo = yhcProjectVo.getApprovalVo();
        mTxtSbsj.setText(approvalVo.getApprovalSendDate());
        mTxtSjpfsj.setText(approvalVo.getActualApprovalDate());
        mTxtPfwh.setText("批复文号:" + approvalVo.getApprovalDocumentNumber());

        // Only in stage 3 does the approval header carry the audit description in parentheses. Its
        // marquee scrolls getAuditFailureNotice only when the audit state is 3 or 5: stage 3 with
        // audit state 5 shows it, while audit state 4 hides it. INVISIBLE keeps the marquee's
        // space in the layout.
        if (yhcProjectVo.getProjectStateInt() == 3) {
            if (yhcProjectVo.getAuditState().intValue() != 3 && yhcProjectVo.getAuditState().intValue() != 5) {
                marqueeTextView.setVisibility(View.INVISIBLE);
            } else {
                startMarqueeRoll(marqueeTextView, yhcProjectVo.getAuditFailureNotice());
                marqueeTextView.setVisibility(View.VISIBLE);
            }
            mTxtApprovalHead.setText("报批(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            mTxtApprovalHead.setText("报批");
            marqueeTextView.setVisibility(View.INVISIBLE);
        }


        // Uses the same stage number 3 as the header check; GONE removes the icon from the layout
        // entirely.
        mImgEditApproval.setVisibility(yhcProjectVo.isShowEditBtn(3) ? View.VISIBLE : View.GONE);


        YhcFinancialVo financialVo = yhcProjectVo.getFinancialVo();
        // Applies the same rule for stage 4. Whenever the project is in that stage, the final
        // header text is the label with the audit description in parentheses, whichever branch
        // ran.
        if (yhcProjectVo.getProjectStateInt() == 4) {
            if (yhcProjectVo.getAuditState().intValue() != 3 && yhcProjectVo.getAuditState().intValue() != 5) {
                mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
            } else {
                startMarqueeRoll(mFinancialMarqueeTextView, yhcProjectVo.getAuditFailureNotice());
                mFinancialMarqueeTextView.setVisibility(View.VISIBLE);
                mTxtFinancialHead.setText("财评");
            }
            mTxtFinancialHead.setText("财评(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            mTxtFinancialHead.setText("财评");
            mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
        }

        mImgEditFinancial.setVisibility(yhcProjectVo.isShowEditBtn(4) ? View.VISIBLE : View.GONE);


        // Both dates follow fixed label prefixes; string concatenation turns a null date into the
        // text "null".
        mTxtFinancialSendTime.setText("评审材料提交时间:" + financialVo.getFinancialSendDate());
        mTxtFinancialReportTime.setText("财评中心出具报告时间:" + financialVo.getFinancialReportDate());

        // Shows the size of the file list, or 0 when the list is null.
        if (financialVo.getFinancialFiles() != null) {
            mTxtFileCount.setText(financialVo.getFinancialFiles().size() + "");
        } else {
            mTxtFileCount.setText("0");
        }
    }


}
