/*
 * Connects each bound field of YhcProjectSeekAdviceFragmentNew to its view, looked up by id inside
 * the given root view, and unbind clears those fields again. The constructor must run before the
 * fragment's initContent reads any view, and unbind may be called only once per binding.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectSeekAdviceFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private YhcProjectSeekAdviceFragmentNew target;

  public YhcProjectSeekAdviceFragmentNew_ViewBinding(YhcProjectSeekAdviceFragmentNew target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view has a different type, so a layout mismatch surfaces here rather than later as a
    // null view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_seek_advice_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zxschtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxschtqdsj, "field 'zxschtqdsj'", TextView.class);
    target.zxscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscdw, "field 'zxscdw'", TextView.class);
    target.slwscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_slwscdw, "field 'slwscdw'", TextView.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_lxfs, "field 'lxfs'", TextView.class);
    target.zxdwxmfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxdwxmfzr, "field 'zxdwxmfzr'", TextView.class);
    target.zjxctksj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_seek_zjxctksj, "field 'zjxctksj'", TextView.class);
    target.pshysj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshysj, "field 'pshysj'", TextView.class);
    target.wjcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_wjcjsj, "field 'wjcjsj'", TextView.class);
    target.zxcgwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt, "field 'zxcgwt'", TextView.class);
    target.zxcgwtLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt_linear, "field 'zxcgwtLinear'", LinearLayout.class);
    target.zxscht = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscht, "field 'zxscht'", TextView.class);
    target.zxbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxbg, "field 'zxbg'", TextView.class);
    target.pshytz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshytz, "field 'pshytz'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // second unbind call hits the null check and throws.
    YhcProjectSeekAdviceFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be collected while the fragment
    // instance itself lives on.
    target.refreshLayout = null;
    target.zxschtqdsj = null;
    target.zxscdw = null;
    target.slwscdw = null;
    target.lxfs = null;
    target.zxdwxmfzr = null;
    target.zjxctksj = null;
    target.pshysj = null;
    target.wjcjsj = null;
    target.zxcgwt = null;
    target.zxcgwtLinear = null;
    target.zxscht = null;
    target.zxbg = null;
    target.pshytz = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
