/*
 * Connects the views of one inflated layout to the view fields of a GhxmcjXclScapDetailFragment,
 * and later releases them, following ButterKnife's Unbinder contract. The constructor searches the
 * given root view for each resource id and stores the view it finds in the fragment field of the
 * same meaning. unbind drops the binding's own reference to the fragment and then sets every one
 * of those fields back to null. The binding holds the fragment between the two calls, so it must
 * be constructed before unbind is called, and unbind may run only once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Each instance pairs one fragment with one view tree. The caller keeps it as an Unbinder and
 * calls unbind when that view tree is discarded, so the fragment stops pointing at views that are
 * no longer shown.
 */
public class GhxmcjXclScapDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; unbind uses the null value to detect a
   * second call.
   */
  private GhxmcjXclScapDetailFragment target;

  /**
   * The fragment's view fields are assigned directly, so they must be visible from this package
   * and declared with the types used below. source is the root whose subtree is searched. Each
   * lookup throws IllegalStateException if the id is absent or the view has the wrong type, and
   * the quoted field text is used only in that message.
   */
  public GhxmcjXclScapDetailFragment_ViewBinding(GhxmcjXclScapDetailFragment target, View source) {
    // The target is stored before any lookup. If a later lookup throws, the fields already
    // assigned above it stay set on the fragment.
    this.target = target;

    // This is the only field bound as CommonTitleBarView; every other lookup below expects a
    // TextView, so a layout change to any of those ids must keep that type.
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    // The lookups are independent of each other, so their order matters only for which missing
    // view is reported first when the layout lacks several ids.
    target.tvXclId = Utils.findRequiredViewAsType(source, R.id.tv_xcl_id, "field 'tvXclId'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvBatchNo = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tvBatchNo'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvTownshipCode = Utils.findRequiredViewAsType(source, R.id.tv_township_code, "field 'tvTownshipCode'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_project_unique_code, "field 'tvProjectUniqueCode'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvConstructionNature = Utils.findRequiredViewAsType(source, R.id.tv_construction_nature, "field 'tvConstructionNature'", TextView.class);
    target.tvPlannedTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_planned_total_mileage, "field 'tvPlannedTotalMileage'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvCompletionYear = Utils.findRequiredViewAsType(source, R.id.tv_completion_year, "field 'tvCompletionYear'", TextView.class);
    target.tvTotalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_total_investment, "field 'tvTotalInvestment'", TextView.class);
    target.tvCentralInvestment = Utils.findRequiredViewAsType(source, R.id.tv_central_investment, "field 'tvCentralInvestment'", TextView.class);
    target.tvProvincialInvestment = Utils.findRequiredViewAsType(source, R.id.tv_provincial_investment, "field 'tvProvincialInvestment'", TextView.class);
    target.tvLocalSelfFunding = Utils.findRequiredViewAsType(source, R.id.tv_local_self_funding, "field 'tvLocalSelfFunding'", TextView.class);
    target.tvHasGovernmentSeal = Utils.findRequiredViewAsType(source, R.id.tv_has_government_seal, "field 'tvHasGovernmentSeal'", TextView.class);
    target.tvIsProjectNamed = Utils.findRequiredViewAsType(source, R.id.tv_is_project_named, "field 'tvIsProjectNamed'", TextView.class);
    // Every lookup is required, so adding a field here means adding the id to the layout and a
    // matching null assignment in unbind.
    target.tvFeasibilityApprovalNo = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_approval_no, "field 'tvFeasibilityApprovalNo'", TextView.class);
    target.tvFeasibilityApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_approval_date, "field 'tvFeasibilityApprovalDate'", TextView.class);
    target.tvFeasibilityTotalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_total_investment, "field 'tvFeasibilityTotalInvestment'", TextView.class);
    target.tvFeasibilityConstructionCost = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_construction_cost, "field 'tvFeasibilityConstructionCost'", TextView.class);
    target.tvFeasibilityConstructionMileage = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_construction_mileage, "field 'tvFeasibilityConstructionMileage'", TextView.class);
    target.tvPreliminaryDesignNo = Utils.findRequiredViewAsType(source, R.id.tv_preliminary_design_no, "field 'tvPreliminaryDesignNo'", TextView.class);
    target.tvPreliminaryApprovalUnit = Utils.findRequiredViewAsType(source, R.id.tv_preliminary_approval_unit, "field 'tvPreliminaryApprovalUnit'", TextView.class);
    target.tvPreliminaryApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_preliminary_approval_date, "field 'tvPreliminaryApprovalDate'", TextView.class);
    target.tvPreliminaryTotalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_preliminary_total_investment, "field 'tvPreliminaryTotalInvestment'", TextView.class);
    target.tvPreliminaryConstructionCost = Utils.findRequiredViewAsType(source, R.id.tv_preliminary_construction_cost, "field 'tvPreliminaryConstructionCost'", TextView.class);
    // This lookup sits among the preliminary design fields but depends on nothing around it;
    // moving it would change only the failure order described above.
    target.tvPavementWidth = Utils.findRequiredViewAsType(source, R.id.tv_pavement_width, "field 'tvPavementWidth'", TextView.class);
    target.tvPreliminaryConstructionMileage = Utils.findRequiredViewAsType(source, R.id.tv_preliminary_construction_mileage, "field 'tvPreliminaryConstructionMileage'", TextView.class);
    target.tvThirdGradePlusMileage = Utils.findRequiredViewAsType(source, R.id.tv_third_grade_plus_mileage, "field 'tvThirdGradePlusMileage'", TextView.class);
    target.tvFourthDoubleLaneMileage = Utils.findRequiredViewAsType(source, R.id.tv_fourth_double_lane_mileage, "field 'tvFourthDoubleLaneMileage'", TextView.class);
    target.tvFourthSingleLaneMileage = Utils.findRequiredViewAsType(source, R.id.tv_fourth_single_lane_mileage, "field 'tvFourthSingleLaneMileage'", TextView.class);
    target.tvPavementImprovementMileage = Utils.findRequiredViewAsType(source, R.id.tv_pavement_improvement_mileage, "field 'tvPavementImprovementMileage'", TextView.class);
    target.tvConstructionDesignNo = Utils.findRequiredViewAsType(source, R.id.tv_construction_design_no, "field 'tvConstructionDesignNo'", TextView.class);
    target.tvConstructionApprovalUnit = Utils.findRequiredViewAsType(source, R.id.tv_construction_approval_unit, "field 'tvConstructionApprovalUnit'", TextView.class);
    target.tvConstructionApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_construction_approval_date, "field 'tvConstructionApprovalDate'", TextView.class);
    target.tvConstructionTotalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_construction_total_investment, "field 'tvConstructionTotalInvestment'", TextView.class);
    target.tvConstructionConstructionCost = Utils.findRequiredViewAsType(source, R.id.tv_construction_construction_cost, "field 'tvConstructionConstructionCost'", TextView.class);
    target.tvIsPublicBidding = Utils.findRequiredViewAsType(source, R.id.tv_is_public_bidding, "field 'tvIsPublicBidding'", TextView.class);
    target.tvBiddingTime = Utils.findRequiredViewAsType(source, R.id.tv_bidding_time, "field 'tvBiddingTime'", TextView.class);
    target.tvHasBidNotice = Utils.findRequiredViewAsType(source, R.id.tv_has_bid_notice, "field 'tvHasBidNotice'", TextView.class);
    target.tvUploadMatchesWebsite = Utils.findRequiredViewAsType(source, R.id.tv_upload_matches_website, "field 'tvUploadMatchesWebsite'", TextView.class);
    target.tvContractSigningDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_signing_date, "field 'tvContractSigningDate'", TextView.class);
    target.tvContractAmount = Utils.findRequiredViewAsType(source, R.id.tv_contract_amount, "field 'tvContractAmount'", TextView.class);
    target.tvContractMileage = Utils.findRequiredViewAsType(source, R.id.tv_contract_mileage, "field 'tvContractMileage'", TextView.class);
    target.tvIsApprovalSystem = Utils.findRequiredViewAsType(source, R.id.tv_is_approval_system, "field 'tvIsApprovalSystem'", TextView.class);
    // The field name and the resource id differ only in case style, as for every other row, so
    // renaming one without the other breaks the build through R.id or the field reference.
    target.tvExceedEstimate10percent = Utils.findRequiredViewAsType(source, R.id.tv_exceed_estimate_10percent, "field 'tvExceedEstimate10percent'", TextView.class);
    target.tvApprovalLevelCompliant = Utils.findRequiredViewAsType(source, R.id.tv_approval_level_compliant, "field 'tvApprovalLevelCompliant'", TextView.class);
    target.tvBiddingCompliant = Utils.findRequiredViewAsType(source, R.id.tv_bidding_compliant, "field 'tvBiddingCompliant'", TextView.class);
    target.tvConstructionProgress = Utils.findRequiredViewAsType(source, R.id.tv_construction_progress, "field 'tvConstructionProgress'", TextView.class);
    target.tvTrackCollectionCondition = Utils.findRequiredViewAsType(source, R.id.tv_track_collection_condition, "field 'tvTrackCollectionCondition'", TextView.class);
    target.tvTrackConsistency = Utils.findRequiredViewAsType(source, R.id.tv_track_consistency, "field 'tvTrackConsistency'", TextView.class);
    target.tvPavementCondition = Utils.findRequiredViewAsType(source, R.id.tv_pavement_condition, "field 'tvPavementCondition'", TextView.class);
    target.tvSiteProblems = Utils.findRequiredViewAsType(source, R.id.tv_site_problems, "field 'tvSiteProblems'", TextView.class);
    target.tvSuggestions = Utils.findRequiredViewAsType(source, R.id.tv_suggestions, "field 'tvSuggestions'", TextView.class);
    // The remaining lookups follow the same pattern; odd names such as tvShFlag are kept exactly
    // as the fragment declares them.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShFlag = Utils.findRequiredViewAsType(source, R.id.tv_sh_flag, "field 'tvShFlag'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateUserName = Utils.findRequiredViewAsType(source, R.id.tv_create_user_name, "field 'tvCreateUserName'", TextView.class);
    // After this last assignment every listed field on the fragment is non-null until unbind runs.
    target.tvCreateOrgName = Utils.findRequiredViewAsType(source, R.id.tv_create_org_name, "field 'tvCreateOrgName'", TextView.class);
  }

  /**
   * Releases the views bound by the constructor; callers should invoke it once, when the
   * fragment's view is destroyed.
   */
  @Override
  public void unbind() {
    // The fragment is read into a local first, because the field is cleared before the view fields
    // are reset and the local is still needed for those assignments.
    GhxmcjXclScapDetailFragment target = this.target;
    // A second call finds the target already null and throws here instead of silently doing
    // nothing, which surfaces a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that, even if a later line failed, this binding would no
    // longer keep the fragment alive.
    this.target = null;

    // From here on each constructor assignment is undone one for one. A field bound above but
    // missing here would keep its old view reachable from the fragment after the view tree is
    // gone.
    target.gljTitleBarView = null;
    target.tvXclId = null;
    target.tvNo = null;
    target.tvBatchNo = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvTownshipCode = null;
    target.tvProjectName = null;
    target.tvProjectUniqueCode = null;
    target.tvProjectType = null;
    target.tvConstructionNature = null;
    target.tvPlannedTotalMileage = null;
    target.tvStartYear = null;
    target.tvCompletionYear = null;
    target.tvTotalInvestment = null;
    target.tvCentralInvestment = null;
    target.tvProvincialInvestment = null;
    target.tvLocalSelfFunding = null;
    target.tvHasGovernmentSeal = null;
    target.tvIsProjectNamed = null;
    // Fragment code that runs after unbind, such as a late callback, sees null in these fields and
    // must check for it before setting text.
    target.tvFeasibilityApprovalNo = null;
    target.tvFeasibilityApprovalDate = null;
    target.tvFeasibilityTotalInvestment = null;
    target.tvFeasibilityConstructionCost = null;
    target.tvFeasibilityConstructionMileage = null;
    target.tvPreliminaryDesignNo = null;
    target.tvPreliminaryApprovalUnit = null;
    target.tvPreliminaryApprovalDate = null;
    target.tvPreliminaryTotalInvestment = null;
    target.tvPreliminaryConstructionCost = null;
    target.tvPavementWidth = null;
    target.tvPreliminaryConstructionMileage = null;
    target.tvThirdGradePlusMileage = null;
    target.tvFourthDoubleLaneMileage = null;
    target.tvFourthSingleLaneMileage = null;
    target.tvPavementImprovementMileage = null;
    target.tvConstructionDesignNo = null;
    target.tvConstructionApprovalUnit = null;
    target.tvConstructionApprovalDate = null;
    target.tvConstructionTotalInvestment = null;
    target.tvConstructionConstructionCost = null;
    target.tvIsPublicBidding = null;
    target.tvBiddingTime = null;
    target.tvHasBidNotice = null;
    target.tvUploadMatchesWebsite = null;
    target.tvContractSigningDate = null;
    target.tvContractAmount = null;
    target.tvContractMileage = null;
    target.tvIsApprovalSystem = null;
    target.tvExceedEstimate10percent = null;
    target.tvApprovalLevelCompliant = null;
    target.tvBiddingCompliant = null;
    target.tvConstructionProgress = null;
    target.tvTrackCollectionCondition = null;
    target.tvTrackConsistency = null;
    target.tvPavementCondition = null;
    target.tvSiteProblems = null;
    target.tvSuggestions = null;
    target.tvStatus = null;
    target.tvShFlag = null;
    target.tvCreateTime = null;
    target.tvCreateUserName = null;
    // This is the last field; once it is cleared the fragment holds no reference into the
    // discarded view tree through this binding.
    target.tvCreateOrgName = null;
  }
}
