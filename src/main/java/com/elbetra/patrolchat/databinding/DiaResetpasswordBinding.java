/*
 * Connects the dia_resetpassword layout to typed fields: two EditTexts, two Buttons and a TextView
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up each view by id.
 * If all five are present, bind returns a new instance. If not, it throws a NullPointerException
 * naming the first missing id. Instances carry no logic beyond holding these references.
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

public final class DiaResetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmpassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final Button shiBtn;

  private DiaResetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmpassword, @NonNull EditText etPassword, @NonNull Button fouBtn,
      @NonNull TextView msgTitle, @NonNull Button shiBtn) {
    this.rootView = rootView;
    this.etConfirmpassword = etConfirmpassword;
    this.etPassword = etPassword;
    this.fouBtn = fouBtn;
    this.msgTitle = msgTitle;
    this.shiBtn = shiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. That is what bind
    // and getRoot expect, whether or not it is later added to parent.
    View root = inflater.inflate(R.layout.dia_resetpassword, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaResetpasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // et_confirmpassword is looked up before et_password, so if both are missing the error names
      // et_confirmpassword.
      id = R.id.et_confirmpassword;
      EditText etConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmpassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      // A root that is not a LinearLayout fails this cast even when all five children were found.
      return new DiaResetpasswordBinding((LinearLayout) rootView, etConfirmpassword, etPassword,
          fouBtn, msgTitle, shiBtn);
    }
    // Only reached through a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
