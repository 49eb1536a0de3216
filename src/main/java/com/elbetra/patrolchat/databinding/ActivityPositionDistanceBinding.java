/*
 * Binds the child views of the activity_position_distance layout to typed fields so callers can
 * reach them without repeated lookups. Both inflate methods inflate the layout and pass its root
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up
 * eighteen child views by id in a fixed order. It builds the object only when all eighteen are
 * found; otherwise it throws, naming the first id it could not find. Once built, the object does
 * not change, because every field is final and is set once by the private constructor.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;

public final class ActivityPositionDistanceBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind, stored as a LinearLayout because bind casts it, and
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this holds a view that bind found under the root. bind throws
     * before construction if any lookup fails, so none of these fields is ever null.
     */
    @NonNull
    public final LinearLayout positionDistanceDebugLin;

    @NonNull
    public final TextView positionDistanceDirXTxt;

    @NonNull
    public final TextView positionDistanceLatLngTxt;

    @NonNull
    public final TextView positionDistanceLatLngXTxt;

    @NonNull
    public final TextView positionDistanceLengthTxt;

    /**
     * The view under this id must be a StakePositionMapView or a subclass. bind only locates it
     * and does not configure it or any other view.
     */
    @NonNull
    public final StakePositionMapView positionDistanceMapView;

    @NonNull
    public final TextView positionDistanceRoadCodeTxt;

    @NonNull
    public final TextView positionDistanceRoadDirTxt;

    @NonNull
    public final TextView positionDistanceRoadNameTxt;

    @NonNull
    public final TextView positionDistanceRoadNameXTxt;

    @NonNull
    public final TextView positionDistanceRoadSectionNameTxt;

    @NonNull
    public final TextView positionDistanceRoadStakeXTxt;

    @NonNull
    public final TextView positionDistanceRsIdTxt;

    @NonNull
    public final TextView positionDistanceSpeedTxt;

    @NonNull
    public final TextView positionDistanceStakeTxt;

    @NonNull
    public final TextView positionDistanceStartPoiBtn;

    @NonNull
    public final TextView positionDistanceStatusTxt;

    @NonNull
    public final CommonTitleBarView positionDistanceTitleBar;

    /**
     * The constructor is private, so bind is the only way to get an instance. bind passes only
     * views it has already found, and the constructor stores them without further checks.
     */
    private ActivityPositionDistanceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout positionDistanceDebugLin, @NonNull TextView positionDistanceDirXTxt,
            @NonNull TextView positionDistanceLatLngTxt, @NonNull TextView positionDistanceLatLngXTxt,
            @NonNull TextView positionDistanceLengthTxt, @NonNull StakePositionMapView positionDistanceMapView,
            @NonNull TextView positionDistanceRoadCodeTxt, @NonNull TextView positionDistanceRoadDirTxt,
            @NonNull TextView positionDistanceRoadNameTxt, @NonNull TextView positionDistanceRoadNameXTxt,
            @NonNull TextView positionDistanceRoadSectionNameTxt,
            @NonNull TextView positionDistanceRoadStakeXTxt, @NonNull TextView positionDistanceRsIdTxt,
            @NonNull TextView positionDistanceSpeedTxt, @NonNull TextView positionDistanceStakeTxt,
            @NonNull TextView positionDistanceStartPoiBtn, @NonNull TextView positionDistanceStatusTxt,
            @NonNull CommonTitleBarView positionDistanceTitleBar) {
        this.rootView = rootView;
        this.positionDistanceDebugLin = positionDistanceDebugLin;
        this.positionDistanceDirXTxt = positionDistanceDirXTxt;
        this.positionDistanceLatLngTxt = positionDistanceLatLngTxt;
        this.positionDistanceLatLngXTxt = positionDistanceLatLngXTxt;
        this.positionDistanceLengthTxt = positionDistanceLengthTxt;
        this.positionDistanceMapView = positionDistanceMapView;
        this.positionDistanceRoadCodeTxt = positionDistanceRoadCodeTxt;
        this.positionDistanceRoadDirTxt = positionDistanceRoadDirTxt;
        this.positionDistanceRoadNameTxt = positionDistanceRoadNameTxt;
        this.positionDistanceRoadNameXTxt = positionDistanceRoadNameXTxt;
        this.positionDistanceRoadSectionNameTxt = positionDistanceRoadSectionNameTxt;
        this.positionDistanceRoadStakeXTxt = positionDistanceRoadStakeXTxt;
        this.positionDistanceRsIdTxt = positionDistanceRsIdTxt;
        this.positionDistanceSpeedTxt = positionDistanceSpeedTxt;
        this.positionDistanceStakeTxt = positionDistanceStakeTxt;
        this.positionDistanceStartPoiBtn = positionDistanceStartPoiBtn;
        this.positionDistanceStatusTxt = positionDistanceStatusTxt;
        this.positionDistanceTitleBar = positionDistanceTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance that bind received. With the inflate methods,
        // that is the freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static ActivityPositionDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container, so
        // the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPositionDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent. A
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_position_distance, parent, false);
        // The root is attached by hand. parent must be non-null when attachToParent is true, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even on a freshly inflated root, so a layout that lacks a required id fails
        // here rather than when a field is first used.
        return bind(root);
    }

    /**
     * Lookups use ViewBindings.findChildViewById, which searches the root's descendants and does
     * not match the root itself. Any root works for the lookups, but the cast at the end requires
     * a LinearLayout.
     */
    @NonNull
    public static ActivityPositionDistanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before every lookup, so after a break it holds the id that just failed.
        // For example, if position_distance_debug_lin is found but position_distance_dir_x_txt is
        // absent, id is left as R.id.position_distance_dir_x_txt and the sixteen later views are
        // never searched.
        missingId: {
            id = R.id.position_distance_debug_lin;
            // The generic result is cast to this local's type at the assignment. A view with this
            // id but of another class therefore throws ClassCastException instead of breaking out.
            LinearLayout positionDistanceDebugLin = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceDebugLin == null) {
                break missingId;
            }

            id = R.id.position_distance_dir_x_txt;
            TextView positionDistanceDirXTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceDirXTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_lat_lng_txt;
            TextView positionDistanceLatLngTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceLatLngTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_lat_lng_x_txt;
            TextView positionDistanceLatLngXTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceLatLngXTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_length_txt;
            TextView positionDistanceLengthTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceLengthTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_map_view;
            StakePositionMapView positionDistanceMapView = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceMapView == null) {
                break missingId;
            }

            id = R.id.position_distance_road_code_txt;
            TextView positionDistanceRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceRoadCodeTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_road_dir_txt;
            TextView positionDistanceRoadDirTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceRoadDirTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_road_name_txt;
            TextView positionDistanceRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceRoadNameTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_road_name_x_txt;
            TextView positionDistanceRoadNameXTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceRoadNameXTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_road_section_name_txt;
            TextView positionDistanceRoadSectionNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceRoadSectionNameTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_road_stake_x_txt;
            TextView positionDistanceRoadStakeXTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceRoadStakeXTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_rs_id_txt;
            TextView positionDistanceRsIdTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceRsIdTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_speed_txt;
            TextView positionDistanceSpeedTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceSpeedTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_stake_txt;
            TextView positionDistanceStakeTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceStakeTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_start_poi_btn;
            TextView positionDistanceStartPoiBtn = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceStartPoiBtn == null) {
                break missingId;
            }

            id = R.id.position_distance_status_txt;
            TextView positionDistanceStatusTxt = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceStatusTxt == null) {
                break missingId;
            }

            id = R.id.position_distance_title_bar;
            CommonTitleBarView positionDistanceTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (positionDistanceTitleBar == null) {
                break missingId;
            }

            // This point is reached only when all eighteen lookups succeed. If the root is not a
            // LinearLayout, the cast throws ClassCastException even though every child was found.
            return new ActivityPositionDistanceBinding((LinearLayout) rootView, positionDistanceDebugLin,
                    positionDistanceDirXTxt, positionDistanceLatLngTxt, positionDistanceLatLngXTxt,
                    positionDistanceLengthTxt, positionDistanceMapView, positionDistanceRoadCodeTxt,
                    positionDistanceRoadDirTxt, positionDistanceRoadNameTxt, positionDistanceRoadNameXTxt,
                    positionDistanceRoadSectionNameTxt, positionDistanceRoadStakeXTxt, positionDistanceRsIdTxt,
                    positionDistanceSpeedTxt, positionDistanceStakeTxt, positionDistanceStartPoiBtn,
                    positionDistanceStatusTxt, positionDistanceTitleBar);
        }
        // This runs only after a break. getResourceName gives the full name in the form
        // package:type/entry, which is easier to trace than a raw integer. Sharing a name with the
        // label is legal because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a broken layout fail at bind time, before any field can be read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
