/*
 * Looks up four child views of a fragment's layout by id and stores them straight into the
 * fragment's fields, then sets those fields back to null in unbind. The constructor must get the
 * inflated layout, since every lookup is required, and unbind may run only once per instance.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * 涵洞list
 */

public final class BaseDataCulvertListFragment_ViewBinding implements Unbinder {
    private BaseDataCulvertListFragment target;

    /**
     * Lookups run in order, so if an id is missing or its view has another type, the exception
     * leaves the fields bound before it already assigned.
     */
    public BaseDataCulvertListFragment_ViewBinding(BaseDataCulvertListFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        BaseDataCulvertListFragment target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitleBar = null;
        target.collectTaskTaskListEmptyView = null;
        target.mRvList = null;
        target.refreshLayout = null;
    }
}
