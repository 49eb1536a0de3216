/*
 * Connects each view field of a YhcProjectSeekAdviceFragmentNew to its view inside a given root
 * view, and later clears those fields again. The constructor binds every field at once, and unbind
 * releases both the fields and the fragment reference. The fragment may only use its view fields
 * between these two calls.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectSeekAdviceFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind. Becoming null marks the bindings as cleared.
   */
  private YhcProjectSeekAdviceFragmentNew target;

  /**
   * source must be the inflated layout that contains every id looked up below. A single missing id
   * stops the binding in the constructor.
   */
  public YhcProjectSeekAdviceFragmentNew_ViewBinding(YhcProjectSeekAdviceFragmentNew target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class.
    // Utils.findRequiredViewAsType throws when the id is absent or the view has a different type,
    // and it names the field in the message.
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
    target.psyj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_psyj, "field 'psyj'", TextView.class);
    target.psyjLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_psyj_lin, "field 'psyjLin'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_edit, "field 'edit'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_report, "field 'report'", TextView.class);
    target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_szsh, "field 'szsh'", TextView.class);
    target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_thyy, "field 'thyy'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectSeekAdviceFragmentNew target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before the fields are cleared, so this binder no longer
    // holds the fragment.
    this.target = null;

    // Every view field is set to null so the views can be collected along with the layout. Any
    // fragment code that uses these fields after this point gets null.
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
    target.psyj = null;
    target.psyjLin = null;
    target.edit = null;
    target.report = null;
    target.szsh = null;
    target.thyy = null;
  }
}
