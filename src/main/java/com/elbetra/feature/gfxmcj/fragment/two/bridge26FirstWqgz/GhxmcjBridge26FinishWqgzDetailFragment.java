/*
 * Shows a read-only detail screen for one bridge project record. A static launcher puts the record
 * into the arguments and starts the fragment from a host fragment. When the content is set up, the
 * record is read back and each of its fields is written into a TextView of the inflated layout.
 * Null string fields show "无". Null numeric or object fields show an empty string, because
 * getObjStr turns them into "" before setText sees them. The title bar is injected through the
 * companion ViewBinding class, not looked up by hand.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
import com.elbetra.patrolchat.R;

/**
 * 桥梁26完工项目详情Fragment
 */
public class GhxmcjBridge26FinishWqgzDetailFragment extends BaseQMUIFragment {
    /**
     * Filled by the ViewBinding constructor, which throws if the layout lacks R.id.title_bar, so
     * initContent can use it without a null check.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;
    
    /**
     * Holds the record taken from the arguments in initContent. It stays null until then, and it
     * also stays null when the launcher got no record.
     */
    private GhxmhcBridge26FinishWqgz GhxmhcRoadMaintenance26;

    /**
     * Always sets a Bundle as the arguments, even an empty one, so getArguments() in initContent
     * is non-null for fragments started here. The record goes under the key "project" only when it
     * is non-null. The host fragment's startFragment does the actual navigation.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcBridge26FinishWqgz wqgz) {
        Bundle bundle = new Bundle();
        if(wqgz != null) {
            bundle.putSerializable("project", wqgz);
        }
        GhxmcjBridge26FinishWqgzDetailFragment detailFragment = new GhxmcjBridge26FinishWqgzDetailFragment();
        detailFragment.setArguments(bundle);
        fragment.startFragment(detailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with a null parent, so the layout is not attached here and its root layout
        // params are not resolved against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge26_finish_detail, null);
    }

    @Override
    protected void initContent(){
        // The back button reuses the fragment's own back handling rather than popping the stack
        // directly.
        gljTitleBarView.setBackClickListener(view -> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // Reads back what sGhxmcjDetailFragment stored under "project". It is null when no project
        // was passed, and initViews reads every field from it, so the fields are only filled for
        // a non-null project.
        GhxmhcRoadMaintenance26 = (GhxmhcBridge26FinishWqgz) getArguments().getSerializable("project");
        
        if (GhxmhcRoadMaintenance26 != null) {
            initViews();
        }
    }
    
    /**
     * Writes text into the TextView with the given id, skipping silently when the view is not
     * found. Only a null text becomes "无". An empty string is shown as is, which is why values
     * routed through getObjStr never show "无".
     */
    private void setText(int viewId, String text) {
        TextView tv = (TextView) findViewByID(viewId);
        if (tv != null) {
            tv.setText(text == null ? "无" : text);
        }
    }

    /**
     * 初始化视图，设置所有字段的显示值
     */
    private void initViews() {
        // String getters go straight to setText, so a null city shows "无". Object getters below
        // pass through getObjStr first, so a null longitude reaches setText as "" and shows blank.
        setText(R.id.tv_city, GhxmhcRoadMaintenance26.getCity());
        setText(R.id.tv_county, GhxmhcRoadMaintenance26.getCounty());
        setText(R.id.tv_road_code, GhxmhcRoadMaintenance26.getRoadCode());
        setText(R.id.tv_bridge_name, GhxmhcRoadMaintenance26.getBridgeName());
        setText(R.id.tv_bridge_code_2024, GhxmhcRoadMaintenance26.getBridgeCode2024());
        setText(R.id.tv_longitude, getObjStr(GhxmhcRoadMaintenance26.getLng()));
        setText(R.id.tv_latitude, getObjStr(GhxmhcRoadMaintenance26.getLat()));
        setText(R.id.tv_bridge_center_stake, GhxmhcRoadMaintenance26.getCenterStake());
        setText(R.id.tv_bridge_length, getObjStr(GhxmhcRoadMaintenance26.getBridgeLength()));
        setText(R.id.tv_bridge_width, getObjStr(GhxmhcRoadMaintenance26.getBridgeWidth()));
        setText(R.id.tv_construction_nature, GhxmhcRoadMaintenance26.getConstructNature());
        setText(R.id.tv_plan_batch, GhxmhcRoadMaintenance26.getPlanBatch());
        setText(R.id.tv_total, getObjStr(GhxmhcRoadMaintenance26.getTotalInvest()));
        setText(R.id.tv_construction_cost, getObjStr(GhxmhcRoadMaintenance26.getConstructionCost()));
        setText(R.id.tv_total_subsidy, getObjStr(GhxmhcRoadMaintenance26.getPlanSubsidy()));
        setText(R.id.tv_advance_ratio, getObjStr(GhxmhcRoadMaintenance26.getAdvanceRatio()));
        setText(R.id.tv_advance_subsidy, getObjStr(GhxmhcRoadMaintenance26.getAdvanceSubsidy()));
        setText(R.id.tv_is_applied, GhxmhcRoadMaintenance26.getIsDeclared());
        
        setText(R.id.tv_unique_code, GhxmhcRoadMaintenance26.getProjectCode());
        setText(R.id.tv_project_name, GhxmhcRoadMaintenance26.getProjectName());
        setText(R.id.tv_in_fixed_investment, GhxmhcRoadMaintenance26.getInFixedAsset());
        setText(R.id.tv_start_time, GhxmhcRoadMaintenance26.getStartDate());
        setText(R.id.tv_completion_time, GhxmhcRoadMaintenance26.getCompleteDate());
        setText(R.id.tv_upload_completion_proof, GhxmhcRoadMaintenance26.getHasCompleteProof());
        setText(R.id.tv_bridge_name_consistent, GhxmhcRoadMaintenance26.getNameConsistent());
        setText(R.id.tv_construction_nature_consistent, GhxmhcRoadMaintenance26.getNatureConsistent());
        setText(R.id.tv_delivery_acceptance_time, GhxmhcRoadMaintenance26.getHandoverDate());
        setText(R.id.tv_final_acceptance_time, GhxmhcRoadMaintenance26.getFinalAcceptDate());
        setText(R.id.tv_completion_proof_clear, GhxmhcRoadMaintenance26.getProofHasScale());
        setText(R.id.tv_renovated_length, getObjStr(GhxmhcRoadMaintenance26.getRenovatedLength()));
        setText(R.id.tv_renovated_width, getObjStr(GhxmhcRoadMaintenance26.getRenovatedWidth()));
        setText(R.id.tv_photo_requirements, GhxmhcRoadMaintenance26.getPhotoQualified());
        
        setText(R.id.tv_construction_status, GhxmhcRoadMaintenance26.getConstructStatus());
        setText(R.id.tv_disease_consistent, GhxmhcRoadMaintenance26.getDiseaseConsistent());
        setText(R.id.tv_before_renovation_stake, GhxmhcRoadMaintenance26.getBeforeCenterStake());
        setText(R.id.tv_after_renovation_stake, GhxmhcRoadMaintenance26.getAfterCenterStake());
        setText(R.id.tv_stake_distance, getObjStr(GhxmhcRoadMaintenance26.getCenterDistance()));
        setText(R.id.tv_renovated_total_length, getObjStr(GhxmhcRoadMaintenance26.getActualLength()));
        setText(R.id.tv_renovated_total_width, getObjStr(GhxmhcRoadMaintenance26.getActualWidth()));
        setText(R.id.tv_renovation_type, GhxmhcRoadMaintenance26.getRenovationType());
        setText(R.id.tv_inconsistent_with_annual_report, GhxmhcRoadMaintenance26.getScaleInconsistent());
        setText(R.id.tv_disease_report_inconsistent, GhxmhcRoadMaintenance26.getDiseaseInconsistent());
        setText(R.id.tv_not_substantially_started, GhxmhcRoadMaintenance26.getNotStarted());
        setText(R.id.tv_investment_inconsistent, GhxmhcRoadMaintenance26.getProgressInconsistent());
        setText(R.id.tv_scale_type_inconsistent, GhxmhcRoadMaintenance26.getPlanActualDiff());
        setText(R.id.tv_content_contract_inconsistent, GhxmhcRoadMaintenance26.getContractInconsistent());
        
        setText(R.id.tv_liquidation_length, getObjStr(GhxmhcRoadMaintenance26.getSettleLength()));
        setText(R.id.tv_liquidation_width, getObjStr(GhxmhcRoadMaintenance26.getSettleWidth()));
        setText(R.id.tv_subsidy_standard, getObjStr(GhxmhcRoadMaintenance26.getSubsidyStandard()));
        setText(R.id.tv_difficulty_coefficient, getObjStr(GhxmhcRoadMaintenance26.getDifficultyFactor()));
        setText(R.id.tv_area_calculation_subsidy, getObjStr(GhxmhcRoadMaintenance26.getAreaSubsidy()));
        setText(R.id.tv_limit_coefficient, getObjStr(GhxmhcRoadMaintenance26.getLimitFactor()));
        setText(R.id.tv_construction_cost_limit, getObjStr(GhxmhcRoadMaintenance26.getCostLimit()));
        setText(R.id.tv_is_limited, GhxmhcRoadMaintenance26.getIsLimited());
        setText(R.id.tv_after_liquidation_subsidy, getObjStr(GhxmhcRoadMaintenance26.getFinalSubsidy()));
        setText(R.id.tv_rounded_subsidy, getObjStr(GhxmhcRoadMaintenance26.getFinalSubsidyInt()));
        setText(R.id.tv_remaining_subsidy, getObjStr(GhxmhcRoadMaintenance26.getRemainingSubsidy()));
        setText(R.id.tv_can_liquidate, GhxmhcRoadMaintenance26.getCanSettle());
    }

    /**
     * Converts any field value to its toString() form. For example, a value whose toString() is
     * "12.5" shows as "12.5", and null becomes "" rather than null.
     */
    private String getObjStr(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    /**
     * 格式化带单位的数字
     * @param value 数值
     * @param unit 单位
     * @return 格式化后的字符串
     */
    private String formatWithUnit(String value, String unit) {
        // Null and empty input are treated alike and both give "未知". Otherwise the value and unit
        // are joined with one space, so ("12.5", "m") gives "12.5 m".
        if (value == null || value.isEmpty()) {
            return "未知";
        }
        return value + " " + unit;
    }

    /**
     * 获取审核标志文本
     * @param shFlag 审核标志状态码
     * @return 审核状态文本描述
     */
    private String getShFlagText(int shFlag) {
        // Maps codes 0 through 6 to fixed review-stage labels. Any other code, such as -1 or 7,
        // falls to the default label.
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
     * 获取是/否状态的文本描述
     * @param yesNoValue 是/否状态值
     * @return 原样返回的值
     */
    private String getYesNoText(String yesNoValue) {
        // Returns the argument unchanged, null included, so callers get no conversion or default
        // text.
        return yesNoValue;
    }
}
