/*
 * Holds typed references to the three child views of fragment_road_collect_review_detail under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the bottom pop detail view,
 * the map view and the title bar in that order and throws with the first missing id. A binding
 * that is returned therefore has all three fields set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectBottomPopDetailView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.patrolchat.R;

public final class FragmentRoadCollectReviewDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoadCollectBottomPopDetailView roadCollectReviewBottomPopDetailView;

  @NonNull
  public final RoadCollectMapView roadCollectReviewDetailMapview;

  @NonNull
  public final CommonTitleBarView roadCollectReviewDetailTitleBar;

  /**
   * Reachable only through bind, which calls it after all three lookups succeed.
   */
  private FragmentRoadCollectReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoadCollectBottomPopDetailView roadCollectReviewBottomPopDetailView,
      @NonNull RoadCollectMapView roadCollectReviewDetailMapview,
      @NonNull CommonTitleBarView roadCollectReviewDetailTitleBar) {
    this.rootView = rootView;
    this.roadCollectReviewBottomPopDetailView = roadCollectReviewBottomPopDetailView;
    this.roadCollectReviewDetailMapview = roadCollectReviewDetailMapview;
    this.roadCollectReviewDetailTitleBar = roadCollectReviewDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadCollectReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadCollectReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below, so the return value
    // stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_road_collect_review_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadCollectReviewDetailBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.road_collect_review_bottom_pop_detail_view;
      // Assignment casts the generic result, so a view of another class under this id fails with
      // ClassCastException.
      RoadCollectBottomPopDetailView roadCollectReviewBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewBottomPopDetailView == null) {
        break missingId;
      }

      id = R.id.road_collect_review_detail_mapview;
      RoadCollectMapView roadCollectReviewDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewDetailMapview == null) {
        break missingId;
      }

      id = R.id.road_collect_review_detail_title_bar;
      CommonTitleBarView roadCollectReviewDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewDetailTitleBar == null) {
        break missingId;
      }

      // Reached only after all three lookups return views.
      return new FragmentRoadCollectReviewDetailBinding((LinearLayout) rootView,
          roadCollectReviewBottomPopDetailView, roadCollectReviewDetailMapview,
          roadCollectReviewDetailTitleBar);
    }
    // Example: with the title bar missing, the first two lookups pass, id holds
    // road_collect_review_detail_title_bar, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
