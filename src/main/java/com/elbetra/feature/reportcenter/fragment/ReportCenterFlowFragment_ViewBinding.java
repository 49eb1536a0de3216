/*
 * Finds the four views of ReportCenterFlowFragment by id in the given root and assigns them to its
 * @BindView fields; unbind sets those fields back to null.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ReportCenterFlowFragment_ViewBinding implements Unbinder {
    private ReportCenterFlowFragment target;

    /**
     * Each lookup throws if the id is missing or the view has another type, and the message names
     * the field.
     */
    public ReportCenterFlowFragment_ViewBinding(ReportCenterFlowFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.reportcenter_flow_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.flowName = Utils.findRequiredViewAsType(source, R.id.report_flow_name, "field 'flowName'", TextView.class);
        target.flowFlow = Utils.findRequiredViewAsType(source, R.id.report_flow_flow, "field 'flowFlow'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.reportcenter_flow_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportCenterFlowFragment target = this.target;
        // target also marks whether the views are still bound: it is nulled before the fields, so
        // a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.flowName = null;
        target.flowFlow = null;
        target.mRvList = null;
    }
}
