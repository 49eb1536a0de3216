/*
 * Connects the fragment's five `@BindView` fields to views found by id in the inflated layout, and
 * later releases them. The constructor looks up each id in `source` as the declared type and
 * assigns it to the matching field. `unbind` clears this binding's reference and then sets each
 * field to null.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab2YhsgView;
import com.elbetra.patrolchat.R;

public class CgMaintainInfoDetailFragment_ViewBinding implements Unbinder {
    private CgMaintainInfoDetailFragment target;

    public CgMaintainInfoDetailFragment_ViewBinding(CgMaintainInfoDetailFragment target, View source) {
        this.target = target;

        // Each lookup is required: an id missing from the layout, or a view of another type, fails
        // here, and the quoted field name is used in the error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cg_operate_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
        target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_txt, "field 'mTxtOrgSelect'", TextView.class);
        target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.cg_org_clear_txt, "field 'mTxtOrgClear'", TextView.class);
        target.yhsgView = Utils.findRequiredViewAsType(source, R.id.cg_maintain_yhsg_info_view, "field 'yhsgView'", Tab2YhsgView.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared before the views are nulled.
        CgMaintainInfoDetailFragment target = this.target;
        // Because `target` is set to null on the first call, a second `unbind` throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mLinOrgSelect = null;
        target.mTxtOrgSelect = null;
        target.mTxtOrgClear = null;
        target.yhsgView = null;
    }
}
