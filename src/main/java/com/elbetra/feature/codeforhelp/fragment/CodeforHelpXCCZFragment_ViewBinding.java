/*
 * Connects the 21 view fields of CodeforHelpXCCZFragment to views under a given root by resource
 * id, and disconnects them again. The constructor stores the fragment and assigns each field
 * through Utils.findRequiredViewAsType. That call requires the id to exist with the stated type,
 * whether title bar, RecyclerView, TextView, RadioGroup or EditText, and it names the field in its
 * error otherwise. unbind clears the same fields and the stored fragment.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CodeforHelpXCCZFragment_ViewBinding implements Unbinder {
  private CodeforHelpXCCZFragment target;

  public CodeforHelpXCCZFragment_ViewBinding(CodeforHelpXCCZFragment target, View source) {
    this.target = target;

    // These first three ids, and cfh_detail_czimg_rv_list below, are the same ones
    // CodeforHelpDetailFragment_ViewBinding looks up, so a layout for either fragment must declare
    // them under these names.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cfh_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mImgRvList = Utils.findRequiredViewAsType(source, R.id.cfh_detail_img_rv_list, "field 'mImgRvList'", RecyclerView.class);
    target.mTxtImgNoData = Utils.findRequiredViewAsType(source, R.id.cfh_detail_img_no_data, "field 'mTxtImgNoData'", TextView.class);
    target.mTxtSetLoc = Utils.findRequiredViewAsType(source, R.id.code_for_help_set_loc_tv, "field 'mTxtSetLoc'", TextView.class);
    target.mTxtLoc = Utils.findRequiredViewAsType(source, R.id.code_for_help_loc_tv, "field 'mTxtLoc'", TextView.class);
    // Three RadioGroups (mRgSglx, mRgRysw, mRgMzkz) and nine EditTexts are bound here. This class
    // only assigns and clears the references; it reads no selections or text.
    target.mRgSglx = Utils.findRequiredViewAsType(source, R.id.code_for_help_sglx_rg, "field 'mRgSglx'", RadioGroup.class);
    target.mRgRysw = Utils.findRequiredViewAsType(source, R.id.code_for_help_rysw_rg, "field 'mRgRysw'", RadioGroup.class);
    target.mEditSwrs = Utils.findRequiredViewAsType(source, R.id.code_for_help_swrs_edit, "field 'mEditSwrs'", EditText.class);
    target.mEditXcsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_xcsl_edit, "field 'mEditXcsl'", EditText.class);
    target.mEditKcsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_kcsl_edit, "field 'mEditKcsl'", EditText.class);
    target.mEditHcsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_hcsl_edit, "field 'mEditHcsl'", EditText.class);
    target.mRgMzkz = Utils.findRequiredViewAsType(source, R.id.code_for_help_mzkz_rg, "field 'mRgMzkz'", RadioGroup.class);
    target.mEditWhcsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_whcsl_edit, "field 'mEditWhcsl'", EditText.class);
    target.mEditHcYzwz = Utils.findRequiredViewAsType(source, R.id.code_for_help_hcyzwz_edit, "field 'mEditHcYzwz'", EditText.class);
    target.mEditWhcYzwz = Utils.findRequiredViewAsType(source, R.id.code_for_help_whcyzwz_edit, "field 'mEditWhcYzwz'", EditText.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.code_for_help_bz_edit, "field 'mEditBz'", EditText.class);
    target.mEditCzqk = Utils.findRequiredViewAsType(source, R.id.code_for_help_czqk_edit, "field 'mEditCzqk'", EditText.class);
    target.mCzImgRvList = Utils.findRequiredViewAsType(source, R.id.cfh_detail_czimg_rv_list, "field 'mCzImgRvList'", RecyclerView.class);
    // Only this id carries the emergency_detail prefix. The lookup still succeeds as long as the
    // inflated root contains a TextView with that id.
    target.mTxtQzrdh = Utils.findRequiredViewAsType(source, R.id.emergency_detail_qzrdh_txt, "field 'mTxtQzrdh'", TextView.class);
    target.mTxtSave = Utils.findRequiredViewAsType(source, R.id.code_for_help_save_txt, "field 'mTxtSave'", TextView.class);
    target.mTxtFinish = Utils.findRequiredViewAsType(source, R.id.code_for_help_finish_txt, "field 'mTxtFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeforHelpXCCZFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException rather
    // than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mImgRvList = null;
    target.mTxtImgNoData = null;
    target.mTxtSetLoc = null;
    target.mTxtLoc = null;
    target.mRgSglx = null;
    target.mRgRysw = null;
    target.mEditSwrs = null;
    target.mEditXcsl = null;
    target.mEditKcsl = null;
    target.mEditHcsl = null;
    target.mRgMzkz = null;
    target.mEditWhcsl = null;
    target.mEditHcYzwz = null;
    target.mEditWhcYzwz = null;
    target.mEditBz = null;
    target.mEditCzqk = null;
    target.mCzImgRvList = null;
    target.mTxtQzrdh = null;
    target.mTxtSave = null;
    target.mTxtFinish = null;
  }
}
