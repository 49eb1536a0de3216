/*
 * Binds twenty-three view fields of a DeviceFaultRegFragment to views located by id under a root
 * view: title bar, text views, two linear layouts, a radio group and a picture list. The
 * constructor must run before the fragment touches these fields, and unbind sets them all back to
 * null. Each lookup uses Utils.findRequiredViewAsType, which throws when an id is missing from the
 * layout or its view has an unrelated class. The binding holds the fragment until unbind runs, and
 * unbind may be called only once per instance.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DeviceFaultRegFragment_ViewBinding implements Unbinder {
  private DeviceFaultRegFragment target;

  /**
   * source must be the root that contains every one of the twenty-three ids; a failed lookup
   * throws partway through, leaving earlier fields bound and later ones untouched, so the fragment
   * should not use any field if construction fails.
   */
  public DeviceFaultRegFragment_ViewBinding(DeviceFaultRegFragment target, View source) {
    this.target = target;

    // Several ids here, such as rcjc_add_title_bar and rcjc_save_txt, are also bound in
    // DeviceRepairChooseFaultFragment_ViewBinding; each binding looks them up only under its own
    // source, so the same id in two layouts does not clash.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvDjr = Utils.findRequiredViewAsType(source, R.id.rcjc_bz_ed, "field 'mTvDjr'", TextView.class);
    target.mTvRegOrg = Utils.findRequiredViewAsType(source, R.id.rcjc_org_txt, "field 'mTvRegOrg'", TextView.class);
    target.mLlBaseData = Utils.findRequiredViewAsType(source, R.id.base_data_ll, "field 'mLlBaseData'", LinearLayout.class);
    target.mTvDjsj = Utils.findRequiredViewAsType(source, R.id.rcjc_start_time_txt, "field 'mTvDjsj'", TextView.class);
    target.mRgSbsjly = Utils.findRequiredViewAsType(source, R.id.sbsjly_rg, "field 'mRgSbsjly'", RadioGroup.class);
    target.mTvSbfl = Utils.findRequiredViewAsType(source, R.id.rcjc_sbfl_txt, "field 'mTvSbfl'", TextView.class);
    target.mTvSbgs = Utils.findRequiredViewAsType(source, R.id.rcjc_sbgs_txt, "field 'mTvSbgs'", TextView.class);
    target.mTvSbh = Utils.findRequiredViewAsType(source, R.id.rcjc_sbh_txt, "field 'mTvSbh'", TextView.class);
    target.mTvSbmc = Utils.findRequiredViewAsType(source, R.id.rcjc_sbmc_txt, "field 'mTvSbmc'", TextView.class);
    target.mTvSbzt = Utils.findRequiredViewAsType(source, R.id.rcjc_sbzt_txt, "field 'mTvSbzt'", TextView.class);
    target.mTvGzlx = Utils.findRequiredViewAsType(source, R.id.rcjc_gzlx_txt, "field 'mTvGzlx'", TextView.class);
    target.mtvGzms = Utils.findRequiredViewAsType(source, R.id.rcjc_gzms_txt, "field 'mtvGzms'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.device_pic_rv, "field 'mRvPic'", RecyclerView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvNotin = Utils.findRequiredViewAsType(source, R.id.rcjc_not_in_txt, "field 'mTvNotin'", TextView.class);
    target.mTvResume = Utils.findRequiredViewAsType(source, R.id.rcjc_resume_txt, "field 'mTvResume'", TextView.class);
    target.mTvSbflTip = Utils.findRequiredViewAsType(source, R.id.rcjc_sbfl_tip_txt, "field 'mTvSbflTip'", TextView.class);
    target.mTvSbgsTip = Utils.findRequiredViewAsType(source, R.id.rcjc_sbgs_tip_txt, "field 'mTvSbgsTip'", TextView.class);
    target.mTvSbhTip = Utils.findRequiredViewAsType(source, R.id.rcjc_sbh_tip_txt, "field 'mTvSbhTip'", TextView.class);
    target.mLlGzbh = Utils.findRequiredViewAsType(source, R.id.gzbh_ll, "field 'mLlGzbh'", LinearLayout.class);
    target.mTvGzbh = Utils.findRequiredViewAsType(source, R.id.rcjc_gzbh_ed, "field 'mTvGzbh'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceFaultRegFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the stored target to null first is what makes the check above throw
    // IllegalStateException on a repeated unbind.
    this.target = null;

    // All twenty-three fields assigned in the constructor are cleared here; a field added to one
    // list and not the other either stays unbound or keeps its view after unbind.
    target.mTitleBarView = null;
    target.mTvDjr = null;
    target.mTvRegOrg = null;
    target.mLlBaseData = null;
    target.mTvDjsj = null;
    target.mRgSbsjly = null;
    target.mTvSbfl = null;
    target.mTvSbgs = null;
    target.mTvSbh = null;
    target.mTvSbmc = null;
    target.mTvSbzt = null;
    target.mTvGzlx = null;
    target.mtvGzms = null;
    target.mRvPic = null;
    target.mTvSave = null;
    target.mTvDel = null;
    target.mTvNotin = null;
    target.mTvResume = null;
    target.mTvSbflTip = null;
    target.mTvSbgsTip = null;
    target.mTvSbhTip = null;
    target.mLlGzbh = null;
    target.mTvGzbh = null;
  }
}
