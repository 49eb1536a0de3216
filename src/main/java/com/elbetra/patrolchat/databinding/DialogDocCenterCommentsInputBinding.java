/*
 * Gives typed access to the views of the dialog_doc_center_comments_input layout. The views are a
 * picture RecyclerView, an EditText, name, organisation, time and title labels, cancel and sure
 * labels, a close image and three yinyong views, all under a LinearLayout root. Either inflate
 * overload builds the view tree and passes its root to bind, which finds each required child once
 * by id and hands them all to the private constructor. The binding only stores references and sets
 * no text, listeners or adapters, so callers fill and wire the views afterwards. If any id is
 * missing, bind throws at once and names the view that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * An instance exists only after bind has found all twelve child views, so every public field is
 * non-null for the life of the binding, and no field is looked up again afterwards.
 */
public final class DialogDocCenterCommentsInputBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object passed to bind, cast to LinearLayout;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets neither an adapter nor a layout manager on this list, so it shows nothing
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView commentPicRv;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnCancel;

  @NonNull
  public final ImageView safetyLearnCommentsInputBtnClose;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnSure;

  /**
   * Nothing here reads or validates the typed text; the caller takes it from this field.
   */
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

  @NonNull
  public final TextView safetyLearnCommentsYinyongContent;

  @NonNull
  public final LinearLayout safetyLearnCommentsYinyongLin;

  @NonNull
  public final TextView safetyLearnCommentsYinyongUser;

  /**
   * Private, so only bind can build an instance, and bind calls it only after every null check has
   * passed; the references are stored as given.
   */
  private DialogDocCenterCommentsInputBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentPicRv, @NonNull TextView safetyLearnCommentsInputBtnCancel,
      @NonNull ImageView safetyLearnCommentsInputBtnClose,
      @NonNull TextView safetyLearnCommentsInputBtnSure,
      @NonNull EditText safetyLearnCommentsInputContentEdit,
      @NonNull TextView safetyLearnCommentsInputNameTxt,
      @NonNull TextView safetyLearnCommentsInputOrgTxt,
      @NonNull TextView safetyLearnCommentsInputTimeTxt,
      @NonNull TextView safetyLearnCommentsInputTitleTxt,
      @NonNull TextView safetyLearnCommentsYinyongContent,
      @NonNull LinearLayout safetyLearnCommentsYinyongLin,
      @NonNull TextView safetyLearnCommentsYinyongUser) {
    this.rootView = rootView;
    this.commentPicRv = commentPicRv;
    this.safetyLearnCommentsInputBtnCancel = safetyLearnCommentsInputBtnCancel;
    this.safetyLearnCommentsInputBtnClose = safetyLearnCommentsInputBtnClose;
    this.safetyLearnCommentsInputBtnSure = safetyLearnCommentsInputBtnSure;
    this.safetyLearnCommentsInputContentEdit = safetyLearnCommentsInputContentEdit;
    this.safetyLearnCommentsInputNameTxt = safetyLearnCommentsInputNameTxt;
    this.safetyLearnCommentsInputOrgTxt = safetyLearnCommentsInputOrgTxt;
    this.safetyLearnCommentsInputTimeTxt = safetyLearnCommentsInputTimeTxt;
    this.safetyLearnCommentsInputTitleTxt = safetyLearnCommentsInputTitleTxt;
    this.safetyLearnCommentsYinyongContent = safetyLearnCommentsYinyongContent;
    this.safetyLearnCommentsYinyongLin = safetyLearnCommentsYinyongLin;
    this.safetyLearnCommentsYinyongUser = safetyLearnCommentsYinyongUser;
  }

  /**
   * Returns the layout's root even when inflate has attached it to a parent, never the parent
   * itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without parent LayoutParams and stays detached
   * until the caller adds it somewhere, for example as a dialog's content.
   */
  @NonNull
  public static DialogDocCenterCommentsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocCenterCommentsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs. The parent is still passed so that it can
    // supply LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_doc_center_comments_input, parent, false);
    // Attaching by hand after inflation keeps the returned root pointing at the layout, not at the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere from this layout, but the view must be a
   * LinearLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static DialogDocCenterCommentsInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow field order, and id is reassigned before each one, so when a lookup
      // returns null and the labelled break runs, id still holds the id of that exact view.
      id = R.id.comment_pic_rv;
      RecyclerView commentPicRv = ViewBindings.findChildViewById(rootView, id);
      if (commentPicRv == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_btn_cancel;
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

      id = R.id.safety_learn_comments_yinyong_content;
      TextView safetyLearnCommentsYinyongContent = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsYinyongContent == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_yinyong_lin;
      LinearLayout safetyLearnCommentsYinyongLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsYinyongLin == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_yinyong_user;
      TextView safetyLearnCommentsYinyongUser = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsYinyongUser == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new DialogDocCenterCommentsInputBinding((LinearLayout) rootView, commentPicRv,
          safetyLearnCommentsInputBtnCancel, safetyLearnCommentsInputBtnClose,
          safetyLearnCommentsInputBtnSure, safetyLearnCommentsInputContentEdit,
          safetyLearnCommentsInputNameTxt, safetyLearnCommentsInputOrgTxt,
          safetyLearnCommentsInputTimeTxt, safetyLearnCommentsInputTitleTxt,
          safetyLearnCommentsYinyongContent, safetyLearnCommentsYinyongLin,
          safetyLearnCommentsYinyongUser);
    }
    // Worked case: if the layout lacks the organisation label, the first six lookups succeed and
    // id holds R.id.safety_learn_comments_input_org_txt. getResourceName turns that into its
    // package:type/entry name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
