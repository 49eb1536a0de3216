/*
 * Binds the five view fields of YhcProjectYanShouFragmentNew by id from the inflated layout and
 * clears them on unbind. The fragment's loadData treats a null edit field as a sign that nothing
 * should be drawn.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectYanShouFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectYanShouFragmentNew target;

  public YhcProjectYanShouFragmentNew_ViewBinding(YhcProjectYanShouFragmentNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all five views must
    // exist in the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_yanshou_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.jgysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_jgysbg, "field 'jgysbg'", TextView.class);
    target.jgzljcbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_jgzljcbg, "field 'jgzljcbg'", TextView.class);
    target.jsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_jsje, "field 'jsje'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectYanShouFragmentNew target = this.target;
    // The target is cleared before the fields, so unbinding a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.jgysbg = null;
    target.jgzljcbg = null;
    target.jsje = null;
    // After this, edit is null, so later loadData calls only store the project.
    target.edit = null;
  }
}
