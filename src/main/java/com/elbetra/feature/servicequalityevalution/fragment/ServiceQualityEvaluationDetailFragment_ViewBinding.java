/*
 * Connects ServiceQualityEvaluationDetailFragment to its detail layout. The constructor fills
 * seven fields from views found by id under source: the title bar, the problem detail view, four
 * round buttons and the problem list view. unbind sets every one of them back to null. The target
 * reference is held between the two calls and cleared by unbind, so a second unbind is rejected.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicequalityevalution.view.SqCheckProblemListView;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;

public final class ServiceQualityEvaluationDetailFragment_ViewBinding implements Unbinder {
  private ServiceQualityEvaluationDetailFragment target;

  public ServiceQualityEvaluationDetailFragment_ViewBinding(
      ServiceQualityEvaluationDetailFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_detail_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mDetailView = Utils.findRequiredViewAsType(source, R.id.sq_eva_detail_view, "field 'mDetailView'", SqEvaProblemDetailView.class);
    // The four buttons are each looked up by a distinct id. Each lookup throws if its view is
    // missing or is not a QMUIRoundButton, so all four ids must be present in the inflated layout.
    target.btnNoObjection = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_no_objection_btn, "field 'btnNoObjection'", QMUIRoundButton.class);
    target.btnSubmitObjection = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_submit_objection_btn, "field 'btnSubmitObjection'", QMUIRoundButton.class);
    target.btnReviewObjection = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_review_btn, "field 'btnReviewObjection'", QMUIRoundButton.class);
    target.btnScoreReview = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_score_review_btn, "field 'btnScoreReview'", QMUIRoundButton.class);
    target.sqCheckProblemListView = Utils.findRequiredViewAsType(source, R.id.sq_eva_problem_list_view, "field 'sqCheckProblemListView'", SqCheckProblemListView.class);
  }

  @Override
  public void unbind() {
    ServiceQualityEvaluationDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above turns any repeated unbind into an
    // IllegalStateException instead of a silent second pass.
    this.target = null;

    target.titleBarView = null;
    target.mDetailView = null;
    target.btnNoObjection = null;
    target.btnSubmitObjection = null;
    target.btnReviewObjection = null;
    target.btnScoreReview = null;
    target.sqCheckProblemListView = null;
  }
}
