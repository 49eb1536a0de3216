/*
 * Binds layout_arc_map_view, a FrameLayout holding a TextureMapView from the AMap SDK, a CardView
 * and a FloatingActionButton, two TextViews, a LinearLayout and two plain Views. inflate creates
 * the tree and passes its root to bind. bind resolves all eight children in a fixed order before
 * the private constructor stores them. Callers therefore get either a complete binding or an
 * exception naming the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public final class LayoutArcMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout arcMapViewCollectLengthLin;

  @NonNull
  public final TextView arcMapViewCollectLengthTxt;

  @NonNull
  public final TextView arcMapViewCurrentStakeTxt;

  /**
   * Typed as plain View, so whatever view class sits under this id is accepted without a cast
   * check.
   */
  @NonNull
  public final View arcMapViewLocationBottomView;

  @NonNull
  public final CardView arcMapViewLocationBtn;

  /**
   * This field and arcMapViewLocationBtn are separate children with different ids and types, a
   * FloatingActionButton and a CardView; both must be present.
   */
  @NonNull
  public final FloatingActionButton arcMapViewLocationBtnx;

  @NonNull
  public final View arcMapViewMileageBottomView;

  @NonNull
  public final TextureMapView arcMapViewTextureMapView;

  private LayoutArcMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout arcMapViewCollectLengthLin,
      @NonNull TextView arcMapViewCollectLengthTxt, @NonNull TextView arcMapViewCurrentStakeTxt,
      @NonNull View arcMapViewLocationBottomView, @NonNull CardView arcMapViewLocationBtn,
      @NonNull FloatingActionButton arcMapViewLocationBtnx,
      @NonNull View arcMapViewMileageBottomView, @NonNull TextureMapView arcMapViewTextureMapView) {
    this.rootView = rootView;
    this.arcMapViewCollectLengthLin = arcMapViewCollectLengthLin;
    this.arcMapViewCollectLengthTxt = arcMapViewCollectLengthTxt;
    this.arcMapViewCurrentStakeTxt = arcMapViewCurrentStakeTxt;
    this.arcMapViewLocationBottomView = arcMapViewLocationBottomView;
    this.arcMapViewLocationBtn = arcMapViewLocationBtn;
    this.arcMapViewLocationBtnx = arcMapViewLocationBtnx;
    this.arcMapViewMileageBottomView = arcMapViewMileageBottomView;
    this.arcMapViewTextureMapView = arcMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArcMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArcMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; only addView below uses it, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_arc_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArcMapViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Lookups run from the collect-length container to the map view, and a break leaves id at the
    // first one not found. If only arc_map_view_TextureMapView is absent, the seven earlier
    // lookups still run before the exception names it.
    missingId: {
      id = R.id.arc_map_view_collect_length_lin;
      LinearLayout arcMapViewCollectLengthLin = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewCollectLengthLin == null) {
        break missingId;
      }

      id = R.id.arc_map_view_collect_length_txt;
      TextView arcMapViewCollectLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewCollectLengthTxt == null) {
        break missingId;
      }

      id = R.id.arc_map_view_current_stake_txt;
      TextView arcMapViewCurrentStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewCurrentStakeTxt == null) {
        break missingId;
      }

      id = R.id.arc_map_view_location_bottom_view;
      View arcMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.arc_map_view_location_btn;
      CardView arcMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.arc_map_view_location_btnx;
      // A view under this id that is not a FloatingActionButton throws ClassCastException on
      // assignment rather than being reported as missing.
      FloatingActionButton arcMapViewLocationBtnx = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewLocationBtnx == null) {
        break missingId;
      }

      id = R.id.arc_map_view_mileage_bottom_view;
      View arcMapViewMileageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewMileageBottomView == null) {
        break missingId;
      }

      id = R.id.arc_map_view_TextureMapView;
      TextureMapView arcMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (arcMapViewTextureMapView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new LayoutArcMapViewBinding((FrameLayout) rootView, arcMapViewCollectLengthLin,
          arcMapViewCollectLengthTxt, arcMapViewCurrentStakeTxt, arcMapViewLocationBottomView,
          arcMapViewLocationBtn, arcMapViewLocationBtnx, arcMapViewMileageBottomView,
          arcMapViewTextureMapView);
    }
    // Reached only through a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
