/*
 * Binds the local cache fragment's views and click handlers. The constructor assigns the title
 * bar, list and empty view to fragment fields and wires the push and delete buttons to
 * onPushBtnClick and onDelBtnClick. The two buttons are kept in fields so unbind can detach their
 * listeners and drop every reference, and unbind throws if the binding was already cleared.
 */
package com.elbetra.feature.riskcheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class RiskCheckLocalCacheFragment_ViewBinding implements Unbinder {
    private RiskCheckLocalCacheFragment target;

    private View view7f091f01;

    private View view7f091efc;

    public RiskCheckLocalCacheFragment_ViewBinding(final RiskCheckLocalCacheFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
        view7f091f01 = view;
        // Butterknife's debouncing listener ignores repeated clicks in quick succession, so a fast
        // double tap on push does not start two upload runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPushBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
        view7f091efc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDelBtnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RiskCheckLocalCacheFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rvDjList = null;
        target.empty = null;

        // Removing the listeners stops a late click from calling into a fragment whose view fields
        // have already been cleared.
        view7f091f01.setOnClickListener(null);
        view7f091f01 = null;
        view7f091efc.setOnClickListener(null);
        view7f091efc = null;
    }
}
