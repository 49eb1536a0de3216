/*
 * Fills twenty-eight view fields of a SqEvaProblemDetailView from ids under a root view, and
 * unbind sets all twenty-eight back to null. A one-argument constructor searches the view's own
 * children, while the two-argument form accepts a separate root. The fields are written directly,
 * so their declared types must accept the classes requested here. For example, mTvStatus is
 * requested as a QMUIRoundButton, and mBtnAdd and mBtnMinus are also requested as QMUIRoundButton.
 */
package com.elbetra.feature.servicequalityevalution.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class SqEvaProblemDetailView_ViewBinding implements Unbinder {
  private SqEvaProblemDetailView target;

  /**
   * Passing target twice makes the view itself the root searched for every id below.
   */
  public SqEvaProblemDetailView_ViewBinding(SqEvaProblemDetailView target) {
    this(target, target);
  }

  /**
   * The twenty-eight lookups run in order. The first missing id or mismatched class throws
   * IllegalStateException naming that field, and any fields assigned before it stay assigned.
   */
  public SqEvaProblemDetailView_ViewBinding(SqEvaProblemDetailView target, View source) {
    this.target = target;

    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_time_ll, "field 'mLlTime'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_time_tv, "field 'mTvTime'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_month_tv, "field 'mTvMonth'", TextView.class);
    target.mTvRoad = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_road_tv, "field 'mTvRoad'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_company_tv, "field 'mTvCompany'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_content_tv, "field 'mTvContent'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_category_tv, "field 'mTvCategory'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_type_tv, "field 'mTvType'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_score_tv, "field 'mTvScore'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_rate_tv, "field 'mTvRate'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_note_tv, "field 'mTvNote'", TextView.class);
    target.mTvFeedBack = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_feedback_tv, "field 'mTvFeedBack'", TextView.class);
    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_org_tv, "field 'mTvOrg'", TextView.class);
    target.mTvReviewResult = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_review_result_tv, "field 'mTvReviewResult'", TextView.class);
    target.mTvComeFrom = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_come_from_tv, "field 'mTvComeFrom'", TextView.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_file_rv, "field 'mRvFile'", RecyclerView.class);
    // Requested as QMUIRoundButton, so the view at this id must be that class (or a subclass), and
    // the field must be declared to hold it.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_status_tv, "field 'mTvStatus'", QMUIRoundButton.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_no_data_txt, "field 'mTvNoData'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_no_tv, "field 'mTvNo'", TextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_standard_tv, "field 'mTvStandard'", TextView.class);
    target.mTvScoreNum = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_score_num_tv, "field 'mTvScoreNum'", TextView.class);
    // The add and minus controls are bound as QMUIRoundButton from ids ending in _tv; the class
    // requested here, not the id, decides the type check.
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_add_tv, "field 'mBtnAdd'", QMUIRoundButton.class);
    target.mBtnMinus = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_minus_tv, "field 'mBtnMinus'", QMUIRoundButton.class);
    target.mTvRateDetail = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_rate_detail_tv, "field 'mTvRateDetail'", TextView.class);
    // This id does not carry the sq_eva_problem_detail_ prefix the others share, so renaming the
    // layout entries must keep it as written here.
    target.mLlShowGrade = Utils.findRequiredViewAsType(source, R.id.show_grade_ll, "field 'mLlShowGrade'", LinearLayout.class);
    target.mTxtShowGrade = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_show_grade_tv, "field 'mTxtShowGrade'", TextView.class);
    target.mTxtSettingShowGrade = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_show_grade_setting_tv, "field 'mTxtSettingShowGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the member before clearing the fields makes any second unbind hit the null check and
    // throw.
    SqEvaProblemDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so none of these views stays referenced
    // by the detail view after unbind.
    target.mLlTime = null;
    target.mTvTime = null;
    target.mTvMonth = null;
    target.mTvRoad = null;
    target.mTvCompany = null;
    target.mTvContent = null;
    target.mTvCategory = null;
    target.mTvType = null;
    target.mTvScore = null;
    target.mTvRate = null;
    target.mTvNote = null;
    target.mTvFeedBack = null;
    target.mTvOrg = null;
    target.mTvReviewResult = null;
    target.mTvComeFrom = null;
    target.mRvFile = null;
    target.mTvStatus = null;
    target.mTvNoData = null;
    target.mTvTitle = null;
    target.mTvNo = null;
    target.mTvStandard = null;
    target.mTvScoreNum = null;
    target.mBtnAdd = null;
    target.mBtnMinus = null;
    target.mTvRateDetail = null;
    target.mLlShowGrade = null;
    target.mTxtShowGrade = null;
    target.mTxtSettingShowGrade = null;
  }
}
