/*
 * Binds and clears the twelve view fields of a LocalTaskItemAdapter.ViewHolder. The constructor
 * finds each row view in the inflated source view by resource id and assigns it to the matching
 * holder field. unbind sets the same fields to null. The binding keeps its own reference to the
 * holder and clears that first, so a second unbind throws instead of running again.
 */
package com.elbetra.feature.task.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public class LocalTaskItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, and that null is how a repeated unbind is
   * detected.
   */
  private LocalTaskItemAdapter.ViewHolder target;

  /**
   * Each lookup is required. ButterKnife's findRequiredViewAsType fails if source has no view with
   * that id, or if the view is not of the given class. The quoted field name appears in that
   * failure message.
   */
  public LocalTaskItemAdapter$ViewHolder_ViewBinding(LocalTaskItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.childTaskTitleTv = Utils.findRequiredViewAsType(source, R.id.child_task_title_tv, "field 'childTaskTitleTv'", TextView.class);
    target.childTaskState = Utils.findRequiredViewAsType(source, R.id.child_task_state, "field 'childTaskState'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressLin = Utils.findRequiredViewAsType(source, R.id.address_lin, "field 'addressLin'", LinearLayout.class);
    target.childTaskContentTv = Utils.findRequiredViewAsType(source, R.id.child_task_content_tv, "field 'childTaskContentTv'", TextView.class);
    target.goonBtn = Utils.findRequiredViewAsType(source, R.id.goon_btn, "field 'goonBtn'", QMUIRoundButton.class);
    target.goonLin = Utils.findRequiredViewAsType(source, R.id.goon_lin, "field 'goonLin'", LinearLayout.class);
    target.endBtn = Utils.findRequiredViewAsType(source, R.id.end_btn, "field 'endBtn'", QMUIRoundButton.class);
    target.endLin = Utils.findRequiredViewAsType(source, R.id.end_lin, "field 'endLin'", LinearLayout.class);
    target.repeatBtn = Utils.findRequiredViewAsType(source, R.id.repeat_btn, "field 'repeatBtn'", QMUIRoundButton.class);
    target.repeatLin = Utils.findRequiredViewAsType(source, R.id.repeat_lin, "field 'repeatLin'", LinearLayout.class);
    target.handleLin = Utils.findRequiredViewAsType(source, R.id.handle_lin, "field 'handleLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the fields below can still
    // be nulled through it.
    LocalTaskItemAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since this.target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childTaskTitleTv = null;
    target.childTaskState = null;
    target.addressName = null;
    target.addressLin = null;
    target.childTaskContentTv = null;
    target.goonBtn = null;
    target.goonLin = null;
    target.endBtn = null;
    target.endLin = null;
    target.repeatBtn = null;
    target.repeatLin = null;
    target.handleLin = null;
  }
}
