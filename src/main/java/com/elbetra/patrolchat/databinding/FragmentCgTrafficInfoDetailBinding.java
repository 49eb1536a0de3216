/*
 * Gives typed access to the five required children of layout
 * R.layout.fragment_cg_traffic_info_detail: a CommonTitleBarView, two TextViews, a
 * QMUILinearLayout from the QMUI library and a TrafficInfoView. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child or throws, so every field of a returned
 * binding is non-null.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentCgTrafficInfoDetailBinding implements ViewBinding {
    /**
     * Top view; bind casts its argument to LinearLayout after all five lookups, so another root
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBarView cgOperateStatTitleBar;

    @NonNull
    public final TextView cgOrgClearTxt;

    /**
     * Kept as the QMUILinearLayout type, so callers can use that class's methods on it without a
     * cast.
     */
    @NonNull
    public final QMUILinearLayout cgOrgSelectLin;

    @NonNull
    public final TextView cgOrgSelectTxt;

    @NonNull
    public final TrafficInfoView cgTrafficInfoView;

    /**
     * Private, so bind is the only source of instances and the null checks there cover every
     * field.
     */
    private FragmentCgTrafficInfoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBarView cgOperateStatTitleBar, @NonNull TextView cgOrgClearTxt,
            @NonNull QMUILinearLayout cgOrgSelectLin, @NonNull TextView cgOrgSelectTxt,
            @NonNull TrafficInfoView cgTrafficInfoView) {
        this.rootView = rootView;
        this.cgOperateStatTitleBar = cgOperateStatTitleBar;
        this.cgOrgClearTxt = cgOrgClearTxt;
        this.cgOrgSelectLin = cgOrgSelectLin;
        this.cgOrgSelectTxt = cgOrgSelectTxt;
        this.cgTrafficInfoView = cgTrafficInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCgTrafficInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCgTrafficInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind expects;
        // attaching, when asked for, happens below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cg_traffic_info_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCgTrafficInfoDetailBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in this order, so with both the title bar and cg_traffic_info_view
            // absent, the title bar's id name is the one reported.
            id = R.id.cg_operate_stat_title_bar;
            CommonTitleBarView cgOperateStatTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (cgOperateStatTitleBar == null) {
                break missingId;
            }

            id = R.id.cg_org_clear_txt;
            TextView cgOrgClearTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgOrgClearTxt == null) {
                break missingId;
            }

            id = R.id.cg_org_select_lin;
            // The generic lookup is cast at this assignment; a view with this id that is not a
            // QMUILinearLayout throws ClassCastException.
            QMUILinearLayout cgOrgSelectLin = ViewBindings.findChildViewById(rootView, id);
            if (cgOrgSelectLin == null) {
                break missingId;
            }

            id = R.id.cg_org_select_txt;
            TextView cgOrgSelectTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgOrgSelectTxt == null) {
                break missingId;
            }

            id = R.id.cg_traffic_info_view;
            TrafficInfoView cgTrafficInfoView = ViewBindings.findChildViewById(rootView, id);
            if (cgTrafficInfoView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the argument order must match the
            // constructor's parameters.
            return new FragmentCgTrafficInfoDetailBinding((LinearLayout) rootView, cgOperateStatTitleBar, cgOrgClearTxt,
                    cgOrgSelectLin, cgOrgSelectTxt, cgTrafficInfoView);
        }
        // The name comes from the resources of rootView, giving package:id/entry for whichever
        // lookup failed last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
