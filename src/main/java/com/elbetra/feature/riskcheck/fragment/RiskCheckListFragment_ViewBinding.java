/*
 * Binds the views of the risk check list fragment. The constructor looks up five required views in
 * the inflated layout by id and assigns each, cast to its expected type, to a field of the
 * fragment, and unbind sets those fields back to null. The layout must already be inflated when
 * the binding is built, and unbind may run only once per binding.
 */
package com.elbetra.feature.riskcheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class RiskCheckListFragment_ViewBinding implements Unbinder {
    private RiskCheckListFragment target;

    public RiskCheckListFragment_ViewBinding(RiskCheckListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name is used in that error message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RiskCheckListFragment target = this.target;
        // A second call finds the target already null and throws, so each binding is cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
