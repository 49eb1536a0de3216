/*
 * Connects the fragment's annotated fields and click handlers to the inflated views, and undoes
 * the connection on unbind. The constructor looks up each view by id and fails if one is missing
 * or has the wrong type. The two buttons get debounced listeners that forward to onPushBtnClick
 * and onDelBtnClick. unbind nulls the fragment's view fields, which the fragment relies on when it
 * checks mTitleBar for null.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class MsqCheckLocalCacheFragment_ViewBinding implements Unbinder {
    private MsqCheckLocalCacheFragment target;

    /**
     * Kept so unbind can remove the click listeners from the buttons.
     */
    private View view7f0930a8;
    private View view7f0930a3;

    public MsqCheckLocalCacheFragment_ViewBinding(final MsqCheckLocalCacheFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhxc_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.yhxc_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.yhxc_local_cache_empty, "field 'empty'", ListEmptyView.class);
        view = Utils.findRequiredView(source, R.id.yhxc_local_cache_push_btn, "method 'onPushBtnClick'");
        view7f0930a8 = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPushBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yhxc_local_cache_del_btn, "method 'onDelBtnClick'");
        view7f0930a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelBtnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MsqCheckLocalCacheFragment target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        view7f0930a8.setOnClickListener(null);
        view7f0930a8 = null;
        view7f0930a3.setOnClickListener(null);
        view7f0930a3 = null;
    }
}
