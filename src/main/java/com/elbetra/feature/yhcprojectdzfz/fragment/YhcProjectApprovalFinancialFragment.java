/*
 * Shows a project's approval (报批) and financial review (财评) section and lets the user open edit
 * screens for each. The project value object comes either from the fragment arguments in
 * initContent or from setYhcProjectVo, and loadData copies its approval and financial sub-objects
 * into the bound views. Project state and audit state decide the header text, whether each warning
 * marquee shows and whether each edit button shows. The host fragment is held weakly, and each
 * click handler checks it before opening an edit fragment.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcApprovalVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFinancialVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcApprovalEditAddFragment;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcFinancialEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class YhcProjectApprovalFinancialFragment extends BaseNormalFragment {


    @BindView(R.id.yhc_approval_marquee_view)
    MarqueeTextView marqueeTextView;//报批待审核跑马灯
    @BindView(R.id.yhc_approval_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_approval_edit_img)
    ImageView mImgEditApproval;//报批编辑按钮
    @BindView(R.id.yhc_financial_edit_img)
    ImageView mImgEditFinancial;//财评报告编辑按钮
    @BindView(R.id.yhc_financial_marquee_view)
    MarqueeTextView mFinancialMarqueeTextView;//财评审核退回跑马灯

    @BindView(R.id.yhc_approval_sbsj_time_txt)
    TextView mTxtSbsj;//申报时间
    @BindView(R.id.yhc_approval_pfwh_txt)
    TextView mTxtPfwh;//批复文号
    @BindView(R.id.yhc_approval_sjpf_time_txt)
    TextView mTxtSjpfsj;//实际批复时间
    @BindView(R.id.yhc_financial_send_time_txt)
    TextView mTxtFinancialSendTime;//评审材料提交时间
    @BindView(R.id.yhc_financial_report_time_txt)
    TextView mTxtFinancialReportTime;//财评报告出具时间

    @BindView(R.id.yhc_approval_head_txt)
    TextView mTxtApprovalHead;//报批Head
    @BindView(R.id.yhc_financial_file_count_txt)
    TextView mTxtFileCount;//评审最终文件数
    @BindView(R.id.yhc_financial_head_txt)
    TextView mTxtFinancialHead;//财评Head
    @BindView(R.id.yhc_financial_file_lin)
    LinearLayout mLinFinancialFile;//查看最终评审文件查看

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private YhcProjectVo yhcProjectVo;


    /**
     * Posts work to the view that runs after 200 ms. It repeats the text five times, so a notice
     * "abc" becomes "abcabcabcabcabc". It then clears the strings the marquee already had, so a
     * repeated call replaces the notice instead of adding to it, and starts the roll.
     */
    public void startMarqueeRoll(MarqueeTextView textView,String text) {

        if(textView != null){

            textView.postDelayed(() -> {

                if(textView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(text);
                    }
                    textView.clear();
                    textView.addDisplayString(strBuilder.toString());
                    textView.startRoll();
                }
            },200L);

        }
    }

    @Override
    protected void initContent() {



            // A value already set through setYhcProjectVo wins over the argument. The argument is
            // read only if the key "yhcProjectVo" is present, and it must hold a serialized
            // YhcProjectVo.
            if (yhcProjectVo == null && getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
            // Refresh and load-more are both off and only over-scroll drag stays on, so the layout
            // never starts a refresh or a load.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableOverScrollDrag(true);
            mImgEditApproval.setOnClickListener(v -> {
                if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                    // The approval editor gets this fragment's own arguments, while the financial
                    // editor below gets null.
                    YhcApprovalEditAddFragment.showYhcApprovalEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
                }
            });
            //财评修改
            mImgEditFinancial.setOnClickListener(v -> {
                if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                    YhcFinancialEditAddFragment.showYhcFinancialEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null, yhcProjectVo);
                }
            });
            //查看评审资料
            if(yhcProjectVo == null){
                return;
            }
            mLinFinancialFile.setOnClickListener(v -> {


                if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {

                    yhcProjectVo.getFinancialVo().getFinancialFiles();

                }

            });
            loadData();

    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        // The weak reference keeps this fragment from holding its host alive, which is why every
        // click re-checks get() for null.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_approval_financial;
    }


    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        // If the views are not bound yet, loadData returns at once and initContent renders the
        // stored value later.
        loadData();
    }

    private void loadData(){

        // mTxtSbsj is bound together with every other view, so its null state shows whether any of
        // them can be touched, both before binding and after unbind.
        if(mTxtSbsj == null)return;
        YhcApprovalVo yhcApprovalVo = yhcProjectVo.getApprovalVo();
        mTxtSbsj.setText(yhcApprovalVo.getApprovalSendDate());
        mTxtSjpfsj.setText(yhcApprovalVo.getActualApprovalDate());
        mTxtPfwh.setText("批复文号:"+yhcApprovalVo.getApprovalDocumentNumber());

        // Only in project state 3 does the approval header carry the audit description, for
        // example "报批(" + desc + ")". The marquee shows only when the audit state is 3 or 5. In
        // every other case it is set INVISIBLE, which keeps its layout space.
        if(yhcProjectVo.getProjectStateInt() == 3) {
            //报批待审核
            if (yhcProjectVo.getAuditState() == 3||yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTextView,yhcProjectVo.getAuditFailureNotice());
                marqueeTextView.setVisibility(View.VISIBLE);
            } else {
                marqueeTextView.setVisibility(View.INVISIBLE);
            }
            mTxtApprovalHead.setText("报批("+yhcProjectVo.getAuditStateDesc()+")");
        }else {
            mTxtApprovalHead.setText("报批");
            marqueeTextView.setVisibility(View.INVISIBLE);
        }
        // isShowEditBtn is given the stage number, 3 here for approval and 4 below for the
        // financial button. The button is GONE otherwise, so it takes no space.
        mImgEditApproval.setVisibility(yhcProjectVo.isShowEditBtn(3) ? View.VISIBLE : View.GONE);


        // This block mirrors the approval logic but is keyed on project state 4 and uses the
        // financial marquee and header.
        YhcFinancialVo yhcFinancialVo = yhcProjectVo.getFinancialVo();

        //财评审核退回
        if(yhcProjectVo.getProjectStateInt() == 4) {
            //财评待审核
            if (yhcProjectVo.getAuditState() == 3||yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(mFinancialMarqueeTextView,yhcProjectVo.getAuditFailureNotice());
                mFinancialMarqueeTextView.setVisibility(View.VISIBLE);
                mTxtFinancialHead.setText("财评");
            } else {
                mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
            }
            mTxtFinancialHead.setText("财评("+yhcProjectVo.getAuditStateDesc()+")");
        }else {
            mTxtFinancialHead.setText("财评");
            mFinancialMarqueeTextView.setVisibility(View.INVISIBLE);
        }
        mImgEditFinancial.setVisibility(yhcProjectVo.isShowEditBtn(4) ? View.VISIBLE : View.GONE);

        mTxtFinancialSendTime.setText("评审材料提交时间:"+yhcFinancialVo.getFinancialSendDate());
        mTxtFinancialReportTime.setText("财评中心出具报告时间:"+yhcFinancialVo.getFinancialReportDate());
        // A null file list shows "0". Otherwise the list size is shown as text, so three files
        // show "3".
        mTxtFileCount.setText(yhcFinancialVo.getFinancialFiles() != null ? yhcFinancialVo.getFinancialFiles().size()+"" : "0");


    }
}
