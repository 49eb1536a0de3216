/*
 * Shows one project's handover acceptance record as read-only text. The project comes from the
 * "yhcProjectVo" argument or, later, from setYhcProjectVo. initContent reads the project, limits
 * the refresh layout to over-scroll dragging, wires the edit icon and the file-count row, then
 * calls loadData, which sets the edit icon's visibility, the title, the audit marquee and each
 * field. Opening the edit screen needs the host fragment set first through
 * setBaseQMUIFragmentPlusWeakReference; without it the edit tap does nothing.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcHandoverAcceptanceEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 交工验收
 */
public class YhcProjectHandoverAcceptanceFragment extends BaseNormalFragment {
    @BindView(R.id.yhc_handover_acceptance_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_handover_acceptance_edit_img)
    ImageView imvEditHandoverAcceptance;

    @BindView(R.id.project_quality_inspection_report_no_tv)
    TextView tvProjectQualityInspectionReportNo;

    @BindView(R.id.project_delivery_certificate_no_tv)
    TextView tvProjectDeliveryCertificateNo;

    @BindView(R.id.delivery_completion_time_tv)
    TextView tvDeliveryCompletionTime;

    @BindView(R.id.project_final_settlement_amount_tv)
    TextView tvProjectFinalSettlementAmount;

    @BindView(R.id.yhc_note_tv)
    TextView tvNotes;

    @BindView(R.id.handover_acceptance_num_tv)
    TextView tvHandoverAcceptanceFileNum;

    @BindView(R.id.handover_acceptance_file_num_ll)
    QMUILinearLayout llHandoverAcceptanceFileNum;

    @BindView(R.id.yhc_handover_acceptance_title_txt)
    TextView tvHandoverAcceptanceTitle;

    @BindView(R.id.yhc_handover_acceptance_marquee_view)
    MarqueeTextView marqueeTvHandoverAcceptance;

    private YhcProjectVo yhcProjectVo;

    /**
     * Host used to start the edit screen. It is held weakly so this fragment does not keep the
     * host alive, and it is checked for null and for a cleared referent before each use.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Call this before the user can tap the edit icon; otherwise the tap is ignored.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_handover_acceptance;
    }

    @Override
    protected void initContent() {
        //获取参数
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        // Pull-to-refresh and load-more are turned off, while over-scroll drag stays on, so the
        // page can still be dragged past its edges without loading anything.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a project nothing is wired or filled, so the views keep their layout defaults.
        if (yhcProjectVo == null) {
            return;
        }
        // Starts the edit screen with this fragment's own arguments and the current project.
        imvEditHandoverAcceptance.setOnClickListener(v -> {
            //编辑跳转
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcHandoverAcceptanceEditFragment.showYhcHandoverAcceptanceEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        llHandoverAcceptanceFileNum.setOnClickListener(v -> {
            //验收材料
            YhcHandoverAcceptanceVo handoverAcceptanceVoo = yhcProjectVo.getHandoverAcceptanceVoo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                handoverAcceptanceVoo.getJgFiles();
            }
        });
        loadData();
    }

    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Fills every bound view from yhcProjectVo, so the project must be set and the views bound
     * when it runs, as initContent ensures after its null check.
     */
    private void loadData() {
        //判断是否显示编辑按钮
        if (!yhcProjectVo.isShowEditBtn(8)) {
            imvEditHandoverAcceptance.setVisibility(View.GONE);
        } else {
            imvEditHandoverAcceptance.setVisibility(View.VISIBLE);
        }
        // Only at project state 8 does the title carry the audit description, as "交工验收(" + desc +
        // ")". Audit states 3 and 5 also roll the failure notice. Any other case uses INVISIBLE
        // rather than GONE, so the marquee keeps its space.
        if (yhcProjectVo.getProjectStateInt() == 8) {
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvHandoverAcceptance, yhcProjectVo.getAuditFailureNotice());
                marqueeTvHandoverAcceptance.setVisibility(View.VISIBLE);
            } else {
                marqueeTvHandoverAcceptance.setVisibility(View.INVISIBLE);
            }
            tvHandoverAcceptanceTitle.setText("交工验收(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvHandoverAcceptanceTitle.setText("交工验收");
            marqueeTvHandoverAcceptance.setVisibility(View.INVISIBLE);
        }
        YhcHandoverAcceptanceVo handoverAcceptanceVoo = yhcProjectVo.getHandoverAcceptanceVoo();

        //质量检测报告编号
        tvProjectQualityInspectionReportNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getQualityReport()));
        tvDeliveryCompletionTime.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteDate()));
        tvProjectDeliveryCertificateNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteCertificate()));
        tvProjectFinalSettlementAmount.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteCheckMoney()));
        tvNotes.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getNotes()));
        // A null file list shows "0"; otherwise the size is shown, so three files give "3".
        List<?> jgFiles = handoverAcceptanceVoo.getJgFiles();
        tvHandoverAcceptanceFileNum.setText(jgFiles == null ? "0" : "" + jgFiles.size());
    }

    /**
     * Fills the marquee 200 ms later by posting to the view, and does nothing if the view is null.
     * It clears earlier strings first so repeated loadData calls do not stack them. The notice is
     * joined five times into one string, so a notice "A" rolls as "AAAAA".
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(content);
                    }
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(stringBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

}
