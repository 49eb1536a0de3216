/*
 * Copies the views of an inflated layout into the fields of a YhcProjectYanShouFragmentNew and
 * clears them again. The constructor looks up one SmartRefreshLayout, six text views and three
 * linear layouts by id in the given source view and assigns each to the matching target field.
 * unbind later sets all ten fields back to null and can run only once.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectYanShouFragmentNew_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which fragment to clear; it becomes null once unbind has run.
   */
  private YhcProjectYanShouFragmentNew target;

  public YhcProjectYanShouFragmentNew_ViewBinding(YhcProjectYanShouFragmentNew target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, when the id
    // is absent from source or the view has another type. A layout missing any of these ids
    // therefore fails here, during construction, rather than at first use of the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_yanshou_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.jgysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgysbg, "field 'jgysbg'", TextView.class);
    target.jgzljcbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgzljcbg, "field 'jgzljcbg'", TextView.class);
    target.jungysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jungysbg, "field 'jungysbg'", TextView.class);
    target.jgjdbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgjdbg, "field 'jgjdbg'", TextView.class);
    target.jgysbgText = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgysbg_text01, "field 'jgysbgText'", TextView.class);
    target.jgzljcbgLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgzljcbg_lin, "field 'jgzljcbgLin'", LinearLayout.class);
    target.jungysbgLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jungysbg_lin, "field 'jungysbgLin'", LinearLayout.class);
    target.jgjdbgLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgjdbg_lin, "field 'jgjdbgLin'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectYanShouFragmentNew target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    target.refreshLayout = null;
    target.jgysbg = null;
    target.jgzljcbg = null;
    target.jungysbg = null;
    target.jgjdbg = null;
    target.jgysbgText = null;
    target.jgzljcbgLin = null;
    target.jungysbgLin = null;
    target.jgjdbgLin = null;
    target.edit = null;
  }
}
