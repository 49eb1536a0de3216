/*
 * Fills the six view fields of GLJTzjeEditAddFragmentPlus that carry @BindView by looking each id
 * up in source and casting it, then nulls them again in unbind, which may run only once.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJTzjeEditAddFragmentPlus_ViewBinding implements Unbinder {
    private GLJTzjeEditAddFragmentPlus target;

    public GLJTzjeEditAddFragmentPlus_ViewBinding(GLJTzjeEditAddFragmentPlus target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_tzje_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mEditGkgs = Utils.findRequiredViewAsType(source, R.id.glj_gkgs_edit, "field 'mEditGkgs'", EditText.class);
        target.mEditCsgs = Utils.findRequiredViewAsType(source, R.id.glj_csgs_edit, "field 'mEditCsgs'", EditText.class);
        // mEditScys is taken from glj_ssys_edit, the same id its @BindView annotation names.
        target.mEditScys = Utils.findRequiredViewAsType(source, R.id.glj_ssys_edit, "field 'mEditScys'", EditText.class);
        target.mEditBzzjze = Utils.findRequiredViewAsType(source, R.id.glj_bzzjze_edit, "field 'mEditBzzjze'", EditText.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_tzje_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GLJTzjeEditAddFragmentPlus target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the delayed close after saving sees mEditGkgs as null and is not
        // scheduled.
        target.refreshLayout = null;
        target.mEditGkgs = null;
        target.mEditCsgs = null;
        target.mEditScys = null;
        target.mEditBzzjze = null;
        target.mTitleBar = null;
    }
}
