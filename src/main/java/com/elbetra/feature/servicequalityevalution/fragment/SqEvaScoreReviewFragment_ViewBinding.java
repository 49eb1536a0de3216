/*
 * Binds sixteen view fields of SqEvaScoreReviewFragment to views found by id under a root view,
 * and clears them on unbind. The constructor must run first and fills every field; unbind nulls
 * the same fields and releases the fragment, throwing if it is called again.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;

public final class SqEvaScoreReviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; its null state is what marks the
   * bindings as cleared.
   */
  private SqEvaScoreReviewFragment target;

  public SqEvaScoreReviewFragment_ViewBinding(SqEvaScoreReviewFragment target, View source) {
    this.target = target;

    // Each lookup takes a view id, a field description used in the error when the view is missing
    // or of another type, and the class the view is cast to; a missing id stops construction with
    // an exception.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    // The radio group and its two buttons are bound as separate fields, so each is reachable on
    // its own.
    target.rgReviewResult = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_result_rg, "field 'rgReviewResult'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_result_yes_ck, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_result_no_ck, "field 'rbNo'", RadioButton.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mEditReviewAdvice = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_advice_txt, "field 'mEditReviewAdvice'", EditText.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
    target.mTxtObjectionSqr = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_sqr_tv, "field 'mTxtObjectionSqr'", TextView.class);
    target.mTxtObjectionTel = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_tel_tv, "field 'mTxtObjectionTel'", TextView.class);
    target.mTxtObjectionContent = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_content_tv, "field 'mTxtObjectionContent'", TextView.class);
    target.mRvObjectionFile = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_obj_file_rv, "field 'mRvObjectionFile'", RecyclerView.class);
    // The problem detail view is a custom view class, looked up and cast the same way as the
    // platform widgets.
    target.mSqEvaProblemDetailView = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_eva_problem_detail_view, "field 'mSqEvaProblemDetailView'", SqEvaProblemDetailView.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_send_btn, "field 'mBtnDone'", QMUIRoundButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after the field is
    // nulled; nulling first means a repeated call throws rather than clearing twice.
    SqEvaScoreReviewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field set in the constructor is reset here, so the fragment keeps no reference to
    // these views once unbound.
    target.titleBarView = null;
    target.rgReviewResult = null;
    target.rbYes = null;
    target.rbNo = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mLinSingEdit = null;
    target.mEditReviewAdvice = null;
    target.mRvPhoto = null;
    target.mTxtObjectionSqr = null;
    target.mTxtObjectionTel = null;
    target.mTxtObjectionContent = null;
    target.mRvObjectionFile = null;
    target.mSqEvaProblemDetailView = null;
    target.mBtnDone = null;
    target.refreshLayout = null;
  }
}
