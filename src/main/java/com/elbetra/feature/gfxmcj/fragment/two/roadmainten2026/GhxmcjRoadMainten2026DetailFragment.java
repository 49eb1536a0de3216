/*
 * Shows one road-maintenance project record read-only. A caller passes the record through
 * sGhxmcjDetailFragment, which stores it in the argument Bundle under the key "project" and starts
 * this fragment. initContent wires the title bar's back button and reads the record back from the
 * arguments. When the record is present, initViews copies its fields into TextViews through
 * setText. On the way, formatWithUnit appends kilometre or ten-thousand-yuan units, getShFlagText
 * turns the numeric audit flag into a stage label, and getCollectionInfoText joins collector and
 * time, with missing values shown as "无" or "未知".
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
import com.elbetra.patrolchat.R;

/**
 * 公路项目采集 - 2026年公路养护项目明细
 */
public class GhxmcjRoadMainten2026DetailFragment extends BaseQMUIFragment {
    /** 标题栏 */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /** 公路养护项目 */
    private GhxmhcRoadMaintenance26 GhxmhcRoadMaintenance26;

    /**
     * A null project is accepted and just leaves the key out of the Bundle, so initContent later
     * reads null and skips filling the views.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcRoadMaintenance26 project ) {
        Bundle bundle = new Bundle();
        if (project != null) {
            // The key "project" must stay identical to the one initContent reads back, and the
            // record travels as a Serializable, so changes to the entity must keep it
            // serializable.
            bundle.putSerializable("project", project);
        }
        GhxmcjRoadMainten2026DetailFragment fragment1 = new GhxmcjRoadMainten2026DetailFragment();
        fragment1.setArguments(bundle);
        // The calling fragment performs the navigation, so this must be called from a fragment
        // that is attached and able to start another.
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent, so the root's own layout attributes are not
        // resolved against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_rm26_detail, null);
    }

    /**
     * Expects the arguments Bundle that sGhxmcjDetailFragment attaches. initViews runs only when
     * the record is non-null because every statement there dereferences it.
     */
    @Override
    protected void initContent() {
        // 设置标题栏
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // 获取传递过来的对象
        this.GhxmhcRoadMaintenance26 = (GhxmhcRoadMaintenance26) getArguments().getSerializable("project");

        // 设置UI
        if (this.GhxmhcRoadMaintenance26 != null) {
            initViews();
        }
    }

    /**
     * 安全设置TextView文本
     */
    private void setText(int viewId, String text) {
        // findViewByID comes from the base fragment; a null result skips the field instead of
        // throwing, and a null text is shown as "无".
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(text != null ? text : "无");
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Plain values go straight to setText, so null shows "无". Measured values go through
        // formatWithUnit and show "未知" when missing.
        setText(R.id.tv_xh, GhxmhcRoadMaintenance26.getNo());
        setText(R.id.tv_rm_id, GhxmhcRoadMaintenance26.getRmId());
        setText(R.id.tv_no, GhxmhcRoadMaintenance26.getNo());
        setText(R.id.tv_project_unique_code, GhxmhcRoadMaintenance26.getProjectUniqueCode());
        setText(R.id.tv_project_type, GhxmhcRoadMaintenance26.getProjectType());
        setText(R.id.tv_need_site_verification, GhxmhcRoadMaintenance26.getNeedSiteVerification());
        setText(R.id.tv_city, GhxmhcRoadMaintenance26.getCity());
        setText(R.id.tv_county, GhxmhcRoadMaintenance26.getCounty());
        setText(R.id.tv_town, GhxmhcRoadMaintenance26.getTown());
        setText(R.id.tv_town_administrative_code, GhxmhcRoadMaintenance26.getTownAdministrativeCode());
        setText(R.id.tv_project_name, GhxmhcRoadMaintenance26.getProjectName());
        setText(R.id.tv_construction_nature, GhxmhcRoadMaintenance26.getConstructionNature());
        // The overload is chosen by the getter's declared type: a String "12.5" becomes "12.5 公里",
        // and a Double 3.0 becomes "3.0 万元" through Double's default string form.
        setText(R.id.tv_planned_total_mileage, formatWithUnit(GhxmhcRoadMaintenance26.getPlannedTotalMileage(), "公里"));
        setText(R.id.tv_start_year, GhxmhcRoadMaintenance26.getStartYear());
        setText(R.id.tv_completion_year, GhxmhcRoadMaintenance26.getCompletionYear());
        setText(R.id.tv_total_investment, formatWithUnit(GhxmhcRoadMaintenance26.getTotalInvestment(), "万元"));
        setText(R.id.tv_central_investment, formatWithUnit(GhxmhcRoadMaintenance26.getCentralInvestment(), "万元"));
        setText(R.id.tv_provincial_investment, formatWithUnit(GhxmhcRoadMaintenance26.getProvincialInvestment(), "万元"));
        setText(R.id.tv_local_self_funding, formatWithUnit(GhxmhcRoadMaintenance26.getLocalSelfFunding(), "万元"));
        setText(R.id.tv_has_government_seal, GhxmhcRoadMaintenance26.getHasGovernmentSeal());
        setText(R.id.tv_is_project_named, GhxmhcRoadMaintenance26.getIsProjectNamed());
        setText(R.id.tv_approval_document_number, GhxmhcRoadMaintenance26.getApprovalDocumentNumber());
        setText(R.id.tv_approval_date, GhxmhcRoadMaintenance26.getApprovalDate());
        setText(R.id.tv_route_code, GhxmhcRoadMaintenance26.getRouteCode());
        setText(R.id.tv_current_tech_grade, GhxmhcRoadMaintenance26.getCurrentTechGrade());
        setText(R.id.tv_maintenance_nature, GhxmhcRoadMaintenance26.getMaintenanceNature());
        setText(R.id.tv_construction_mileage_km, formatWithUnit(GhxmhcRoadMaintenance26.getConstructionMileageKm(), "公里"));
        setText(R.id.tv_total_investment_yuan, formatWithUnit(GhxmhcRoadMaintenance26.getTotalInvestmentYuan(), "万元"));
        setText(R.id.tv_construction_cost, formatWithUnit(GhxmhcRoadMaintenance26.getConstructionCost(), "万元"));
        setText(R.id.tv_is_public_bidding, GhxmhcRoadMaintenance26.getIsPublicBidding());
        setText(R.id.tv_bidding_completed, GhxmhcRoadMaintenance26.getBiddingCompleted());
        setText(R.id.tv_has_bid_notice, GhxmhcRoadMaintenance26.getHasBidNotice());
        setText(R.id.tv_upload_matches_website, GhxmhcRoadMaintenance26.getUploadMatchesWebsite());
        setText(R.id.tv_contract_signing_date, GhxmhcRoadMaintenance26.getContractSigningDate());
        setText(R.id.tv_both_parties_sealed, GhxmhcRoadMaintenance26.getBothPartiesSealed());
        setText(R.id.tv_includes_this_project, GhxmhcRoadMaintenance26.getIncludesThisProject());
        setText(R.id.tv_project_contract_amount, formatWithUnit(GhxmhcRoadMaintenance26.getProjectContractAmount(), "万元"));
        setText(R.id.tv_is_completed_handover, GhxmhcRoadMaintenance26.getIsCompletedHandover());
        setText(R.id.tv_is_bundled_project, GhxmhcRoadMaintenance26.getIsBundledProject());
        setText(R.id.tv_bundled_project_clear_amount, GhxmhcRoadMaintenance26.getBundledProjectClearAmount());
        setText(R.id.tv_acceptance_date, GhxmhcRoadMaintenance26.getAcceptanceDate());
        setText(R.id.tv_handover_acceptance_amount, formatWithUnit(GhxmhcRoadMaintenance26.getHandoverAcceptanceAmount(), "万元"));
        setText(R.id.tv_audit_settlement_amount, formatWithUnit(GhxmhcRoadMaintenance26.getAuditSettlementAmount(), "万元"));
        setText(R.id.tv_construction_mileage_km2, formatWithUnit(GhxmhcRoadMaintenance26.getConstructionMileageKm2(), "公里"));
        setText(R.id.tv_maintenance_nature2, GhxmhcRoadMaintenance26.getMaintenanceNature2());
        setText(R.id.tv_tech_grade, GhxmhcRoadMaintenance26.getTechGrade());
        setText(R.id.tv_verification_date, GhxmhcRoadMaintenance26.getVerificationDate());
        // getYesNoText returns its argument, so these fields show the stored text, and a null
        // still becomes "无" in setText.
        setText(R.id.tv_has_started, getYesNoText(GhxmhcRoadMaintenance26.getHasStarted()));
        setText(R.id.tv_is_suspended, getYesNoText(GhxmhcRoadMaintenance26.getIsSuspended()));
        setText(R.id.tv_is_completed, getYesNoText(GhxmhcRoadMaintenance26.getIsCompleted()));
        setText(R.id.tv_other_ongoing_projects, getYesNoText(GhxmhcRoadMaintenance26.getOtherOngoingProjects()));
        setText(R.id.tv_collected_mileage_km, formatWithUnit(GhxmhcRoadMaintenance26.getCollectedMileageKm(), "公里"));
        setText(R.id.tv_start_stake, GhxmhcRoadMaintenance26.getStartStake());
        setText(R.id.tv_end_stake, GhxmhcRoadMaintenance26.getEndStake());
        setText(R.id.tv_pavement_type, GhxmhcRoadMaintenance26.getPavementType());
        setText(R.id.tv_signs_clear, GhxmhcRoadMaintenance26.getSignsClear());
        setText(R.id.tv_actual_matches_report, getYesNoText(GhxmhcRoadMaintenance26.getActualMatchesReport()));
        setText(R.id.tv_suggest_include_in_plan, GhxmhcRoadMaintenance26.getSuggestIncludeInPlan());
        setText(R.id.tv_problem_type, GhxmhcRoadMaintenance26.getProblemType());
        setText(R.id.tv_internal_audit_issues, GhxmhcRoadMaintenance26.getInternalAuditIssues());
        setText(R.id.tv_site_verification_issues, GhxmhcRoadMaintenance26.getSiteVerificationIssues());
        // The numeric audit flag becomes a stage label; any value outside 0 to 6 shows "未知状态".
        setText(R.id.tv_audit_status, getShFlagText(GhxmhcRoadMaintenance26.getShFlag()));

        // 采集信息
        setText(R.id.tv_collection_info, getCollectionInfoText());
    }

    /**
     * 格式化带单位的文本
     */
    private String formatWithUnit(String value, String unit) {
        // Both null and empty strings count as missing, so an empty value shows "未知" instead of a
        // bare unit.
        if (value != null && !value.isEmpty()) {
            return value + " " + unit;
        }
        return "未知";
    }

    /**
     * 格式化带单位的文本 (Double类型)
     */
    private String formatWithUnit(Double value, String unit) {
        // Only null counts as missing here, so 0.0 is shown as "0.0 万元".
        if (value != null) {
            return value + " " + unit;
        }
        return "未知";
    }

    /**
     * 获取采集信息文本
     */
    private String getCollectionInfoText() {
        // Joins whichever parts are non-null. Collector "A" with time "T" gives "A / T", one of
        // them gives just that value, and neither gives "未知".
        String collectorName = GhxmhcRoadMaintenance26.getCollectorName();
        String collectionTime = GhxmhcRoadMaintenance26.getCollectionTime();
        if (collectorName != null && collectionTime != null) {
            return collectorName + " / " + collectionTime;
        } else if (collectorName != null) {
            return collectorName;
        } else if (collectionTime != null) {
            return collectionTime;
        }
        return "未知";
    }

    /**
     * 获取审核状态文本
     */
    private String getShFlagText(int shFlag) {
        // Codes follow the review stages in order: county collection and review (0 to 2), city
        // review (3, 4), then province review (5, 6).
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
     * 获取是/否文本，原样返回传入的值。
     */
    private String getYesNoText(String value) {
        return value;
    }


}
