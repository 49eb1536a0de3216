/*
 * Gives typed access to the views of the cloud_album_filter_search_dialog layout: a LinearLayout
 * root, one FlowTagLayout and four TextViews. Both inflate overloads end in bind, which looks up
 * each required child by id and then either builds the binding or throws. So an instance exists
 * only when all five views were found, and after that the fields never change and none is null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.patrolchat.R;

/**
 * 【智能相册】多条件过滤对话框
 */
public final class CloudAlbumFilterSearchDialogBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given root to LinearLayout, so the layout's top
     * element must be one or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowTagLayout filterTag;

    @NonNull
    public final TextView inputCjksjsEd;

    @NonNull
    public final TextView inputCjkssjEd;

    @NonNull
    public final TextView inputFilterPickClose;

    @NonNull
    public final TextView inputSxryFilterSure;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private CloudAlbumFilterSearchDialogBinding(@NonNull LinearLayout rootView,
            @NonNull FlowTagLayout filterTag, @NonNull TextView inputCjksjsEd,
            @NonNull TextView inputCjkssjEd, @NonNull TextView inputFilterPickClose,
            @NonNull TextView inputSxryFilterSure) {
        this.rootView = rootView;
        this.filterTag = filterTag;
        this.inputCjksjsEd = inputCjksjsEd;
        this.inputCjkssjEd = inputCjkssjEd;
        this.inputFilterPickClose = inputFilterPickClose;
        this.inputSxryFilterSure = inputSxryFilterSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudAlbumFilterSearchDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the layout's root layout parameters are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudAlbumFilterSearchDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root. Attaching
        // is done by hand below, and with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.cloud_album_filter_search_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudAlbumFilterSearchDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if filter_tag is found but input_cjksjs_ed is not, id holds
        // R.id.input_cjksjs_ed at the break. The error then names that resource, and the last
        // three lookups are skipped.
        missingId: {
            id = R.id.filter_tag;
            FlowTagLayout filterTag = ViewBindings.findChildViewById(rootView, id);
            if (filterTag == null) {
                break missingId;
            }

            id = R.id.input_cjksjs_ed;
            TextView inputCjksjsEd = ViewBindings.findChildViewById(rootView, id);
            if (inputCjksjsEd == null) {
                break missingId;
            }

            id = R.id.input_cjkssj_ed;
            TextView inputCjkssjEd = ViewBindings.findChildViewById(rootView, id);
            if (inputCjkssjEd == null) {
                break missingId;
            }

            id = R.id.input_filter_pick_close;
            TextView inputFilterPickClose = ViewBindings.findChildViewById(rootView, id);
            if (inputFilterPickClose == null) {
                break missingId;
            }

            id = R.id.input_sxry_filter_sure;
            TextView inputSxryFilterSure = ViewBindings.findChildViewById(rootView, id);
            if (inputSxryFilterSure == null) {
                break missingId;
            }

            return new CloudAlbumFilterSearchDialogBinding((LinearLayout) rootView, filterTag,
                    inputCjksjsEd, inputCjkssjEd, inputFilterPickClose, inputSxryFilterSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
