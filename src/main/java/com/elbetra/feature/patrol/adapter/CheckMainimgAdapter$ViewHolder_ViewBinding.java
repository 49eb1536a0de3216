/*
 * Connects the four views of a CheckMainimgAdapter row to its ViewHolder fields by id, and clears
 * them again on unbind. The constructor fails with an exception naming the field if a required
 * view is missing from source or has another type. unbind may run only once: it drops the holder
 * reference first, so a second call throws IllegalStateException.
 */
package com.elbetra.feature.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.elbetra.patrolchat.R;

public class CheckMainimgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckMainimgAdapter.ViewHolder target;

  public CheckMainimgAdapter$ViewHolder_ViewBinding(CheckMainimgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tuserTv = Utils.findRequiredViewAsType(source, R.id.tuser_tv, "field 'tuserTv'", TextView.class);
    target.lichengTv = Utils.findRequiredViewAsType(source, R.id.licheng_tv, "field 'lichengTv'", TextView.class);
    target.startEndTv = Utils.findRequiredViewAsType(source, R.id.start_end_tv, "field 'startEndTv'", TextView.class);
    target.vedioImg = Utils.findRequiredViewAsType(source, R.id.vedio_img, "field 'vedioImg'", RadiusImageView.class);
  }

  @Override
  public void unbind() {
    CheckMainimgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuserTv = null;
    target.lichengTv = null;
    target.startEndTv = null;
    target.vedioImg = null;
  }
}
