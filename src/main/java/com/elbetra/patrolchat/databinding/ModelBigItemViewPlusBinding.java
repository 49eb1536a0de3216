/*
 * Binds the model_big_item_view_plus layout, a LinearLayout root holding one TextView and one
 * RecyclerView. bind finds both by ID and the binding keeps them in final fields. The inflate
 * overloads build the view tree and pass it to bind, which throws if either child is missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ModelBigItemViewPlusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView modelNameTxt;

    @NonNull
    public final RecyclerView smallGridRvList;

    private ModelBigItemViewPlusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView modelNameTxt, @NonNull RecyclerView smallGridRvList) {
        this.rootView = rootView;
        this.modelNameTxt = modelNameTxt;
        this.smallGridRvList = smallGridRvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelBigItemViewPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelBigItemViewPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added to it below when
        // attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.model_big_item_view_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelBigItemViewPlusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The text view is checked first, so if both views are missing the message names
        // model_name_txt.
        missingId: {
            id = R.id.model_name_txt;
            TextView modelNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (modelNameTxt == null) {
                break missingId;
            }

            id = R.id.small_grid_rv_list;
            RecyclerView smallGridRvList = ViewBindings.findChildViewById(rootView, id);
            if (smallGridRvList == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ModelBigItemViewPlusBinding((LinearLayout) rootView, modelNameTxt,
                    smallGridRvList);
        }
        // id still holds the ID whose lookup returned null, and this line resolves it to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
