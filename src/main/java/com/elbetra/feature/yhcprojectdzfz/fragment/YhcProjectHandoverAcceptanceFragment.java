/*
 * Shows the handover acceptance part of a project held as a YhcProjectVo: report number,
 * certificate number, completion date, amount, notes and the count of acceptance files. It also
 * shows a title with the audit state and a scrolling return notice. initContent reads the project
 * from the arguments, turns off refresh and load-more, wires the edit click and calls loadData.
 * setYhcProjectVo lets the host swap in a new project and redraw at once. Edit opens on the host
 * kept weakly by setBaseQMUIFragmentPlusWeakReference, and does nothing when that host is unset or
 * gone.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcHandoverAcceptanceEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 项目详情-交工验收
 */
public class YhcProjectHandoverAcceptanceFragment extends BaseNormalFragment {
    /**
     * 刷新组件
     */
    @BindView(R.id.yhc_handover_acceptance_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * 编辑控件
     */
    @BindView(R.id.yhc_handover_acceptance_edit_img)
    ImageView imvEditHandoverAcceptance;

    /**
     * 项目质量检查报告编号:text控件 project_quality_inspection_report_no_tv
     */
    @BindView(R.id.project_quality_inspection_report_no_tv)
    TextView tvProjectQualityInspectionReportNo;

    /**
     * 项目竣工验收证书编号:text控件 project_delivery_certificate_no_tv
     */
    @BindView(R.id.project_delivery_certificate_no_tv)
    TextView tvProjectDeliveryCertificateNo;

    /**
     * 项目竣工验收日期:text控件 delivery_completion_time_tv
     */
    @BindView(R.id.delivery_completion_time_tv)
    TextView tvDeliveryCompletionTime;

    /**
     * 项目竣工验收总金额:text控件 project_final_settlement_amount_tv
     */
    @BindView(R.id.project_final_settlement_amount_tv)
    TextView tvProjectFinalSettlementAmount;

    /**
     * 备注:text控件 yhc_note_tv
     */
    @BindView(R.id.yhc_note_tv)
    TextView tvNotes;

    /**
     * 交工验收-文件数量
     */
    @BindView(R.id.handover_acceptance_num_tv)
    TextView tvHandoverAcceptanceFileNum;

    /**
     * 交工验收-文件结构块
     */
    @BindView(R.id.handover_acceptance_file_num_ll)
    QMUILinearLayout llHandoverAcceptanceFileNum;


    /**
     * Section title; loadData adds the audit state description while the project is at state 8.
     */
    @BindView(R.id.yhc_handover_acceptance_title_txt)
    TextView tvHandoverAcceptanceTitle;

    /**
     * Scrolls the audit failure notice; it is hidden with INVISIBLE, so it keeps its space in the
     * layout.
     */
    @BindView(R.id.yhc_handover_acceptance_marquee_view)
    MarqueeTextView marqueeTvHandoverAcceptance;

    /**
     * 每个fragment都需要的实体vo
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * The host the edit screen is opened on, held weakly so this fragment does not keep the host
     * alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_handover_acceptance;
    }

    @Override
    protected void initContent() {
        // Arguments are read on every initContent, so they replace a project set earlier through
        // setYhcProjectVo.
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                this.yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }


        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // With no project the listeners stay unset and loadData is skipped, because it reads the
        // project directly.
        if (yhcProjectVo == null) {
            return;
        }



        imvEditHandoverAcceptance.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference == null || baseQMUIFragmentPlusWeakReference.get() == null) {
                return;
            }
            // The fragment's own arguments are passed on, together with the project, to the edit
            // screen.
            YhcHandoverAcceptanceEditFragment.showYhcHandoverAcceptanceEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
        });

        llHandoverAcceptanceFileNum.setOnClickListener(view -> {
            YhcHandoverAcceptanceVo handoverAcceptanceVoo = yhcProjectVo.getHandoverAcceptanceVoo();
            if (baseQMUIFragmentPlusWeakReference == null || baseQMUIFragmentPlusWeakReference.get() == null) {
                return;
            }

            handoverAcceptanceVoo.getJgFiles();

        });

        loadData();
    }

    /**
     * Redraws at once, so it needs the views bound and a non-null project, which means calling it
     * after initContent.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * 数据回显
     */
    private void loadData() {

        // The edit icon follows isShowEditBtn(8) on the project.
        if (!yhcProjectVo.isShowEditBtn(8)) {
            imvEditHandoverAcceptance.setVisibility(View.GONE);
        } else {
            imvEditHandoverAcceptance.setVisibility(View.VISIBLE);
        }

        // 通过项目状态和审核状态判断是否显示退回原因跑马灯
        if (yhcProjectVo.getProjectStateInt() == 8) {
            // At project state 8 the notice rolls only for audit states 3 and 5. For example,
            // state 8 with audit 4 shows the title with its description but hides the notice.
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvHandoverAcceptance, yhcProjectVo.getAuditFailureNotice());
                marqueeTvHandoverAcceptance.setVisibility(View.VISIBLE);
            } else {
                marqueeTvHandoverAcceptance.setVisibility(View.INVISIBLE);
            }
            tvHandoverAcceptanceTitle.setText("交工验收(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            // Outside state 8 the title carries no audit state and the notice is hidden.
            tvHandoverAcceptanceTitle.setText("交工验收");
            marqueeTvHandoverAcceptance.setVisibility(View.INVISIBLE);
        }


        // Every field below reads this object, so the project must carry a handover acceptance
        // part.
        YhcHandoverAcceptanceVo handoverAcceptanceVo = yhcProjectVo.getHandoverAcceptanceVoo();
        // 项目质量检查报告编号:text控件 project_quality_inspection_report_no_tv
        tvProjectQualityInspectionReportNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getQualityReport()));

        // 项目交工日期:text控件 delivery_completion_time_tv
        tvDeliveryCompletionTime.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getCompleteDate()));

        // 项目竣工验收证书编号:text控件 project_delivery_certificate_no_tv
        tvProjectDeliveryCertificateNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getCompleteCertificate()));

        // 项目竣工验收总金额:text控件 project_final_settlement_amount_tv
        tvProjectFinalSettlementAmount.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getCompleteCheckMoney()));

        // 备注:text控件 yhc_note_tv
        tvNotes.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getNotes()));

        // 交工验收文件数量
        List<?> jgFiles = handoverAcceptanceVo.getJgFiles();
        // A null list shows 0; otherwise the list size is shown, so three files show 3.
        tvHandoverAcceptanceFileNum.setText(jgFiles == null ? "0" : jgFiles.size() + "");

    }

    /**
     * 启用跑马灯效果
     */
    public void startMarqueeRoll(MarqueeTextView textView, String roolStr) {
        if (textView != null) {
            // Runs 200 ms later through the view's queue; the notice is repeated five times, so
            // "ab" becomes "ababababab".
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (textView == null) {
                        return;
                    }
                    StrBuilder strBuilder = new StrBuilder();

                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(roolStr);
                    }

                    // clear() empties strings added by earlier calls, so a second loadData
                    // replaces the notice instead of adding a copy.
                    textView.clear();
                    textView.addDisplayString(strBuilder.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

}
