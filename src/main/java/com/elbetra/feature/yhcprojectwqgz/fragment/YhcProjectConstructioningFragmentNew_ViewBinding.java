/*
 * Connects a YhcProjectConstructioningFragmentNew to the views of its inflated layout and later
 * lets them go. The constructor finds each view by resource id inside the given root view, casts
 * it to the declared widget type and stores it straight into the fragment's fields, so those
 * fields must be reachable from this package. unbind() reverses this by nulling the same fields.
 * It may run only once per binding, and afterwards the binding holds no reference to the fragment.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class YhcProjectConstructioningFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set in the constructor and cleared by unbind(), which
   * uses null here to detect a second call.
   */
  private YhcProjectConstructioningFragmentNew target;

  /**
   * source must be the root of the inflated layout. Every id below must exist in it with a
   * compatible type, because findRequiredViewAsType throws an exception naming the field from the
   * quoted description rather than leaving the field null.
   */
  public YhcProjectConstructioningFragmentNew_ViewBinding(
      YhcProjectConstructioningFragmentNew target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_constructioning_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xmkgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_xmkgsj, "field 'xmkgsj'", TextView.class);
    target.xmwcsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_xmwcsj, "field 'xmwcsj'", TextView.class);
    target.zjdwmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zjdwmc, "field 'zjdwmc'", TextView.class);
    target.kgl = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl, "field 'kgl'", TextView.class);
    target.jldwfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jldwfj, "field 'jldwfj'", TextView.class);
    target.zljlsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zljdsx, "field 'zljlsx'", TextView.class);
    target.zdLinearLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zd_linear, "field 'zdLinearLayout'", LinearLayout.class);
    target.sfysryssgzd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_sfysryssgzd, "field 'sfysryssgzd'", TextView.class);
    target.fwsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_fwsx, "field 'fwsx'", TextView.class);
    target.zddz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zddz, "field 'zddz'", TextView.class);
    target.zdrs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zdrs, "field 'zdrs'", TextView.class);
    target.yjxxcdzrr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_yjxxcdzrr, "field 'yjxxcdzrr'", TextView.class);
    target.yjxxcddh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_yjxxcddh, "field 'yjxxcddh'", TextView.class);
    target.sgzdaqcs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_sgzdaqcs, "field 'sgzdaqcs'", TextView.class);
    target.fwpg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_fwpg, "field 'fwpg'", TextView.class);
    target.ctlxpg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_ctlxpg, "field 'ctlxpg'", TextView.class);
    target.yjya = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_yjya, "field 'yjya'", TextView.class);
    // The pairing of ids is exactly as written: lineYdjx and btnPlq take the kgl ids, while
    // linePlq and btnYdjx take the jdqk ids. Renaming either the ids or the fields means checking
    // both sides.
    target.lineYdjx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_line, "field 'lineYdjx'", TextView.class);
    target.btnPlq = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_btn, "field 'btnPlq'", TextView.class);
    target.linePlq = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_line, "field 'linePlq'", TextView.class);
    target.btnYdjx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_btn, "field 'btnYdjx'", TextView.class);
    target.jdqkLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_linear, "field 'jdqkLinear'", LinearLayout.class);
    // kglLinear is bound as a NestedScrollView, not a LinearLayout, so the cast fails if the
    // layout element behind this id changes type.
    target.kglLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_linear, "field 'kglLinear'", NestedScrollView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_report, "field 'report'", TextView.class);
    target.addJdqk = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_addjdqk, "field 'addJdqk'", TextView.class);
    // thyy and szsh are looked up under the yhc_project_new_build ids, so the layout passed as
    // source must contain those views as well.
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_thyy, "field 'thyy'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_szsh, "field 'szsh'", TextView.class);
    target.jdqkRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_rv_list, "field 'jdqkRvList'", RecyclerView.class);
    target.jdqkEmptyView = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_empty_view, "field 'jdqkEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the fields can still be cleared after the
    // binding's own reference is dropped.
    YhcProjectConstructioningFragmentNew target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the view hierarchy while the fragment instance itself may
    // live on, for example when the fragment's view is destroyed but the fragment is kept.
    target.refreshLayout = null;
    target.xmkgsj = null;
    target.xmwcsj = null;
    target.zjdwmc = null;
    target.kgl = null;
    target.jldwfj = null;
    target.zljlsx = null;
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
    target.lineYdjx = null;
    target.btnPlq = null;
    target.linePlq = null;
    target.btnYdjx = null;
    target.jdqkLinear = null;
    target.kglLinear = null;
    target.edit = null;
    target.report = null;
    target.addJdqk = null;
    target.thyy = null;
    target.szsh = null;
    target.jdqkRvList = null;
    target.jdqkEmptyView = null;
  }
}
