/*
 * Connects the upload-queue screen's fields and its two buttons to the inflated layout. Three
 * views are looked up by id into the fragment's fields. The push and delete buttons get click
 * listeners that forward to onPushBtnClick and onDelBtnClick. unbind undoes all of this and may
 * run only once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjXclScapLocalCacheFragment_ViewBinding implements Unbinder {
    private GhxmcjXclScapLocalCacheFragment target;

    /**
     * These views are kept so that unbind can remove the click listeners from the same views.
     */
    private View pushBtnView;
    private View delBtnView;


    public GhxmcjXclScapLocalCacheFragment_ViewBinding(GhxmcjXclScapLocalCacheFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        pushBtnView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one. This stops
        // a double tap from starting two uploads or opening two delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPushBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        delBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDelBtnClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        GhxmcjXclScapLocalCacheFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners stops later clicks from reaching the fragment after unbinding.
        pushBtnView.setOnClickListener(null);
        pushBtnView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;

    }
}
