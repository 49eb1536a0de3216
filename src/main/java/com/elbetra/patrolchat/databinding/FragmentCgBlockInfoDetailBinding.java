/*
 * Binds the views of the fragment_cg_block_info_detail layout into final fields: a LinearLayout
 * root holding eleven TextViews, one CgMonitorMapView and one CommonTitleBarView. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up the thirteen child ids
 * in turn and then either passes all of them to the private constructor or throws on the first one
 * that is absent. A binding therefore only exists with every field non-null, and getRoot returns
 * the same root that bind received.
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

public final class FragmentCgBlockInfoDetailBinding implements ViewBinding {
    /**
     * The layout's root, private and reachable only through getRoot; bind casts it to
     * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once by the constructor with a view that bind found
     * under the root, so callers can use them without null checks.
     */
    @NonNull
    public final TextView cgBlockInfoDetailDjsjTxt;

    @NonNull
    public final TextView cgBlockInfoDetailKssjTxt;

    @NonNull
    public final TextView cgBlockInfoDetailLxfxTxt;

    @NonNull
    public final TextView cgBlockInfoDetailLxmcTxt;

    /**
     * Typed as CgMonitorMapView, so the element with this id in the layout must be that class or a
     * subclass, otherwise bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final CgMonitorMapView cgBlockInfoDetailMapView;

    @NonNull
    public final TextView cgBlockInfoDetailQdzhTxt;

    @NonNull
    public final TextView cgBlockInfoDetailSgjbTxt;

    @NonNull
    public final TextView cgBlockInfoDetailSgnrTxt;

    /**
     * Besides the map view, this is the only field that is not a TextView; like the others it must
     * be present for bind to succeed.
     */
    @NonNull
    public final CommonTitleBarView cgBlockInfoDetailTitleBar;

    @NonNull
    public final TextView cgBlockInfoDetailXxlyTxt;

    @NonNull
    public final TextView cgBlockInfoDetailYjjssjTxt;

    @NonNull
    public final TextView cgBlockInfoDetailZdzhTxt;

    @NonNull
    public final TextView cgBlockInfoDetailZycdTxt;

    /**
     * Private so that instances come only from bind; it stores the references without checking
     * them, relying on bind having already rejected every null.
     */
    private FragmentCgBlockInfoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cgBlockInfoDetailDjsjTxt, @NonNull TextView cgBlockInfoDetailKssjTxt,
            @NonNull TextView cgBlockInfoDetailLxfxTxt, @NonNull TextView cgBlockInfoDetailLxmcTxt,
            @NonNull CgMonitorMapView cgBlockInfoDetailMapView, @NonNull TextView cgBlockInfoDetailQdzhTxt,
            @NonNull TextView cgBlockInfoDetailSgjbTxt, @NonNull TextView cgBlockInfoDetailSgnrTxt,
            @NonNull CommonTitleBarView cgBlockInfoDetailTitleBar, @NonNull TextView cgBlockInfoDetailXxlyTxt,
            @NonNull TextView cgBlockInfoDetailYjjssjTxt, @NonNull TextView cgBlockInfoDetailZdzhTxt,
            @NonNull TextView cgBlockInfoDetailZycdTxt) {
        this.rootView = rootView;
        this.cgBlockInfoDetailDjsjTxt = cgBlockInfoDetailDjsjTxt;
        this.cgBlockInfoDetailKssjTxt = cgBlockInfoDetailKssjTxt;
        this.cgBlockInfoDetailLxfxTxt = cgBlockInfoDetailLxfxTxt;
        this.cgBlockInfoDetailLxmcTxt = cgBlockInfoDetailLxmcTxt;
        this.cgBlockInfoDetailMapView = cgBlockInfoDetailMapView;
        this.cgBlockInfoDetailQdzhTxt = cgBlockInfoDetailQdzhTxt;
        this.cgBlockInfoDetailSgjbTxt = cgBlockInfoDetailSgjbTxt;
        this.cgBlockInfoDetailSgnrTxt = cgBlockInfoDetailSgnrTxt;
        this.cgBlockInfoDetailTitleBar = cgBlockInfoDetailTitleBar;
        this.cgBlockInfoDetailXxlyTxt = cgBlockInfoDetailXxlyTxt;
        this.cgBlockInfoDetailYjjssjTxt = cgBlockInfoDetailYjjssjTxt;
        this.cgBlockInfoDetailZdzhTxt = cgBlockInfoDetailZdzhTxt;
        this.cgBlockInfoDetailZycdTxt = cgBlockInfoDetailZycdTxt;
    }

    /**
     * Returns the root passed to bind, typed as LinearLayout to match the cast made there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentCgBlockInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, parent supplies the layout params for the root even if attachToParent is false.
     */
    @NonNull
    public static FragmentCgBlockInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so that the inflater returns the layout's own root rather
        // than parent, which is the view bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_cg_block_info_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated tree whose root must be this layout's LinearLayout. Lookups run in
     * declaration order and stop at the first missing id, so only that one is reported even when
     * several are absent.
     */
    @NonNull
    public static FragmentCgBlockInfoDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves this labelled block with id still holding the lookup that failed, which
        // the code after the block turns into its error; reaching the return means all thirteen
        // views were found.
        missingId: {
            id = R.id.cg_block_info_detail_djsj_txt;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when the id is absent; the result is cast to the declared type without
            // a check.
            TextView cgBlockInfoDetailDjsjTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailDjsjTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_kssj_txt;
            TextView cgBlockInfoDetailKssjTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailKssjTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_lxfx_txt;
            TextView cgBlockInfoDetailLxfxTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailLxfxTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_lxmc_txt;
            TextView cgBlockInfoDetailLxmcTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailLxmcTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_map_view;
            CgMonitorMapView cgBlockInfoDetailMapView = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailMapView == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_qdzh_txt;
            TextView cgBlockInfoDetailQdzhTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailQdzhTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_sgjb_txt;
            TextView cgBlockInfoDetailSgjbTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailSgjbTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_sgnr_txt;
            TextView cgBlockInfoDetailSgnrTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailSgnrTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_title_bar;
            CommonTitleBarView cgBlockInfoDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailTitleBar == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_xxly_txt;
            TextView cgBlockInfoDetailXxlyTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailXxlyTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_yjjssj_txt;
            TextView cgBlockInfoDetailYjjssjTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailYjjssjTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_zdzh_txt;
            TextView cgBlockInfoDetailZdzhTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailZdzhTxt == null) {
                break missingId;
            }

            id = R.id.cg_block_info_detail_zycd_txt;
            TextView cgBlockInfoDetailZycdTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgBlockInfoDetailZycdTxt == null) {
                break missingId;
            }

            // This cast is only checked at run time, after every lookup has succeeded: a root that
            // is not a LinearLayout throws ClassCastException here.
            return new FragmentCgBlockInfoDetailBinding((LinearLayout) rootView,
                    cgBlockInfoDetailDjsjTxt, cgBlockInfoDetailKssjTxt, cgBlockInfoDetailLxfxTxt,
                    cgBlockInfoDetailLxmcTxt, cgBlockInfoDetailMapView, cgBlockInfoDetailQdzhTxt,
                    cgBlockInfoDetailSgjbTxt, cgBlockInfoDetailSgnrTxt, cgBlockInfoDetailTitleBar,
                    cgBlockInfoDetailXxlyTxt, cgBlockInfoDetailYjjssjTxt, cgBlockInfoDetailZdzhTxt,
                    cgBlockInfoDetailZycdTxt);
        }
        // getResourceName gives the full package:type/entry form, so a missing map view would be
        // reported as "Missing required view with ID: <package>:id/cg_block_info_detail_map_view".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
