/*
 * Connects the views of a review edit layout to fields of its fragment, and releases them again.
 * The constructor pulls each view from the root by resource id and type and assigns it to the
 * fragment. These are a title bar, a refresh layout, text views with their label text views, two
 * edit fields, and an attachment list with its empty-state text and add button. unbind nulls the
 * same fields and may succeed only once per binding.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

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

/**
 * Follows the same Unbinder contract as the other binding: build once with a fragment and its root
 * view, then call unbind once.
 */
public class YhcReviewEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind depends on this.
   */
  private YhcReviewEditFragment target;

  /**
   * Any missing id or wrong view class makes ButterKnife's required lookup throw, with the quoted
   * field description in its message. The layout must therefore supply every id below, and each
   * field's declared type must match the view in the layout.
   */
  public YhcReviewEditFragment_ViewBinding(YhcReviewEditFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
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
    // The two editable inputs are bound as EditText, while the time and label fields are plain
    // TextViews, so the fragment reads typed text only from these two.
    target.editReviewOrg = Utils.findRequiredViewAsType(source, R.id.yhc_review_org_edit, "field 'editReviewOrg'", EditText.class);
    target.editReviewPm = Utils.findRequiredViewAsType(source, R.id.yhc_review_pm_edit, "field 'editReviewPm'", EditText.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_label_txt, "field 'mLableAttach'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    // The attachment add button is bound last; any new view field needs a lookup here and a
    // matching null in unbind.
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_review_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    YhcReviewEditFragment target = this.target;
    // Guards against a double unbind: after the first call target is null, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the fragment once
    // unbind returns.
    this.target = null;

    // Every field assigned by the constructor is nulled here, so the fragment keeps no references
    // to views of the old layout.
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
