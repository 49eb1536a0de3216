/*
 * Binds seven views from GLJDynamicEditAddFragment's layout to that fragment's fields, and clears
 * them again later. The constructor finds each view in the source view by id and casts it to the
 * field's type. unbind may run once: it drops the target and sets every bound field to null.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public class GLJDynamicEditAddFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound. It is null after unbind, which is how a second unbind call
     * is detected and rejected.
     */
    private GLJDynamicEditAddFragment target;

    public GLJDynamicEditAddFragment_ViewBinding(GLJDynamicEditAddFragment target, View source) {
        this.target = target;

        // Each lookup is required. Utils.findRequiredViewAsType throws when the id is missing or
        // the view cannot be cast, and names the field in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_dynamic_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtPerson = Utils.findRequiredViewAsType(source, R.id.glj_dynamic_person_txt, "field 'mTxtPerson'", TextView.class);
        target.mTxtUrgeType = Utils.findRequiredViewAsType(source, R.id.glj_dynamic_type_txt, "field 'mTxtUrgeType'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.glj_dynamic_img_gridview, "field 'mGridView'", NoScrollGridView.class);
        target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.glj_dynamic_location_txt, "field 'mTxtLocation'", TextView.class);
        target.mEditUrgeBeizhu = Utils.findRequiredViewAsType(source, R.id.glj_dynamic_beizhu_edit, "field 'mEditUrgeBeizhu'", EditText.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_dynamic_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GLJDynamicEditAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mTxtPerson = null;
        target.mTxtUrgeType = null;
        target.mGridView = null;
        target.mTxtLocation = null;
        target.mEditUrgeBeizhu = null;
        target.mTitleBar = null;
    }
}
