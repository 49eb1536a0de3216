/*
 * Binds HDReplyFragment's submit button, reply text field and title bar by id from the inflated
 * view, failing if any view is missing or of another type, and clears those fields again on
 * unbind.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class HDReplyFragment_ViewBinding implements Unbinder {
    private HDReplyFragment target;

    public HDReplyFragment_ViewBinding(HDReplyFragment target, View source) {
        this.target = target;
        target.audit_submit = Utils.findRequiredViewAsType(source, R.id.hd_audit_submit, "field 'audit_submit'", LinearLayout.class);
        target.replyText = Utils.findRequiredViewAsType(source, R.id.hd_reply_text, "field 'replyText'", EditText.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.hd_reply_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        HDReplyFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.audit_submit = null;
            target.replyText = null;
            target.mTitleBar = null;
        }
    }
}
