/*
 * Connects the fragment_yhc_report_edit layout to typed fields. inflate builds the tree and passes
 * its root to bind, which finds each required child by resource ID in a fixed order and gives them
 * to the private constructor. yhcBaseInfoRefreshNew is not looked up: it is the root LinearLayout
 * itself, so that field and getRoot() return the same object. bind throws NullPointerException
 * naming the first ID it cannot find and never returns a partial binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcReportEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. Both casts in bind require the layout's
     * top element to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind assigns it from the root rather than
     * searching for a child.
     */
    @NonNull
    public final LinearLayout yhcBaseInfoRefreshNew;

    /**
     * The remaining fields are final and non-null, because the constructor runs only after every
     * lookup in bind has succeeded.
     */
    @NonNull
    public final TextView yhcProjectNewReportBpqssjEdit;

    @NonNull
    public final LinearLayout yhcProjectNewReportBpqssjLin;

    @NonNull
    public final TextView yhcProjectNewReportEditSave;

    @NonNull
    public final EditText yhcProjectNewReportPfwhEdit;

    @NonNull
    public final LinearLayout yhcProjectNewReportPfwhLin;

    @NonNull
    public final TextView yhcProjectNewReportPfwhtimeEdit;

    @NonNull
    public final RecyclerView yhcProjectNewReportPfwjRvList;

    @NonNull
    public final RecyclerView yhcProjectNewReportQswjRvList;

    @NonNull
    public final TextView yhcProjectNewReportQswjText;

    @NonNull
    public final TextView yhcProjectNewReportSjpfsjEdit;

    @NonNull
    public final TextView yhcProjectNewReportSjpfsjText;

    @NonNull
    public final CommonTitleBarView yhcProjectReportEditTitleBar;

    /**
     * Private, so bind is the only way to build an instance. Its arguments have already been
     * checked, and it only stores them.
     */
    private FragmentYhcReportEditBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout yhcBaseInfoRefreshNew,
            @NonNull TextView yhcProjectNewReportBpqssjEdit,
            @NonNull LinearLayout yhcProjectNewReportBpqssjLin,
            @NonNull TextView yhcProjectNewReportEditSave,
            @NonNull EditText yhcProjectNewReportPfwhEdit,
            @NonNull LinearLayout yhcProjectNewReportPfwhLin,
            @NonNull TextView yhcProjectNewReportPfwhtimeEdit,
            @NonNull RecyclerView yhcProjectNewReportPfwjRvList,
            @NonNull RecyclerView yhcProjectNewReportQswjRvList,
            @NonNull TextView yhcProjectNewReportQswjText,
            @NonNull TextView yhcProjectNewReportSjpfsjEdit,
            @NonNull TextView yhcProjectNewReportSjpfsjText,
            @NonNull CommonTitleBarView yhcProjectReportEditTitleBar) {
        this.rootView = rootView;
        this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
        this.yhcProjectNewReportBpqssjEdit = yhcProjectNewReportBpqssjEdit;
        this.yhcProjectNewReportBpqssjLin = yhcProjectNewReportBpqssjLin;
        this.yhcProjectNewReportEditSave = yhcProjectNewReportEditSave;
        this.yhcProjectNewReportPfwhEdit = yhcProjectNewReportPfwhEdit;
        this.yhcProjectNewReportPfwhLin = yhcProjectNewReportPfwhLin;
        this.yhcProjectNewReportPfwhtimeEdit = yhcProjectNewReportPfwhtimeEdit;
        this.yhcProjectNewReportPfwjRvList = yhcProjectNewReportPfwjRvList;
        this.yhcProjectNewReportQswjRvList = yhcProjectNewReportQswjRvList;
        this.yhcProjectNewReportQswjText = yhcProjectNewReportQswjText;
        this.yhcProjectNewReportSjpfsjEdit = yhcProjectNewReportSjpfsjEdit;
        this.yhcProjectNewReportSjpfsjText = yhcProjectNewReportSjpfsjText;
        this.yhcProjectReportEditTitleBar = yhcProjectReportEditTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYhcReportEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root has no layout parameters from a container until the
        // caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYhcReportEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout's own root rather than parent, which
        // is what bind needs. parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_yhc_report_edit, parent, false);
        // Attaching is done here by hand, and it requires a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYhcReportEditBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path can read which lookup failed.
        int id;
        // A break from any failed lookup skips the return and lands on the exception below.
        missingId: {
            // Needs no null check: the root itself is used, so this step cannot fail. A
            // non-LinearLayout root throws ClassCastException here, before any child is searched.
            LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;
            id = R.id.yhc_project_new_report_bpqssj_edit;
            // findChildViewById searches the descendants of rootView and returns null if the ID is
            // absent. The view is cast to the declared type, so a view of a different class throws
            // ClassCastException.
            TextView yhcProjectNewReportBpqssjEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportBpqssjEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_bpqssj_lin;
            LinearLayout yhcProjectNewReportBpqssjLin = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportBpqssjLin == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_edit_save;
            TextView yhcProjectNewReportEditSave = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportEditSave == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_pfwh_edit;
            EditText yhcProjectNewReportPfwhEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportPfwhEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_pfwh_Lin;
            LinearLayout yhcProjectNewReportPfwhLin = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportPfwhLin == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_pfwhtime_edit;
            TextView yhcProjectNewReportPfwhtimeEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportPfwhtimeEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_pfwj_rv_list;
            RecyclerView yhcProjectNewReportPfwjRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportPfwjRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_qswj_rv_list;
            RecyclerView yhcProjectNewReportQswjRvList = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportQswjRvList == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_qswj_text;
            TextView yhcProjectNewReportQswjText = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportQswjText == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_sjpfsj_edit;
            TextView yhcProjectNewReportSjpfsjEdit = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportSjpfsjEdit == null) {
                break missingId;
            }

            id = R.id.yhc_project_new_report_sjpfsj_text;
            TextView yhcProjectNewReportSjpfsjText = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectNewReportSjpfsjText == null) {
                break missingId;
            }

            id = R.id.yhc_project_report_edit_title_bar;
            CommonTitleBarView yhcProjectReportEditTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (yhcProjectReportEditTitleBar == null) {
                break missingId;
            }

            // Reached only after all twelve child lookups found views. rootView is passed twice,
            // once as the root and once as yhcBaseInfoRefreshNew.
            return new FragmentYhcReportEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
                    yhcProjectNewReportBpqssjEdit, yhcProjectNewReportBpqssjLin,
                    yhcProjectNewReportEditSave, yhcProjectNewReportPfwhEdit,
                    yhcProjectNewReportPfwhLin, yhcProjectNewReportPfwhtimeEdit,
                    yhcProjectNewReportPfwjRvList, yhcProjectNewReportQswjRvList,
                    yhcProjectNewReportQswjText, yhcProjectNewReportSjpfsjEdit,
                    yhcProjectNewReportSjpfsjText, yhcProjectReportEditTitleBar);
        }
        // Converts the failed ID to its package:type/entry resource name. For example, if
        // bpqssj_edit exists but bpqssj_lin is missing, id holds
        // R.id.yhc_project_new_report_bpqssj_lin and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any required view missing from the layout ends here, so callers never receive a binding
        // with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
