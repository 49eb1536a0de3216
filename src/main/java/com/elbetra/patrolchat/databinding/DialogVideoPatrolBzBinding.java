/*
 * Inflates the dialog_video_patrol_bz layout and binds seven child views, three EditTexts, two
 * LinearLayout containers and two TextViews, as final fields beside the LinearLayout root. inflate
 * always ends in bind, which resolves each ID in a fixed order. bind builds the binding only when
 * every view is present, and otherwise throws a NullPointerException naming the first missing ID.
 * Its first three IDs are the same ones that DialogServiceCheckApprovalNotifyBinding binds, while
 * its two buttons use their own paw_input_btn_* IDs.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogVideoPatrolBzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText notifyListAddBzEd;

  @NonNull
  public final LinearLayout notifyListAddBzLin;

  @NonNull
  public final LinearLayout notifyListAddSignEditLin;

  @NonNull
  public final EditText notifyListCarNoTxt;

  @NonNull
  public final EditText notifyListPatrolUserTxt;

  @NonNull
  public final TextView pawInputBtnCancel;

  @NonNull
  public final TextView pawInputBtnSure;

  /**
   * Three arguments share the EditText type and two share TextView, so the call in bind must pass
   * them in exactly this order, or the fields would be mixed up without any compile error.
   */
  private DialogVideoPatrolBzBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifyListAddBzEd, @NonNull LinearLayout notifyListAddBzLin,
      @NonNull LinearLayout notifyListAddSignEditLin, @NonNull EditText notifyListCarNoTxt,
      @NonNull EditText notifyListPatrolUserTxt, @NonNull TextView pawInputBtnCancel,
      @NonNull TextView pawInputBtnSure) {
    this.rootView = rootView;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddSignEditLin = notifyListAddSignEditLin;
    this.notifyListCarNoTxt = notifyListCarNoTxt;
    this.notifyListPatrolUserTxt = notifyListPatrolUserTxt;
    this.pawInputBtnCancel = pawInputBtnCancel;
    this.pawInputBtnSure = pawInputBtnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPatrolBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPatrolBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that only attachToParent decides it. When that flag is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_video_patrol_bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPatrolBzBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor call to the throw. For example, if notify_list_car_no_txt
    // is missing, the fourth check breaks and id still holds that ID for the message.
    missingId: {
      id = R.id.notify_list_add_bz_ed;
      EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_lin;
      LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_edit_lin;
      LinearLayout notifyListAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_list_car_no_txt;
      // The assignment casts the found view to EditText. A view with this ID of another type
      // throws ClassCastException here rather than the missing-view error.
      EditText notifyListCarNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListCarNoTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_patrol_user_txt;
      EditText notifyListPatrolUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListPatrolUserTxt == null) {
        break missingId;
      }

      id = R.id.paw_input_btn_cancel;
      TextView pawInputBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (pawInputBtnCancel == null) {
        break missingId;
      }

      id = R.id.paw_input_btn_sure;
      TextView pawInputBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (pawInputBtnSure == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout, or this
      // cast throws.
      return new DialogVideoPatrolBzBinding((LinearLayout) rootView, notifyListAddBzEd,
          notifyListAddBzLin, notifyListAddSignEditLin, notifyListCarNoTxt, notifyListPatrolUserTxt,
          pawInputBtnCancel, pawInputBtnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
