/*
 * Binds the views of the bridge regular check detail layout to typed, non-null fields so a screen
 * can reach them without its own lookups. The usual path is inflate, which builds the layout's
 * view tree and hands its root to bind. bind looks up every required child by resource ID in a
 * fixed order and calls the private constructor only if all of them are found. If any child is
 * absent, it stops at the first gap and throws a NullPointerException naming that ID. Once built,
 * the instance only holds references; it keeps no other state.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 桥梁定期检测信息详情页面
 */
public final class FragmentBaseDataBridgeRegularCheckDetailBinding implements ViewBinding {
    /**
     * The same view given to bind, cast to LinearLayout. getRoot returns it, and the screen
     * installs it as its content.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under base_data_serzone_title_bar, the first ID bind checks.
     */
    @NonNull
    public final CommonTitleBarView baseDataSerzoneTitleBar;

    /**
     * Found under bridge_check_add_refreshLayout. Any refresh or load-more listeners are set
     * through this field by the code that uses the binding.
     */
    @NonNull
    public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

    /**
     * This and each TextView field after it, in order up to bridgeFullDetailZzTxt, holds the child
     * whose resource name is the field name in snake case with the bridge_full_detail_ prefix. For
     * example, this field maps to bridge_full_detail_byxxzk_txt.
     */
    @NonNull
    public final TextView bridgeFullDetailByxxzkTxt;

    @NonNull
    public final TextView bridgeFullDetailCzdcTxt;

    @NonNull
    public final TextView bridgeFullDetailDjcsTxt;

    @NonNull
    public final TextView bridgeFullDetailJcbyxxTxt;

    @NonNull
    public final TextView bridgeFullDetailJcdwTxt;

    @NonNull
    public final TextView bridgeFullDetailJcnyTxt;

    @NonNull
    public final TextView bridgeFullDetailJcrTxt;

    @NonNull
    public final TextView bridgeFullDetailJcrqTxt;

    @NonNull
    public final TextView bridgeFullDetailJgxsTxt;

    @NonNull
    public final TextView bridgeFullDetailJlrTxt;

    @NonNull
    public final TextView bridgeFullDetailQdyjcTxt;

    @NonNull
    public final TextView bridgeFullDetailQmxdfTxt;

    @NonNull
    public final TextView bridgeFullDetailQmxdjTxt;

    @NonNull
    public final TextView bridgeFullDetailQqqjzkTxt;

    @NonNull
    public final TextView bridgeFullDetailQtyjcTxt;

    @NonNull
    public final TextView bridgeFullDetailSbjgTxt;

    @NonNull
    public final TextView bridgeFullDetailSbjgdfTxt;

    @NonNull
    public final TextView bridgeFullDetailSfczwlqTxt;

    @NonNull
    public final TextView bridgeFullDetailXbjgTxt;

    @NonNull
    public final TextView bridgeFullDetailXbjgdfTxt;

    @NonNull
    public final TextView bridgeFullDetailXcjcnyTxt;

    @NonNull
    public final TextView bridgeFullDetailYhjyTxt;

    @NonNull
    public final TextView bridgeFullDetailZtdfTxt;

    @NonNull
    public final TextView bridgeFullDetailZtdjTxt;

    @NonNull
    public final TextView bridgeFullDetailZzTxt;

    /**
     * Unlike the TextViews above it, this one is looked up under serzone_detail_bz_txt. It is the
     * last ID bind checks.
     */
    @NonNull
    public final TextView serzoneDetailBzTxt;

    /**
     * Private, so bind is the only way to get an instance. The constructor itself does no checks
     * and relies on bind having already proved that each argument is non-null.
     */
    private FragmentBaseDataBridgeRegularCheckDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBarView baseDataSerzoneTitleBar,
            @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
            @NonNull TextView bridgeFullDetailByxxzkTxt, @NonNull TextView bridgeFullDetailCzdcTxt,
            @NonNull TextView bridgeFullDetailDjcsTxt, @NonNull TextView bridgeFullDetailJcbyxxTxt,
            @NonNull TextView bridgeFullDetailJcdwTxt, @NonNull TextView bridgeFullDetailJcnyTxt,
            @NonNull TextView bridgeFullDetailJcrTxt, @NonNull TextView bridgeFullDetailJcrqTxt,
            @NonNull TextView bridgeFullDetailJgxsTxt, @NonNull TextView bridgeFullDetailJlrTxt,
            @NonNull TextView bridgeFullDetailQdyjcTxt, @NonNull TextView bridgeFullDetailQmxdfTxt,
            @NonNull TextView bridgeFullDetailQmxdjTxt, @NonNull TextView bridgeFullDetailQqqjzkTxt,
            @NonNull TextView bridgeFullDetailQtyjcTxt, @NonNull TextView bridgeFullDetailSbjgTxt,
            @NonNull TextView bridgeFullDetailSbjgdfTxt, @NonNull TextView bridgeFullDetailSfczwlqTxt,
            @NonNull TextView bridgeFullDetailXbjgTxt, @NonNull TextView bridgeFullDetailXbjgdfTxt,
            @NonNull TextView bridgeFullDetailXcjcnyTxt, @NonNull TextView bridgeFullDetailYhjyTxt,
            @NonNull TextView bridgeFullDetailZtdfTxt, @NonNull TextView bridgeFullDetailZtdjTxt,
            @NonNull TextView bridgeFullDetailZzTxt, @NonNull TextView serzoneDetailBzTxt) {
        this.rootView = rootView;
        this.baseDataSerzoneTitleBar = baseDataSerzoneTitleBar;
        this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
        this.bridgeFullDetailByxxzkTxt = bridgeFullDetailByxxzkTxt;
        this.bridgeFullDetailCzdcTxt = bridgeFullDetailCzdcTxt;
        this.bridgeFullDetailDjcsTxt = bridgeFullDetailDjcsTxt;
        this.bridgeFullDetailJcbyxxTxt = bridgeFullDetailJcbyxxTxt;
        this.bridgeFullDetailJcdwTxt = bridgeFullDetailJcdwTxt;
        this.bridgeFullDetailJcnyTxt = bridgeFullDetailJcnyTxt;
        this.bridgeFullDetailJcrTxt = bridgeFullDetailJcrTxt;
        this.bridgeFullDetailJcrqTxt = bridgeFullDetailJcrqTxt;
        this.bridgeFullDetailJgxsTxt = bridgeFullDetailJgxsTxt;
        this.bridgeFullDetailJlrTxt = bridgeFullDetailJlrTxt;
        this.bridgeFullDetailQdyjcTxt = bridgeFullDetailQdyjcTxt;
        this.bridgeFullDetailQmxdfTxt = bridgeFullDetailQmxdfTxt;
        this.bridgeFullDetailQmxdjTxt = bridgeFullDetailQmxdjTxt;
        this.bridgeFullDetailQqqjzkTxt = bridgeFullDetailQqqjzkTxt;
        this.bridgeFullDetailQtyjcTxt = bridgeFullDetailQtyjcTxt;
        this.bridgeFullDetailSbjgTxt = bridgeFullDetailSbjgTxt;
        this.bridgeFullDetailSbjgdfTxt = bridgeFullDetailSbjgdfTxt;
        this.bridgeFullDetailSfczwlqTxt = bridgeFullDetailSfczwlqTxt;
        this.bridgeFullDetailXbjgTxt = bridgeFullDetailXbjgTxt;
        this.bridgeFullDetailXbjgdfTxt = bridgeFullDetailXbjgdfTxt;
        this.bridgeFullDetailXcjcnyTxt = bridgeFullDetailXcjcnyTxt;
        this.bridgeFullDetailYhjyTxt = bridgeFullDetailYhjyTxt;
        this.bridgeFullDetailZtdfTxt = bridgeFullDetailZtdfTxt;
        this.bridgeFullDetailZtdjTxt = bridgeFullDetailZtdjTxt;
        this.bridgeFullDetailZzTxt = bridgeFullDetailZzTxt;
        this.serzoneDetailBzTxt = serzoneDetailBzTxt;
    }

    /**
     * Part of the ViewBinding contract. It returns the same root on every call and never inflates
     * anything again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The returned root therefore has no parent, and the caller
     * must add it to a container itself. With no parent, LayoutInflater also ignores the root
     * element's layout attributes.
     */
    @NonNull
    public static FragmentBaseDataBridgeRegularCheckDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Three-argument form for callers that have a container. The parent, when given, supplies
     * layout params for the new root.
     */
    @NonNull
    public static FragmentBaseDataBridgeRegularCheckDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to LayoutInflater as false. With true, LayoutInflater
        // would return the parent instead of the layout's own root, and bind would then search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_base_data_bridge_regular_check_detail, parent, false);
        // Attaching is done by hand after inflation. A true flag therefore needs a non-null
        // parent; with a null parent, addView throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout that lacks a required ID fails on inflate and
        // not later on first use.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the required IDs, including one inflated elsewhere.
     * The tree is searched under rootView, and rootView itself must be a LinearLayout.
     */
    @NonNull
    public static FragmentBaseDataBridgeRegularCheckDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after the block can still read the ID
        // that was being looked for when the search stopped.
        int id;
        // Each break leaves this block and skips the return, landing on the throw at the end. A
        // break is the only way out of the block that does not return a binding.
        missingId: {
            // Lookups run in field order, and the first missing ID ends the search. For example,
            // if the title bar is found but the refresh layout is not, id still holds
            // bridge_check_add_refreshLayout at the break, and the exception names that resource.
            id = R.id.base_data_serzone_title_bar;
            CommonTitleBarView baseDataSerzoneTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseDataSerzoneTitleBar == null) {
                break missingId;
            }

            id = R.id.bridge_check_add_refreshLayout;
            // The result type comes from the variable, because findChildViewById is generic. A
            // child that has this ID but is a different kind of view fails with a
            // ClassCastException here, not with the missing-ID message.
            SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (bridgeCheckAddRefreshLayout == null) {
                break missingId;
            }

            // The TextView lookups from here on follow the same pattern. Swapping one of these IDs
            // in the layout for a view that is not a TextView fails at this assignment, not at the
            // null check.
            id = R.id.bridge_full_detail_byxxzk_txt;
            TextView bridgeFullDetailByxxzkTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailByxxzkTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_czdc_txt;
            TextView bridgeFullDetailCzdcTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailCzdcTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_djcs_txt;
            TextView bridgeFullDetailDjcsTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailDjcsTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_jcbyxx_txt;
            TextView bridgeFullDetailJcbyxxTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailJcbyxxTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_jcdw_txt;
            TextView bridgeFullDetailJcdwTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailJcdwTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_jcny_txt;
            TextView bridgeFullDetailJcnyTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailJcnyTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_jcr_txt;
            TextView bridgeFullDetailJcrTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailJcrTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_jcrq_txt;
            TextView bridgeFullDetailJcrqTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailJcrqTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_jgxs_txt;
            TextView bridgeFullDetailJgxsTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailJgxsTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_jlr_txt;
            TextView bridgeFullDetailJlrTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailJlrTxt == null) {
                break missingId;
            }

            // A null check after each lookup is needed because findChildViewById returns null for
            // an absent ID rather than throwing. Without the check, null would reach a field
            // declared NonNull.
            id = R.id.bridge_full_detail_qdyjc_txt;
            TextView bridgeFullDetailQdyjcTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailQdyjcTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_qmxdf_txt;
            TextView bridgeFullDetailQmxdfTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailQmxdfTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_qmxdj_txt;
            TextView bridgeFullDetailQmxdjTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailQmxdjTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_qqqjzk_txt;
            TextView bridgeFullDetailQqqjzkTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailQqqjzkTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_qtyjc_txt;
            TextView bridgeFullDetailQtyjcTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailQtyjcTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_sbjg_txt;
            TextView bridgeFullDetailSbjgTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailSbjgTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_sbjgdf_txt;
            TextView bridgeFullDetailSbjgdfTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailSbjgdfTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_sfczwlq_txt;
            TextView bridgeFullDetailSfczwlqTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailSfczwlqTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_xbjg_txt;
            TextView bridgeFullDetailXbjgTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailXbjgTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_xbjgdf_txt;
            TextView bridgeFullDetailXbjgdfTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailXbjgdfTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_xcjcny_txt;
            TextView bridgeFullDetailXcjcnyTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailXcjcnyTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_yhjy_txt;
            TextView bridgeFullDetailYhjyTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailYhjyTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_ztdf_txt;
            TextView bridgeFullDetailZtdfTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailZtdfTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_ztdj_txt;
            TextView bridgeFullDetailZtdjTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailZtdjTxt == null) {
                break missingId;
            }

            id = R.id.bridge_full_detail_zz_txt;
            TextView bridgeFullDetailZzTxt = ViewBindings.findChildViewById(rootView, id);
            if (bridgeFullDetailZzTxt == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means every field
            // argument is non-null.
            id = R.id.serzone_detail_bz_txt;
            TextView serzoneDetailBzTxt = ViewBindings.findChildViewById(rootView, id);
            if (serzoneDetailBzTxt == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all lookups succeed. A root of another
            // type passes every ID check and then fails here with a ClassCastException.
            return new FragmentBaseDataBridgeRegularCheckDetailBinding((LinearLayout) rootView,
                    baseDataSerzoneTitleBar, bridgeCheckAddRefreshLayout, bridgeFullDetailByxxzkTxt,
                    bridgeFullDetailCzdcTxt, bridgeFullDetailDjcsTxt, bridgeFullDetailJcbyxxTxt,
                    bridgeFullDetailJcdwTxt, bridgeFullDetailJcnyTxt, bridgeFullDetailJcrTxt,
                    bridgeFullDetailJcrqTxt, bridgeFullDetailJgxsTxt, bridgeFullDetailJlrTxt,
                    bridgeFullDetailQdyjcTxt, bridgeFullDetailQmxdfTxt, bridgeFullDetailQmxdjTxt,
                    bridgeFullDetailQqqjzkTxt, bridgeFullDetailQtyjcTxt, bridgeFullDetailSbjgTxt,
                    bridgeFullDetailSbjgdfTxt, bridgeFullDetailSfczwlqTxt, bridgeFullDetailXbjgTxt,
                    bridgeFullDetailXbjgdfTxt, bridgeFullDetailXcjcnyTxt, bridgeFullDetailYhjyTxt,
                    bridgeFullDetailZtdfTxt, bridgeFullDetailZtdjTxt, bridgeFullDetailZzTxt,
                    serzoneDetailBzTxt);
        }
        // Turns the numeric ID into its full resource name, so the message reads as
        // package:id/name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than returning null, so callers never receive a partly
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
