/*
 * Shows a read-only detail screen for one GhxmhcNcglxjqlFinish2026 record. A caller hands the
 * record to the static starter, which stores it in the arguments bundle under "project" and pushes
 * a new instance. initContent reads it back and, if present, initViews fills each labelled
 * TextView from one getter. String fields go through setText, which shows 无 for null. Numeric
 * fields first pass through formatDouble, so they always show two decimals and a unit. The
 * remaining helpers turn values into display text in other ways: with units, with placeholders, or
 * from status codes.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFinish2026DetailFragment extends BaseQMUIFragment {

    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    private GhxmhcNcglxjqlFinish2026 GhxmhcNcglxjqlFinish2026;

    /**
     * Builds the arguments bundle and starts the screen from the given fragment; a null record
     * leaves the bundle empty, so initContent later reads null and skips filling the views,
     * leaving the layout's own text in place.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcNcglxjqlFinish2026 GhxmhcNcglxjqlFinish2026) {
        Bundle bundle = new Bundle();
        if (GhxmhcNcglxjqlFinish2026 != null) {
            bundle.putSerializable("project", GhxmhcNcglxjqlFinish2026);
        }
        GhxmcjNcglxjqlFinish2026DetailFragment fragment1 = new GhxmcjNcglxjqlFinish2026DetailFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_ncglxjqlfinish26_detail, null);
    }

    @Override
    protected void initContent() {
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");
        // The key must match the one used in sGhxmcjDetailFragment, and the cast assumes the
        // stored Serializable is this entity type.
        GhxmhcNcglxjqlFinish2026 = (GhxmhcNcglxjqlFinish2026) getArguments().getSerializable("project");
        if (GhxmhcNcglxjqlFinish2026 != null) {
            initViews();
        }
    }

    // 安全设置文本值
    private void setText(int viewId, String value) {
        // When the layout has no view with this id, the null check skips the field instead of
        // throwing.
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(value != null ? value : "无");
        }
    }

    /**
     * Behaves the same as setText: null becomes 无, otherwise the value is shown as given.
     */
    private void setYesNoText(int viewId, String value) {
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(value != null ? value : "无");
        }
    }

    /**
     * Needs the record field to be non-null, which initContent checks before calling; each row
     * maps one getter to one TextView id.
     */
    private void initViews() {
        // 基本信息
        setText(R.id.tv_no, GhxmhcNcglxjqlFinish2026.getNo());
        setText(R.id.tv_city, GhxmhcNcglxjqlFinish2026.getCity());
        setText(R.id.tv_county, GhxmhcNcglxjqlFinish2026.getCounty());
        setText(R.id.tv_town, GhxmhcNcglxjqlFinish2026.getTown());
        setText(R.id.tv_project_name, GhxmhcNcglxjqlFinish2026.getProjectName());

        setText(R.id.tv_project_code, GhxmhcNcglxjqlFinish2026.getProjectCode());
        setText(R.id.tv_build_type, GhxmhcNcglxjqlFinish2026.getBuildType());

        // 使用Double类型字段的格式化
        setText(R.id.tv_plan_mileage, formatDouble(GhxmhcNcglxjqlFinish2026.getPlanMileage()) + " km");
        // The start and completion years are joined into one range string with " - " between them.
        setText(R.id.tv_period, GhxmhcNcglxjqlFinish2026.getStartYear() +
                " - " + GhxmhcNcglxjqlFinish2026.getCompleteYear());

        // 投资信息（使用Double类型）
        setText(R.id.tv_total_invest, formatDouble(GhxmhcNcglxjqlFinish2026.getTotalInvest()) + " 万元");
        // formatDouble never returns null, so these rows always get a number and a unit, e.g. a
        // null central investment shows "0.00 万元" and 1234.5 shows "1234.50 万元".
        setText(R.id.tv_central_invest, formatDouble(GhxmhcNcglxjqlFinish2026.getCentralInvest()) + " 万元");
        setText(R.id.tv_province_invest, formatDouble(GhxmhcNcglxjqlFinish2026.getProvinceInvest()) + " 万元");
        setText(R.id.tv_local_fund, formatDouble(GhxmhcNcglxjqlFinish2026.getLocalFund()) + " 万元");

        // 桥梁信息（使用Double类型）
        setText(R.id.tv_bridge_name, GhxmhcNcglxjqlFinish2026.getBridgeName());
        setText(R.id.tv_bridge_length, formatDouble(GhxmhcNcglxjqlFinish2026.getBridgeLength()) + " 延米");
        setText(R.id.tv_bridge_width, formatDouble(GhxmhcNcglxjqlFinish2026.getBridgeWidth()) + " 米");
        setText(R.id.tv_bridge_type, GhxmhcNcglxjqlFinish2026.getBridgeType());

        // 计划批复信息
        setText(R.id.tv_plan_issue_batch, GhxmhcNcglxjqlFinish2026.getPlanIssueBatch());
        setText(R.id.tv_feasibility_approval_no, GhxmhcNcglxjqlFinish2026.getFeasibilityApprovalNo());
        setText(R.id.tv_preliminary_design_no, GhxmhcNcglxjqlFinish2026.getPreliminaryDesignNo());
        setText(R.id.tv_construction_design_no, GhxmhcNcglxjqlFinish2026.getConstructionDesignNo());

        // 审批信息（使用Double类型）
        setText(R.id.tv_approval_length, formatDouble(GhxmhcNcglxjqlFinish2026.getApprovalLength()) + " 延米");
        setText(R.id.tv_approval_width, formatDouble(GhxmhcNcglxjqlFinish2026.getApprovalWidth()) + " 米");

        // 其他信息
        setText(R.id.tv_is_collected, GhxmhcNcglxjqlFinish2026.getIsCollected());
        // The yes/no fields show their raw strings through setText, so a null value reads 无.
        setText(R.id.tv_is_real, GhxmhcNcglxjqlFinish2026.getIsReal());
        setText(R.id.tv_is_built, GhxmhcNcglxjqlFinish2026.getIsBuilt());
    }

    /**
     * 格式化Double显示
     */
    private String formatDouble(Double value) {
        // A missing number is shown as zero rather than as a placeholder.
        if (value == null) {
            return "0.00";
        }
        // Rounds to two decimals using the default locale, e.g. 3.5 becomes "3.50"; in locales
        // with a decimal comma the separator follows that locale.
        return String.format("%.2f", value);
    }

    /**
     * 设置Double类型文本
     */
    private void setDoubleText(int viewId, Double value, String unit) {
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            // Unlike setText, null gets the grey 暂无数据 placeholder, and a number is shown in black
            // with the unit appended without a space, e.g. 1.5 and "米" give "1.50米".
            if (value != null) {
                textView.setText(String.format("%.2f", value) + unit);
                textView.setTextColor(Color.BLACK);
            } else {
                textView.setText("暂无数据");
                textView.setTextColor(Color.GRAY);
            }
        }
    }

    // 辅助方法：格式化带单位的文本
    private String formatWithUnit(String value, String unit) {
        // Null and empty strings are both treated as unknown; otherwise value and unit are joined
        // by a single space.
        if (value == null || value.isEmpty()) {
            return "未知";
        }
        return value + " " + unit;
    }

    // 辅助方法：格式化带单位的文本（Double类型）
    private String formatWithUnit(Double value, String unit) {
        if (value == null) {
            return "未知";
        }
        // Uses Double's default string form rather than two decimals, so 1.5 with "米" gives "1.5
        // 米" and 2.0 gives "2.0 米".
        return value + " " + unit;
    }

    // 辅助方法：获取非空字符串
    private String getNonNullString(String value) {
        return value != null ? value : "";
    }

    // 辅助方法：将shFlag状态转换为可读文本
    private String getShFlagText(int shFlag) {
        // Maps codes 0 to 6 to review stages from county through city to province level; any other
        // code, negatives included, yields 未知状态.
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

    private String getYesNoText(String string) {
        // Returns the input unchanged, so null stays null.
        return string;
    }
}
