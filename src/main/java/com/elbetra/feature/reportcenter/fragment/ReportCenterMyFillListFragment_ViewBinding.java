/*
 * Binds the fragment's five annotated view fields to the views with the matching ids in the
 * inflated layout, and clears them all on unbind.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ReportCenterMyFillListFragment_ViewBinding implements Unbinder {
    private ReportCenterMyFillListFragment target;


    public ReportCenterMyFillListFragment_ViewBinding(ReportCenterMyFillListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has a different type;
        // the quoted field name is used in that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.reportcenter_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.reportcenter_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.reportcenter_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.reportcenter_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTabTmTypeSegment = Utils.findRequiredViewAsType(source, R.id.reportcenter_tab_layout, "field 'mTabTmTypeSegment'", QMUITabSegment.class);

    }

    @Override
    public void unbind() {
        ReportCenterMyFillListFragment target = this.target;
        // unbind works only once, because a second call finds target already null and throws.
        if (target == null){
            throw  new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released before the fragment's fields are set
        // to null.
        this.target =null;
        target.mTitleBar = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
        target.mTabTmTypeSegment = null;
    }

}
