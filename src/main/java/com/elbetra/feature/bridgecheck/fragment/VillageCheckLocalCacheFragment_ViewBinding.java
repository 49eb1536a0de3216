/*
 * Connects VillageCheckLocalCacheFragment to its layout. The constructor looks up the title bar,
 * list and empty view by id and assigns them to the fragment's fields. It also attaches click
 * handlers that forward the push and delete buttons to onPushBtnClick and onDelBtnClick. unbind
 * reverses this by nulling those fields and detaching the listeners, and the fragment checks
 * mTitleBar for null to detect that state.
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

public class VillageCheckLocalCacheFragment_ViewBinding implements Unbinder {
    private VillageCheckLocalCacheFragment target;

    private View pushBtnView;
    private View delBtnView;

    public VillageCheckLocalCacheFragment_ViewBinding(final VillageCheckLocalCacheFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws an exception naming the field, so layout
        // mistakes show up when binding.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhxc_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.yhxc_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.yhxc_local_cache_empty, "field 'empty'", ListEmptyView.class);
        view = Utils.findRequiredView(source, R.id.yhxc_local_cache_push_btn, "method 'onPushBtnClick'");
        pushBtnView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPushBtnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.yhxc_local_cache_del_btn, "method 'onDelBtnClick'");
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
        VillageCheckLocalCacheFragment target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners stops the buttons from keeping the fragment reachable through
        // this binding.
        pushBtnView.setOnClickListener(null);
        pushBtnView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;
    }
}
