/*
 * Binds 33 views from one layout into fields of an ApprovalNotifyFragment and releases them all on
 * unbind. The constructor walks the ids in a fixed order, resolving each under the given root
 * view, checking its class and storing it on the fragment, which it keeps as target. unbind nulls
 * the same fields in the same order and then refuses any further call. The layout therefore has to
 * contain every listed id, including those whose names lack the notify_list_add prefix.
 */
package com.elbetra.feature.servicecheck.fragment.review;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ApprovalNotifyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment is set once in the constructor and nulled by unbind, so null means the
   * bindings are gone.
   */
  private ApprovalNotifyFragment target;

  public ApprovalNotifyFragment_ViewBinding(ApprovalNotifyFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is not found under source or the view is not an instance of
    // the given class, and the quoted field name appears in the error. Earlier fields stay
    // assigned when a later lookup fails, so a failure at mBtnSend leaves 22 fields set.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_list_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtZltjsx = Utils.findRequiredViewAsType(source, R.id.notify_list_add_zltjsx_txt, "field 'mTxtZltjsx'", TextView.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.notify_list_add_jcr_txt, "field 'mTxtJcr'", TextView.class);
    target.mTxtTipJcr = Utils.findRequiredViewAsType(source, R.id.notify_list_add_jcr_tip_txt, "field 'mTxtTipJcr'", TextView.class);
    target.mTxtGsmc = Utils.findRequiredViewAsType(source, R.id.notify_list_add_gsmc_txt, "field 'mTxtGsmc'", TextView.class);
    target.mTxtTipGsmc = Utils.findRequiredViewAsType(source, R.id.notify_list_add_gsmc_tip_tv, "field 'mTxtTipGsmc'", TextView.class);
    target.mLlGsmc = Utils.findRequiredViewAsType(source, R.id.notify_list_add_gsmc_ll, "field 'mLlGsmc'", LinearLayout.class);
    target.mLlZltjsx = Utils.findRequiredViewAsType(source, R.id.notify_list_add_zltjsx_ll, "field 'mLlZltjsx'", LinearLayout.class);
    target.mTxtBztip = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_tip_tv, "field 'mTxtBztip'", TextView.class);
    target.mLlReviewObj = Utils.findRequiredViewAsType(source, R.id.review_objection_ll, "field 'mLlReviewObj'", LinearLayout.class);
    // Two signature slots are bound. This review one comes from notify_list_add_sign_result_img
    // and notify_list_add_sign_txt. A separate sqr one further down comes from
    // notify_list_add_sign_sqr_result_img and notify_list_add_sqr_sign_txt.
    target.mImgReviewSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgReviewSign'", ImageView.class);
    target.mTxtReviewNoSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtReviewNoSign'", TextView.class);
    target.mTvDeduct = Utils.findRequiredViewAsType(source, R.id.notify_list_add_deduct_txt, "field 'mTvDeduct'", TextView.class);
    target.mTvReviewReason = Utils.findRequiredViewAsType(source, R.id.notify_list_add_fhyj_txt, "field 'mTvReviewReason'", TextView.class);
    // Ids here mix the notify_list_add, notify_list_review and problem_detail_jczp prefixes, and
    // each one still has to exist in this one layout or construction stops at that line.
    target.mTvReviewNoData = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczp_review_no_data_txt, "field 'mTvReviewNoData'", TextView.class);
    target.mRvReviewObjection = Utils.findRequiredViewAsType(source, R.id.notify_list_review_zp_rv_list, "field 'mRvReviewObjection'", RecyclerView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mLinBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_lin, "field 'mLinBz'", LinearLayout.class);
    target.mLlFj = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczp_fjzl_ll, "field 'mLlFj'", LinearLayout.class);
    target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
    // The view is checked against ListEmptyView, so a view of any other class under this id makes
    // the lookup throw.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_list_add_send_btn, "field 'mBtnSend'", Button.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
    target.mTxtNoImg = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczp_no_data_txt, "field 'mTxtNoImg'", TextView.class);
    target.mRlSqrSign = Utils.findRequiredViewAsType(source, R.id.sqr_sign_rl, "field 'mRlSqrSign'", RelativeLayout.class);
    target.mImgSqrSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_sqr_result_img, "field 'mImgSqrSign'", ImageView.class);
    target.mTxtSqrNoSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sqr_sign_txt, "field 'mTxtSqrNoSign'", TextView.class);
    // Both of these buttons are typed as QMUIRoundButton, unlike mBtnSend above, which is a plain
    // Button.
    target.mBtnAccept = Utils.findRequiredViewAsType(source, R.id.notify_list_add_accept_btn, "field 'mBtnAccept'", QMUIRoundButton.class);
    target.mBtnDeny = Utils.findRequiredViewAsType(source, R.id.notify_list_add_deny_btn, "field 'mBtnDeny'", QMUIRoundButton.class);
    target.mLlObjectionDetail = Utils.findRequiredViewAsType(source, R.id.objection_detail_ll, "field 'mLlObjectionDetail'", LinearLayout.class);
    target.mLlReviewOrg = Utils.findRequiredViewAsType(source, R.id.notify_list_review_org_ll, "field 'mLlReviewOrg'", LinearLayout.class);
    // The view is expected to be a RadioButton; a view of any other class under this id fails the
    // type check.
    target.mBtnReviewOrg = Utils.findRequiredViewAsType(source, R.id.notify_list_review_org_btn, "field 'mBtnReviewOrg'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ApprovalNotifyFragment target = this.target;
    // Second and later calls land here and throw, because the first call nulled this.target before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled one per binding made in the constructor; a field added there without a
    // matching line here would keep its view after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtZltjsx = null;
    target.mTxtJcr = null;
    target.mTxtTipJcr = null;
    target.mTxtGsmc = null;
    target.mTxtTipGsmc = null;
    target.mLlGsmc = null;
    target.mLlZltjsx = null;
    target.mTxtBztip = null;
    target.mLlReviewObj = null;
    target.mImgReviewSign = null;
    target.mTxtReviewNoSign = null;
    target.mTvDeduct = null;
    target.mTvReviewReason = null;
    target.mTvReviewNoData = null;
    target.mRvReviewObjection = null;
    target.mEditBz = null;
    target.mLinBz = null;
    target.mLlFj = null;
    target.mPrblemRvList = null;
    target.mEmptyView = null;
    target.mBtnSend = null;
    target.mRvPhoto = null;
    target.mTxtNoImg = null;
    target.mRlSqrSign = null;
    target.mImgSqrSign = null;
    target.mTxtSqrNoSign = null;
    target.mBtnAccept = null;
    target.mBtnDeny = null;
    target.mLlObjectionDetail = null;
    target.mLlReviewOrg = null;
    target.mBtnReviewOrg = null;
  }
}
