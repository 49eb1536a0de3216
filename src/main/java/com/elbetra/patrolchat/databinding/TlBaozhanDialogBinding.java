/*
 * Binds the tl_baozhan_dialog layout: an EditText, two Buttons and two TextViews inside a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds the five children
 * in a fixed order and constructs the binding only if all of them exist. Callers then reach the
 * widgets through the public final fields, which are assigned once in the constructor and never
 * change.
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

public final class TlBaozhanDialogBinding implements ViewBinding {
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

  private TlBaozhanDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText brEdt,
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
  public static TlBaozhanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlBaozhanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for LayoutParams only; whether the root joins the
    // parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.tl_baozhan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlBaozhanDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order br_edt, fou_btn, msg_title, shi_btn, show_msg_text. If, say,
      // msg_title is missing, both buttons' checks are skipped only for shi_btn, and the exception
      // names msg_title.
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

      // All five children were found. The cast requires the dialog layout's root to be a
      // LinearLayout.
      return new TlBaozhanDialogBinding((LinearLayout) rootView, brEdt, fouBtn, msgTitle, shiBtn,
          showMsgText);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
