/*
 * Wraps the nime_grid_reply_img_short_cut layout, whose root is itself an ImageView, so there are
 * no child views to look up. bind only checks the root for null and casts it, and both inflate
 * overloads pass the inflated view to bind.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class NimeGridReplyImgShortCutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private NimeGridReplyImgShortCutBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static NimeGridReplyImgShortCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimeGridReplyImgShortCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the ImageView root, not the parent. addView
        // below does the attaching when it is asked for.
        View root = inflater.inflate(R.layout.nime_grid_reply_img_short_cut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimeGridReplyImgShortCutBinding bind(@NonNull View rootView) {
        // An explicit check, so a null root fails here with the message "rootView" instead of
        // surfacing later through getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not an ImageView.
        return new NimeGridReplyImgShortCutBinding((ImageView) rootView);
    }
}
