/*
 * Binds the LoginActivityZcp login form's views to the activity's fields and routes clicks on the
 * verification-code button to yzmOnClick. The constructor finds each required view under the
 * source view and assigns it to the target. unbind nulls those fields and detaches the click
 * listener. A binding can be unbound only once, because the second call finds target null and
 * throws.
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

public class LoginActivityZcp_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as already cleared.
     */
    private LoginActivityZcp target;
    /**
     * Kept only so unbind can remove the click listener set on this same view.
     */
    private View view7f091723;

    public LoginActivityZcp_ViewBinding(LoginActivityZcp activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    public LoginActivityZcp_ViewBinding(final LoginActivityZcp target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent under source or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mTxtLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_form_submit_txt, "field 'mTxtLoginBtn'", TextView.class);
        target.txtUid = Utils.findRequiredViewAsType(source, R.id.login_form_uidEdit, "field 'txtUid'", EditText.class);
        target.txtLoginPsw = Utils.findRequiredViewAsType(source, R.id.login_form_passwordEdit, "field 'txtLoginPsw'", EditText.class);
        target.cbSaveDefaultLoginName = Utils.findRequiredViewAsType(source, R.id.login_form_rememberPswCb, "field 'cbSaveDefaultLoginName'", CheckBox.class);
        target.btnForgot = Utils.findRequiredViewAsType(source, R.id.login_form_forgotPswBtn, "field 'btnForgot'", TextView.class);
        target.mEdYzm = Utils.findRequiredViewAsType(source, R.id.login_form_yzm_ed, "field 'mEdYzm'", EditText.class);
        // Fetched as a plain View first so one instance serves the cast field, the stored
        // reference and the listener.
        View yzmView = Utils.findRequiredView(source, R.id.login_form_yzm_btn, "field 'mBtnYzm' and method 'yzmOnClick'");
        target.mBtnYzm = Utils.castView(yzmView, R.id.login_form_yzm_btn, "field 'mBtnYzm'", Button.class);
        this.view7f091723 = yzmView;
        // ButterKnife's debouncing listener drops rapid repeated clicks before doClick forwards to
        // the activity.
        yzmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.yzmOnClick(clicked);
            }
        });
        target.llPhoneCode = Utils.findRequiredViewAsType(source, R.id.login_phone_code_ll, "field 'llPhoneCode'", LinearLayout.class);
        target.software_version = Utils.findRequiredViewAsType(source, R.id.software_version, "field 'software_version'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be nulled first while the old target's fields are
        // still cleared.
        LoginActivityZcp target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTxtLoginBtn = null;
            target.txtUid = null;
            target.txtLoginPsw = null;
            target.cbSaveDefaultLoginName = null;
            target.btnForgot = null;
            target.mEdYzm = null;
            target.mBtnYzm = null;
            target.llPhoneCode = null;
            target.software_version = null;
            // Removing the listener drops the anonymous class's reference to the activity, which
            // the view would otherwise keep.
            this.view7f091723.setOnClickListener(null);
            this.view7f091723 = null;
        }
    }
}
