/*
 * Shows a read-only detail page for one GhxmhcXclFinish26 record. A caller opens the page through
 * the static launcher, which puts the record in the fragment's arguments under "project" and
 * starts the fragment. onCreateViewPlus inflates the layout, and initContent then reads the record
 * back and copies each value into its matching bound TextView. Text values are shown as they are,
 * decimal values go through formatDouble to two places, and the audit flag is turned into a label
 * by getShFlagText. The setTextSafe overloads show a null value as an empty field, so a partly
 * filled record still displays.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
import com.elbetra.patrolchat.R;

/**
 * Holds no state apart from the bound views and the record, and all of it is filled once in
 * initContent.
 */
public class GhxmcjXclWgqsDetailFragment extends BaseQMUIFragment {
    /**
     * ButterKnife fills each annotated field from the view with the same id in the inflated
     * layout. Bound fields cannot be private for ButterKnife to reach them, and they are only
     * valid after binding, which is why they are first used in initContent.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    @BindView(R.id.tv_xcl_id)
    TextView tvXclId;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_batch_no)
    TextView tvBatchNo;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_town_code)
    TextView tvTownCode;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_code)
    TextView tvProjectCode;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_build_type)
    TextView tvBuildType;
    @BindView(R.id.tv_plan_mileage)
    TextView tvPlanMileage;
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
    @BindView(R.id.tv_has_handover_report)
    TextView tvHasHandoverReport;
    @BindView(R.id.tv_has_cost_cert)
    TextView tvHasCostCert;
    @BindView(R.id.tv_site_check_reason)
    TextView tvSiteCheckReason;
    @BindView(R.id.tv_special_project)
    TextView tvSpecialProject;

    @BindView(R.id.tv_plan_total)
    TextView tvPlanTotal;
    @BindView(R.id.tv_first_class)
    TextView tvFirstClass;
    @BindView(R.id.tv_second_class)
    TextView tvSecondClass;
    @BindView(R.id.tv_third_class)
    TextView tvThirdClass;
    @BindView(R.id.tv_fourth_double)
    TextView tvFourthDouble;
    @BindView(R.id.tv_fourth_single)
    TextView tvFourthSingle;
    @BindView(R.id.tv_low_grade)
    TextView tvLowGrade;
    @BindView(R.id.tv_road_width)
    TextView tvRoadWidth;
    @BindView(R.id.tv_road_structure)
    TextView tvRoadStructure;

    @BindView(R.id.tv_build_total)
    TextView tvBuildTotal;
    @BindView(R.id.tv_build_third)
    TextView tvBuildThird;
    @BindView(R.id.tv_build_fourth_double)
    TextView tvBuildFourthDouble;
    @BindView(R.id.tv_road_improve)
    TextView tvRoadImprove;

    @BindView(R.id.tv_estimate_subsidy)
    TextView tvEstimateSubsidy;
    @BindView(R.id.tv_issued_subsidy)
    TextView tvIssuedSubsidy;
    @BindView(R.id.tv_issue_batch)
    TextView tvIssueBatch;
    @BindView(R.id.tv_is_qualified)
    TextView tvIsQualified;
    @BindView(R.id.tv_unqualified_reason)
    TextView tvUnqualifiedReason;

    @BindView(R.id.tv_track_consistent)
    TextView tvTrackConsistent;
    @BindView(R.id.tv_cost_payment)
    TextView tvCostPayment;
    @BindView(R.id.tv_payee_unit)
    TextView tvPayeeUnit;
    @BindView(R.id.tv_actual_total)
    TextView tvActualTotal;
    @BindView(R.id.tv_actual_third)
    TextView tvActualThird;
    @BindView(R.id.tv_actual_fourth_double)
    TextView tvActualFourthDouble;
    @BindView(R.id.tv_actual_fourth_single)
    TextView tvActualFourthSingle;
    @BindView(R.id.tv_actual_double_improve)
    TextView tvActualDoubleImprove;
    @BindView(R.id.tv_actual_structure)
    TextView tvActualStructure;
    @BindView(R.id.tv_contract_price)
    TextView tvContractPrice;

    @BindView(R.id.tv_is_recent_project)
    TextView tvIsRecentProject;
    @BindView(R.id.tv_real_total_mileage)
    TextView tvRealTotalMileage;
    @BindView(R.id.tv_width_under_55)
    TextView tvWidthUnder55;
    @BindView(R.id.tv_width_5560)
    TextView tvWidth5560;
    @BindView(R.id.tv_double_line_mileage)
    TextView tvDoubleLineMileage;
    @BindView(R.id.tv_width_6065)
    TextView tvWidth6065;
    @BindView(R.id.tv_width_over_65)
    TextView tvWidthOver65;

    @BindView(R.id.tv_suggest_include)
    TextView tvSuggestInclude;
    @BindView(R.id.tv_problem_type)
    TextView tvProblemType;
    @BindView(R.id.tv_internal_issues)
    TextView tvInternalIssues;
    @BindView(R.id.tv_site_issues)
    TextView tvSiteIssues;
    @BindView(R.id.tv_sh_flag)
    TextView tvShFlag;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_create_user_name)
    TextView tvCreateUserName;
    @BindView(R.id.tv_create_org_name)
    TextView tvCreateOrgName;

    /**
     * These last three views take the three field-check item values directly, with the same
     * null-to-empty rule as the other text fields.
     */
    @BindView(R.id.tv_field_check_items1)
    TextView tvFieldCheckItems1;
    @BindView(R.id.tv_field_check_items2)
    TextView tvFieldCheckItems2;
    @BindView(R.id.tv_field_check_items3)
    TextView tvFieldCheckItems3;

    /**
     * Stays null until initContent runs, and stays null if the arguments carry no record.
     */
    private GhxmhcXclFinish26 ghxmhcXclFinish26;

    /**
     * A caller opens the page only through this launcher. It must run on a fragment that is
     * already shown, because the new page is started from the caller fragment's startFragment.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment baseQMUIFragment, GhxmhcXclFinish26 ghxmhcXclFinish26) {
        Bundle bundle = new Bundle();
        // putSerializable needs a Serializable value, and arguments survive fragment recreation.
        // The detail page therefore gets the record back after a configuration change without the
        // caller passing it again.
        if (ghxmhcXclFinish26 != null) {
            bundle.putSerializable("project", ghxmhcXclFinish26);
        }
        // A fresh instance is made on each call and gets its data only through setArguments. A
        // constructor parameter would be lost when the system recreates the fragment.
        GhxmcjXclWgqsDetailFragment ghxmcjXclWgqsDetailFragment = new GhxmcjXclWgqsDetailFragment();
        ghxmcjXclWgqsDetailFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(ghxmcjXclWgqsDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // The view is inflated with no parent, so the root element's layout_* attributes in the
        // XML are not applied at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_xclwgqs_detail, null);
    }

    @Override
    protected void initContent() {
        // The back arrow follows the same path as the system back key, so leaving the page behaves
        // the same either way.
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // The record is read back under the same "project" key the launcher writes. A null record
        // leaves the key absent, and the fields then stay empty.
        ghxmhcXclFinish26 = (GhxmhcXclFinish26) getArguments().getSerializable("project");
        // On this early return every view keeps whatever default text the layout gives it.
        if (ghxmhcXclFinish26 == null) {
            return;
        }

        // The id is still written into its view, then the view is set to GONE, so it takes no
        // space on screen while its text stays available.
        setTextSafe(tvXclId, ghxmhcXclFinish26.getXclId());
        tvXclId.setVisibility(View.GONE);
        setTextSafe(tvNo, ghxmhcXclFinish26.getNo());
        setTextSafe(tvBatchNo, ghxmhcXclFinish26.getBatchNo());
        setTextSafe(tvCity, ghxmhcXclFinish26.getCity());
        setTextSafe(tvCounty, ghxmhcXclFinish26.getCounty());
        setTextSafe(tvTownCode, ghxmhcXclFinish26.getTownCode());
        setTextSafe(tvProjectName, ghxmhcXclFinish26.getProjectName());
        setTextSafe(tvProjectCode, ghxmhcXclFinish26.getProjectCode());
        setTextSafe(tvProjectType, ghxmhcXclFinish26.getProjectType());
        setTextSafe(tvBuildType, ghxmhcXclFinish26.getBuildType());
        // formatDouble returns a String, so this call and every other formatDouble call below uses
        // the String overload of setTextSafe. For example, 3.456 becomes "3.46" and null becomes
        // "". For the other getters, the overload is chosen at compile time from each getter's
        // declared return type.
        setTextSafe(tvPlanMileage, formatDouble(ghxmhcXclFinish26.getPlanMileage()));
        setTextSafe(tvStartYear, ghxmhcXclFinish26.getStartYear());
        setTextSafe(tvCompleteYear, ghxmhcXclFinish26.getCompleteYear());
        setTextSafe(tvTotalInvest, formatDouble(ghxmhcXclFinish26.getTotalInvest()));
        setTextSafe(tvCentralInvest, formatDouble(ghxmhcXclFinish26.getCentralInvest()));
        setTextSafe(tvProvinceInvest, formatDouble(ghxmhcXclFinish26.getProvinceInvest()));
        setTextSafe(tvLocalFund, formatDouble(ghxmhcXclFinish26.getLocalFund()));
        setTextSafe(tvHasHandoverReport, ghxmhcXclFinish26.getHasHandoverReport());
        setTextSafe(tvHasCostCert, ghxmhcXclFinish26.getHasCostCert());
        setTextSafe(tvSiteCheckReason, ghxmhcXclFinish26.getSiteCheckReason());
        setTextSafe(tvSpecialProject, ghxmhcXclFinish26.getSpecialProject());

        // The plan, build and actual mileage groups below all use the same two-decimal rule, so
        // different totals line up on screen.
        setTextSafe(tvPlanTotal, formatDouble(ghxmhcXclFinish26.getPlanTotal()));
        setTextSafe(tvFirstClass, formatDouble(ghxmhcXclFinish26.getFirstClass()));
        setTextSafe(tvSecondClass, formatDouble(ghxmhcXclFinish26.getSecondClass()));
        setTextSafe(tvThirdClass, formatDouble(ghxmhcXclFinish26.getThirdClass()));
        setTextSafe(tvFourthDouble, formatDouble(ghxmhcXclFinish26.getFourthDouble()));
        setTextSafe(tvFourthSingle, formatDouble(ghxmhcXclFinish26.getFourthSingle()));
        setTextSafe(tvLowGrade, formatDouble(ghxmhcXclFinish26.getLowGrade()));
        setTextSafe(tvRoadWidth, formatDouble(ghxmhcXclFinish26.getRoadWidth()));
        setTextSafe(tvRoadStructure, ghxmhcXclFinish26.getRoadStructure());

        setTextSafe(tvBuildTotal, formatDouble(ghxmhcXclFinish26.getBuildTotal()));
        setTextSafe(tvBuildThird, formatDouble(ghxmhcXclFinish26.getBuildThird()));
        setTextSafe(tvBuildFourthDouble, formatDouble(ghxmhcXclFinish26.getBuildFourthDouble()));
        setTextSafe(tvRoadImprove, formatDouble(ghxmhcXclFinish26.getRoadImprove()));

        setTextSafe(tvEstimateSubsidy, formatDouble(ghxmhcXclFinish26.getEstimateSubsidy()));
        setTextSafe(tvIssuedSubsidy, formatDouble(ghxmhcXclFinish26.getIssuedSubsidy()));
        setTextSafe(tvIssueBatch, ghxmhcXclFinish26.getIssueBatch());
        // The qualified flag is passed through as its stored text, not mapped to 是/否. Only a
        // Boolean argument would reach that overload.
        setTextSafe(tvIsQualified, ghxmhcXclFinish26.getIsQualified());
        setTextSafe(tvUnqualifiedReason, ghxmhcXclFinish26.getUnqualifiedReason());

        setTextSafe(tvTrackConsistent, ghxmhcXclFinish26.getTrackConsistent());
        setTextSafe(tvCostPayment, formatDouble(ghxmhcXclFinish26.getCostPayment()));
        setTextSafe(tvPayeeUnit, ghxmhcXclFinish26.getPayeeUnit());
        setTextSafe(tvActualTotal, formatDouble(ghxmhcXclFinish26.getActualTotal()));
        setTextSafe(tvActualThird, formatDouble(ghxmhcXclFinish26.getActualThird()));
        setTextSafe(tvActualFourthDouble, formatDouble(ghxmhcXclFinish26.getActualFourthDouble()));
        setTextSafe(tvActualFourthSingle, formatDouble(ghxmhcXclFinish26.getActualFourthSingle()));
        setTextSafe(tvActualDoubleImprove, formatDouble(ghxmhcXclFinish26.getActualDoubleImprove()));
        setTextSafe(tvActualStructure, ghxmhcXclFinish26.getActualStructure());
        setTextSafe(tvContractPrice, formatDouble(ghxmhcXclFinish26.getContractPrice()));

        setTextSafe(tvIsRecentProject, ghxmhcXclFinish26.getIsRecentProject());
        setTextSafe(tvRealTotalMileage, formatDouble(ghxmhcXclFinish26.getRealTotalMileage()));
        setTextSafe(tvWidthUnder55, formatDouble(ghxmhcXclFinish26.getWidthUnder55()));
        setTextSafe(tvWidth5560, formatDouble(ghxmhcXclFinish26.getWidth5560()));
        setTextSafe(tvDoubleLineMileage, formatDouble(ghxmhcXclFinish26.getDoubleLineMileage()));
        setTextSafe(tvWidth6065, formatDouble(ghxmhcXclFinish26.getWidth6065()));
        setTextSafe(tvWidthOver65, formatDouble(ghxmhcXclFinish26.getWidthOver65()));

        setTextSafe(tvSuggestInclude, ghxmhcXclFinish26.getSuggestInclude());
        setTextSafe(tvProblemType, ghxmhcXclFinish26.getProblemType());
        setTextSafe(tvInternalIssues, ghxmhcXclFinish26.getInternalIssues());
        setTextSafe(tvSiteIssues, ghxmhcXclFinish26.getSiteIssues());
        // The audit flag is shown as the text from getShFlagText, such as 3 → "市州待审核";
        // a missing flag gives an empty field.
        Integer shFlag = ghxmhcXclFinish26.getShFlag();
        setTextSafe(tvShFlag, shFlag != null ? getShFlagText(shFlag) : "");
        setTextSafe(tvStatus, ghxmhcXclFinish26.getStatus());
        setTextSafe(tvCreateTime, ghxmhcXclFinish26.getCreateTime());
        setTextSafe(tvCreateUserName, ghxmhcXclFinish26.getCreateUserName());
        setTextSafe(tvCreateOrgName, ghxmhcXclFinish26.getCreateOrgName());

        setTextSafe(tvFieldCheckItems1, ghxmhcXclFinish26.getFieldCheckItems1());
        setTextSafe(tvFieldCheckItems2, ghxmhcXclFinish26.getFieldCheckItems2());
        setTextSafe(tvFieldCheckItems3, ghxmhcXclFinish26.getFieldCheckItems3());
    }

    /**
     * Unlike setTextSafe, this looks the view up by id at call time and shows "无" for a null value
     * instead of an empty field. A missing view is skipped without error.
     */
    private void setText(int resId, String value) {
        TextView textView = (TextView) findViewByID(resId);
        if (textView != null) {
            textView.setText(value != null ? value : "无");
        }
    }

    // 安全设置文本，避免空指针异常
    private void setTextSafe(TextView textView, String text) {
        // A null view is skipped, so a layout without one of these ids does not stop the rest of
        // the fields from being filled.
        if (textView != null) {
            textView.setText(text != null ? text : "");
        }
    }

    // 安全设置文本，带数值格式化
    private void setTextSafe(TextView textView, Double value) {
        // Matches formatDouble's output for the same value, so a value shows the same whether it
        // is formatted before the call or passed here as a Double.
        if (textView != null) {
            if (value != null) {
                // String.format uses the device's default locale, so the decimal separator can
                // come out as a comma on some locales, for example "3,46".
                textView.setText(String.format("%.2f", value));
            } else {
                textView.setText("");
            }
        }
    }

    // 安全设置文本，带整数格式化
    private void setTextSafe(TextView textView, Integer value) {
        // String.valueOf gives plain digits with no grouping, so 12000 shows as "12000".
        if (textView != null) {
            textView.setText(value != null ? String.valueOf(value) : "");
        }
    }

    // 格式化Double值
    private String formatDouble(Double value) {
        // Null gives "" instead of "null" so that an empty value leaves a blank field. Other
        // values are rounded to two places, as in 0.005 → "0.01" or 7.0 → "7.00".
        if (value == null) return "";
        return String.format("%.2f", value);
    }

    // 设置布尔值文本
    private void setTextSafe(TextView textView, Boolean value) {
        // A null Boolean gives an empty field, so "否" appears only for an explicit false.
        if (textView != null) {
            if (value != null) {
                textView.setText(value ? "是" : "否");
            } else {
                textView.setText("");
            }
        }
    }

    // 带单位的文本格式化
    private String formatWithUnit(String value, String unit) {
        // Both null and "" fall back to "未知". Any other text gets a space and the unit appended,
        // as in ("12", "km") → "12 km".
        if (value == null || value.isEmpty()) {
            return "未知";
        }
        return value + " " + unit;
    }

    // 带单位的数值格式化
    private String formatWithUnit(Double value, String unit) {
        if (value == null) {
            return "未知";
        }
        // Here the Double is turned into text by Double.toString, so it has no fixed number of
        // decimals. 3.5 gives "3.5 km", and values of ten million or more switch to exponent form,
        // such as 1.0E7.
        return value + " " + unit;
    }

    // 获取审核状态文本
    private String getShFlagText(int shFlag) {
        // Maps the seven flag values 0 to 6 to their labels, in the order the switch lists them.
        switch (shFlag) {
            case 0: return "区县未采集";
            case 1: return "区县待审核";
            case 2: return "区县未通过";
            case 3: return "市州待审核";
            case 4: return "市州通过";
            case 5: return "省局待审核";
            case 6: return "省局已通过";
            // Any value outside 0–6, such as 7 or -1, falls here and shows "未知状态" instead of a
            // number.
            default: return "未知状态";
        }
    }

    /**
     * Returns its argument unchanged, null included, so any yes/no mapping would have to be added
     * here.
     */
    private String getYesNoText(String value) {
        return value;
    }
}
