/*
 * Gives typed access to the view_glj_project_list_select layout: a root LinearLayout plus twelve
 * children (four LinearLayout rows and eight TextViews) whose field names start with task. Both
 * inflate overloads end in bind, which resolves every child by id one after another in a fixed
 * order before calling the private constructor. bind can also be called on a view inflated
 * elsewhere. One absent child makes bind throw NullPointerException naming the first missing id,
 * so no instance exists with a null field.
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

import com.elbetra.patrolchat.R;

/**
 * A view binding class for the view_glj_project_list_select.xml layout file.
 */
public final class ViewGljProjectListSelectBinding implements ViewBinding {
    /**
     * Private and only reachable through getRoot; it holds the view given to bind after the
     * LinearLayout cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, it is assigned once in the constructor and is non-null because
     * bind rejects a missing view before construction.
     */
    @NonNull
    public final TextView taskAreaIconTxt;

    @NonNull
    public final TextView taskDldjIconTxt;

    @NonNull
    public final TextView taskJsztIconTxt;

    @NonNull
    public final LinearLayout taskSelectAreaLin;

    @NonNull
    public final TextView taskSelectAreaTxt;

    @NonNull
    public final LinearLayout taskSelectDldjLin;

    @NonNull
    public final TextView taskSelectDldjTxt;

    @NonNull
    public final LinearLayout taskSelectJsztLin;

    @NonNull
    public final TextView taskSelectJsztTxt;

    @NonNull
    public final LinearLayout taskSelectXmsxLin;

    @NonNull
    public final TextView taskSelectXmsxTxt;

    @NonNull
    public final TextView taskXmsxIconTxt;

    /**
     * Private, so bind is the only caller; it receives views that have already passed the null
     * checks and simply stores them.
     */
    private ViewGljProjectListSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView taskAreaIconTxt, @NonNull TextView taskDldjIconTxt,
            @NonNull TextView taskJsztIconTxt, @NonNull LinearLayout taskSelectAreaLin,
            @NonNull TextView taskSelectAreaTxt, @NonNull LinearLayout taskSelectDldjLin,
            @NonNull TextView taskSelectDldjTxt, @NonNull LinearLayout taskSelectJsztLin,
            @NonNull TextView taskSelectJsztTxt, @NonNull LinearLayout taskSelectXmsxLin,
            @NonNull TextView taskSelectXmsxTxt, @NonNull TextView taskXmsxIconTxt) {
        this.rootView = rootView;
        this.taskAreaIconTxt = taskAreaIconTxt;
        this.taskDldjIconTxt = taskDldjIconTxt;
        this.taskJsztIconTxt = taskJsztIconTxt;
        this.taskSelectAreaLin = taskSelectAreaLin;
        this.taskSelectAreaTxt = taskSelectAreaTxt;
        this.taskSelectDldjLin = taskSelectDldjLin;
        this.taskSelectDldjTxt = taskSelectDldjTxt;
        this.taskSelectJsztLin = taskSelectJsztLin;
        this.taskSelectJsztTxt = taskSelectJsztTxt;
        this.taskSelectXmsxLin = taskSelectXmsxLin;
        this.taskSelectXmsxTxt = taskSelectXmsxTxt;
        this.taskXmsxIconTxt = taskXmsxIconTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's layout params are
     * not built from any container.
     */
    @NonNull
    public static ViewGljProjectListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGljProjectListSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with true the inflater would return parent, and bind
        // would then search and cast the wrong view. parent is still passed so the root gets
        // layout params that match it.
        View root = inflater.inflate(R.layout.view_glj_project_list_select, parent, false);
        // addView on a null parent throws NullPointerException, so a caller asking to attach must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGljProjectListSelectBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break it tells which child was
        // missing.
        int id;
        // Every failed lookup breaks to the shared error path below. Example: if
        // task_area_icon_txt and task_dldj_icon_txt are found but task_jszt_icon_txt is not, id
        // equals R.id.task_jszt_icon_txt when the block ends.
        missingId: {
            id = R.id.task_area_icon_txt;
            // Returns null when no view under rootView has this id. A view with this id but of a
            // different class fails at the assignment with ClassCastException.
            TextView taskAreaIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskAreaIconTxt == null) {
                break missingId;
            }

            id = R.id.task_dldj_icon_txt;
            TextView taskDldjIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskDldjIconTxt == null) {
                break missingId;
            }

            id = R.id.task_jszt_icon_txt;
            TextView taskJsztIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskJsztIconTxt == null) {
                break missingId;
            }

            id = R.id.task_select_area_lin;
            LinearLayout taskSelectAreaLin = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectAreaLin == null) {
                break missingId;
            }

            id = R.id.task_select_area_txt;
            TextView taskSelectAreaTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectAreaTxt == null) {
                break missingId;
            }

            id = R.id.task_select_dldj_lin;
            LinearLayout taskSelectDldjLin = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectDldjLin == null) {
                break missingId;
            }

            id = R.id.task_select_dldj_txt;
            TextView taskSelectDldjTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectDldjTxt == null) {
                break missingId;
            }

            id = R.id.task_select_jszt_lin;
            LinearLayout taskSelectJsztLin = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectJsztLin == null) {
                break missingId;
            }

            id = R.id.task_select_jszt_txt;
            TextView taskSelectJsztTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectJsztTxt == null) {
                break missingId;
            }

            id = R.id.task_select_xmsx_lin;
            LinearLayout taskSelectXmsxLin = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectXmsxLin == null) {
                break missingId;
            }

            id = R.id.task_select_xmsx_txt;
            TextView taskSelectXmsxTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskSelectXmsxTxt == null) {
                break missingId;
            }

            id = R.id.task_xmsx_icon_txt;
            TextView taskXmsxIconTxt = ViewBindings.findChildViewById(rootView, id);
            if (taskXmsxIconTxt == null) {
                break missingId;
            }

            // Runs only after all twelve children were found. The cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new ViewGljProjectListSelectBinding((LinearLayout) rootView, taskAreaIconTxt,
                    taskDldjIconTxt, taskJsztIconTxt, taskSelectAreaLin, taskSelectAreaTxt,
                    taskSelectDldjLin, taskSelectDldjTxt, taskSelectJsztLin, taskSelectJsztTxt,
                    taskSelectXmsxLin, taskSelectXmsxTxt, taskXmsxIconTxt);
        }
        // Converts the failed id into its full resource name for the exception message; this line
        // runs only when the block above was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
