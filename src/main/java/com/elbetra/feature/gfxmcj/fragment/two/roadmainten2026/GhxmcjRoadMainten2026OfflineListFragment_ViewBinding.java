/*
 * Binds the fragment's four view fields by id from the inflated layout and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type throws instead of
 * leaving the field null.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjRoadMainten2026OfflineListFragment_ViewBinding implements Unbinder {
    private GhxmcjRoadMainten2026OfflineListFragment target;

    public GhxmcjRoadMainten2026OfflineListFragment_ViewBinding(GhxmcjRoadMainten2026OfflineListFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjRoadMainten2026OfflineListFragment target = this.target;
        // A second unbind throws because the first call cleared target. Nulling the fields lets
        // the fragment's null checks in onResume and loadData detect that the view is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
