/*
 * Gives typed access to the layout_road_collect_nearyby_map_view layout: a FrameLayout root over a
 * TextureMapView, a FloatingActionButton, a LinearLayout, two TextViews and two plain Views. The
 * inflate overloads build the view tree and pass the root to bind. bind resolves the seven child
 * ids in order and stops with an exception naming the first missing one. Only when every view is
 * found does it call the private constructor. The final fields then keep those same references for
 * the life of the binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public final class LayoutRoadCollectNearybyMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout roadCollectNearbyMapViewCollectLengthLin;

  @NonNull
  public final TextView roadCollectNearbyMapViewCollectLengthTxt;

  @NonNull
  public final TextView roadCollectNearbyMapViewCurrentStakeTxt;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View roadCollectNearbyMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton roadCollectNearbyMapViewLocationBtn;

  @NonNull
  public final View roadCollectNearbyMapViewMileageBottomView;

  /**
   * Stored as found. Map behaviour is left to the code that uses this field.
   */
  @NonNull
  public final TextureMapView roadCollectNearbyMapViewTextureMapView;

  /**
   * Only bind creates instances, passing views it has already checked for null.
   */
  private LayoutRoadCollectNearybyMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout roadCollectNearbyMapViewCollectLengthLin,
      @NonNull TextView roadCollectNearbyMapViewCollectLengthTxt,
      @NonNull TextView roadCollectNearbyMapViewCurrentStakeTxt,
      @NonNull View roadCollectNearbyMapViewLocationBottomView,
      @NonNull FloatingActionButton roadCollectNearbyMapViewLocationBtn,
      @NonNull View roadCollectNearbyMapViewMileageBottomView,
      @NonNull TextureMapView roadCollectNearbyMapViewTextureMapView) {
    this.rootView = rootView;
    this.roadCollectNearbyMapViewCollectLengthLin = roadCollectNearbyMapViewCollectLengthLin;
    this.roadCollectNearbyMapViewCollectLengthTxt = roadCollectNearbyMapViewCollectLengthTxt;
    this.roadCollectNearbyMapViewCurrentStakeTxt = roadCollectNearbyMapViewCurrentStakeTxt;
    this.roadCollectNearbyMapViewLocationBottomView = roadCollectNearbyMapViewLocationBottomView;
    this.roadCollectNearbyMapViewLocationBtn = roadCollectNearbyMapViewLocationBtn;
    this.roadCollectNearbyMapViewMileageBottomView = roadCollectNearbyMapViewMileageBottomView;
    this.roadCollectNearbyMapViewTextureMapView = roadCollectNearbyMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoadCollectNearybyMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoadCollectNearybyMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. The parent only supplies layout params, and the root is
    // attached once by the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_road_collect_nearyby_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoadCollectNearybyMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id variable tracks the current lookup, so a break leaves it pointing at the first
      // absent view. For example, if the collect-length views are found but
      // road_collect_nearby_map_view_current_stake_txt is not, that id is reported.
      id = R.id.road_collect_nearby_map_view_collect_length_lin;
      LinearLayout roadCollectNearbyMapViewCollectLengthLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapViewCollectLengthLin == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_map_view_collect_length_txt;
      TextView roadCollectNearbyMapViewCollectLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapViewCollectLengthTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_map_view_current_stake_txt;
      TextView roadCollectNearbyMapViewCurrentStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapViewCurrentStakeTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_map_view_location_bottom_view;
      View roadCollectNearbyMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_map_view_location_btn;
      // If the view with this id is some other class, the assignment throws ClassCastException
      // rather than breaking out.
      FloatingActionButton roadCollectNearbyMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_map_view_mileage_bottom_view;
      View roadCollectNearbyMapViewMileageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapViewMileageBottomView == null) {
        break missingId;
      }

      id = R.id.road_collect_nearby_map_view_TextureMapView;
      TextureMapView roadCollectNearbyMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNearbyMapViewTextureMapView == null) {
        break missingId;
      }

      // All seven views were found. The root must be a FrameLayout for this cast to succeed.
      return new LayoutRoadCollectNearybyMapViewBinding((FrameLayout) rootView,
          roadCollectNearbyMapViewCollectLengthLin, roadCollectNearbyMapViewCollectLengthTxt,
          roadCollectNearbyMapViewCurrentStakeTxt, roadCollectNearbyMapViewLocationBottomView,
          roadCollectNearbyMapViewLocationBtn, roadCollectNearbyMapViewMileageBottomView,
          roadCollectNearbyMapViewTextureMapView);
    }
    // getResourceName maps the remaining int id to its package:id/entry name. The exception
    // message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
