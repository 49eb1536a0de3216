/*
 * Gives typed access to the layout_pp_check_map_view layout: a FrameLayout root over a
 * TextureMapView, a FloatingActionButton, two text views, a LinearLayout and two plain views. The
 * inflate overloads create the view tree and hand its root to bind. bind resolves all seven
 * children by id before calling the private constructor. A binding therefore either holds every
 * view or is never created. Its final fields keep the same references for the binding's lifetime.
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

public final class LayoutPpCheckMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ppCheckMapViewCollectLengthLin;

  @NonNull
  public final TextView ppCheckMapViewCollectLengthTxt;

  @NonNull
  public final TextView ppCheckMapViewCurrentStakeTxt;

  /**
   * Bound as a plain View, so any view type carrying this id passes the lookup. No cast to a
   * narrower type happens here.
   */
  @NonNull
  public final View ppCheckMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton ppCheckMapViewLocationBtn;

  @NonNull
  public final View ppCheckMapViewMileageBottomView;

  /**
   * The map view is exposed directly. Callers drive it through this field; the binding itself only
   * stores the reference.
   */
  @NonNull
  public final TextureMapView ppCheckMapViewTextureMapView;

  /**
   * Callers cannot construct this directly; bind passes in views it has already found.
   */
  private LayoutPpCheckMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ppCheckMapViewCollectLengthLin,
      @NonNull TextView ppCheckMapViewCollectLengthTxt,
      @NonNull TextView ppCheckMapViewCurrentStakeTxt,
      @NonNull View ppCheckMapViewLocationBottomView,
      @NonNull FloatingActionButton ppCheckMapViewLocationBtn,
      @NonNull View ppCheckMapViewMileageBottomView,
      @NonNull TextureMapView ppCheckMapViewTextureMapView) {
    this.rootView = rootView;
    this.ppCheckMapViewCollectLengthLin = ppCheckMapViewCollectLengthLin;
    this.ppCheckMapViewCollectLengthTxt = ppCheckMapViewCollectLengthTxt;
    this.ppCheckMapViewCurrentStakeTxt = ppCheckMapViewCurrentStakeTxt;
    this.ppCheckMapViewLocationBottomView = ppCheckMapViewLocationBottomView;
    this.ppCheckMapViewLocationBtn = ppCheckMapViewLocationBtn;
    this.ppCheckMapViewMileageBottomView = ppCheckMapViewMileageBottomView;
    this.ppCheckMapViewTextureMapView = ppCheckMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpCheckMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpCheckMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand gives the root the parent's layout
    // params without attaching twice. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_pp_check_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpCheckMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The seven lookups share one id variable. After a break, it names the first view that was
      // not found, and later views are not searched.
      id = R.id.pp_check_map_view_collect_length_lin;
      LinearLayout ppCheckMapViewCollectLengthLin = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapViewCollectLengthLin == null) {
        break missingId;
      }

      id = R.id.pp_check_map_view_collect_length_txt;
      TextView ppCheckMapViewCollectLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapViewCollectLengthTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_map_view_current_stake_txt;
      TextView ppCheckMapViewCurrentStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapViewCurrentStakeTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_map_view_location_bottom_view;
      View ppCheckMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.pp_check_map_view_location_btn;
      // If a view with this id exists but is not a FloatingActionButton, the assignment fails with
      // ClassCastException rather than taking the missing-view path.
      FloatingActionButton ppCheckMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.pp_check_map_view_mileage_bottom_view;
      View ppCheckMapViewMileageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapViewMileageBottomView == null) {
        break missingId;
      }

      id = R.id.pp_check_map_view_TextureMapView;
      TextureMapView ppCheckMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapViewTextureMapView == null) {
        break missingId;
      }

      // Only reached when no lookup returned null. The cast requires the root to be a FrameLayout.
      return new LayoutPpCheckMapViewBinding((FrameLayout) rootView, ppCheckMapViewCollectLengthLin,
          ppCheckMapViewCollectLengthTxt, ppCheckMapViewCurrentStakeTxt,
          ppCheckMapViewLocationBottomView, ppCheckMapViewLocationBtn,
          ppCheckMapViewMileageBottomView, ppCheckMapViewTextureMapView);
    }
    // Example: if every view up to the location button is found but
    // pp_check_map_view_mileage_bottom_view is not, the message ends with
    // id/pp_check_map_view_mileage_bottom_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
