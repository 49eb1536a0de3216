/*
 * Connects the 29 view fields of CodeforHelpDetailFragment to views under a given root by resource
 * id, and disconnects them again. The constructor stores the fragment, then assigns each field
 * through Utils.findRequiredViewAsType. That call requires the id to be present with the stated
 * type and names the field in its error otherwise. unbind clears the same fields in the same order
 * and drops the stored fragment, so each binding can be released only once.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CodeforHelpDetailFragment_ViewBinding implements Unbinder {
  private CodeforHelpDetailFragment target;

  public CodeforHelpDetailFragment_ViewBinding(CodeforHelpDetailFragment target, View source) {
    this.target = target;

    // The ids cfh_detail_title_bar, cfh_detail_img_rv_list, cfh_detail_img_no_data and
    // cfh_detail_czimg_rv_list are also looked up by CodeforHelpXCCZFragment_ViewBinding, so the
    // root view of each of the two fragments must contain them.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cfh_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mImgRvList = Utils.findRequiredViewAsType(source, R.id.cfh_detail_img_rv_list, "field 'mImgRvList'", RecyclerView.class);
    target.mTxtImgNoData = Utils.findRequiredViewAsType(source, R.id.cfh_detail_img_no_data, "field 'mTxtImgNoData'", TextView.class);
    // This field is called status, without the m prefix the others use, and both the lookup and
    // the clearing in unbind refer to it by that exact name.
    target.status = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_status_tv, "field 'status'", TextView.class);
    target.mTxtSgfswz = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_sgfswz_txt, "field 'mTxtSgfswz'", TextView.class);
    target.mTxtSlbh = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_slbh_txt, "field 'mTxtSlbh'", TextView.class);
    target.mTxtQzsj = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_qzsj_txt, "field 'mTxtQzsj'", TextView.class);
    target.mTxtTel = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_tel_txt, "field 'mTxtTel'", TextView.class);
    target.mTxtSglx = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_sglx_txt, "field 'mTxtSglx'", TextView.class);
    target.mTxtYwrysw = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_ywrysw_txt, "field 'mTxtYwrysw'", TextView.class);
    target.mTxtSwrs = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_swrs_txt, "field 'mTxtSwrs'", TextView.class);
    target.mTxtXcsj = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_xcsj_txt, "field 'mTxtXcsj'", TextView.class);
    target.mTxtKcsj = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_kcsj_txt, "field 'mTxtKcsj'", TextView.class);
    target.mTxtHcsj = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_hcsj_txt, "field 'mTxtHcsj'", TextView.class);
    target.mTxtMz = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_mz_txt, "field 'mTxtMz'", TextView.class);
    target.mTxtHcyzwz = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_hcyzwz_txt, "field 'mTxtHcyzwz'", TextView.class);
    target.mTxtWhsj = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_whsj_txt, "field 'mTxtWhsj'", TextView.class);
    // The field mTxtWhyzwz is filled from the id cfh_wsl_detial_wfyzwz_txt, so renaming either the
    // field or the id must keep this pairing, and the quoted field name must change with it.
    target.mTxtWhyzwz = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_wfyzwz_txt, "field 'mTxtWhyzwz'", TextView.class);
    target.mTxtNote = Utils.findRequiredViewAsType(source, R.id.cfh_wsl_detial_note_txt, "field 'mTxtNote'", TextView.class);
    // Apart from the title bar and the two RecyclerViews, mLinCzxx is the only field that is not a
    // TextView; it is bound as a LinearLayout.
    target.mLinCzxx = Utils.findRequiredViewAsType(source, R.id.czxx_ll, "field 'mLinCzxx'", LinearLayout.class);
    target.mTxtXccz = Utils.findRequiredViewAsType(source, R.id.xccz_txt, "field 'mTxtXccz'", TextView.class);
    target.mTxtYwcl = Utils.findRequiredViewAsType(source, R.id.ywcl_txt, "field 'mTxtYwcl'", TextView.class);
    target.mTxtFptr = Utils.findRequiredViewAsType(source, R.id.fptr_txt, "field 'mTxtFptr'", TextView.class);
    // From here the ids switch from the cfh_wsl_detial prefix to cfh_ysl_detial. One inflated root
    // therefore carries views from both id groups, and every one of them must be present for the
    // constructor to finish.
    target.mTxtQrsj = Utils.findRequiredViewAsType(source, R.id.cfh_ysl_detial_qrsj_txt, "field 'mTxtQrsj'", TextView.class);
    target.mTxtClr = Utils.findRequiredViewAsType(source, R.id.cfh_ysl_detial_clr_txt, "field 'mTxtClr'", TextView.class);
    target.mTxtClrDh = Utils.findRequiredViewAsType(source, R.id.cfh_ysl_detial_clrdh_txt, "field 'mTxtClrDh'", TextView.class);
    target.mTxtCzqk = Utils.findRequiredViewAsType(source, R.id.cfh_ysl_detial_czqk_txt, "field 'mTxtCzqk'", TextView.class);
    target.mCzImgRvList = Utils.findRequiredViewAsType(source, R.id.cfh_detail_czimg_rv_list, "field 'mCzImgRvList'", RecyclerView.class);
    target.mTxtCzImgNoData = Utils.findRequiredViewAsType(source, R.id.cfh_detail_czimg_no_data, "field 'mTxtCzImgNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeforHelpDetailFragment target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mImgRvList = null;
    target.mTxtImgNoData = null;
    target.status = null;
    target.mTxtSgfswz = null;
    target.mTxtSlbh = null;
    target.mTxtQzsj = null;
    target.mTxtTel = null;
    target.mTxtSglx = null;
    target.mTxtYwrysw = null;
    target.mTxtSwrs = null;
    target.mTxtXcsj = null;
    target.mTxtKcsj = null;
    target.mTxtHcsj = null;
    target.mTxtMz = null;
    target.mTxtHcyzwz = null;
    target.mTxtWhsj = null;
    target.mTxtWhyzwz = null;
    target.mTxtNote = null;
    target.mLinCzxx = null;
    target.mTxtXccz = null;
    target.mTxtYwcl = null;
    target.mTxtFptr = null;
    target.mTxtQrsj = null;
    target.mTxtClr = null;
    target.mTxtClrDh = null;
    target.mTxtCzqk = null;
    target.mCzImgRvList = null;
    target.mTxtCzImgNoData = null;
  }
}
