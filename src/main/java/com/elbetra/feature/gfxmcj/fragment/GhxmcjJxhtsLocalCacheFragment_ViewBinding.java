/*
 * Connects GhxmcjJxhtsLocalCacheFragment to its inflated layout. The constructor looks up three
 * views by id, stores them in the fragment's fields, and wires the push and delete buttons to
 * onPushBtnClick and onDelBtnClick through debouncing listeners. unbind reverses this by nulling
 * those fields and removing both listeners, and it can run only once per binding.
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

public class GhxmcjJxhtsLocalCacheFragment_ViewBinding implements Unbinder {
    private GhxmcjJxhtsLocalCacheFragment target;

    private View view2131304188;
    private View view2131304193;

    public GhxmcjJxhtsLocalCacheFragment_ViewBinding(GhxmcjJxhtsLocalCacheFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has a different type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
        view2131304193 = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        // The debouncing listener ignores further clicks until it re-enables on the main thread,
        // so a quick double tap calls onPushBtnClick only once.
        view2131304193.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPushBtnClick(v);
            }
        });
        view2131304188 = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        view2131304188.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjJxhtsLocalCacheFragment target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's mTitleBar null checks depend on this line to skip UI work once the views
        // are gone.
        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // fragment.
        view2131304193.setOnClickListener(null);
        view2131304193 = null;
        view2131304188.setOnClickListener(null);
        view2131304188 = null;
    }
}
