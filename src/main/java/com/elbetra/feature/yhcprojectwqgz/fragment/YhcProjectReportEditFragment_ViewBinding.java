/*
 * Binds the report edit fragment's views to its fields. The constructor finds each view in the
 * inflated source by resource id, casts it to the field's type and stores it on the target, and
 * unbind later clears all eight fields. Every lookup is required: findRequiredViewAsType throws
 * when an id is absent or its view has another type, and the message names the field.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectReportEditFragment_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; unbind sets it back to null so that a second call can
   * be detected.
   */
  private YhcProjectReportEditFragment target;

  public YhcProjectReportEditFragment_ViewBinding(YhcProjectReportEditFragment target,
      View source) {
    this.target = target;

    target.bpqssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_report_bpqssj_edit, "field 'bpqssj'", TextView.class);
    target.sjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_report_sjpfsj_edit, "field 'sjpfsj'", TextView.class);
    target.pfwh = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_report_pfwh_edit, "field 'pfwh'", EditText.class);
    target.pfdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_report_pfdw_edit, "field 'pfdw'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_report_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_report_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_report_qswj_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_new_report_pfwj_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectReportEditFragment target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing, so each
    // binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so those views can
    // be collected once the fragment's view is destroyed.
    target.bpqssj = null;
    target.sjpfsj = null;
    target.pfwh = null;
    target.pfdw = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
  }
}
