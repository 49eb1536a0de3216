/*
 * Binds seven views of the LoginActivity login layout to the activity's fields and clears them
 * again on unbind, with no click handlers. Lookups start from the given source view or, by
 * default, the window's decor view. unbind may run once per binding; a repeat call throws because
 * target is already null.
 */
package com.elbetra.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity loginActivity) {
        // The decor view holds the content only after setContentView, so this constructor must
        // follow it.
        this(loginActivity, loginActivity.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        // A missing id or mismatched view type makes the lookup throw, naming the field from the
        // quoted text.
        loginActivity.mTxtLoginBtn = Utils.findRequiredViewAsType(view, R.id.login_form_submit_txt, "field 'mTxtLoginBtn'", TextView.class);
        // Cast as TextView; the type check also accepts subclasses such as EditText.
        loginActivity.txtUid = Utils.findRequiredViewAsType(view, R.id.login_form_uidEdit, "field 'txtUid'", TextView.class);
        loginActivity.txtLoginPsw = Utils.findRequiredViewAsType(view, R.id.login_form_passwordEdit, "field 'txtLoginPsw'", EditText.class);
        loginActivity.cbSaveDefaultLoginName = Utils.findRequiredViewAsType(view, R.id.login_form_rememberPswCb, "field 'cbSaveDefaultLoginName'", CheckBox.class);
        loginActivity.btnForgot = Utils.findRequiredViewAsType(view, R.id.login_form_forgotPswBtn, "field 'btnForgot'", TextView.class);
        loginActivity.mTxtVersion = Utils.findRequiredViewAsType(view, R.id.login_form_versionView, "field 'mTxtVersion'", TextView.class);
        loginActivity.mTxtFromPublish = Utils.findRequiredViewAsType(view, R.id.login_form_publish, "field 'mTxtFromPublish'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LoginActivity loginActivity = this.target;
        // The null target is how a second unbind call is detected.
        if (loginActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;
        loginActivity.mTxtLoginBtn = null;
        loginActivity.txtUid = null;
        loginActivity.txtLoginPsw = null;
        loginActivity.cbSaveDefaultLoginName = null;
        loginActivity.btnForgot = null;
        loginActivity.mTxtVersion = null;
        loginActivity.mTxtFromPublish = null;
    }
}
