/*
 * Connects the fragment's annotated view fields to the inflated layout. The constructor finds each
 * of the five views by id in the source view, checks its type and assigns it to the target,
 * failing if a view is missing. unbind clears those fields and drops the target.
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

public class ComplaintsReplyFragment_ViewBinding implements Unbinder {
  private ComplaintsReplyFragment target;

  public ComplaintsReplyFragment_ViewBinding(ComplaintsReplyFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtSave = Utils.findRequiredViewAsType(source, R.id.complaints_reply_save_btn, "field 'mTxtSave'", TextView.class);
    target.mEditBljg = Utils.findRequiredViewAsType(source, R.id.complaints_reply_bljg_txt, "field 'mEditBljg'", EditText.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.complaints_reply_upload_btn, "field 'mBtnUpload'", QMUIRoundButton.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.complaints_reply_file_rv, "field 'mRvFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplaintsReplyFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtSave = null;
    target.mEditBljg = null;
    target.mBtnUpload = null;
    target.mRvFile = null;
  }
}
