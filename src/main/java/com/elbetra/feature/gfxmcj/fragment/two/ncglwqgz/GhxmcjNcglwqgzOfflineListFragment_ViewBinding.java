/*
 * Binds the offline list fragment's four views by id into its package-visible fields and clears
 * them again on unbind; unlike the local-cache binding, it wires no click handlers.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglwqgzOfflineListFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglwqgzOfflineListFragment target;

    public GhxmcjNcglwqgzOfflineListFragment_ViewBinding(GhxmcjNcglwqgzOfflineListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, so a layout mismatch
        // surfaces as soon as the fragment's view is bound.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjNcglwqgzOfflineListFragment target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's fields are null, which is why its load callback and onResume
        // check the views for null before using them.
        target.mTitleBarView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
