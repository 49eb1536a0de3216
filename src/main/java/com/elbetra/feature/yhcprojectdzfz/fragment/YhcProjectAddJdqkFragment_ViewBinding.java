/*
 * Binds the fragment's eight layout views by id when the view is created and sets them to null
 * again on unbind. Each lookup names the field, so a missing view or a wrong view type fails with
 * that field in the message. A binding can be cleared only once.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectAddJdqkFragment_ViewBinding implements Unbinder {
  private YhcProjectAddJdqkFragment target;

  /**
   * The constructor assigns each view straight into the fragment's package-visible fields, so the
   * fragment can use them once this returns.
   */
  public YhcProjectAddJdqkFragment_ViewBinding(YhcProjectAddJdqkFragment target, View source) {
    this.target = target;

    target.djsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_djsj_edit, "field 'djsj'", TextView.class);
    target.xxjd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_xxjd_edit, "field 'xxjd'", EditText.class);
    target.dywclcLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_dywclc_linear, "field 'dywclcLinear'", LinearLayout.class);
    target.dyjacz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_dyjacz_edit, "field 'dyjacz'", EditText.class);
    target.dyztz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_dyztz_edit, "field 'dyztz'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_add_jdqk_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_addjdqk_jdfj_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectAddJdqkFragment target = this.target;
    // A second unbind throws instead of passing silently, since target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the fragment's references to the old view tree.
    target.djsj = null;
    target.xxjd = null;
    target.dywclcLinear = null;
    target.dyjacz = null;
    target.dyztz = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
  }
}
