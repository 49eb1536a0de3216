/*
 * Connects each bound field of the project report fragment to its view in the inflated layout by
 * resource id, and clears those fields again in unbind. The constructor must run on the UI thread
 * before the fragment touches any of the ten views. unbind works once per instance.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectReportFragmentNew_ViewBinding implements Unbinder {
    private YhcProjectReportFragmentNew target;

    @UiThread
    public YhcProjectReportFragmentNew_ViewBinding(YhcProjectReportFragmentNew target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or its view is not the given class, so layout and field types must stay
        // in step.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_report_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.qssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_qssj, "field 'qssj'", TextView.class);
        target.sjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_sjpfsj, "field 'sjpfsj'", TextView.class);
        target.phwh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwh, "field 'phwh'", TextView.class);
        target.zxscht = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_zxscht, "field 'zxscht'", TextView.class);
        target.zxbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_zxbg, "field 'zxbg'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_edit, "field 'edit'", TextView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_report, "field 'report'", TextView.class);
        target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_szsh, "field 'szsh'", TextView.class);
        target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_thyy, "field 'thyy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YhcProjectReportFragmentNew target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so any later unbind call hits the check above.
        this.target = null;

        // Nulling every view field stops the fragment from holding the destroyed view tree.
        target.refreshLayout = null;
        target.qssj = null;
        target.sjpfsj = null;
        target.phwh = null;
        target.zxscht = null;
        target.zxbg = null;
        target.edit = null;
        target.report = null;
        target.szsh = null;
        target.thyy = null;
    }
}
