/*
 * Links the dialog_road_check_upload layout to typed references for its five child views and its
 * LinearLayout root. inflate creates the tree and delegates to bind. bind checks each id in order
 * and builds the object only if all five are present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogRoadCheckUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText brEdt;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final Button shiBtn;

  @NonNull
  public final TextView showMsgText;

  private DialogRoadCheckUploadBinding(@NonNull LinearLayout rootView, @NonNull EditText brEdt,
      @NonNull Button fouBtn, @NonNull TextView msgTitle, @NonNull Button shiBtn,
      @NonNull TextView showMsgText) {
    this.rootView = rootView;
    this.brEdt = brEdt;
    this.fouBtn = fouBtn;
    this.msgTitle = msgTitle;
    this.shiBtn = shiBtn;
    this.showMsgText = showMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoadCheckUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoadCheckUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for LayoutParams; the view is attached by the addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_road_check_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoadCheckUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is br_edt, fou_btn, msg_title, shi_btn, show_msg_text; because id is set before
    // each lookup, the first null in that order is the one reported.
    missingId: {
      id = R.id.br_edt;
      EditText brEdt = ViewBindings.findChildViewById(rootView, id);
      if (brEdt == null) {
        break missingId;
      }

      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      Button shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      id = R.id.show_msg_text;
      TextView showMsgText = ViewBindings.findChildViewById(rootView, id);
      if (showMsgText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogRoadCheckUploadBinding((LinearLayout) rootView, brEdt, fouBtn, msgTitle,
          shiBtn, showMsgText);
    }
    // Only reached through a break, with id still on the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
