/*
 * Binds eight views of YhcProjectReportEditFragment from the given root view: five TextViews, one
 * EditText, the title bar and two RecyclerViews. It clears them in unbind(), which may run only
 * once.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectReportEditFragment_ViewBinding implements Unbinder {
  private YhcProjectReportEditFragment target;

  public YhcProjectReportEditFragment_ViewBinding(YhcProjectReportEditFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class. Once this
    // constructor returns, the fragment can rely on all eight fields.
    target.bpqssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_bpqssj_edit, "field 'bpqssj'", TextView.class);
    target.sjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_sjpfsj_edit, "field 'sjpfsj'", TextView.class);
    target.pfwhtime = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwhtime_edit, "field 'pfwhtime'", TextView.class);
    target.pfwh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwh_edit, "field 'pfwh'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_report_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // Field names and ids do not share prefixes here: sjhtImgRvList takes the qswj list and
    // sjwjImgRvList takes the pfwj list.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_qswj_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwj_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectReportEditFragment target = this.target;
    // A second unbind() throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bpqssj = null;
    target.sjpfsj = null;
    target.pfwhtime = null;
    target.pfwh = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
  }
}
