/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, and nulls them
 * again on unbind. A required view that is missing or of the wrong type fails with a message
 * naming the field. The constructor must run before the fragment touches these fields, and unbind
 * may be called only once.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectSeekAdviceEditFragment_ViewBinding implements Unbinder {
  private YhcProjectSeekAdviceEditFragment target;

  public YhcProjectSeekAdviceEditFragment_ViewBinding(YhcProjectSeekAdviceEditFragment target,
      View source) {
    this.target = target;

    target.zxdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_zxdw_edit, "field 'zxdw'", EditText.class);
    target.wczxsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_wczxsj_edit, "field 'wczxsj'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_scroll, "field 'scrollView'", NestedScrollView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_seek_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_seek_zxscyj_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectSeekAdviceEditFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxdw = null;
    target.wczxsj = null;
    target.scrollView = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
  }
}
