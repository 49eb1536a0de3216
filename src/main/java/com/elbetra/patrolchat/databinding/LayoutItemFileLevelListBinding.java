/*
 * Binds R.layout.layout_item_file_level_list, a LinearLayout whose two required TextView children
 * are exposed as final fields. The inflate overloads and bind follow one rule: an instance exists
 * only when both views were found, and otherwise bind throws a NullPointerException naming the
 * first missing ID.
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
public final class LayoutItemFileLevelListBinding implements ViewBinding {
    /**
     * bind requires the root to be a LinearLayout and casts it without a check.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fileIndicatorTv;

    @NonNull
    public final TextView fileNameTv;

    private LayoutItemFileLevelListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fileIndicatorTv, @NonNull TextView fileNameTv) {
        this.rootView = rootView;
        this.fileIndicatorTv = fileIndicatorTv;
        this.fileNameTv = fileNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemFileLevelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemFileLevelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned view is always the
        // layout's root. Adding it to parent is done explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_file_level_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemFileLevelListBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups run here. If file_indicator_tv is missing, file_name_tv is never
        // checked and the exception names file_indicator_tv.
        missingId: {
            id = R.id.file_indicator_tv;
            TextView fileIndicatorTv = ViewBindings.findChildViewById(rootView, id);
            if (fileIndicatorTv == null) {
                break missingId;
            }

            id = R.id.file_name_tv;
            TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }

            // Both views were found, so the only failure still possible is the root cast.
            return new LayoutItemFileLevelListBinding((LinearLayout) rootView, fileIndicatorTv,
                    fileNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
