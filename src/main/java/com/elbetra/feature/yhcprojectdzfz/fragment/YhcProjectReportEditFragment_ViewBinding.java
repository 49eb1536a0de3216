package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Binds the report edit screen's views. Each id must exist in the layout with the listed type, or
 * construction throws with the field name in the message.
 */
public class YhcProjectReportEditFragment_ViewBinding implements Unbinder {
  private YhcProjectReportEditFragment target;

  public YhcProjectReportEditFragment_ViewBinding(YhcProjectReportEditFragment target,
      View source) {
    this.target = target;

    // bpqssj, sjpfsj and pfwhtime are bound as TextView, while pfwh is an EditText. Changing a
    // widget in the layout means changing the class here and the field type in the fragment
    // together.
    target.bpqssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_bpqssj_edit, "field 'bpqssj'", TextView.class);
    target.sjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_sjpfsj_edit, "field 'sjpfsj'", TextView.class);
    target.pfwhtime = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwhtime_edit, "field 'pfwhtime'", TextView.class);
    target.pfwh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwh_edit, "field 'pfwh'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_report_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The RecyclerView ids (qswj, pfwj) do not match the field names, so match them by id, not by
    // name.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_qswj_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwj_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectReportEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw. The fields below are cleared so the
    // fragment stops referencing its views.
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
