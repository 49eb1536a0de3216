/*
 * Binds the fragment_repair_test layout: inflate builds it and passes the root to bind. bind finds
 * the app bar and the two RecyclerViews by id and constructs the binding only when all three are
 * present. A missing view stops bind with a NullPointerException naming its resource, so every
 * field of an instance is non-null.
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

import com.google.android.material.appbar.AppBarLayout;
import com.elbetra.patrolchat.R;

public final class FragmentRepairTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView filterSortList;

    @NonNull
    public final RecyclerView filterSortResultList;

    /**
     * Called only from bind, with views already checked for null. The two RecyclerView parameters
     * share a type, so their order must match the call in bind or the lists would swap fields.
     */
    private FragmentRepairTestBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView filterSortList,
            @NonNull RecyclerView filterSortResultList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.filterSortList = filterSortList;
        this.filterSortResultList = filterSortResultList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRepairTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout root itself, then
        // adds it to parent by hand when asked.
        View root = inflater.inflate(R.layout.fragment_repair_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRepairTestBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Example: if filter_sort_list is absent, id holds R.id.filter_sort_list when the block is
        // left, and that name appears in the exception message.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.filter_sort_list;
            RecyclerView filterSortList = ViewBindings.findChildViewById(rootView, id);
            if (filterSortList == null) {
                break missingId;
            }

            id = R.id.filter_sort_result_list;
            RecyclerView filterSortResultList = ViewBindings.findChildViewById(rootView, id);
            if (filterSortResultList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new FragmentRepairTestBinding((LinearLayout) rootView, appBarLayout,
                    filterSortList, filterSortResultList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
