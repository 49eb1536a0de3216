/*
 * Binds the fragment_higwaypropety_clear layout's LinearLayout root and five child views (a
 * RecyclerView, a SmartRefreshLayout, a ListEmptyView, a ClearListSelectView and a
 * CommonTitleBarView) to final fields. inflate creates the view tree and passes it to bind, which
 * looks up each id in turn and builds the instance only when all five are present; otherwise it
 * throws with the name of the first missing id.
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
import com.elbetra.feature.higwaypropetymaintin.view.ClearListSelectView;
import com.elbetra.patrolchat.R;

/**
 * Created only by bind, since the constructor is private; its fields stay fixed for the life of
 * the instance.
 */
public final class FragmentHigwaypropetyClearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView clearListRecyclerView;

    @NonNull
    public final SmartRefreshLayout clearListRefreshLayout;

    @NonNull
    public final ListEmptyView clearTaskListEmptyView;

    @NonNull
    public final ClearListSelectView hwpClearListSelectView;

    @NonNull
    public final CommonTitleBarView hwpClearTitleBar;

    private FragmentHigwaypropetyClearBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView clearListRecyclerView,
            @NonNull SmartRefreshLayout clearListRefreshLayout,
            @NonNull ListEmptyView clearTaskListEmptyView,
            @NonNull ClearListSelectView hwpClearListSelectView,
            @NonNull CommonTitleBarView hwpClearTitleBar) {
        this.rootView = rootView;
        this.clearListRecyclerView = clearListRecyclerView;
        this.clearListRefreshLayout = clearListRefreshLayout;
        this.clearTaskListEmptyView = clearTaskListEmptyView;
        this.hwpClearListSelectView = hwpClearListSelectView;
        this.hwpClearTitleBar = hwpClearTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHigwaypropetyClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHigwaypropetyClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated view itself is returned; parent only supplies
        // LayoutParams, and addView below does the attaching when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_higwaypropety_clear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHigwaypropetyClearBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this order, and id is updated before each one so that a break leaves
            // it naming the first view not found, for example R.id.clear_list_refreshLayout if the
            // RecyclerView exists but the refresh layout does not.
            id = R.id.clear_list_recyclerView;
            RecyclerView clearListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (clearListRecyclerView == null) {
                break missingId;
            }

            id = R.id.clear_list_refreshLayout;
            SmartRefreshLayout clearListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearListRefreshLayout == null) {
                break missingId;
            }

            id = R.id.clear_task_list_empty_view;
            ListEmptyView clearTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (clearTaskListEmptyView == null) {
                break missingId;
            }

            id = R.id.hwp_clear_list_select_view;
            ClearListSelectView hwpClearListSelectView = ViewBindings.findChildViewById(rootView, id);
            if (hwpClearListSelectView == null) {
                break missingId;
            }

            id = R.id.hwp_clear_title_bar;
            CommonTitleBarView hwpClearTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (hwpClearTitleBar == null) {
                break missingId;
            }

            // Reached only when all five views were found; the layout root must be a LinearLayout
            // or this cast throws ClassCastException.
            return new FragmentHigwaypropetyClearBinding((LinearLayout) rootView,
                    clearListRecyclerView, clearListRefreshLayout, clearTaskListEmptyView,
                    hwpClearListSelectView, hwpClearTitleBar);
        }
        // getResourceName maps the int id back to its package:id/name text for the exception
        // message, so the error names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
