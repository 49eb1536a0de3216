/*
 * Connects the seven view fields of YhcProjectFinishFragmentNew to views found by id under the
 * given root, each checked against its expected type, and unbind nulls them again. A missing id or
 * a view of another type makes findRequiredViewAsType fail with a message naming the field.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectFinishFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectFinishFragmentNew target;

  public YhcProjectFinishFragmentNew_ViewBinding(YhcProjectFinishFragmentNew target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_finish_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xmjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_xmjgsj, "field 'xmjgsj'", TextView.class);
    target.wgzp = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_wgzp, "field 'wgzp'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectFinishFragmentNew target = this.target;
    // Because target is cleared before the fields, a second unbind throws IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.xmjgsj = null;
    target.wgzp = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
