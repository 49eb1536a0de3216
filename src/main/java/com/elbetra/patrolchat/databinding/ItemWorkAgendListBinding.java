/*
 * Holds typed references to the children of the item_work_agend_list layout, so a caller can fill
 * one row without looking views up again. Either inflate overload builds the row from that layout
 * and passes it to bind. bind finds each of the fifteen required children by id in a fixed order
 * and creates an instance only when every one of them is present. The first child it cannot find
 * stops the search and raises a NullPointerException that names that resource. All fields are
 * final, so an instance stays tied to the one root it was bound to.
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

public final class ItemWorkAgendListBinding implements ViewBinding {
  /**
   * The layout's root. It stays private and is exposed through getRoot, and bind casts the
   * incoming view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final LinearLayout reviewLin;

  @NonNull
  public final TextView safetyCjrTxt;

  @NonNull
  public final TextView safetyCjsjTxt;

  @NonNull
  public final TextView safetyFhrTxt;

  @NonNull
  public final TextView safetyFhsjTxt;

  @NonNull
  public final TextView safetyShrTxt;

  @NonNull
  public final TextView safetyShsjTxt;

  @NonNull
  public final TextView wordAgendCyrTxt;

  @NonNull
  public final TextView wordAgendEndtimeTxt;

  @NonNull
  public final TextView wordAgendReviewStatus;

  @NonNull
  public final TextView wordAgendStarttimeTxt;

  @NonNull
  public final TextView wordAgendTitleTxt;

  @NonNull
  public final TextView wordAgendType;

  /**
   * Bound to the id word_agend__type_name_txt, whose double underscore does not appear in the
   * field name. Search for that exact id when editing the layout.
   */
  @NonNull
  public final TextView wordAgendTypeNameTxt;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * argument is non-null.
   */
  private ItemWorkAgendListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkLin,
      @NonNull LinearLayout reviewLin, @NonNull TextView safetyCjrTxt,
      @NonNull TextView safetyCjsjTxt, @NonNull TextView safetyFhrTxt,
      @NonNull TextView safetyFhsjTxt, @NonNull TextView safetyShrTxt,
      @NonNull TextView safetyShsjTxt, @NonNull TextView wordAgendCyrTxt,
      @NonNull TextView wordAgendEndtimeTxt, @NonNull TextView wordAgendReviewStatus,
      @NonNull TextView wordAgendStarttimeTxt, @NonNull TextView wordAgendTitleTxt,
      @NonNull TextView wordAgendType, @NonNull TextView wordAgendTypeNameTxt) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.reviewLin = reviewLin;
    this.safetyCjrTxt = safetyCjrTxt;
    this.safetyCjsjTxt = safetyCjsjTxt;
    this.safetyFhrTxt = safetyFhrTxt;
    this.safetyFhsjTxt = safetyFhsjTxt;
    this.safetyShrTxt = safetyShrTxt;
    this.safetyShsjTxt = safetyShsjTxt;
    this.wordAgendCyrTxt = wordAgendCyrTxt;
    this.wordAgendEndtimeTxt = wordAgendEndtimeTxt;
    this.wordAgendReviewStatus = wordAgendReviewStatus;
    this.wordAgendStarttimeTxt = wordAgendStarttimeTxt;
    this.wordAgendTitleTxt = wordAgendTitleTxt;
    this.wordAgendType = wordAgendType;
    this.wordAgendTypeNameTxt = wordAgendTypeNameTxt;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_* attributes against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ItemWorkAgendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAgendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type. It still returns the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_work_agend_list, parent, false);
    // Attaching by hand keeps the view handed to bind the inflated root. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided its root is a LinearLayout and its children
   * carry every id looked up below.
   */
  @NonNull
  public static ItemWorkAgendListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent id is reported and the later ids are
      // never searched.
      id = R.id.check_lin;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // child has the id.
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.review_lin;
      LinearLayout reviewLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewLin == null) {
        break missingId;
      }

      id = R.id.safety_cjr_txt;
      TextView safetyCjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjrTxt == null) {
        break missingId;
      }

      id = R.id.safety_cjsj_txt;
      TextView safetyCjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjsjTxt == null) {
        break missingId;
      }

      id = R.id.safety_fhr_txt;
      TextView safetyFhrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFhrTxt == null) {
        break missingId;
      }

      id = R.id.safety_fhsj_txt;
      TextView safetyFhsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFhsjTxt == null) {
        break missingId;
      }

      id = R.id.safety_shr_txt;
      TextView safetyShrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyShrTxt == null) {
        break missingId;
      }

      id = R.id.safety_shsj_txt;
      TextView safetyShsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyShsjTxt == null) {
        break missingId;
      }

      id = R.id.word_agend_cyr_txt;
      TextView wordAgendCyrTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordAgendCyrTxt == null) {
        break missingId;
      }

      id = R.id.word_agend_endtime_txt;
      TextView wordAgendEndtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordAgendEndtimeTxt == null) {
        break missingId;
      }

      id = R.id.word_agend_review_status;
      TextView wordAgendReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (wordAgendReviewStatus == null) {
        break missingId;
      }

      id = R.id.word_agend_starttime_txt;
      TextView wordAgendStarttimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordAgendStarttimeTxt == null) {
        break missingId;
      }

      id = R.id.word_agend_title_txt;
      TextView wordAgendTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordAgendTitleTxt == null) {
        break missingId;
      }

      id = R.id.word_agend_type;
      TextView wordAgendType = ViewBindings.findChildViewById(rootView, id);
      if (wordAgendType == null) {
        break missingId;
      }

      id = R.id.word_agend__type_name_txt;
      TextView wordAgendTypeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordAgendTypeNameTxt == null) {
        break missingId;
      }

      // The cast runs only after all fifteen children are found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemWorkAgendListBinding((LinearLayout) rootView, checkLin, reviewLin, safetyCjrTxt,
          safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt, safetyShrTxt, safetyShsjTxt, wordAgendCyrTxt,
          wordAgendEndtimeTxt, wordAgendReviewStatus, wordAgendStarttimeTxt, wordAgendTitleTxt,
          wordAgendType, wordAgendTypeNameTxt);
    }
    // Example: if check_lin is found but review_lin is not, id still holds R.id.review_lin.
    // getResourceName then returns a name of the form <package>:id/review_lin, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
