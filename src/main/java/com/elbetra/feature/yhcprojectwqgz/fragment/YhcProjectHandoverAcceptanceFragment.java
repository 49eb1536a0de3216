/*
 * Displays the handover-acceptance details of a YhcProjectVo: the audit state in the title, a
 * scrolling failure notice, report and certificate numbers, the completion date, the settlement
 * amount, notes and the number of attached files. The record comes from the fragment arguments in
 * initContent or from setYhcProjectVo, and both render it through loadData. The edit icon opens
 * the edit screen through the host fragment set by setBaseQMUIFragmentPlusWeakReference, and its
 * visibility, the title and the notice all depend on the project state and audit state.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcHandoverAcceptanceEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectHandoverAcceptanceFragment extends BaseNormalFragment {

    //交工验收相关信息
    @BindView(R.id.yhc_handover_acceptance_title_txt)//交工验收标题栏
            TextView tvHandoverAcceptanceTitle;
    @BindView(R.id.yhc_handover_acceptance_edit_img)//交工验收：编辑按钮
            ImageView imvEditHandoverAcceptance;
    @BindView(R.id.yhc_handover_acceptance_marquee_view)//交工验收：驳回原因显示
            MarqueeTextView marqueeTvHandoverAcceptance;
    @BindView(R.id.project_quality_inspection_report_no_tv)//交工验收：工程质量检测报告编号
            TextView tvProjectQualityInspectionReportNo;
    @BindView(R.id.delivery_completion_time_tv)//交工验收：交竣工日期
            TextView tvDeliveryCompletionTime;
    @BindView(R.id.project_delivery_certificate_no_tv)//交工验收：交竣工验收证书编号
            TextView tvProjectDeliveryCertificateNo;
    @BindView(R.id.project_final_settlement_amount_tv)//交工验收：核算金额
            TextView tvProjectFinalSettlementAmount;
    @BindView(R.id.yhc_note_tv)//交工验收：备注
            TextView tvNotes;
    @BindView(R.id.handover_acceptance_file_num_ll)//交工验收：文件数量
            QMUILinearLayout llHandoverAcceptanceFileNum;
    @BindView(R.id.handover_acceptance_num_tv)
            TextView tvHandoverAcceptanceFileNum;

    //刷新控件
    @BindView(R.id.yhc_handover_acceptance_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Project being shown; every loadData call reads its handover-acceptance section.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Host used as the parent for the edit screen; the edit click checks both the reference and
     * its target before opening it.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public YhcProjectHandoverAcceptanceFragment() {
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_handover_acceptance;
    }

    @Override
    protected void initContent() {
        // Arguments are read on every initContent call, so a bundle with "yhcProjectVo" replaces
        // any record set earlier.
        if (getArguments() != null) {
            //传递参数
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }

        //禁用加载等功能
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）

        // With no project, no listeners are attached and nothing is rendered.
        if (yhcProjectVo == null) {
            return;
        }

        imvEditHandoverAcceptance.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                // Forwards this fragment's own arguments together with the project to the edit
                // screen.
                YhcHandoverAcceptanceEditFragment.showYhcHandoverAcceptanceEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        //文件
        llHandoverAcceptanceFileNum.setOnClickListener(v -> {
            YhcHandoverAcceptanceVo yhcHandoverAcceptanceVo = yhcProjectVo.getHandoverAcceptanceVoo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                yhcHandoverAcceptanceVo.getJgFiles();
            }
        });

        //数据初始化
        loadData();
    }

    /**
     * Stores the project and re-renders at once, so it needs the views already bound and a
     * non-null project.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData() {
        //按项目状态控制编辑按钮显示
        if (!yhcProjectVo.isShowEditBtn(8)) {
            imvEditHandoverAcceptance.setVisibility(View.GONE);
        } else {
            imvEditHandoverAcceptance.setVisibility(View.VISIBLE);
        }

        //交工验收阶段显示审核状态及驳回原因
        if (yhcProjectVo.getProjectStateInt() == 8) {
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvHandoverAcceptance, yhcProjectVo.getAuditFailureNotice());
                marqueeTvHandoverAcceptance.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the notice's space in the layout.
                marqueeTvHandoverAcceptance.setVisibility(View.INVISIBLE);
            }
            tvHandoverAcceptanceTitle.setText("交工验收(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvHandoverAcceptanceTitle.setText("交工验收");
            marqueeTvHandoverAcceptance.setVisibility(View.INVISIBLE);
        }

        YhcHandoverAcceptanceVo yhcHandoverAcceptanceVo = yhcProjectVo.getHandoverAcceptanceVoo();

        tvProjectQualityInspectionReportNo.setText(DisplayStringUtils.checkNull(yhcHandoverAcceptanceVo.getQualityReport()));
        tvDeliveryCompletionTime.setText(DisplayStringUtils.checkNull(yhcHandoverAcceptanceVo.getCompleteDate()));
        tvProjectDeliveryCertificateNo.setText(DisplayStringUtils.checkNull(yhcHandoverAcceptanceVo.getCompleteCertificate()));
        tvProjectFinalSettlementAmount.setText(DisplayStringUtils.checkNull(yhcHandoverAcceptanceVo.getCompleteCheckMoney()));
        tvNotes.setText(DisplayStringUtils.checkNull(yhcHandoverAcceptanceVo.getNotes()));

        List yhcFileVos = yhcHandoverAcceptanceVo.getJgFiles();
        // A null file list shows "0"; otherwise the list size is shown, e.g. three files give "3".
        tvHandoverAcceptanceFileNum.setText(yhcFileVos == null ? "0" : yhcFileVos.size() + "");
    }

    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            // Waits 200 ms, repeats the content five times and clears earlier strings before
            // adding, so each reload shows only the latest notice.
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder tempContentBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        tempContentBuilder.append(content);
                    }
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(tempContentBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

}
