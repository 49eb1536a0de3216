/*
 * Binds the item_dept_check layout, which adds a CheckBox and an inner LinearLayout to the same
 * icon and name IDs that ItemDeptBinding uses. inflate creates the tree and hands its root to
 * bind. bind resolves four required children in order and returns a binding only when all exist;
 * otherwise it throws, naming the first missing ID. The two classes are independent, and each
 * looks up views only in the tree it is given.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class ItemDeptCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbDelete;

    /**
     * A LinearLayout nested under the root and found by its own ID, so it is a different view from
     * the one getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutCheck;

    @NonNull
    public final IconImageView orgtypeImg;

    @NonNull
    public final TextView tvDeptName;

    private ItemDeptCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
            @NonNull LinearLayout layoutCheck, @NonNull IconImageView orgtypeImg,
            @NonNull TextView tvDeptName) {
        this.rootView = rootView;
        this.cbDelete = cbDelete;
        this.layoutCheck = layoutCheck;
        this.orgtypeImg = orgtypeImg;
        this.tvDeptName = tvDeptName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeptCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeptCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_dept_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeptCheckBinding bind(@NonNull View rootView) {
        // id records each ID before its lookup. For example, with cb_delete and layout_check
        // present but orgtype_img missing, id is R.id.orgtype_img at the break, so the message
        // names orgtype_img even though two views were found.
        int id;
        missingId: {
            id = R.id.cb_delete;
            CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
            if (cbDelete == null) {
                break missingId;
            }

            id = R.id.layout_check;
            LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheck == null) {
                break missingId;
            }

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

            // Reached only when all four lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemDeptCheckBinding((LinearLayout) rootView, cbDelete, layoutCheck,
                    orgtypeImg, tvDeptName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
