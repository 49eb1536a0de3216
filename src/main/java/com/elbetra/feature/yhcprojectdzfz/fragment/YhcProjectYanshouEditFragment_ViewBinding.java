/*
 * Binds five view fields of the edit fragment to views found by ID in its inflated layout, failing
 * if a view is missing or of another type. unbind then clears those fields and the target, so a
 * second call throws.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectYanshouEditFragment_ViewBinding implements Unbinder {
  private YhcProjectYanshouEditFragment target;

  /**
   * Each lookup names its field in the error message, so a layout without that ID, or with a view
   * of another type, fails during binding.
   */
  public YhcProjectYanshouEditFragment_ViewBinding(YhcProjectYanshouEditFragment target,
      View source) {
    this.target = target;

    target.jsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_jsje_edit, "field 'jsje'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_yanshou_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_jgysbg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_yanshou_jgzljcbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectYanshouEditFragment target = this.target;
    // The target is cleared on the first call, so calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jsje = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
  }
}
