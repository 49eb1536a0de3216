/*
 * Connects the views of a LoginActivityXinxizhongxin layout to that activity's fields and routes
 * taps on the code button to its yzmOnClick method, then undoes this in unbind. The constructor
 * finds each view by id under the given root and fails at once if one is missing or has the wrong
 * type. Call unbind only once; a second call throws, and the instance cannot be bound again.
 */
package com.elbetra.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class LoginActivityXinxizhongxin_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null so that a repeated unbind call can
   * be detected.
   */
  private LoginActivityXinxizhongxin target;

  /**
   * Holds the code button itself so unbind can still remove its click listener after the
   * activity's fields have been cleared.
   */
  private View yzmView;

  public LoginActivityXinxizhongxin_ViewBinding(LoginActivityXinxizhongxin target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivityXinxizhongxin_ViewBinding(final LoginActivityXinxizhongxin target, View source) {
    this.target = target;

    View view;
    target.mTxtLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_form_submit_txt, "field 'mTxtLoginBtn'", TextView.class);
    target.txtUid = Utils.findRequiredViewAsType(source, R.id.login_form_uidEdit, "field 'txtUid'", EditText.class);
    target.txtLoginPsw = Utils.findRequiredViewAsType(source, R.id.login_form_passwordEdit, "field 'txtLoginPsw'", EditText.class);
    target.cbSaveDefaultLoginName = Utils.findRequiredViewAsType(source, R.id.login_form_rememberPswCb, "field 'cbSaveDefaultLoginName'", CheckBox.class);
    target.btnForgot = Utils.findRequiredViewAsType(source, R.id.login_form_forgotPswBtn, "field 'btnForgot'", TextView.class);
    target.mEdYzm = Utils.findRequiredViewAsType(source, R.id.login_form_yzm_ed, "field 'mEdYzm'", EditText.class);
    // Fetched as a plain View first because the same view is stored in the field and also gets a
    // click listener.
    view = Utils.findRequiredView(source, R.id.login_form_yzm_btn, "field 'mBtnYzm' and method 'yzmOnClick'");
    target.mBtnYzm = Utils.castView(view, R.id.login_form_yzm_btn, "field 'mBtnYzm'", Button.class);
    yzmView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so a quick double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yzmOnClick(v);
      }
    });
    target.llPhoneCode = Utils.findRequiredViewAsType(source, R.id.login_phone_code_ll, "field 'llPhoneCode'", LinearLayout.class);
    target.login_notice = Utils.findRequiredViewAsType(source, R.id.login_notice, "field 'login_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivityXinxizhongxin target = this.target;
    // A second unbind call fails here instead of quietly working on bindings that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtLoginBtn = null;
    target.txtUid = null;
    target.txtLoginPsw = null;
    target.cbSaveDefaultLoginName = null;
    target.btnForgot = null;
    target.mEdYzm = null;
    target.mBtnYzm = null;
    target.llPhoneCode = null;
    target.login_notice = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    yzmView.setOnClickListener(null);
    yzmView = null;
  }
}
