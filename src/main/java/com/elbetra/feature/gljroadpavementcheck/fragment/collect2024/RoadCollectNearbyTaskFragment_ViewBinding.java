/*
 * Connects the nearby-task fragment to its layout: it finds the title bar, nearby map, distance
 * spinner and status tabs by id and casts them into the fragment's fields. unbind sets all four
 * back to null.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapViewNearby;
import com.elbetra.patrolchat.R;

public class RoadCollectNearbyTaskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks these bindings as already cleared.
   */
  private RoadCollectNearbyTaskFragment target;

  public RoadCollectNearbyTaskFragment_ViewBinding(RoadCollectNearbyTaskFragment target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view type fails when binding, and the
    // message names the field. The fragment's callbacks can then use these fields without null
    // checks until unbind.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.road_collect_nearby_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.road_collect_nearby_mapview, "field 'diseaseStatMapview'", RoadCollectMapViewNearby.class);
    target.spRoadDistance = Utils.findRequiredViewAsType(source, R.id.road_collect_nearby_sp_road_distance, "field 'spRoadDistance'", Spinner.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.road_collect_nearby_disaster_poi_audit_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    RoadCollectNearbyTaskFragment target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's lifecycle methods find a null map and skip their map calls.
    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.spRoadDistance = null;
    target.disasterPoiAuditTabs = null;
  }
}
