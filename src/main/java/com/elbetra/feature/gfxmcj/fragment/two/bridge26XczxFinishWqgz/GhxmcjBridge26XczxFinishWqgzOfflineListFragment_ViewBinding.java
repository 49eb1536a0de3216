/*
 * Connects the fragment's four @BindView fields to views found by id in the inflated layout, and
 * sets them back to null on unbind. Binding happens entirely in the constructor, so the fields are
 * usable once it returns.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26XczxFinishWqgzOfflineListFragment_ViewBinding implements Unbinder {
    private GhxmcjBridge26XczxFinishWqgzOfflineListFragment target;

    public GhxmcjBridge26XczxFinishWqgzOfflineListFragment_ViewBinding(GhxmcjBridge26XczxFinishWqgzOfflineListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name is used in that error message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }


    @Override
    public void unbind() {
        GhxmcjBridge26XczxFinishWqgzOfflineListFragment target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw
        // IllegalStateException instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;

        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
