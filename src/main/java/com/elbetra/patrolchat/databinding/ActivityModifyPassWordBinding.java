/*
 * Binds the five required views of the activity_modify_pass_word layout, namely old, new and
 * confirm password fields, a submit text and a title bar, under a LinearLayout root. Both inflate
 * methods end in bind, which checks each id in turn and builds the object only when all five are
 * present.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds only non-null references, since bind creates an instance only after every lookup succeeds.
 */
public final class ActivityModifyPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView resetPassConfirmTv;

  @NonNull
  public final TextView resetPassFormSubmitTxt;

  @NonNull
  public final AutoCompleteTextView resetPassNewTv;

  @NonNull
  public final AutoCompleteTextView resetPassOldTv;

  @NonNull
  public final CommonTitleBarView resetPassTitleBar;

  private ActivityModifyPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView resetPassConfirmTv, @NonNull TextView resetPassFormSubmitTxt,
      @NonNull AutoCompleteTextView resetPassNewTv, @NonNull AutoCompleteTextView resetPassOldTv,
      @NonNull CommonTitleBarView resetPassTitleBar) {
    this.rootView = rootView;
    this.resetPassConfirmTv = resetPassConfirmTv;
    this.resetPassFormSubmitTxt = resetPassFormSubmitTxt;
    this.resetPassNewTv = resetPassNewTv;
    this.resetPassOldTv = resetPassOldTv;
    this.resetPassTitleBar = resetPassTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_modify_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPassWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in declaration order. For example, if the submit text and the old-password
    // field are both absent, the submit text is checked second and reported; the old-password
    // field is never looked up.
    missingId: {
      id = R.id.reset_pass_confirm_tv;
      AutoCompleteTextView resetPassConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (resetPassConfirmTv == null) {
        break missingId;
      }

      id = R.id.reset_pass_form_submit_txt;
      TextView resetPassFormSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetPassFormSubmitTxt == null) {
        break missingId;
      }

      id = R.id.reset_pass_new_tv;
      AutoCompleteTextView resetPassNewTv = ViewBindings.findChildViewById(rootView, id);
      if (resetPassNewTv == null) {
        break missingId;
      }

      id = R.id.reset_pass_old_tv;
      AutoCompleteTextView resetPassOldTv = ViewBindings.findChildViewById(rootView, id);
      if (resetPassOldTv == null) {
        break missingId;
      }

      id = R.id.reset_pass_title_bar;
      CommonTitleBarView resetPassTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of any
      // other type throws ClassCastException here.
      return new ActivityModifyPassWordBinding((LinearLayout) rootView, resetPassConfirmTv,
          resetPassFormSubmitTxt, resetPassNewTv, resetPassOldTv, resetPassTitleBar);
    }
    // Converts the failing id into its package:id/entry name so the message identifies the view,
    // e.g. one ending in reset_pass_new_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
