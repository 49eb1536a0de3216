/*
 * Connects the local-cache fragment's three view fields and its push and delete buttons to the
 * inflated layout, and undoes it. The constructor finds each view by id and stores the fields on
 * the target. It keeps the two button views so unbind can detach their click listeners. unbind
 * nulls every field and throws if called a second time.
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

public class GhxmcjMlxclLocalCacheFragment_ViewBinding implements Unbinder {
    private GhxmcjMlxclLocalCacheFragment target;

    /**
     * Kept only so unbind can remove the click listeners; they are not exposed to the fragment.
     */
    private View pushBtnView;
    private View delBtnView;

    public GhxmcjMlxclLocalCacheFragment_ViewBinding(final GhxmcjMlxclLocalCacheFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        pushBtnView = view;
        // The debouncing listener forwards a click only if no other debounced click was just
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPushBtnClick(clickedView);
            }
        });
        // Same wiring for the delete button, forwarding to onDelBtnClick.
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
        GhxmcjMlxclLocalCacheFragment target = this.target;
        // A second unbind fails here; fields and listeners are cleared exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners stops the buttons from holding references to the fragment after
        // unbind.
        pushBtnView.setOnClickListener(null);
        pushBtnView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;
    }
}
