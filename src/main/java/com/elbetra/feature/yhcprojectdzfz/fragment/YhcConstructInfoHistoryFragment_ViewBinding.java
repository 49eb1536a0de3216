/*
 * Binds the history fragment's title bar, list, empty view and refresh layout by id from the given
 * root view, and clears them on unbind. Each lookup throws with the field name if a view is
 * missing or has the wrong type. A second unbind throws because target was already cleared.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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

    public YhcConstructInfoHistoryFragment_ViewBinding(YhcConstructInfoHistoryFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_rv_list, "field 'mRvList'", RecyclerView.class);
        target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        YhcConstructInfoHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind is caught by the check above.
        this.target = null;

        // After these assignments the fragment no longer holds references to these four views.
        target.mTitleBar = null;
        target.mRvList = null;
        target.mListEmptyView = null;
        target.refreshLayout = null;
    }
}
