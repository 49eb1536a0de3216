/*
 * Wires the views of an inflated layout into a YhcProjectYanshouEditFragment and releases them
 * again. The constructor finds a save text view, a CommonTitleBarView, four more text views and
 * four RecyclerViews by id in source, and stores each in the target field of the same name. unbind
 * nulls all ten fields and refuses to run a second time.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectYanshouEditFragment_ViewBinding implements Unbinder {
  private YhcProjectYanshouEditFragment target;

  public YhcProjectYanshouEditFragment_ViewBinding(YhcProjectYanshouEditFragment target,
      View source) {
    this.target = target;

    // Lookups run in this order. The first id missing from the layout, or bound to a view of
    // another type, stops construction with an IllegalStateException that names that field, and
    // the fields after it stay unset.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_yanshou_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.jgysbgtext = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgysbg_text, "field 'jgysbgtext'", TextView.class);
    target.jgzljcbgtest = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgzljcbg_test, "field 'jgzljcbgtest'", TextView.class);
    target.jungysbgtest = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jungysbg_test, "field 'jungysbgtest'", TextView.class);
    target.jgjdbgtest = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgjdbg_test, "field 'jgjdbgtest'", TextView.class);
    // Field names and ids are paired exactly as written here: sjhtImgRvList takes the jgysbg list
    // id, sjwjImgRvList the jgzljcbg list, xcwgzpImgRvList the jungysbg list and jgjdbgImgRvList
    // the jgjdbg list.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgysbg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgzljcbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.xcwgzpImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jungysbg_rv_list, "field 'xcwgzpImgRvList'", RecyclerView.class);
    target.jgjdbgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgjdbg_rv_list, "field 'jgjdbgImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectYanshouEditFragment target = this.target;
    // unbind is one-shot: after the first call target is null, and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to these views, so the fragment must not
    // use them after unbind.
    target.btnSave = null;
    target.mTitleBar = null;
    target.jgysbgtext = null;
    target.jgzljcbgtest = null;
    target.jungysbgtest = null;
    target.jgjdbgtest = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.xcwgzpImgRvList = null;
    target.jgjdbgImgRvList = null;
  }
}
