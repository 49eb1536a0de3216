/*
 * Binds the view_governing_road_conditions layout, whose root is a QMUILinearLayout, to one inner
 * LinearLayout and five TextViews exposed as public final fields. Each inflate overload inflates
 * the layout and passes its root to bind. bind looks the six children up by id in a fixed order
 * and builds the instance only when all are found. Otherwise it throws NullPointerException naming
 * the first id that was not found.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

/**
 * A view binding class for the view_governing_road_conditions.xml layout file.
 */
public final class ViewGoverningRoadConditionsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view passed to bind after the QMUILinearLayout
     * cast.
     */
    @NonNull
    private final QMUILinearLayout rootView;

    @NonNull
    public final LinearLayout guanxiaRoadLin;

    @NonNull
    public final TextView tvGuanxiaGongsicount;

    @NonNull
    public final TextView tvGuanxiaKm;

    @NonNull
    public final TextView tvGuanxiaLichengcount;

    @NonNull
    public final TextView tvGuanxiaLuxiancount;

    @NonNull
    public final TextView tvGuanxiaTiao;

    /**
     * Only bind calls this, after every argument has passed its null check, so all six public
     * fields are non-null.
     */
    private ViewGoverningRoadConditionsBinding(@NonNull QMUILinearLayout rootView,
            @NonNull LinearLayout guanxiaRoadLin, @NonNull TextView tvGuanxiaGongsicount,
            @NonNull TextView tvGuanxiaKm, @NonNull TextView tvGuanxiaLichengcount,
            @NonNull TextView tvGuanxiaLuxiancount, @NonNull TextView tvGuanxiaTiao) {
        this.rootView = rootView;
        this.guanxiaRoadLin = guanxiaRoadLin;
        this.tvGuanxiaGongsicount = tvGuanxiaGongsicount;
        this.tvGuanxiaKm = tvGuanxiaKm;
        this.tvGuanxiaLichengcount = tvGuanxiaLichengcount;
        this.tvGuanxiaLuxiancount = tvGuanxiaLuxiancount;
        this.tvGuanxiaTiao = tvGuanxiaTiao;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoverningRoadConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoverningRoadConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted. The inflater would otherwise return
        // parent, which bind would then search and fail to cast. parent is passed only so the
        // root's layout params fit it.
        View root = inflater.inflate(R.layout.view_governing_road_conditions, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGoverningRoadConditionsBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the error path below, with id still set to the lookup that
        // failed. For example, if guanxia_road_lin and tv_guanxia_gongsicount are found but
        // tv_guanxia_km is not, the message names tv_guanxia_km.
        missingId: {
            id = R.id.guanxia_road_lin;
            // Returns null when no view under rootView carries this id. A view of another class
            // with this id fails at the assignment with ClassCastException.
            LinearLayout guanxiaRoadLin = ViewBindings.findChildViewById(rootView, id);
            if (guanxiaRoadLin == null) {
                break missingId;
            }

            id = R.id.tv_guanxia_gongsicount;
            TextView tvGuanxiaGongsicount = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanxiaGongsicount == null) {
                break missingId;
            }

            id = R.id.tv_guanxia_km;
            TextView tvGuanxiaKm = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanxiaKm == null) {
                break missingId;
            }

            id = R.id.tv_guanxia_lichengcount;
            TextView tvGuanxiaLichengcount = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanxiaLichengcount == null) {
                break missingId;
            }

            id = R.id.tv_guanxia_luxiancount;
            TextView tvGuanxiaLuxiancount = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanxiaLuxiancount == null) {
                break missingId;
            }

            id = R.id.tv_guanxia_tiao;
            TextView tvGuanxiaTiao = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanxiaTiao == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded. The cast throws ClassCastException if
            // rootView is not a QMUILinearLayout.
            return new ViewGoverningRoadConditionsBinding((QMUILinearLayout) rootView,
                    guanxiaRoadLin, tvGuanxiaGongsicount, tvGuanxiaKm, tvGuanxiaLichengcount,
                    tvGuanxiaLuxiancount, tvGuanxiaTiao);
        }
        // Runs only after a break. getResourceName turns the failed id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
