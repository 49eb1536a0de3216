/*
 * Binds the audit fragment's six view fields to views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcAuditFragment_ViewBinding implements Unbinder {
    private YhcAuditFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type fails here
     * with the quoted field name in the message instead of leaving the field null.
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

    @Override
    public void unbind() {
        YhcAuditFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target marks this binding as used up. Nulling the fields lets the fragment drop
        // its references to the views after teardown.
        this.target = null;
        target.mTitleBar = null;
        target.mTxtshr = null;
        target.mTxtshsj = null;
        target.mTxtauditDesc = null;
        target.mTxtNoPass = null;
        target.mTxtPass = null;
    }
}
