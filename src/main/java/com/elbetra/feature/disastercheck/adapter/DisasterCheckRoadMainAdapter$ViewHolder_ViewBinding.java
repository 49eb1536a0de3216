/*
 * Binds five text views of a DisasterCheckRoadMainAdapter.ViewHolder from an inflated row: the
 * type, stake and time values plus two labels. The constructor throws if any id is missing or has
 * the wrong type. unbind sets each field to null and can be called only once.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class DisasterCheckRoadMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisasterCheckRoadMainAdapter.ViewHolder target;

  public DisasterCheckRoadMainAdapter$ViewHolder_ViewBinding(DisasterCheckRoadMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRcType = Utils.findRequiredViewAsType(source, R.id.tv_rc_type, "field 'tvRcType'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvStake = Utils.findRequiredViewAsType(source, R.id.tv_stake, "field 'tvStake'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DisasterCheckRoadMainAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRcType = null;
    target.tvLabel1 = null;
    target.tvStake = null;
    target.tvLabel2 = null;
    target.tvCreateTime = null;
  }
}
