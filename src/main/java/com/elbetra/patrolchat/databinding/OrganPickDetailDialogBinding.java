/*
 * Binds the organ_pick_detail_dialog layout, giving typed access to nine views under a
 * LinearLayout root. These are a HorizontalScrollView, a LinearLayout, five TextViews, an EditText
 * and a RecyclerView. inflate creates the view tree, and bind resolves all nine views by ID before
 * the constructor stores them. A single missing view stops binding with an exception, so no partly
 * bound instance can exist.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class OrganPickDetailDialogBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. It is what getRoot returns for the
     * caller to show.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hsvNav;

    @NonNull
    public final LinearLayout llDeptNav;

    @NonNull
    public final TextView personPickBtnCancel;

    @NonNull
    public final TextView personPickBtnSearch;

    @NonNull
    public final TextView personPickBtnSure;

    @NonNull
    public final EditText personPickEditSearch;

    @NonNull
    public final TextView personPickTotalTxtCount;

    @NonNull
    public final TextView personPickTxtTitle;

    @NonNull
    public final RecyclerView rvDept;

    /**
     * Takes the views in the order bind finds them. It does no checks of its own and relies on
     * bind having rejected every null.
     */
    private OrganPickDetailDialogBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView hsvNav, @NonNull LinearLayout llDeptNav,
            @NonNull TextView personPickBtnCancel, @NonNull TextView personPickBtnSearch,
            @NonNull TextView personPickBtnSure, @NonNull EditText personPickEditSearch,
            @NonNull TextView personPickTotalTxtCount, @NonNull TextView personPickTxtTitle,
            @NonNull RecyclerView rvDept) {
        this.rootView = rootView;
        this.hsvNav = hsvNav;
        this.llDeptNav = llDeptNav;
        this.personPickBtnCancel = personPickBtnCancel;
        this.personPickBtnSearch = personPickBtnSearch;
        this.personPickBtnSure = personPickBtnSure;
        this.personPickEditSearch = personPickEditSearch;
        this.personPickTotalTxtCount = personPickTotalTxtCount;
        this.personPickTxtTitle = personPickTxtTitle;
        this.rvDept = rvDept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrganPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to add the root to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrganPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means the returned view is the new root rather than parent.
        // The optional addView below does the attaching, and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.organ_pick_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrganPickDetailDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so on failure id names the first missing view in this order.
        // For example, if both person_pick_btn_sure and rv_dept are absent, the message names
        // person_pick_btn_sure because it is checked earlier.
        missingId: {
            id = R.id.hsv_nav;
            HorizontalScrollView hsvNav = ViewBindings.findChildViewById(rootView, id);
            if (hsvNav == null) {
                break missingId;
            }

            id = R.id.ll_dept_nav;
            LinearLayout llDeptNav = ViewBindings.findChildViewById(rootView, id);
            if (llDeptNav == null) {
                break missingId;
            }

            id = R.id.person_pick_btn_cancel;
            TextView personPickBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (personPickBtnCancel == null) {
                break missingId;
            }

            id = R.id.person_pick_btn_search;
            TextView personPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
            if (personPickBtnSearch == null) {
                break missingId;
            }

            id = R.id.person_pick_btn_sure;
            TextView personPickBtnSure = ViewBindings.findChildViewById(rootView, id);
            if (personPickBtnSure == null) {
                break missingId;
            }

            // findChildViewById is generic, so the type is checked when the result is assigned. A
            // view with this ID that is not an EditText throws ClassCastException rather than
            // returning null.
            id = R.id.person_pick_edit_search;
            EditText personPickEditSearch = ViewBindings.findChildViewById(rootView, id);
            if (personPickEditSearch == null) {
                break missingId;
            }

            id = R.id.person_pick_total_txt_count;
            TextView personPickTotalTxtCount = ViewBindings.findChildViewById(rootView, id);
            if (personPickTotalTxtCount == null) {
                break missingId;
            }

            id = R.id.person_pick_txt_title;
            TextView personPickTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (personPickTxtTitle == null) {
                break missingId;
            }

            id = R.id.rv_dept;
            RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
            if (rvDept == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new OrganPickDetailDialogBinding((LinearLayout) rootView, hsvNav, llDeptNav,
                    personPickBtnCancel, personPickBtnSearch, personPickBtnSure, personPickEditSearch,
                    personPickTotalTxtCount, personPickTxtTitle, rvDept);
        }
        // Converts the missing ID into its package:type/name string so the exception message says
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
