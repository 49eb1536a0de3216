/*
 * Gives typed access to the item_construction_attach_list layout's root and its three child views.
 * Both inflate methods end in bind, which looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first missing id.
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

public final class ItemConstructionAttachListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed ImageView, matching the view bind looks up under construction_attach_delete_txt.
     */
    @NonNull
    public final ImageView constructionAttachDeleteTxt;

    @NonNull
    public final ImageView constructionAttachImg;

    @NonNull
    public final TextView constructionAttachTxt;

    private ItemConstructionAttachListBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView constructionAttachDeleteTxt,
                                              @NonNull ImageView constructionAttachImg,
                                              @NonNull TextView constructionAttachTxt) {
        this.rootView = rootView;
        this.constructionAttachDeleteTxt = constructionAttachDeleteTxt;
        this.constructionAttachImg = constructionAttachImg;
        this.constructionAttachTxt = constructionAttachTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConstructionAttachListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConstructionAttachListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the root's layout_ attributes, while false leaves
        // the attaching to addView below.
        View root = inflater.inflate(R.layout.item_construction_attach_list, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstructionAttachListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is set before each lookup, so a break leaves it holding the id that was not
            // found.
            id = R.id.construction_attach_delete_txt;
            ImageView constructionAttachDeleteTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachDeleteTxt == null) {
                break missingId;
            }

            id = R.id.construction_attach_img;
            ImageView constructionAttachImg = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachImg == null) {
                break missingId;
            }

            id = R.id.construction_attach_txt;
            TextView constructionAttachTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructionAttachTxt == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemConstructionAttachListBinding((LinearLayout) rootView,
                    constructionAttachDeleteTxt, constructionAttachImg, constructionAttachTxt);
        }
        // For example, if construction_attach_img is absent, the first lookup succeeds, the second
        // breaks with id set to R.id.construction_attach_img, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
