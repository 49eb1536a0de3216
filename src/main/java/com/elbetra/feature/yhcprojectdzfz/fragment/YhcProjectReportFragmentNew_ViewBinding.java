/*
 * Fills the fragment's seven view fields from the inflated root by resource id when it is built,
 * and sets them back to null on unbind, so the views are not used after that.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectReportFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectReportFragmentNew target;

  public YhcProjectReportFragmentNew_ViewBinding(YhcProjectReportFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_report_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pfcj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_report_pfcj, "field 'pfcj'", TextView.class);
    target.pfwj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_report_pfwj, "field 'pfwj'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_report_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_report_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_report_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_report_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectReportFragmentNew target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call fails on the check above and does not
    // touch the fragment.
    this.target = null;

    target.refreshLayout = null;
    target.pfcj = null;
    target.pfwj = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
