/*
 * Binds the item_dept_name_show layout: an ImageView and a TextView under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which finds iv_next and then tv_nav_name
 * and returns a binding, or throws NullPointerException naming the first ID it could not find.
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

public final class ItemDeptNameShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final TextView tvNavName;

    private ItemDeptNameShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
            @NonNull TextView tvNavName) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.tvNavName = tvNavName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeptNameShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams made from its layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeptNameShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dept_name_show, parent, false);
        // A true attachToParent with a null parent makes this addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeptNameShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.tv_nav_name;
            TextView tvNavName = ViewBindings.findChildViewById(rootView, id);
            if (tvNavName == null) {
                break missingId;
            }

            // Reached only after both lookups succeeded; the root must be a LinearLayout for this
            // cast.
            return new ItemDeptNameShowBinding((LinearLayout) rootView, ivNext, tvNavName);
        }
        // Reached only after a break, with id still holding the failed lookup; for example, it
        // holds tv_nav_name when iv_next was found, so the message ends with
        // package:id/tv_nav_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
