/*
 * Connects a list screen's fields to views in its inflated layout and disconnects them afterwards.
 * The constructor looks up five views by id and writes them into the fragment's fields, and unbind
 * sets those fields back to null. The constructor must run first, and unbind may run only once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjXclScapListFragment_ViewBinding implements Unbinder {
    private GhxmcjXclScapListFragment target;

    /**
     * Each lookup throws if source has no view with that id or the view has a different type. The
     * quoted field name is used in that error message.
     */
    public GhxmcjXclScapListFragment_ViewBinding(GhxmcjXclScapListFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        GhxmcjXclScapListFragment target = this.target;
        // The target reference serves as the bound flag, so a second unbind call fails here
        // instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;

    }
}
