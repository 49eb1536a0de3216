/*
 * Assigns the fragment's three view fields from views found by id under the given root view, and
 * clears them again on unbind. It keeps the fragment until unbind runs; a second unbind throws.
 */
package com.elbetra.patrolchat.logic.qrcode_login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class WebReqLoginFragment_ViewBinding implements Unbinder {
  private WebReqLoginFragment target;

  public WebReqLoginFragment_ViewBinding(WebReqLoginFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view isn't of the given type, naming the field
    // in the message.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.web_req_login_ok_btn, "field 'btnLogin'", QMUIRoundButton.class);
    target.tvCancelLogin = Utils.findRequiredViewAsType(source, R.id.web_req_login_cancel_btn, "field 'tvCancelLogin'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.web_req_login_title, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    WebReqLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail the check above instead of clearing
    // fields twice.
    this.target = null;

    target.btnLogin = null;
    target.tvCancelLogin = null;
    target.titleBarView = null;
  }
}
