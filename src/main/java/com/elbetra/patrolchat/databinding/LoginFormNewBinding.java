/*
 * Exposes the seven views of the login_form_new layout as typed fields under a FrameLayout root.
 * The inflate methods inflate that layout and pass the result to bind. bind looks up each view in
 * turn and creates an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LoginFormNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loginFormForgotPswBtn;

  @NonNull
  public final EditText loginFormPasswordEdit;

  @NonNull
  public final TextView loginFormPublish;

  @NonNull
  public final CheckBox loginFormRememberPswCb;

  /**
   * A plain TextView here, while the submit views in the login_form_cqjl_collect and
   * login_form_new_xxzx bindings are QMUIRoundButton; code shared between those screens can't
   * assume the button type.
   */
  @NonNull
  public final TextView loginFormSubmitTxt;

  @NonNull
  public final EditText loginFormUidEdit;

  @NonNull
  public final TextView loginFormVersionView;

  /**
   * Private, so bind's checks are the only way in and every stored view is non-null.
   */
  private LoginFormNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loginFormForgotPswBtn, @NonNull EditText loginFormPasswordEdit,
      @NonNull TextView loginFormPublish, @NonNull CheckBox loginFormRememberPswCb,
      @NonNull TextView loginFormSubmitTxt, @NonNull EditText loginFormUidEdit,
      @NonNull TextView loginFormVersionView) {
    this.rootView = rootView;
    this.loginFormForgotPswBtn = loginFormForgotPswBtn;
    this.loginFormPasswordEdit = loginFormPasswordEdit;
    this.loginFormPublish = loginFormPublish;
    this.loginFormRememberPswCb = loginFormRememberPswCb;
    this.loginFormSubmitTxt = loginFormSubmitTxt;
    this.loginFormUidEdit = loginFormUidEdit;
    this.loginFormVersionView = loginFormVersionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false applies the parent's layout params without letting
    // the inflater add the view.
    View root = inflater.inflate(R.layout.login_form_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here with id naming that view. Because lookups follow this
    // order, login_form_forgotPswBtn is reported ahead of any other missing view.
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

      id = R.id.login_form_publish;
      TextView loginFormPublish = ViewBindings.findChildViewById(rootView, id);
      if (loginFormPublish == null) {
        break missingId;
      }

      id = R.id.login_form_rememberPswCb;
      CheckBox loginFormRememberPswCb = ViewBindings.findChildViewById(rootView, id);
      if (loginFormRememberPswCb == null) {
        break missingId;
      }

      // The result is assigned as a TextView, so any TextView subclass under this id passes.
      id = R.id.login_form_submit_txt;
      TextView loginFormSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginFormSubmitTxt == null) {
        break missingId;
      }

      id = R.id.login_form_uidEdit;
      EditText loginFormUidEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginFormUidEdit == null) {
        break missingId;
      }

      id = R.id.login_form_versionView;
      TextView loginFormVersionView = ViewBindings.findChildViewById(rootView, id);
      if (loginFormVersionView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LoginFormNewBinding((FrameLayout) rootView, loginFormForgotPswBtn,
          loginFormPasswordEdit, loginFormPublish, loginFormRememberPswCb, loginFormSubmitTxt,
          loginFormUidEdit, loginFormVersionView);
    }
    // Example: with login_form_publish absent, the two lookups before it succeed, id equals
    // R.id.login_form_publish, and the message ends in id/login_form_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
