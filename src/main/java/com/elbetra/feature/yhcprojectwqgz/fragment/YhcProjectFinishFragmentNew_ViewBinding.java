/*
 * Binds the views of YhcProjectFinishFragmentNew's layout to its fields by resource id and
 * releases them again. The constructor looks up each id under the given root view and assigns it
 * to the matching field; unbind clears the target and then sets every bound field back to null.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectFinishFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private YhcProjectFinishFragmentNew target;

  public YhcProjectFinishFragmentNew_ViewBinding(YhcProjectFinishFragmentNew target, View source) {
    this.target = target;

    // Each lookup requires a view of the given type under source; the quoted field name is what
    // the error reports when it is missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_finish_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xmjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_xmjgsj, "field 'xmjgsj'", TextView.class);
    target.xmjgjsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_xmjgjsje, "field 'xmjgjsje'", TextView.class);
    target.jcbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_jcbg, "field 'jcbg'", TextView.class);
    target.ysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_ysbg, "field 'ysbg'", TextView.class);
    target.wgzp = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_wgzp, "field 'wgzp'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectFinishFragmentNew target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.xmjgsj = null;
    target.xmjgjsje = null;
    target.jcbg = null;
    target.ysbg = null;
    target.wgzp = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
