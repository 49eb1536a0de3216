/*
 * Binds the audit fragment's six view fields to views found by id in the given root view, and
 * clears them again on unbind. The constructor must run before the fragment uses those fields.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcAuditFragment_ViewBinding implements Unbinder {
    private YhcAuditFragment target;

    public YhcAuditFragment_ViewBinding(YhcAuditFragment target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when the id is missing or the view has the
        // wrong type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_design_audit_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mTxtshr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_audit_shr, "field 'mTxtshr'", TextView.class);
        target.mTxtshsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_audit_shsj, "field 'mTxtshsj'", TextView.class);
        target.mTxtauditDesc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_auditDesc, "field 'mTxtauditDesc'", TextView.class);
        target.mTxtNoPass = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_noPass, "field 'mTxtNoPass'", TextView.class);
        target.mTxtPass = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_pass, "field 'mTxtPass'", TextView.class);
    }

    @Override
    public void unbind() {
        YhcAuditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check instead of clearing
        // twice.
        this.target = null;

        // After these assignments the fragment no longer holds references to any of the six views.
        target.mTitleBar = null;
        target.mTxtshr = null;
        target.mTxtshsj = null;
        target.mTxtauditDesc = null;
        target.mTxtNoPass = null;
        target.mTxtPass = null;

    }
}
