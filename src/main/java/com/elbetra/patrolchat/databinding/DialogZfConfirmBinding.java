/*
 * Wraps the dialog_zf_confirm layout in an object holding typed, non-null references to its
 * LinearLayout root and ten child views. Both inflate overloads build the view tree and pass it to
 * bind, which can also be called directly on an existing tree. bind looks the children up in a
 * fixed order and either returns a complete object or throws. The references are final, so one
 * object stays valid for as long as its view tree does.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogZfConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout manListLl;

  @NonNull
  public final LinearLayout manTypeLl;

  @NonNull
  public final EditText notifyListAddSignTxt;

  @NonNull
  public final EditText problemAddEditBzEd;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnCancel;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnSure;

  @NonNull
  public final EditText shareFileKeywordEdit;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioButton zfConfirmJjNoRb;

  @NonNull
  public final RadioButton zfConfirmJjYesRb;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogZfConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout manListLl,
      @NonNull LinearLayout manTypeLl, @NonNull EditText notifyListAddSignTxt,
      @NonNull EditText problemAddEditBzEd, @NonNull TextView safetyLearnCommentsInputBtnCancel,
      @NonNull TextView safetyLearnCommentsInputBtnSure, @NonNull EditText shareFileKeywordEdit,
      @NonNull TextView titleTv, @NonNull RadioButton zfConfirmJjNoRb,
      @NonNull RadioButton zfConfirmJjYesRb) {
    this.rootView = rootView;
    this.manListLl = manListLl;
    this.manTypeLl = manTypeLl;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.problemAddEditBzEd = problemAddEditBzEd;
    this.safetyLearnCommentsInputBtnCancel = safetyLearnCommentsInputBtnCancel;
    this.safetyLearnCommentsInputBtnSure = safetyLearnCommentsInputBtnSure;
    this.shareFileKeywordEdit = shareFileKeywordEdit;
    this.titleTv = titleTv;
    this.zfConfirmJjNoRb = zfConfirmJjNoRb;
    this.zfConfirmJjYesRb = zfConfirmJjYesRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZfConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZfConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_zf_confirm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZfConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before every lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // A null from any lookup breaks to the throw below. The return inside runs only when all ten
    // views are found; with two views missing, the message names whichever comes first in this
    // order.
    missingId: {
      id = R.id.man_list_ll;
      // findChildViewById searches the children of rootView. Its result is cast to the declared
      // type on assignment, so a view with this id but another class raises ClassCastException.
      LinearLayout manListLl = ViewBindings.findChildViewById(rootView, id);
      if (manListLl == null) {
        break missingId;
      }

      id = R.id.man_type_ll;
      LinearLayout manTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (manTypeLl == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_txt;
      EditText notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_bz_ed;
      EditText problemAddEditBzEd = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditBzEd == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_btn_cancel;
      TextView safetyLearnCommentsInputBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputBtnCancel == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_input_btn_sure;
      TextView safetyLearnCommentsInputBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsInputBtnSure == null) {
        break missingId;
      }

      id = R.id.share_file_keyword_edit;
      EditText shareFileKeywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (shareFileKeywordEdit == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zf_confirm_jj_no_rb;
      RadioButton zfConfirmJjNoRb = ViewBindings.findChildViewById(rootView, id);
      if (zfConfirmJjNoRb == null) {
        break missingId;
      }

      id = R.id.zf_confirm_jj_yes_rb;
      RadioButton zfConfirmJjYesRb = ViewBindings.findChildViewById(rootView, id);
      if (zfConfirmJjYesRb == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other root fails here even after
      // every child lookup has succeeded.
      return new DialogZfConfirmBinding((LinearLayout) rootView, manListLl, manTypeLl,
          notifyListAddSignTxt, problemAddEditBzEd, safetyLearnCommentsInputBtnCancel,
          safetyLearnCommentsInputBtnSure, shareFileKeywordEdit, titleTv, zfConfirmJjNoRb,
          zfConfirmJjYesRb);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.elbetra.patrolchat:id/title_tv" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
