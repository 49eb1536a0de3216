/*
 * Connects the fragment's four annotated view fields to views in its inflated layout and later
 * detaches them. The constructor looks each one up by id and assigns it, and unbind sets the
 * fields back to null.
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

public class GhxmcjJxhtsOfflineListFragment_ViewBinding implements Unbinder {
    private GhxmcjJxhtsOfflineListFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing or its view has a different class, so
     * the layout must keep these ids and view types.
     */
    public GhxmcjJxhtsOfflineListFragment_ViewBinding(GhxmcjJxhtsOfflineListFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjJxhtsOfflineListFragment target = this.target;
        // target is cleared after the first unbind, so a second call throws instead of repeating
        // the reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
