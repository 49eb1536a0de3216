/*
 * Gives typed access to the eight views of the dialog_fp_comments layout, under a LinearLayout
 * root. Each inflate overload inflates the layout and passes the root to bind, which finds each
 * child once by id and gives them to the private constructor. Callers fill and wire the views
 * through the public final fields; nothing here sets text or listeners. A missing id makes bind
 * throw with that view's resource name.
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

/**
 * Instances exist only after bind has found all eight views, so none of the fields is null.
 */
public final class DialogFpCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpCommentsBtnCancel;

  @NonNull
  public final ImageView fpCommentsBtnClose;

  @NonNull
  public final TextView fpCommentsBtnSure;

  /**
   * Nothing here reads or checks the entered text; callers read it from this field.
   */
  @NonNull
  public final EditText fpCommentsContentEdit;

  @NonNull
  public final TextView fpCommentsNameTxt;

  @NonNull
  public final TextView fpCommentsOrgTxt;

  @NonNull
  public final TextView fpCommentsTimeTxt;

  @NonNull
  public final TextView fpCommentsTitleTxt;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private DialogFpCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fpCommentsBtnCancel, @NonNull ImageView fpCommentsBtnClose,
      @NonNull TextView fpCommentsBtnSure, @NonNull EditText fpCommentsContentEdit,
      @NonNull TextView fpCommentsNameTxt, @NonNull TextView fpCommentsOrgTxt,
      @NonNull TextView fpCommentsTimeTxt, @NonNull TextView fpCommentsTitleTxt) {
    this.rootView = rootView;
    this.fpCommentsBtnCancel = fpCommentsBtnCancel;
    this.fpCommentsBtnClose = fpCommentsBtnClose;
    this.fpCommentsBtnSure = fpCommentsBtnSure;
    this.fpCommentsContentEdit = fpCommentsContentEdit;
    this.fpCommentsNameTxt = fpCommentsNameTxt;
    this.fpCommentsOrgTxt = fpCommentsOrgTxt;
    this.fpCommentsTimeTxt = fpCommentsTimeTxt;
    this.fpCommentsTitleTxt = fpCommentsTitleTxt;
  }

  /**
   * Returns the layout root even when inflate has also added it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent LayoutParams and stays detached.
   */
  @NonNull
  public static DialogFpCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout root is returned, and a given parent only supplies
    // LayoutParams; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.dialog_fp_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the LinearLayout root of this layout; a root of another type fails at the cast below.
   */
  @NonNull
  public static DialogFpCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup so that the labelled break leaves it on the first view not
      // found.
      id = R.id.fp_comments_btn_cancel;
      TextView fpCommentsBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsBtnCancel == null) {
        break missingId;
      }

      id = R.id.fp_comments_btn_close;
      ImageView fpCommentsBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsBtnClose == null) {
        break missingId;
      }

      id = R.id.fp_comments_btn_sure;
      TextView fpCommentsBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsBtnSure == null) {
        break missingId;
      }

      id = R.id.fp_comments_content_edit;
      EditText fpCommentsContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsContentEdit == null) {
        break missingId;
      }

      id = R.id.fp_comments_name_txt;
      TextView fpCommentsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsNameTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_org_txt;
      TextView fpCommentsOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsOrgTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_time_txt;
      TextView fpCommentsTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsTimeTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_title_txt;
      TextView fpCommentsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsTitleTxt == null) {
        break missingId;
      }

      return new DialogFpCommentsBinding((LinearLayout) rootView, fpCommentsBtnCancel,
          fpCommentsBtnClose, fpCommentsBtnSure, fpCommentsContentEdit, fpCommentsNameTxt,
          fpCommentsOrgTxt, fpCommentsTimeTxt, fpCommentsTitleTxt);
    }
    // Worked case: if fp_comments_time_txt is absent, the six lookups before it succeed and the
    // exception names that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
