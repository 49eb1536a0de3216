/*
 * Connects the detail fragment's view fields to its inflated layout and later releases them. The
 * constructor takes the fragment and a root view, looks up each id under that root and assigns the
 * result to the matching field, checking both that the view exists and that it has the expected
 * class. unbind reverses this: it sets the same fields to null and drops the fragment, and it can
 * run only once per binding object. The constructor must run before any fragment code reads its
 * views, and unbind after the last such read.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjGsdDetail26Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private GhxmcjGsdDetail26Fragment target;

  /**
   * source is the hierarchy searched for every id, so views outside it are not found.
   */
  public GhxmcjGsdDetail26Fragment_ViewBinding(GhxmcjGsdDetail26Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and text such as "field 'gljTitleBarView'" names the field in that message; the title bar is
    // the only field typed as CommonTitleBarView, and the rest are TextView.
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    // Each id maps to exactly one field, e.g. R.id.tv_gsd_id to tvGsdId; renaming an id in the
    // layout or a field in the fragment means changing the matching line here and in unbind.
    target.tvGsdId = Utils.findRequiredViewAsType(source, R.id.tv_gsd_id, "field 'tvGsdId'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvBatchNo = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tvBatchNo'", TextView.class);
    target.tvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'tvApplyType'", TextView.class);
    target.tvNeedSiteCheck = Utils.findRequiredViewAsType(source, R.id.tv_need_site_check, "field 'tvNeedSiteCheck'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvTownshipCode = Utils.findRequiredViewAsType(source, R.id.tv_township_code, "field 'tvTownshipCode'", TextView.class);
    target.tvConstructNature = Utils.findRequiredViewAsType(source, R.id.tv_construct_nature, "field 'tvConstructNature'", TextView.class);
    target.tvPlannedMileage = Utils.findRequiredViewAsType(source, R.id.tv_planned_mileage, "field 'tvPlannedMileage'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvCompleteYear = Utils.findRequiredViewAsType(source, R.id.tv_complete_year, "field 'tvCompleteYear'", TextView.class);
    target.tvTotalInvest = Utils.findRequiredViewAsType(source, R.id.tv_total_invest, "field 'tvTotalInvest'", TextView.class);
    target.tvCentralInvest = Utils.findRequiredViewAsType(source, R.id.tv_central_invest, "field 'tvCentralInvest'", TextView.class);
    target.tvProvinceInvest = Utils.findRequiredViewAsType(source, R.id.tv_province_invest, "field 'tvProvinceInvest'", TextView.class);
    target.tvLocalFund = Utils.findRequiredViewAsType(source, R.id.tv_local_fund, "field 'tvLocalFund'", TextView.class);
    target.tvHasGovSeal = Utils.findRequiredViewAsType(source, R.id.tv_has_gov_seal, "field 'tvHasGovSeal'", TextView.class);
    target.tvFeasibilityNo = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_no, "field 'tvFeasibilityNo'", TextView.class);
    target.tvFeasibilityDate = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_date, "field 'tvFeasibilityDate'", TextView.class);
    target.tvFeasibilityNature = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_nature, "field 'tvFeasibilityNature'", TextView.class);
    target.tvFeasibilityScale = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_scale, "field 'tvFeasibilityScale'", TextView.class);
    target.tvFeasibilityTotal = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_total, "field 'tvFeasibilityTotal'", TextView.class);
    target.tvFeasibilityConstructionCost = Utils.findRequiredViewAsType(source, R.id.tv_feasibility_construction_cost, "field 'tvFeasibilityConstructionCost'", TextView.class);
    // Lookups follow the fragment's section order, but no lookup depends on another, so the order
    // only mirrors the declarations.
    target.tvIsPublicBid = Utils.findRequiredViewAsType(source, R.id.tv_is_public_bid, "field 'tvIsPublicBid'", TextView.class);
    target.tvIsBidOnline = Utils.findRequiredViewAsType(source, R.id.tv_is_bid_online, "field 'tvIsBidOnline'", TextView.class);
    target.tvHasBidNotice = Utils.findRequiredViewAsType(source, R.id.tv_has_bid_notice, "field 'tvHasBidNotice'", TextView.class);
    target.tvUploadMatchWebsite = Utils.findRequiredViewAsType(source, R.id.tv_upload_match_website, "field 'tvUploadMatchWebsite'", TextView.class);
    target.tvContractDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_date, "field 'tvContractDate'", TextView.class);
    target.tvContractAmount = Utils.findRequiredViewAsType(source, R.id.tv_contract_amount, "field 'tvContractAmount'", TextView.class);
    target.tvIsHandover = Utils.findRequiredViewAsType(source, R.id.tv_is_handover, "field 'tvIsHandover'", TextView.class);
    target.tvAcceptDate = Utils.findRequiredViewAsType(source, R.id.tv_accept_date, "field 'tvAcceptDate'", TextView.class);
    target.tvHandoverAmount = Utils.findRequiredViewAsType(source, R.id.tv_handover_amount, "field 'tvHandoverAmount'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvIsStarted = Utils.findRequiredViewAsType(source, R.id.tv_is_started, "field 'tvIsStarted'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'tvCurrentStatus'", TextView.class);
    target.tvHasWorkSite = Utils.findRequiredViewAsType(source, R.id.tv_has_work_site, "field 'tvHasWorkSite'", TextView.class);
    target.tvStopReason = Utils.findRequiredViewAsType(source, R.id.tv_stop_reason, "field 'tvStopReason'", TextView.class);
    target.tvStartEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_end_point, "field 'tvStartEndPoint'", TextView.class);
    target.tvCollectMileage = Utils.findRequiredViewAsType(source, R.id.tv_collect_mileage, "field 'tvCollectMileage'", TextView.class);
    target.tvTrackConsistency = Utils.findRequiredViewAsType(source, R.id.tv_track_consistency, "field 'tvTrackConsistency'", TextView.class);
    target.tvIsApprovalConsistent = Utils.findRequiredViewAsType(source, R.id.tv_is_approval_consistent, "field 'tvIsApprovalConsistent'", TextView.class);
    target.tvSuggestInBatch = Utils.findRequiredViewAsType(source, R.id.tv_suggest_in_batch, "field 'tvSuggestInBatch'", TextView.class);
    target.tvProblemType = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'tvProblemType'", TextView.class);
    target.tvOfficeProblems = Utils.findRequiredViewAsType(source, R.id.tv_office_problems, "field 'tvOfficeProblems'", TextView.class);
    target.tvSiteProblems = Utils.findRequiredViewAsType(source, R.id.tv_site_problems, "field 'tvSiteProblems'", TextView.class);
    // The footer fields are looked up last; if any earlier lookup throws, the fields after it stay
    // unassigned.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateUserName = Utils.findRequiredViewAsType(source, R.id.tv_create_user_name, "field 'tvCreateUserName'", TextView.class);
    target.tvCreateOrgName = Utils.findRequiredViewAsType(source, R.id.tv_create_org_name, "field 'tvCreateOrgName'", TextView.class);
  }

  /**
   * Releases the fragment's references to its views; a second call on the same object throws
   * IllegalStateException rather than doing nothing.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below after this.target
    // has been set to null.
    GhxmcjGsdDetail26Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call hit the check above.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a field added to the
    // constructor must be added here too, or the fragment keeps a reference to its old view.
    target.gljTitleBarView = null;
    target.tvGsdId = null;
    target.tvNo = null;
    target.tvBatchNo = null;
    target.tvApplyType = null;
    target.tvNeedSiteCheck = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvTownshipCode = null;
    target.tvConstructNature = null;
    target.tvPlannedMileage = null;
    target.tvStartYear = null;
    target.tvCompleteYear = null;
    target.tvTotalInvest = null;
    target.tvCentralInvest = null;
    target.tvProvinceInvest = null;
    target.tvLocalFund = null;
    target.tvHasGovSeal = null;
    target.tvFeasibilityNo = null;
    target.tvFeasibilityDate = null;
    target.tvFeasibilityNature = null;
    target.tvFeasibilityScale = null;
    target.tvFeasibilityTotal = null;
    target.tvFeasibilityConstructionCost = null;
    target.tvIsPublicBid = null;
    target.tvIsBidOnline = null;
    target.tvHasBidNotice = null;
    target.tvUploadMatchWebsite = null;
    target.tvContractDate = null;
    target.tvContractAmount = null;
    target.tvIsHandover = null;
    target.tvAcceptDate = null;
    target.tvHandoverAmount = null;
    target.tvCheckDate = null;
    target.tvIsStarted = null;
    target.tvCurrentStatus = null;
    target.tvHasWorkSite = null;
    target.tvStopReason = null;
    target.tvStartEndPoint = null;
    target.tvCollectMileage = null;
    target.tvTrackConsistency = null;
    target.tvIsApprovalConsistent = null;
    target.tvSuggestInBatch = null;
    target.tvProblemType = null;
    target.tvOfficeProblems = null;
    target.tvSiteProblems = null;
    target.tvStatus = null;
    target.tvCreateTime = null;
    target.tvCreateUserName = null;
    // After this last assignment, the fragment holds no view references from this binding.
    target.tvCreateOrgName = null;
  }
}
