/*
 * Connects the fragment's view fields to layout views by id and later releases them. The
 * constructor looks up each id inside source and stores the view, cast to the field's type, on the
 * target. unbind nulls the same fields and drops the target, so a second call fails.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Holds the target only between construction and unbind.
 */
public class YhcProjectConstructionBiddingFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YhcProjectConstructionBiddingFragmentNew target;

  public YhcProjectConstructionBiddingFragmentNew_ViewBinding(
      YhcProjectConstructionBiddingFragmentNew target, View source) {
    this.target = target;

    // The required lookup throws when the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_bidding_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbfs, "field 'zbfs'", TextView.class);
    target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbsj, "field 'zbsj'", TextView.class);
    target.kbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_kbsj, "field 'kbsj'", TextView.class);
    target.sghtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sghtqdsj, "field 'sghtqdsj'", TextView.class);
    target.htje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_htje, "field 'htje'", TextView.class);
    target.zbdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbdw, "field 'zbdw'", TextView.class);
    target.slwsgdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_slwsgdw, "field 'slwsgdw'", TextView.class);
    target.dwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzz, "field 'dwzz'", TextView.class);
    target.sgdwfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sgdwfzr, "field 'sgdwfzr'", TextView.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_lxfs, "field 'lxfs'", TextView.class);
    target.jldw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_jldw, "field 'jldw'", TextView.class);
    target.zbgg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbgg, "field 'zbgg'", TextView.class);
    target.zbtzs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbtzs, "field 'zbtzs'", TextView.class);
    target.sght = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sght, "field 'sght'", TextView.class);
    // The field dwzzSgdw is bound to the id ending in dwzzwj, which differs from its name.
    target.dwzzSgdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzzwj, "field 'dwzzSgdw'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_report, "field 'report'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_thyy, "field 'thyy'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_szsh, "field 'szsh'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectConstructionBiddingFragmentNew target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so it is gone even though the fields
    // are cleared afterwards.
    this.target = null;

    // Nulling every bound view lets the views be collected while the fragment object lives on.
    target.refreshLayout = null;
    target.zbfs = null;
    target.zbsj = null;
    target.kbsj = null;
    target.sghtqdsj = null;
    target.htje = null;
    target.zbdw = null;
    target.slwsgdw = null;
    target.dwzz = null;
    target.sgdwfzr = null;
    target.lxfs = null;
    target.jldw = null;
    target.zbgg = null;
    target.zbtzs = null;
    target.sght = null;
    target.dwzzSgdw = null;
    target.edit = null;
    target.report = null;
    target.thyy = null;
    target.szsh = null;
  }
}
