/*
 * Attaches fifteen view fields of a ComplaintsAddFragment to views found by id under a root view,
 * and clears them all in unbind. Every lookup happens in the constructor. If the layout lacks any
 * one id, or holds a view of another type there, construction throws before the fragment can use
 * any field. After unbind the binding keeps no target, and a second call throws.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ComplaintsAddFragment_ViewBinding implements Unbinder {
  private ComplaintsAddFragment target;

  public ComplaintsAddFragment_ViewBinding(ComplaintsAddFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // These text fields are cast to TextView, so any view under these ids must be a TextView or a
    // subclass.
    target.mTxtJdrq = Utils.findRequiredViewAsType(source, R.id.complaints_add_jdsj_txt, "field 'mTxtJdrq'", TextView.class);
    target.mTxtGddqrq = Utils.findRequiredViewAsType(source, R.id.complaints_add_gddqsj_txt, "field 'mTxtGddqrq'", TextView.class);
    target.mTxtSjly = Utils.findRequiredViewAsType(source, R.id.complaints_add_sjly_txt, "field 'mTxtSjly'", TextView.class);
    target.mTxtLdxm = Utils.findRequiredViewAsType(source, R.id.complaints_add_ldxm_txt, "field 'mTxtLdxm'", TextView.class);
    target.mTxtGxzd = Utils.findRequiredViewAsType(source, R.id.complaints_add_gxzd_txt, "field 'mTxtGxzd'", TextView.class);
    target.mTxtSqlx = Utils.findRequiredViewAsType(source, R.id.complaints_add_sqlx_txt, "field 'mTxtSqlx'", TextView.class);
    target.mTxtClfs = Utils.findRequiredViewAsType(source, R.id.complaints_add_clfs_txt, "field 'mTxtClfs'", TextView.class);
    // The save control is taken as a TextView rather than a button type, so only TextView
    // behaviour is reachable through this field.
    target.mTxtSave = Utils.findRequiredViewAsType(source, R.id.complaints_add_save_btn, "field 'mTxtSave'", TextView.class);
    target.mEditSqnr = Utils.findRequiredViewAsType(source, R.id.complaints_add_sqnr_txt, "field 'mEditSqnr'", EditText.class);
    // The three rows are bound as LinearLayout, so the layout must use LinearLayout or a subclass
    // at these ids.
    target.mLlGxzd = Utils.findRequiredViewAsType(source, R.id.complaints_add_gxzd_ll, "field 'mLlGxzd'", LinearLayout.class);
    target.mLlCLfs = Utils.findRequiredViewAsType(source, R.id.complaints_add_clfs_ll, "field 'mLlCLfs'", LinearLayout.class);
    target.mLlSjly = Utils.findRequiredViewAsType(source, R.id.complaints_add_sjly_ll, "field 'mLlSjly'", LinearLayout.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.complaints_add_upload_btn, "field 'mBtnUpload'", QMUIRoundButton.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.complaints_add_file_rv, "field 'mRvFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplaintsAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing means a repeated unbind fails at the check
    // above.
    this.target = null;

    target.mTitleBar = null;
    target.mTxtJdrq = null;
    target.mTxtGddqrq = null;
    target.mTxtSjly = null;
    target.mTxtLdxm = null;
    target.mTxtGxzd = null;
    target.mTxtSqlx = null;
    target.mTxtClfs = null;
    target.mTxtSave = null;
    target.mEditSqnr = null;
    target.mLlGxzd = null;
    target.mLlCLfs = null;
    target.mLlSjly = null;
    target.mBtnUpload = null;
    target.mRvFile = null;
  }
}
