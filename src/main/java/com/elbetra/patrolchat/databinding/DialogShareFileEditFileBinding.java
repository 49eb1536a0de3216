/*
 * Inflates the dialog_share_file_edit_file layout and collects eleven of its child views into
 * final fields beside the LinearLayout root. These include two RadioButtons, two EditTexts and two
 * LinearLayout containers. Every path to an instance goes through bind, which checks the IDs one
 * at a time in field order. bind either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID. Three of its IDs also appear in other
 * bindings, so the view types declared here must match what this particular layout holds.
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

public final class DialogShareFileEditFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseOrgCountTv;

  @NonNull
  public final TextView chooseUserCountTv;

  @NonNull
  public final LinearLayout manListLl;

  @NonNull
  public final LinearLayout manTypeLl;

  @NonNull
  public final RadioButton manTypeManyRb;

  @NonNull
  public final RadioButton manTypeOnlyOneRb;

  /**
   * Bound as an EditText, although DialogServiceCheckApprovalNotifyBinding binds the same ID as a
   * TextView. If this layout held a non-EditText view with this ID, bind would throw
   * ClassCastException.
   */
  @NonNull
  public final EditText notifyListAddSignTxt;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnCancel;

  @NonNull
  public final TextView safetyLearnCommentsInputBtnSure;

  @NonNull
  public final EditText shareFileKeywordEdit;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives views already resolved by bind. Several arguments share a type, such as the five
   * TextViews, so the call in bind must keep this exact order; otherwise views would be swapped
   * silently without any type error.
   */
  private DialogShareFileEditFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseOrgCountTv, @NonNull TextView chooseUserCountTv,
      @NonNull LinearLayout manListLl, @NonNull LinearLayout manTypeLl,
      @NonNull RadioButton manTypeManyRb, @NonNull RadioButton manTypeOnlyOneRb,
      @NonNull EditText notifyListAddSignTxt, @NonNull TextView safetyLearnCommentsInputBtnCancel,
      @NonNull TextView safetyLearnCommentsInputBtnSure, @NonNull EditText shareFileKeywordEdit,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chooseOrgCountTv = chooseOrgCountTv;
    this.chooseUserCountTv = chooseUserCountTv;
    this.manListLl = manListLl;
    this.manTypeLl = manTypeLl;
    this.manTypeManyRb = manTypeManyRb;
    this.manTypeOnlyOneRb = manTypeOnlyOneRb;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.safetyLearnCommentsInputBtnCancel = safetyLearnCommentsInputBtnCancel;
    this.safetyLearnCommentsInputBtnSure = safetyLearnCommentsInputBtnSure;
    this.shareFileKeywordEdit = shareFileKeywordEdit;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFileEditFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFileEditFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent, while attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.dialog_share_file_edit_file, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFileEditFileBinding bind(@NonNull View rootView) {
    int id;
    // Declaring id outside this labeled block keeps its last value after a break, so the throw
    // below can report it.
    missingId: {
      // Lookups follow the field order. If choose_org_count_tv and choose_user_count_tv are
      // present but man_list_ll is not, the third check breaks and the message names man_list_ll,
      // even if later IDs are missing too.
      id = R.id.choose_org_count_tv;
      TextView chooseOrgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseOrgCountTv == null) {
        break missingId;
      }

      id = R.id.choose_user_count_tv;
      TextView chooseUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseUserCountTv == null) {
        break missingId;
      }

      id = R.id.man_list_ll;
      LinearLayout manListLl = ViewBindings.findChildViewById(rootView, id);
      if (manListLl == null) {
        break missingId;
      }

      id = R.id.man_type_ll;
      LinearLayout manTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (manTypeLl == null) {
        break missingId;
      }

      id = R.id.man_type_many_rb;
      RadioButton manTypeManyRb = ViewBindings.findChildViewById(rootView, id);
      if (manTypeManyRb == null) {
        break missingId;
      }

      id = R.id.man_type_only_one_rb;
      RadioButton manTypeOnlyOneRb = ViewBindings.findChildViewById(rootView, id);
      if (manTypeOnlyOneRb == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_txt;
      EditText notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eleven checks pass. If the view passed to bind is not a
      // LinearLayout, this cast throws ClassCastException.
      return new DialogShareFileEditFileBinding((LinearLayout) rootView, chooseOrgCountTv,
          chooseUserCountTv, manListLl, manTypeLl, manTypeManyRb, manTypeOnlyOneRb,
          notifyListAddSignTxt, safetyLearnCommentsInputBtnCancel, safetyLearnCommentsInputBtnSure,
          shareFileKeywordEdit, titleTv);
    }
    // The reported name is the full resource name of the ID left in id by the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
