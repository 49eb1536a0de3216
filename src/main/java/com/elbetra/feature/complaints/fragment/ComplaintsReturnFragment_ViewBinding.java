/*
 * ButterKnife binding for ComplaintsReturnFragment. The constructor looks up five views by id in
 * the inflated layout and casts each into the matching fragment field; a missing view or a wrong
 * type throws. unbind clears those fields and the target reference.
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

public class ComplaintsReturnFragment_ViewBinding implements Unbinder {
    private ComplaintsReturnFragment target;

    public ComplaintsReturnFragment_ViewBinding(ComplaintsReturnFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mTxtSave = Utils.findRequiredViewAsType(source, R.id.complaints_return_save_btn, "field 'mTxtSave'", TextView.class);
        target.mEditThyy = Utils.findRequiredViewAsType(source, R.id.complaints_return_thyy_txt, "field 'mEditThyy'", EditText.class);
        target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.complaints_return_upload_btn, "field 'mBtnUpload'", QMUIRoundButton.class);
        target.mRvFile = Utils.findRequiredViewAsType(source, R.id.complaints_return_file_rv, "field 'mRvFile'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ComplaintsReturnFragment target = this.target;
        // A cleared target means unbind already ran once, so a second call fails instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.mTxtSave = null;
        target.mEditThyy = null;
        target.mBtnUpload = null;
        target.mRvFile = null;
    }
}
