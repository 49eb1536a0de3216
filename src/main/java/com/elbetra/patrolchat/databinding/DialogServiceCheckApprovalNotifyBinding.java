/*
 * Inflates the dialog_service_check_approval_notify layout and binds seven child views, among them
 * one EditText and two LinearLayout containers, as final fields beside the LinearLayout root.
 * inflate always delegates to bind, which looks up each view by ID in a fixed order. bind builds
 * the object only when all seven are present, and otherwise throws a NullPointerException naming
 * the first missing ID. The two button fields reuse the safety_learn_comments_input_btn_* IDs, so
 * this layout must declare views with exactly those IDs.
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

public final class DialogServiceCheckApprovalNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText notifyListAddBzEd;

  @NonNull
  public final LinearLayout notifyListAddBzLin;

  @NonNull
  public final LinearLayout notifyListAddSignEditLin;

  @NonNull
  public final ImageView notifyListAddSignResultImg;

  /**
   * Held as a TextView here, while DialogShareFileEditFileBinding binds the same ID as an
   * EditText. Each binding's field type must match the view in its own layout.
   */
  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnCancel;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnSure;

  private DialogServiceCheckApprovalNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifyListAddBzEd, @NonNull LinearLayout notifyListAddBzLin,
      @NonNull LinearLayout notifyListAddSignEditLin,
      @NonNull ImageView notifyListAddSignResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull TextView safetyLearnCommentsInputBtnCancel,
      @NonNull TextView safetyLearnCommentsInputBtnSure) {
    this.rootView = rootView;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.safetyLearnCommentsInputBtnCancel = safetyLearnCommentsInputBtnCancel;
    this.safetyLearnCommentsInputBtnSure = safetyLearnCommentsInputBtnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceCheckApprovalNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceCheckApprovalNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is left false here and done by hand below, a call with attachToParent
    // true and a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_service_check_approval_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceCheckApprovalNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call, and id always holds the ID of the lookup that
    // returned null. For example, if notify_list_add_bz_ed exists but notify_list_add_bz_lin does
    // not, the block stops at the second check and the message names notify_list_add_bz_lin.
    missingId: {
      id = R.id.notify_list_add_bz_ed;
      EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_lin;
      // If a view with this ID is found but is not a LinearLayout, the implicit cast in this
      // assignment throws ClassCastException.
      LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_edit_lin;
      LinearLayout notifyListAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_result_img;
      ImageView notifyListAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_txt;
      TextView notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignTxt == null) {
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

      // Reached only when all seven lookups succeeded. The root itself must be a LinearLayout, or
      // this cast throws.
      return new DialogServiceCheckApprovalNotifyBinding((LinearLayout) rootView,
          notifyListAddBzEd, notifyListAddBzLin, notifyListAddSignEditLin,
          notifyListAddSignResultImg, notifyListAddSignTxt, safetyLearnCommentsInputBtnCancel,
          safetyLearnCommentsInputBtnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
