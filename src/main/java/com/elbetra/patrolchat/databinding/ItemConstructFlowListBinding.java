/*
 * Binds the views of the item_construct_flow_list layout to typed fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each of
 * the ten child views by id, fails fast on the first one that is absent, and only then calls the
 * private constructor. Every field is final and set once.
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

import com.elbetra.patrolchat.R;

public final class ItemConstructFlowListBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(); it holds the same view object bind received,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView constructFlowCreateTimeTxt;

    @NonNull
    public final TextView constructFlowHandleNrTxt;

    /**
     * Nothing in this class sets an adapter on this RecyclerView, so it shows no rows until a
     * caller supplies one.
     */
    @NonNull
    public final RecyclerView constructFlowMaintainFileRvList;

    @NonNull
    public final TextView constructFlowNickTxt;

    @NonNull
    public final TextView constructFlowOrgTxt;

    @NonNull
    public final TextView constructFlowStepStatusTxt;

    /**
     * Declared as plain View, so bind accepts any view type carrying this id and checks only that
     * it is present.
     */
    @NonNull
    public final View constructFlowStepTimeLineBottomView;

    @NonNull
    public final View constructFlowStepTimeLineTopView;

    @NonNull
    public final TextView flowStepNoticeTxt;

    @NonNull
    public final TextView stepNodeShowDetailTxt;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null before calling it.
     */
    private ItemConstructFlowListBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView constructFlowCreateTimeTxt,
                                         @NonNull TextView constructFlowHandleNrTxt,
                                         @NonNull RecyclerView constructFlowMaintainFileRvList,
                                         @NonNull TextView constructFlowNickTxt,
                                         @NonNull TextView constructFlowOrgTxt,
                                         @NonNull TextView constructFlowStepStatusTxt,
                                         @NonNull View constructFlowStepTimeLineBottomView,
                                         @NonNull View constructFlowStepTimeLineTopView,
                                         @NonNull TextView flowStepNoticeTxt,
                                         @NonNull TextView stepNodeShowDetailTxt) {
        this.rootView = rootView;
        this.constructFlowCreateTimeTxt = constructFlowCreateTimeTxt;
        this.constructFlowHandleNrTxt = constructFlowHandleNrTxt;
        this.constructFlowMaintainFileRvList = constructFlowMaintainFileRvList;
        this.constructFlowNickTxt = constructFlowNickTxt;
        this.constructFlowOrgTxt = constructFlowOrgTxt;
        this.constructFlowStepStatusTxt = constructFlowStepStatusTxt;
        this.constructFlowStepTimeLineBottomView = constructFlowStepTimeLineBottomView;
        this.constructFlowStepTimeLineTopView = constructFlowStepTimeLineTopView;
        this.flowStepNoticeTxt = flowStepNoticeTxt;
        this.stepNodeShowDetailTxt = stepNodeShowDetailTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent leaves the inflater no container to build layout params from, so the
     * root's layout_ attributes are not turned into layout params here.
     */
    @NonNull
    public static ItemConstructFlowListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConstructFlowListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params for the root from its
        // layout_ attributes, but false keeps the inflater from attaching it; attaching is done
        // below, and the returned view is the layout root either way.
        View root = inflater.inflate(R.layout.item_construct_flow_list, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstructFlowListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; reaching the
        // return inside means all ten views were found.
        missingId:
        {
            // id is assigned before every lookup so that after a break it still holds the id that
            // failed; because lookups run in this order, only the first missing view is reported.
            id = R.id.construct_flow_create_time_txt;
            TextView constructFlowCreateTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowCreateTimeTxt == null) {
                break missingId;
            }

            id = R.id.construct_flow_handle_nr_txt;
            TextView constructFlowHandleNrTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowHandleNrTxt == null) {
                break missingId;
            }

            id = R.id.construct_flow_maintain_file_rv_list;
            RecyclerView constructFlowMaintainFileRvList = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowMaintainFileRvList == null) {
                break missingId;
            }

            id = R.id.construct_flow_nick_txt;
            TextView constructFlowNickTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowNickTxt == null) {
                break missingId;
            }

            id = R.id.construct_flow_org_txt;
            TextView constructFlowOrgTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowOrgTxt == null) {
                break missingId;
            }

            id = R.id.construct_flow_step_status_txt;
            TextView constructFlowStepStatusTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowStepStatusTxt == null) {
                break missingId;
            }

            id = R.id.construct_flow_step_time_line_bottom_view;
            View constructFlowStepTimeLineBottomView = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowStepTimeLineBottomView == null) {
                break missingId;
            }

            id = R.id.construct_flow_step_time_line_top_view;
            View constructFlowStepTimeLineTopView = ViewBindings.findChildViewById(rootView, id);
            if (constructFlowStepTimeLineTopView == null) {
                break missingId;
            }

            id = R.id.flow_step_notice_txt;
            TextView flowStepNoticeTxt = ViewBindings.findChildViewById(rootView, id);
            if (flowStepNoticeTxt == null) {
                break missingId;
            }

            id = R.id.step_node_show_detail_txt;
            TextView stepNodeShowDetailTxt = ViewBindings.findChildViewById(rootView, id);
            if (stepNodeShowDetailTxt == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // every child was found.
            return new ItemConstructFlowListBinding((LinearLayout) rootView, constructFlowCreateTimeTxt,
                    constructFlowHandleNrTxt, constructFlowMaintainFileRvList, constructFlowNickTxt,
                    constructFlowOrgTxt, constructFlowStepStatusTxt, constructFlowStepTimeLineBottomView,
                    constructFlowStepTimeLineTopView, flowStepNoticeTxt, stepNodeShowDetailTxt);
        }
        // Turns the failing id back into its full resource name, of the form package:id/entry; for
        // example, if the first two lookups succeed and the RecyclerView is missing, id still
        // holds R.id.construct_flow_maintain_file_rv_list and the message ends with that entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
