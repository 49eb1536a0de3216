/*
 * Binds the activity_village_check_local_cache layout, whose root is a LinearLayout. It holds two
 * Buttons, a ListEmptyView, a RecyclerView and a CommonTitleBarView as typed fields. inflate
 * builds the layout and passes the root to bind, which requires all five views and builds the
 * binding only once each is found. A missing view makes bind throw a NullPointerException naming
 * its resource, so a returned binding never has a null field.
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

public final class ActivityVillageCheckLocalCacheBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to that class before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button yhxcLocalCacheDelBtn;

    @NonNull
    public final ListEmptyView yhxcLocalCacheEmpty;

    @NonNull
    public final Button yhxcLocalCachePushBtn;

    /**
     * A view under yhxc_local_cache_rv that is not a RecyclerView makes the typed lookup in bind
     * throw a ClassCastException.
     */
    @NonNull
    public final RecyclerView yhxcLocalCacheRv;

    @NonNull
    public final CommonTitleBarView yhxcLocalTitleBar;

    /**
     * Private; only bind constructs a binding, after all five lookups returned views.
     */
    private ActivityVillageCheckLocalCacheBinding(@NonNull LinearLayout rootView,
            @NonNull Button yhxcLocalCacheDelBtn, @NonNull ListEmptyView yhxcLocalCacheEmpty,
            @NonNull Button yhxcLocalCachePushBtn, @NonNull RecyclerView yhxcLocalCacheRv,
            @NonNull CommonTitleBarView yhxcLocalTitleBar) {
        this.rootView = rootView;
        this.yhxcLocalCacheDelBtn = yhxcLocalCacheDelBtn;
        this.yhxcLocalCacheEmpty = yhxcLocalCacheEmpty;
        this.yhxcLocalCachePushBtn = yhxcLocalCachePushBtn;
        this.yhxcLocalCacheRv = yhxcLocalCacheRv;
        this.yhxcLocalTitleBar = yhxcLocalTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVillageCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is not attached and gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVillageCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, as bind expects; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_village_check_local_cache, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVillageCheckLocalCacheBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookup order follows field order: with yhxc_local_cache_empty and
            // yhxc_local_cache_rv both missing, the message names yhxc_local_cache_empty, the
            // second id checked.
            id = R.id.yhxc_local_cache_del_btn;
            // The search runs over rootView's descendants, not rootView itself.
            Button yhxcLocalCacheDelBtn = ViewBindings.findChildViewById(rootView, id);
            if (yhxcLocalCacheDelBtn == null) {
                break missingId;
            }

            id = R.id.yhxc_local_cache_empty;
            ListEmptyView yhxcLocalCacheEmpty = ViewBindings.findChildViewById(rootView, id);
            if (yhxcLocalCacheEmpty == null) {
                break missingId;
            }

            id = R.id.yhxc_local_cache_push_btn;
            Button yhxcLocalCachePushBtn = ViewBindings.findChildViewById(rootView, id);
            if (yhxcLocalCachePushBtn == null) {
                break missingId;
            }

            id = R.id.yhxc_local_cache_rv;
            RecyclerView yhxcLocalCacheRv = ViewBindings.findChildViewById(rootView, id);
            if (yhxcLocalCacheRv == null) {
                break missingId;
            }

            id = R.id.yhxc_local_title_bar;
            CommonTitleBarView yhxcLocalTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (yhxcLocalTitleBar == null) {
                break missingId;
            }

            // Reached only when all five views exist; a root that is not a LinearLayout throws a
            // ClassCastException at this cast.
            return new ActivityVillageCheckLocalCacheBinding((LinearLayout) rootView,
                    yhxcLocalCacheDelBtn, yhxcLocalCacheEmpty, yhxcLocalCachePushBtn,
                    yhxcLocalCacheRv, yhxcLocalTitleBar);
        }
        // id still holds the failing lookup's id, which getResourceName expands into the name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
