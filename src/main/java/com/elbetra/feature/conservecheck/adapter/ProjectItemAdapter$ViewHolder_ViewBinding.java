/*
 * Connects the ten view fields of a ProjectItemAdapter.ViewHolder to the child views of one row,
 * then clears them again. The constructor looks each field up by resource id in the given source
 * view. unbind drops every reference and may run only once per instance.
 */
package com.elbetra.feature.conservecheck.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ProjectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ProjectItemAdapter.ViewHolder target;

  public ProjectItemAdapter$ViewHolder_ViewBinding(ProjectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the requested class. So the row layout must contain all ten ids with these view types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvOrganname = Utils.findRequiredViewAsType(source, R.id.tv_organname, "field 'tvOrganname'", TextView.class);
    target.ivMp = Utils.findRequiredViewAsType(source, R.id.iv_mp, "field 'ivMp'", ImageView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvPoContent = Utils.findRequiredViewAsType(source, R.id.tv_po_content, "field 'tvPoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the field can be cleared first, before the holder's own
    // references are nulled.
    ProjectItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvProgress = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.tvOrganname = null;
    target.ivMp = null;
    target.tvPlan = null;
    target.tvUser = null;
    target.tvPoContent = null;
  }
}
