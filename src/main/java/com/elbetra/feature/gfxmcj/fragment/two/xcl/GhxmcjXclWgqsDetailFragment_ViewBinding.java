/*
 * Connects one GhxmcjXclWgqsDetailFragment to the views of an inflated layout through Butter
 * Knife, and later lets go of them again. The constructor finds each view under the given source
 * by its R.id and stores it straight into the fragment's matching field. It keeps the target so
 * that unbind() can clear those same fields. The two calls must come in order: one construction,
 * then at most one unbind(). Any later unbind() fails.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The binding handles exactly one target. It holds no views of its own, only the target reference,
 * and writes every view into the target's fields.
 */
public class GhxmcjXclWgqsDetailFragment_ViewBinding implements Unbinder {
  /**
   * This reference is non-null from construction until the first unbind(). unbind() sets it to
   * null, and it also serves as the guard against a second unbind() call.
   */
  private GhxmcjXclWgqsDetailFragment target;

  /**
   * The source must be a view whose hierarchy contains every id looked up below. Each lookup is
   * required: a missing id or a view of a different class makes Utils.findRequiredViewAsType
   * throw, and the quoted "field '...'" text names the field in that error.
   */
  public GhxmcjXclWgqsDetailFragment_ViewBinding(GhxmcjXclWgqsDetailFragment target, View source) {
    // The target is stored before any lookups run. If a lookup throws, the constructor never
    // finishes and no Unbinder is returned, but the fields assigned on earlier lines stay set on
    // the target.
    this.target = target;

    // The title bar is cast to CommonTitleBarView here, so a layout that puts another view class
    // under R.id.title_bar fails at binding time instead of at first use.
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    // Every lookup from here to the end of the constructor is cast to TextView. The fragment's
    // fields are assigned directly from this class, so each one must be visible within this
    // package.
    target.tvXclId = Utils.findRequiredViewAsType(source, R.id.tv_xcl_id, "field 'tvXclId'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvBatchNo = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tvBatchNo'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvTownCode = Utils.findRequiredViewAsType(source, R.id.tv_town_code, "field 'tvTownCode'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_project_code, "field 'tvProjectCode'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvBuildType = Utils.findRequiredViewAsType(source, R.id.tv_build_type, "field 'tvBuildType'", TextView.class);
    target.tvPlanMileage = Utils.findRequiredViewAsType(source, R.id.tv_plan_mileage, "field 'tvPlanMileage'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvCompleteYear = Utils.findRequiredViewAsType(source, R.id.tv_complete_year, "field 'tvCompleteYear'", TextView.class);
    target.tvTotalInvest = Utils.findRequiredViewAsType(source, R.id.tv_total_invest, "field 'tvTotalInvest'", TextView.class);
    target.tvCentralInvest = Utils.findRequiredViewAsType(source, R.id.tv_central_invest, "field 'tvCentralInvest'", TextView.class);
    target.tvProvinceInvest = Utils.findRequiredViewAsType(source, R.id.tv_province_invest, "field 'tvProvinceInvest'", TextView.class);
    target.tvLocalFund = Utils.findRequiredViewAsType(source, R.id.tv_local_fund, "field 'tvLocalFund'", TextView.class);
    target.tvHasHandoverReport = Utils.findRequiredViewAsType(source, R.id.tv_has_handover_report, "field 'tvHasHandoverReport'", TextView.class);
    target.tvHasCostCert = Utils.findRequiredViewAsType(source, R.id.tv_has_cost_cert, "field 'tvHasCostCert'", TextView.class);
    target.tvSiteCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_site_check_reason, "field 'tvSiteCheckReason'", TextView.class);
    target.tvSpecialProject = Utils.findRequiredViewAsType(source, R.id.tv_special_project, "field 'tvSpecialProject'", TextView.class);
    target.tvPlanTotal = Utils.findRequiredViewAsType(source, R.id.tv_plan_total, "field 'tvPlanTotal'", TextView.class);
    target.tvFirstClass = Utils.findRequiredViewAsType(source, R.id.tv_first_class, "field 'tvFirstClass'", TextView.class);
    target.tvSecondClass = Utils.findRequiredViewAsType(source, R.id.tv_second_class, "field 'tvSecondClass'", TextView.class);
    target.tvThirdClass = Utils.findRequiredViewAsType(source, R.id.tv_third_class, "field 'tvThirdClass'", TextView.class);
    target.tvFourthDouble = Utils.findRequiredViewAsType(source, R.id.tv_fourth_double, "field 'tvFourthDouble'", TextView.class);
    target.tvFourthSingle = Utils.findRequiredViewAsType(source, R.id.tv_fourth_single, "field 'tvFourthSingle'", TextView.class);
    target.tvLowGrade = Utils.findRequiredViewAsType(source, R.id.tv_low_grade, "field 'tvLowGrade'", TextView.class);
    target.tvRoadWidth = Utils.findRequiredViewAsType(source, R.id.tv_road_width, "field 'tvRoadWidth'", TextView.class);
    target.tvRoadStructure = Utils.findRequiredViewAsType(source, R.id.tv_road_structure, "field 'tvRoadStructure'", TextView.class);
    target.tvBuildTotal = Utils.findRequiredViewAsType(source, R.id.tv_build_total, "field 'tvBuildTotal'", TextView.class);
    target.tvBuildThird = Utils.findRequiredViewAsType(source, R.id.tv_build_third, "field 'tvBuildThird'", TextView.class);
    target.tvBuildFourthDouble = Utils.findRequiredViewAsType(source, R.id.tv_build_fourth_double, "field 'tvBuildFourthDouble'", TextView.class);
    target.tvRoadImprove = Utils.findRequiredViewAsType(source, R.id.tv_road_improve, "field 'tvRoadImprove'", TextView.class);
    target.tvEstimateSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_estimate_subsidy, "field 'tvEstimateSubsidy'", TextView.class);
    target.tvIssuedSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_issued_subsidy, "field 'tvIssuedSubsidy'", TextView.class);
    target.tvIssueBatch = Utils.findRequiredViewAsType(source, R.id.tv_issue_batch, "field 'tvIssueBatch'", TextView.class);
    target.tvIsQualified = Utils.findRequiredViewAsType(source, R.id.tv_is_qualified, "field 'tvIsQualified'", TextView.class);
    target.tvUnqualifiedReason = Utils.findRequiredViewAsType(source, R.id.tv_unqualified_reason, "field 'tvUnqualifiedReason'", TextView.class);
    target.tvTrackConsistent = Utils.findRequiredViewAsType(source, R.id.tv_track_consistent, "field 'tvTrackConsistent'", TextView.class);
    target.tvCostPayment = Utils.findRequiredViewAsType(source, R.id.tv_cost_payment, "field 'tvCostPayment'", TextView.class);
    target.tvPayeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_payee_unit, "field 'tvPayeeUnit'", TextView.class);
    target.tvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_actual_total, "field 'tvActualTotal'", TextView.class);
    target.tvActualThird = Utils.findRequiredViewAsType(source, R.id.tv_actual_third, "field 'tvActualThird'", TextView.class);
    target.tvActualFourthDouble = Utils.findRequiredViewAsType(source, R.id.tv_actual_fourth_double, "field 'tvActualFourthDouble'", TextView.class);
    target.tvActualFourthSingle = Utils.findRequiredViewAsType(source, R.id.tv_actual_fourth_single, "field 'tvActualFourthSingle'", TextView.class);
    target.tvActualDoubleImprove = Utils.findRequiredViewAsType(source, R.id.tv_actual_double_improve, "field 'tvActualDoubleImprove'", TextView.class);
    target.tvActualStructure = Utils.findRequiredViewAsType(source, R.id.tv_actual_structure, "field 'tvActualStructure'", TextView.class);
    target.tvContractPrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_price, "field 'tvContractPrice'", TextView.class);
    target.tvIsRecentProject = Utils.findRequiredViewAsType(source, R.id.tv_is_recent_project, "field 'tvIsRecentProject'", TextView.class);
    target.tvRealTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_real_total_mileage, "field 'tvRealTotalMileage'", TextView.class);
    // The lookups keep the field order of the fragment. Renaming a field means changing its
    // assignment, its quoted description, and its null line in unbind() together.
    target.tvWidthUnder55 = Utils.findRequiredViewAsType(source, R.id.tv_width_under_55, "field 'tvWidthUnder55'", TextView.class);
    target.tvWidth5560 = Utils.findRequiredViewAsType(source, R.id.tv_width_5560, "field 'tvWidth5560'", TextView.class);
    target.tvDoubleLineMileage = Utils.findRequiredViewAsType(source, R.id.tv_double_line_mileage, "field 'tvDoubleLineMileage'", TextView.class);
    target.tvWidth6065 = Utils.findRequiredViewAsType(source, R.id.tv_width_6065, "field 'tvWidth6065'", TextView.class);
    target.tvWidthOver65 = Utils.findRequiredViewAsType(source, R.id.tv_width_over_65, "field 'tvWidthOver65'", TextView.class);
    target.tvSuggestInclude = Utils.findRequiredViewAsType(source, R.id.tv_suggest_include, "field 'tvSuggestInclude'", TextView.class);
    target.tvProblemType = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'tvProblemType'", TextView.class);
    target.tvInternalIssues = Utils.findRequiredViewAsType(source, R.id.tv_internal_issues, "field 'tvInternalIssues'", TextView.class);
    target.tvSiteIssues = Utils.findRequiredViewAsType(source, R.id.tv_site_issues, "field 'tvSiteIssues'", TextView.class);
    target.tvShFlag = Utils.findRequiredViewAsType(source, R.id.tv_sh_flag, "field 'tvShFlag'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateUserName = Utils.findRequiredViewAsType(source, R.id.tv_create_user_name, "field 'tvCreateUserName'", TextView.class);
    target.tvCreateOrgName = Utils.findRequiredViewAsType(source, R.id.tv_create_org_name, "field 'tvCreateOrgName'", TextView.class);
    // To add a view, put its lookup here and its null assignment at the same place in unbind().
    // Without the second step, the fragment keeps that view after unbinding.
    target.tvFieldCheckItems1 = Utils.findRequiredViewAsType(source, R.id.tv_field_check_items1, "field 'tvFieldCheckItems1'", TextView.class);
    target.tvFieldCheckItems2 = Utils.findRequiredViewAsType(source, R.id.tv_field_check_items2, "field 'tvFieldCheckItems2'", TextView.class);
    target.tvFieldCheckItems3 = Utils.findRequiredViewAsType(source, R.id.tv_field_check_items3, "field 'tvFieldCheckItems3'", TextView.class);
  }

  /**
   * Call this once the bound views are no longer used. After it runs, the fragment's view fields
   * are all null, so code that still touches them, such as target.tvNo.setText(...), throws a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied into a local first because this.target is cleared on the line after the
    // guard, yet the fields still have to be reached through it.
    GhxmcjXclWgqsDetailFragment target = this.target;
    // A second call finds a null target and throws IllegalStateException. For example, unbind()
    // followed by unbind() fails on the second call and changes nothing more.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so even if nulling were interrupted, a repeat
    // call would still hit the guard.
    this.target = null;

    // Setting each field to null drops the fragment's hold on the view hierarchy, so the views can
    // be garbage collected once nothing else refers to them.
    target.gljTitleBarView = null;
    target.tvXclId = null;
    target.tvNo = null;
    target.tvBatchNo = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvTownCode = null;
    target.tvProjectName = null;
    target.tvProjectCode = null;
    target.tvProjectType = null;
    target.tvBuildType = null;
    target.tvPlanMileage = null;
    target.tvStartYear = null;
    target.tvCompleteYear = null;
    target.tvTotalInvest = null;
    target.tvCentralInvest = null;
    target.tvProvinceInvest = null;
    target.tvLocalFund = null;
    target.tvHasHandoverReport = null;
    target.tvHasCostCert = null;
    target.tvSiteCheckReason = null;
    target.tvSpecialProject = null;
    target.tvPlanTotal = null;
    target.tvFirstClass = null;
    target.tvSecondClass = null;
    target.tvThirdClass = null;
    target.tvFourthDouble = null;
    target.tvFourthSingle = null;
    target.tvLowGrade = null;
    target.tvRoadWidth = null;
    target.tvRoadStructure = null;
    target.tvBuildTotal = null;
    target.tvBuildThird = null;
    target.tvBuildFourthDouble = null;
    target.tvRoadImprove = null;
    target.tvEstimateSubsidy = null;
    target.tvIssuedSubsidy = null;
    target.tvIssueBatch = null;
    target.tvIsQualified = null;
    target.tvUnqualifiedReason = null;
    target.tvTrackConsistent = null;
    target.tvCostPayment = null;
    target.tvPayeeUnit = null;
    target.tvActualTotal = null;
    target.tvActualThird = null;
    target.tvActualFourthDouble = null;
    target.tvActualFourthSingle = null;
    target.tvActualDoubleImprove = null;
    target.tvActualStructure = null;
    target.tvContractPrice = null;
    target.tvIsRecentProject = null;
    target.tvRealTotalMileage = null;
    target.tvWidthUnder55 = null;
    target.tvWidth5560 = null;
    target.tvDoubleLineMileage = null;
    target.tvWidth6065 = null;
    target.tvWidthOver65 = null;
    target.tvSuggestInclude = null;
    target.tvProblemType = null;
    target.tvInternalIssues = null;
    target.tvSiteIssues = null;
    target.tvShFlag = null;
    target.tvStatus = null;
    target.tvCreateTime = null;
    target.tvCreateUserName = null;
    target.tvCreateOrgName = null;
    target.tvFieldCheckItems1 = null;
    target.tvFieldCheckItems2 = null;
    // This is the last of the 69 fields set in the constructor. They are cleared in the same order
    // they were bound.
    target.tvFieldCheckItems3 = null;
  }
}
