/*
 * Binds the 25 views of YhcProjectBaseInfoEditFragment's edit form into its fields and sets them
 * all back to null on unbind. Of these, 14 are EditText inputs and 10 are TextView, the save
 * button among them, and one is the CommonTitleBarView title bar.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoEditFragment_ViewBinding implements Unbinder {
  private YhcProjectBaseInfoEditFragment target;

  /**
   * Each required lookup throws an IllegalStateException when the id is absent or the cast fails.
   * A layout edit that drops or retypes any of these 25 views therefore breaks the form as soon as
   * it is bound.
   */
  public YhcProjectBaseInfoEditFragment_ViewBinding(YhcProjectBaseInfoEditFragment target,
      View source) {
    this.target = target;

    // The third argument only names the field in that exception message.
    target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_xmmc_edit, "field 'xmmc'", EditText.class);
    target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_lxbm_edit, "field 'lxbm'", EditText.class);
    target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_lxmc_edit, "field 'lxmc'", EditText.class);
    // This and several other fields are typed TextView rather than EditText. Because EditText
    // extends TextView, either widget in the layout passes the cast, but the fragment sees only
    // the TextView API through these fields.
    target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_szqx_edit, "field 'szqx'", TextView.class);
    target.kjfl = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_kjfl_edit, "field 'kjfl'", TextView.class);
    target.qlmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlmc_edit, "field 'qlmc'", TextView.class);
    target.qlbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlbm_edit, "field 'qlbm'", TextView.class);
    target.qlzxzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlzxzh_edit, "field 'qlzxzh'", EditText.class);
    target.qlqc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlqc_edit, "field 'qlqc'", EditText.class);
    target.kjzc = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_kjzc_edit, "field 'kjzc'", EditText.class);
    target.dkzdkj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_dkzdkj_edit, "field 'dkzdkj'", EditText.class);
    target.kjzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_kjzh_edit, "field 'kjzh'", EditText.class);
    target.qlqk = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qlqk_edit, "field 'qlqk'", EditText.class);
    target.qmjk = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_qmjk_edit, "field 'qmjk'", EditText.class);
    target.jsxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_jsxz_edit, "field 'jsxz'", TextView.class);
    target.pfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_pfj_edit, "field 'pfj'", EditText.class);
    target.xmyz = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_xmyz_edit, "field 'xmyz'", EditText.class);
    target.sfxylx = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_sfxylx_edit, "field 'sfxylx'", TextView.class);
    target.jsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_jsj_edit, "field 'jsj'", EditText.class);
    target.sfnrwqgz = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_sfnrwqgz_edit, "field 'sfnrwqgz'", TextView.class);
    target.lxjsdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_lxjsdj_edit, "field 'lxjsdj'", TextView.class);
    target.wqrknd = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_wqrknd_edit, "field 'wqrknd'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_note_edit, "field 'note'", EditText.class);
    // The save button is bound as a plain TextView; no click handling is attached here.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_baseinfo_edit_save, "field 'btnSave'", TextView.class);
    // The title bar is the only custom view type bound in this form.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_base_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  /**
   * After this returns, every form field on the fragment is null, so code that reads them later
   * gets null.
   */
  @Override
  public void unbind() {
    YhcProjectBaseInfoEditFragment target = this.target;
    // Fails on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.xmmc = null;
    target.lxbm = null;
    target.lxmc = null;
    target.szqx = null;
    target.kjfl = null;
    target.qlmc = null;
    target.qlbm = null;
    target.qlzxzh = null;
    target.qlqc = null;
    target.kjzc = null;
    target.dkzdkj = null;
    target.kjzh = null;
    target.qlqk = null;
    target.qmjk = null;
    target.jsxz = null;
    target.pfj = null;
    target.xmyz = null;
    target.sfxylx = null;
    target.jsj = null;
    target.sfnrwqgz = null;
    target.lxjsdj = null;
    target.wqrknd = null;
    target.note = null;
    target.btnSave = null;
    target.mTitleBar = null;
  }
}
