/*
 * Shows a project's supervision and construction bidding details as read-only text. Each section
 * has an edit icon, a file-count row and an audit marquee. The project comes from the
 * "yhcProjectVo" argument in initContent, or later from setYhcProjectVo, and loadData redraws
 * every view from it. So views must be bound, and the project and both its bidding parts must be
 * non-null. Edit icons open the edit fragments through a host set by
 * setBaseQMUIFragmentPlusWeakReference and held only weakly, so they do nothing if the host was
 * never set or is gone.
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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcConstructionBiddingEditFragment;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcSupervisionBiddingEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectBiddingInfoFragment extends BaseNormalFragment {

    /**
     * The views below are assigned by YhcProjectBiddingInfoFragment_ViewBinding from matching ids
     * and set back to null on unbind.
     */
    @BindView(R.id.yhc_bidding_info_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_supervision_edit_img)
    ImageView imvEditSupervision;

    @BindView(R.id.yhc_construction_edit_img)
    ImageView imvEditConstruction;

    @BindView(R.id.procurement_time_tv)
    TextView tvProcurementTime;

    @BindView(R.id.supervisor_org_tv)
    TextView tvSupervisorOrg;

    @BindView(R.id.supervision_file_num_tv)
    TextView tvSupervisionFileNum;

    @BindView(R.id.supervision_file_num_ll)
    QMUILinearLayout llSupervisionFileNum;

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
     * The project shown on screen. It stays null when the arguments lack it, and then initContent
     * leaves the layout's default content.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Held weakly so this fragment does not keep its host alive. Every use checks both the
     * reference and its referent for null.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_bidding_info;
    }

    @Override
    protected void initContent() {
        // Checking the key first means a bundle without it leaves the field untouched, rather than
        // overwriting a project set earlier through setYhcProjectVo.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        // Pull-to-refresh and load-more are switched off, leaving only the elastic over-scroll
        // drag.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a project, no listeners are attached and loadData is skipped, since loadData
        // dereferences the project unconditionally.
        if (null == yhcProjectVo) {
            return;
        }

        // Edit screens receive this fragment's own arguments plus the current project, and are
        // shown through the host rather than through this fragment.
        imvEditSupervision.setOnClickListener(v -> {
            if (null != baseQMUIFragmentPlusWeakReference && null != baseQMUIFragmentPlusWeakReference.get()) {
                YhcSupervisionBiddingEditFragment.showYhcSupervisionEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });
        imvEditConstruction.setOnClickListener(v -> {
            if (null != baseQMUIFragmentPlusWeakReference && null != baseQMUIFragmentPlusWeakReference.get()) {
                YhcConstructionBiddingEditFragment.showYhcConstructionBiddingEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });
        llSupervisionFileNum.setOnClickListener(v -> {
            YhcSupervisionBiddingVo yhcSupervisionBiddingVo = yhcProjectVo.getSupervisionVo();
            if (null != baseQMUIFragmentPlusWeakReference && null != baseQMUIFragmentPlusWeakReference.get()) {
                yhcSupervisionBiddingVo.getSupervisionFiles();
            }
        });
        llConstructionFileNum.setOnClickListener(v -> {
            YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();
            if (null != baseQMUIFragmentPlusWeakReference && null != baseQMUIFragmentPlusWeakReference.get()) {
                yhcConstructionBiddingVo.getSgFiles();
            }
        });
        loadData();
    }

    /**
     * Replaces the project after creation and redraws at once. It must be called while views are
     * bound and with a non-null project.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData() {
        // Visibility is set in both branches on every call, so a redraw with a new project can
        // hide an icon shown before, or show one hidden before.
        if (!yhcProjectVo.isShowEditBtn(5)) {
            imvEditSupervision.setVisibility(View.GONE);
        } else {
            imvEditSupervision.setVisibility(View.VISIBLE);
        }
        if (!yhcProjectVo.isShowEditBtn(6)) {
            imvEditConstruction.setVisibility(View.GONE);
        } else {
            imvEditConstruction.setVisibility(View.VISIBLE);
        }

        // The supervision section shows audit status only when the project state is 5. In that
        // state, audit state 3 or 5 puts the failure notice in the marquee and any other audit
        // state hides it, and the title gains the audit description in parentheses. For every
        // other project state the title is plain and the marquee is hidden.
        if (yhcProjectVo.getProjectStateInt() == 5){
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvSupervisionBidding,yhcProjectVo.getAuditFailureNotice());
                marqueeTvSupervisionBidding.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the marquee's space, so the surrounding layout
                // does not shift when it toggles.
                marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
            }
            tvSupervisionBiddingTitle.setText("监理招标("+yhcProjectVo.getAuditStateDesc()+")");
        }else {
            tvSupervisionBiddingTitle.setText("监理招标");
            marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
        }


        // getSupervisionVo must return non-null here. Each value passes through
        // DisplayStringUtils.checkNull before display.
        YhcSupervisionBiddingVo yhcSupervisionBiddingVo = yhcProjectVo.getSupervisionVo();
        tvProcurementTime.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getPurchaseDate()));
        tvSupervisorOrg.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getSupervisionOrg()));

        List yhcSupervisionBiddingFileModels = yhcSupervisionBiddingVo.getSupervisionFiles();
        // A null list counts as zero; otherwise the size is shown, so three files give the text
        // "3".
        tvSupervisionFileNum.setText(yhcSupervisionBiddingFileModels == null ? "0" : yhcSupervisionBiddingFileModels.size() + "");

        // Same rule as the supervision section, keyed to project state 6 for the construction
        // section.
        if (yhcProjectVo.getProjectStateInt() == 6){
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvConstructionBidding,yhcProjectVo.getAuditFailureNotice());
                marqueeTvConstructionBidding.setVisibility(View.VISIBLE);
            }else {
                marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
            }
            tvConstructionBiddingTitle.setText("施工招标("+yhcProjectVo.getAuditStateDesc()+")");
        }else {
            tvConstructionBiddingTitle.setText("施工招标");
            marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
        }


        // getConstructionVo must return non-null, as every line below reads from it.
        YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();

        tvConstructionBiddingStartTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBidOpenDate()));
        tvConstructionBiddingTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBiddingDate()));
        tvConstructionBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getWinningOrg()));
        tvConstructionContractMoney.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractMoney()));
        tvConstructionContractSignTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractDate()));

        List yhcConstructionBiddingFileModels = yhcConstructionBiddingVo.getSgFiles();
        tvConstructionFileNum.setText(yhcConstructionBiddingFileModels == null ? "0" : yhcConstructionBiddingFileModels.size() + "");
    }

    /**
     * Runs the update 200 ms later through the view's message queue, so the marquee text changes
     * after the caller returns. The visibility change made by loadData applies immediately.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String msg){
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        StrBuilder strBuilder = new StrBuilder();
                        // The notice is repeated five times into one string, so "abc" becomes
                        // "abcabcabcabcabc" and scrolls as one long run.
                        for (int i = 0; i < 5; i++) {
                            strBuilder.append(msg);
                        }

                        // Clearing first means repeated calls from loadData replace the marquee
                        // content instead of adding to it.
                        marqueeTextView.clear();
                        marqueeTextView.addDisplayString(strBuilder.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200);
        }
    }

}
