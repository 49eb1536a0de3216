/*
 * Connects the fragment's seven view fields to views in the inflated layout and clears them again
 * on unbind. The constructor looks up each id and casts the view to the field's type. unbind sets
 * the same fields back to null and works only once.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ComplaintsArchiveFragment_ViewBinding implements Unbinder {
  private ComplaintsArchiveFragment target;

  public ComplaintsArchiveFragment_ViewBinding(ComplaintsArchiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the id is
    // missing or the view has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtOk = Utils.findRequiredViewAsType(source, R.id.complaints_archive_ok_btn, "field 'mTxtOk'", TextView.class);
    target.mTxtYl = Utils.findRequiredViewAsType(source, R.id.complaints_archive_yl_btn, "field 'mTxtYl'", TextView.class);
    target.mTxtWl = Utils.findRequiredViewAsType(source, R.id.complaints_archive_wl_btn, "field 'mTxtWl'", TextView.class);
    target.mEditNote = Utils.findRequiredViewAsType(source, R.id.complaints_archive_note_txt, "field 'mEditNote'", EditText.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.complaints_archive_upload_btn, "field 'mBtnUpload'", QMUIRoundButton.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.complaints_archive_file_rv, "field 'mRvFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplaintsArchiveFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtOk = null;
    target.mTxtYl = null;
    target.mTxtWl = null;
    target.mEditNote = null;
    target.mBtnUpload = null;
    target.mRvFile = null;
  }
}
