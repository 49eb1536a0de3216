/*
 * Shows one GhxmhcGsd26 record read-only on a detail screen, with one TextView per property,
 * grouped in the same sections as the layout. A caller opens the screen through
 * sGhxmcjDetailFragment, which stores the record in the arguments bundle. initContent then sets up
 * the title bar, reads the record back and passes it through initViews and loadghxmhcGsd26Data to
 * bindDataToViews. setghxmhcGsd26 is a second path: it replaces the stored record and rebinds at
 * once when the view exists. All text goes through setTextSafe, and Double properties go through
 * formatDouble first, so null values show as empty text.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
import com.elbetra.patrolchat.R;

import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps no state besides the bound views and the single record in ghxmhcGsd26; every displayed
 * value is read from that record at bind time.
 */
public class GhxmcjGsdDetail26Fragment extends BaseQMUIFragment {

    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;
    // 顶部基本信息
    @BindView(R.id.tv_gsd_id)
    TextView tvGsdId;
    @BindView(R.id.tv_no)
    TextView tvNo;

    // 其他信息
    @BindView(R.id.tv_batch_no)
    TextView tvBatchNo;
    @BindView(R.id.tv_apply_type)
    TextView tvApplyType;
    @BindView(R.id.tv_need_site_check)
    TextView tvNeedSiteCheck;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_township_code)
    TextView tvTownshipCode;
    @BindView(R.id.tv_construct_nature)
    TextView tvConstructNature;
    @BindView(R.id.tv_planned_mileage)
    TextView tvPlannedMileage;
    @BindView(R.id.tv_start_year)
    TextView tvStartYear;
    @BindView(R.id.tv_complete_year)
    TextView tvCompleteYear;
    @BindView(R.id.tv_total_invest)
    TextView tvTotalInvest;
    @BindView(R.id.tv_central_invest)
    TextView tvCentralInvest;
    @BindView(R.id.tv_province_invest)
    TextView tvProvinceInvest;
    @BindView(R.id.tv_local_fund)
    TextView tvLocalFund;
    @BindView(R.id.tv_has_gov_seal)
    TextView tvHasGovSeal;
    @BindView(R.id.tv_feasibility_no)
    TextView tvFeasibilityNo;
    @BindView(R.id.tv_feasibility_date)
    TextView tvFeasibilityDate;
    @BindView(R.id.tv_feasibility_nature)
    TextView tvFeasibilityNature;
    @BindView(R.id.tv_feasibility_scale)
    TextView tvFeasibilityScale;
    @BindView(R.id.tv_feasibility_total)
    TextView tvFeasibilityTotal;
    @BindView(R.id.tv_feasibility_construction_cost)
    TextView tvFeasibilityConstructionCost;

    // 招投标信息
    @BindView(R.id.tv_is_public_bid)
    TextView tvIsPublicBid;
    @BindView(R.id.tv_is_bid_online)
    TextView tvIsBidOnline;
    @BindView(R.id.tv_has_bid_notice)
    TextView tvHasBidNotice;
    @BindView(R.id.tv_upload_match_website)
    TextView tvUploadMatchWebsite;
    @BindView(R.id.tv_contract_date)
    TextView tvContractDate;
    @BindView(R.id.tv_contract_amount)
    TextView tvContractAmount;
    @BindView(R.id.tv_is_handover)
    TextView tvIsHandover;
    @BindView(R.id.tv_accept_date)
    TextView tvAcceptDate;
    @BindView(R.id.tv_handover_amount)
    TextView tvHandoverAmount;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;

    // 现场核查
    @BindView(R.id.tv_is_started)
    TextView tvIsStarted;
    @BindView(R.id.tv_current_status)
    TextView tvCurrentStatus;
    @BindView(R.id.tv_has_work_site)
    TextView tvHasWorkSite;
    @BindView(R.id.tv_stop_reason)
    TextView tvStopReason;
    @BindView(R.id.tv_start_end_point)
    TextView tvStartEndPoint;
    @BindView(R.id.tv_collect_mileage)
    TextView tvCollectMileage;
    @BindView(R.id.tv_track_consistency)
    TextView tvTrackConsistency;

    // 问题情况
    @BindView(R.id.tv_is_approval_consistent)
    TextView tvIsApprovalConsistent;
    @BindView(R.id.tv_suggest_in_batch)
    TextView tvSuggestInBatch;
    @BindView(R.id.tv_problem_type)
    TextView tvProblemType;
    @BindView(R.id.tv_office_problems)
    TextView tvOfficeProblems;
    @BindView(R.id.tv_site_problems)
    TextView tvSiteProblems;

    // 底部信息
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_create_user_name)
    TextView tvCreateUserName;
    @BindView(R.id.tv_create_org_name)
    TextView tvCreateOrgName;

    /**
     * The record currently shown; when it is null, both loadghxmhcGsd26Data and bindDataToViews
     * return without touching any view.
     */
    private GhxmhcGsd26 ghxmhcGsd26;
    /**
     * Builds a new detail fragment for gsd and opens it through the calling fragment's
     * startFragment. The record travels in the arguments Bundle under the key "ghxmhcGsd26", which
     * initContent reads back, so the two strings must stay equal.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcGsd26 gsd) {

        Bundle bundle = new Bundle();
        // With a null gsd the key is left out, so getSerializable yields null in initContent and
        // loadghxmhcGsd26Data returns early; the views then keep whatever text the layout gives
        // them.
        if (gsd != null) {
            bundle.putSerializable("ghxmhcGsd26", gsd);
        }

        GhxmcjGsdDetail26Fragment fragmentTo = new GhxmcjGsdDetail26Fragment();
        fragmentTo.setArguments(bundle);
        fragment.startFragment(fragmentTo);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with a null parent, so the layout root is created and returned without being
        // attached to any container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_gsd26_detail, null);
    }

    @Override
    protected void initContent() {
        // 处理顶部标题栏
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");


        // 获取传入的数据
        ghxmhcGsd26 = (GhxmhcGsd26) getArguments().getSerializable("ghxmhcGsd26");

        // Binding has to come after the read above, because the chain initViews,
        // loadghxmhcGsd26Data, bindDataToViews reads the ghxmhcGsd26 field.
        initViews();
    }


    /**
     * 加载详情数据
     */
    private void loadghxmhcGsd26Data() {

        // Exits early when the screen was opened without a record, leaving every view untouched.
        if (ghxmhcGsd26 == null) {
            return;
        }

        // 填充数据到UI
        bindDataToViews();


    }

    /**
     * 将数据绑定到视图
     */
    private void bindDataToViews() {
        // Repeats the null check because setghxmhcGsd26 calls this method directly, bypassing
        // loadghxmhcGsd26Data, and may pass null.
        if (ghxmhcGsd26 == null) return;

        // 顶部基本信息
        setTextSafe(tvGsdId, ghxmhcGsd26.getGsdId());
        // 隐藏ID字段
        tvGsdId.setVisibility(View.GONE);
        // From here on, each call copies one String property into its matching view; a null
        // property becomes empty text, which also clears any text left from an earlier bind.
        setTextSafe(tvNo, ghxmhcGsd26.getNo());

        // 其他信息
        setTextSafe(tvBatchNo, ghxmhcGsd26.getBatchNo());
        setTextSafe(tvApplyType, ghxmhcGsd26.getApplyType());
        setTextSafe(tvNeedSiteCheck, ghxmhcGsd26.getNeedSiteCheck());
        setTextSafe(tvCity, ghxmhcGsd26.getCity());
        setTextSafe(tvCounty, ghxmhcGsd26.getCounty());
        setTextSafe(tvTownshipCode, ghxmhcGsd26.getTownshipCode());
        setTextSafe(tvConstructNature, ghxmhcGsd26.getConstructNature());
        // Double properties such as mileage and investment amounts are turned into text by
        // formatDouble before display, e.g. 35.6 shows as "35.6" and null shows as empty.
        setTextSafe(tvPlannedMileage, formatDouble(ghxmhcGsd26.getPlannedMileage()));
        setTextSafe(tvStartYear, ghxmhcGsd26.getStartYear());
        setTextSafe(tvCompleteYear, ghxmhcGsd26.getCompleteYear());
        setTextSafe(tvTotalInvest, formatDouble(ghxmhcGsd26.getTotalInvest()));
        setTextSafe(tvCentralInvest, formatDouble(ghxmhcGsd26.getCentralInvest()));
        setTextSafe(tvProvinceInvest, formatDouble(ghxmhcGsd26.getProvinceInvest()));
        setTextSafe(tvLocalFund, formatDouble(ghxmhcGsd26.getLocalFund()));
        setTextSafe(tvHasGovSeal, ghxmhcGsd26.getHasGovSeal());
        setTextSafe(tvFeasibilityNo, ghxmhcGsd26.getFeasibilityNo());
        setTextSafe(tvFeasibilityDate, ghxmhcGsd26.getFeasibilityDate());
        setTextSafe(tvFeasibilityNature, ghxmhcGsd26.getFeasibilityNature());
        setTextSafe(tvFeasibilityScale, formatDouble(ghxmhcGsd26.getFeasibilityScale()));
        setTextSafe(tvFeasibilityTotal, formatDouble(ghxmhcGsd26.getFeasibilityTotal()));
        setTextSafe(tvFeasibilityConstructionCost, formatDouble(ghxmhcGsd26.getFeasibilityConstructionCost()));

        // 招投标信息
        setTextSafe(tvIsPublicBid, ghxmhcGsd26.getIsPublicBid());
        setTextSafe(tvIsBidOnline, ghxmhcGsd26.getIsBidOnline());
        setTextSafe(tvHasBidNotice, ghxmhcGsd26.getHasBidNotice());
        setTextSafe(tvUploadMatchWebsite, ghxmhcGsd26.getUploadMatchWebsite());
        setTextSafe(tvContractDate, ghxmhcGsd26.getContractDate());
        setTextSafe(tvContractAmount, formatDouble(ghxmhcGsd26.getContractAmount()));
        setTextSafe(tvIsHandover, ghxmhcGsd26.getIsHandover());
        setTextSafe(tvAcceptDate, ghxmhcGsd26.getAcceptDate());
        setTextSafe(tvHandoverAmount, formatDouble(ghxmhcGsd26.getHandoverAmount()));
        setTextSafe(tvCheckDate, ghxmhcGsd26.getCheckDate());

        // 现场核查
        setTextSafe(tvIsStarted, ghxmhcGsd26.getIsStarted());
        setTextSafe(tvCurrentStatus, ghxmhcGsd26.getCurrentStatus());
        setTextSafe(tvHasWorkSite, ghxmhcGsd26.getHasWorkSite());
        setTextSafe(tvStopReason, ghxmhcGsd26.getStopReason());
        setTextSafe(tvStartEndPoint, ghxmhcGsd26.getStartEndPoint());
        setTextSafe(tvCollectMileage, formatDouble(ghxmhcGsd26.getCollectMileage()));
        setTextSafe(tvTrackConsistency, ghxmhcGsd26.getTrackConsistency());

        // 问题情况
        setTextSafe(tvIsApprovalConsistent, ghxmhcGsd26.getIsApprovalConsistent());
        setTextSafe(tvSuggestInBatch, ghxmhcGsd26.getSuggestInBatch());
        setTextSafe(tvProblemType, ghxmhcGsd26.getProblemType());
        setTextSafe(tvOfficeProblems, ghxmhcGsd26.getOfficeProblems());
        setTextSafe(tvSiteProblems, ghxmhcGsd26.getSiteProblems());

        // 底部信息
        setTextSafe(tvStatus,ghxmhcGsd26.getStatus());
        setTextSafe(tvCreateTime, ghxmhcGsd26.getCreateTime());
        setTextSafe(tvCreateUserName, ghxmhcGsd26.getCreateUserName());
        setTextSafe(tvCreateOrgName, ghxmhcGsd26.getCreateOrgName());
    }

    /**
     * 安全设置文本，避免空值导致的异常
     */
    private void setTextSafe(TextView textView, String text) {
        if (textView != null) {
            // The view check skips fields that are null, which is their state after the binding's
            // unbind; the text fallback passes "" instead of null.
            textView.setText(text == null ? "" : text);
        }
    }

    /**
     * 格式化Double值为字符串
     */
    private String formatDouble(Double value) {
        // String.valueOf uses Double.toString, so whole numbers keep a trailing .0 (100 gives
        // "100.0"), and values of 10,000,000 or more switch to exponent form (12000000 gives
        // "1.2E7"); null gives empty text.
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Replaces the shown record; if getView() is null, only the field changes and no view is
     * touched.
     */
    public void setghxmhcGsd26(GhxmhcGsd26 ghxmhcGsd26) {
        this.ghxmhcGsd26 = ghxmhcGsd26;
        // 如果视图已经创建，则更新UI
        if (getView() != null) {
            // Rebinds every field, so properties missing from the new record replace the old text
            // with empty text.
            bindDataToViews();
        }
    }


    private void setText(int viewId, String text) {
        TextView tv = (TextView) findViewByID(viewId);
        if (tv != null) {
            tv.setText(text != null ? text : "无");
        }
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            //执行成功
        } else if (event.getResultCode() == 105) {
            //取消选择
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * 根据状态值获取显示文本
     */
    private String getShFlagText(int shFlag) {
        switch (shFlag) {
            case 0:
                return "区县未采集";
            case 1:
                return "区县待审核";
            case 2:
                return "区县未通过";
            case 3:
                return "市州待审核";
            case 4:
                return "市州通过";
            case 5:
                return "省局待审核";
            case 6:
                return "省局已通过";
            default:
                return "未知状态";
        }
    }


    /**
     * 初始化视图数据
     */
    private void initViews() {
        // The only step of initial view setup; it delegates to loadghxmhcGsd26Data so that the
        // null check runs before binding.
        loadghxmhcGsd26Data();
    }


}
