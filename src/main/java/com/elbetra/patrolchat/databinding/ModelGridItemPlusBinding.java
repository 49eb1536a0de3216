/*
 * Binds the model_grid_item_plus layout, exposing six views under a LinearLayout root: three
 * ImageViews, two TextViews and a further LinearLayout. inflate builds the view tree, and bind
 * looks up each view by ID in a fixed order, failing on the first one that is missing. The private
 * constructor only stores what bind found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ModelGridItemPlusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemAdd;

    @NonNull
    public final TextView itemIconTv;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final ImageView itemRemove;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final LinearLayout modelLin;

    private ModelGridItemPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAdd,
            @NonNull TextView itemIconTv, @NonNull ImageView itemImage,
            @NonNull ImageView itemRemove, @NonNull TextView itemText,
            @NonNull LinearLayout modelLin) {
        this.rootView = rootView;
        this.itemAdd = itemAdd;
        this.itemIconTv = itemIconTv;
        this.itemImage = itemImage;
        this.itemRemove = itemRemove;
        this.itemText = itemText;
        this.modelLin = modelLin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelGridItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the three-argument form with no parent. The root therefore carries no parent
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelGridItemPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately means this returns the new
        // root rather than the parent, and bind needs the new root.
        View root = inflater.inflate(R.layout.model_grid_item_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelGridItemPlusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order item_add, item_icon_tv, item_image, item_remove, item_text,
        // model_lin. id is overwritten just before each one, so a layout missing both item_image
        // and model_lin fails naming item_image.
        missingId: {
            id = R.id.item_add;
            ImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
            if (itemAdd == null) {
                break missingId;
            }

            id = R.id.item_icon_tv;
            TextView itemIconTv = ViewBindings.findChildViewById(rootView, id);
            if (itemIconTv == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_remove;
            ImageView itemRemove = ViewBindings.findChildViewById(rootView, id);
            if (itemRemove == null) {
                break missingId;
            }

            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.model_lin;
            LinearLayout modelLin = ViewBindings.findChildViewById(rootView, id);
            if (modelLin == null) {
                break missingId;
            }

            // The six non-null views plus the cast root make up the binding. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ModelGridItemPlusBinding((LinearLayout) rootView, itemAdd, itemIconTv,
                    itemImage, itemRemove, itemText, modelLin);
        }
        // The failure is raised as a NullPointerException that carries the resource name instead
        // of the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
