/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * clears them again on unbind. The constructor looks up the title bar, list and empty view by id,
 * casts them to the field types and fails if any is missing. It then wires the push and delete
 * buttons to onPushBtnClick and onDelBtnClick. unbind sets those fields to null, which is what the
 * fragment's mTitleBar checks detect.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26FirstWqgzLocalCacheFragment_ViewBinding implements Unbinder {
    private GhxmcjBridge26FirstWqgzLocalCacheFragment target;

    private View pushBtn;
    private View delBtn;

    public GhxmcjBridge26FirstWqgzLocalCacheFragment_ViewBinding(GhxmcjBridge26FirstWqgzLocalCacheFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        pushBtn = view;
        // DebouncingOnClickListener drops repeat clicks that fire in quick succession, so a fast
        // double tap starts one upload or one delete prompt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPushBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        delBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDelBtnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjBridge26FirstWqgzLocalCacheFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners stops the buttons from holding a reference to the fragment.
        pushBtn.setOnClickListener(null);
        pushBtn = null;
        delBtn.setOnClickListener(null);
        delBtn = null;
    }
}
