/*
 * Binds the item_dept layout: a LinearLayout root holding an IconImageView and a TextView. inflate
 * builds the tree and passes its root to bind, which finds both children by ID, in that order, and
 * returns a binding or throws NullPointerException naming the first one missing.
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

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class ItemDeptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * IconImageView comes from the XUI library; the element with ID orgtype_img must be that class
     * or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final IconImageView orgtypeImg;

    @NonNull
    public final TextView tvDeptName;

    private ItemDeptBinding(@NonNull LinearLayout rootView, @NonNull IconImageView orgtypeImg,
            @NonNull TextView tvDeptName) {
        this.rootView = rootView;
        this.orgtypeImg = orgtypeImg;
        this.tvDeptName = tvDeptName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams from it; attaching happens by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // orgtype_img and tv_dept_name are also looked up by ItemDeptCheckBinding, but each
            // lookup searches only the tree it is given, so the two bindings do not clash.
            id = R.id.orgtype_img;
            IconImageView orgtypeImg = ViewBindings.findChildViewById(rootView, id);
            if (orgtypeImg == null) {
                break missingId;
            }

            id = R.id.tv_dept_name;
            TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeptName == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout for this
            // cast.
            return new ItemDeptBinding((LinearLayout) rootView, orgtypeImg, tvDeptName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
