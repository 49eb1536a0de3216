/*
 * Binds the progress history screen's title bar, list, empty view and refresh layout into
 * YhcConstructInfoHistoryFragment by resource id and clears them on unbind.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * @Description:项目建设信息列表页
 */
public class YhcConstructInfoHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private YhcConstructInfoHistoryFragment target;

    /**
     * A missing id or an incompatible view type makes the lookup throw, and the message names the
     * field.
     */
    public YhcConstructInfoHistoryFragment_ViewBinding(YhcConstructInfoHistoryFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_rv_list, "field 'mRvList'", RecyclerView.class);
        target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_his_progress_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    /**
     * A second call throws IllegalStateException instead of clearing the fields again.
     */
    @Override
    public void unbind() {
        YhcConstructInfoHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped before the fields are nulled, so the guard above catches any later call.
        this.target = null;

        target.mTitleBar = null;
        target.mRvList = null;
        target.mListEmptyView = null;
        target.refreshLayout = null;
    }
}
