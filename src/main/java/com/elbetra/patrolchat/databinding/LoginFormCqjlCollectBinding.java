/*
 * Gives typed access to the nine views of the login_form_cqjl_collect layout: three edit texts,
 * two round buttons, a checkbox, two text views and a linear layout. inflate inflates the layout
 * and forwards the root to bind. bind resolves each view and builds the binding only if none is
 * missing. A missing id ends the lookup early and is reported by resource name in a
 * NullPointerException, so callers never receive a partly filled binding.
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

public final class LoginFormCqjlCollectBinding implements ViewBinding {
  /**
   * The top view of this layout must be a LinearLayout, because bind casts the root to that type
   * before storing it here.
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

  /**
   * Private; bind calls it only after every lookup has returned a view, so no field can hold null.
   */
  private LoginFormCqjlCollectBinding(@NonNull LinearLayout rootView,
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
  public static LoginFormCqjlCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: there are no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormCqjlCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply. The flag below
    // then decides whether the root is really added.
    View root = inflater.inflate(R.layout.login_form_cqjl_collect, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormCqjlCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the code after this block, where id still holds the id just
    // tried. The fixed order decides which view is named when several are missing; for example, if
    // login_form_uidEdit and software_version are both absent, only login_form_uidEdit is
    // reported.
    missingId: {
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
      // The result is cast to QMUIRoundButton at this assignment, so a view with this id of a
      // different class throws ClassCastException instead of being treated as missing.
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

      // Ids such as login_phone_code_ll share one R.id value with any other layout using the same
      // name; each lookup only searches under this root, so the layouts don't interfere.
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

      // Reached only when all nine views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new LoginFormCqjlCollectBinding((LinearLayout) rootView, loginFormForgotPswBtn,
          loginFormPasswordEdit, loginFormRememberPswCb, loginFormSubmitTxt, loginFormUidEdit,
          loginFormYzmBtn, loginFormYzmEd, loginPhoneCodeLl, softwareVersion);
    }
    // Builds the message from the resource name of the failing id, for example ending in
    // id/login_form_yzm_ed when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
