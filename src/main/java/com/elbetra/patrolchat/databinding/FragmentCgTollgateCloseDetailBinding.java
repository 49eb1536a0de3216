/*
 * Gives typed access to the views of layout R.layout.fragment_cg_tollgate_close_detail. Both
 * inflate overloads build the tree and pass its root to bind. bind must find seventeen required
 * children: a BarChart from the MPAndroidChart library, a RecyclerView, a CgMonitorMapView,
 * thirteen text views and a CommonTitleBarView. Only then does it call the private constructor.
 * The class sets no chart data and no RecyclerView adapter; it only holds the references, and
 * using them is left to whoever owns the binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public final class FragmentCgTollgateCloseDetailBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts its argument to LinearLayout only after all children are
     * found, so a tree with another top element type fails with ClassCastException at that point.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once, in the constructor, with a view that bind has already
     * checked against null; none of them can be null on a returned binding.
     */
    @NonNull
    public final BarChart cgTollgateCloseBarchart;

    /**
     * Holds only the RecyclerView reference, with no adapter or layout manager attached by this
     * class.
     */
    @NonNull
    public final RecyclerView cgTollgateCloseStatusRv;

    @NonNull
    public final TextView cgTollgateClosedDescTxt;

    /**
     * Map view found under R.id.cg_tollgate_closed_detail_map_view; the road-block binding holds
     * its own separate CgMonitorMapView field.
     */
    @NonNull
    public final CgMonitorMapView cgTollgateClosedDetailMapView;

    @NonNull
    public final TextView cgTollgateClosedEntranceEtcTxt;

    @NonNull
    public final TextView cgTollgateClosedEntranceTxt;

    @NonNull
    public final TextView cgTollgateClosedEstimatedRecoveryTimeTxt;

    @NonNull
    public final TextView cgTollgateClosedExitEtcTxt;

    @NonNull
    public final TextView cgTollgateClosedExitTxt;

    @NonNull
    public final TextView cgTollgateClosedMaxWidthTxt;

    @NonNull
    public final TextView cgTollgateClosedMsgFromTxt;

    @NonNull
    public final TextView cgTollgateClosedNameTxt;

    @NonNull
    public final TextView cgTollgateClosedRsNameTxt;

    @NonNull
    public final TextView cgTollgateClosedStakeTxt;

    @NonNull
    public final TextView cgTollgateClosedTrafficTxt;

    @NonNull
    public final TextView cgTollgateOverWidthTxt;

    /**
     * Its name differs from the other fields' prefix because it is looked up by
     * R.id.emergency_detail_title_bar. R ids are shared across layouts, but each lookup searches
     * only this root, so it finds this layout's title bar.
     */
    @NonNull
    public final CommonTitleBarView emergencyDetailTitleBar;

    /**
     * Private, so instances come only from bind; the constructor copies references without
     * validating them.
     */
    private FragmentCgTollgateCloseDetailBinding(@NonNull LinearLayout rootView,
            @NonNull BarChart cgTollgateCloseBarchart, @NonNull RecyclerView cgTollgateCloseStatusRv,
            @NonNull TextView cgTollgateClosedDescTxt, @NonNull CgMonitorMapView cgTollgateClosedDetailMapView,
            @NonNull TextView cgTollgateClosedEntranceEtcTxt, @NonNull TextView cgTollgateClosedEntranceTxt,
            @NonNull TextView cgTollgateClosedEstimatedRecoveryTimeTxt,
            @NonNull TextView cgTollgateClosedExitEtcTxt, @NonNull TextView cgTollgateClosedExitTxt,
            @NonNull TextView cgTollgateClosedMaxWidthTxt, @NonNull TextView cgTollgateClosedMsgFromTxt,
            @NonNull TextView cgTollgateClosedNameTxt, @NonNull TextView cgTollgateClosedRsNameTxt,
            @NonNull TextView cgTollgateClosedStakeTxt, @NonNull TextView cgTollgateClosedTrafficTxt,
            @NonNull TextView cgTollgateOverWidthTxt, @NonNull CommonTitleBarView emergencyDetailTitleBar) {
        this.rootView = rootView;
        this.cgTollgateCloseBarchart = cgTollgateCloseBarchart;
        this.cgTollgateCloseStatusRv = cgTollgateCloseStatusRv;
        this.cgTollgateClosedDescTxt = cgTollgateClosedDescTxt;
        this.cgTollgateClosedDetailMapView = cgTollgateClosedDetailMapView;
        this.cgTollgateClosedEntranceEtcTxt = cgTollgateClosedEntranceEtcTxt;
        this.cgTollgateClosedEntranceTxt = cgTollgateClosedEntranceTxt;
        this.cgTollgateClosedEstimatedRecoveryTimeTxt = cgTollgateClosedEstimatedRecoveryTimeTxt;
        this.cgTollgateClosedExitEtcTxt = cgTollgateClosedExitEtcTxt;
        this.cgTollgateClosedExitTxt = cgTollgateClosedExitTxt;
        this.cgTollgateClosedMaxWidthTxt = cgTollgateClosedMaxWidthTxt;
        this.cgTollgateClosedMsgFromTxt = cgTollgateClosedMsgFromTxt;
        this.cgTollgateClosedNameTxt = cgTollgateClosedNameTxt;
        this.cgTollgateClosedRsNameTxt = cgTollgateClosedRsNameTxt;
        this.cgTollgateClosedStakeTxt = cgTollgateClosedStakeTxt;
        this.cgTollgateClosedTrafficTxt = cgTollgateClosedTrafficTxt;
        this.cgTollgateOverWidthTxt = cgTollgateOverWidthTxt;
        this.emergencyDetailTitleBar = emergencyDetailTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root itself, so detaching it from a container detaches all the views
        // in the fields too.
        return rootView;
    }

    @NonNull
    public static FragmentCgTollgateCloseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed: the root gets no parent layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCgTollgateCloseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout's root, not the parent;
        // the parent, when given, only supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_cg_tollgate_close_detail, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view inflated from this layout. A view from a different layout fails with the
     * exception below, naming the first id in lookup order that it lacks.
     */
    @NonNull
    public static FragmentCgTollgateCloseDetailBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its resource name.
        int id;
        // A failed lookup jumps past the return with id holding the failed id. For example, if the
        // RecyclerView (second lookup) and the title bar (seventeenth) are both absent, the
        // RecyclerView's id name is reported.
        missingId: {
            // findChildViewById checks descendants of rootView and skips rootView itself, so the
            // root cannot satisfy any of these ids.
            id = R.id.cg_tollgate_close_barchart;
            // The generic return type is cast to BarChart at this assignment; a view with this id
            // of another class throws ClassCastException, not the missing-view exception.
            BarChart cgTollgateCloseBarchart = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateCloseBarchart == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_close_status_rv;
            RecyclerView cgTollgateCloseStatusRv = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateCloseStatusRv == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_desc_txt;
            TextView cgTollgateClosedDescTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedDescTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_detail_map_view;
            CgMonitorMapView cgTollgateClosedDetailMapView = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedDetailMapView == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_entrance_etc_txt;
            TextView cgTollgateClosedEntranceEtcTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedEntranceEtcTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_entrance_txt;
            TextView cgTollgateClosedEntranceTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedEntranceTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_estimated_recovery_time_txt;
            TextView cgTollgateClosedEstimatedRecoveryTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedEstimatedRecoveryTimeTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_exit_etc_txt;
            TextView cgTollgateClosedExitEtcTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedExitEtcTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_exit_txt;
            TextView cgTollgateClosedExitTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedExitTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_max_width_txt;
            TextView cgTollgateClosedMaxWidthTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedMaxWidthTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_msg_from_txt;
            TextView cgTollgateClosedMsgFromTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedMsgFromTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_name_txt;
            TextView cgTollgateClosedNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedNameTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_rs_name_txt;
            TextView cgTollgateClosedRsNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedRsNameTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_stake_txt;
            TextView cgTollgateClosedStakeTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedStakeTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_closed_traffic_txt;
            TextView cgTollgateClosedTrafficTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateClosedTrafficTxt == null) {
                break missingId;
            }

            id = R.id.cg_tollgate_over_width_txt;
            TextView cgTollgateOverWidthTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgTollgateOverWidthTxt == null) {
                break missingId;
            }

            // Last lookup, so a missing title bar is reported only when all sixteen earlier views
            // were found.
            id = R.id.emergency_detail_title_bar;
            CommonTitleBarView emergencyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailTitleBar == null) {
                break missingId;
            }

            // The argument order must match the constructor's; thirteen of its parameters are
            // TextView, so a swap would compile and silently mix up the fields.
            return new FragmentCgTollgateCloseDetailBinding((LinearLayout) rootView, cgTollgateCloseBarchart,
                    cgTollgateCloseStatusRv, cgTollgateClosedDescTxt, cgTollgateClosedDetailMapView,
                    cgTollgateClosedEntranceEtcTxt, cgTollgateClosedEntranceTxt,
                    cgTollgateClosedEstimatedRecoveryTimeTxt, cgTollgateClosedExitEtcTxt, cgTollgateClosedExitTxt,
                    cgTollgateClosedMaxWidthTxt, cgTollgateClosedMsgFromTxt, cgTollgateClosedNameTxt,
                    cgTollgateClosedRsNameTxt, cgTollgateClosedStakeTxt, cgTollgateClosedTrafficTxt,
                    cgTollgateOverWidthTxt, emergencyDetailTitleBar);
        }
        // getResourceName converts the int id into a package:id/entry string, for example ending
        // in id/cg_tollgate_over_width_txt if that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding either returns a complete object or throws here; no half-built binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
