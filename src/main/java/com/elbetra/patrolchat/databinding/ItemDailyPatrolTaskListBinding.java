/*
 * Collects the views of the item_daily_patrol_task_list layout into one object, so callers read
 * typed fields instead of calling findViewById for each view. inflate builds the view tree and
 * hands its root to bind. bind looks up fourteen required children by ID in a fixed order. If all
 * are found it passes them to the private constructor; otherwise it throws, naming the first ID it
 * could not find. Every field is final and set once, so an instance stays tied to the tree it was
 * built from, and a new tree needs a new binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemDailyPatrolTaskListBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout whose
     * top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView indicatorImv;

    @NonNull
    public final TextView planAddNoDataTxt;

    /**
     * This class sets no adapter or layout manager on this list, so the caller must do that before
     * it shows anything.
     */
    @NonNull
    public final RecyclerView planListAttachRv;

    /**
     * The ten problemMainList TextViews from here on are all required, and bind looks them up in
     * the same order they are declared.
     */
    @NonNull
    public final TextView problemMainListGlsbflTxt;

    @NonNull
    public final TextView problemMainListJcbhTxt;

    @NonNull
    public final TextView problemMainListJhjssjTxt;

    @NonNull
    public final TextView problemMainListJhkssjTxt;

    @NonNull
    public final TextView problemMainListRwztTxt;

    @NonNull
    public final TextView problemMainListXjjgTxt;

    @NonNull
    public final TextView problemMainListXxjcsTxt;

    @NonNull
    public final TextView problemMainListXxjwzTxt;

    @NonNull
    public final TextView problemMainListYcslTxt;

    @NonNull
    public final TextView problemMainListYxjcsTxt;

    /**
     * Typed as QMUIRoundButton, so the element with ID sampling_type_tv must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final QMUIRoundButton samplingTypeTv;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * checking that it is non-null.
     */
    private ItemDailyPatrolTaskListBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView indicatorImv, @NonNull TextView planAddNoDataTxt,
                                           @NonNull RecyclerView planListAttachRv,
                                           @NonNull TextView problemMainListGlsbflTxt,
                                           @NonNull TextView problemMainListJcbhTxt,
                                           @NonNull TextView problemMainListJhjssjTxt,
                                           @NonNull TextView problemMainListJhkssjTxt,
                                           @NonNull TextView problemMainListRwztTxt,
                                           @NonNull TextView problemMainListXjjgTxt,
                                           @NonNull TextView problemMainListXxjcsTxt,
                                           @NonNull TextView problemMainListXxjwzTxt,
                                           @NonNull TextView problemMainListYcslTxt,
                                           @NonNull TextView problemMainListYxjcsTxt,
                                           @NonNull QMUIRoundButton samplingTypeTv) {
        this.rootView = rootView;
        this.indicatorImv = indicatorImv;
        this.planAddNoDataTxt = planAddNoDataTxt;
        this.planListAttachRv = planListAttachRv;
        this.problemMainListGlsbflTxt = problemMainListGlsbflTxt;
        this.problemMainListJcbhTxt = problemMainListJcbhTxt;
        this.problemMainListJhjssjTxt = problemMainListJhjssjTxt;
        this.problemMainListJhkssjTxt = problemMainListJhkssjTxt;
        this.problemMainListRwztTxt = problemMainListRwztTxt;
        this.problemMainListXjjgTxt = problemMainListXjjgTxt;
        this.problemMainListXxjcsTxt = problemMainListXxjcsTxt;
        this.problemMainListXxjwzTxt = problemMainListXxjwzTxt;
        this.problemMainListYcslTxt = problemMainListYcslTxt;
        this.problemMainListYxjcsTxt = problemMainListYxjcsTxt;
        this.samplingTypeTv = samplingTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no parent to produce
     * LayoutParams from.
     */
    @NonNull
    public static ItemDailyPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyPatrolTaskListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards; the
        // parent is still passed so the root gets LayoutParams made by that parent from its layout
        // attributes.
        View root = inflater.inflate(R.layout.item_daily_patrol_task_list, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyPatrolTaskListBinding bind(@NonNull View rootView) {
        // id always holds the ID looked up last, so when a check breaks out of the block, id names
        // the view that was missing.
        int id;
        // Any null lookup breaks out of this labelled block, and the block cannot finish without
        // returning, so the code after it runs only on failure.
        missingId: {
            // Lookups stop at the first miss. For example, if indicator_imv is found but
            // plan_add_no_data_txt is not, id is R.id.plan_add_no_data_txt at the break, and the
            // message ends with package:id/plan_add_no_data_txt.
            id = R.id.indicator_imv;
            ImageView indicatorImv = ViewBindings.findChildViewById(rootView, id);
            if (indicatorImv == null) {
                break missingId;
            }

            id = R.id.plan_add_no_data_txt;
            TextView planAddNoDataTxt = ViewBindings.findChildViewById(rootView, id);
            if (planAddNoDataTxt == null) {
                break missingId;
            }

            id = R.id.plan_list_attach_rv;
            RecyclerView planListAttachRv = ViewBindings.findChildViewById(rootView, id);
            if (planListAttachRv == null) {
                break missingId;
            }

            id = R.id.problem_main_list_glsbfl_txt;
            TextView problemMainListGlsbflTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListGlsbflTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_jcbh_txt;
            TextView problemMainListJcbhTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListJcbhTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_jhjssj_txt;
            TextView problemMainListJhjssjTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListJhjssjTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_jhkssj_txt;
            TextView problemMainListJhkssjTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListJhkssjTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_rwzt_txt;
            TextView problemMainListRwztTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListRwztTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_xjjg_txt;
            TextView problemMainListXjjgTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListXjjgTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_xxjcs_txt;
            TextView problemMainListXxjcsTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListXxjcsTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_xxjwz_txt;
            TextView problemMainListXxjwzTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListXxjwzTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_ycsl_txt;
            TextView problemMainListYcslTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListYcslTxt == null) {
                break missingId;
            }

            id = R.id.problem_main_list_yxjcs_txt;
            TextView problemMainListYxjcsTxt = ViewBindings.findChildViewById(rootView, id);
            if (problemMainListYxjcsTxt == null) {
                break missingId;
            }

            id = R.id.sampling_type_tv;
            QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (samplingTypeTv == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed.
            return new ItemDailyPatrolTaskListBinding((LinearLayout) rootView, indicatorImv, planAddNoDataTxt,
                    planListAttachRv, problemMainListGlsbflTxt, problemMainListJcbhTxt, problemMainListJhjssjTxt,
                    problemMainListJhkssjTxt, problemMainListRwztTxt, problemMainListXjjgTxt,
                    problemMainListXxjcsTxt, problemMainListXxjwzTxt, problemMainListYcslTxt,
                    problemMainListYxjcsTxt, samplingTypeTv);
        }
        // getResourceName turns the int ID into package:type/entry text, so the exception names
        // the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning a partial binding is what lets every public field be
        // declared non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
