/*
 * Gives typed access to the layout_road_collect_map_view layout: a FrameLayout root containing a
 * TextureMapView, a FloatingActionButton, a LinearLayout, two TextViews and two plain Views.
 * Either inflate overload creates the tree and passes its root to bind. bind checks all seven
 * children in a fixed sequence and throws on the first one absent. Only a fully resolved set
 * reaches the private constructor, so every final field of a binding refers to a real view and
 * never changes afterwards.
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

public final class LayoutRoadCollectMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout safetyCollectMapViewCollectLengthLin;

  @NonNull
  public final TextView safetyCollectMapViewCollectLengthTxt;

  @NonNull
  public final TextView safetyCollectMapViewCurrentStakeTxt;

  /**
   * Typed as View, so the lookup accepts whatever view class has this id; no narrower cast is
   * applied.
   */
  @NonNull
  public final View safetyCollectMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton safetyCollectMapViewLocationBtn;

  @NonNull
  public final View safetyCollectMapViewMileageBottomView;

  /**
   * The binding only holds this map view. Work on the map itself is done by callers through this
   * field.
   */
  @NonNull
  public final TextureMapView safetyCollectMapViewTextureMapView;

  /**
   * Private constructor: instances come only from bind, with arguments already checked for null.
   */
  private LayoutRoadCollectMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout safetyCollectMapViewCollectLengthLin,
      @NonNull TextView safetyCollectMapViewCollectLengthTxt,
      @NonNull TextView safetyCollectMapViewCurrentStakeTxt,
      @NonNull View safetyCollectMapViewLocationBottomView,
      @NonNull FloatingActionButton safetyCollectMapViewLocationBtn,
      @NonNull View safetyCollectMapViewMileageBottomView,
      @NonNull TextureMapView safetyCollectMapViewTextureMapView) {
    this.rootView = rootView;
    this.safetyCollectMapViewCollectLengthLin = safetyCollectMapViewCollectLengthLin;
    this.safetyCollectMapViewCollectLengthTxt = safetyCollectMapViewCollectLengthTxt;
    this.safetyCollectMapViewCurrentStakeTxt = safetyCollectMapViewCurrentStakeTxt;
    this.safetyCollectMapViewLocationBottomView = safetyCollectMapViewLocationBottomView;
    this.safetyCollectMapViewLocationBtn = safetyCollectMapViewLocationBtn;
    this.safetyCollectMapViewMileageBottomView = safetyCollectMapViewMileageBottomView;
    this.safetyCollectMapViewTextureMapView = safetyCollectMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoadCollectMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoadCollectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false. The parent, if any, only sets layout params,
    // and the addView below does the single attach. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_road_collect_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoadCollectMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the first view
      // that returned null. Later views in the sequence are not searched.
      id = R.id.safety_collect_map_view_collect_length_lin;
      LinearLayout safetyCollectMapViewCollectLengthLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewCollectLengthLin == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view_collect_length_txt;
      TextView safetyCollectMapViewCollectLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewCollectLengthTxt == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view_current_stake_txt;
      TextView safetyCollectMapViewCurrentStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewCurrentStakeTxt == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view_location_bottom_view;
      View safetyCollectMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view_location_btn;
      // A view that has this id but is not a FloatingActionButton causes a ClassCastException
      // here, not the missing-view error.
      FloatingActionButton safetyCollectMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view_mileage_bottom_view;
      View safetyCollectMapViewMileageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewMileageBottomView == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view_TextureMapView;
      TextureMapView safetyCollectMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewTextureMapView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires a FrameLayout root.
      return new LayoutRoadCollectMapViewBinding((FrameLayout) rootView,
          safetyCollectMapViewCollectLengthLin, safetyCollectMapViewCollectLengthTxt,
          safetyCollectMapViewCurrentStakeTxt, safetyCollectMapViewLocationBottomView,
          safetyCollectMapViewLocationBtn, safetyCollectMapViewMileageBottomView,
          safetyCollectMapViewTextureMapView);
    }
    // Example: if only safety_collect_map_view_TextureMapView is absent, the break happens at the
    // last check. The message then ends with id/safety_collect_map_view_TextureMapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
