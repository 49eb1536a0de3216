/*
 * Binds layout fragment_safety_detail_plus, a LinearLayout root holding a title bar, a map view
 * and a bottom detail view. The inflate overloads inflate it and pass the root to bind. bind looks
 * up the three views by id in order and throws on the first one it cannot find.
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
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

/**
 * Every public field is final and non-null on any instance, since only bind constructs one, after
 * all three lookups succeed.
 */
public final class FragmentSafetyDetailPlusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SafetyBottomPopDetailView safetyBottomPopDetailView;

    @NonNull
    public final SafetyCollectMapView safetyDetailMapview;

    @NonNull
    public final CommonTitleBarView safetyDetailTitleBar;

    private FragmentSafetyDetailPlusBinding(@NonNull LinearLayout rootView,
            @NonNull SafetyBottomPopDetailView safetyBottomPopDetailView,
            @NonNull SafetyCollectMapView safetyDetailMapview,
            @NonNull CommonTitleBarView safetyDetailTitleBar) {
        this.rootView = rootView;
        this.safetyBottomPopDetailView = safetyBottomPopDetailView;
        this.safetyDetailMapview = safetyDetailMapview;
        this.safetyDetailTitleBar = safetyDetailTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSafetyDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSafetyDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, so the inflater returns the layout's root for bind. A given parent
        // only shapes that root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_safety_detail_plus, parent, false);
        // A non-null parent is required when attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, and the views under it must hold all three ids.
     */
    @NonNull
    public static FragmentSafetyDetailPlusBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // If both safety_bottom_pop_detail_view and safety_detail_title_bar are absent, this
            // first check breaks out and only the bottom view is named.
            id = R.id.safety_bottom_pop_detail_view;
            SafetyBottomPopDetailView safetyBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
            if (safetyBottomPopDetailView == null) {
                break missingId;
            }

            id = R.id.safety_detail_mapview;
            SafetyCollectMapView safetyDetailMapview = ViewBindings.findChildViewById(rootView, id);
            if (safetyDetailMapview == null) {
                break missingId;
            }

            id = R.id.safety_detail_title_bar;
            CommonTitleBarView safetyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (safetyDetailTitleBar == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException at this cast.
            return new FragmentSafetyDetailPlusBinding((LinearLayout) rootView,
                    safetyBottomPopDetailView, safetyDetailMapview, safetyDetailTitleBar);
        }
        // id holds the failed id, rendered by getResourceName as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
