/*
 * Wraps the view tree of R.layout.layout_hd_flow_view and exposes its seven required children as
 * typed final fields. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an existing root view to bind directly. bind looks up every ID
 * in a fixed order and calls the private constructor only when all seven are found, so each
 * instance holds a complete set of views. The first ID that cannot be found stops the lookups and
 * becomes a NullPointerException that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * A view binding for {@link com.qmuiteam.qmui.layout.QMUILinearLayout} layout wrapper.
 *
 */
public final class LayoutHdFlowViewBinding implements ViewBinding {
    /**
     * Top of the layout tree. bind casts the view it receives to QMUILinearLayout, so binding a
     * view of another type throws ClassCastException before any instance exists.
     */
    @NonNull
    private final QMUILinearLayout rootView;

    /**
     * Like every public view field in this class, this is set once by the constructor from a
     * lookup that bind has already checked for null.
     */
    @NonNull
    public final ListEmptyView constructHisListEmptyView;

    @NonNull
    public final TextView hdDetailReply;

    @NonNull
    public final TextView hdFlowDiseaseNoDataTxt;

    @NonNull
    public final RecyclerView hdFlowDiseaseRvList;

    @NonNull
    public final TextView hdFlowHandleHisNoDataTxt;

    @NonNull
    public final RecyclerView hdFlowHandleHisRvList;

    @NonNull
    public final ListEmptyView hdFlowListEmptyView;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
     */
    private LayoutHdFlowViewBinding(@NonNull QMUILinearLayout rootView,
            @NonNull ListEmptyView constructHisListEmptyView, @NonNull TextView hdDetailReply,
            @NonNull TextView hdFlowDiseaseNoDataTxt, @NonNull RecyclerView hdFlowDiseaseRvList,
            @NonNull TextView hdFlowHandleHisNoDataTxt, @NonNull RecyclerView hdFlowHandleHisRvList,
            @NonNull ListEmptyView hdFlowListEmptyView) {
        this.rootView = rootView;
        this.constructHisListEmptyView = constructHisListEmptyView;
        this.hdDetailReply = hdDetailReply;
        this.hdFlowDiseaseNoDataTxt = hdFlowDiseaseNoDataTxt;
        this.hdFlowDiseaseRvList = hdFlowDiseaseRvList;
        this.hdFlowHandleHisNoDataTxt = hdFlowHandleHisNoDataTxt;
        this.hdFlowHandleHisRvList = hdFlowHandleHisRvList;
        this.hdFlowListEmptyView = hdFlowListEmptyView;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        // Returns the view bind received, so the root and every child field come from the same
        // tree.
        return rootView;
    }

    @NonNull
    public static LayoutHdFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so root-level
        // layout attributes that depend on a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHdFlowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false, so the result is the layout's own root rather
        // than parent. parent is still passed so the root gets layout params that suit it. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_hd_flow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHdFlowViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID it was
        // looking for, which skips the return and reaches the exception below. Example: if
        // R.id.hd_flow_disease_rv_list is absent, the first three lookups succeed, the fourth
        // breaks out, and the message names hd_flow_disease_rv_list even if later IDs are also
        // missing.
        missingId: {
            id = R.id.construct_his_list_empty_view;
            ListEmptyView constructHisListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (constructHisListEmptyView == null) {
                break missingId;
            }

            id = R.id.hd_detail_reply;
            TextView hdDetailReply = ViewBindings.findChildViewById(rootView, id);
            if (hdDetailReply == null) {
                break missingId;
            }

            id = R.id.hd_flow_disease_no_data_txt;
            TextView hdFlowDiseaseNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (hdFlowDiseaseNoDataTxt == null) {
                break missingId;
            }

            id = R.id.hd_flow_disease_rv_list;
            RecyclerView hdFlowDiseaseRvList = ViewBindings.findChildViewById(rootView, id);
            if (hdFlowDiseaseRvList == null) {
                break missingId;
            }

            id = R.id.hd_flow_handle_his_no_data_txt;
            TextView hdFlowHandleHisNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (hdFlowHandleHisNoDataTxt == null) {
                break missingId;
            }

            id = R.id.hd_flow_handle_his_rv_list;
            RecyclerView hdFlowHandleHisRvList = ViewBindings.findChildViewById(rootView, id);
            if (hdFlowHandleHisRvList == null) {
                break missingId;
            }

            id = R.id.hd_flow_list_empty_view;
            ListEmptyView hdFlowListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (hdFlowListEmptyView == null) {
                break missingId;
            }

            return new LayoutHdFlowViewBinding((QMUILinearLayout) rootView,
                    constructHisListEmptyView, hdDetailReply, hdFlowDiseaseNoDataTxt,
                    hdFlowDiseaseRvList, hdFlowHandleHisNoDataTxt, hdFlowHandleHisRvList,
                    hdFlowListEmptyView);
        }
        // getResourceName turns the numeric ID into a "package:id/entry" string so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
