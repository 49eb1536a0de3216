/*
 * Connects the twelve annotated views of `YhcProjectConstructionBiddingFragmentNew` to their
 * layout ids and later clears them. The constructor looks up each view under the source view and
 * stores it in the matching fragment field. `unbind` releases the fragment and sets every field
 * back to null, and a second call throws.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectConstructionBiddingFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectConstructionBiddingFragmentNew target;

  /**
   * Each lookup finds the id under `source` and casts it to the field's type. The quoted field
   * name is used in the error raised when the view is missing or has another type.
   */
  public YhcProjectConstructionBiddingFragmentNew_ViewBinding(
      YhcProjectConstructionBiddingFragmentNew target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_bidding_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_zbfs, "field 'zbfs'", TextView.class);
    target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_zbsj, "field 'zbsj'", TextView.class);
    target.sgdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_sgdw, "field 'sgdw'", TextView.class);
    target.sghtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_sghtqdsj, "field 'sghtqdsj'", TextView.class);
    target.htje = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_htje, "field 'htje'", TextView.class);
    target.zbtzs = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_zbtzs, "field 'zbtzs'", TextView.class);
    target.sght = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_sght, "field 'sght'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_report, "field 'report'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_thyy, "field 'thyy'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_szsh, "field 'szsh'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectConstructionBiddingFragmentNew target = this.target;
    // A null target means `unbind` already ran; clearing it first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they are not used after
    // unbinding.
    target.refreshLayout = null;
    target.zbfs = null;
    target.zbsj = null;
    target.sgdw = null;
    target.sghtqdsj = null;
    target.htje = null;
    target.zbtzs = null;
    target.sght = null;
    target.edit = null;
    target.report = null;
    target.thyy = null;
    target.szsh = null;
  }
}
