/*
 * Binds the five views of the fra_safetycollect_list layout, of types RecyclerView,
 * SmartRefreshLayout, ListEmptyView, CommonTitleBarView and SafetyListSelectView, to final fields.
 * Both inflate overloads end in bind. bind resolves every id in turn or throws, naming the first
 * one that is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

/**
 * Only exposes the list, its refresh layout and the empty view. It sets up no adapter, listener or
 * visibility, so all of that is left to the caller.
 */
public final class FraSafetycollectListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView collectTaskListRecyclerView;

    @NonNull
    public final SmartRefreshLayout collectTaskListRefreshLayout;

    @NonNull
    public final ListEmptyView collectTaskTaskListEmptyView;

    @NonNull
    public final CommonTitleBarView safetyCollectTitleBar;

    @NonNull
    public final SafetyListSelectView safetyListSelectView;

    private FraSafetycollectListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView collectTaskListRecyclerView,
            @NonNull SmartRefreshLayout collectTaskListRefreshLayout,
            @NonNull ListEmptyView collectTaskTaskListEmptyView,
            @NonNull CommonTitleBarView safetyCollectTitleBar,
            @NonNull SafetyListSelectView safetyListSelectView) {
        this.rootView = rootView;
        this.collectTaskListRecyclerView = collectTaskListRecyclerView;
        this.collectTaskListRefreshLayout = collectTaskListRefreshLayout;
        this.collectTaskTaskListEmptyView = collectTaskTaskListEmptyView;
        this.safetyCollectTitleBar = safetyCollectTitleBar;
        this.safetyListSelectView = safetyListSelectView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraSafetycollectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraSafetycollectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and attaching is done by hand afterwards, so
        // a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fra_safetycollect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraSafetycollectListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Five lookups in field order; the first null breaks out with id naming that view. For
        // example, if only the last view is absent, the message names safety_list_select_view.
        missingId: {
            id = R.id.collect_task_list_recyclerView;
            RecyclerView collectTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (collectTaskListRecyclerView == null) {
                break missingId;
            }

            id = R.id.collect_task_list_refreshLayout;
            SmartRefreshLayout collectTaskListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectTaskListRefreshLayout == null) {
                break missingId;
            }

            id = R.id.collect_task_task_list_empty_view;
            ListEmptyView collectTaskTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (collectTaskTaskListEmptyView == null) {
                break missingId;
            }

            id = R.id.safety_collect_title_bar;
            CommonTitleBarView safetyCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectTitleBar == null) {
                break missingId;
            }

            id = R.id.safety_list_select_view;
            SafetyListSelectView safetyListSelectView = ViewBindings.findChildViewById(rootView, id);
            if (safetyListSelectView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout. The arguments must
            // follow the constructor's parameter order.
            return new FraSafetycollectListBinding((LinearLayout) rootView, collectTaskListRecyclerView,
                    collectTaskListRefreshLayout, collectTaskTaskListEmptyView, safetyCollectTitleBar,
                    safetyListSelectView);
        }
        // Built only after a break. getResourceName gives the full resource name instead of the
        // bare integer id, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
