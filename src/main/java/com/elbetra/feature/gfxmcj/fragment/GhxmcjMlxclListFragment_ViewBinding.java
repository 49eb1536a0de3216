/*
 * Binds the list fragment's view fields to views in an inflated layout, and releases them again.
 * The constructor looks up five views by id in the source view and stores each on the target. Each
 * view must exist and have the declared type. unbind nulls the same five fields and can run only
 * once.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjMlxclListFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private GhxmcjMlxclListFragment target;

    public GhxmcjMlxclListFragment_ViewBinding(GhxmcjMlxclListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjMlxclListFragment target = this.target;
        // A second unbind fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
