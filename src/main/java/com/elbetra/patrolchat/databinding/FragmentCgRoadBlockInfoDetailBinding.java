/*
 * Gives typed access to the views of layout R.layout.fragment_cg_road_block_info_detail so callers
 * can use them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind searches for seventeen required children: fifteen text views, one
 * CgMonitorMapView and one CommonTitleBarView. It calls the private constructor only after every
 * search succeeds, so every public field of a returned object is non-null, and getRoot returns the
 * same LinearLayout that bind received.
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
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public final class FragmentCgRoadBlockInfoDetailBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the view it is given to LinearLayout after all children
     * are found, so a tree whose top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned exactly once, in the constructor, from a lookup in bind
     * that has already been checked against null.
     */
    @NonNull
    public final TextView emergencyDetailCzcsTxt;

    @NonNull
    public final TextView emergencyDetailFssjTxt;

    @NonNull
    public final TextView emergencyDetailLklxTxt;

    @NonNull
    public final TextView emergencyDetailLxbhTxt;

    @NonNull
    public final TextView emergencyDetailLxdhTxt;

    @NonNull
    public final TextView emergencyDetailLxmcTxt;

    /**
     * Only field whose type is not a TextView or the title bar; it holds the view found under
     * R.id.emergency_detail_map_view.
     */
    @NonNull
    public final CgMonitorMapView emergencyDetailMapView;

    @NonNull
    public final TextView emergencyDetailQdzhTxt;

    @NonNull
    public final TextView emergencyDetailSjlyTxt;

    @NonNull
    public final TextView emergencyDetailTbrTxt;

    /**
     * Found under R.id.emergency_detail_title_bar, the same id name the tollgate binding uses;
     * each lookup searches only its own root, so the two layouts do not interfere.
     */
    @NonNull
    public final CommonTitleBarView emergencyDetailTitleBar;

    @NonNull
    public final TextView emergencyDetailXcqkmsTxt;

    @NonNull
    public final TextView emergencyDetailYjhfsjTxt;

    @NonNull
    public final TextView emergencyDetailZdfxTxt;

    @NonNull
    public final TextView emergencyDetailZdwzTxt;

    @NonNull
    public final TextView emergencyDetailZdyyTxt;

    @NonNull
    public final TextView emergencyDetailZdzhTxt;

    /**
     * Private, so bind is the only way to get an instance; the constructor itself stores the
     * references without checking them.
     */
    private FragmentCgRoadBlockInfoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emergencyDetailCzcsTxt, @NonNull TextView emergencyDetailFssjTxt,
            @NonNull TextView emergencyDetailLklxTxt, @NonNull TextView emergencyDetailLxbhTxt,
            @NonNull TextView emergencyDetailLxdhTxt, @NonNull TextView emergencyDetailLxmcTxt,
            @NonNull CgMonitorMapView emergencyDetailMapView, @NonNull TextView emergencyDetailQdzhTxt,
            @NonNull TextView emergencyDetailSjlyTxt, @NonNull TextView emergencyDetailTbrTxt,
            @NonNull CommonTitleBarView emergencyDetailTitleBar, @NonNull TextView emergencyDetailXcqkmsTxt,
            @NonNull TextView emergencyDetailYjhfsjTxt, @NonNull TextView emergencyDetailZdfxTxt,
            @NonNull TextView emergencyDetailZdwzTxt, @NonNull TextView emergencyDetailZdyyTxt,
            @NonNull TextView emergencyDetailZdzhTxt) {
        this.rootView = rootView;
        this.emergencyDetailCzcsTxt = emergencyDetailCzcsTxt;
        this.emergencyDetailFssjTxt = emergencyDetailFssjTxt;
        this.emergencyDetailLklxTxt = emergencyDetailLklxTxt;
        this.emergencyDetailLxbhTxt = emergencyDetailLxbhTxt;
        this.emergencyDetailLxdhTxt = emergencyDetailLxdhTxt;
        this.emergencyDetailLxmcTxt = emergencyDetailLxmcTxt;
        this.emergencyDetailMapView = emergencyDetailMapView;
        this.emergencyDetailQdzhTxt = emergencyDetailQdzhTxt;
        this.emergencyDetailSjlyTxt = emergencyDetailSjlyTxt;
        this.emergencyDetailTbrTxt = emergencyDetailTbrTxt;
        this.emergencyDetailTitleBar = emergencyDetailTitleBar;
        this.emergencyDetailXcqkmsTxt = emergencyDetailXcqkmsTxt;
        this.emergencyDetailYjhfsjTxt = emergencyDetailYjhfsjTxt;
        this.emergencyDetailZdfxTxt = emergencyDetailZdfxTxt;
        this.emergencyDetailZdwzTxt = emergencyDetailZdwzTxt;
        this.emergencyDetailZdyyTxt = emergencyDetailZdyyTxt;
        this.emergencyDetailZdzhTxt = emergencyDetailZdzhTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root object itself, so adding it to or removing it from a container
        // moves all the views held in the fields with it.
        return rootView;
    }

    @NonNull
    public static FragmentCgRoadBlockInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no container: the root gets no layout params from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCgRoadBlockInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given, so the parent only
        // supplies layout params; inflate therefore returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_cg_road_block_info_detail, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; with false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as it came from this layout; a tree from
     * another layout ends in the exception below, naming the first id it lacks.
     */
    @NonNull
    public static FragmentCgRoadBlockInfoDetailBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id that
        // failed; reaching the return inside the block means all seventeen lookups succeeded.
        missingId: {
            // findChildViewById searches the descendants of rootView but not rootView itself.
            // Lookup order fixes which view gets reported: if both the map view (seventh lookup)
            // and the title bar (eleventh) are absent, the map view's name is thrown.
            id = R.id.emergency_detail_czcs_txt;
            TextView emergencyDetailCzcsTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailCzcsTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_fssj_txt;
            TextView emergencyDetailFssjTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailFssjTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_lklx_txt;
            TextView emergencyDetailLklxTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailLklxTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_lxbh_txt;
            TextView emergencyDetailLxbhTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailLxbhTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_lxdh_txt;
            TextView emergencyDetailLxdhTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailLxdhTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_lxmc_txt;
            TextView emergencyDetailLxmcTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailLxmcTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_map_view;
            // findChildViewById is generic, so the declared variable type decides the cast; a view
            // with this id that is not a CgMonitorMapView fails with ClassCastException instead of
            // the missing-view message.
            CgMonitorMapView emergencyDetailMapView = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailMapView == null) {
                break missingId;
            }

            id = R.id.emergency_detail_qdzh_txt;
            TextView emergencyDetailQdzhTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailQdzhTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_sjly_txt;
            TextView emergencyDetailSjlyTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailSjlyTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_tbr_txt;
            TextView emergencyDetailTbrTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailTbrTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_title_bar;
            CommonTitleBarView emergencyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailTitleBar == null) {
                break missingId;
            }

            id = R.id.emergency_detail_xcqkms_txt;
            TextView emergencyDetailXcqkmsTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailXcqkmsTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_yjhfsj_txt;
            TextView emergencyDetailYjhfsjTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailYjhfsjTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_zdfx_txt;
            TextView emergencyDetailZdfxTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailZdfxTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_zdwz_txt;
            TextView emergencyDetailZdwzTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailZdwzTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_zdyy_txt;
            TextView emergencyDetailZdyyTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailZdyyTxt == null) {
                break missingId;
            }

            id = R.id.emergency_detail_zdzh_txt;
            TextView emergencyDetailZdzhTxt = ViewBindings.findChildViewById(rootView, id);
            if (emergencyDetailZdzhTxt == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order; several neighbours share
            // the TextView type, so a swap would still compile but would put views in the wrong
            // fields.
            return new FragmentCgRoadBlockInfoDetailBinding((LinearLayout) rootView, emergencyDetailCzcsTxt,
                    emergencyDetailFssjTxt, emergencyDetailLklxTxt, emergencyDetailLxbhTxt, emergencyDetailLxdhTxt,
                    emergencyDetailLxmcTxt, emergencyDetailMapView, emergencyDetailQdzhTxt, emergencyDetailSjlyTxt,
                    emergencyDetailTbrTxt, emergencyDetailTitleBar, emergencyDetailXcqkmsTxt, emergencyDetailYjhfsjTxt,
                    emergencyDetailZdfxTxt, emergencyDetailZdwzTxt, emergencyDetailZdyyTxt, emergencyDetailZdzhTxt);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry, for
        // example ending in id/emergency_detail_zdzh_txt if only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view ends binding with this exception, and no partly filled binding
        // object is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
