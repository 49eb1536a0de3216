/*
 * Connects a CheckRoadAdapter.ViewHolder to the views of one inflated row and later lets them go.
 * The constructor looks up five views by id in the source view and stores them, cast to their
 * types, in the holder's fields. unbind nulls those fields and forgets the holder, so each binding
 * can be released only once.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public class CheckRoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckRoadAdapter.ViewHolder target;

  public CheckRoadAdapter$ViewHolder_ViewBinding(CheckRoadAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rctypeBtn = Utils.findRequiredViewAsType(source, R.id.rctype_btn, "field 'rctypeBtn'", QMUIRoundButton.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'noteTv'", TextView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'updateTv'", TextView.class);
    target.tvCheckAddRecord = Utils.findRequiredViewAsType(source, R.id.tv_check_add_record, "field 'tvCheckAddRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckRoadAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so a released holder is never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rctypeBtn = null;
    target.timeTv = null;
    target.noteTv = null;
    target.updateTv = null;
    target.tvCheckAddRecord = null;
  }
}
