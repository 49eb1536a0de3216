/*
 * Wires a review edit fragment to its layout by looking up nineteen views by id under a root view
 * and assigning them to the fragment's fields, then clearing them again on unbind. The fields are
 * assigned directly, so each must be reachable from this class in the same package. The stored
 * target is the only state: it is non-null from construction until the first unbind, and a second
 * unbind throws. The set of fields cleared in unbind matches the set bound in the constructor, one
 * for one.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcReviewEditFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor, then cleared by unbind; a null value marks the bindings as
   * already released.
   */
  private YhcReviewEditFragment target;

  /**
   * Every id below must exist under source with the requested type, or construction stops with an
   * exception at the first bad one.
   */
  public YhcReviewEditFragment_ViewBinding(YhcReviewEditFragment target, View source) {
    this.target = target;

    // The quoted name only labels the error message. For example, if yhc_review_pm_edit were
    // missing, the error would name field 'editReviewPm', and the fourteen fields bound before it
    // would already be set.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The view must implement the RefreshLayout interface, since the lookup casts to that type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvReviewContractTime = Utils.findRequiredViewAsType(source, R.id.edit_review_contract_sign_time_tv, "field 'tvReviewContractTime'", TextView.class);
    target.tvExpertSurveyTime = Utils.findRequiredViewAsType(source, R.id.edit_expert_survey_time_tv, "field 'tvExpertSurveyTime'", TextView.class);
    target.tvReviewMeetingTime = Utils.findRequiredViewAsType(source, R.id.edit_review_meeting_time_tv, "field 'tvReviewMeetingTime'", TextView.class);
    target.tvReviewConfirmFileTime = Utils.findRequiredViewAsType(source, R.id.edit_confirm_file_time_tv, "field 'tvReviewConfirmFileTime'", TextView.class);
    target.tvReviewThyy = Utils.findRequiredViewAsType(source, R.id.yhc_review_thyh_txt, "field 'tvReviewThyy'", TextView.class);
    target.tvReviewOrgLabel = Utils.findRequiredViewAsType(source, R.id.yhc_review_org_label_txt, "field 'tvReviewOrgLabel'", TextView.class);
    target.tvReviewContractTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_review_contract_sign_time_label_txt, "field 'tvReviewContractTimeLabel'", TextView.class);
    target.tvExpertSurveyTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_expert_survey_time_label_txt, "field 'tvExpertSurveyTimeLabel'", TextView.class);
    target.tvReviewMeetingTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_review_meeting_time_label_tv, "field 'tvReviewMeetingTimeLabel'", TextView.class);
    target.tvReviewConfirmFileTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_confirm_file_time_label_tv, "field 'tvReviewConfirmFileTimeLabel'", TextView.class);
    target.tvReviewPmLabel = Utils.findRequiredViewAsType(source, R.id.yhc_review_pm_label_txt, "field 'tvReviewPmLabel'", TextView.class);
    target.editReviewOrg = Utils.findRequiredViewAsType(source, R.id.yhc_review_org_edit, "field 'editReviewOrg'", EditText.class);
    target.editReviewPm = Utils.findRequiredViewAsType(source, R.id.yhc_review_pm_edit, "field 'editReviewPm'", EditText.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_label_txt, "field 'mLableAttach'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    // The add button is the last binding, so it is assigned only if all eighteen earlier lookups
    // succeeded.
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and the member is cleared before any field is touched, so
    // the guard below sees null on any later call.
    YhcReviewEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view field is reset here, in the same order as the constructor, so no view from
    // the old layout stays reachable through the fragment.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.tvReviewContractTime = null;
    target.tvExpertSurveyTime = null;
    target.tvReviewMeetingTime = null;
    target.tvReviewConfirmFileTime = null;
    target.tvReviewThyy = null;
    target.tvReviewOrgLabel = null;
    target.tvReviewContractTimeLabel = null;
    target.tvExpertSurveyTimeLabel = null;
    target.tvReviewMeetingTimeLabel = null;
    target.tvReviewConfirmFileTimeLabel = null;
    target.tvReviewPmLabel = null;
    target.editReviewOrg = null;
    target.editReviewPm = null;
    target.mLableAttach = null;
    target.mAttachRvList = null;
    target.mTxtNoAttach = null;
    target.mAddBtn = null;
  }
}
