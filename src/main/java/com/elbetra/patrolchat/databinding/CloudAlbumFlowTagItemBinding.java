/*
 * Gives typed access to the cloud_album_flow_tag_item layout: a LinearLayout root with an
 * ImageView tvCloseItem and a TextView tvTagItem. The inflate overloads hand the new root to bind,
 * which returns a binding only when both views are present.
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

/**
 * 【智能相册】FlowTagLayout 标签视图
 */
public final class CloudAlbumFlowTagItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tvCloseItem;

    @NonNull
    public final TextView tvTagItem;

    /**
     * Reached only from bind, so both view arguments are already known to be non-null.
     */
    private CloudAlbumFlowTagItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tvCloseItem, @NonNull TextView tvTagItem) {
        this.rootView = rootView;
        this.tvCloseItem = tvCloseItem;
        this.tvTagItem = tvTagItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudAlbumFlowTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudAlbumFlowTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the item root itself, which bind
        // needs. The optional addView below does the attaching.
        View root = inflater.inflate(R.layout.cloud_album_flow_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudAlbumFlowTagItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // tv_close_item is checked first, so if both ids are missing the error names
            // tv_close_item.
            id = R.id.tv_close_item;
            ImageView tvCloseItem = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseItem == null) {
                break missingId;
            }

            id = R.id.tv_tag_item;
            TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTagItem == null) {
                break missingId;
            }

            // Fails with ClassCastException when the inflated root is not a LinearLayout.
            return new CloudAlbumFlowTagItemBinding((LinearLayout) rootView, tvCloseItem,
                    tvTagItem);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
