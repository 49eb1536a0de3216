/*
 * Gives typed access to the eight views of the fragment_repair_list layout, whose root must be a
 * LinearLayout, including a MinRepairTaskSelectView from another package. inflate builds the tree
 * and passes its root to bind, which resolves each view by id in order and either returns a
 * binding with all eight fields set or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.rapairmanage.view.MinRepairTaskSelectView;
import com.elbetra.patrolchat.R;

public final class FragmentRepairListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView minRepCreateImg;

    @NonNull
    public final TextView minRepListBackTxt;

    @NonNull
    public final RecyclerView minRepListRecyclerView;

    @NonNull
    public final SmartRefreshLayout minRepListRefreshLayout;

    @NonNull
    public final TextView minRepSearchIconTxt;

    @NonNull
    public final EditText minRepSearchSearchEdit;

    @NonNull
    public final ListEmptyView minRepTaskListEmptyView;

    /**
     * Typed as MinRepairTaskSelectView, so the view under min_rep_task_list_select_view must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MinRepairTaskSelectView minRepTaskListSelectView;

    /**
     * Private, so instances only come from bind after every lookup has returned a view.
     */
    private FragmentRepairListBinding(@NonNull LinearLayout rootView, @NonNull ImageView minRepCreateImg,
            @NonNull TextView minRepListBackTxt, @NonNull RecyclerView minRepListRecyclerView,
            @NonNull SmartRefreshLayout minRepListRefreshLayout, @NonNull TextView minRepSearchIconTxt,
            @NonNull EditText minRepSearchSearchEdit, @NonNull ListEmptyView minRepTaskListEmptyView,
            @NonNull MinRepairTaskSelectView minRepTaskListSelectView) {
        this.rootView = rootView;
        this.minRepCreateImg = minRepCreateImg;
        this.minRepListBackTxt = minRepListBackTxt;
        this.minRepListRecyclerView = minRepListRecyclerView;
        this.minRepListRefreshLayout = minRepListRefreshLayout;
        this.minRepSearchIconTxt = minRepSearchIconTxt;
        this.minRepSearchSearchEdit = minRepSearchSearchEdit;
        this.minRepTaskListEmptyView = minRepTaskListEmptyView;
        this.minRepTaskListSelectView = minRepTaskListSelectView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument inflate with no parent and no attaching, leaving the caller to add
     * the returned root to a container.
     */
    @NonNull
    public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, which bind needs, rather
        // than parent; a non-null parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_repair_list, parent, false);
        // Attaching is done by hand, so passing true requires a non-null parent, and any missing
        // view is reported only after the root was added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRepairListBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id of the failed lookup survives the break and
        // reaches the error path.
        int id;
        // Each step sets id, looks up the view under rootView and breaks on null; with
        // min_rep_list_back_txt and min_rep_search_icon_txt both absent, only
        // min_rep_list_back_txt is reported because it is checked first.
        missingId: {
            id = R.id.min_rep_create_img;
            ImageView minRepCreateImg = ViewBindings.findChildViewById(rootView, id);
            if (minRepCreateImg == null) {
                break missingId;
            }

            id = R.id.min_rep_list_back_txt;
            TextView minRepListBackTxt = ViewBindings.findChildViewById(rootView, id);
            if (minRepListBackTxt == null) {
                break missingId;
            }

            id = R.id.min_rep_list_recyclerView;
            RecyclerView minRepListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (minRepListRecyclerView == null) {
                break missingId;
            }

            id = R.id.min_rep_list_refreshLayout;
            SmartRefreshLayout minRepListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (minRepListRefreshLayout == null) {
                break missingId;
            }

            id = R.id.min_rep_search_icon_txt;
            TextView minRepSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (minRepSearchIconTxt == null) {
                break missingId;
            }

            id = R.id.min_rep_search_search_edit;
            EditText minRepSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
            if (minRepSearchSearchEdit == null) {
                break missingId;
            }

            id = R.id.min_rep_task_list_empty_view;
            ListEmptyView minRepTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (minRepTaskListEmptyView == null) {
                break missingId;
            }

            id = R.id.min_rep_task_list_select_view;
            MinRepairTaskSelectView minRepTaskListSelectView = ViewBindings.findChildViewById(rootView, id);
            if (minRepTaskListSelectView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; rootView must be a LinearLayout for
            // this cast.
            return new FragmentRepairListBinding((LinearLayout) rootView, minRepCreateImg, minRepListBackTxt,
                    minRepListRecyclerView, minRepListRefreshLayout, minRepSearchIconTxt, minRepSearchSearchEdit,
                    minRepTaskListEmptyView, minRepTaskListSelectView);
        }
        // Converts the saved numeric id to its package:type/entry name, so a missing empty view
        // gives a message ending in id/min_rep_task_list_empty_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
