/*
 * Binds TaskAssignmentFragment to six views under source: a tip text, title bar, RadioGroup, list,
 * round button and empty view. Each is stored in a fragment field. unbind nulls those fields, and
 * a second unbind throws.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class TaskAssignmentFragment_ViewBinding implements Unbinder {
  private TaskAssignmentFragment target;

  public TaskAssignmentFragment_ViewBinding(TaskAssignmentFragment target, View source) {
    this.target = target;

    // Lookups stop at the first id that is missing or whose view has another type, with an
    // exception naming that field.
    target.mTxtAssignTip = Utils.findRequiredViewAsType(source, R.id.task_assign_tip_tv, "field 'mTxtAssignTip'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.task_assign_title, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.task_assign_rg, "field 'mRg'", RadioGroup.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.task_assign_rv, "field 'mRv'", RecyclerView.class);
    // Bound as a QMUIRoundButton, so the view with this id must be that type or a subclass of it.
    target.mBtnAssign = Utils.findRequiredViewAsType(source, R.id.task_assign_ok_btn, "field 'mBtnAssign'", QMUIRoundButton.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.task_assign_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    TaskAssignmentFragment target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six fields are cleared in the order they were bound.
    target.mTxtAssignTip = null;
    target.mTitleBarView = null;
    target.mRg = null;
    target.mRv = null;
    target.mBtnAssign = null;
    target.mEmptyView = null;
  }
}
