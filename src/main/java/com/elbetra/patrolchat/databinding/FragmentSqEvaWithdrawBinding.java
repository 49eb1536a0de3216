/*
 * Binds the views of the withdraw fragment layout to typed fields: a file list, two text inputs, a
 * button, a title bar and a text view. inflate creates the layout and passes its root to bind, or
 * callers pass their own inflated root to bind directly. bind checks the six required children in
 * a fixed order and throws on the first one that is missing, so every instance holds a complete
 * set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Wraps the sq eva withdraw fragment layout.
 */
public final class FragmentSqEvaWithdrawBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the received root to LinearLayout to fill this field.
     */
    private final LinearLayout rootView;
    /**
     * This field and the five after it are non-null once an instance exists, because the
     * constructor is reached only after all six lookups succeed.
     */
    public final RecyclerView sqEvaWithdrawFileRv;
    public final EditText sqEvaWithdrawReasonEdit;
    public final QMUIRoundButton sqEvaWithdrawRejectBtn;
    public final EditText sqEvaWithdrawTelEdit;
    public final CommonTitleBarView sqEvaWithdrawTitleBar;
    public final TextView sqEvaWithdrawUserTv;

    /**
     * Private, so bind is the only way to create an instance and enforce that every field is
     * present.
     */
    private FragmentSqEvaWithdrawBinding(LinearLayout rootView,
            RecyclerView sqEvaWithdrawFileRv,
            EditText sqEvaWithdrawReasonEdit,
            QMUIRoundButton sqEvaWithdrawRejectBtn,
            EditText sqEvaWithdrawTelEdit,
            CommonTitleBarView sqEvaWithdrawTitleBar,
            TextView sqEvaWithdrawUserTv) {
        this.rootView = rootView;
        this.sqEvaWithdrawFileRv = sqEvaWithdrawFileRv;
        this.sqEvaWithdrawReasonEdit = sqEvaWithdrawReasonEdit;
        this.sqEvaWithdrawRejectBtn = sqEvaWithdrawRejectBtn;
        this.sqEvaWithdrawTelEdit = sqEvaWithdrawTelEdit;
        this.sqEvaWithdrawTitleBar = sqEvaWithdrawTitleBar;
        this.sqEvaWithdrawUserTv = sqEvaWithdrawUserTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with no parent and no attaching.
     */
    public static FragmentSqEvaWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, or parent.addView throws a
     * NullPointerException.
     */
    public static FragmentSqEvaWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params and the returned view is the layout's root, not the parent.
        View root = inflater.inflate(R.layout.fragment_sq_eva_withdraw, parent, false);
        if (attachToParent) {
            // Adding the view manually keeps root as the layout itself, which is what bind
            // expects.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup depends on the previous one succeeding, so the first missing view decides the
     * error. For example, if the title bar is missing, id becomes R.id.sq_eva_withdraw_title_bar
     * and the user text view is never looked up.
     */
    public static FragmentSqEvaWithdrawBinding bind(View rootView) {
        int id;
        // findChildViewById returns null when no view below rootView has this ID, which sends
        // control to the matching else-branch.
        RecyclerView sqEvaWithdrawFileRv = ViewBindings.findChildViewById(rootView, R.id.sq_eva_withdraw_file_rv);
        if (sqEvaWithdrawFileRv != null) {
            EditText sqEvaWithdrawReasonEdit =
                    ViewBindings.findChildViewById(rootView, R.id.sq_eva_withdraw_reason_edit);
            if (sqEvaWithdrawReasonEdit != null) {
                QMUIRoundButton sqEvaWithdrawRejectBtn =
                        ViewBindings.findChildViewById(rootView, R.id.sq_eva_withdraw_reject_btn);
                if (sqEvaWithdrawRejectBtn != null) {
                    EditText sqEvaWithdrawTelEdit =
                            ViewBindings.findChildViewById(rootView, R.id.sq_eva_withdraw_tel_edit);
                    if (sqEvaWithdrawTelEdit != null) {
                        CommonTitleBarView sqEvaWithdrawTitleBar =
                                ViewBindings.findChildViewById(rootView, R.id.sq_eva_withdraw_title_bar);
                        if (sqEvaWithdrawTitleBar != null) {
                            TextView sqEvaWithdrawUserTv =
                                    ViewBindings.findChildViewById(rootView, R.id.sq_eva_withdraw_user_tv);
                            if (sqEvaWithdrawUserTv != null) {
                                // The cast throws ClassCastException if the layout's root element
                                // is not a LinearLayout.
                                return new FragmentSqEvaWithdrawBinding(
                                        (LinearLayout) rootView,
                                        sqEvaWithdrawFileRv,
                                        sqEvaWithdrawReasonEdit,
                                        sqEvaWithdrawRejectBtn,
                                        sqEvaWithdrawTelEdit,
                                        sqEvaWithdrawTitleBar,
                                        sqEvaWithdrawUserTv);
                            }
                            // Reached only when the first five views were found and this last one
                            // was not, since success has already returned above.
                            id = R.id.sq_eva_withdraw_user_tv;
                        } else {
                            id = R.id.sq_eva_withdraw_title_bar;
                        }
                    } else {
                        id = R.id.sq_eva_withdraw_tel_edit;
                    }
                } else {
                    id = R.id.sq_eva_withdraw_reject_btn;
                }
            } else {
                id = R.id.sq_eva_withdraw_reason_edit;
            }
        } else {
            id = R.id.sq_eva_withdraw_file_rv;
        }
        // Converts the failed ID into its resource name so the exception message identifies the
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
