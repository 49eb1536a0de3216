/*
 * Binds the history fragment's title bar, list, empty view and refresh layout from the inflated
 * view, and releases them on unbind.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class YhcConstructInfoHistoryFragment_ViewBinding implements Unbinder {
    private YhcConstructInfoHistoryFragment target;

    /**
     * findRequiredViewAsType fails at bind time when an id is missing or has the wrong type,
     * naming the field in its message.
     */
    public YhcConstructInfoHistoryFragment_ViewBinding(YhcConstructInfoHistoryFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_rv_list, "field 'mRvList'", RecyclerView.class);
        target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
        // The field is typed as the RefreshLayout interface, so the view found must implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        YhcConstructInfoHistoryFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target and the fields lets the fragment drop its view references once it is
        // torn down.
        this.target = null;

        target.mTitleBar = null;
        target.mRvList = null;
        target.mListEmptyView = null;
        target.refreshLayout = null;
    }
}
