/*
 * Shows the supervision and construction bidding details of one project read from the fragment
 * arguments, and lets a parent fragment open the edit screens for either part. initContent reads
 * the project, turns off pull-to-refresh and load-more, and wires the click listeners. It then
 * calls loadData, which fills every label from the project and decides which edit icons, titles
 * and rolling notices appear. setYhcProjectVo replaces the project later and reruns loadData on
 * the same views. The parent is held only through a weak reference set by its setter, and the edit
 * icons do nothing when that reference is unset or cleared.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.os.Bundle;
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
import com.elbetra.feature.yhcprojectqljc.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcConstructionBiddingEditFragment;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcSupervisionBiddingEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectBiddingInfoFragment extends BaseNormalFragment {
    /**
     * These fields are filled by the matching ViewBinding class and become null again after it
     * unbinds, so code that touches them must run while the view exists.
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
     * Weak so that this fragment does not keep the parent alive. Every use checks both the
     * reference and its target for null.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Must be called before the edit icons are tapped; without it, taps on them are ignored.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }
    /**
     * The project being shown. It stays null if the arguments lack the key, in which case
     * initContent stops early.
     */
    private YhcProjectVo yhcProjectVo;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_bidding_info;
    }

    /**
     * Refresh settings are applied before the null check, so the layout behaves the same even with
     * no project. After that early return, no listeners are set and loadData is not called.
     */
    @Override
    protected void initContent() {
        Bundle argument = getArguments();
        if (argument != null && argument.containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) argument.getSerializable("yhcProjectVo");
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        if (yhcProjectVo == null) {
            return;
        }
        // Each tap reads the parent again from the weak reference and passes it, the current
        // arguments and the project to the edit screen's show method. The project is read from the
        // field at tap time, so a later setYhcProjectVo is seen by the next tap.
        imvEditSupervision.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcSupervisionBiddingEditFragment.showYhcSupervisionEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });
        imvEditConstruction.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcConstructionBiddingEditFragment.showYhcConstructionBiddingEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        llSupervisionFileNum.setOnClickListener(v -> {
            YhcSupervisionBiddingVo supervisionBiddingVo = yhcProjectVo.getSupervisionVo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                supervisionBiddingVo.getSupervisionFiles();
            }
        });
        llConstructionFileNum.setOnClickListener(v -> {
            YhcConstructionBiddingVo constructionBiddingVo = yhcProjectVo.getConstructionVo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                constructionBiddingVo.getSgFiles();
            }
        });
        // Reached only when a project was found, since loadData dereferences it without checks.
        this.loadData();
    }

    /**
     * Precondition: the views must be bound and the argument non-null, because loadData uses both
     * at once. Calling this before the view is created or after it is destroyed throws
     * NullPointerException.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        this.loadData();
    }

    /**
     * Every branch sets visibility or text explicitly in both directions. Calling this again with
     * a different project therefore fully replaces the previous state rather than leaving stale
     * icons or notices.
     */
    private void loadData(){
        // The supervision edit icon is driven by isShowEditBtn(5) and the construction icon by
        // isShowEditBtn(6), the same numbers that select each section's project state below.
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

        // The supervision section shows an audit status only when the project state is 5. For
        // example, state 5 with audit state 3 or 5 rolls getAuditFailureNotice and titles the
        // section 监理招标 with the state description in parentheses. State 5 with audit state 1 keeps
        // that title but hides the notice, and any other state shows the bare title.
        if (yhcProjectVo.getProjectStateInt() == 5) {
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvSupervisionBidding, yhcProjectVo.getAuditFailureNotice());
                marqueeTvSupervisionBidding.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the notice's space in the layout, so the
                // section does not shift when the notice toggles.
                marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
            }
            tvSupervisionBiddingTitle.setText("监理招标" + "(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvSupervisionBiddingTitle.setText("监理招标");
            marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
        }
        // getSupervisionVo is used without a null check, so the project must carry a supervision
        // object here.
        YhcSupervisionBiddingVo supervisionBiddingVo = yhcProjectVo.getSupervisionVo();
        tvProcurementTime.setText(DisplayStringUtils.checkNull(supervisionBiddingVo.getPurchaseDate()));
        tvSupervisorOrg.setText(DisplayStringUtils.checkNull(supervisionBiddingVo.getSupervisionOrg()));
        List<?> uploadFiles = supervisionBiddingVo.getSupervisionFiles();
        // A null file list counts as 0; otherwise the size is shown, so three files give "3".
        tvSupervisionFileNum.setText(uploadFiles == null ? "0" : uploadFiles.size() + "");

        // Follows the same rules as the supervision block, keyed on project state 6 for the
        // construction section.
        if (yhcProjectVo.getProjectStateInt() == 6) {
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvConstructionBidding, yhcProjectVo.getAuditFailureNotice());
                marqueeTvConstructionBidding.setVisibility(View.VISIBLE);
            } else {
                marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
            }
            tvConstructionBiddingTitle.setText("施工招标" + "(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvConstructionBiddingTitle.setText("施工招标");
            marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
        }
        // As above, getConstructionVo must not return null here.
        YhcConstructionBiddingVo constructionBiddingVo = yhcProjectVo.getConstructionVo();
        tvConstructionBiddingStartTime.setText(DisplayStringUtils.checkNull(constructionBiddingVo.getBidOpenDate()));
        tvConstructionBiddingTime.setText(DisplayStringUtils.checkNull(constructionBiddingVo.getBiddingDate()));
        tvConstructionBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(constructionBiddingVo.getWinningOrg()));
        tvConstructionContractMoney.setText(DisplayStringUtils.checkNull(constructionBiddingVo.getSgContractMoney()));
        tvConstructionContractSignTime.setText(DisplayStringUtils.checkNull(constructionBiddingVo.getSgContractDate()));
        List<?> constructionUploadFiles = constructionBiddingVo.getSgFiles();
        tvConstructionFileNum.setText(constructionUploadFiles == null ? "0" : constructionUploadFiles.size() + "");
    }


    /**
     * 开启滚动提示
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String text) {
        // The update is posted to run 200 ms later through the view itself. Nothing happens when
        // the view argument is null.
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder sb = new StrBuilder();
                    // The notice is repeated five times back to back, so "abc" becomes
                    // "abcabcabcabcabc", giving a longer roll than the text alone.
                    for (int i = 0; i < 5; i++) {
                        sb.append(text);
                    }

                    // clear runs before addDisplayString, so a repeat call such as one from
                    // setYhcProjectVo starts from an empty list instead of adding to the earlier
                    // one.
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(sb.toString());
                    //开始滚动
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }
}
