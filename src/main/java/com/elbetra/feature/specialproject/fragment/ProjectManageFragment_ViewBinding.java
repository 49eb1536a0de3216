/*
 * Binds ProjectManageFragment's views: the constructor looks up each required view by id in the
 * inflated source view and assigns it to the matching fragment field, and unbind clears those same
 * fields. The binding holds the fragment until unbind, which may be called only once.
 */
package com.elbetra.feature.specialproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * The fragment's bound fields have package access, which lets this class in the same package
 * assign them directly.
 */
public class ProjectManageFragment_ViewBinding implements Unbinder {
  private ProjectManageFragment target;

  public ProjectManageFragment_ViewBinding(ProjectManageFragment target, View source) {
    this.target = target;

    // Each lookup passes the field name so the error raised for an absent view, or one of another
    // type, can name the field.
    target.projectListView = Utils.findRequiredViewAsType(source, R.id.sp_main_rv_list, "field 'projectListView'", RecyclerView.class);
    target.wait = Utils.findRequiredViewAsType(source, R.id.sp_main_dcl, "field 'wait'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sp_main_ywc, "field 'sure'", TextView.class);
    target.waitIcon = Utils.findRequiredViewAsType(source, R.id.sp_main_dcl_icon, "field 'waitIcon'", ImageView.class);
    target.sureIcon = Utils.findRequiredViewAsType(source, R.id.sp_main_ywc_icon, "field 'sureIcon'", ImageView.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.sp_main_dcl_view, "field 'waitView'", LinearLayout.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.sp_main_ywc_view, "field 'sureView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sp_main_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.sp_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.special_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    ProjectManageFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view from this layout.
    target.projectListView = null;
    target.wait = null;
    target.sure = null;
    target.waitIcon = null;
    target.sureIcon = null;
    target.waitView = null;
    target.sureView = null;
    target.refreshLayout = null;
    target.listEmptyView = null;
    target.mTitleBar = null;
  }
}
