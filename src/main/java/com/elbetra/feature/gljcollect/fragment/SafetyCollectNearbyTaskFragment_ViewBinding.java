/*
 * Assigns the fragment's four view fields from the inflated layout by their ids, and clears them
 * again in unbind. The fragment must be bound before initContent touches these fields.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapViewNearby;
import com.elbetra.patrolchat.R;

public class SafetyCollectNearbyTaskFragment_ViewBinding implements Unbinder {
  private SafetyCollectNearbyTaskFragment target;

  public SafetyCollectNearbyTaskFragment_ViewBinding(SafetyCollectNearbyTaskFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field text is used in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.nearby_mapview, "field 'diseaseStatMapview'", SafetyCollectMapViewNearby.class);
    target.spRoadDistance = Utils.findRequiredViewAsType(source, R.id.sp_road_distance, "field 'spRoadDistance'", Spinner.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.disaster_poi_audit_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    SafetyCollectNearbyTaskFragment target = this.target;
    // A second unbind call fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets later null checks in the fragment, such as the one on
    // diseaseStatMapview, tell that the views are gone.
    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.spRoadDistance = null;
    target.disasterPoiAuditTabs = null;
  }
}
