/*
 * Binds the common_dict_options_with_search_dialog layout: a LinearLayout root holding a
 * RelativeLayout searchRl, an EditText, four TextViews and a MaxHeightRecyclerView. Both inflate
 * overloads create the view tree and hand its root to bind. bind resolves all seven ids in
 * alphabetical order of id name and builds the binding only if every one is present. A missing id
 * stops the lookups and raises a NullPointerException carrying its resource name, so callers never
 * receive a binding with an absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.rapairmanage.view.MaxHeightRecyclerView;
import com.elbetra.patrolchat.R;

/**
 * 可搜索的字典选项对话框
 */
public final class CommonDictOptionsWithSearchDialogBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. Because bind casts the root, the layout's top element must be
     * a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commonOptCancel;

    @NonNull
    public final TextView commonPersonPickBtnSearch;

    @NonNull
    public final EditText commonPersonPickEditSearch;

    @NonNull
    public final TextView gljOptNoDataTxt;

    @NonNull
    public final MaxHeightRecyclerView gljOptRvList;

    @NonNull
    public final TextView gljOptTitleTxt;

    @NonNull
    public final RelativeLayout searchRl;

    /**
     * Private; bind supplies every argument after its null check.
     */
    private CommonDictOptionsWithSearchDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commonOptCancel, @NonNull TextView commonPersonPickBtnSearch,
            @NonNull EditText commonPersonPickEditSearch, @NonNull TextView gljOptNoDataTxt,
            @NonNull MaxHeightRecyclerView gljOptRvList, @NonNull TextView gljOptTitleTxt,
            @NonNull RelativeLayout searchRl) {
        this.rootView = rootView;
        this.commonOptCancel = commonOptCancel;
        this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
        this.commonPersonPickEditSearch = commonPersonPickEditSearch;
        this.gljOptNoDataTxt = gljOptNoDataTxt;
        this.gljOptRvList = gljOptRvList;
        this.gljOptTitleTxt = gljOptTitleTxt;
        this.searchRl = searchRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDictOptionsWithSearchDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDictOptionsWithSearchDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the dialog's own root, not the parent. addView then
        // attaches it only on request, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.common_dict_options_with_search_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDictOptionsWithSearchDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if the first five views are found but glj_opt_title_txt is missing, id is
        // R.id.glj_opt_title_txt at the break and search_rl is never looked up.
        missingId: {
            id = R.id.common_opt_cancel;
            TextView commonOptCancel = ViewBindings.findChildViewById(rootView, id);
            if (commonOptCancel == null) {
                break missingId;
            }

            id = R.id.common_person_pick_btn_search;
            TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
            if (commonPersonPickBtnSearch == null) {
                break missingId;
            }

            id = R.id.common_person_pick_edit_search;
            EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
            if (commonPersonPickEditSearch == null) {
                break missingId;
            }

            id = R.id.glj_opt_no_data_txt;
            TextView gljOptNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (gljOptNoDataTxt == null) {
                break missingId;
            }

            id = R.id.glj_opt_rv_list;
            // The view under this id must be a MaxHeightRecyclerView or a subclass, or the
            // assignment throws ClassCastException.
            MaxHeightRecyclerView gljOptRvList = ViewBindings.findChildViewById(rootView, id);
            if (gljOptRvList == null) {
                break missingId;
            }

            id = R.id.glj_opt_title_txt;
            TextView gljOptTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (gljOptTitleTxt == null) {
                break missingId;
            }

            id = R.id.search_rl;
            // searchRl is the last lookup, so it is named in the error only when all six earlier
            // views exist.
            RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
            if (searchRl == null) {
                break missingId;
            }

            return new CommonDictOptionsWithSearchDialogBinding((LinearLayout) rootView,
                    commonOptCancel, commonPersonPickBtnSearch, commonPersonPickEditSearch,
                    gljOptNoDataTxt, gljOptRvList, gljOptTitleTxt, searchRl);
        }
        // Reached only by a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
