/*
 * Fills the two view fields of PatrolOptionsGVAdapter.ViewHolder from an inflated item view, and
 * later sets them back to null. The ViewHolder constructor's ButterKnife.bind call creates it, and
 * unbind may run only once.
 */
package com.elbetra.feature.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public class PatrolOptionsGVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolOptionsGVAdapter.ViewHolder target;

  public PatrolOptionsGVAdapter$ViewHolder_ViewBinding(PatrolOptionsGVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTypeNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_name_title, "field 'tvTypeNameTitle'", IconImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    PatrolOptionsGVAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeNameTitle = null;
    target.tvTypeName = null;
  }
}
