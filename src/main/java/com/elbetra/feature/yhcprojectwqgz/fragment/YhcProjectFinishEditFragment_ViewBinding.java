/*
 * Connects seven views of YhcProjectFinishEditFragment, found by id in a root view, to its fields:
 * a title bar, a text view and an edit text for the form values, a save button and three image
 * RecyclerViews; unbind sets all of them back to null.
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

public class YhcProjectFinishEditFragment_ViewBinding implements Unbinder {
  private YhcProjectFinishEditFragment target;

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or holds a view of another
   * class under one, fails here with an exception that names the field.
   */
  public YhcProjectFinishEditFragment_ViewBinding(YhcProjectFinishEditFragment target,
      View source) {
    this.target = target;

    target.jjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_jjgsj_edit, "field 'jjgsj'", TextView.class);
    target.jgjsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_jgjsje_edit, "field 'jgjsje'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_finish_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // For the three lists, the view id and not the field name tells which list in the layout each
    // field holds.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_zljcbg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_ysbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.xcwgzpImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_xcwgzp_rv_list, "field 'xcwgzpImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectFinishEditFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jjgsj = null;
    target.jgjsje = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.xcwgzpImgRvList = null;
  }
}
