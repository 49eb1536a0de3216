/*
 * Butter Knife binding for the base-info edit fragment. The constructor looks up each annotated
 * view by id in the inflated layout and assigns it to the fragment's field. unbind clears those
 * fields again and can run only once per binding.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoEditFragment_ViewBinding implements Unbinder {
  private YhcProjectBaseInfoEditFragment target;

  public YhcProjectBaseInfoEditFragment_ViewBinding(YhcProjectBaseInfoEditFragment target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent or the view
    // has another type, so a layout change surfaces here rather than as a null later.
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_xmmc_edit, "field 'xmmc'", EditText.class);
    target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_lxbm_edit, "field 'lxbm'", EditText.class);
    target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_lxmc_edit, "field 'lxmc'", EditText.class);
    target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_szqx_edit, "field 'szqx'", TextView.class);
    target.qdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_qdzh_edit, "field 'qdzh'", EditText.class);
    target.zdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_zdzh_edit, "field 'zdzh'", EditText.class);
    target.zhlx = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_zhlx_edit, "field 'zhlx'", EditText.class);
    target.fxdid = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_fxdid_edit, "field 'fxdid'", EditText.class);
    target.fxdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_fxdj_edit, "field 'fxdj'", TextView.class);
    target.jfxdnd = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_jfxdnd_edit, "field 'jfxdnd'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_note_edit, "field 'note'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_baseinfo_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_base_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBaseInfoEditFragment target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree so those
    // views can be collected.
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
    target.btnSave = null;
    target.mTitleBar = null;
  }
}
