/*
 * Binds the fourteen views that YhcProjectFinishFragmentNew declares with @BindView into its
 * fields, and clears them on unbind, as a ButterKnife Unbinder. The constructor finds each view by
 * its resource id under the inflated root, which gives initContent and loadData their views.
 * unbind releases the target and every view field, and the binding must not be unbound twice.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectFinishFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that was already
   * cleared.
   */
  private YhcProjectFinishFragmentNew target;

  public YhcProjectFinishFragmentNew_ViewBinding(YhcProjectFinishFragmentNew target, View source) {
    this.target = target;

    // The target's fields are package-private, so this class in the same package can assign them
    // directly. A missing id or a wrong view class throws here and names the quoted field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_finish_qljc_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xmjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_xmjgsj, "field 'xmjgsj'", TextView.class);
    target.xmjgjsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_xmjgjsje, "field 'xmjgjsje'", TextView.class);
    target.syxbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_syxbg, "field 'syxbg'", TextView.class);
    target.ysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_ysbg, "field 'ysbg'", TextView.class);
    target.wgzp = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_wgzp, "field 'wgzp'", TextView.class);
    target.syjwhsc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_yjwhsc, "field 'syjwhsc'", TextView.class);
    target.rjczsc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_rjczsc, "field 'rjczsc'", TextView.class);
    target.sycgbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_sycgbg, "field 'sycgbg'", TextView.class);
    target.zjpsyj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_zjpsyj, "field 'zjpsyj'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_qljc_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectFinishFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above. The view fields are
    // then set to null so the fragment stops referring to those views.
    this.target = null;

    target.refreshLayout = null;
    target.xmjgsj = null;
    target.xmjgjsje = null;
    target.syxbg = null;
    target.ysbg = null;
    target.wgzp = null;
    target.syjwhsc = null;
    target.rjczsc = null;
    target.sycgbg = null;
    target.zjpsyj = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
