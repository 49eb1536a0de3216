/*
 * Assigns each of the fragment's eight annotated view fields from the given root view by id, and
 * unbind sets them all back to null.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectSeekAdviceFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectSeekAdviceFragmentNew target;

  public YhcProjectSeekAdviceFragmentNew_ViewBinding(YhcProjectSeekAdviceFragmentNew target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the view tree
    // or the view is not of the expected class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_seek_advice_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zxdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_zxdw, "field 'zxdw'", TextView.class);
    target.wczxsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_wczxsj, "field 'wczxsj'", TextView.class);
    target.zxscyj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_zxscyj, "field 'zxscyj'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectSeekAdviceFragmentNew target = this.target;
    // Unbinding works once only, because the first call clears target and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling its fields lets this binding no longer hold the fragment.
    this.target = null;

    target.refreshLayout = null;
    target.zxdw = null;
    target.wczxsj = null;
    target.zxscyj = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
