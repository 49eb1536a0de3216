/*
 * Connects each view in the complaint detail layout to the matching field of a
 * ComplaintsDetailFragment, and clears those fields again later. The constructor fills 27 fields
 * from the inflated view, one lookup per layout ID. unbind nulls all 27 fields and can succeed
 * only once per binding. The views are meant to be used only between the constructor and unbind.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ComplaintsDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set by the constructor and cleared by unbind, and
   * unbind uses it to detect a second call.
   */
  private ComplaintsDetailFragment target;

  /**
   * Looks up each layout ID under source and casts it to the declared type. Butterknife's
   * findRequiredViewAsType throws if an ID is missing from the layout or its view has a different
   * type, so a layout change shows up here rather than later as a null field. The quoted names
   * only label that error message.
   */
  public ComplaintsDetailFragment_ViewBinding(ComplaintsDetailFragment target, View source) {
    this.target = target;

    // The title bar ID is a list title bar ID, not a detail one; the field gets whichever view in
    // this layout carries that ID.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mBtnType = Utils.findRequiredViewAsType(source, R.id.complaints_detail_type, "field 'mBtnType'", QMUIRoundButton.class);
    target.mTxtJdrq = Utils.findRequiredViewAsType(source, R.id.complaints_detail_jdsj_txt, "field 'mTxtJdrq'", TextView.class);
    target.mTxtGddqrq = Utils.findRequiredViewAsType(source, R.id.complaints_detail_gddqsj_txt, "field 'mTxtGddqrq'", TextView.class);
    target.mTxtSjly = Utils.findRequiredViewAsType(source, R.id.complaints_detail_sjly_txt, "field 'mTxtSjly'", TextView.class);
    target.mTxtLdxm = Utils.findRequiredViewAsType(source, R.id.complaints_detail_ldxm_txt, "field 'mTxtLdxm'", TextView.class);
    target.mTxtGxzd = Utils.findRequiredViewAsType(source, R.id.complaints_detail_gxzd_txt, "field 'mTxtGxzd'", TextView.class);
    target.mTxtSqlx = Utils.findRequiredViewAsType(source, R.id.complaints_detail_sqlx_txt, "field 'mTxtSqlx'", TextView.class);
    target.mTxtClfs = Utils.findRequiredViewAsType(source, R.id.complaints_detail_clfs_txt, "field 'mTxtClfs'", TextView.class);
    target.mTxtSqnr = Utils.findRequiredViewAsType(source, R.id.complaints_detail_sqnr_txt, "field 'mTxtSqnr'", TextView.class);
    target.mTxtBljg = Utils.findRequiredViewAsType(source, R.id.complaints_detail_bljg_txt, "field 'mTxtBljg'", TextView.class);
    target.mTxtHfsj = Utils.findRequiredViewAsType(source, R.id.complaints_detail_hfsj_txt, "field 'mTxtHfsj'", TextView.class);
    target.mTxtBlr = Utils.findRequiredViewAsType(source, R.id.complaints_detail_blr_txt, "field 'mTxtBlr'", TextView.class);
    target.mTxtZrgs = Utils.findRequiredViewAsType(source, R.id.complaints_detail_zrgs_txt, "field 'mTxtZrgs'", TextView.class);
    target.mTxtSfzgscl = Utils.findRequiredViewAsType(source, R.id.complaints_detail_sfzgscl_txt, "field 'mTxtSfzgscl'", TextView.class);
    target.mTxtYlwl = Utils.findRequiredViewAsType(source, R.id.complaints_detail_ylwl_txt, "field 'mTxtYlwl'", TextView.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.complaints_detail_upload_btn, "field 'mBtnUpload'", QMUIRoundButton.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.complaints_detail_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.complaints_detail_file_no_data_tv, "field 'mTxtNoData'", TextView.class);
    target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.complaints_detail_del_btn, "field 'mBtnDel'", TextView.class);
    target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.complaints_detail_reply_btn, "field 'mBtnReply'", TextView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.complaints_detail_send_btn, "field 'mBtnSend'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.complaints_detail_edit_btn, "field 'mBtnEdit'", TextView.class);
    target.mBtnTrans = Utils.findRequiredViewAsType(source, R.id.complaints_detail_trans_btn, "field 'mBtnTrans'", TextView.class);
    target.mBtnWithDraw = Utils.findRequiredViewAsType(source, R.id.complaints_detail_withdraw_btn, "field 'mBtnWithDraw'", TextView.class);
    target.mBtnArchive = Utils.findRequiredViewAsType(source, R.id.complaints_detail_archive_btn, "field 'mBtnArchive'", TextView.class);
    target.mBtnReturn = Utils.findRequiredViewAsType(source, R.id.complaints_detail_return_btn, "field 'mBtnReturn'", TextView.class);
  }

  /**
   * Must come after the constructor and must be called at most once.
   */
  @Override
  public void unbind() {
    ComplaintsDetailFragment target = this.target;
    // A second unbind fails loudly here instead of silently nulling fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the fragment
    // even if a later step fails.
    this.target = null;

    // Nulling every view field lets the destroyed views be collected while the fragment object
    // lives on. Any field read after this point is null.
    target.mTitleBar = null;
    target.mBtnType = null;
    target.mTxtJdrq = null;
    target.mTxtGddqrq = null;
    target.mTxtSjly = null;
    target.mTxtLdxm = null;
    target.mTxtGxzd = null;
    target.mTxtSqlx = null;
    target.mTxtClfs = null;
    target.mTxtSqnr = null;
    target.mTxtBljg = null;
    target.mTxtHfsj = null;
    target.mTxtBlr = null;
    target.mTxtZrgs = null;
    target.mTxtSfzgscl = null;
    target.mTxtYlwl = null;
    target.mBtnUpload = null;
    target.mRvFile = null;
    target.mTxtNoData = null;
    target.mBtnDel = null;
    target.mBtnReply = null;
    target.mBtnSend = null;
    target.mBtnEdit = null;
    target.mBtnTrans = null;
    target.mBtnWithDraw = null;
    target.mBtnArchive = null;
    target.mBtnReturn = null;
  }
}
