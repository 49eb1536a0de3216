/*
 * Connects each view field of YhcProjectDesignConsultFragmentNew to its view in an inflated layout
 * and disconnects them again. The constructor looks up each view by id with findRequiredViewAsType
 * and assigns it to the matching field of the target. The quoted field name is used in the error
 * when a view is missing or has the wrong type, so a layout without one of these ids fails at
 * binding time rather than later. unbind sets the same fields back to null, so the target's view
 * fields hold views only between construction and unbind.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectDesignConsultFragmentNew_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private YhcProjectDesignConsultFragmentNew target;

  public YhcProjectDesignConsultFragmentNew_ViewBinding(YhcProjectDesignConsultFragmentNew target,
      View source) {
    this.target = target;

    // The source must be the inflated root that contains every listed id; any missing id stops
    // binding at that field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_consult_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_zbfs, "field 'zbfs'", TextView.class);
    target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_zbsj, "field 'zbsj'", TextView.class);
    target.qdhtsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_qdhtsj, "field 'qdhtsj'", TextView.class);
    target.wcsjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_wcsjsj, "field 'wcsjsj'", TextView.class);
    target.sjdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjdw, "field 'sjdw'", TextView.class);
    target.slwsjdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_slwsjdw, "field 'slwsjdw'", TextView.class);
    target.sjdwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjdwzz, "field 'sjdwzz'", TextView.class);
    target.xmfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_xmfzr, "field 'xmfzr'", TextView.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_lxfs, "field 'lxfs'", TextView.class);
    target.sfcysxjs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sfcysxjs, "field 'sfcysxjs'", TextView.class);
    target.sjtwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjtwt, "field 'sjtwt'", TextView.class);
    target.sjtwtLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjtwt_linear, "field 'sjtwtLinear'", LinearLayout.class);
    target.sjht = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjht, "field 'sjht'", TextView.class);
    target.sjwj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjwj, "field 'sjwj'", TextView.class);
    target.sjdwzzwj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjdwzzwj, "field 'sjdwzzwj'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_thyy, "field 'thyy'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_szsh, "field 'szsh'", TextView.class);
    target.sfcysxjsLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sfcysxjs_lin, "field 'sfcysxjsLin'", LinearLayout.class);
    target.sfcysxjsText = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sfcysxjs_text, "field 'sfcysxjsText'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectDesignConsultFragmentNew target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call fails at the null check above.
    this.target = null;

    // Dropping these references stops the fragment from holding the old view hierarchy. Code that
    // reads the fields afterwards gets null.
    target.refreshLayout = null;
    target.zbfs = null;
    target.zbsj = null;
    target.qdhtsj = null;
    target.wcsjsj = null;
    target.sjdw = null;
    target.slwsjdw = null;
    target.sjdwzz = null;
    target.xmfzr = null;
    target.lxfs = null;
    target.sfcysxjs = null;
    target.sjtwt = null;
    target.sjtwtLinear = null;
    target.sjht = null;
    target.sjwj = null;
    target.sjdwzzwj = null;
    target.thyy = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.sfcysxjsLin = null;
    target.sfcysxjsText = null;
  }
}
