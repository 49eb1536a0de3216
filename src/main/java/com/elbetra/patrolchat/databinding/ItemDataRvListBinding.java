/*
 * Binds the item_data_rv_list layout, whose LinearLayout root must contain one required TextView,
 * data_title; inflate creates the tree and passes its root to bind, which returns a binding or
 * throws naming the missing ID.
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

import com.elbetra.patrolchat.R;

public final class ItemDataRvListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dataTitle;

    private ItemDataRvListBinding(@NonNull LinearLayout rootView, @NonNull TextView dataTitle) {
        this.rootView = rootView;
        this.dataTitle = dataTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataRvListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataRvListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asks to attach, then adds the
        // view by hand; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_data_rv_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataRvListBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labelled block only separates success from the failure path
        // below; id is set before the check so the error names data_title.
        missingId: {
            id = R.id.data_title;
            TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
            if (dataTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemDataRvListBinding((LinearLayout) rootView, dataTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
