/*
 * Connects seven view fields of ComplaintsTransFragment to its layout and clears them on unbind.
 * The fields are the title bar, two text views, a save control, a note editor, an upload button
 * and a file list. The title bar uses complaints_dwcl_list_title_bar, the same id as the to-do
 * list screen, so both layouts must declare it.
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

public class ComplaintsTransFragment_ViewBinding implements Unbinder {
  private ComplaintsTransFragment target;

  /**
   * Fields are filled in declaration order. The first missing or wrongly typed view throws and
   * leaves the later fields unset. The save control is bound as a plain TextView, so any TextView
   * subclass in the layout satisfies it.
   */
  public ComplaintsTransFragment_ViewBinding(ComplaintsTransFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtJsjg = Utils.findRequiredViewAsType(source, R.id.complaints_trans_jsjg_txt, "field 'mTxtJsjg'", TextView.class);
    target.mTxtJsry = Utils.findRequiredViewAsType(source, R.id.complaints_trans_jsry_txt, "field 'mTxtJsry'", TextView.class);
    target.mTxtSave = Utils.findRequiredViewAsType(source, R.id.complaints_trans_save_btn, "field 'mTxtSave'", TextView.class);
    target.mEditNote = Utils.findRequiredViewAsType(source, R.id.complaints_trans_note_txt, "field 'mEditNote'", EditText.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.complaints_trans_upload_btn, "field 'mBtnUpload'", QMUIRoundButton.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.complaints_trans_file_rv, "field 'mRvFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplaintsTransFragment target = this.target;
    // A repeated unbind fails here rather than reaching a fragment whose fields are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtJsjg = null;
    target.mTxtJsry = null;
    target.mTxtSave = null;
    target.mEditNote = null;
    target.mBtnUpload = null;
    target.mRvFile = null;
  }
}
