/*
 * Holds typed references to the three child views of fragment_road_damage_detail, a LinearLayout
 * root holding a bottom pop detail view, a map view and a title bar. The inflate overloads pass
 * the inflated root to bind, which looks the three up in that order, builds the binding only when
 * every one is found, and otherwise throws with the first missing id.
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

public final class FragmentRoadDamageDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoadCollectBottomPopDetailView roadDamageDetailBottomPopDetailView;

  @NonNull
  public final RoadCollectMapView roadDamageDetailMapview;

  @NonNull
  public final CommonTitleBarView roadDamageDetailTitleBar;

  /**
   * Private, so each instance comes from bind after all three views were located.
   */
  private FragmentRoadDamageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoadCollectBottomPopDetailView roadDamageDetailBottomPopDetailView,
      @NonNull RoadCollectMapView roadDamageDetailMapview,
      @NonNull CommonTitleBarView roadDamageDetailTitleBar) {
    this.rootView = rootView;
    this.roadDamageDetailBottomPopDetailView = roadDamageDetailBottomPopDetailView;
    this.roadDamageDetailMapview = roadDamageDetailMapview;
    this.roadDamageDetailTitleBar = roadDamageDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadDamageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadDamageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_road_damage_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadDamageDetailBinding bind(@NonNull View rootView) {
    // Survives the break from the labeled block, so it identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.road_damage_detail_bottom_pop_detail_view;
      // The assignment casts to RoadCollectBottomPopDetailView, so a view of another type under
      // this id fails with ClassCastException.
      RoadCollectBottomPopDetailView roadDamageDetailBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageDetailBottomPopDetailView == null) {
        break missingId;
      }

      id = R.id.road_damage_detail_mapview;
      RoadCollectMapView roadDamageDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageDetailMapview == null) {
        break missingId;
      }

      id = R.id.road_damage_detail_title_bar;
      CommonTitleBarView roadDamageDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadDamageDetailTitleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new FragmentRoadDamageDetailBinding((LinearLayout) rootView,
          roadDamageDetailBottomPopDetailView, roadDamageDetailMapview, roadDamageDetailTitleBar);
    }
    // Example: if road_damage_detail_mapview is absent, the first lookup passes, the second
    // breaks, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
