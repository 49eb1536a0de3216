/*
 * Binds the repair list layout's root LinearLayout and nine child views, including a RecyclerView,
 * a SmartRefreshLayout and a search EditText, to typed final fields. The inflate methods create
 * the view tree and hand it to bind. bind looks up every id in a fixed order and builds the
 * binding only if all of them are found. Otherwise it throws a NullPointerException that names the
 * first missing id.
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

/**
 * A view binding for the layout {@code fragment_no_flow_repair_list.xml}.
 *
 * <p>Instances of {@link ViewBinding} of this type can be used to inflate or bind this view and return the root view.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class FragmentNoFlowRepairListBinding implements ViewBinding {

    // Private and returned unchanged by getRoot; every other field is a descendant of this view.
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

    @NonNull
    public final MinRepairTaskSelectView minRepTaskListSelectView;

    @NonNull
    public final TextView repairListTitleTv;

    // Private, so instances come only from bind once every lookup has succeeded, which is why none
    // of the fields below can be null.
    private FragmentNoFlowRepairListBinding(@NonNull LinearLayout rootView, @NonNull ImageView minRepCreateImg,
                                            @NonNull TextView minRepListBackTxt,
                                            @NonNull RecyclerView minRepListRecyclerView,
                                            @NonNull SmartRefreshLayout minRepListRefreshLayout,
                                            @NonNull TextView minRepSearchIconTxt,
                                            @NonNull EditText minRepSearchSearchEdit,
                                            @NonNull ListEmptyView minRepTaskListEmptyView,
                                            @NonNull MinRepairTaskSelectView minRepTaskListSelectView,
                                            @NonNull TextView repairListTitleTv) {
        this.rootView = rootView;
        this.minRepCreateImg = minRepCreateImg;
        this.minRepListBackTxt = minRepListBackTxt;
        this.minRepListRecyclerView = minRepListRecyclerView;
        this.minRepListRefreshLayout = minRepListRefreshLayout;
        this.minRepSearchIconTxt = minRepSearchIconTxt;
        this.minRepSearchSearchEdit = minRepSearchSearchEdit;
        this.minRepTaskListEmptyView = minRepTaskListEmptyView;
        this.minRepTaskListSelectView = minRepTaskListSelectView;
        this.repairListTitleTv = repairListTitleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoFlowRepairListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so XML layout attributes on the root are not applied
        // as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoFlowRepairListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, because attaching would make LayoutInflater return the parent;
        // the root is added by hand afterwards, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_no_flow_repair_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoFlowRepairListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        // Leaving through break carries the failing id to the error below; reaching the return
        // means all nine views were found.
        missingId:
        {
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

            // Resource ids must match the layout exactly, including mixed case such as
            // recyclerView and refreshLayout here; a renamed id in the XML surfaces as the
            // missing-view exception.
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

            id = R.id.repair_list_title_tv;
            TextView repairListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (repairListTitleTv == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so binding any other root type throws a
            // ClassCastException.
            return new FragmentNoFlowRepairListBinding((LinearLayout) rootView, minRepCreateImg, minRepListBackTxt,
                    minRepListRecyclerView, minRepListRefreshLayout, minRepSearchIconTxt, minRepSearchSearchEdit,
                    minRepTaskListEmptyView, minRepTaskListSelectView, repairListTitleTv);
        }
        // getResourceName gives the entry's full name, for example the one for min_rep_create_img
        // when that is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
