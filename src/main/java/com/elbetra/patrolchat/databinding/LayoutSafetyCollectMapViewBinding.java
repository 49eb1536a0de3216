/*
 * Binds the safety collect map layout. Its FrameLayout root holds a TextureMapView, a location
 * FloatingActionButton, collect-length and current-stake TextViews, a collect-length LinearLayout
 * and two plain Views named as bottom views. inflate builds the tree and passes it to bind, which
 * looks up the seven ids in a fixed order and returns a binding only when every one is found. The
 * binding only holds references: it does not configure the map or set any text.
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

public final class LayoutSafetyCollectMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout safetyCollectMapViewCollectLengthLin;

  @NonNull
  public final TextView safetyCollectMapViewCollectLengthTxt;

  @NonNull
  public final TextView safetyCollectMapViewCurrentStakeTxt;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup without a cast
   * failure; only View methods are reachable through it.
   */
  @NonNull
  public final View safetyCollectMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton safetyCollectMapViewLocationBtn;

  @NonNull
  public final View safetyCollectMapViewMileageBottomView;

  @NonNull
  public final TextureMapView safetyCollectMapViewTextureMapView;

  /**
   * Several parameters share a type (two TextViews, two Views), so their order must match the call
   * at the end of bind exactly.
   */
  private LayoutSafetyCollectMapViewBinding(@NonNull FrameLayout rootView,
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
  public static LayoutSafetyCollectMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafetyCollectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the FrameLayout root parent-based layout
    // params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_safety_collect_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafetyCollectMapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The declared FloatingActionButton type forces a cast, so an id that resolves to some other
      // class throws ClassCastException instead of breaking out.
      FloatingActionButton safetyCollectMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view_mileage_bottom_view;
      View safetyCollectMapViewMileageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewMileageBottomView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, a layout lacking both the location
      // button and the map view reports safety_collect_map_view_location_btn, because the map view
      // is checked last.
      id = R.id.safety_collect_map_view_TextureMapView;
      TextureMapView safetyCollectMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapViewTextureMapView == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check. When the root has another type, it throws
      // ClassCastException, not the NullPointerException below.
      return new LayoutSafetyCollectMapViewBinding((FrameLayout) rootView,
          safetyCollectMapViewCollectLengthLin, safetyCollectMapViewCollectLengthTxt,
          safetyCollectMapViewCurrentStakeTxt, safetyCollectMapViewLocationBottomView,
          safetyCollectMapViewLocationBtn, safetyCollectMapViewMileageBottomView,
          safetyCollectMapViewTextureMapView);
    }
    // Produces e.g. "com.elbetra.patrolchat:id/safety_collect_map_view_location_btn", naming the
    // first id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, so a binding with a missing view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
