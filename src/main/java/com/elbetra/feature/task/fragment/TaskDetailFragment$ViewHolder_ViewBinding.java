/*
 * Binds the views of a TaskDetailFragment.ViewHolder to its fields and releases them again. The
 * constructor looks up each field's view by resource id inside the given source view and casts it
 * to the field's type. unbind() detaches the holder exactly once by nulling every field. No click
 * listeners are attached here, so unbinding only has to clear fields.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public class TaskDetailFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect that it has
   * already run.
   */
  private TaskDetailFragment.ViewHolder target;

  /**
   * source must contain every id below with a view of the matching type, otherwise
   * findRequiredViewAsType throws and the quoted field name appears in the error message. The
   * order of the lookups does not matter because none depends on another.
   */
  public TaskDetailFragment$ViewHolder_ViewBinding(TaskDetailFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.childTaskTitleTv = Utils.findRequiredViewAsType(source, R.id.child_task_title_tv, "field 'childTaskTitleTv'", TextView.class);
    target.childTaskContentTv = Utils.findRequiredViewAsType(source, R.id.child_task_content_tv, "field 'childTaskContentTv'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.taskStateTv = Utils.findRequiredViewAsType(source, R.id.task_state_tv, "field 'taskStateTv'", TextView.class);
    target.taskStateUserTv = Utils.findRequiredViewAsType(source, R.id.task_state_user_tv, "field 'taskStateUserTv'", TextView.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'startBtn'", QMUIRoundButton.class);
    target.startLin = Utils.findRequiredViewAsType(source, R.id.start_lin, "field 'startLin'", LinearLayout.class);
    target.goonBtn = Utils.findRequiredViewAsType(source, R.id.goon_btn, "field 'goonBtn'", QMUIRoundButton.class);
    target.goonLin = Utils.findRequiredViewAsType(source, R.id.goon_lin, "field 'goonLin'", LinearLayout.class);
    target.endBtn = Utils.findRequiredViewAsType(source, R.id.end_btn, "field 'endBtn'", QMUIRoundButton.class);
    target.endLin = Utils.findRequiredViewAsType(source, R.id.end_lin, "field 'endLin'", LinearLayout.class);
    target.handleLin = Utils.findRequiredViewAsType(source, R.id.handle_lin, "field 'handleLin'", LinearLayout.class);
    target.taskStateLin = Utils.findRequiredViewAsType(source, R.id.task_state_lin, "field 'taskStateLin'", LinearLayout.class);
    target.child_task_state = Utils.findRequiredViewAsType(source, R.id.child_task_state, "field 'child_task_state'", TextView.class);
    target.addressLin = Utils.findRequiredViewAsType(source, R.id.address_lin, "field 'addressLin'", LinearLayout.class);
    target.dudaoLin = Utils.findRequiredViewAsType(source, R.id.dudao_lin, "field 'dudaoLin'", LinearLayout.class);
    target.dudaoBtn = Utils.findRequiredViewAsType(source, R.id.dudao_btn, "field 'dudaoBtn'", QMUIRoundButton.class);
    // The field name and the layout id differ here (crPhotoContainer is bound to
    // child_lv_reply_grid), so renaming either one means updating this line by hand.
    target.crPhotoContainer = Utils.findRequiredViewAsType(source, R.id.child_lv_reply_grid, "field 'crPhotoContainer'", LinearLayout.class);
    target.childFileLin = Utils.findRequiredViewAsType(source, R.id.child_file_lin, "field 'childFileLin'", LinearLayout.class);
    target.child_task_repeat = Utils.findRequiredViewAsType(source, R.id.child_task_repeat, "field 'child_task_repeat'", QMUIRoundButton.class);
    target.local_data_tv = Utils.findRequiredViewAsType(source, R.id.local_data_tv, "field 'local_data_tv'", TextView.class);
  }

  /**
   * Calling it a second time throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    TaskDetailFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the guard above even
    // though the fields are still being nulled.
    this.target = null;

    // Nulling each field drops the holder's references to views, so a holder that outlives its
    // layout does not keep those views alive.
    target.childTaskTitleTv = null;
    target.childTaskContentTv = null;
    target.addressName = null;
    target.taskStateTv = null;
    target.taskStateUserTv = null;
    target.startBtn = null;
    target.startLin = null;
    target.goonBtn = null;
    target.goonLin = null;
    target.endBtn = null;
    target.endLin = null;
    target.handleLin = null;
    target.taskStateLin = null;
    target.child_task_state = null;
    target.addressLin = null;
    target.dudaoLin = null;
    target.dudaoBtn = null;
    target.crPhotoContainer = null;
    target.childFileLin = null;
    target.child_task_repeat = null;
    target.local_data_tv = null;
  }
}
