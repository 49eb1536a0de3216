/*
 * Exposes the item_construction_main_head layout's LinearLayout root, two TextViews and one plain
 * View as typed fields. Both inflate methods route through bind, which requires all three children
 * and reports the first one it cannot find.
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

public final class ItemConstructionMainHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countTv;

    /**
     * Typed as plain View, so bind checks only that a view with this id exists.
     */
    @NonNull
    public final View indicatorV;

    @NonNull
    public final TextView titleTv;

    private ItemConstructionMainHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
                                            @NonNull View indicatorV, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.indicatorV = indicatorV;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConstructionMainHeadBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConstructionMainHeadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_construction_main_head, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstructionMainHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Lookups run count_tv, indicator_v, title_tv; id keeps the one being tried, so a
            // break reports the first missing of these.
            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.indicator_v;
            View indicatorV = ViewBindings.findChildViewById(rootView, id);
            if (indicatorV == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemConstructionMainHeadBinding((LinearLayout) rootView, countTv, indicatorV,
                    titleTv);
        }
        // For example, if indicator_v is absent, count_tv passes, the break happens with id set to
        // R.id.indicator_v, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
