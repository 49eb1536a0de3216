/*
 * Binds the views of the fragment's layout to its fields, in the way ButterKnife-generated binders
 * do, and releases them again. The constructor looks up each view by id under `source` and stores
 * it in the matching field of the target fragment. `findRequiredViewAsType` throws if an id is
 * missing or the view has another type, so binding fails at once rather than leaving a null field.
 * `unbind()` nulls the same set of fields and may run only once per binder.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Implementing `Unbinder` lets the fragment release every bound view through a single call,
 * without knowing which fields were set.
 */
public class YhcProjectConstructioningFragmentNew_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until `unbind()`. Null marks that the bindings were
   * already cleared.
   */
  private YhcProjectConstructioningFragmentNew target;

  /**
   * `source` must be the inflated root that contains every id below. The quoted text passed with
   * each lookup names the field in the exception message when a view is missing or has the wrong
   * class.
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
    // The field is spelled zljlsx but reads the id spelled zljdsx. When renaming, keep the id
    // string that actually exists in the layout.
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

    // Views pair by id, not by field name: lineYdjx and btnPlq both come from the kgl ids, while
    // linePlq and btnYdjx come from the jdqk ids.
    target.lineYdjx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_line, "field 'lineYdjx'", TextView.class);
    target.btnPlq = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_btn, "field 'btnPlq'", TextView.class);


    target.linePlq = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_line, "field 'linePlq'", TextView.class);
    target.btnYdjx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_btn, "field 'btnYdjx'", TextView.class);


    target.jdqkLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_linear, "field 'jdqkLinear'", LinearLayout.class);
    // Despite its name, kglLinear is bound as a `NestedScrollView`, so the fragment's field must
    // have a type that can hold one.
    target.kglLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_linear, "field 'kglLinear'", NestedScrollView.class);

    target.zjdwmcLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zjdwmc_lin, "field 'zjdwmcLin'", LinearLayout.class);
    target.jldwfjLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jldwfj_lin, "field 'jldwfjLin'", LinearLayout.class);
    target.zljdsxLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zljdsx_lin, "field 'zljdsxLin'", LinearLayout.class);

    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_report, "field 'report'", TextView.class);

    target.addJdqk = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_addjdqk, "field 'addJdqk'", TextView.class);

    // These two ids use the build prefix rather than the constructioning prefix, but they must
    // still exist under the same `source` tree.
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_thyy, "field 'thyy'", TextView.class);//退回原因
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_szsh, "field 'szsh'", TextView.class);//市政审核

    // The list view for the jdqk entries. The constructor expects a `RecyclerView` here.
    target.jdqkRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_rv_list, "field 'jdqkRvList'", RecyclerView.class);
  }

  /**
   * Copies `target` into a local so the field can be cleared first. A second call then finds null
   * and throws instead of touching a fragment that is already released.
   */
  @Override
  public void unbind() {
    YhcProjectConstructioningFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set. A binding added to the constructor needs a
    // matching line here, or the fragment keeps holding that view after `unbind()`.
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

    target.zjdwmcLin = null;
    target.jldwfjLin = null;
    target.zljdsxLin = null;

    target.edit = null;
    target.report = null;

    target.addJdqk = null;

    target.thyy = null;
    target.szsh = null;

    target.jdqkRvList = null;
  }
}
