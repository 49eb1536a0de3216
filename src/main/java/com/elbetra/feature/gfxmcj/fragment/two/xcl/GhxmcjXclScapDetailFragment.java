/*
 * Shows one serialized project record, read-only, as a detail page of labelled text fields. A
 * caller passes the record to the static launcher, which stores it in the fragment arguments under
 * the "project" key and starts the fragment. initContent then sets the title bar, reads the record
 * back and copies each getter's value into its bound TextView. Amounts, mileages and widths go
 * through formatDouble to two decimals, and the review code goes through getShFlagText. Every
 * write goes through a null-tolerant setTextSafe, so missing values show as empty text.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
import com.elbetra.patrolchat.R;

/**
 * Detail screen for a GhxmhcXclFirst26 record; it only reads the record's getters and never writes
 * values back to it.
 */
public class GhxmcjXclScapDetailFragment extends BaseQMUIFragment {

    /**
     * ButterKnife looks up each view by its resource id in fragment_ghxmcj_xclscap_detail; the
     * field groups follow the same order as the sections that initContent fills.
     */
    @BindView(R.id.title_bar)               CommonTitleBarView gljTitleBarView;
    @BindView(R.id.tv_xcl_id)               TextView tvXclId;
    @BindView(R.id.tv_no)                   TextView tvNo;
    @BindView(R.id.tv_batch_no)             TextView tvBatchNo;
    @BindView(R.id.tv_city)                 TextView tvCity;
    @BindView(R.id.tv_county)               TextView tvCounty;
    @BindView(R.id.tv_township_code)        TextView tvTownshipCode;
    @BindView(R.id.tv_project_name)         TextView tvProjectName;
    @BindView(R.id.tv_project_unique_code)  TextView tvProjectUniqueCode;
    @BindView(R.id.tv_project_type)         TextView tvProjectType;
    @BindView(R.id.tv_construction_nature)  TextView tvConstructionNature;
    @BindView(R.id.tv_planned_total_mileage) TextView tvPlannedTotalMileage;
    @BindView(R.id.tv_start_year)           TextView tvStartYear;
    @BindView(R.id.tv_completion_year)      TextView tvCompletionYear;
    @BindView(R.id.tv_total_investment)     TextView tvTotalInvestment;
    @BindView(R.id.tv_central_investment)   TextView tvCentralInvestment;
    @BindView(R.id.tv_provincial_investment) TextView tvProvincialInvestment;
    @BindView(R.id.tv_local_self_funding)   TextView tvLocalSelfFunding;
    @BindView(R.id.tv_has_government_seal)  TextView tvHasGovernmentSeal;
    @BindView(R.id.tv_is_project_named)     TextView tvIsProjectNamed;

    /**
     * Feasibility-approval group: the number and date are shown as given, and investment, cost and
     * mileage are shown to two decimals.
     */
    @BindView(R.id.tv_feasibility_approval_no) TextView tvFeasibilityApprovalNo;
    @BindView(R.id.tv_feasibility_approval_date) TextView tvFeasibilityApprovalDate;
    @BindView(R.id.tv_feasibility_total_investment) TextView tvFeasibilityTotalInvestment;
    @BindView(R.id.tv_feasibility_construction_cost) TextView tvFeasibilityConstructionCost;
    @BindView(R.id.tv_feasibility_construction_mileage) TextView tvFeasibilityConstructionMileage;

    /**
     * Preliminary-design group: the number, unit and date are shown as given, and every other
     * field here passes through formatDouble.
     */
    @BindView(R.id.tv_preliminary_design_no) TextView tvPreliminaryDesignNo;
    @BindView(R.id.tv_preliminary_approval_unit) TextView tvPreliminaryApprovalUnit;
    @BindView(R.id.tv_preliminary_approval_date) TextView tvPreliminaryApprovalDate;
    @BindView(R.id.tv_preliminary_total_investment) TextView tvPreliminaryTotalInvestment;
    @BindView(R.id.tv_preliminary_construction_cost) TextView tvPreliminaryConstructionCost;
    @BindView(R.id.tv_pavement_width)      TextView tvPavementWidth;
    @BindView(R.id.tv_preliminary_construction_mileage) TextView tvPreliminaryConstructionMileage;
    @BindView(R.id.tv_third_grade_plus_mileage) TextView tvThirdGradePlusMileage;
    @BindView(R.id.tv_fourth_double_lane_mileage) TextView tvFourthDoubleLaneMileage;
    @BindView(R.id.tv_fourth_single_lane_mileage) TextView tvFourthSingleLaneMileage;
    @BindView(R.id.tv_pavement_improvement_mileage) TextView tvPavementImprovementMileage;

    @BindView(R.id.tv_construction_design_no) TextView tvConstructionDesignNo;
    @BindView(R.id.tv_construction_approval_unit) TextView tvConstructionApprovalUnit;
    @BindView(R.id.tv_construction_approval_date) TextView tvConstructionApprovalDate;
    @BindView(R.id.tv_construction_total_investment) TextView tvConstructionTotalInvestment;
    @BindView(R.id.tv_construction_construction_cost) TextView tvConstructionConstructionCost;

    /**
     * Bidding group: only contract amount and contract mileage get number formatting; the yes/no
     * and date fields are shown as the getters return them.
     */
    @BindView(R.id.tv_is_public_bidding)    TextView tvIsPublicBidding;
    @BindView(R.id.tv_bidding_time)         TextView tvBiddingTime;
    @BindView(R.id.tv_has_bid_notice)       TextView tvHasBidNotice;
    @BindView(R.id.tv_upload_matches_website) TextView tvUploadMatchesWebsite;
    @BindView(R.id.tv_contract_signing_date) TextView tvContractSigningDate;
    @BindView(R.id.tv_contract_amount)      TextView tvContractAmount;
    @BindView(R.id.tv_contract_mileage)     TextView tvContractMileage;

    /**
     * Assessment group: all ten values are shown as the getters return them, with no number
     * formatting.
     */
    @BindView(R.id.tv_is_approval_system)   TextView tvIsApprovalSystem;
    @BindView(R.id.tv_exceed_estimate_10percent) TextView tvExceedEstimate10percent;
    @BindView(R.id.tv_approval_level_compliant) TextView tvApprovalLevelCompliant;
    @BindView(R.id.tv_bidding_compliant)    TextView tvBiddingCompliant;
    @BindView(R.id.tv_construction_progress) TextView tvConstructionProgress;
    @BindView(R.id.tv_track_collection_condition) TextView tvTrackCollectionCondition;
    @BindView(R.id.tv_track_consistency)    TextView tvTrackConsistency;
    @BindView(R.id.tv_pavement_condition)   TextView tvPavementCondition;
    @BindView(R.id.tv_site_problems)        TextView tvSiteProblems;
    @BindView(R.id.tv_suggestions)          TextView tvSuggestions;

    /**
     * tvShFlag receives the label from getShFlagText rather than the raw code; the other status
     * fields are shown as given.
     */
    @BindView(R.id.tv_status)               TextView tvStatus;
    @BindView(R.id.tv_sh_flag)              TextView tvShFlag;
    @BindView(R.id.tv_create_time)          TextView tvCreateTime;
    @BindView(R.id.tv_create_user_name)     TextView tvCreateUserName;
    @BindView(R.id.tv_create_org_name)      TextView tvCreateOrgName;

    /**
     * Set only in initContent from the arguments. It stays null when no record was passed, and
     * then the fields keep their layout text.
     */
    private GhxmhcXclFirst26 ghxmhcNcglxjqlFirst2026;

    /**
     * With a null record, the bundle never gets the "project" key, so the page opens showing only
     * its title. The key must match the one read back in initContent.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment base, GhxmhcXclFirst26 ghxmhcNcglxjqlFirst2026) {
        Bundle bundle = new Bundle();
        if (ghxmhcNcglxjqlFirst2026 != null) bundle.putSerializable("project", ghxmhcNcglxjqlFirst2026);
        GhxmcjXclScapDetailFragment ghxmcjDetailFragment = new GhxmcjXclScapDetailFragment();
        ghxmcjDetailFragment.setArguments(bundle);
        base.startFragment(ghxmcjDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent view, so the layout root's layout_* attributes have no parent to
        // apply to.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_xclscap_detail, null);
    }

    @Override
    protected void initContent() {

        // The back arrow goes through this fragment's onBackPressed, so any back handling there
        // also applies to the title bar.
        gljTitleBarView.setBackClickListener(view -> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // Reads back what sGhxmcjDetailFragment stored. getSerializable gives null when the key is
        // absent, and the next line then returns early, after the title has already been set.
        ghxmhcNcglxjqlFirst2026 = (GhxmhcXclFirst26) getArguments().getSerializable("project");
        if (ghxmhcNcglxjqlFirst2026 == null) return;

// 基本信息
        setTextSafe(tvXclId, ghxmhcNcglxjqlFirst2026.getXclId());
        // The id is filled first and then hidden with GONE, so the view keeps the text but takes
        // no layout space.
        tvXclId.setVisibility(View.GONE);
        setTextSafe(tvNo, ghxmhcNcglxjqlFirst2026.getNo());
        setTextSafe(tvBatchNo, ghxmhcNcglxjqlFirst2026.getBatchNo());
        setTextSafe(tvCity, ghxmhcNcglxjqlFirst2026.getCity());
        setTextSafe(tvCounty, ghxmhcNcglxjqlFirst2026.getCounty());
        setTextSafe(tvTownshipCode, ghxmhcNcglxjqlFirst2026.getTownshipCode());
        setTextSafe(tvProjectName, ghxmhcNcglxjqlFirst2026.getProjectName());
        setTextSafe(tvProjectUniqueCode, ghxmhcNcglxjqlFirst2026.getProjectUniqueCode());
        setTextSafe(tvProjectType, ghxmhcNcglxjqlFirst2026.getProjectType());
        setTextSafe(tvConstructionNature, ghxmhcNcglxjqlFirst2026.getConstructionNature());
        // formatDouble returns a String, so the String overload of setTextSafe runs. For example,
        // 12.5 shows as "12.50" and null shows as an empty field. The overload is picked at
        // compile time from each getter's declared type.
        setTextSafe(tvPlannedTotalMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getPlannedTotalMileage()));
        setTextSafe(tvStartYear, ghxmhcNcglxjqlFirst2026.getStartYear());
        setTextSafe(tvCompletionYear, ghxmhcNcglxjqlFirst2026.getCompletionYear());
        setTextSafe(tvTotalInvestment, formatDouble(ghxmhcNcglxjqlFirst2026.getTotalInvestment()));
        setTextSafe(tvCentralInvestment, formatDouble(ghxmhcNcglxjqlFirst2026.getCentralInvestment()));
        setTextSafe(tvProvincialInvestment, formatDouble(ghxmhcNcglxjqlFirst2026.getProvincialInvestment()));
        setTextSafe(tvLocalSelfFunding, formatDouble(ghxmhcNcglxjqlFirst2026.getLocalSelfFunding()));
        setTextSafe(tvHasGovernmentSeal, ghxmhcNcglxjqlFirst2026.getHasGovernmentSeal());
        setTextSafe(tvIsProjectNamed, ghxmhcNcglxjqlFirst2026.getIsProjectNamed());

// 可研批复信息
        setTextSafe(tvFeasibilityApprovalNo, ghxmhcNcglxjqlFirst2026.getFeasibilityApprovalNo());
        setTextSafe(tvFeasibilityApprovalDate, ghxmhcNcglxjqlFirst2026.getFeasibilityApprovalDate());
        setTextSafe(tvFeasibilityTotalInvestment, formatDouble(ghxmhcNcglxjqlFirst2026.getFeasibilityTotalInvestment()));
        setTextSafe(tvFeasibilityConstructionCost, formatDouble(ghxmhcNcglxjqlFirst2026.getFeasibilityConstructionCost()));
        setTextSafe(tvFeasibilityConstructionMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getFeasibilityConstructionMileage()));

// 初步设计批复信息
        setTextSafe(tvPreliminaryDesignNo, ghxmhcNcglxjqlFirst2026.getPreliminaryDesignNo());
        setTextSafe(tvPreliminaryApprovalUnit, ghxmhcNcglxjqlFirst2026.getPreliminaryApprovalUnit());
        setTextSafe(tvPreliminaryApprovalDate, ghxmhcNcglxjqlFirst2026.getPreliminaryApprovalDate());
        setTextSafe(tvPreliminaryTotalInvestment, formatDouble(ghxmhcNcglxjqlFirst2026.getPreliminaryTotalInvestment()));
        setTextSafe(tvPreliminaryConstructionCost, formatDouble(ghxmhcNcglxjqlFirst2026.getPreliminaryConstructionCost()));
        setTextSafe(tvPavementWidth, formatDouble(ghxmhcNcglxjqlFirst2026.getPavementWidth()));
        setTextSafe(tvPreliminaryConstructionMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getPreliminaryConstructionMileage()));
        setTextSafe(tvThirdGradePlusMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getThirdGradePlusMileage()));
        setTextSafe(tvFourthDoubleLaneMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getFourthDoubleLaneMileage()));
        setTextSafe(tvFourthSingleLaneMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getFourthSingleLaneMileage()));
        setTextSafe(tvPavementImprovementMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getPavementImprovementMileage()));

// 施工设计批复信息
        setTextSafe(tvConstructionDesignNo, ghxmhcNcglxjqlFirst2026.getConstructionDesignNo());
        setTextSafe(tvConstructionApprovalUnit, ghxmhcNcglxjqlFirst2026.getConstructionApprovalUnit());
        setTextSafe(tvConstructionApprovalDate, ghxmhcNcglxjqlFirst2026.getConstructionApprovalDate());
        setTextSafe(tvConstructionTotalInvestment, formatDouble(ghxmhcNcglxjqlFirst2026.getConstructionTotalInvestment()));
        setTextSafe(tvConstructionConstructionCost, formatDouble(ghxmhcNcglxjqlFirst2026.getConstructionConstructionCost()));

// 招投标情况
        setTextSafe(tvIsPublicBidding, ghxmhcNcglxjqlFirst2026.getIsPublicBidding());
        setTextSafe(tvBiddingTime, ghxmhcNcglxjqlFirst2026.getBiddingTime());
        setTextSafe(tvHasBidNotice, ghxmhcNcglxjqlFirst2026.getHasBidNotice());
        setTextSafe(tvUploadMatchesWebsite, ghxmhcNcglxjqlFirst2026.getUploadMatchesWebsite());
        setTextSafe(tvContractSigningDate, ghxmhcNcglxjqlFirst2026.getContractSigningDate());
        setTextSafe(tvContractAmount, formatDouble(ghxmhcNcglxjqlFirst2026.getContractAmount()));
        setTextSafe(tvContractMileage, formatDouble(ghxmhcNcglxjqlFirst2026.getContractMileage()));

// 系统配置与评估
        setTextSafe(tvIsApprovalSystem, ghxmhcNcglxjqlFirst2026.getIsApprovalSystem());
        setTextSafe(tvExceedEstimate10percent, ghxmhcNcglxjqlFirst2026.getExceedEstimate10percent());
        setTextSafe(tvApprovalLevelCompliant, ghxmhcNcglxjqlFirst2026.getApprovalLevelCompliant());
        setTextSafe(tvBiddingCompliant, ghxmhcNcglxjqlFirst2026.getBiddingCompliant());
        setTextSafe(tvConstructionProgress, ghxmhcNcglxjqlFirst2026.getConstructionProgress());
        setTextSafe(tvTrackCollectionCondition, ghxmhcNcglxjqlFirst2026.getTrackCollectionCondition());
        setTextSafe(tvTrackConsistency, ghxmhcNcglxjqlFirst2026.getTrackConsistency());
        setTextSafe(tvPavementCondition, ghxmhcNcglxjqlFirst2026.getPavementCondition());
        setTextSafe(tvSiteProblems, ghxmhcNcglxjqlFirst2026.getSiteProblems());
        setTextSafe(tvSuggestions, ghxmhcNcglxjqlFirst2026.getSuggestions());

// 状态与创建信息
        setTextSafe(tvStatus, ghxmhcNcglxjqlFirst2026.getStatus());
        // The review code is shown as the text from getShFlagText, e.g. 4 -> "市州通过"; a missing
        // code gives an empty field.
        Integer shFlag = ghxmhcNcglxjqlFirst2026.getShFlag();
        // The null check comes before the value is passed to getShFlagText's int parameter,
        // because auto-unboxing a null Integer would throw a NullPointerException.
        setTextSafe(tvShFlag, shFlag != null ? getShFlagText(shFlag) : "");
        setTextSafe(tvCreateTime, ghxmhcNcglxjqlFirst2026.getCreateTime());
        setTextSafe(tvCreateUserName, ghxmhcNcglxjqlFirst2026.getCreateUserName());
        setTextSafe(tvCreateOrgName, ghxmhcNcglxjqlFirst2026.getCreateOrgName());
    }

    /**
     * A null view is skipped and a null value becomes an empty string, so absent record data
     * replaces any layout text instead of throwing.
     */
    private void setTextSafe(TextView tv, String text) {
        if (tv != null) {
            tv.setText(text != null ? text : "");
        }
    }
    /**
     * Uses String.valueOf, so 5.0 shows as "5.0" and 12345678.0 as "1.2345678E7". This differs
     * from formatDouble's fixed two decimals.
     */
    private void setTextSafe(TextView tv, Double value) {
        if (tv != null) {
            tv.setText(value != null ? String.valueOf(value) : "");
        }
    }
    /**
     * Plain decimal text with no grouping; for example, 7 shows as "7" and null shows as an empty
     * field.
     */
    private void setTextSafe(TextView tv, Integer value) {
        if (tv != null) {
            tv.setText(value != null ? String.valueOf(value) : "");
        }
    }
    /**
     * Rounds to two decimals using the default locale, so the decimal separator follows device
     * settings. For example, 3.14159 becomes "3.14" and 5.0 becomes "5.00".
     */
    private String formatDouble(Double value) {
        if (value == null) return "";
        return String.format("%.2f", value); // 保留两位小数
    }
    /**
     * Looks the view up by id at call time through findViewByID, so the id must name a TextView or
     * the cast throws. Unlike setTextSafe, a null value shows "无" instead of empty text.
     */
    private void setText(int textViewId, String value) {
        TextView textView = (TextView) findViewByID(textViewId);
        if (textView != null) {
            textView.setText(value != null ? value : "无");
        }
    }

    /**
     * Puts the unit after a single space, so ("12", "km") gives "12 km". Null or empty input gives
     * "未知".
     */
    private String formatWithUnit(String value, String unit) {
        return (value != null && !value.isEmpty()) ? value + " " + unit : "未知";
    }

    /**
     * String concatenation uses Double.toString, so (3.5, "km") gives "3.5 km" with no fixed
     * decimals. Only null gives "未知".
     */
    private String formatWithUnit(Double value, String unit) {
        return (value != null) ? value + " " + unit : "未知";
    }

    /**
     * Codes 0 to 6 map in order through the 区县, 市州 and 省局 stages. For example, 2 gives "区县未通过",
     * and any other code such as 7 or -1 falls to "未知状态".
     */
    private String getShFlagText(int shFlag) {
        switch (shFlag) {
            case 0: return "区县未采集";
            case 1: return "区县待审核";
            case 2: return "区县未通过";
            case 3: return "市州待审核";
            case 4: return "市州通过";
            case 5: return "省局待审核";
            case 6: return "省局已通过";
            default: return "未知状态";
        }
    }

    /**
     * A null input comes back as null, so a caller that needs display text must supply its own
     * fallback.
     */
    private String getYesNoText(String value) {
        // 原样返回
        return value;
    }
}
