/*
 * Holds typed references to the three required child views of the fragment_road_collect_detail
 * layout and its LinearLayout root. Inflating goes through bind, which looks up the three ids in
 * order. It builds the holder only when all three are found and otherwise throws with the missing
 * id's name.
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

public final class FragmentRoadCollectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoadCollectBottomPopDetailView safetyBottomPopDetailView;

  @NonNull
  public final RoadCollectMapView safetyDetailMapview;

  @NonNull
  public final CommonTitleBarView safetyDetailTitleBar;

  /**
   * Private, so instances come only from bind, after all three lookups returned non-null.
   */
  private FragmentRoadCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoadCollectBottomPopDetailView safetyBottomPopDetailView,
      @NonNull RoadCollectMapView safetyDetailMapview,
      @NonNull CommonTitleBarView safetyDetailTitleBar) {
    this.rootView = rootView;
    this.safetyBottomPopDetailView = safetyBottomPopDetailView;
    this.safetyDetailMapview = safetyDetailMapview;
    this.safetyDetailTitleBar = safetyDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, which bind casts to
    // LinearLayout. Attaching to parent, which must then be non-null, is done below.
    View root = inflater.inflate(R.layout.fragment_road_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadCollectDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return to the throw. With the check order below, a layout
    // lacking both the map view id and the title bar id reports only the map view id.
    missingId: {
      id = R.id.safety_bottom_pop_detail_view;
      RoadCollectBottomPopDetailView safetyBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (safetyBottomPopDetailView == null) {
        break missingId;
      }

      id = R.id.safety_detail_mapview;
      RoadCollectMapView safetyDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailMapview == null) {
        break missingId;
      }

      id = R.id.safety_detail_title_bar;
      CommonTitleBarView safetyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailTitleBar == null) {
        break missingId;
      }

      return new FragmentRoadCollectDetailBinding((LinearLayout) rootView,
          safetyBottomPopDetailView, safetyDetailMapview, safetyDetailTitleBar);
    }
    // Builds the message from the resource name of the last id tried, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
