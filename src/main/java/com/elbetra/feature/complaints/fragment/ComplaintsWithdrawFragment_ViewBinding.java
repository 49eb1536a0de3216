/*
 * Connects the title bar, the save control and the note editor of ComplaintsWithdrawFragment to
 * its layout, and releases them on unbind. The save control uses the id complaints_reply_save_btn.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ComplaintsWithdrawFragment_ViewBinding implements Unbinder {
  private ComplaintsWithdrawFragment target;

  /**
   * Throws, naming the field in the message, if any of the three views is missing or has another
   * type.
   */
  public ComplaintsWithdrawFragment_ViewBinding(ComplaintsWithdrawFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtSave = Utils.findRequiredViewAsType(source, R.id.complaints_reply_save_btn, "field 'mTxtSave'", TextView.class);
    target.mEditNote = Utils.findRequiredViewAsType(source, R.id.complaints_withdraw_note_txt, "field 'mEditNote'", EditText.class);
  }

  @Override
  public void unbind() {
    ComplaintsWithdrawFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtSave = null;
    target.mEditNote = null;
  }
}
