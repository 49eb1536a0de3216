/*
 * Binds the login_form_zcp layout to typed fields so callers reach its nine child views without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id and throws at the first one absent, naming it; otherwise it
 * passes the root and all nine views to the private constructor. A returned binding therefore
 * holds only non-null references, and getRoot gives back the LinearLayout that bind received.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class LoginFormZcpBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginFormForgotPswBtn;

  @NonNull
  public final EditText loginFormPasswordEdit;

  @NonNull
  public final CheckBox loginFormRememberPswCb;

  @NonNull
  public final QMUIRoundButton loginFormSubmitTxt;

  @NonNull
  public final EditText loginFormUidEdit;

  @NonNull
  public final QMUIRoundButton loginFormYzmBtn;

  @NonNull
  public final EditText loginFormYzmEd;

  @NonNull
  public final LinearLayout loginPhoneCodeLl;

  @NonNull
  public final TextView softwareVersion;

  private LoginFormZcpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginFormForgotPswBtn, @NonNull EditText loginFormPasswordEdit,
      @NonNull CheckBox loginFormRememberPswCb, @NonNull QMUIRoundButton loginFormSubmitTxt,
      @NonNull EditText loginFormUidEdit, @NonNull QMUIRoundButton loginFormYzmBtn,
      @NonNull EditText loginFormYzmEd, @NonNull LinearLayout loginPhoneCodeLl,
      @NonNull TextView softwareVersion) {
    this.rootView = rootView;
    this.loginFormForgotPswBtn = loginFormForgotPswBtn;
    this.loginFormPasswordEdit = loginFormPasswordEdit;
    this.loginFormRememberPswCb = loginFormRememberPswCb;
    this.loginFormSubmitTxt = loginFormSubmitTxt;
    this.loginFormUidEdit = loginFormUidEdit;
    this.loginFormYzmBtn = loginFormYzmBtn;
    this.loginFormYzmEd = loginFormYzmEd;
    this.loginPhoneCodeLl = loginPhoneCodeLl;
    this.softwareVersion = softwareVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormZcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params written on the layout's root are not applied and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormZcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent, when given, only lets LayoutInflater build
    // matching layout params for the root. Attaching is done separately below, so the view
    // returned here is the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.login_form_zcp, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException, so a
    // caller that asks to attach must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormZcpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if login_form_forgotPswBtn and login_form_passwordEdit
      // were both absent, only login_form_forgotPswBtn, checked first, would appear in the error.
      id = R.id.login_form_forgotPswBtn;
      TextView loginFormForgotPswBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginFormForgotPswBtn == null) {
        break missingId;
      }

      id = R.id.login_form_passwordEdit;
      EditText loginFormPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginFormPasswordEdit == null) {
        break missingId;
      }

      id = R.id.login_form_rememberPswCb;
      CheckBox loginFormRememberPswCb = ViewBindings.findChildViewById(rootView, id);
      if (loginFormRememberPswCb == null) {
        break missingId;
      }

      id = R.id.login_form_submit_txt;
      QMUIRoundButton loginFormSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginFormSubmitTxt == null) {
        break missingId;
      }

      id = R.id.login_form_uidEdit;
      EditText loginFormUidEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginFormUidEdit == null) {
        break missingId;
      }

      id = R.id.login_form_yzm_btn;
      QMUIRoundButton loginFormYzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginFormYzmBtn == null) {
        break missingId;
      }

      id = R.id.login_form_yzm_ed;
      EditText loginFormYzmEd = ViewBindings.findChildViewById(rootView, id);
      if (loginFormYzmEd == null) {
        break missingId;
      }

      id = R.id.login_phone_code_ll;
      LinearLayout loginPhoneCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodeLl == null) {
        break missingId;
      }

      id = R.id.software_version;
      TextView softwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (softwareVersion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here even
      // after every child was found.
      return new LoginFormZcpBinding((LinearLayout) rootView, loginFormForgotPswBtn,
          loginFormPasswordEdit, loginFormRememberPswCb, loginFormSubmitTxt, loginFormUidEdit,
          loginFormYzmBtn, loginFormYzmEd, loginPhoneCodeLl, softwareVersion);
    }
    // The name has the form package:type/entry, e.g. com.elbetra.patrolchat:id/software_version, so
    // the failure points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, and the error arrives as a NullPointerException, so a
    // caller that wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
