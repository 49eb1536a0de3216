/*
 * Presents one bridge record read-only on a detail screen. The static launcher stores the record
 * under the key "project" in the argument bundle and starts the fragment. initContent wires the
 * title bar, reads the record back and, only when it is present, calls initViews, which copies its
 * fields into the layout's text views through setText. Null text values appear as "无", null
 * numeric values appear blank, and several measurement fields in the audit block are shown with
 * exactly two decimals via formatDouble.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
import com.elbetra.patrolchat.R;

import java.text.DecimalFormat;

public class GhxmcjNcglwqgzDetailFragment extends BaseQMUIFragment {

    /**
     * Record shown on screen. It is null until initContent reads it from the arguments, and
     * initViews assumes it is non-null.
     */
    private GhxmhcBridge26FinishNcwqgz bridgeRecord;

    /**
     * Injected by the matching ViewBinding class when the view is bound, so it can be used in
     * initContent.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * Builds the fragment for a record and starts it from the given host fragment. A null record
     * leaves the key out of the bundle, so the screen opens with only its title and back button
     * wired and no field filled in.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment projectSuperviseFragment, GhxmhcBridge26FinishNcwqgz bridgeProject) {
        Bundle bundle = new Bundle();
        if(bridgeProject != null){
            bundle.putSerializable("project", bridgeProject);
        }
        GhxmcjNcglwqgzDetailFragment gljProjectDetailFragment = new GhxmcjNcglwqgzDetailFragment();
        gljProjectDetailFragment.setArguments(bundle);
        projectSuperviseFragment.startFragment(gljProjectDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ncglwqgz_detail, null);
    }

    @Override
    protected void initContent() {
        gljTitleBarView.setBackClickListener(view -> onBackPressed());
        gljTitleBarView.setTitle("详情");
        // Reads back the record stored by sGhxmcjDetailFragment; that launcher always sets a
        // bundle, so getArguments() is non-null on that path.
        bridgeRecord = (GhxmhcBridge26FinishNcwqgz) getArguments().getSerializable("project");
        if (bridgeRecord != null) {
            initViews();
        }
    }

    /**
     * Writes text into the view with the given id, substituting "无" for null. Ids not found in the
     * layout are skipped without error. An empty string is written as is, which is why numeric
     * fields passed as "" show blank instead of "无".
     */
    private void setText(int id, String text){
        TextView textView = (TextView) findViewByID(id);
        if(textView != null){
            textView.setText(text == null ? "无" : text);
        }
    }

    /**
     * Fills the basic, plan and audit blocks in layout order. Numbers are turned to text before
     * setText: a null longitude becomes "" and shows blank, while a null city reaches setText as
     * null and shows "无".
     */
    private void initViews() {
        // 基本信息
        setText(R.id.tv_no, bridgeRecord.getNo());
        setText(R.id.tv_city, bridgeRecord.getCity());
        setText(R.id.tv_county, bridgeRecord.getCounty());
        setText(R.id.tv_road_code, bridgeRecord.getRoadCode());
        setText(R.id.tv_bridge_name, bridgeRecord.getBridgeName());
        setText(R.id.tv_bridge_code_2024, bridgeRecord.getBridgeCode2024());
        // String.valueOf keeps Java's default number text, so a Double 12.5 shows as "12.5" here,
        // unlike the formatDouble fields in the audit block.
        setText(R.id.tv_longitude, bridgeRecord.getLongitude() != null ? String.valueOf(bridgeRecord.getLongitude()) : "");
        setText(R.id.tv_latitude, bridgeRecord.getLatitude() != null ? String.valueOf(bridgeRecord.getLatitude()) : "");
        setText(R.id.tv_bridge_center_stake, bridgeRecord.getBridgeCenterStake());
        setText(R.id.tv_bridge_total_length, bridgeRecord.getBridgeTotalLength() != null ? String.valueOf(bridgeRecord.getBridgeTotalLength()) : "");
        setText(R.id.tv_bridge_total_width, bridgeRecord.getBridgeTotalWidth() != null ? String.valueOf(bridgeRecord.getBridgeTotalWidth()) : "");
        setText(R.id.tv_build_type, bridgeRecord.getBuildType());

        // 规划数据
        setText(R.id.tv_plan_batch, bridgeRecord.getPlanBatch());
        setText(R.id.tv_total_length_plan, bridgeRecord.getTotalLengthPlan() != null ? String.valueOf(bridgeRecord.getTotalLengthPlan()) : "");
        setText(R.id.tv_total_width_plan, bridgeRecord.getTotalWidthPlan() != null ? String.valueOf(bridgeRecord.getTotalWidthPlan()) : "");
        setText(R.id.tv_total_invest, bridgeRecord.getTotalInvest() != null ? String.valueOf(bridgeRecord.getTotalInvest()) : "");
        setText(R.id.tv_construction_cost, bridgeRecord.getConstructionCost() != null ? String.valueOf(bridgeRecord.getConstructionCost()) : "");
        setText(R.id.tv_total_subsidy_plan, bridgeRecord.getTotalSubsidyPlan() != null ? String.valueOf(bridgeRecord.getTotalSubsidyPlan()) : "");
        setText(R.id.tv_advance_ratio, bridgeRecord.getAdvanceRatio() != null ? String.valueOf(bridgeRecord.getAdvanceRatio()) : "");
        setText(R.id.tv_advance_subsidy_year, bridgeRecord.getAdvanceSubsidyYear() != null ? String.valueOf(bridgeRecord.getAdvanceSubsidyYear()) : "");
        setText(R.id.tv_is_2025_people_livelihood, bridgeRecord.getIs2025PeopleLivelihood());
        setText(R.id.tv_is_site_check, bridgeRecord.getIsSiteCheck());
        setText(R.id.tv_is_apply, bridgeRecord.getIsApply());
        setText(R.id.tv_project_code, bridgeRecord.getProjectCode());
        setText(R.id.tv_project_name, bridgeRecord.getProjectName());

        // 审核数据
        setText(R.id.tv_has_completion_proof, bridgeRecord.getHasCompletionProof());
        setText(R.id.tv_bridge_name_consistent, bridgeRecord.getBridgeNameConsistent());
        setText(R.id.tv_build_type_consistent, bridgeRecord.getBuildTypeConsistent());
        setText(R.id.tv_handover_accept_time, bridgeRecord.getHandoverAcceptTime());
        setText(R.id.tv_completion_accept_time, bridgeRecord.getCompletionAcceptTime());
        setText(R.id.tv_completion_proof_clear, bridgeRecord.getCompletionProofClear());
        // Audit measurements go through formatDouble with scale 2, so 12.5 shows as "12.50". The
        // outer null check already yields "", so formatDouble's own null branch is not reached
        // from here.
        setText(R.id.tv_after_reno_length, bridgeRecord.getAfterRenoLength() != null ? formatDouble(bridgeRecord.getAfterRenoLength(), 2) : "");
        setText(R.id.tv_after_reno_width, bridgeRecord.getAfterRenoWidth() != null ? formatDouble(bridgeRecord.getAfterRenoWidth(), 2) : "");
        setText(R.id.tv_photos_compliant, bridgeRecord.getPhotosCompliant());
        setText(R.id.tv_is_completed, bridgeRecord.getIsCompleted());
        setText(R.id.tv_reno_type, bridgeRecord.getRenoType());
        setText(R.id.tv_stake_distance, bridgeRecord.getStakeDistance() != null ? formatDouble(bridgeRecord.getStakeDistance(), 2) : "");
        setText(R.id.tv_after_reno_total_length, bridgeRecord.getAfterRenoTotalLength() != null ? formatDouble(bridgeRecord.getAfterRenoTotalLength(), 2) : "");
        setText(R.id.tv_after_reno_total_width, bridgeRecord.getAfterRenoTotalWidth() != null ? formatDouble(bridgeRecord.getAfterRenoTotalWidth(), 2) : "");
        setText(R.id.tv_scale_inconsistent, bridgeRecord.getScaleInconsistent());
        setText(R.id.tv_type_inconsistent, bridgeRecord.getTypeInconsistent());
        setText(R.id.tv_content_consistent_report, bridgeRecord.getContentConsistentReport());
    }

    /**
     * double类型的数据保留scale位小数，null返回空字符串
     *
     * @param num
     * @param scale
     * @return
     */
    public static String formatDouble(Double num, int scale) {
        if (num == null) {
            return "";
        }
        // A new DecimalFormat uses the default locale's symbols, so the decimal separator follows
        // the device locale. Rounding uses DecimalFormat's default half-even mode.
        DecimalFormat format = new DecimalFormat();
        // Setting both the maximum and the minimum to scale fixes the fraction width: with scale
        // 2, 3.1 becomes "3.10" and 3.14159 becomes "3.14".
        format.setMaximumFractionDigits(scale);
        format.setMinimumFractionDigits(scale); // 确保至少显示scale位小数
        // With grouping off, 12345.6 prints as "12345.60" with no thousands separator.
        format.setGroupingUsed(false);
        return format.format(num);
    }

    private String generateComparisonAnalysis() {
        StringBuilder analysis = new StringBuilder();

        if (analysis.length() == 0) {
            analysis.append("设计与实际建设数据基本一致，符合要求。");
        }

        return analysis.toString();
    }

    /**
     * 格式化带单位的字符串
     */
    private String formatWithUnit(String value, String unit) {
        if (value == null || value.isEmpty()) {
            return "未知";
        }
        return value + " " + unit;
    }

    /**
     * 格式化带单位的数值
     */
    private String formatWithUnit(Double value, String unit) {
        if (value == null) {
            return "未知";
        }
        return value + " " + unit;
    }

    /**
     * 获取审核状态文本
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
     * 获取是/否文本
     */
    private String getYesNoText(String value) {
        return value;
    }

}
