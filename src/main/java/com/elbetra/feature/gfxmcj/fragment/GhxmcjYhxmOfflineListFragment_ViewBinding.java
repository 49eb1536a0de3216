/*
 * Binds the fragment's four @BindView fields to views found in the inflated layout, and clears
 * those fields again on unbind.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjYhxmOfflineListFragment_ViewBinding implements Unbinder {
    private GhxmcjYhxmOfflineListFragment target;

    public GhxmcjYhxmOfflineListFragment_ViewBinding(GhxmcjYhxmOfflineListFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has the wrong type, and the
        // quoted field name appears in that error.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjYhxmOfflineListFragment target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to the views once the view
        // hierarchy is torn down.
        target.mTitleBarView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
