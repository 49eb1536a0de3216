/*
 * Butter Knife binding for the offline list fragment: the constructor fills its four @BindView
 * fields from the inflated view, and unbind clears them. Between those calls the fields are
 * non-null. After unbind, the fragment's null checks on refreshLayout and the empty view make
 * pending load results return early.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFirst2026OfflineListFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglxjqlFirst2026OfflineListFragment target;

    public GhxmcjNcglxjqlFirst2026OfflineListFragment_ViewBinding(GhxmcjNcglxjqlFirst2026OfflineListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or belongs to a
        // different view type, naming the field in the message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_offline_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjNcglxjqlFirst2026OfflineListFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
