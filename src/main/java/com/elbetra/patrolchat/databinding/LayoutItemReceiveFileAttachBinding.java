/*
 * Binds R.layout.layout_item_receive_file_attach, a LinearLayout tree with six required children:
 * a CheckBox, an ImageView and four TextView. Callers get an instance from one of the inflate
 * overloads or from bind on an existing root. bind resolves the six IDs in field order and either
 * returns a binding with every field set or throws for the first ID it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layout wrapper.
 *
 */
public final class LayoutItemReceiveFileAttachBinding implements ViewBinding {
    /**
     * Holds the root that bind cast to LinearLayout. A root of another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only CheckBox in this layout. As with the other fields, the lookup result is assigned to
     * the declared type, so a view with this ID but another type fails inside bind.
     */
    @NonNull
    public final CheckBox shareFileCk;

    @NonNull
    public final TextView shareFileDownloadTv;

    @NonNull
    public final ImageView shareFileImv;

    @NonNull
    public final TextView shareFileReadDetailTv;

    @NonNull
    public final TextView shareFileTimeTv;

    @NonNull
    public final TextView shareFileTitleTv;

    /**
     * This constructor is private and only bind calls it, once all six lookups have returned
     * views.
     */
    private LayoutItemReceiveFileAttachBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox shareFileCk, @NonNull TextView shareFileDownloadTv,
            @NonNull ImageView shareFileImv, @NonNull TextView shareFileReadDetailTv,
            @NonNull TextView shareFileTimeTv, @NonNull TextView shareFileTitleTv) {
        this.rootView = rootView;
        this.shareFileCk = shareFileCk;
        this.shareFileDownloadTv = shareFileDownloadTv;
        this.shareFileImv = shareFileImv;
        this.shareFileReadDetailTv = shareFileReadDetailTv;
        this.shareFileTimeTv = shareFileTimeTv;
        this.shareFileTitleTv = shareFileTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemReceiveFileAttachBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemReceiveFileAttachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so the result is the layout's root. addView
        // runs only when attachToParent is true, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_item_receive_file_attach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemReceiveFileAttachBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block with id still set to that
        // lookup's ID. Example: if R.id.share_file_read_detail_tv is absent, the first three
        // lookups succeed, the fourth breaks, and the exception names share_file_read_detail_tv.
        missingId: {
            id = R.id.share_file_ck;
            CheckBox shareFileCk = ViewBindings.findChildViewById(rootView, id);
            if (shareFileCk == null) {
                break missingId;
            }

            id = R.id.share_file_download_tv;
            TextView shareFileDownloadTv = ViewBindings.findChildViewById(rootView, id);
            if (shareFileDownloadTv == null) {
                break missingId;
            }

            id = R.id.share_file_imv;
            ImageView shareFileImv = ViewBindings.findChildViewById(rootView, id);
            if (shareFileImv == null) {
                break missingId;
            }

            id = R.id.share_file_read_detail_tv;
            TextView shareFileReadDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (shareFileReadDetailTv == null) {
                break missingId;
            }

            id = R.id.share_file_time_tv;
            TextView shareFileTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (shareFileTimeTv == null) {
                break missingId;
            }

            id = R.id.share_file_title_tv;
            TextView shareFileTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (shareFileTitleTv == null) {
                break missingId;
            }

            // All six children were found, so the constructor receives only non-null views.
            return new LayoutItemReceiveFileAttachBinding((LinearLayout) rootView, shareFileCk,
                    shareFileDownloadTv, shareFileImv, shareFileReadDetailTv, shareFileTimeTv,
                    shareFileTitleTv);
        }
        // The failing ID becomes a resource name here, so the message shows a readable entry
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
