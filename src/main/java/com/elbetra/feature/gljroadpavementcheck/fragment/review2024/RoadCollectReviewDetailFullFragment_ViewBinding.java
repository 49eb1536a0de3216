/*
 * Attaches the title bar, map view and bottom detail panel of RoadCollectReviewDetailFullFragment
 * to its fields and clears them in unbind. The constructor must run before initContent uses these
 * fields, and unbind may run only once.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.review2024;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectBottomPopDetailView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.patrolchat.R;

public class RoadCollectReviewDetailFullFragment_ViewBinding implements Unbinder {
  private RoadCollectReviewDetailFullFragment target;

  public RoadCollectReviewDetailFullFragment_ViewBinding(
      RoadCollectReviewDetailFullFragment target, View source) {
    // Each lookup throws an IllegalStateException naming the quoted field if its id is missing
    // from source or has another type.
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.road_collect_review_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.road_collect_review_detail_mapview, "field 'diseaseStatMapview'", RoadCollectMapView.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.road_collect_review_bottom_pop_detail_view, "field 'mPopDetailView'", RoadCollectBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before the fields makes any later call throw. It also stops the fragment
    // from holding its map view afterwards.
    RoadCollectReviewDetailFullFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
