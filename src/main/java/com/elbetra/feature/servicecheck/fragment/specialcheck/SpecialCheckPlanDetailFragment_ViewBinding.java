/*
 * Binds seven views of SpecialCheckPlanDetailFragment from its root view by id and clears them in
 * unbind. Its ids mix prefixes. The refresh layout uses problem_add_edit_add_refreshLayout, which
 * the add/edit and notify bindings also read. The empty view uses
 * daily_check_problem_main_empty_view.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SpecialCheckPlanDetailFragment_ViewBinding implements Unbinder {
  private SpecialCheckPlanDetailFragment target;

  public SpecialCheckPlanDetailFragment_ViewBinding(SpecialCheckPlanDetailFragment target,
      View source) {
    this.target = target;

    // Any id missing under source, or a view not of the requested class, makes the constructor
    // throw IllegalStateException naming the quoted field.
    target.mTxtProjDesc = Utils.findRequiredViewAsType(source, R.id.check_proj_desc, "field 'mTxtProjDesc'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.plan_detail_title, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTxtEdit = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'mTxtEdit'", TextView.class);
    // Here refreshLayout has the SmartRefreshLayout type, not the RefreshLayout interface used in
    // those other bindings.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mJcjhRvList = Utils.findRequiredViewAsType(source, R.id.rv_notify, "field 'mJcjhRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    SpecialCheckPlanDetailFragment target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtProjDesc = null;
    target.mRvPhoto = null;
    target.mTitleBarView = null;
    target.mTxtEdit = null;
    target.refreshLayout = null;
    target.mJcjhRvList = null;
    target.mEmptyView = null;
  }
}
