/*
 * Attaches the views of one inflated layout to the fields of a YhcProjectBaseInfoFragmentNew and
 * later detaches them. The constructor looks up each view by its resource id in the given root
 * view and writes it straight into the fragment's field. The fragment can therefore use those
 * fields only after this object has been built. unbind reverses the work by setting each of those
 * fields back to null, and it may run only once per binding object.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectBaseInfoFragmentNew target;

  public YhcProjectBaseInfoFragmentNew_ViewBinding(YhcProjectBaseInfoFragmentNew target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id, checks the found view against the
    // given class and stores it. ButterKnife's required lookup throws an IllegalStateException
    // quoting the description string, such as field 'refreshLayout', if the id is absent or the
    // view is of another type. A layout missing any of these ids therefore fails here rather than
    // on later use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The 24 TextView fields from xmmc to edit follow one pattern: each id has the
    // yhc_project_wqgz_new_baseinfo_ prefix and ends in the field's own name, so the field xmmc
    // comes from the id ending in _xmmc.
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_xmmc, "field 'xmmc'", TextView.class);
    target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_lxbm, "field 'lxbm'", TextView.class);
    target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_lxmc, "field 'lxmc'", TextView.class);
    target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_szqx, "field 'szqx'", TextView.class);
    target.qlmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlmc, "field 'qlmc'", TextView.class);
    target.qlbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlbm, "field 'qlbm'", TextView.class);
    target.qlzxzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlzxzh, "field 'qlzxzh'", TextView.class);
    target.jsdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_jsdj, "field 'jsdj'", TextView.class);
    target.qlqc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlqc, "field 'qlqc'", TextView.class);
    target.kjzc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_kjzc, "field 'kjzc'", TextView.class);
    target.dkzdkj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_dkzdkj, "field 'dkzdkj'", TextView.class);
    target.kjzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_kjzh, "field 'kjzh'", TextView.class);
    target.qlqk = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlqk, "field 'qlqk'", TextView.class);
    target.qmjk = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qmjk, "field 'qmjk'", TextView.class);
    target.xmyz = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_xmyz, "field 'xmyz'", TextView.class);
    target.sfxylx = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_sfxylx, "field 'sfxylx'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_note, "field 'note'", TextView.class);
    target.kjfl = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_kjfl, "field 'kjfl'", TextView.class);
    target.jsxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_jsxz, "field 'jsxz'", TextView.class);
    target.pfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_pfj, "field 'pfj'", TextView.class);
    target.jsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_jsj, "field 'jsj'", TextView.class);
    target.sfnrwqgz = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_sfnrwqgz, "field 'sfnrwqgz'", TextView.class);
    target.wqrknd = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_wqrknd, "field 'wqrknd'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBaseInfoFragmentNew target = this.target;
    // The null check works on a local copy of target taken before it is cleared, so a second call
    // finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the bound views be garbage collected while the fragment object
    // lives on. After this point, any read of these fields in the fragment sees null.
    target.refreshLayout = null;
    target.xmmc = null;
    target.lxbm = null;
    target.lxmc = null;
    target.szqx = null;
    target.qlmc = null;
    target.qlbm = null;
    target.qlzxzh = null;
    target.jsdj = null;
    target.qlqc = null;
    target.kjzc = null;
    target.dkzdkj = null;
    target.kjzh = null;
    target.qlqk = null;
    target.qmjk = null;
    target.xmyz = null;
    target.sfxylx = null;
    target.note = null;
    target.kjfl = null;
    target.jsxz = null;
    target.pfj = null;
    target.jsj = null;
    target.sfnrwqgz = null;
    target.wqrknd = null;
    target.edit = null;
  }
}
