/*
 * Binds R.layout.layout_icon_node, a RelativeLayout tree with seven required children: four
 * PrintView, one LinearLayout and two TextView. The inflate overloads produce the root and pass it
 * to bind. bind resolves each ID in turn and builds the binding only when all seven are found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.johnkil.print.PrintView;
import com.elbetra.patrolchat.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} layout wrapper.
 *
 */
public final class LayoutIconNodeBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so binding a root of a different view type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the first of four PrintView fields, together with btnAddFolder, btnDelete and icon.
     * Each lookup result is assigned straight to a PrintView, so a view with a matching ID but
     * another type fails with ClassCastException inside bind.
     */
    @NonNull
    public final PrintView arrowIcon;

    @NonNull
    public final PrintView btnAddFolder;

    @NonNull
    public final PrintView btnDelete;

    @NonNull
    public final PrintView icon;

    @NonNull
    public final LinearLayout leftLin;

    @NonNull
    public final TextView nodeValue;

    @NonNull
    public final TextView tvCount;

    /**
     * Private constructor. Instances come only from bind, after every lookup has returned
     * non-null.
     */
    private LayoutIconNodeBinding(@NonNull RelativeLayout rootView, @NonNull PrintView arrowIcon,
            @NonNull PrintView btnAddFolder, @NonNull PrintView btnDelete, @NonNull PrintView icon,
            @NonNull LinearLayout leftLin, @NonNull TextView nodeValue, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.btnAddFolder = btnAddFolder;
        this.btnDelete = btnDelete;
        this.icon = icon;
        this.leftLin = leftLin;
        this.nodeValue = nodeValue;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Parent-dependent layout attributes of the
        // root are dropped until the root is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's root. The view is
        // added to parent afterwards only when attachToParent is true, and in that case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.layout_icon_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIconNodeBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id left at the failing ID. Example: if
        // R.id.left_lin is absent, arrow_icon, btn_addFolder, btn_delete and icon are found, the
        // fifth lookup breaks, and the exception names left_lin.
        missingId: {
            id = R.id.arrow_icon;
            PrintView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.btn_addFolder;
            PrintView btnAddFolder = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFolder == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            PrintView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.icon;
            PrintView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.left_lin;
            LinearLayout leftLin = ViewBindings.findChildViewById(rootView, id);
            if (leftLin == null) {
                break missingId;
            }

            id = R.id.node_value;
            TextView nodeValue = ViewBindings.findChildViewById(rootView, id);
            if (nodeValue == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            return new LayoutIconNodeBinding((RelativeLayout) rootView, arrowIcon, btnAddFolder,
                    btnDelete, icon, leftLin, nodeValue, tvCount);
        }
        // Converts the failing numeric ID to its resource name for the message before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
