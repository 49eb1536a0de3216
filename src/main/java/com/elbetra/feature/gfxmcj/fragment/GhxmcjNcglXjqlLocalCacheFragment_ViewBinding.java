/*
 * Connects the local-cache fragment to its inflated view: it finds the title bar, RecyclerView and
 * empty view by id, and wires the push and delete buttons to the fragment's click handlers. The
 * two button views are kept in fields so that unbind can detach their listeners. unbind then nulls
 * the fragment's view fields, and it may run only once.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglXjqlLocalCacheFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglXjqlLocalCacheFragment target;

    private View pushBtnView;
    private View delBtnView;

    public GhxmcjNcglXjqlLocalCacheFragment_ViewBinding(GhxmcjNcglXjqlLocalCacheFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
        View view;
        // The lookup fails with the quoted method name if the layout lacks the push button.
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        pushBtnView = view;
        // DebouncingOnClickListener drops a quick second tap, so one press starts at most one
        // upload or delete dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPushBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        delBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjNcglXjqlLocalCacheFragment target = this.target;
        // Clearing target first makes a repeated unbind throw rather than detach listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners drops the button callbacks that refer to the fragment, so stray
        // clicks after unbind no longer reach it.
        pushBtnView.setOnClickListener(null);
        pushBtnView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;
    }
}
