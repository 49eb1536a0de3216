/*
 * Shows a project's supervision and construction bidding details as read-only text, with edit
 * icons that open editing screens through a host fragment. initContent takes a YhcProjectVo from
 * the arguments, fixes the refresh layout's behaviour and wires the click handlers, then calls
 * loadData. loadData fills both sections' titles, marquee notices, text fields and file counts
 * from the project's two sub-objects. setYhcProjectVo swaps in another project and refills the
 * views right away. Edit clicks do nothing until setBaseQMUIFragmentPlusWeakReference has supplied
 * a host that is still reachable.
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
import com.elbetra.feature.yhcproject.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcConstructionBiddingEditFragment;
import com.elbetra.feature.yhcproject.fragment.edit.YhcSupervisionBiddingEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectBiddingInfoFragment extends BaseNormalFragment {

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
     * The host is held through a WeakReference so this fragment does not keep it alive. Each edit
     * handler checks both the reference and its referent, and skips the click if either one is
     * null.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * This is set from the arguments or by setYhcProjectVo. loadData dereferences it without a
     * null check.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Call this before the user can tap an edit icon. Without it, the icons stay clickable but
     * open nothing.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_bidding_info;
    }

    @Override
    protected void initContent() {
        // The project is read only when the arguments contain the key "yhcProjectVo". Otherwise
        // the field keeps whatever value setYhcProjectVo may already have put there.
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo)getArguments().getSerializable("yhcProjectVo");
            }
        }

        // Refresh and load-more are both switched off, so the layout only gives the over-scroll
        // drag effect.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // With no project, no listeners are attached and loadData is skipped. The views then keep
        // their layout defaults.
        if(yhcProjectVo == null){
            return;
        }

        imvEditSupervision.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                // The edit screen receives this fragment's own arguments together with the project
                // object.
                YhcSupervisionBiddingEditFragment.showYhcSupervisionEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        imvEditConstruction.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                YhcConstructionBiddingEditFragment.showYhcConstructionBiddingEditFragment(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        llSupervisionFileNum.setOnClickListener(view -> {
            YhcSupervisionBiddingVo yhcSupervisionBiddingVo = yhcProjectVo.getSupervisionVo();
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                yhcSupervisionBiddingVo.getSupervisionFiles();
            }
        });

        llConstructionFileNum.setOnClickListener(view -> {
            YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                yhcConstructionBiddingVo.getSgFiles();
            }
        });

        loadData();
    }

    /**
     * This calls loadData at once, so it may only run after the views are bound and with a
     * non-null project, since loadData uses both without checks.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * The numbers 5 and 6 select the supervision and construction sections. The edit icon for each
     * section is shown only when isShowEditBtn returns true for that section's number. GONE
     * removes a hidden icon from the layout.
     */
    private void loadData(){
        if(!yhcProjectVo.isShowEditBtn(5)){
            imvEditSupervision.setVisibility(View.GONE);
        } else {
            imvEditSupervision.setVisibility(View.VISIBLE);
        }

        if(!yhcProjectVo.isShowEditBtn(6)){
            imvEditConstruction.setVisibility(View.GONE);
        } else {
            imvEditConstruction.setVisibility(View.VISIBLE);
        }

        // Trace for project state 5 with audit state 3: the supervision marquee rolls the failure
        // notice and becomes visible, and the title gets the audit state description appended in
        // parentheses. With project state 6 instead, the supervision title stays bare and its
        // marquee is INVISIBLE.
        if(yhcProjectVo.getProjectStateInt() == 5){
            if(yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5){
                startMarqueeRoll(marqueeTvSupervisionBidding, yhcProjectVo.getAuditFailureNotice());
                marqueeTvSupervisionBidding.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, keeps the marquee's space, so the section does not shift
                // when the notice appears or disappears.
                marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
            }
            tvSupervisionBiddingTitle.setText("监理招标(" + yhcProjectVo.getAuditStateDesc() +")");
        } else {
            tvSupervisionBiddingTitle.setText("监理招标");
            marqueeTvSupervisionBidding.setVisibility(View.INVISIBLE);
        }
        // The supervision and construction sub-objects are dereferenced directly. A YhcProjectVo
        // passed in must carry both, or loadData throws.
        YhcSupervisionBiddingVo yhcSupervisionBiddingVo = yhcProjectVo.getSupervisionVo();
        tvProcurementTime.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getPurchaseDate()));
        tvSupervisorOrg.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getSupervisionOrg()));
        List<?> baseFileVoArrayList = yhcSupervisionBiddingVo.getSupervisionFiles();
        // A null file list shows "0". Otherwise the list's size is shown, so a list of three files
        // shows "3".
        tvSupervisionFileNum.setText(baseFileVoArrayList == null ? "0" : "" + baseFileVoArrayList.size());

        // This mirrors the supervision block above, keyed on project state 6 and using the
        // construction title and marquee.
        if(yhcProjectVo.getProjectStateInt() == 6){
            if(yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5){
                startMarqueeRoll(marqueeTvConstructionBidding, yhcProjectVo.getAuditFailureNotice());
                marqueeTvConstructionBidding.setVisibility(View.VISIBLE);
            } else {
                marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
            }
            tvConstructionBiddingTitle.setText("施工招标(" + yhcProjectVo.getAuditStateDesc() +")");
        } else {
            tvConstructionBiddingTitle.setText("施工招标");
            marqueeTvConstructionBidding.setVisibility(View.INVISIBLE);
        }

        YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();
        tvConstructionBiddingStartTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBidOpenDate()));
        tvConstructionBiddingTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBiddingDate()));
        tvConstructionBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getWinningOrg()));
        tvConstructionContractMoney.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractMoney()));
        tvConstructionContractSignTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractDate()));
        baseFileVoArrayList = yhcConstructionBiddingVo.getSgFiles();
        // The same count rule applies here as for the supervision files: null shows "0", otherwise
        // the size.
        tvConstructionFileNum.setText(baseFileVoArrayList != null ? ("" + baseFileVoArrayList.size()) : "0");
    }

    /**
     * The roll is posted to the marquee view with a 200 ms delay instead of starting at once. When
     * it runs, it joins five copies of content into one string, so "abc" becomes
     * "abcabcabcabcabc". It then clears the view, adds the joined string as the display string and
     * starts rolling. A null marquee view is ignored.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeView, String content){
        if (null != marqueeView) {
            marqueeView.postDelayed(() -> {
                if (null != marqueeView) {
                    StrBuilder sb = new StrBuilder();
                    for (int index = 0; index < 5; index++) {
                        sb.append(content);
                    }
                    marqueeView.clear();
                    marqueeView.addDisplayString(sb.toString());
                    marqueeView.startRoll();
                }
            }, 200);
        }
    }
}
