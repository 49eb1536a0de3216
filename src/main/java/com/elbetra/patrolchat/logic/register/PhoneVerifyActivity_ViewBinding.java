/*
 * Connects PhoneVerifyActivity's fields and click handlers to the views in its layout. The
 * constructor looks up each id under the source view, casts the view to the field's type and
 * stores it on the target. It also gives the send-code and confirm views debouncing listeners that
 * call onClick and onClick2. unbind reverses this by setting each field to null and removing both
 * listeners, and the activity's callbacks detect this state through a null mTitleBar.
 */
package com.elbetra.patrolchat.logic.register;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
  private PhoneVerifyActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View mSendMsgCodeView;

  private View btnRegisterView;

  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneVerifyActivity_ViewBinding(final PhoneVerifyActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.resetpassword_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.userNameImg = Utils.findRequiredViewAsType(source, R.id.resetpassword_user_name_img, "field 'userNameImg'", ImageView.class);
    target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.resetpassword_phone_ed, "field 'mEdPhone'", AutoCompleteTextView.class);
    target.userPasImg = Utils.findRequiredViewAsType(source, R.id.resetpassword_user_pas_img, "field 'userPasImg'", ImageView.class);
    target.mEdPhoneMsgCode = Utils.findRequiredViewAsType(source, R.id.resetpassword_login_phone_msg_code_ed, "field 'mEdPhoneMsgCode'", EditText.class);
    View view;
    // findRequiredView followed by castView is used here because the untyped View is needed for
    // the listener as well as for the typed field.
    view = Utils.findRequiredView(source, R.id.resetpassword_phone_msg, "field 'mTxtSendMsgCode' and method 'onClick'");
    target.mTxtSendMsgCode = Utils.castView(view, R.id.resetpassword_phone_msg, "field 'mTxtSendMsgCode'", TextView.class);
    mSendMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetpassword_sure_txt, "field 'btnRegister' and method 'onClick2'");
    target.btnRegister = Utils.castView(view, R.id.resetpassword_sure_txt, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick2(v);
      }
    });
    target.oneLoginLin = Utils.findRequiredViewAsType(source, R.id.resetpassword_one_login_lin, "field 'oneLoginLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneVerifyActivity target = this.target;
    // A second call throws because the first call set target to null; setting it to null before
    // the fields are cleared marks this binding as spent.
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

    mSendMsgCodeView.setOnClickListener(null);
    mSendMsgCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
