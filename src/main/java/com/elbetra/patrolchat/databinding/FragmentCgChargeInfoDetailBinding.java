/*
 * Binds the five views of the fragment_cg_charge_info_detail layout under a LinearLayout root: a
 * ChargeInfoView, a CommonTitleBarView, a QMUILinearLayout and two TextViews. inflate creates the
 * tree and passes its root to bind. bind looks up each id in order and either builds the binding
 * or throws, naming the first id it could not find, so every field of a constructed binding is
 * non-null.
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
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentCgChargeInfoDetailBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ChargeInfoView, so the element with this id must be that class for bind's
     * assignment to succeed.
     */
    @NonNull
    public final ChargeInfoView cgChargeInfoView;

    @NonNull
    public final CommonTitleBarView cgOperateStatTitleBar;

    /**
     * The public fields are final and filled once from the views bind found.
     */
    @NonNull
    public final TextView cgOrgClearTxt;

    @NonNull
    public final QMUILinearLayout cgOrgSelectLin;

    @NonNull
    public final TextView cgOrgSelectTxt;

    /**
     * Private; reached only from bind after every view has passed its null check.
     */
    private FragmentCgChargeInfoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ChargeInfoView cgChargeInfoView,
            @NonNull CommonTitleBarView cgOperateStatTitleBar, @NonNull TextView cgOrgClearTxt,
            @NonNull QMUILinearLayout cgOrgSelectLin, @NonNull TextView cgOrgSelectTxt) {
        this.rootView = rootView;
        this.cgChargeInfoView = cgChargeInfoView;
        this.cgOperateStatTitleBar = cgOperateStatTitleBar;
        this.cgOrgClearTxt = cgOrgClearTxt;
        this.cgOrgSelectLin = cgOrgSelectLin;
        this.cgOrgSelectTxt = cgOrgSelectTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is returned detached.
     */
    @NonNull
    public static FragmentCgChargeInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCgChargeInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root itself; attaching is left to
        // the step below.
        View root = inflater.inflate(R.layout.fragment_cg_charge_info_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCgChargeInfoDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this labelled block by break keeps the failing id in id; the return is reached
        // only when all five lookups succeed.
        missingId: {
            id = R.id.cg_charge_info_view;
            ChargeInfoView cgChargeInfoView = ViewBindings.findChildViewById(rootView, id);
            if (cgChargeInfoView == null) {
                break missingId;
            }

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
            QMUILinearLayout cgOrgSelectLin = ViewBindings.findChildViewById(rootView, id);
            if (cgOrgSelectLin == null) {
                break missingId;
            }

            id = R.id.cg_org_select_txt;
            TextView cgOrgSelectTxt = ViewBindings.findChildViewById(rootView, id);
            if (cgOrgSelectTxt == null) {
                break missingId;
            }

            // The LinearLayout cast happens only here, after the lookups, and throws
            // ClassCastException for any other root type.
            return new FragmentCgChargeInfoDetailBinding((LinearLayout) rootView, cgChargeInfoView,
                    cgOperateStatTitleBar, cgOrgClearTxt, cgOrgSelectLin, cgOrgSelectTxt);
        }
        // A missing select text, for example, is reported as "Missing required view with ID:
        // <package>:id/cg_org_select_txt".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
