/*
 * Wraps the nine_grid_reply_img_short_cut layout, whose single view is an ImageView root with no
 * children to find. The inflate overloads create that view, optionally add it to a parent, and
 * pass it to bind, which null-checks and casts it.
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

public final class NineGridReplyImgShortCutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private NineGridReplyImgShortCutBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static NineGridReplyImgShortCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NineGridReplyImgShortCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated ImageView as the returned view; the optional addView
        // below puts it into parent.
        View root = inflater.inflate(R.layout.nine_grid_reply_img_short_cut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NineGridReplyImgShortCutBinding bind(@NonNull View rootView) {
        // A null root is rejected immediately with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any root that is not an ImageView. No ID lookups
        // are needed because the binding exposes only the root.
        return new NineGridReplyImgShortCutBinding((ImageView) rootView);
    }
}
