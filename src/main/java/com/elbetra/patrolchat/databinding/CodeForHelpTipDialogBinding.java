/*
 * Binds the code_for_help_tip_dialog layout, whose LinearLayout root holds eight required views:
 * five TextViews, two LinearLayouts and a ProgressBar. Callers either go through inflate, which
 * inflates without attaching and then calls bind, or call bind directly on a root they already
 * inflated. bind looks up all eight ids before building anything, so a partly bound object is
 * never handed out. The first missing id ends the lookups with a NullPointerException naming it.
 * The returned fields are final, so they keep pointing at the same views for the binding's
 * lifetime.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * 帮助提示对话框
 */
public final class CodeForHelpTipDialogBinding implements ViewBinding {
    /**
     * Private, so the only access is getRoot, which returns this same LinearLayout on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView downApkDialogBtnCancel;

    @NonNull
    public final LinearLayout downApkDialogBtnLin;

    @NonNull
    public final TextView downApkDialogBtnSure;

    @NonNull
    public final LinearLayout downApkDialogProLin;

    @NonNull
    public final TextView downApkDialogProTxt;

    @NonNull
    public final ProgressBar downApkDialogProgress;

    @NonNull
    public final TextView downApkDialogTxtContent;

    @NonNull
    public final TextView downApkDialogTxtTitle;

    /**
     * Argument order matches the lookup order in bind, which is alphabetical by id name.
     */
    private CodeForHelpTipDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView downApkDialogBtnCancel, @NonNull LinearLayout downApkDialogBtnLin,
            @NonNull TextView downApkDialogBtnSure, @NonNull LinearLayout downApkDialogProLin,
            @NonNull TextView downApkDialogProTxt, @NonNull ProgressBar downApkDialogProgress,
            @NonNull TextView downApkDialogTxtContent, @NonNull TextView downApkDialogTxtTitle) {
        this.rootView = rootView;
        this.downApkDialogBtnCancel = downApkDialogBtnCancel;
        this.downApkDialogBtnLin = downApkDialogBtnLin;
        this.downApkDialogBtnSure = downApkDialogBtnSure;
        this.downApkDialogProLin = downApkDialogProLin;
        this.downApkDialogProTxt = downApkDialogProTxt;
        this.downApkDialogProgress = downApkDialogProgress;
        this.downApkDialogTxtContent = downApkDialogTxtContent;
        this.downApkDialogTxtTitle = downApkDialogTxtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeForHelpTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CodeForHelpTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is this layout's root and not the parent.
        // Attaching is done by the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.code_for_help_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CodeForHelpTipDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: with down_apk_dialog_btn_cancel and down_apk_dialog_btn_lin present but
        // down_apk_dialog_btn_sure absent, the third break leaves id at
        // R.id.down_apk_dialog_btn_sure. The other five ids are never searched.
        missingId: {
            id = R.id.down_apk_dialog_btn_cancel;
            TextView downApkDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.down_apk_dialog_btn_lin;
            // Nested containers such as this LinearLayout are found like any other view, since the
            // lookup searches the whole tree under the root.
            LinearLayout downApkDialogBtnLin = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogBtnLin == null) {
                break missingId;
            }

            id = R.id.down_apk_dialog_btn_sure;
            TextView downApkDialogBtnSure = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogBtnSure == null) {
                break missingId;
            }

            id = R.id.down_apk_dialog_pro_lin;
            LinearLayout downApkDialogProLin = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogProLin == null) {
                break missingId;
            }

            id = R.id.down_apk_dialog_pro_txt;
            TextView downApkDialogProTxt = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogProTxt == null) {
                break missingId;
            }

            id = R.id.down_apk_dialog_progress;
            // Typed as ProgressBar; a view of another class under this id fails with
            // ClassCastException here.
            ProgressBar downApkDialogProgress = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogProgress == null) {
                break missingId;
            }

            id = R.id.down_apk_dialog_txt_content;
            TextView downApkDialogTxtContent = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogTxtContent == null) {
                break missingId;
            }

            id = R.id.down_apk_dialog_txt_title;
            TextView downApkDialogTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (downApkDialogTxtTitle == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the layout's top element
            // is another class.
            return new CodeForHelpTipDialogBinding((LinearLayout) rootView, downApkDialogBtnCancel,
                    downApkDialogBtnLin, downApkDialogBtnSure, downApkDialogProLin,
                    downApkDialogProTxt, downApkDialogProgress, downApkDialogTxtContent,
                    downApkDialogTxtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
