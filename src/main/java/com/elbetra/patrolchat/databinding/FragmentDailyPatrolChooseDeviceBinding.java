/*
 * Binds the fragment_daily_patrol_choose_device layout, which has a LinearLayout root, to ten
 * typed child fields. These are an EditText and a TextView whose IDs end in search, a
 * RelativeLayout, a RecyclerView with a ListEmptyView, a SmartRefreshLayout, a CommonTitleBarView
 * and three more TextViews. inflate builds the tree and passes it to bind, and bind alone serves a
 * tree inflated elsewhere. bind resolves the IDs in alphabetical order and throws a
 * NullPointerException naming the first missing one, so every field of a returned object is
 * non-null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDailyPatrolChooseDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A lookup succeeds for any descendant carrying the ID, so these views may sit at any depth
     * under the root.
     */
    @NonNull
    public final TextView commonPersonPickBtnSearch;

    @NonNull
    public final EditText commonPersonPickEditSearch;

    /**
     * These ID names match the ones in FragmentDailyPatrolDeviceListBinding; R.id holds one value
     * per name in the module, so both bindings search for the same integers, each in its own
     * layout.
     */
    @NonNull
    public final RecyclerView faultListRv;

    @NonNull
    public final ListEmptyView faultNoDataView;

    @NonNull
    public final TextView rcjcAddDeviceTxt;

    @NonNull
    public final SmartRefreshLayout rcjcAddRefreshLayout;

    @NonNull
    public final CommonTitleBarView rcjcAddTitleBar;

    @NonNull
    public final TextView rcjcEndTxt;

    @NonNull
    public final TextView rcjcSaveTxt;

    /**
     * This is the only RelativeLayout bound, and it is also the last ID checked, since search_rl
     * sorts after every other name.
     */
    @NonNull
    public final RelativeLayout searchRl;

    private FragmentDailyPatrolChooseDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commonPersonPickBtnSearch,
            @NonNull EditText commonPersonPickEditSearch, @NonNull RecyclerView faultListRv,
            @NonNull ListEmptyView faultNoDataView, @NonNull TextView rcjcAddDeviceTxt,
            @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
            @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcEndTxt,
            @NonNull TextView rcjcSaveTxt, @NonNull RelativeLayout searchRl) {
        this.rootView = rootView;
        this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
        this.commonPersonPickEditSearch = commonPersonPickEditSearch;
        this.faultListRv = faultListRv;
        this.faultNoDataView = faultNoDataView;
        this.rcjcAddDeviceTxt = rcjcAddDeviceTxt;
        this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
        this.rcjcAddTitleBar = rcjcAddTitleBar;
        this.rcjcEndTxt = rcjcEndTxt;
        this.rcjcSaveTxt = rcjcSaveTxt;
        this.searchRl = searchRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyPatrolChooseDeviceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyPatrolChooseDeviceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that the addView below is the single attach step; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_daily_patrol_choose_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyPatrolChooseDeviceBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing ID is reported.
        int id;
        // On a failed lookup, break jumps past the return to the throw, and id still names the
        // view that was not found.
        missingId: {
            id = R.id.common_person_pick_btn_search;
            TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
            if (commonPersonPickBtnSearch == null) {
                break missingId;
            }

            id = R.id.common_person_pick_edit_search;
            // A view with this ID that is not an EditText fails the assignment with
            // ClassCastException rather than giving null.
            EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
            if (commonPersonPickEditSearch == null) {
                break missingId;
            }

            id = R.id.fault_list_rv;
            RecyclerView faultListRv = ViewBindings.findChildViewById(rootView, id);
            if (faultListRv == null) {
                break missingId;
            }

            id = R.id.fault_no_data_view;
            ListEmptyView faultNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (faultNoDataView == null) {
                break missingId;
            }

            id = R.id.rcjc_add_device_txt;
            TextView rcjcAddDeviceTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddDeviceTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_add_refreshLayout;
            SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rcjc_add_title_bar;
            CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddTitleBar == null) {
                break missingId;
            }

            id = R.id.rcjc_end_txt;
            TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcEndTxt == null) {
                break missingId;
            }

            id = R.id.rcjc_save_txt;
            TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcSaveTxt == null) {
                break missingId;
            }

            id = R.id.search_rl;
            RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
            if (searchRl == null) {
                break missingId;
            }

            // Requires a LinearLayout root, and is reached only once all ten lookups have returned
            // non-null.
            return new FragmentDailyPatrolChooseDeviceBinding((LinearLayout) rootView,
                    commonPersonPickBtnSearch, commonPersonPickEditSearch, faultListRv,
                    faultNoDataView, rcjcAddDeviceTxt, rcjcAddRefreshLayout, rcjcAddTitleBar,
                    rcjcEndTxt, rcjcSaveTxt, searchRl);
        }
        // If both search views are absent, only common_person_pick_btn_search is reported, because
        // it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
