/*
 * Binds the twenty-one views of YhcProjectBaseInfoEditFragment to its fields by id and clears them
 * on unbind. Most inputs are bound as EditText, several only as TextView, and the title bar as
 * CommonTitleBarView. The constructor must run before the fragment touches these fields, and
 * unbind may run only once.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoEditFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; whether it is null tells unbind if the bindings
   * are still live.
   */
  private YhcProjectBaseInfoEditFragment target;

  public YhcProjectBaseInfoEditFragment_ViewBinding(YhcProjectBaseInfoEditFragment target,
      View source) {
    this.target = target;

    // Each field is filled by looking up its id in source and casting to the given class. A
    // missing id, or a view of another class, raises an exception whose message names the field.
    // Because the target's fields are written directly, they cannot be private.
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_xmmc_edit, "field 'xmmc'", EditText.class);
    target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_lxbm_edit, "field 'lxbm'", EditText.class);
    target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_lxmc_edit, "field 'lxmc'", EditText.class);
    // Bound as TextView, like jsdj, ssxz, jfxz, jfxdnd, sfxylx and qllx, so the fragment can use
    // only TextView methods on them even where the id ends in _edit. An EditText under such an id
    // would still bind, since EditText is a TextView.
    target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_szqx_edit, "field 'szqx'", TextView.class);
    target.qlmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qlmc_edit, "field 'qlmc'", EditText.class);
    target.qlbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qlbm_edit, "field 'qlbm'", EditText.class);
    target.qlzxzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qlzxzh_edit, "field 'qlzxzh'", EditText.class);
    target.jsdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qljsdj_edit, "field 'jsdj'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_jd_edit, "field 'jd'", EditText.class);
    target.ssxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_ssxz_edit, "field 'ssxz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_wd_edit, "field 'wd'", EditText.class);
    target.dfzc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_dfzc_edit, "field 'dfzc'", EditText.class);
    target.bzzj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_bzzj_edit, "field 'bzzj'", EditText.class);
    target.jfxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_jfxz_edit, "field 'jfxz'", TextView.class);
    target.jfxdnd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_jfxdnd_edit, "field 'jfxdnd'", TextView.class);
    target.xmyz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_xmyz_edit, "field 'xmyz'", EditText.class);
    target.sfxylx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_sfxylx_edit, "field 'sfxylx'", TextView.class);
    target.qllx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qllx_edit, "field 'qllx'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_note_edit, "field 'note'", EditText.class);
    // The save control is bound as a TextView, so any TextView subclass under this id satisfies
    // the lookup.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_base_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBaseInfoEditFragment target = this.target;
    // A second unbind throws IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields are nulled in the order they were bound, so the fragment keeps no
    // reference to any view after unbind.
    target.xmmc = null;
    target.lxbm = null;
    target.lxmc = null;
    target.szqx = null;
    target.qlmc = null;
    target.qlbm = null;
    target.qlzxzh = null;
    target.jsdj = null;
    target.jd = null;
    target.ssxz = null;
    target.wd = null;
    target.dfzc = null;
    target.bzzj = null;
    target.jfxz = null;
    target.jfxdnd = null;
    target.xmyz = null;
    target.sfxylx = null;
    target.qllx = null;
    target.note = null;
    target.btnSave = null;
    target.mTitleBar = null;
  }
}
