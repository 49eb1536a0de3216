/*
 * Shows a read-only detail page for one record passed in through fragment arguments.
 * sGhxmcjDetailFragment stores the record under the key "project" and starts the page from a
 * calling fragment. initContent sets up the title bar, reads the record back and, only when it is
 * present, initViews fills each TextView through setText, which substitutes "无" for null text. The
 * bridge comparison line comes from generateComparisonAnalysis, which compares design and actual
 * length and width against fixed tolerances.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFirst2026;
import com.elbetra.patrolchat.R;

/**
 * 采集详情页面
 */
public class GhxmcjNcglxjqlFirst2026DetailFragment extends BaseQMUIFragment {

    /**
     * The record shown on this page; null until initContent reads it from the arguments, and left
     * null if none was passed.
     */
    private GhxmhcNcglxjqlFirst2026 GhxmhcNcglxjqlFirst2026;

    /**
     * Filled by the matching view binding class.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * 启动详情页面
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcNcglxjqlFirst2026 GhxmhcNcglxjqlFirst2026) {
        // A Bundle is always attached, even when the record is null, so getArguments in
        // initContent returns a Bundle rather than null.
        Bundle bundle = new Bundle();
        if (GhxmhcNcglxjqlFirst2026 != null) {
            bundle.putSerializable("project", GhxmhcNcglxjqlFirst2026);
        }
        GhxmcjNcglxjqlFirst2026DetailFragment fragment = new GhxmcjNcglxjqlFirst2026DetailFragment();
        fragment.setArguments(bundle);
        // The new page is started through the calling fragment, so that fragment must be attached
        // when this runs.
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ncglxjqlfirst26_detail, null);
        return view;
    }

    @Override
    protected void initContent() {
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // The key must match the one used in sGhxmcjDetailFragment; a missing entry yields null.
        GhxmhcNcglxjqlFirst2026 = (GhxmhcNcglxjqlFirst2026) getArguments().getSerializable("project");

        // Without a record no field is filled and the views keep whatever text the layout defines.
        if (GhxmhcNcglxjqlFirst2026 != null) {
            initViews();
        }
    }

    /**
     * 设置TextView文本，处理空值
     */
    private void setText(int id, String text) {
        // A view that is not found is skipped silently, so an id absent from the layout does not
        // stop the remaining fields.
        TextView textView = (TextView) findViewByID(id);
        if (textView != null) {
            // Only null is replaced by "无"; an empty string is shown as empty.
            textView.setText(text != null ? text : "无");
        }
    }

    /**
     * 初始化所有视图
     */
    private void initViews() {
        // 基本信息
        setText(R.id.tv_xh, GhxmhcNcglxjqlFirst2026.getNo());
        // City, county and town are joined with single spaces into one line.
        String areaText = GhxmhcNcglxjqlFirst2026.getCity() + " " +
                GhxmhcNcglxjqlFirst2026.getCounty() + " " +
                GhxmhcNcglxjqlFirst2026.getTown();
        setText(R.id.tv_administrative_area, areaText);
        setText(R.id.tv_project_name, GhxmhcNcglxjqlFirst2026.getProjectName());
        setText(R.id.tv_project_code, GhxmhcNcglxjqlFirst2026.getProjectCode());

        // Longitude comes first, then latitude, separated by a comma and space.
        String coordinates = GhxmhcNcglxjqlFirst2026.getLng() + ", " + GhxmhcNcglxjqlFirst2026.getLat();
        setText(R.id.tv_coordinates, coordinates);
        setText(R.id.tv_construct_nature, GhxmhcNcglxjqlFirst2026.getConstructNature());
        setText(R.id.tv_planned_mileage, GhxmhcNcglxjqlFirst2026.getPlannedMileage() + "公里");

        // Start and completion years are shown as a range such as "2020 - 2022".
        String period = GhxmhcNcglxjqlFirst2026.getStartYear() + " - " + GhxmhcNcglxjqlFirst2026.getCompleteYear();
        setText(R.id.tv_construction_period, period);

        // 投资额
        setText(R.id.tv_total_invest, GhxmhcNcglxjqlFirst2026.getTotalInvest() + "万元");
        setText(R.id.tv_central_invest, GhxmhcNcglxjqlFirst2026.getCentralInvest() + "万元");
        setText(R.id.tv_province_invest, GhxmhcNcglxjqlFirst2026.getProvinceInvest() + "万元");
        setText(R.id.tv_local_fund, GhxmhcNcglxjqlFirst2026.getLocalFund() + "万元");
        // 批准及审批
        setText(R.id.tv_approval_no, GhxmhcNcglxjqlFirst2026.getApprovalNo());
        setText(R.id.tv_approval_date, GhxmhcNcglxjqlFirst2026.getApprovalDate());

        // 桥梁设计情况
        setText(R.id.tv_bridge_length, GhxmhcNcglxjqlFirst2026.getBridgeLength() + "米");
        setText(R.id.tv_bridge_width, GhxmhcNcglxjqlFirst2026.getBridgeWidth() + "米");
        setText(R.id.tv_bridge_total_invest, GhxmhcNcglxjqlFirst2026.getBridgeTotalInvest() + "万元");

        // 桥梁实际建设情况
        setText(R.id.tv_bridge_length_actual, GhxmhcNcglxjqlFirst2026.getBridgeLengthActual() + "米");
        setText(R.id.tv_bridge_width_actual, GhxmhcNcglxjqlFirst2026.getBridgeWidthActual() + "米");

        // 自动生成设计与实际建设对比分析
        String bridgeComparison = generateComparisonAnalysis();
        setText(R.id.tv_bridge_comparison, bridgeComparison);

        // 其他信息
        setText(R.id.tv_bridge_type, GhxmhcNcglxjqlFirst2026.getBridgeType());
        setText(R.id.tv_approval_level_ok, GhxmhcNcglxjqlFirst2026.getApprovalLevelOk());
        setText(R.id.tv_problems, GhxmhcNcglxjqlFirst2026.getProblems());
        setText(R.id.tv_notes, GhxmhcNcglxjqlFirst2026.getNotes());

    }

    /**
     * 生成设计与实际建设对比分析
     */
    private String generateComparisonAnalysis() {
        StringBuilder analysis = new StringBuilder();

        // 桥梁长度对比
        Double designLength = GhxmhcNcglxjqlFirst2026.getBridgeLength();
        Double actualLength = GhxmhcNcglxjqlFirst2026.getBridgeLengthActual();
        if (designLength != null && actualLength != null) {
            // The difference is actual minus design, so a positive value means the bridge was
            // built longer. Design 30.0 and actual 30.5 gives 0.5, above 0.1, and appends
            // "桥梁长度差异：0.50米"; actual 30.05 gives 0.05 and adds nothing.
            double lengthDiff = actualLength - designLength;
            if (Math.abs(lengthDiff) > 0.1) {
                analysis.append("桥梁长度差异：").append(String.format("%.2f", lengthDiff)).append("米\n");
            }
        }
        // 桥梁宽度对比
        Double designWidth = GhxmhcNcglxjqlFirst2026.getBridgeWidth();
        Double actualWidth = GhxmhcNcglxjqlFirst2026.getBridgeWidthActual();
        if (designWidth != null && actualWidth != null) {
            double widthDiff = actualWidth - designWidth;
            // Width uses a tighter 0.05 tolerance. Design 8.0 and actual 7.9 gives about -0.10 and
            // appends "-0.10米".
            if (Math.abs(widthDiff) > 0.05) {
                analysis.append("桥梁宽度差异：").append(String.format("%.2f", widthDiff)).append("米\n");
            }
        }

        // 如果没有明显的差异，添加默认分析
        if (analysis.length() == 0) {
            analysis.append("设计与实际建设数据基本一致，符合要求。");
        }

        return analysis.toString();
    }

    /**
     * 格式化带单位的字符串，处理空值
     */
    private String formatWithUnit(String value, String unit) {
        // Null or empty input gives "未知"; otherwise the unit follows after one space, so ("12",
        // "米") becomes "12 米".
        if (value == null || value.isEmpty()) {
            return "未知";
        }
        return value + " " + unit;
    }

    /**
     * 格式化带单位的Double值
     */
    private String formatWithUnit(Double value, String unit) {
        // The Double is printed with its default string form, so 12.5 with "米" becomes "12.5 米".
        if (value == null) {
            return "未知";
        }
        return value + " " + unit;
    }

    /**
     * 获取审核状态文本
     */
    private String getShFlagText(int shFlag) {
        // Codes 0 to 6 map to review stages from county through city to province; any other value
        // gives "未知状态".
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
     * 获取是否文本
     */
    private String getYesNoText(String value) {
        return value;
    }
}
