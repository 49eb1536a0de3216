/*
 * Shows one project's supervision bidding and construction bidding details as read-only text. The
 * project comes from the "yhcProjectVo" argument in initContent, or later from setYhcProjectVo.
 * initContent reads the argument and limits the refresh layout to over-scroll. It then wires the
 * edit icons so they open edit screens through a weakly held host fragment, and calls loadData.
 * loadData sets edit-icon visibility and section titles, and fills the text views from the
 * project's supervision and construction sub-objects. It starts an audit-notice marquee only in
 * the section whose number matches the project state.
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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcConstructionBiddingEditFragment;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcSupervisionBiddingEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectBiddingInfoFragment extends BaseNormalFragment {

    @BindView(R.id.yhc_bidding_info_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_supervision_edit_img)
    ImageView imvEditSupervision;
    @BindView(R.id.procurement_time_tv)
    TextView tvProcurementTime;
    @BindView(R.id.supervisor_org_tv)
    TextView tvSupervisorOrg;
    @BindView(R.id.supervision_file_num_tv)
    TextView tvSupervisionFileNum;
    @BindView(R.id.supervision_file_num_ll)
    QMUILinearLayout llSupervisionFileNum;

    @BindView(R.id.yhc_construction_edit_img)
    ImageView imvEditConstruction;
    @BindView(R.id.construction_bidding_time_tv)
    TextView tvConstructionBiddingTime;
    @BindView(R.id.construction_bidding_start_time_tv)
    TextView tvConstructionBiddingStartTime;
    @BindView(R.id.construction_contract_sign_time_tv)
    TextView tvConstructionContractSignTime;
    @BindView(R.id.construction_bidding_winner_org_tv)
    TextView tvConstructionBiddingWinnerOrg;
    @BindView(R.id.construction_contract_money_tv)
    TextView tvConstructionContractMoney;
    @BindView(R.id.construction_file_num_tv)
    TextView tvConstructionFileNum;
    @BindView(R.id.construction_file_num_ll)
    QMUILinearLayout llConstructionFileNum;

    @BindView(R.id.yhc_supervision_bidding_title_txt)
    TextView tvSupervisionBiddingTitle;
    @BindView(R.id.yhc_supervision_bidding_marquee_view)
    MarqueeTextView marqueeTvSupervisionBidding;

    @BindView(R.id.yhc_construction_bidding_title_txt)
    TextView tvConstructionBiddingTitle;
    @BindView(R.id.yhc_construction_bidding_marquee_view)
    MarqueeTextView marqueeTvConstructionBidding;

    /**
     * Project being shown. It stays null until the argument or setYhcProjectVo supplies it.
     * loadData and the file-row listeners read it directly, so it must be non-null before they
     * run.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Host used to open the edit screens. It is held weakly, so this fragment does not keep the
     * host alive. Edit clicks do nothing while it is unset or has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Must be called for the edit icons to respond. It may come before or after initContent,
     * because the click listeners read the reference at click time.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_bidding_info;
    }

    @Override
    protected void initContent() {
        // The argument replaces the field only when the key is present; otherwise a project set
        // earlier through setYhcProjectVo is kept.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo"))
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");

        // Pull-to-refresh and load-more are switched off; only over-scroll drag stays enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // With no project, no listeners are attached and loadData is skipped, so the views keep
        // their layout defaults.
        if (yhcProjectVo == null)
            return;

        // Each edit screen receives the host, this fragment's own arguments and the current
        // project.
        imvEditSupervision.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
                YhcSupervisionBiddingEditFragment.showYhcSupervisionEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
        });
        imvEditConstruction.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
                YhcConstructionBiddingEditFragment.showYhcConstructionBiddingEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
        });

        llSupervisionFileNum.setOnClickListener(v -> {
            YhcSupervisionBiddingVo supervisionVo = yhcProjectVo.getSupervisionVo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
                supervisionVo.getSupervisionFiles();
        });
        llConstructionFileNum.setOnClickListener(v -> {
            YhcConstructionBiddingVo constructionVo = yhcProjectVo.getConstructionVo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
                constructionVo.getSgFiles();
        });
        loadData();
    }

    /**
     * Replaces the project and redraws at once. It needs a non-null project and bound views,
     * because loadData uses both directly.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Runs in a fixed order: edit-icon visibility, the supervision header and fields, then the
     * construction header and fields. Supervision uses section number 5 and construction uses 6,
     * both for isShowEditBtn and for the project-state check.
     */
    private void loadData() {
        // 监理招标
        if (!yhcProjectVo.isShowEditBtn(5))
            imvEditSupervision.setVisibility(View.GONE);
        else
            imvEditSupervision.setVisibility(View.VISIBLE);

        // 施工招标
        if (!yhcProjectVo.isShowEditBtn(6))
            imvEditConstruction.setVisibility(View.GONE);
        else
            imvEditConstruction.setVisibility(View.VISIBLE);

        // Only the section whose number equals the project state shows the audit description in
        // parentheses in its title. For example, project state 5 with audit state 3 gives the
        // supervision title plus "(" + description + ")" and a rolling notice, while the
        // construction title stays plain with its marquee hidden.
        if (yhcProjectVo.getProjectStateInt() == 5) {
            // Audit states 3 and 5 show the failure notice; any other audit state hides the
            // marquee but still appends the description.
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvSupervisionBidding, yhcProjectVo.getAuditFailureNotice());
                marqueeTvSupervisionBidding.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marquee's space reserved, so the title row
                // does not shift when a notice appears later.
                marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
            }
            tvSupervisionBiddingTitle.setText("监理招标(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvSupervisionBiddingTitle.setText("监理招标");
            marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
        }

        // 监理招标
        YhcSupervisionBiddingVo supervisionVo = yhcProjectVo.getSupervisionVo();
        // getSupervisionVo is dereferenced without a check, so the project must carry a
        // supervision sub-object.
        tvProcurementTime.setText(DisplayStringUtils.checkNull(supervisionVo.getPurchaseDate()));
        tvSupervisorOrg.setText(DisplayStringUtils.checkNull(supervisionVo.getSupervisionOrg()));
        List supervisionFiles = supervisionVo.getSupervisionFiles();
        // A null file list shows "0"; otherwise the list size is shown, e.g. three files show "3".
        tvSupervisionFileNum.setText(supervisionFiles == null ? "0" : supervisionFiles.size() + "");

        if (yhcProjectVo.getProjectStateInt() == 6) {
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvConstructionBidding, yhcProjectVo.getAuditFailureNotice());
                marqueeTvConstructionBidding.setVisibility(View.VISIBLE);
            } else {
                marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
            }
            tvConstructionBiddingTitle.setText("施工招标(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvConstructionBiddingTitle.setText("施工招标");
            marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
        }

        // As with supervision, the construction sub-object must be non-null.
        YhcConstructionBiddingVo constructionVo = yhcProjectVo.getConstructionVo();
        // The bid-open date goes to the start-time view and the bidding date to the bidding-time
        // view; keep this pairing if the getters or views change.
        tvConstructionBiddingStartTime.setText(DisplayStringUtils.checkNull(constructionVo.getBidOpenDate()));
        tvConstructionBiddingTime.setText(DisplayStringUtils.checkNull(constructionVo.getBiddingDate()));
        tvConstructionBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(constructionVo.getWinningOrg()));
        tvConstructionContractMoney.setText(DisplayStringUtils.checkNull(constructionVo.getSgContractMoney()));
        tvConstructionContractSignTime.setText(DisplayStringUtils.checkNull(constructionVo.getSgContractDate()));
        List sgFiles = constructionVo.getSgFiles();
        tvConstructionFileNum.setText(sgFiles == null ? "0" : sgFiles.size() + "");
    }

    /**
     * 滚动显示审核提示，文字重复 5 次
     */
    public void startMarqueeRoll(MarqueeTextView marqueeView, String text) {
        if (marqueeView != null) {
            // The text is built and the roll started 200 ms after the call. Each loadData pass
            // with a failing audit state posts another task, which replaces the displayed notice.
            marqueeView.postDelayed(() -> {
                if (marqueeView != null) {
                    // The five copies are joined with no separator, so "Rejected." becomes
                    // "Rejected.Rejected.Rejected.Rejected.Rejected.". clear() runs before adding,
                    // so strings from earlier calls do not pile up.
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(text);
                    }
                    marqueeView.clear();
                    marqueeView.addDisplayString(strBuilder.toString());
                    marqueeView.startRoll();
                }
            }, 200);
        }
    }
}
