/*
 * Connects five views of the SafetyCollect2025SjListFragment layout to that fragment's fields. The
 * constructor resolves each view by resource id within the given root view and assigns it with its
 * declared type. unbind() later nulls those five fields and the stored target. Binding must come
 * before any use of the fields, and a second unbind() call throws.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class SafetyCollect2025SjListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); this state is the only guard against unbinding
     * twice.
     */
    private SafetyCollect2025SjListFragment target;

    public SafetyCollect2025SjListFragment_ViewBinding(SafetyCollect2025SjListFragment target,
                                                       View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this lookup throw during construction,
        // naming the quoted field in the message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.safety_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SafetyCollect2025SjListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these drops the fragment's references to the old view hierarchy, including the
        // list and the refresh layout.
        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
