/*
 * Binds the fragment's view fields to views in its inflated layout and releases them again. The
 * constructor stores the fragment, then looks up each view by resource id under the given source
 * view, casts it to the listed class and assigns it to the matching fragment field. `unbind` sets
 * every one of those fields to null and clears the stored fragment. The constructor must run
 * first, and `unbind` may then be called only once, because a second call finds no fragment and
 * throws.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MinorRepairRwdNoFlowDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until `unbind`, and null
   * afterwards marks the bindings as cleared.
   */
  private MinorRepairRwdNoFlowDetailFragment target;

  /**
   * Each `findRequiredViewAsType` call searches under `source` for the id, casts the result to the
   * given class and uses the quoted field description when it reports a failure. A missing id or a
   * view of the wrong class therefore fails during construction, not later in the fragment.
   */
  public MinorRepairRwdNoFlowDetailFragment_ViewBinding(
      MinorRepairRwdNoFlowDetailFragment target,
      View source) {
    // Stored before any lookup, so `unbind` can reach the fragment once the constructor has
    // returned.
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cons_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.tvRepairProj = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_repair_proj_tv, "field 'tvRepairProj'", TextView.class);
    // Although named like an edit field, this one is bound as a `TextView`, so the fragment's
    // field type must accept a `TextView`.
    target.editRwdNum = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_num_edit, "field 'editRwdNum'", TextView.class);
    target.editRwdName = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_name_edit, "field 'editRwdName'", EditText.class);
    target.editRwdContent = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_repair_content_tv, "field 'editRwdContent'", EditText.class);
    target.tvRwdNoticeDate = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_notice_date_tv, "field 'tvRwdNoticeDate'", TextView.class);
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.minor_repair_construct_org_tv, "field 'tvSg'", TextView.class);
    target.tvJl = Utils.findRequiredViewAsType(source, R.id.minor_repair_supervision_org_tv, "field 'tvJl'", TextView.class);
    // Only the view reference is bound here, and no click listener is attached, so save handling
    // must be wired up in the fragment.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'btnSave'", TextView.class);
    target.editSgyq = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_sgyq_tv, "field 'editSgyq'", EditText.class);
    // Like `editRwdNum`, this field is bound as a `TextView`, not an `EditText`.
    target.editShyy = Utils.findRequiredViewAsType(source, R.id.minor_repair_shyy_tv, "field 'editShyy'", TextView.class);
    target.editBxf = Utils.findRequiredViewAsType(source, R.id.minor_repair_bxf_tv, "field 'editBxf'", EditText.class);
    target.tvBxsj = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_bxsj_tv, "field 'tvBxsj'", TextView.class);
    target.tvShsj = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_shsj_tv, "field 'tvShsj'", TextView.class);
    target.editQtyy = Utils.findRequiredViewAsType(source, R.id.minor_repair_qtyy_edit, "field 'editQtyy'", EditText.class);
    target.editZhwz = Utils.findRequiredViewAsType(source, R.id.minor_repair_zhwz_tv, "field 'editZhwz'", EditText.class);
    target.editHth = Utils.findRequiredViewAsType(source, R.id.minor_repair_hth_tv, "field 'editHth'", EditText.class);
    target.editYgfy = Utils.findRequiredViewAsType(source, R.id.minor_repair_ygfy_tv, "field 'editYgfy'", EditText.class);
    target.tvHandleUser = Utils.findRequiredViewAsType(source, R.id.min_detail_handle_user_tv, "field 'tvHandleUser'", TextView.class);
    target.tvReviewUser = Utils.findRequiredViewAsType(source, R.id.min_detail_review_user_tv, "field 'tvReviewUser'", TextView.class);
    target.tvSignUser = Utils.findRequiredViewAsType(source, R.id.min_detail_sign_user_tv, "field 'tvSignUser'", TextView.class);
    // This group of nine bindings has the same three views in each of three sets (handle, review
    // and sign user): a result image, an add-sign text and an edit container.
    target.mImgHandleUserSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_handle_user_add_sign_result_img, "field 'mImgHandleUserSingResult'", ImageView.class);
    target.mTxtHandleUserAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_handle_user_add_sign_txt, "field 'mTxtHandleUserAddSign'", TextView.class);
    target.mLinHandleUserSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_handle_user_add_sign_edit_lin, "field 'mLinHandleUserSingEdit'", LinearLayout.class);
    target.mImgReviewUserSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_review_user_add_sign_result_img, "field 'mImgReviewUserSingResult'", ImageView.class);
    target.mTxtReviewUserAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_review_user_add_sign_txt, "field 'mTxtReviewUserAddSign'", TextView.class);
    target.mLinReviewUserSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_review_user_add_sign_edit_lin, "field 'mLinReviewUserSingEdit'", LinearLayout.class);
    target.mImgSignUserSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_sign_user_add_sign_result_img, "field 'mImgSignUserSingResult'", ImageView.class);
    target.mTxtSignUserAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_sign_user_add_sign_txt, "field 'mTxtSignUserAddSign'", TextView.class);
    target.mLinSignUserSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_sign_user_add_sign_edit_lin, "field 'mLinSignUserSingEdit'", LinearLayout.class);
    target.editZgld = Utils.findRequiredViewAsType(source, R.id.minor_repair_zgld_tv, "field 'editZgld'", EditText.class);
    target.editFgld = Utils.findRequiredViewAsType(source, R.id.minor_repair_fgld_tv, "field 'editFgld'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_start_date_tv, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_end_date_tv, "field 'tvEndDate'", TextView.class);
    target.tvRwdStatus = Utils.findRequiredViewAsType(source, R.id.rwd_status_tv, "field 'tvRwdStatus'", TextView.class);
    // The only `CheckBox` binding. Its field must be typed to accept a `CheckBox`.
    target.ckRwdSendStatus = Utils.findRequiredViewAsType(source, R.id.rwd_send_status_ck, "field 'ckRwdSendStatus'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MinorRepairRwdNoFlowDetailFragment target = this.target;
    // A second `unbind` reaches this line with a null fragment and throws `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call stops at the check above instead of
    // resetting fields again.
    this.target = null;

    // Resets every field set in the constructor, in the same order. Adding a binding above needs a
    // matching null here, or the fragment keeps holding that view after unbinding.
    target.titleBarView = null;
    target.tvRepairProj = null;
    target.editRwdNum = null;
    target.editRwdName = null;
    target.editRwdContent = null;
    target.tvRwdNoticeDate = null;
    target.tvSg = null;
    target.tvJl = null;
    target.btnSave = null;
    target.editSgyq = null;
    target.editShyy = null;
    target.editBxf = null;
    target.tvBxsj = null;
    target.tvShsj = null;
    target.editQtyy = null;
    target.editZhwz = null;
    target.editHth = null;
    target.editYgfy = null;
    target.tvHandleUser = null;
    target.tvReviewUser = null;
    target.tvSignUser = null;
    target.mImgHandleUserSingResult = null;
    target.mTxtHandleUserAddSign = null;
    target.mLinHandleUserSingEdit = null;
    target.mImgReviewUserSingResult = null;
    target.mTxtReviewUserAddSign = null;
    target.mLinReviewUserSingEdit = null;
    target.mImgSignUserSingResult = null;
    target.mTxtSignUserAddSign = null;
    target.mLinSignUserSingEdit = null;
    target.editZgld = null;
    target.editFgld = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvRwdStatus = null;
    target.ckRwdSendStatus = null;
  }
}
