/*
 * Connects the report fragment to its layout. The constructor finds each of the twelve views by id
 * in the source view, casts it to the field's type and assigns it to the fragment, and unbind
 * nulls the same twelve fields. The fragment's view fields are usable only between these two
 * calls, and findRequiredViewAsType throws if an id is absent or holds a view of an unexpected
 * type.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectReportFragmentNew_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private YhcProjectReportFragmentNew target;

  public YhcProjectReportFragmentNew_ViewBinding(YhcProjectReportFragmentNew target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_report_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_qssj, "field 'qssj'", TextView.class);
    target.sjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_sjpfsj, "field 'sjpfsj'", TextView.class);
    target.phwh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwh, "field 'phwh'", TextView.class);
    target.zxscht = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_zxscht, "field 'zxscht'", TextView.class);
    target.zxbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_zxbg, "field 'zxbg'", TextView.class);
    target.pwdfLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfdw_lin, "field 'pwdfLin'", LinearLayout.class);
    target.pfdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfdw, "field 'pfdw'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectReportFragmentNew target = this.target;
    // Calling unbind twice throws IllegalStateException, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the fragment is null. Code that runs later, such as a
    // request callback calling loadData, would find these fields empty.
    target.refreshLayout = null;
    target.qssj = null;
    target.sjpfsj = null;
    target.phwh = null;
    target.zxscht = null;
    target.zxbg = null;
    target.pwdfLin = null;
    target.pfdw = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
