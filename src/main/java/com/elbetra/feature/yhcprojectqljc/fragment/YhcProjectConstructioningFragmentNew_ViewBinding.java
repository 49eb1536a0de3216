/*
 * Binds the views of YhcProjectConstructioningFragmentNew with ButterKnife. The constructor looks
 * up each view by resource id inside the given root view and stores it in the matching fragment
 * field. unbind() later sets those same fields back to null. The two steps share the target field,
 * which is held while bindings are live and cleared on unbind, so each binding instance can be
 * unbound only once. The constructor must receive an inflated layout that contains every listed
 * id.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectConstructioningFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private YhcProjectConstructioningFragmentNew target;

  /**
   * source must be the inflated root of the fragment's layout. Every lookup is required, so a
   * missing id or a view of another class stops binding with an exception carrying the quoted
   * field description.
   */
  public YhcProjectConstructioningFragmentNew_ViewBinding(YhcProjectConstructioningFragmentNew target,
      View source) {
    this.target = target;

    // Only the refresh container is cast to SmartRefreshLayout and only zdLinearLayout to
    // LinearLayout; every other lookup here expects a TextView.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_constructioning_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xmkgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_xmkgsj, "field 'xmkgsj'", TextView.class);
    target.xmwcsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_xmwgsj, "field 'xmwcsj'", TextView.class);
    target.ryjltwcsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_ryjltwcsj, "field 'ryjltwcsj'", TextView.class);
    target.xtsyxjssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_xtsyxjssj, "field 'xtsyxjssj'", TextView.class);
    target.zjdwmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_zjdwmc, "field 'zjdwmc'", TextView.class);
    target.kgl = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_kgl, "field 'kgl'", TextView.class);
    target.jldwfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_jldwfj, "field 'jldwfj'", TextView.class);
    target.xcsgfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_xcsgfj, "field 'xcsgfj'", TextView.class);
    target.ryjlhtsfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_ryjlhtsfj, "field 'ryjlhtsfj'", TextView.class);
    target.xtsyxqfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_xtsyxqfj, "field 'xtsyxqfj'", TextView.class);
    // If this view's type changes in the layout, the class argument here must change with it, or
    // the cast fails as soon as the binding runs.
    target.zdLinearLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_zd_linear, "field 'zdLinearLayout'", LinearLayout.class);
    target.sfysryssgzd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_sfysryssgzd, "field 'sfysryssgzd'", TextView.class);
    target.fwsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_fwsx, "field 'fwsx'", TextView.class);
    target.zddz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_zddz, "field 'zddz'", TextView.class);
    target.zdrs = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_zdrs, "field 'zdrs'", TextView.class);
    target.yjxxcdzrr = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_yjxxcdzrr, "field 'yjxxcdzrr'", TextView.class);
    target.yjxxcddh = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_yjxxcddh, "field 'yjxxcddh'", TextView.class);
    target.sgzdaqcs = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_sgzdaqcs, "field 'sgzdaqcs'", TextView.class);
    target.fwpg = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_fwpg, "field 'fwpg'", TextView.class);
    target.ctlxpg = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_ctlxpg, "field 'ctlxpg'", TextView.class);
    target.yjya = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_yjya, "field 'yjya'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_constructioning_report, "field 'report'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_thyy, "field 'thyy'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_szsh, "field 'szsh'", TextView.class);
  }

  /**
   * Drops the fragment's references to its views so they are not held past the view's lifetime; a
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    YhcProjectConstructioningFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call fails at the check above.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so a field added there needs a
    // matching line in this list.
    target.refreshLayout = null;
    target.xmkgsj = null;
    target.xmwcsj = null;
    target.ryjltwcsj = null;
    target.xtsyxjssj = null;
    target.zjdwmc = null;
    target.kgl = null;
    target.jldwfj = null;
    target.xcsgfj = null;
    target.ryjlhtsfj = null;
    target.xtsyxqfj = null;
    target.zdLinearLayout = null;
    target.sfysryssgzd = null;
    target.fwsx = null;
    target.zddz = null;
    target.zdrs = null;
    target.yjxxcdzrr = null;
    target.yjxxcddh = null;
    target.sgzdaqcs = null;
    target.fwpg = null;
    target.ctlxpg = null;
    target.yjya = null;
    target.edit = null;
    target.report = null;
    target.thyy = null;
    target.szsh = null;
  }
}
