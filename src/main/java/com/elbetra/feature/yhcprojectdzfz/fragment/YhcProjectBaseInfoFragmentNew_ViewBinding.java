/*
 * Links YhcProjectBaseInfoFragmentNew's view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each id in source with Utils.findRequiredViewAsType, which
 * fails if a view is missing or of the wrong type, and the field name it is given is used in that
 * error. unbind sets every field back to null and can be called only once.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null marks that unbind has already run.
   */
  private YhcProjectBaseInfoFragmentNew target;

  public YhcProjectBaseInfoFragmentNew_ViewBinding(final YhcProjectBaseInfoFragmentNew target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_xmmc, "field 'xmmc'", TextView.class);
    target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_lxbm, "field 'lxbm'", TextView.class);
    target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_lxmc, "field 'lxmc'", TextView.class);
    target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_szqx, "field 'szqx'", TextView.class);
    target.qdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_qdzh, "field 'qdzh'", TextView.class);
    target.zdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_zdzh, "field 'zdzh'", TextView.class);
    target.zhlx = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_zhlx, "field 'zhlx'", TextView.class);
    target.fxdid = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_fxdid, "field 'fxdid'", TextView.class);
    target.fxdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_fxdj, "field 'fxdj'", TextView.class);
    target.jfxdnd = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_jfxdnd, "field 'jfxdnd'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_note, "field 'note'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBaseInfoFragmentNew target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the throw above.
    this.target = null;

    target.refreshLayout = null;
    // Once xmmc is null, getBaseInfo in the fragment stores fetched data but skips rendering it.
    target.xmmc = null;
    target.lxbm = null;
    target.lxmc = null;
    target.szqx = null;
    target.qdzh = null;
    target.zdzh = null;
    target.zhlx = null;
    target.fxdid = null;
    target.fxdj = null;
    target.jfxdnd = null;
    target.note = null;
    target.edit = null;
  }
}
