/*
 * Connects the fragment's four @BindView fields to their views. The constructor looks up each id
 * in the inflated layout and throws if a view is missing or of the wrong type. unbind sets those
 * fields back to null, which is why the fragment checks the fields before use. unbind also drops
 * the target, so a second call throws.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjQtNcglwqgzOfflineListFragment_ViewBinding implements Unbinder {
    private GhxmcjQtNcglwqgzOfflineListFragment target;

    public GhxmcjQtNcglwqgzOfflineListFragment_ViewBinding(GhxmcjQtNcglwqgzOfflineListFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjQtNcglwqgzOfflineListFragment target = this.target;
        // A null target means unbind already ran, so a second call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
