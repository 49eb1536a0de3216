/*
 * Binds the cloud_album_tag_batch_update_dialog layout: a LinearLayout root, a FlowTagLayout
 * bqSafetyAqyhdTypeTag and four TextViews. inflate creates the view tree and passes its root to
 * bind. bind resolves the five ids in a fixed order and throws on the first one it cannot find, so
 * a returned binding always holds all five views. The fields are final and set once in the private
 * constructor.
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
 * 【智能相册】批量标注对话框
 */
public final class CloudAlbumTagBatchUpdateDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed as LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bqAddTagTv;

    @NonNull
    public final TextView bqPickClose;

    @NonNull
    public final FlowTagLayout bqSafetyAqyhdTypeTag;

    @NonNull
    public final TextView inputSxryPickSure;

    @NonNull
    public final TextView inputSxryTitle4x;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private CloudAlbumTagBatchUpdateDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bqAddTagTv, @NonNull TextView bqPickClose,
            @NonNull FlowTagLayout bqSafetyAqyhdTypeTag, @NonNull TextView inputSxryPickSure,
            @NonNull TextView inputSxryTitle4x) {
        this.rootView = rootView;
        this.bqAddTagTv = bqAddTagTv;
        this.bqPickClose = bqPickClose;
        this.bqSafetyAqyhdTypeTag = bqSafetyAqyhdTypeTag;
        this.inputSxryPickSure = inputSxryPickSure;
        this.inputSxryTitle4x = inputSxryTitle4x;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudAlbumTagBatchUpdateDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must place getRoot() in the view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudAlbumTagBatchUpdateDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout parameters here. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.cloud_album_tag_batch_update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudAlbumTagBatchUpdateDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in alphabetical order of id name, so the reported id is the first missing
        // one in that order. For example, with only input_sxry_pick_sure absent, the message names
        // it after the first three views were found.
        missingId: {
            id = R.id.bq_add_tag_tv;
            TextView bqAddTagTv = ViewBindings.findChildViewById(rootView, id);
            if (bqAddTagTv == null) {
                break missingId;
            }

            id = R.id.bq_pick_close;
            TextView bqPickClose = ViewBindings.findChildViewById(rootView, id);
            if (bqPickClose == null) {
                break missingId;
            }

            id = R.id.bq_safety_aqyhd_type_tag;
            // The found view must be a FlowTagLayout or a subclass; another type fails with
            // ClassCastException at this assignment.
            FlowTagLayout bqSafetyAqyhdTypeTag = ViewBindings.findChildViewById(rootView, id);
            if (bqSafetyAqyhdTypeTag == null) {
                break missingId;
            }

            id = R.id.input_sxry_pick_sure;
            TextView inputSxryPickSure = ViewBindings.findChildViewById(rootView, id);
            if (inputSxryPickSure == null) {
                break missingId;
            }

            id = R.id.input_sxry_title4x;
            TextView inputSxryTitle4x = ViewBindings.findChildViewById(rootView, id);
            if (inputSxryTitle4x == null) {
                break missingId;
            }

            return new CloudAlbumTagBatchUpdateDialogBinding((LinearLayout) rootView, bqAddTagTv,
                    bqPickClose, bqSafetyAqyhdTypeTag, inputSxryPickSure, inputSxryTitle4x);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
