/*
 * Attaches YhcProjectBuildEditFragment's input, list and title-bar fields to the views under
 * source, by id and expected type, and clears them on unbind. Each of the 17 fields assigned in
 * the constructor is set back to null in unbind. target is nulled first, so a second unbind
 * throws.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBuildEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private YhcProjectBuildEditFragment target;

  /**
   * Any missing id, or a view whose type cannot be cast to the field's type, raises an error
   * naming the field. The layout and these ids must change together.
   */
  public YhcProjectBuildEditFragment_ViewBinding(YhcProjectBuildEditFragment target, View source) {
    this.target = target;

    target.zjdwmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zjdwmc_edit, "field 'zjdwmc'", EditText.class);
    target.zdLinearLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zd_linear, "field 'zdLinearLayout'", LinearLayout.class);
    // These two ids end in _edit but are cast to TextView. An EditText in the layout still passes,
    // because EditText extends TextView.
    target.sfysryssgzd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_sfysryssgzd_edit, "field 'sfysryssgzd'", TextView.class);
    target.fwsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_fwsx_edit, "field 'fwsx'", TextView.class);
    target.zddz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zddz_edit, "field 'zddz'", EditText.class);
    target.zdrs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zdrs_edit, "field 'zdrs'", EditText.class);
    target.yjxxcdr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_yjxxcdr_edit, "field 'yjxxcdr'", EditText.class);
    target.yjxxcddh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_yjxxcddh_edit, "field 'yjxxcddh'", EditText.class);
    target.sgzdaqcs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_sgzdaqcs_edit, "field 'sgzdaqcs'", EditText.class);
    // btnSave is bound as a TextView, so the layout may use any TextView subclass for it.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_build_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The field name and the id differ here; renaming either side requires updating this lookup.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_kgl_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.jldwfjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_jldwfj_rv_list, "field 'jldwfjImgRvList'", RecyclerView.class);
    target.zljdsxImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zljdsx_rv_list, "field 'zljdsxImgRvList'", RecyclerView.class);
    target.fwpgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_fwpg_rv_list, "field 'fwpgImgRvList'", RecyclerView.class);
    target.ctxlpgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_ctxlpg_rv_list, "field 'ctxlpgImgRvList'", RecyclerView.class);
    target.yjyaImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_yjya_rv_list, "field 'yjyaImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBuildEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zjdwmc = null;
    target.zdLinearLayout = null;
    target.sfysryssgzd = null;
    target.fwsx = null;
    target.zddz = null;
    target.zdrs = null;
    target.yjxxcdr = null;
    target.yjxxcddh = null;
    target.sgzdaqcs = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.jldwfjImgRvList = null;
    target.zljdsxImgRvList = null;
    target.fwpgImgRvList = null;
    target.ctxlpgImgRvList = null;
    target.yjyaImgRvList = null;
  }
}
