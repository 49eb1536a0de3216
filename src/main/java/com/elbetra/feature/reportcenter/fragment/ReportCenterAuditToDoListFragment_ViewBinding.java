/*
 * Binds ReportCenterAuditToDoListFragment's fields to views in its inflated layout using the
 * ButterKnife Unbinder pattern. The constructor finds each view by R.id under the given root,
 * casts it, and writes it straight into the fragment. Those fields therefore cannot be private. A
 * missing or wrongly typed view makes Utils.findRequiredViewAsType throw IllegalStateException.
 * unbind clears the same fields once.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ReportCenterAuditToDoListFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the binding as cleared.
     */
    private ReportCenterAuditToDoListFragment target;

    public ReportCenterAuditToDoListFragment_ViewBinding(ReportCenterAuditToDoListFragment reportCenterAuditToDoListFragment, View view) {
        this.target = reportCenterAuditToDoListFragment;
        // The quoted third argument only names the field in the exception message if the lookup
        // fails.
        reportCenterAuditToDoListFragment.mTitleBarView = Utils.findRequiredViewAsType(view, R.id.report_center_audit_to_do_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        reportCenterAuditToDoListFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.report_center_audit_to_do_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        reportCenterAuditToDoListFragment.mRvToDoList = Utils.findRequiredViewAsType(view, R.id.report_center_audit_to_do_list_recyclerView, "field 'mRvToDoList'", RecyclerView.class);
        // Both RecyclerViews are required, so removing either from the layout makes construction
        // throw.
        reportCenterAuditToDoListFragment.mRvProcessedList = Utils.findRequiredViewAsType(view, R.id.report_center_audit_to_processed_list_recyclerView, "field 'mRvProcessedList'", RecyclerView.class);
        reportCenterAuditToDoListFragment.mEmptyView = Utils.findRequiredViewAsType(view, R.id.report_center_audit_to_do_list_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        // The two tab segments are distinct views bound to distinct fields, and each must exist in
        // the layout.
        reportCenterAuditToDoListFragment.mTabTmStatusSegment = Utils.findRequiredViewAsType(view, R.id.rc_audit_tm_status_tabSegment, "field 'mTabTmStatusSegment'", QMUITabSegment.class);
        reportCenterAuditToDoListFragment.mTabTmTypeSegment = Utils.findRequiredViewAsType(view, R.id.rc_audit_tm_type_tabSegment, "field 'mTabTmTypeSegment'", QMUITabSegment.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copies the target to a local so the null check and all the clearing use one reference
        // after this.target is reset.
        ReportCenterAuditToDoListFragment reportCenterAuditToDoListFragment = this.target;
        if (reportCenterAuditToDoListFragment != null) {
            // Cleared before the fields so that a repeat call sees null and reaches the throw
            // below.
            this.target = null;
            reportCenterAuditToDoListFragment.mTitleBarView = null;
            reportCenterAuditToDoListFragment.refreshLayout = null;
            reportCenterAuditToDoListFragment.mRvToDoList = null;
            reportCenterAuditToDoListFragment.mRvProcessedList = null;
            reportCenterAuditToDoListFragment.mEmptyView = null;
            reportCenterAuditToDoListFragment.mTabTmStatusSegment = null;
            reportCenterAuditToDoListFragment.mTabTmTypeSegment = null;
            return;
        }
        // Reached only when unbind runs again after an earlier successful call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
