/*
 * Keeps typed references to the views of the fragment_yhc_review_edit_plus layout, so callers do
 * not repeat id lookups. Both inflate overloads read the layout and pass its root to bind. Callers
 * can also call bind on a root they inflated themselves. bind looks up nineteen descendant views
 * by id in a fixed order and builds an instance through the private constructor only when every
 * lookup succeeds. A missing view ends bind with a NullPointerException that names its resource,
 * so no instance ever holds a null field, and since every field is final an instance never changes
 * after bind returns.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcReviewEditPlusBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot and typed as the layout's root
     * class so callers need no cast.
     */
    @NonNull
    private final FitSystemWindowsLinearLayout rootView;

    @NonNull
    public final TextView editConfirmFileTimeTv;

    @NonNull
    public final TextView editExpertSurveyTimeTv;

    @NonNull
    public final TextView editReviewContractSignTimeTv;

    @NonNull
    public final TextView editReviewMeetingTimeTv;

    @NonNull
    public final TextView yhcConfirmFileTimeLabelTv;

    @NonNull
    public final SmartRefreshLayout yhcDesignEditRefreshLayout;

    @NonNull
    public final CommonTitleBarView yhcDesignEditTitleBar;

    @NonNull
    public final TextView yhcExpertSurveyTimeLabelTxt;

    @NonNull
    public final FloatingActionButton yhcReviewAttachAdd;

    @NonNull
    public final TextView yhcReviewAttachLabelTxt;

    @NonNull
    public final TextView yhcReviewAttachNoDataTxt;

    @NonNull
    public final RecyclerView yhcReviewAttachRvList;

    @NonNull
    public final TextView yhcReviewContractSignTimeLabelTxt;

    @NonNull
    public final TextView yhcReviewMeetingTimeLabelTv;

    @NonNull
    public final EditText yhcReviewOrgEdit;

    @NonNull
    public final TextView yhcReviewOrgLabelTxt;

    @NonNull
    public final EditText yhcReviewPmEdit;

    @NonNull
    public final TextView yhcReviewPmLabelTxt;

    @NonNull
    public final TextView yhcReviewThyhTxt;

    /**
     * Private, so bind is the only way to get an instance. It just stores views that bind has
     * already checked. Many neighbouring arguments are TextViews, so swapping two of them in a
     * call would still compile but bind each field to the wrong view; keep the order of bind's
     * call.
     */
    private FragmentYhcReviewEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
            @NonNull TextView editConfirmFileTimeTv, @NonNull TextView editExpertSurveyTimeTv,
            @NonNull TextView editReviewContractSignTimeTv, @NonNull TextView editReviewMeetingTimeTv,
            @NonNull TextView yhcConfirmFileTimeLabelTv,
            @NonNull SmartRefreshLayout yhcDesignEditRefreshLayout,
            @NonNull CommonTitleBarView yhcDesignEditTitleBar,
            @NonNull TextView yhcExpertSurveyTimeLabelTxt,
            @NonNull FloatingActionButton yhcReviewAttachAdd,
            @NonNull TextView yhcReviewAttachLabelTxt, @NonNull TextView yhcReviewAttachNoDataTxt,
            @NonNull RecyclerView yhcReviewAttachRvList,
            @NonNull TextView yhcReviewContractSignTimeLabelTxt,
            @NonNull TextView yhcReviewMeetingTimeLabelTv, @NonNull EditText yhcReviewOrgEdit,
            @NonNull TextView yhcReviewOrgLabelTxt, @NonNull EditText yhcReviewPmEdit,
            @NonNull TextView yhcReviewPmLabelTxt, @NonNull TextView yhcReviewThyhTxt) {
        this.rootView = rootView;
        this.editConfirmFileTimeTv = editConfirmFileTimeTv;
        this.editExpertSurveyTimeTv = editExpertSurveyTimeTv;
        this.editReviewContractSignTimeTv = editReviewContractSignTimeTv;
        this.editReviewMeetingTimeTv = editReviewMeetingTimeTv;
        this.yhcConfirmFileTimeLabelTv = yhcConfirmFileTimeLabelTv;
        this.yhcDesignEditRefreshLayout = yhcDesignEditRefreshLayout;
        this.yhcDesignEditTitleBar = yhcDesignEditTitleBar;
        this.yhcExpertSurveyTimeLabelTxt = yhcExpertSurveyTimeLabelTxt;
        this.yhcReviewAttachAdd = yhcReviewAttachAdd;
        this.yhcReviewAttachLabelTxt = yhcReviewAttachLabelTxt;
        this.yhcReviewAttachNoDataTxt = yhcReviewAttachNoDataTxt;
        this.yhcReviewAttachRvList = yhcReviewAttachRvList;
        this.yhcReviewContractSignTimeLabelTxt = yhcReviewContractSignTimeLabelTxt;
        this.yhcReviewMeetingTimeLabelTv = yhcReviewMeetingTimeLabelTv;
        this.yhcReviewOrgEdit = yhcReviewOrgEdit;
        this.yhcReviewOrgLabelTxt = yhcReviewOrgLabelTxt;
        this.yhcReviewPmEdit = yhcReviewPmEdit;
        this.yhcReviewPmLabelTxt = yhcReviewPmLabelTxt;
        this.yhcReviewThyhTxt = yhcReviewThyhTxt;
    }

    /**
     * Narrows the View return type of ViewBinding to FitSystemWindowsLinearLayout. The object
     * returned is the same one bind received.
     */
    @Override
    @NonNull
    public FitSystemWindowsLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not create LayoutParams for the root, so layout attributes
     * on the root that need a container are not applied, and the root stays detached.
     */
    @NonNull
    public static FragmentYhcReviewEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYhcReviewEditPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies LayoutParams. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search the wrong tree. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_yhc_review_edit_plus, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. The view is added before bind runs, so if bind then fails, the
        // view stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYhcReviewEditPlusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step writes id before its lookup, so id still holds that view's id when a lookup
        // breaks out. The order of steps decides which view is reported. For example, if both
        // edit_confirm_file_time_tv and yhc_review_thyh_txt are absent, only the first is named.
        missingId: {
            id = R.id.edit_confirm_file_time_tv;
            // findChildViewById searches below rootView, not rootView itself, and returns null for
            // every id if rootView is not a ViewGroup. Its generic result is cast to the local's
            // type on assignment, so a view with the right id but another class throws
            // ClassCastException here instead of being reported as missing.
            TextView editConfirmFileTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (editConfirmFileTimeTv == null) {
                break missingId;
            }

            id = R.id.edit_expert_survey_time_tv;
            TextView editExpertSurveyTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (editExpertSurveyTimeTv == null) {
                break missingId;
            }

            id = R.id.edit_review_contract_sign_time_tv;
            TextView editReviewContractSignTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (editReviewContractSignTimeTv == null) {
                break missingId;
            }

            id = R.id.edit_review_meeting_time_tv;
            TextView editReviewMeetingTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (editReviewMeetingTimeTv == null) {
                break missingId;
            }

            id = R.id.yhc_confirm_file_time_label_tv;
            TextView yhcConfirmFileTimeLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (yhcConfirmFileTimeLabelTv == null) {
                break missingId;
            }

            id = R.id.yhc_design_edit_refreshLayout;
            SmartRefreshLayout yhcDesignEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (yhcDesignEditRefreshLayout == null) {
                break missingId;
            }

            id = R.id.yhc_design_edit_title_bar;
            CommonTitleBarView yhcDesignEditTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (yhcDesignEditTitleBar == null) {
                break missingId;
            }

            id = R.id.yhc_expert_survey_time_label_txt;
            TextView yhcExpertSurveyTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (yhcExpertSurveyTimeLabelTxt == null) {
                break missingId;
            }

            id = R.id.yhc_review_attach_add;
            FloatingActionButton yhcReviewAttachAdd = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewAttachAdd == null) {
                break missingId;
            }

            id = R.id.yhc_review_attach_label_txt;
            TextView yhcReviewAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewAttachLabelTxt == null) {
                break missingId;
            }

            id = R.id.yhc_review_attach_no_data_txt;
            TextView yhcReviewAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewAttachNoDataTxt == null) {
                break missingId;
            }

            id = R.id.yhc_review_attach_rv_list;
            RecyclerView yhcReviewAttachRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewAttachRvList == null) {
                break missingId;
            }

            id = R.id.yhc_review_contract_sign_time_label_txt;
            TextView yhcReviewContractSignTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewContractSignTimeLabelTxt == null) {
                break missingId;
            }

            id = R.id.yhc_review_meeting_time_label_tv;
            TextView yhcReviewMeetingTimeLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewMeetingTimeLabelTv == null) {
                break missingId;
            }

            id = R.id.yhc_review_org_edit;
            EditText yhcReviewOrgEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewOrgEdit == null) {
                break missingId;
            }

            id = R.id.yhc_review_org_label_txt;
            TextView yhcReviewOrgLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewOrgLabelTxt == null) {
                break missingId;
            }

            id = R.id.yhc_review_pm_edit;
            EditText yhcReviewPmEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewPmEdit == null) {
                break missingId;
            }

            id = R.id.yhc_review_pm_label_txt;
            TextView yhcReviewPmLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewPmLabelTxt == null) {
                break missingId;
            }

            id = R.id.yhc_review_thyh_txt;
            TextView yhcReviewThyhTxt = ViewBindings.findChildViewById(rootView, id);
            if (yhcReviewThyhTxt == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view. The root is cast here, after
            // the lookups, so a root of another class fails with ClassCastException rather than a
            // missing-view error.
            return new FragmentYhcReviewEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
                    editConfirmFileTimeTv, editExpertSurveyTimeTv, editReviewContractSignTimeTv,
                    editReviewMeetingTimeTv, yhcConfirmFileTimeLabelTv, yhcDesignEditRefreshLayout,
                    yhcDesignEditTitleBar, yhcExpertSurveyTimeLabelTxt, yhcReviewAttachAdd,
                    yhcReviewAttachLabelTxt, yhcReviewAttachNoDataTxt, yhcReviewAttachRvList,
                    yhcReviewContractSignTimeLabelTxt, yhcReviewMeetingTimeLabelTv, yhcReviewOrgEdit,
                    yhcReviewOrgLabelTxt, yhcReviewPmEdit, yhcReviewPmLabelTxt, yhcReviewThyhTxt);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, ending in
        // id/yhc_review_thyh_txt when that is the missing view. An id these resources do not know
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a plain NullPointerException for a layout that lacks any of the required
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
