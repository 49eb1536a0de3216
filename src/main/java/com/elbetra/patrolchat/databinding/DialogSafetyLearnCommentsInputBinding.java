/*
 * Inflates the dialog_safety_learn_comments_input layout and gathers eight of its child views into
 * final fields next to the LinearLayout root. Both inflate overloads end in bind, and bind is the
 * only place where views are looked up and checked. A binding object therefore exists only once
 * every view has been found. A missing view makes bind throw a NullPointerException that names the
 * first absent ID, and no partial result is returned.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogSafetyLearnCommentsInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnCancel;

  @NonNull
  public final ImageView safetyLearnCommentsInputBtnClose;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnSure;

  @NonNull
  public final EditText safetyLearnCommentsInputContentEdit;

  @NonNull
  public final TextView safetyLearnCommentsInputNameTxt;

  @NonNull
  public final TextView safetyLearnCommentsInputOrgTxt;

  @NonNull
  public final TextView safetyLearnCommentsInputTimeTxt;

  @NonNull
  public final TextView safetyLearnCommentsInputTitleTxt;

  /**
   * Runs no checks of its own, because bind has already proved every argument non-null before
   * calling it.
   */
  private DialogSafetyLearnCommentsInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView safetyLearnCommentsInputBtnCancel,
      @NonNull ImageView safetyLearnCommentsInputBtnClose,
      @NonNull TextView safetyLearnCommentsInputBtnSure,
      @NonNull EditText safetyLearnCommentsInputContentEdit,
      @NonNull TextView safetyLearnCommentsInputNameTxt,
      @NonNull TextView safetyLearnCommentsInputOrgTxt,
      @NonNull TextView safetyLearnCommentsInputTimeTxt,
      @NonNull TextView safetyLearnCommentsInputTitleTxt) {
    this.rootView = rootView;
    this.safetyLearnCommentsInputBtnCancel = safetyLearnCommentsInputBtnCancel;
    this.safetyLearnCommentsInputBtnClose = safetyLearnCommentsInputBtnClose;
    this.safetyLearnCommentsInputBtnSure = safetyLearnCommentsInputBtnSure;
    this.safetyLearnCommentsInputContentEdit = safetyLearnCommentsInputContentEdit;
    this.safetyLearnCommentsInputNameTxt = safetyLearnCommentsInputNameTxt;
    this.safetyLearnCommentsInputOrgTxt = safetyLearnCommentsInputOrgTxt;
    this.safetyLearnCommentsInputTimeTxt = safetyLearnCommentsInputTimeTxt;
    this.safetyLearnCommentsInputTitleTxt = safetyLearnCommentsInputTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafetyLearnCommentsInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyLearnCommentsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build matching layout params for the
    // root. Attachment is always false here and is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.dialog_safety_learn_comments_input, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogSafetyLearnCommentsInputBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block, skips the return and falls through to the throw. The lookups
    // run in field order and stop at the first failure.
    missingId: {
      // Each ID is stored just before its lookup, so after a break id names the view that was not
      // found. For example, if the cancel button is found but the close image is not, id still
      // holds safety_learn_comments_input_btn_close.
      id = R.id.safety_learn_comments_input_btn_cancel;
      // findChildViewById is generic, so this assignment casts its result. A view with this ID but
      // of another type throws ClassCastException here rather than the missing-view error.
      TextView safetyLearnCommentsInputBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputBtnCancel == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_btn_close;
      ImageView safetyLearnCommentsInputBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputBtnClose == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_btn_sure;
      TextView safetyLearnCommentsInputBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputBtnSure == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_content_edit;
      EditText safetyLearnCommentsInputContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputContentEdit == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_name_txt;
      TextView safetyLearnCommentsInputNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputNameTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_org_txt;
      TextView safetyLearnCommentsInputOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputOrgTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_time_txt;
      TextView safetyLearnCommentsInputTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputTimeTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_title_txt;
      TextView safetyLearnCommentsInputTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputTitleTxt == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayout, this cast throws ClassCastException.
      return new DialogSafetyLearnCommentsInputBinding((LinearLayout) rootView,
          safetyLearnCommentsInputBtnCancel, safetyLearnCommentsInputBtnClose,
          safetyLearnCommentsInputBtnSure, safetyLearnCommentsInputContentEdit,
          safetyLearnCommentsInputNameTxt, safetyLearnCommentsInputOrgTxt,
          safetyLearnCommentsInputTimeTxt, safetyLearnCommentsInputTitleTxt);
    }
    // getResourceName returns the full package:type/entry form of the failing ID, and that text
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
