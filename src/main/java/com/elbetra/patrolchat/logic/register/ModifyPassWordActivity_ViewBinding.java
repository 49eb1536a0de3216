/*
 * Binds ModifyPassWordActivity's five view fields from a root view by id, failing if any required
 * view is missing or of the wrong type, and clears them again on unbind.
 */
package com.elbetra.patrolchat.logic.register;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  private ModifyPassWordActivity target;

  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description so that a missing view reports which field could not
    // be bound.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.reset_pass_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.reset_pass_form_submit_txt, "field 'submitBtn'", TextView.class);
    target.oldPswView = Utils.findRequiredViewAsType(source, R.id.reset_pass_old_tv, "field 'oldPswView'", AutoCompleteTextView.class);
    target.newPswView = Utils.findRequiredViewAsType(source, R.id.reset_pass_new_tv, "field 'newPswView'", AutoCompleteTextView.class);
    target.reNewPswView = Utils.findRequiredViewAsType(source, R.id.reset_pass_confirm_tv, "field 'reNewPswView'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    ModifyPassWordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.submitBtn = null;
    target.oldPswView = null;
    target.newPswView = null;
    target.reNewPswView = null;
  }
}
