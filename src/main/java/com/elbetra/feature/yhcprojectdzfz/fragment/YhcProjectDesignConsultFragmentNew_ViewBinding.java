/*
 * Links the thirteen view fields of YhcProjectDesignConsultFragmentNew to views found by id under
 * a root view, and later clears them. The constructor fills every field at once, and unbind nulls
 * them all and can succeed only once per binder. The fragment's view fields are therefore usable
 * only between these two calls.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectDesignConsultFragmentNew_ViewBinding implements Unbinder {
    private YhcProjectDesignConsultFragmentNew target;

    public YhcProjectDesignConsultFragmentNew_ViewBinding(YhcProjectDesignConsultFragmentNew target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing from source or the view is not of the given
        // class; the quoted field name is used in that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_consult_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sjdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjdw, "field 'sjdw'", TextView.class);
        target.wcsjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_wcsjsj, "field 'wcsjsj'", TextView.class);
        target.dkdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_dkdw, "field 'dkdw'", TextView.class);
        target.dkdwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_dkdwzz, "field 'dkdwzz'", TextView.class);
        target.sjtwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjtwt, "field 'sjtwt'", TextView.class);
        target.sjtwtLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjtwt_linear, "field 'sjtwtLinear'", LinearLayout.class);
        target.dkbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_dkbg, "field 'dkbg'", TextView.class);
        target.sjwj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjwj, "field 'sjwj'", TextView.class);
        target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_thyy, "field 'thyy'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_edit, "field 'edit'", TextView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_report, "field 'report'", TextView.class);
        target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_szsh, "field 'szsh'", TextView.class);
    }

    @Override
    public void unbind() {
        YhcProjectDesignConsultFragmentNew target = this.target;
        // The target is cleared before the fields, so a second unbind finds null here and throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's handlers and loadData would see null views, so anything that
        // updates the screen has to finish before unbind.
        target.refreshLayout = null;
        target.sjdw = null;
        target.wcsjsj = null;
        target.dkdw = null;
        target.dkdwzz = null;
        target.sjtwt = null;
        target.sjtwtLinear = null;
        target.dkbg = null;
        target.sjwj = null;
        target.thyy = null;
        target.edit = null;
        target.report = null;
        target.szsh = null;
    }
}
