/*
 * Connects the detail fragment to its layout: it finds the title bar, map and bottom detail view
 * by id and casts them into the fragment's fields. unbind clears them again and may run only once.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectBottomPopDetailView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.patrolchat.R;

public class RoadCollectDetailFullFragment_ViewBinding implements Unbinder {
  private RoadCollectDetailFullFragment target;

  public RoadCollectDetailFullFragment_ViewBinding(RoadCollectDetailFullFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails at once, and the
    // message names the field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_detail_mapview, "field 'diseaseStatMapview'", RoadCollectMapView.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.safety_bottom_pop_detail_view, "field 'mPopDetailView'", RoadCollectBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    RoadCollectDetailFullFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
