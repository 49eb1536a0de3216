/*
 * Provides typed fields for the ten views of the login_form_new_xxzx layout. It holds the same
 * nine views as the login_form_cqjl_collect binding plus a login_notice text view. Either inflate
 * overload inflates the layout and finishes in bind, and bind also accepts a root inflated
 * elsewhere. bind looks up every view in a fixed order and constructs the binding only when all
 * ten are present. The first missing id is reported by its resource name in a
 * NullPointerException.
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

public final class LoginFormNewXxzxBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; bind's cast means the layout's top view must have that
   * type.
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

  /**
   * This field is the only one the login_form_cqjl_collect binding lacks, so code written against
   * both bindings can't expect it there.
   */
  @NonNull
  public final TextView loginNotice;

  @NonNull
  public final LinearLayout loginPhoneCodeLl;

  @NonNull
  public final TextView softwareVersion;

  /**
   * Only bind calls this, once every lookup has produced a view, so all ten fields are non-null in
   * every instance.
   */
  private LoginFormNewXxzxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginFormForgotPswBtn, @NonNull EditText loginFormPasswordEdit,
      @NonNull CheckBox loginFormRememberPswCb, @NonNull QMUIRoundButton loginFormSubmitTxt,
      @NonNull EditText loginFormUidEdit, @NonNull QMUIRoundButton loginFormYzmBtn,
      @NonNull EditText loginFormYzmEd, @NonNull TextView loginNotice,
      @NonNull LinearLayout loginPhoneCodeLl, @NonNull TextView softwareVersion) {
    this.rootView = rootView;
    this.loginFormForgotPswBtn = loginFormForgotPswBtn;
    this.loginFormPasswordEdit = loginFormPasswordEdit;
    this.loginFormRememberPswCb = loginFormRememberPswCb;
    this.loginFormSubmitTxt = loginFormSubmitTxt;
    this.loginFormUidEdit = loginFormUidEdit;
    this.loginFormYzmBtn = loginFormYzmBtn;
    this.loginFormYzmEd = loginFormYzmEd;
    this.loginNotice = loginNotice;
    this.loginPhoneCodeLl = loginPhoneCodeLl;
    this.softwareVersion = softwareVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormNewXxzxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no container and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormNewXxzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed just for layout params; attach stays false here so attaching is
    // controlled only by the flag below.
    View root = inflater.inflate(R.layout.login_form_new_xxzx, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormNewXxzxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null breaks out of this labelled block, leaving id set to the failed lookup's id, which
    // the code after the block turns into a name. When several views are missing, the one earliest
    // in this order is reported, so login_form_forgotPswBtn is named before login_notice.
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

      // R.id.login_notice is the extra lookup compared with the login_form_cqjl_collect binding;
      // if the layout lacks this view, bind fails here even though the other nine are found.
      id = R.id.login_notice;
      TextView loginNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginNotice == null) {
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

      // Reached only if all ten views exist; a root that isn't a LinearLayout makes this cast
      // throw ClassCastException.
      return new LoginFormNewXxzxBinding((LinearLayout) rootView, loginFormForgotPswBtn,
          loginFormPasswordEdit, loginFormRememberPswCb, loginFormSubmitTxt, loginFormUidEdit,
          loginFormYzmBtn, loginFormYzmEd, loginNotice, loginPhoneCodeLl, softwareVersion);
    }
    // Example: if login_phone_code_ll is absent, the eight lookups before it pass, id equals
    // R.id.login_phone_code_ll, and the message ends with id/login_phone_code_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
