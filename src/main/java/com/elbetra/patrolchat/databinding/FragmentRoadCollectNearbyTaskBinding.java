/*
 * Holds typed references to the four required child views of the fragment_road_collect_nearby_task
 * layout (a QMUITabSegment, a Spinner, a map view and a title bar) plus its LinearLayout root.
 * Both inflate overloads end in bind, which looks up each id and throws on the first one absent.
 * Otherwise bind passes all four to the private constructor, so no field of a returned instance is
 * null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapViewNearby;
import com.elbetra.patrolchat.R;

public final class FragmentRoadCollectNearbyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment roadCollectNearbyDisasterPoiAuditTabs;

  @NonNull
  public final RoadCollectMapViewNearby roadCollectNearbyMapview;

  @NonNull
  public final Spinner roadCollectNearbySpRoadDistance;

  @NonNull
  public final CommonTitleBarView roadCollectNearbyTitleBar;

  /**
   * Stores its arguments without checks; bind is its only caller and passes only views it found.
   */
  private FragmentRoadCollectNearbyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment roadCollectNearbyDisasterPoiAuditTabs,
      @NonNull RoadCollectMapViewNearby roadCollectNearbyMapview,
      @NonNull Spinner roadCollectNearbySpRoadDistance,
      @NonNull CommonTitleBarView roadCollectNearbyTitleBar) {
    this.rootView = rootView;
    this.roadCollectNearbyDisasterPoiAuditTabs = roadCollectNearbyDisasterPoiAuditTabs;
    this.roadCollectNearbyMapview = roadCollectNearbyMapview;
    this.roadCollectNearbySpRoadDistance = roadCollectNearbySpRoadDistance;
    this.roadCollectNearbyTitleBar = roadCollectNearbyTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadCollectNearbyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left unattached, and its layout attributes have no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadCollectNearbyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root itself. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_road_collect_nearby_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadCollectNearbyTaskBinding bind(@NonNull View rootView) {
    int id;
    // The order here sets which id is reported: if the tabs id is missing, bind breaks at once
    // without looking up the other three.
    missingId: {
      id = R.id.road_collect_nearby_disaster_poi_audit_tabs;
      QMUITabSegment roadCollectNearbyDisasterPoiAuditTabs = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyDisasterPoiAuditTabs == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_mapview;
      RoadCollectMapViewNearby roadCollectNearbyMapview = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapview == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_sp_road_distance;
      Spinner roadCollectNearbySpRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbySpRoadDistance == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_title_bar;
      CommonTitleBarView roadCollectNearbyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyTitleBar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise a
      // ClassCastException is thrown after all four lookups.
      return new FragmentRoadCollectNearbyTaskBinding((LinearLayout) rootView,
          roadCollectNearbyDisasterPoiAuditTabs, roadCollectNearbyMapview,
          roadCollectNearbySpRoadDistance, roadCollectNearbyTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
