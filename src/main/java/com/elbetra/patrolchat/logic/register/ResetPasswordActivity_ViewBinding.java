/*
 * Binds the reset-password screen's views to fields on the activity and sends clicks on the
 * send-code and confirm views to the activity's onClick. The constructor looks up each required
 * view inside the given source view and casts it to its field's type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind nulls every field and can run only once.
 */
package com.elbetra.patrolchat.logic.register;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    private View view7f091911;

    private View view7f091912;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // The decor view is searched, so every looked-up view must already be in the window's
        // hierarchy, or findRequiredView throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.resetpassword_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.userNameImg = Utils.findRequiredViewAsType(source, R.id.resetpassword_user_name_img, "field 'userNameImg'", ImageView.class);
        target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.resetpassword_phone_ed, "field 'mEdPhone'", AutoCompleteTextView.class);
        target.userPasImg = Utils.findRequiredViewAsType(source, R.id.resetpassword_user_pas_img, "field 'userPasImg'", ImageView.class);
        target.mEdPhoneMsgCode = Utils.findRequiredViewAsType(source, R.id.resetpassword_login_phone_msg_code_ed, "field 'mEdPhoneMsgCode'", EditText.class);
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.resetpassword_phone_msg, "field 'mTxtSendMsgCode' and method 'onClick'");
        target.mTxtSendMsgCode = Utils.castView(view, R.id.resetpassword_phone_msg, "field 'mTxtSendMsgCode'", TextView.class);
        // Kept so unbind can remove this view's click listener.
        view7f091911 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Both clickable views share target.onClick, which receives the clicked view as the only
        // way to tell them apart.
        view = Utils.findRequiredView(source, R.id.resetpassword_sure_txt, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = Utils.castView(view, R.id.resetpassword_sure_txt, "field 'btnRegister'", TextView.class);
        view7f091912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.oneLoginLin = Utils.findRequiredViewAsType(source, R.id.resetpassword_one_login_lin, "field 'oneLoginLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // Because target is nulled first, a second call throws here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.userNameImg = null;
        target.mEdPhone = null;
        target.userPasImg = null;
        target.mEdPhoneMsgCode = null;
        target.mTxtSendMsgCode = null;
        target.btnRegister = null;
        target.oneLoginLin = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, so the
        // views stop holding it.
        view7f091911.setOnClickListener(null);
        view7f091911 = null;
        view7f091912.setOnClickListener(null);
        view7f091912 = null;
    }
}
