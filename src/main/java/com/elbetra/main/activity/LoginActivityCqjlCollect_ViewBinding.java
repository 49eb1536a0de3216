/*
 * Connects the login screen's fields to views found under a root view and routes the code button's
 * click to the activity; unbind reverses this. The one-argument constructor uses the window's
 * decor view as that root, so it has to run after the activity's content view is set. Each
 * required lookup throws if its id is missing or the view has the wrong type.
 */
package com.elbetra.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class LoginActivityCqjlCollect_ViewBinding implements Unbinder {
  private LoginActivityCqjlCollect target;

  /**
   * Kept so unbind can detach the click listener from the same button later.
   */
  private View view7f091723;

  public LoginActivityCqjlCollect_ViewBinding(LoginActivityCqjlCollect target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivityCqjlCollect_ViewBinding(final LoginActivityCqjlCollect target, View source) {
    this.target = target;

    View view;
    target.mTxtLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_form_submit_txt, "field 'mTxtLoginBtn'", TextView.class);
    target.txtUid = Utils.findRequiredViewAsType(source, R.id.login_form_uidEdit, "field 'txtUid'", EditText.class);
    target.txtLoginPsw = Utils.findRequiredViewAsType(source, R.id.login_form_passwordEdit, "field 'txtLoginPsw'", EditText.class);
    target.cbSaveDefaultLoginName = Utils.findRequiredViewAsType(source, R.id.login_form_rememberPswCb, "field 'cbSaveDefaultLoginName'", CheckBox.class);
    target.btnForgot = Utils.findRequiredViewAsType(source, R.id.login_form_forgotPswBtn, "field 'btnForgot'", TextView.class);
    target.mEdYzm = Utils.findRequiredViewAsType(source, R.id.login_form_yzm_ed, "field 'mEdYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_form_yzm_btn, "field 'mBtnYzm' and method 'yzmOnClick'");
    target.mBtnYzm = Utils.castView(view, R.id.login_form_yzm_btn, "field 'mBtnYzm'", Button.class);
    view7f091723 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.yzmOnClick(clicked);
      }
    });
    target.software_version = Utils.findRequiredViewAsType(source, R.id.software_version, "field 'software_version'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivityCqjlCollect target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtLoginBtn = null;
    target.txtUid = null;
    target.txtLoginPsw = null;
    target.cbSaveDefaultLoginName = null;
    target.btnForgot = null;
    target.mEdYzm = null;
    target.mBtnYzm = null;
    target.software_version = null;

    view7f091723.setOnClickListener(null);
    view7f091723 = null;
  }
}
