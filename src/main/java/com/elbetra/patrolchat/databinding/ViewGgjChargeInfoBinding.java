/*
 * Wraps the root QMUILinearLayout of the view_ggj_charge_info layout and exposes no child views,
 * so bind only checks and casts the root. The inflate overloads just load the layout and pass its
 * root to bind.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

/**
 * A view binding class for the view_ggj_charge_info.xml layout file.
 */
public final class ViewGgjChargeInfoBinding implements ViewBinding {
    @NonNull
    private final QMUILinearLayout rootView;

    private ViewGgjChargeInfoBinding(@NonNull QMUILinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGgjChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGgjChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so the inflated root, not parent, reaches bind.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_ggj_charge_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGgjChargeInfoBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, since there are no children to look up. A root that
        // is not a QMUILinearLayout then fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewGgjChargeInfoBinding((QMUILinearLayout) rootView);
    }
}
