package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectFinishEditFragment_ViewBinding implements Unbinder {
  private YhcProjectFinishEditFragment target;

  public YhcProjectFinishEditFragment_ViewBinding(YhcProjectFinishEditFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_finish_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.jjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_jjgsj_edit, "field 'jjgsj'", TextView.class);
    target.xcwgzpImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_xcwgzp_rv_list, "field 'xcwgzpImgRvList'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_finish_edit_save, "field 'btnSave'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectFinishEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.jjgsj = null;
    target.xcwgzpImgRvList = null;
    target.btnSave = null;
  }
}
