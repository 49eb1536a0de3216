/*
 * Binds the audit screen's title bar and five text views into YhcAuditFragment by resource id and
 * nulls them on unbind. The fragment's fields are usable only between construction and unbind.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcAuditFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbound; unbind uses this to detect a second call.
     */
    private YhcAuditFragment target;

    /**
     * Each lookup throws if the id is missing from the view or has an incompatible type, naming
     * the field in the message.
     */
    public YhcAuditFragment_ViewBinding(YhcAuditFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_design_audit_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mTxtshr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_audit_shr, "field 'mTxtshr'", TextView.class);
        target.mTxtshsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_audit_shsj, "field 'mTxtshsj'", TextView.class);
        target.mTxtauditDesc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_auditDesc, "field 'mTxtauditDesc'", TextView.class);
        target.mTxtNoPass = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_noPass, "field 'mTxtNoPass'", TextView.class);
        target.mTxtPass = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_pass, "field 'mTxtPass'", TextView.class);
    }

    /**
     * Throws IllegalStateException if called twice, because target is already null.
     */
    @Override
    public void unbind() {
        YhcAuditFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so a repeated call is
        // caught by the check above.
        this.target = null;

        target.mTitleBar = null;
        target.mTxtshr = null;
        target.mTxtshsj = null;
        target.mTxtauditDesc = null;
        target.mTxtNoPass = null;
        target.mTxtPass = null;
    }
}
