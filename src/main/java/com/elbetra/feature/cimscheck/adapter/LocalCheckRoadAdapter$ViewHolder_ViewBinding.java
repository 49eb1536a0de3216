/*
 * Looks up the seven row views of a LocalCheckRoadAdapter.ViewHolder by resource id in a row view
 * and stores them in the holder's fields, and unbind clears those same fields. The constructor
 * runs once per holder, and unbind may run only once after it.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public class LocalCheckRoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocalCheckRoadAdapter.ViewHolder target;

  public LocalCheckRoadAdapter$ViewHolder_ViewBinding(LocalCheckRoadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class, so a layout change must be matched in the holder.
    target.nameAndMileTv = Utils.findRequiredViewAsType(source, R.id.name_and_mile_tv, "field 'nameAndMileTv'", TextView.class);
    target.roadcodeTv = Utils.findRequiredViewAsType(source, R.id.roadcode_tv, "field 'roadcodeTv'", TextView.class);
    target.areanameTv = Utils.findRequiredViewAsType(source, R.id.areaname_tv, "field 'areanameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.mileTv = Utils.findRequiredViewAsType(source, R.id.mile_tv, "field 'mileTv'", TextView.class);
    target.fall_tv = Utils.findRequiredViewAsType(source, R.id.fall_tv, "field 'fall_tv'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    LocalCheckRoadAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameAndMileTv = null;
    target.roadcodeTv = null;
    target.areanameTv = null;
    target.dateTv = null;
    target.mileTv = null;
    target.fall_tv = null;
    target.deleteBtn = null;
  }
}
