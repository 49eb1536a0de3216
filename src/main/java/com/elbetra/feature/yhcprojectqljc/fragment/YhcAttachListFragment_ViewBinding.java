/*
 * Binds the attachment list screen's views into the fragment's fields by resource id and clears
 * them again on unbind. Construction fills the five fields, and unbind sets them back to null so
 * they no longer point at a destroyed view tree.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * @Description: 项目附件
 */
public class YhcAttachListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it is null after unbind, which marks the bindings as
     * cleared.
     */
    private YhcAttachListFragment target;

    /**
     * Looks up each id in the given root view and casts it to the field's type; a missing view or
     * a wrong type makes the lookup throw, naming the field in the message.
     */
    public YhcAttachListFragment_ViewBinding(YhcAttachListFragment target, View source) {
        this.target = target;

        target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.glj_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
        target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.glj_attach_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.attach_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.glj_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    /**
     * May run once per binding: a second call finds target null and throws IllegalStateException
     * instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        YhcAttachListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the double-unbind check works even if a later
        // step fails.
        this.target = null;

        target.mAttachRvList = null;
        target.mListEmptyView = null;
        target.refreshLayout = null;
        target.mAddBtn = null;
        target.mTitleBar = null;
    }
}
