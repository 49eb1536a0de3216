/*
 * Binds one inflated item_supervision_flow_list layout to typed fields, so callers reach each of
 * its child views through a field instead of repeated id lookups. inflate turns the layout
 * resource into a view tree, adds it to a parent only when asked, then hands the root to bind.
 * bind looks up each required child id in a fixed order and builds the binding only once every
 * lookup has succeeded. The first child that cannot be found stops the process with a
 * NullPointerException that names that id's resource. All fields are final and set once by the
 * private constructor, so a new view tree needs a new bind call.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Holds one reference per required child of the item layout, plus the root. Instances come only
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class ItemSupervisionFlowListBinding implements ViewBinding {
    /**
     * Both time-line views are typed as plain View, so bind returns them without a cast and any
     * view class in the layout is accepted for these two ids.
     */
    public final View constructFlowStepTimeLineBottomView;
    public final View constructFlowStepTimeLineTopView;
    public final TextView flowStepNoticeTxt;
    /**
     * Kept private and exposed only through getRoot, which is the member the ViewBinding interface
     * requires.
     */
    private final LinearLayout rootView;
    public final TextView stepNodeShowDetailTxt;
    public final TextView supervisionFlowAttachLabel;
    public final TextView supervisionFlowCjsjLabel;
    public final TextView supervisionFlowCjsjTxt;
    public final TextView supervisionFlowCreateTimeLabel;
    public final TextView supervisionFlowCreateTimeTxt;
    public final TextView supervisionFlowDelTv;
    public final TextView supervisionFlowEditTv;
    /**
     * Unlike most children here, this one is a RelativeLayout, so bind casts it to that class; a
     * different view class under this id would throw ClassCastException there.
     */
    public final RelativeLayout supervisionFlowFunBtnLl;
    public final TextView supervisionFlowLineTv;
    /**
     * Typed as RecyclerView, so callers can set an adapter and layout manager on it directly; this
     * class does neither.
     */
    public final RecyclerView supervisionFlowMaintainFileRvList;
    public final TextView supervisionFlowNameTxt;
    public final TextView supervisionFlowNickLabel;
    public final TextView supervisionFlowNickTxt;
    public final TextView supervisionFlowNoteLabel;
    public final TextView supervisionFlowNoteTxt;
    public final TextView supervisionFlowOrgLabel;
    public final TextView supervisionFlowOrgTxt;
    /**
     * Cast to LinearLayout in bind, the same way the root itself is cast.
     */
    public final LinearLayout supervisionFlowProgressLl;
    public final TextView supervisionFlowProgressTxt;

    /**
     * Parameters are positional and most share the TextView type, so the call in bind must list
     * the views in exactly this order. Swapping two TextView arguments would still compile but
     * would wire each field to the wrong view.
     */
    private ItemSupervisionFlowListBinding(LinearLayout rootView, View constructFlowStepTimeLineBottomView, View constructFlowStepTimeLineTopView, TextView flowStepNoticeTxt, TextView stepNodeShowDetailTxt, TextView supervisionFlowAttachLabel, TextView supervisionFlowCjsjLabel, TextView supervisionFlowCjsjTxt, TextView supervisionFlowCreateTimeLabel, TextView supervisionFlowCreateTimeTxt, TextView supervisionFlowDelTv, TextView supervisionFlowEditTv, RelativeLayout supervisionFlowFunBtnLl, TextView supervisionFlowLineTv, RecyclerView supervisionFlowMaintainFileRvList, TextView supervisionFlowNameTxt, TextView supervisionFlowNickLabel, TextView supervisionFlowNickTxt, TextView supervisionFlowNoteLabel, TextView supervisionFlowNoteTxt, TextView supervisionFlowOrgLabel, TextView supervisionFlowOrgTxt, LinearLayout supervisionFlowProgressLl, TextView supervisionFlowProgressTxt) {
        // Each assignment simply stores the reference it was given. bind only calls this
        // constructor after every lookup has returned non-null, so no field ends up null.
        this.rootView = rootView;
        this.constructFlowStepTimeLineBottomView = constructFlowStepTimeLineBottomView;
        this.constructFlowStepTimeLineTopView = constructFlowStepTimeLineTopView;
        this.flowStepNoticeTxt = flowStepNoticeTxt;
        this.stepNodeShowDetailTxt = stepNodeShowDetailTxt;
        this.supervisionFlowAttachLabel = supervisionFlowAttachLabel;
        this.supervisionFlowCjsjLabel = supervisionFlowCjsjLabel;
        this.supervisionFlowCjsjTxt = supervisionFlowCjsjTxt;
        this.supervisionFlowCreateTimeLabel = supervisionFlowCreateTimeLabel;
        this.supervisionFlowCreateTimeTxt = supervisionFlowCreateTimeTxt;
        this.supervisionFlowDelTv = supervisionFlowDelTv;
        this.supervisionFlowEditTv = supervisionFlowEditTv;
        this.supervisionFlowFunBtnLl = supervisionFlowFunBtnLl;
        this.supervisionFlowLineTv = supervisionFlowLineTv;
        this.supervisionFlowMaintainFileRvList = supervisionFlowMaintainFileRvList;
        this.supervisionFlowNameTxt = supervisionFlowNameTxt;
        this.supervisionFlowNickLabel = supervisionFlowNickLabel;
        this.supervisionFlowNickTxt = supervisionFlowNickTxt;
        this.supervisionFlowNoteLabel = supervisionFlowNoteLabel;
        this.supervisionFlowNoteTxt = supervisionFlowNoteTxt;
        this.supervisionFlowOrgLabel = supervisionFlowOrgLabel;
        this.supervisionFlowOrgTxt = supervisionFlowOrgTxt;
        this.supervisionFlowProgressLl = supervisionFlowProgressLl;
        this.supervisionFlowProgressTxt = supervisionFlowProgressTxt;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which matches the cast
     * applied to the root in bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater has nothing to
     * create LayoutParams from, so the root element's layout_ attributes are not applied until the
     * view is added somewhere.
     */
    public static ItemSupervisionFlowListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     * When attachToParent is false, parent may be null and is used only to give the root its
     * LayoutParams.
     */
    public static ItemSupervisionFlowListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment. With true, LayoutInflater would return the parent
        // rather than the layout's root, and bind would then search the wrong tree. Attaching by
        // hand on the next lines keeps the returned root the layout's own view.
        View root = inflater.inflate(R.layout.item_supervision_flow_list, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the LayoutParams that inflate
            // created from parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids one at a time. Each successful lookup moves i to the next id, and
     * each null result falls out of the nesting to the shared error path at the end. Children are
     * cast to the class each field expects, so a view of another class under one of these ids
     * throws ClassCastException instead of the missing-view error.
     */
    public static ItemSupervisionFlowListBinding bind(View rootView) {
        // i tracks the id being looked up so a missing view can be reported by name
        int i = R.id.construct_flow_step_time_line_bottom_view;
        // The first lookup. If it fails, i still holds its id from the line above, so the error
        // names this bottom time-line view.
        View timeLineBottomView = ViewBindings.findChildViewById(rootView, R.id.construct_flow_step_time_line_bottom_view);
        if (timeLineBottomView != null) {
            i = R.id.construct_flow_step_time_line_top_view;
            View timeLineTopView = ViewBindings.findChildViewById(rootView, R.id.construct_flow_step_time_line_top_view);
            if (timeLineTopView != null) {
                i = R.id.flow_step_notice_txt;
                // From here on, each lookup is cast before its null check. A null result casts
                // without error, so a missing view still reaches the missing-view path rather than
                // failing at the cast.
                TextView noticeTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.flow_step_notice_txt);
                if (noticeTxt != null) {
                    i = R.id.step_node_show_detail_txt;
                    TextView showDetailTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_node_show_detail_txt);
                    if (showDetailTxt != null) {
                        i = R.id.supervision_flow_attach_label;
                        TextView attachLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_attach_label);
                        if (attachLabel != null) {
                            i = R.id.supervision_flow_cjsj_label;
                            TextView cjsjLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_cjsj_label);
                            if (cjsjLabel != null) {
                                i = R.id.supervision_flow_cjsj_txt;
                                TextView cjsjTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_cjsj_txt);
                                if (cjsjTxt != null) {
                                    i = R.id.supervision_flow_create_time_label;
                                    TextView createTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_create_time_label);
                                    if (createTimeLabel != null) {
                                        i = R.id.supervision_flow_create_time_txt;
                                        TextView createTimeTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_create_time_txt);
                                        if (createTimeTxt != null) {
                                            i = R.id.supervision_flow_del_tv;
                                            TextView delTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_del_tv);
                                            if (delTv != null) {
                                                i = R.id.supervision_flow_edit_tv;
                                                TextView editTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_edit_tv);
                                                if (editTv != null) {
                                                    i = R.id.supervision_flow_fun_btn_ll;
                                                    RelativeLayout funBtnLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_fun_btn_ll);
                                                    if (funBtnLl != null) {
                                                        i = R.id.supervision_flow_line_tv;
                                                        TextView lineTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_line_tv);
                                                        if (lineTv != null) {
                                                            i = R.id.supervision_flow_maintain_file_rv_list;
                                                            // The list view is resolved like the labels. A
                                                            // RecyclerView nested under a different id, or not
                                                            // present at all, makes bind fail here with this id
                                                            // named in the message.
                                                            RecyclerView maintainFileRvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_maintain_file_rv_list);
                                                            if (maintainFileRvList != null) {
                                                                i = R.id.supervision_flow_name_txt;
                                                                TextView nameTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_name_txt);
                                                                if (nameTxt != null) {
                                                                    i = R.id.supervision_flow_nick_label;
                                                                    TextView nickLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_nick_label);
                                                                    if (nickLabel != null) {
                                                                        i = R.id.supervision_flow_nick_txt;
                                                                        TextView nickTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_nick_txt);
                                                                        if (nickTxt != null) {
                                                                            i = R.id.supervision_flow_note_label;
                                                                            TextView noteLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_note_label);
                                                                            if (noteLabel != null) {
                                                                                i = R.id.supervision_flow_note_txt;
                                                                                TextView noteTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_note_txt);
                                                                                if (noteTxt != null) {
                                                                                    i = R.id.supervision_flow_org_label;
                                                                                    TextView orgLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_org_label);
                                                                                    if (orgLabel != null) {
                                                                                        i = R.id.supervision_flow_org_txt;
                                                                                        TextView orgTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_org_txt);
                                                                                        if (orgTxt != null) {
                                                                                            i = R.id.supervision_flow_progress_ll;
                                                                                            // The second LinearLayout lookup. It is kept
                                                                                            // separate from the root, which is passed in rather
                                                                                            // than looked up by id.
                                                                                            LinearLayout progressLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_progress_ll);
                                                                                            if (progressLl != null) {
                                                                                                i = R.id.supervision_flow_progress_txt;
                                                                                                // The last required lookup. Only when it is non-null
                                                                                                // does control reach the constructor call; every
                                                                                                // earlier failure has already left the nesting.
                                                                                                TextView progressTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.supervision_flow_progress_txt);
                                                                                                if (progressTxt != null) {
                                                                                                    // The root is cast to LinearLayout only at this
                                                                                                    // point, after all child lookups have succeeded. A
                                                                                                    // root of another class therefore fails with
                                                                                                    // ClassCastException only when every child is
                                                                                                    // present.
                                                                                                    return new ItemSupervisionFlowListBinding((LinearLayout) rootView, timeLineBottomView, timeLineTopView, noticeTxt, showDetailTxt, attachLabel, cjsjLabel, cjsjTxt, createTimeLabel, createTimeTxt, delTv, editTv, funBtnLl, lineTv, maintainFileRvList, nameTxt, nickLabel, nickTxt, noteLabel, noteTxt, orgLabel, orgTxt, progressLl, progressTxt);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i then holds that lookup's id. For example,
        // if only supervision_flow_note_txt is absent, i was set to that id just before its
        // lookup, every later assignment was skipped, and that resource's full name is reported.
        String missingId = rootView.getResources().getResourceName(i);
        // A NullPointerException is thrown on purpose, with the resource name added so the failing
        // id shows in the message. Callers that inflate this layout get this exception, never a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
