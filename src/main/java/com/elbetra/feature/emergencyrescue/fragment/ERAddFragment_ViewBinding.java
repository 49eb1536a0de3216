/*
 * Connects an ERAddFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view under its resource id in the source view, checks it against the
 * expected class, and stores it straight into the matching fragment field, so those fields must
 * stay non-private. unbind reverses this by nulling the same fields. The constructor has to run
 * after the layout is inflated and before the fragment touches any of these fields, and unbind
 * should run once the fragment's views go away.
 */
package com.elbetra.feature.emergencyrescue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ERAddFragment_ViewBinding implements Unbinder {
  private ERAddFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field, using the quoted description, when
   * the id is missing from the layout or the view is of another type. A layout change that drops
   * or retypes one of these views therefore fails here at bind time rather than later with a null
   * field.
   */
  public ERAddFragment_ViewBinding(ERAddFragment target, View source) {
    this.target = target;

    // The refresh layout is typed to the RefreshLayout interface rather than a concrete class, so
    // any implementation placed under this id is accepted.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mrNameTxt = Utils.findRequiredViewAsType(source, R.id.er_road_name_txt, "field 'mrNameTxt'", TextView.class);
    target.mReqLocationTxt = Utils.findRequiredViewAsType(source, R.id.er_reqLocation_txt, "field 'mReqLocationTxt'", TextView.class);
    target.mEditQdzh = Utils.findRequiredViewAsType(source, R.id.er_qdzh_edit, "field 'mEditQdzh'", EditText.class);
    target.mEditZdzh = Utils.findRequiredViewAsType(source, R.id.er_zdzh_edit, "field 'mEditZdzh'", EditText.class);
    target.mTxtXlfx = Utils.findRequiredViewAsType(source, R.id.er_xlfx_txt, "field 'mTxtXlfx'", TextView.class);
    target.mEditSjbh = Utils.findRequiredViewAsType(source, R.id.er_event_number_edit, "field 'mEditSjbh'", EditText.class);
    target.mEditDjr = Utils.findRequiredViewAsType(source, R.id.er_djr_edit, "field 'mEditDjr'", EditText.class);
    target.mTxtDjsj = Utils.findRequiredViewAsType(source, R.id.er_djsj_txt, "field 'mTxtDjsj'", TextView.class);
    target.mTxtSjlx = Utils.findRequiredViewAsType(source, R.id.er_sjlx_txt, "field 'mTxtSjlx'", TextView.class);
    target.mEditSjmc = Utils.findRequiredViewAsType(source, R.id.er_sjmc_edit, "field 'mEditSjmc'", EditText.class);
    target.mEditHhsl = Utils.findRequiredViewAsType(source, R.id.er_hhsl_edit, "field 'mEditHhsl'", EditText.class);
    target.mEditSjwz = Utils.findRequiredViewAsType(source, R.id.er_sjwz_edit, "field 'mEditSjwz'", EditText.class);
    target.mEditDw = Utils.findRequiredViewAsType(source, R.id.er_dw_edit, "field 'mEditDw'", EditText.class);
    target.mTxtFsjj = Utils.findRequiredViewAsType(source, R.id.er_fssj_txt, "field 'mTxtFsjj'", TextView.class);
    target.mTxtJjcd = Utils.findRequiredViewAsType(source, R.id.er_jjcd_txt, "field 'mTxtJjcd'", TextView.class);
    target.mTxtYjya = Utils.findRequiredViewAsType(source, R.id.er_yjya_txt, "field 'mTxtYjya'", TextView.class);
    target.mTxtClsj = Utils.findRequiredViewAsType(source, R.id.er_clsj_txt, "field 'mTxtClsj'", TextView.class);
    target.mEditFzr = Utils.findRequiredViewAsType(source, R.id.er_fzr_edit, "field 'mEditFzr'", EditText.class);
    target.mEditClbfms = Utils.findRequiredViewAsType(source, R.id.er_clbfms_edit, "field 'mEditClbfms'", EditText.class);
    target.mTxtSbzt = Utils.findRequiredViewAsType(source, R.id.er_sbzt_txt, "field 'mTxtSbzt'", TextView.class);
    target.mTxtClzt = Utils.findRequiredViewAsType(source, R.id.er_clzt_txt, "field 'mTxtClzt'", TextView.class);
    target.mTxtSbrq = Utils.findRequiredViewAsType(source, R.id.er_sbrq_txt, "field 'mTxtSbrq'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.er_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before resetting the fields makes a second call fail with the exception
    // below instead of repeating the work. Nulling each field drops the fragment's hold on the old
    // view tree, so that tree can be collected while the fragment itself lives on.
    ERAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mrNameTxt = null;
    target.mReqLocationTxt = null;
    target.mEditQdzh = null;
    target.mEditZdzh = null;
    target.mTxtXlfx = null;
    target.mEditSjbh = null;
    target.mEditDjr = null;
    target.mTxtDjsj = null;
    target.mTxtSjlx = null;
    target.mEditSjmc = null;
    target.mEditHhsl = null;
    target.mEditSjwz = null;
    target.mEditDw = null;
    target.mTxtFsjj = null;
    target.mTxtJjcd = null;
    target.mTxtYjya = null;
    target.mTxtClsj = null;
    target.mEditFzr = null;
    target.mEditClbfms = null;
    target.mTxtSbzt = null;
    target.mTxtClzt = null;
    target.mTxtSbrq = null;
    target.mTitleBar = null;
  }
}
