package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectAddJdqkFragment_ViewBinding implements Unbinder {
  private YhcProjectAddJdqkFragment target;

  public YhcProjectAddJdqkFragment_ViewBinding(YhcProjectAddJdqkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // every field is non-null after binding.
    target.djsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_djsj_edit, "field 'djsj'", TextView.class);
    target.xxjd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_xxjd_edit, "field 'xxjd'", EditText.class);
    target.dyjacz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_dyjacz_edit, "field 'dyjacz'", EditText.class);
    target.dyztz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_dyztz_edit, "field 'dyztz'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_add_jdqk_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_jdfj_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectAddJdqkFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so the fragment does not hold them after its view is gone.
    target.djsj = null;
    target.xxjd = null;
    target.dyjacz = null;
    target.dyztz = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
  }
}
