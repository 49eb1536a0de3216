/*
 * Binds R.layout.layout_item_receive_file, a LinearLayout tree with seven required TextView
 * children exposed as final fields. Both inflate overloads inflate the layout without attaching,
 * optionally add it to a parent, and pass the root to bind. bind searches for each ID in field
 * order and builds the binding only when all seven are present. The first ID that returns null
 * produces a NullPointerException naming it.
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

/**
 * A view binding for {@link android.widget.LinearLayout} layout wrapper.
 *
 */
public final class LayoutItemReceiveFileBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so a layout whose top element is another type
     * cannot be bound and throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field in this class is a TextView set once in the constructor. bind guarantees
     * each one is non-null before it is stored.
     */
    @NonNull
    public final TextView receiveFileAttachTv;

    @NonNull
    public final TextView receiveFileDateTv;

    @NonNull
    public final TextView receiveFileNoTv;

    @NonNull
    public final TextView receiveFileOrgTv;

    @NonNull
    public final TextView receiveFileStatusTv;

    @NonNull
    public final TextView receiveFileTitleTv;

    @NonNull
    public final TextView receiveFileTypeTv;

    /**
     * Reachable only through bind, so an instance never holds a partial set of views.
     */
    private LayoutItemReceiveFileBinding(@NonNull LinearLayout rootView,
            @NonNull TextView receiveFileAttachTv, @NonNull TextView receiveFileDateTv,
            @NonNull TextView receiveFileNoTv, @NonNull TextView receiveFileOrgTv,
            @NonNull TextView receiveFileStatusTv, @NonNull TextView receiveFileTitleTv,
            @NonNull TextView receiveFileTypeTv) {
        this.rootView = rootView;
        this.receiveFileAttachTv = receiveFileAttachTv;
        this.receiveFileDateTv = receiveFileDateTv;
        this.receiveFileNoTv = receiveFileNoTv;
        this.receiveFileOrgTv = receiveFileOrgTv;
        this.receiveFileStatusTv = receiveFileStatusTv;
        this.receiveFileTitleTv = receiveFileTitleTv;
        this.receiveFileTypeTv = receiveFileTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root-level layout attributes that need a container are not
        // applied at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout's own top view. The optional
        // addView is done separately and requires parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_item_receive_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemReceiveFileBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in field order, and a null result breaks out with id unchanged. Example:
        // if both receive_file_org_tv and receive_file_type_tv are absent, the fourth lookup
        // breaks first. The message names receive_file_org_tv, and the seventh lookup never runs.
        missingId: {
            id = R.id.receive_file_attach_tv;
            TextView receiveFileAttachTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveFileAttachTv == null) {
                break missingId;
            }

            id = R.id.receive_file_date_tv;
            TextView receiveFileDateTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveFileDateTv == null) {
                break missingId;
            }

            id = R.id.receive_file_no_tv;
            TextView receiveFileNoTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveFileNoTv == null) {
                break missingId;
            }

            id = R.id.receive_file_org_tv;
            TextView receiveFileOrgTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveFileOrgTv == null) {
                break missingId;
            }

            id = R.id.receive_file_status_tv;
            TextView receiveFileStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveFileStatusTv == null) {
                break missingId;
            }

            id = R.id.receive_file_title_tv;
            TextView receiveFileTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveFileTitleTv == null) {
                break missingId;
            }

            id = R.id.receive_file_type_tv;
            TextView receiveFileTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveFileTypeTv == null) {
                break missingId;
            }

            // Only reached after all seven lookups have succeeded, so the root cast is the last
            // step that can fail.
            return new LayoutItemReceiveFileBinding((LinearLayout) rootView, receiveFileAttachTv,
                    receiveFileDateTv, receiveFileNoTv, receiveFileOrgTv, receiveFileStatusTv,
                    receiveFileTitleTv, receiveFileTypeTv);
        }
        // Maps the failing ID to its "package:id/entry" resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
