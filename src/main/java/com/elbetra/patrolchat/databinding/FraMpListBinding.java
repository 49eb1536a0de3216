/*
 * Binds the fra_mp_list layout to typed references to its title bar and ZrcListView under a
 * LinearLayout root. inflate builds the view tree, attaches it if asked, and hands the root to
 * bind. bind resolves both ids in turn and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraMpListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBarView mapListTitle;

    @NonNull
    public final ZrcListView zListView;

    private FraMpListBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView mapListTitle,
                             @NonNull ZrcListView zListView) {
        this.rootView = rootView;
        this.mapListTitle = mapListTitle;
        this.zListView = zListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraMpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraMpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params sized for
        // that parent; the addView call below attaches it only when asked. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fra_mp_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraMpListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.map_list_title;
            CommonTitleBarView mapListTitle = ViewBindings.findChildViewById(rootView, id);
            if (mapListTitle == null) {
                break missingId;
            }

            id = R.id.zListView;
            ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
            if (zListView == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException rather than the missing-id error.
            return new FraMpListBinding((LinearLayout) rootView, mapListTitle, zListView);
        }
        // This line is reached only through a break, so id holds the first lookup that came back
        // null. For example, it holds R.id.zListView when the title bar exists but the list does
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
