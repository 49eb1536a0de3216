/*
 * Binds twenty views of YhcProjectBaseInfoEditFragment from the inflated layout: EditText fields
 * for typed values, TextView fields for the rest, a save control and a title bar. unbind releases
 * every one of them and marks the binding as spent, so a second call fails. The constructor has to
 * run before the fragment reads any of these fields, and the fragment must stop using them once
 * unbind has run.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoEditFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so the same binding cannot be
   * unbound twice.
   */
  private YhcProjectBaseInfoEditFragment target;

  public YhcProjectBaseInfoEditFragment_ViewBinding(YhcProjectBaseInfoEditFragment target,
      View source) {
    this.target = target;

    // Every id here shares one prefix. A lookup throws IllegalStateException when the layout lacks
    // the id or the view's class differs, and the quoted field description appears in the message.
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_xmmc_edit, "field 'xmmc'", EditText.class);
    target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_lxbm_edit, "field 'lxbm'", EditText.class);
    target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_lxmc_edit, "field 'lxmc'", EditText.class);
    // szqx is looked up as a TextView rather than an EditText, as are jsdj, ssxz, jfxz, jfxdnd,
    // sfxylx and sxjs below; changing the widget type of any of them in the layout means changing
    // the class passed here as well.
    target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_szqx_edit, "field 'szqx'", TextView.class);
    target.qdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_qdzh_edit, "field 'qdzh'", EditText.class);
    target.zdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_zdzh_edit, "field 'zdzh'", EditText.class);
    target.ssgm = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_ssgm_edit, "field 'ssgm'", EditText.class);
    target.jsdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_jsdj_edit, "field 'jsdj'", TextView.class);
    target.lmlx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_lmlx_edit, "field 'lmlx'", EditText.class);
    target.ssxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_ssxz_edit, "field 'ssxz'", TextView.class);
    target.bzbz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_bzbz_edit, "field 'bzbz'", EditText.class);
    target.sjtz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_sjtz_edit, "field 'sjtz'", EditText.class);
    target.jfxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_jfxz_edit, "field 'jfxz'", TextView.class);
    target.jfxdnd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_jfxdnd_edit, "field 'jfxdnd'", TextView.class);
    target.xmyz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_xmyz_edit, "field 'xmyz'", EditText.class);
    target.sfxylx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_sfxylx_edit, "field 'sfxylx'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_note_edit, "field 'note'", EditText.class);
    target.sxjs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_sxjs_edit, "field 'sxjs'", TextView.class);
    // The save control is a TextView in the layout, so the fragment field must have a type that a
    // TextView can be assigned to.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_base_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBaseInfoEditFragment target = this.target;
    // The local copy keeps the fragment reachable for the field resets below, after the member is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in the same order they were bound; after this point every bound field on
    // the fragment is null.
    target.xmmc = null;
    target.lxbm = null;
    target.lxmc = null;
    target.szqx = null;
    target.qdzh = null;
    target.zdzh = null;
    target.ssgm = null;
    target.jsdj = null;
    target.lmlx = null;
    target.ssxz = null;
    target.bzbz = null;
    target.sjtz = null;
    target.jfxz = null;
    target.jfxdnd = null;
    target.xmyz = null;
    target.sfxylx = null;
    target.note = null;
    target.sxjs = null;
    target.btnSave = null;
    target.mTitleBar = null;
  }
}
