/*
 * Fills the fragment's five view fields from the views with matching ids in its inflated layout,
 * and clears them on unbind. unbind nulls the stored target before the fields, so a second call
 * throws.
 */
package com.elbetra.feature.roadmanager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class RoadManagerListFragment_ViewBinding implements Unbinder {
  private RoadManagerListFragment target;

  public RoadManagerListFragment_ViewBinding(RoadManagerListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws and names the field. So
    // the inflated layout, fra_maintain_list, must contain all five ids.
    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
    target.tvDeleteCount = Utils.findRequiredViewAsType(source, R.id.tv_delete_count, "field 'tvDeleteCount'", TextView.class);
    target.rbDelete = Utils.findRequiredViewAsType(source, R.id.rb_delete, "field 'rbDelete'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.maintain_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    RoadManagerListFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zListView = null;
    target.layoutDelete = null;
    target.tvDeleteCount = null;
    target.rbDelete = null;
    target.titleBarView = null;
  }
}
