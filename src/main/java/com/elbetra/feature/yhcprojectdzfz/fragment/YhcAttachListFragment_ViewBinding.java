/*
 * Connects YhcAttachListFragment's five view fields to the views in its inflated layout, and
 * clears them again. Each field stays null until this constructor runs, so initContent depends on
 * binding having happened first.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class YhcAttachListFragment_ViewBinding implements Unbinder {
    private YhcAttachListFragment target;

    public YhcAttachListFragment_ViewBinding(YhcAttachListFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view has another type, so a layout change fails here rather than later as a
        // NullPointerException.
        target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.glj_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
        target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.glj_attach_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.attach_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.glj_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        YhcAttachListFragment target = this.target;
        // unbind is one-shot: the target is cleared first, so a second call throws instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of a destroyed layout.
        target.mAttachRvList = null;
        target.mListEmptyView = null;
        target.refreshLayout = null;
        target.mAddBtn = null;
        target.mTitleBar = null;
    }
}
