/*
 * Binds twenty views of the objection-review screen into the fragment's fields by resource id and
 * nulls them all again on unbind. They cover the review-result radio group and its two buttons,
 * the signature image, add-sign text and edit area, and the advice input with its tip. They also
 * cover a photo list, three objection texts, an objection file list, a custom problem detail view,
 * a done button, a refresh layout, minus and add buttons and a rate text. Every lookup runs in the
 * constructor, so the layout must be inflated first, and unbind works only once.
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

public final class SqEvaObjectionReviewFragment_ViewBinding implements Unbinder {
    /**
     * Kept only between construction and unbind; null marks the binding as released.
     */
    private SqEvaObjectionReviewFragment target;

    /**
     * Lookups run in a fixed order; if one throws because its id is missing or has another type,
     * the fields before it are already set and the rest are left untouched.
     */
    public SqEvaObjectionReviewFragment_ViewBinding(SqEvaObjectionReviewFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        // The radio group and its two buttons are bound separately, so the fragment can reach each
        // button directly and not only through the group.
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
        // The view must be an SqEvaProblemDetailView or a subclass; the type check inside the
        // lookup rejects any other class.
        target.mSqEvaProblemDetailView = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_eva_problem_detail_view, "field 'mSqEvaProblemDetailView'", SqEvaProblemDetailView.class);
        target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_send_btn, "field 'mBtnDone'", QMUIRoundButton.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTxtReviewAdviceTip = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_advice_tip_txt, "field 'mTxtReviewAdviceTip'", TextView.class);
        // mBtnMinus and mBtnAdd are checked as QMUIRoundButton even though their ids end in _txt;
        // the lookup checks only the view's runtime type, never the id name.
        target.mBtnMinus = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_minus_txt, "field 'mBtnMinus'", QMUIRoundButton.class);
        target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_add_txt, "field 'mBtnAdd'", QMUIRoundButton.class);
        target.mTxtRate = Utils.findRequiredViewAsType(source, R.id.sq_eva_objection_review_rate_txt, "field 'mTxtRate'", TextView.class);
    }

    @Override
    public void unbind() {
        SqEvaObjectionReviewFragment target = this.target;
        // Throws on a repeated unbind rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so the check above catches every later call.
        this.target = null;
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
        target.mTxtReviewAdviceTip = null;
        target.mBtnMinus = null;
        target.mBtnAdd = null;
        target.mTxtRate = null;
    }
}
