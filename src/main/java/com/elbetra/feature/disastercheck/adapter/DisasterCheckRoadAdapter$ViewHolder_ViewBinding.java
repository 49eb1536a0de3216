/*
 * Binds the three text views of a DisasterCheckRoadAdapter.ViewHolder from an inflated row and
 * clears them again. The constructor looks up each id and throws if a view is missing or of the
 * wrong type. unbind sets the fields to null and can be called only once.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class DisasterCheckRoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisasterCheckRoadAdapter.ViewHolder target;

  public DisasterCheckRoadAdapter$ViewHolder_ViewBinding(DisasterCheckRoadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRcType = Utils.findRequiredViewAsType(source, R.id.tv_rc_type, "field 'tvRcType'", TextView.class);
    target.tvStake = Utils.findRequiredViewAsType(source, R.id.tv_stake, "field 'tvStake'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DisasterCheckRoadAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRcType = null;
    target.tvStake = null;
    target.tvCreateTime = null;
  }
}
