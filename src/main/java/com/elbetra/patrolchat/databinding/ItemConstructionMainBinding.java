/*
 * Maps the item_construction_main layout's LinearLayout root to one ImageView and two TextViews.
 * inflate builds the tree and passes it to bind, which checks each child in order and throws,
 * naming the first missing one. Otherwise the private constructor stores all four views in final
 * fields.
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

public final class ItemConstructionMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView constructionStateImg;

    @NonNull
    public final TextView constructionStateName;

    @NonNull
    public final TextView constructionStateState;

    /**
     * Reached only through bind, so every argument has already been checked for null.
     */
    private ItemConstructionMainBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView constructionStateImg,
                                        @NonNull TextView constructionStateName,
                                        @NonNull TextView constructionStateState) {
        this.rootView = rootView;
        this.constructionStateImg = constructionStateImg;
        this.constructionStateName = constructionStateName;
        this.constructionStateState = constructionStateState;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConstructionMainBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConstructionMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root; attaching is done by addView below rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.item_construction_main, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstructionMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it holds the failing id.
            id = R.id.construction_state_img;
            ImageView constructionStateImg = ViewBindings.findChildViewById(rootView, id);
            if (constructionStateImg == null) {
                break missingId;
            }

            id = R.id.construction_state_name;
            TextView constructionStateName = ViewBindings.findChildViewById(rootView, id);
            if (constructionStateName == null) {
                break missingId;
            }

            id = R.id.construction_state_state;
            TextView constructionStateState = ViewBindings.findChildViewById(rootView, id);
            if (constructionStateState == null) {
                break missingId;
            }

            // All three lookups passed; the cast requires the root to be a LinearLayout.
            return new ItemConstructionMainBinding((LinearLayout) rootView, constructionStateImg,
                    constructionStateName, constructionStateState);
        }
        // For example, if construction_state_img and construction_state_name are found but
        // construction_state_state is not, id holds R.id.construction_state_state and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
