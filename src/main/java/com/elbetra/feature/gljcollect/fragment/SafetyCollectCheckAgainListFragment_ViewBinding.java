/*
 * Binds the fragment's five view fields by resource id from its inflated root view and sets them
 * to null again on unbind. The constructor must run before the fragment touches these fields, and
 * findRequiredViewAsType fails when a view is absent or of another type. unbind works once: a
 * second call throws IllegalStateException because target is already null.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class SafetyCollectCheckAgainListFragment_ViewBinding implements Unbinder {
    private SafetyCollectCheckAgainListFragment target;

    /**
     * source is the fragment's root view. Each lookup passes the field's name so that a failure
     * names it.
     */
    public SafetyCollectCheckAgainListFragment_ViewBinding(SafetyCollectCheckAgainListFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.check_again_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.check_again_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.check_again_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.check_again_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.check_again_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SafetyCollectCheckAgainListFragment target = this.target;
        // Clearing target first is what lets a repeated unbind be detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are set to null, the fragment's null checks on refreshLayout and
        // mTitleBarView stop late callbacks from touching views.
        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
