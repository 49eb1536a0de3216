/*
 * Binds the five views of the activity_risk_check_local_cache layout to final fields: two buttons,
 * a ListEmptyView, a RecyclerView and a title bar. The inflate methods produce the root and hand
 * it to bind. bind looks up each id in order and either builds the object with all five views or
 * throws, naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ActivityRiskCheckLocalCacheBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button riskCheckLocalCacheDelBtn;

    @NonNull
    public final ListEmptyView riskCheckLocalCacheEmpty;

    @NonNull
    public final Button riskCheckLocalCachePushBtn;

    /**
     * bind only locates this view and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView riskCheckLocalCacheRv;

    @NonNull
    public final CommonTitleBarView riskCheckLocalTitleBar;

    private ActivityRiskCheckLocalCacheBinding(@NonNull LinearLayout rootView,
            @NonNull Button riskCheckLocalCacheDelBtn, @NonNull ListEmptyView riskCheckLocalCacheEmpty,
            @NonNull Button riskCheckLocalCachePushBtn, @NonNull RecyclerView riskCheckLocalCacheRv,
            @NonNull CommonTitleBarView riskCheckLocalTitleBar) {
        this.rootView = rootView;
        this.riskCheckLocalCacheDelBtn = riskCheckLocalCacheDelBtn;
        this.riskCheckLocalCacheEmpty = riskCheckLocalCacheEmpty;
        this.riskCheckLocalCachePushBtn = riskCheckLocalCachePushBtn;
        this.riskCheckLocalCacheRv = riskCheckLocalCacheRv;
        this.riskCheckLocalTitleBar = riskCheckLocalTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRiskCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRiskCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself; attachment, if any, happens on the next
        // lines.
        View root = inflater.inflate(R.layout.activity_risk_check_local_cache, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRiskCheckLocalCacheBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If risk_check_local_cache_rv is missing, the three earlier views were found, id ends as
        // R.id.risk_check_local_cache_rv, and the title bar is never searched.
        missingId: {
            id = R.id.risk_check_local_cache_del_btn;
            Button riskCheckLocalCacheDelBtn = ViewBindings.findChildViewById(rootView, id);
            if (riskCheckLocalCacheDelBtn == null) {
                break missingId;
            }

            id = R.id.risk_check_local_cache_empty;
            ListEmptyView riskCheckLocalCacheEmpty = ViewBindings.findChildViewById(rootView, id);
            if (riskCheckLocalCacheEmpty == null) {
                break missingId;
            }

            id = R.id.risk_check_local_cache_push_btn;
            Button riskCheckLocalCachePushBtn = ViewBindings.findChildViewById(rootView, id);
            if (riskCheckLocalCachePushBtn == null) {
                break missingId;
            }

            id = R.id.risk_check_local_cache_rv;
            RecyclerView riskCheckLocalCacheRv = ViewBindings.findChildViewById(rootView, id);
            if (riskCheckLocalCacheRv == null) {
                break missingId;
            }

            id = R.id.risk_check_local_title_bar;
            CommonTitleBarView riskCheckLocalTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (riskCheckLocalTitleBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root itself is not a LinearLayout.
            return new ActivityRiskCheckLocalCacheBinding((LinearLayout) rootView, riskCheckLocalCacheDelBtn,
                    riskCheckLocalCacheEmpty, riskCheckLocalCachePushBtn, riskCheckLocalCacheRv,
                    riskCheckLocalTitleBar);
        }
        // Reached only after a break; it reports the full resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
