/*
 * Shows a project's approval and financial-review sections from a YhcProjectVo, which comes either
 * from the "yhcProjectVo" argument or from setYhcProjectVo. initContent turns the refresh layout
 * into an overscroll-only container and attaches edit-button handlers. Those handlers open the
 * matching edit fragment on a host that is held by weak reference. If a project is known,
 * initContent then calls loadData. loadData fills in the dates, header labels, edit-button
 * visibility and file count. It also starts a rolling audit failure notice when the project state
 * and audit state match. Clicks do nothing until setBaseQMUIFragmentPlusWeakReference has supplied
 * a host.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.yhcproject.entity.YhcApprovalVo;
import com.elbetra.feature.yhcproject.entity.YhcFinancialVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcApprovalEditAddFragment;
import com.elbetra.feature.yhcproject.fragment.edit.YhcFinancialEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class YhcProjectApprovalFinancialFragment extends BaseNormalFragment {
    /**
     * The host fragment is held weakly so this fragment does not keep it alive; every click
     * handler checks both the reference and its referent before using it.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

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
     * The project being shown; initContent reads it from the arguments only when an earlier
     * setYhcProjectVo call has not already supplied one.
     */
    private YhcProjectVo yhcProjectVo;

    @Override
    protected void initContent() {
        // A project passed through setYhcProjectVo before the view is built takes precedence over
        // the argument bundle.
        if (yhcProjectVo == null && getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        // Pull-to-refresh and load-more are both off, and only the overscroll bounce remains
        // enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // The approval editor receives this fragment's own arguments, while the financial editor
        // below gets null for that parameter.
        mImgEditApproval.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
                YhcApprovalEditAddFragment.showYhcApprovalEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
        });
        mImgEditFinancial.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
                YhcFinancialEditAddFragment.showYhcFinancialEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null, yhcProjectVo);
        });
        // Without a project, both edit handlers stay attached, but the file-row handler and the
        // first data fill are skipped.
        if (yhcProjectVo == null) return;

        mLinFinancialFile.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                yhcProjectVo.getFinancialVo().getFinancialFiles();
            }
        });
        loadData();
    }

    /**
     * Posts the work to run 200 ms later on the view's queue. It then clears the view, adds
     * showStr repeated five times as one string and starts rolling. For example, showStr "ab"
     * gives "ababababab". A null view makes the method a no-op.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String showStr) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append(showStr);
                    }
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(sb.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * Refreshes the displayed fields at once. If the views are not bound yet, loadData does
     * nothing because mTxtSbsj is still null, and initContent fills the fields later.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    @SuppressLint("SetTextI18n")
    private void loadData() {
        // mTxtSbsj acts as the bound-views marker: it is null before binding, and again after
        // unbind because the binding class clears it.
        if (mTxtSbsj != null) {
            YhcApprovalVo yhcApprovalVo = yhcProjectVo.getApprovalVo();
            mTxtSbsj.setText(yhcApprovalVo.getApprovalSendDate());
            mTxtSjpfsj.setText(yhcApprovalVo.getActualApprovalDate());
            mTxtPfwh.setText("批复文号:" + yhcApprovalVo.getApprovalDocumentNumber());
            // The approval notice rolls only in project state 3 with audit state 3 or 5. In state
            // 3 the header also appends the audit state description in parentheses; in any other
            // state it shows the plain label.
            if (yhcProjectVo.getProjectStateInt() == 3) {
                if (yhcProjectVo.getAuditState() == 3
                    || yhcProjectVo.getAuditState() == 5) {
                    startMarqueeRoll(marqueeTextView, yhcProjectVo.getAuditFailureNotice());
                    marqueeTextView.setVisibility(View.VISIBLE);
                }
                else {
                    marqueeTextView.setVisibility(View.INVISIBLE);
                }
                mTxtApprovalHead.setText("报批(" + yhcProjectVo.getAuditStateDesc() + ")");
            }
            else {
                mTxtApprovalHead.setText("报批");
                marqueeTextView.setVisibility(View.INVISIBLE);
            }
            // isShowEditBtn takes the state number of its section: 3 for approval here, 4 for
            // financial below.
            mImgEditApproval.setVisibility(yhcProjectVo.isShowEditBtn(3) ? View.VISIBLE : View.GONE);
            YhcFinancialVo yhcFinancialVo = yhcProjectVo.getFinancialVo();
            // The financial section follows the same pattern for project state 4. In that state
            // the header always ends up as the label followed by the audit state description,
            // whichever inner branch ran.
            if (yhcProjectVo.getProjectStateInt() == 4) {
                if (yhcProjectVo.getAuditState() == 3
                    || yhcProjectVo.getAuditState() == 5) {
                    startMarqueeRoll(mFinancialMarqueeTextView, yhcProjectVo.getAuditFailureNotice());
                    mFinancialMarqueeTextView.setVisibility(View.VISIBLE);
                    mTxtFinancialHead.setText("财评");
                }
                else {
                    mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
                }
                mTxtFinancialHead.setText("财评(" + yhcProjectVo.getAuditStateDesc() + ")");
            }
            else {
                mTxtFinancialHead.setText("财评");
                mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
            }
            mImgEditFinancial.setVisibility(yhcProjectVo.isShowEditBtn(4) ? View.VISIBLE : View.GONE);
            mTxtFinancialSendTime.setText("评审材料提交时间:" + yhcFinancialVo.getFinancialSendDate());
            mTxtFinancialReportTime.setText("财评中心出具报告时间:" + yhcFinancialVo.getFinancialReportDate());
            // A null file list shows "0"; otherwise the text is the list size, so three files show
            // "3".
            mTxtFileCount.setText(yhcFinancialVo.getFinancialFiles() != null ? "" + yhcFinancialVo.getFinancialFiles().size() : "0");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_approval_financial;
    }

}
