/*
 * Binds the local-cache fragment's views from an inflated layout: it looks up the title bar, list
 * and empty view into the fragment's fields and routes push and delete button clicks to the
 * fragment's two handlers. The constructor runs once after inflation, and unbind reverses it
 * exactly once when the view is torn down.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglwqgzLocalCacheFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglwqgzLocalCacheFragment target;

    /**
     * Kept here so unbind can detach the click listeners, since the fragment itself holds no field
     * for either button.
     */
    private View viewPushBtn;
    private View viewDelBtn;

    public GhxmcjNcglwqgzLocalCacheFragment_ViewBinding(final GhxmcjNcglwqgzLocalCacheFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
        // findRequiredView throws if the id is absent from source, naming the handler method in
        // its message, so a layout missing either button fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        viewPushBtn = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one quick double tap does not run onPushBtnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPushBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        viewDelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjNcglwqgzLocalCacheFragment target = this.target;
        // Clearing target first makes any second unbind call throw instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        viewPushBtn.setOnClickListener(null);
        viewPushBtn = null;
        viewDelBtn.setOnClickListener(null);
        viewDelBtn = null;
    }
}
