/*
 * Shows the handover acceptance section of a YhcProjectVo: a title carrying the audit state, a
 * scrolling failure notice, report and certificate numbers, the completion date, the settlement
 * amount, notes and the count of attached files. initContent reads the project from the arguments,
 * wires the edit icon and calls loadData. setYhcProjectVo swaps in a new project and redraws at
 * once. The edit icon opens the edit screen through the weakly held host fragment.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcHandoverAcceptanceEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectHandoverAcceptanceFragment extends BaseNormalFragment {

    /**
     * Host fragment that opens the edit screen; the edit handler checks that it was set and that
     * the host still exists.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    @BindView(R.id.yhc_handover_acceptance_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * 交工验收
     */

    @BindView(R.id.yhc_handover_acceptance_marquee_view)
    MarqueeTextView marqueeTvHandoverAcceptance;
    @BindView(R.id.yhc_handover_acceptance_title_txt)
    TextView tvHandoverAcceptanceTitle;
    @BindView(R.id.yhc_handover_acceptance_edit_img)
    ImageView imvEditHandoverAcceptance;
    @BindView(R.id.project_quality_inspection_report_no_tv)
    TextView tvProjectQualityInspectionReportNo;
    @BindView(R.id.delivery_completion_time_tv)
    TextView tvDeliveryCompletionTime;
    @BindView(R.id.project_delivery_certificate_no_tv)
    TextView tvProjectDeliveryCertificateNo;
    @BindView(R.id.project_final_settlement_amount_tv)
    TextView tvProjectFinalSettlementAmount;
    @BindView(R.id.yhc_note_tv)
    TextView tvNotes;
    @BindView(R.id.handover_acceptance_file_num_ll)
    QMUILinearLayout llHandoverAcceptanceFileNum;
    @BindView(R.id.handover_acceptance_num_tv)
    TextView tvHandoverAcceptanceFileNum;


    /**
     * Project shown on this page; it is taken from the arguments in initContent or replaced
     * through setYhcProjectVo.
     */
    private YhcProjectVo yhcProjectVo;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    protected void initContent() {
        // Arguments are always read here, so any project set earlier is overwritten by the bundled
        // one.
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a project no handlers are attached and the fields keep their layout defaults.
        if (yhcProjectVo == null) {
            return;
        }

        imvEditHandoverAcceptance.setOnClickListener(v -> {

            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                //编辑接交工验收
                YhcHandoverAcceptanceEditFragment.showYhcHandoverAcceptanceEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }

        });

        llHandoverAcceptanceFileNum.setOnClickListener(v -> {
            YhcHandoverAcceptanceVo jgysVo = yhcProjectVo.getHandoverAcceptanceVoo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                jgysVo.getJgFiles();
            }

        });

        loadData();
    }

    /**
     * Redraws immediately, so the views must already be bound and the project must be non-null.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData() {

        // Whether the edit icon shows is decided by the project itself, asked with stage 8.
        if (!yhcProjectVo.isShowEditBtn(8)) {
            imvEditHandoverAcceptance.setVisibility(View.GONE);
        } else {
            imvEditHandoverAcceptance.setVisibility(View.VISIBLE);
        }

        // In stage 8 the title carries the audit state description, and audit states 3 and 5 also
        // scroll the failure notice. For example, stage 8 with audit state 3 shows the notice
        // repeated five times. INVISIBLE keeps the marquee's space in the layout.
        if (yhcProjectVo.getProjectStateInt() == 8) {

            if (yhcProjectVo.getAuditState().intValue() == 3 || yhcProjectVo.getAuditState().intValue() == 5) {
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
        YhcHandoverAcceptanceVo jgysVo = yhcProjectVo.getHandoverAcceptanceVoo();

        // Every value is routed through DisplayStringUtils.checkNull before display.
        tvProjectQualityInspectionReportNo.setText(DisplayStringUtils.checkNull(jgysVo.getQualityReport()));
        tvDeliveryCompletionTime.setText(DisplayStringUtils.checkNull(jgysVo.getCompleteDate()));
        tvProjectDeliveryCertificateNo.setText(DisplayStringUtils.checkNull(jgysVo.getCompleteCertificate()));
        tvProjectFinalSettlementAmount.setText(DisplayStringUtils.checkNull(jgysVo.getCompleteCheckMoney()));
        tvNotes.setText(DisplayStringUtils.checkNull(jgysVo.getNotes()));
        List handoverAcceptanceFileList = jgysVo.getJgFiles();
        // A null file list shows "0"; otherwise the size is shown as text, for example three files
        // gives "3".
        tvHandoverAcceptanceFileNum.setText(handoverAcceptanceFileList == null ? "0" : handoverAcceptanceFileList.size() + "");

    }

    /**
     * Repeats names five times and starts scrolling 200 ms after posting to the view. clear() runs
     * before the new string is added, so calling loadData again shows only the latest notice.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String names) {
        if (tv != null) {
            tv.postDelayed(() -> {
                if (tv != null) {
                    StrBuilder tvTxt = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        tvTxt.append(names);
                    }
                    tv.clear();
                    tv.addDisplayString(tvTxt.toString());
                    tv.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Layout inflated for this page; it must contain every view id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_handover_acceptance;
    }
}
