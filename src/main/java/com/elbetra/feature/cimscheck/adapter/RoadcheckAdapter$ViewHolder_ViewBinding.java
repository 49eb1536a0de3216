/*
 * Looks up the three row views of a RoadcheckAdapter.ViewHolder by id, throwing if any is absent
 * or of another class, and clears them on unbind.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class RoadcheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoadcheckAdapter.ViewHolder target;

  public RoadcheckAdapter$ViewHolder_ViewBinding(RoadcheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRctype = Utils.findRequiredViewAsType(source, R.id.tv_rctype, "field 'tvRctype'", TextView.class);
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadcheckAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRctype = null;
    target.layoutPhoto = null;
    target.tvNotes = null;
  }
}
