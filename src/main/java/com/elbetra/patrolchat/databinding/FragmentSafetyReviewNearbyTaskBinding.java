/*
 * Binds the views of the fragment_safety_review_nearby_task layout: a tab segment, a road-distance
 * row holding a Spinner, a nearby map view and a title bar. inflate builds the layout and hands it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves the
 * five ids in a fixed order and only constructs the object once each is found, so every public
 * field is non-null. The first missing view ends binding with a NullPointerException carrying its
 * resource name.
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
import com.elbetra.feature.gljcollect.view.SafetyCollectMapViewNearby;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyReviewNearbyTaskBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind gets it by casting the tree it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment disasterPoiAuditTabs;

  @NonNull
  public final LinearLayout layoutSelectRoadDistance;

  @NonNull
  public final SafetyCollectMapViewNearby nearbyMapview;

  @NonNull
  public final CommonTitleBarView safetyDetailTitleBar;

  @NonNull
  public final Spinner spRoadDistance;

  /**
   * Private, so the only way to obtain an instance is through bind, after all five views have been
   * found.
   */
  private FragmentSafetyReviewNearbyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment disasterPoiAuditTabs,
      @NonNull LinearLayout layoutSelectRoadDistance,
      @NonNull SafetyCollectMapViewNearby nearbyMapview,
      @NonNull CommonTitleBarView safetyDetailTitleBar, @NonNull Spinner spRoadDistance) {
    this.rootView = rootView;
    this.disasterPoiAuditTabs = disasterPoiAuditTabs;
    this.layoutSelectRoadDistance = layoutSelectRoadDistance;
    this.nearbyMapview = nearbyMapview;
    this.safetyDetailTitleBar = safetyDetailTitleBar;
    this.spRoadDistance = spRoadDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyReviewNearbyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyReviewNearbyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and parent, if
    // given, only shapes its LayoutParams; attaching happens next, and only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_safety_review_nearby_task, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyReviewNearbyTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the only normal exit is
    // the return at its end.
    missingId: {
      // Example: if disaster_poi_audit_tabs and layout_select_road_distance are present but
      // nearby_mapview is not, id holds the map view's id at the break, the last two lookups are
      // skipped, and the message names nearby_mapview.
      id = R.id.disaster_poi_audit_tabs;
      QMUITabSegment disasterPoiAuditTabs = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiAuditTabs == null) {
        break missingId;
      }

      id = R.id.layout_select_road_distance;
      LinearLayout layoutSelectRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectRoadDistance == null) {
        break missingId;
      }

      id = R.id.nearby_mapview;
      SafetyCollectMapViewNearby nearbyMapview = ViewBindings.findChildViewById(rootView, id);
      if (nearbyMapview == null) {
        break missingId;
      }

      id = R.id.safety_detail_title_bar;
      CommonTitleBarView safetyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.sp_road_distance;
      Spinner spRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (spRoadDistance == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; with a different root type
      // it throws ClassCastException after every lookup has succeeded.
      return new FragmentSafetyReviewNearbyTaskBinding((LinearLayout) rootView, disasterPoiAuditTabs,
          layoutSelectRoadDistance, nearbyMapview, safetyDetailTitleBar, spRoadDistance);
    }
    // id keeps the value from the lookup that failed, so the resource name in the message points
    // to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
