/*
 * Connects GhxmcjGsd2026LocalCacheFragment to its layout: the constructor looks up the required
 * views by id, stores them in the fragment's fields, and attaches click listeners that forward to
 * the push and delete handlers. unbind reverses this by clearing the fields and listeners;
 * afterwards the fragment's mTitleBar null checks skip UI updates in late async callbacks.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * ButterKnife生成
 */
public class GhxmcjGsd2026LocalCacheFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private GhxmcjGsd2026LocalCacheFragment target;

    private View pushBtnView;
    private View delBtnView;

    public GhxmcjGsd2026LocalCacheFragment_ViewBinding(final GhxmcjGsd2026LocalCacheFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type fails immediately with a message naming the
        // field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        pushBtnView = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not start two
        // uploads or open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPushBtnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        delBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDelBtnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjGsd2026LocalCacheFragment target = this.target;
        // A second unbind call fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        pushBtnView.setOnClickListener(null);
        pushBtnView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;
    }
}
