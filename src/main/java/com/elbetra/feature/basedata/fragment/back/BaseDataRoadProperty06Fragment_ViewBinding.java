/*
 * Connects BaseDataRoadProperty06Fragment to its inflated views. The constructor looks up the
 * recycler view, the empty view and the refresh layout by id and stores them in the fragment's
 * fields. unbind then clears those fields.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class BaseDataRoadProperty06Fragment_ViewBinding implements Unbinder {
    private BaseDataRoadProperty06Fragment target;

    public BaseDataRoadProperty06Fragment_ViewBinding(BaseDataRoadProperty06Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from source or has a different view
        // type, so a layout mismatch fails here.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        BaseDataRoadProperty06Fragment target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
