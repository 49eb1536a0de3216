/*
 * Fills the ten view fields of a TaskItemAdapter.ViewHolder from an inflated row and clears them
 * again on request. The constructor runs when ButterKnife.bind is called on the holder. It keeps
 * the holder so that unbind can null the same fields, and unbind may run only once per binding.
 */
package com.elbetra.feature.task.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.patrolchat.R;

public class TaskItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared.
   */
  private TaskItemAdapter.ViewHolder target;

  public TaskItemAdapter$ViewHolder_ViewBinding(TaskItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field text if the id is missing from
    // source or the view has another type, so the row layout must contain all ten ids with
    // matching widget classes.
    target.title1Tv = Utils.findRequiredViewAsType(source, R.id.title1_tv, "field 'title1Tv'", TextView.class);
    target.tasktypeTv = Utils.findRequiredViewAsType(source, R.id.tasktype_tv, "field 'tasktypeTv'", TextView.class);
    target.taskProgess = Utils.findRequiredViewAsType(source, R.id.task_progess, "field 'taskProgess'", QMUIProgressBar.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.hfnumTv = Utils.findRequiredViewAsType(source, R.id.hfnum_tv, "field 'hfnumTv'", TextView.class);
    target.creattimeTv = Utils.findRequiredViewAsType(source, R.id.creattime_tv, "field 'creattimeTv'", TextView.class);
    target.taskState = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'taskState'", TextView.class);
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.reciver_username_tv = Utils.findRequiredViewAsType(source, R.id.reciver_username_tv, "field 'reciver_username_tv'", TextView.class);
    target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.add_num_tv, "field 'add_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1Tv = null;
    target.tasktypeTv = null;
    target.taskProgess = null;
    target.usernameTv = null;
    target.hfnumTv = null;
    target.creattimeTv = null;
    target.taskState = null;
    target.progress_text = null;
    target.reciver_username_tv = null;
    target.add_num_tv = null;
  }
}
