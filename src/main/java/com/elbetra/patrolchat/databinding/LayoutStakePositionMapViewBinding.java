/*
 * Binds the layout_stake_position_map_view layout, whose root is a FrameLayout, to four typed
 * fields: a plain View, a FloatingActionButton, a LinearLayout and a TextureMapView. inflate
 * builds the tree and passes its root to bind. bind looks up the four children by ID in a fixed
 * order and constructs the binding only when all of them exist. Otherwise it throws with the name
 * of the first missing ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public final class LayoutStakePositionMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so it accepts whatever view class the layout declares under this ID.
   */
  @NonNull
  public final View stakePositionMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton stakePositionMapViewLocationBtn;

  @NonNull
  public final LinearLayout stakePositionMapViewLocationLin;

  @NonNull
  public final TextureMapView stakePositionMapViewTextureMapView;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private LayoutStakePositionMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull View stakePositionMapViewLocationBottomView,
      @NonNull FloatingActionButton stakePositionMapViewLocationBtn,
      @NonNull LinearLayout stakePositionMapViewLocationLin,
      @NonNull TextureMapView stakePositionMapViewTextureMapView) {
    this.rootView = rootView;
    this.stakePositionMapViewLocationBottomView = stakePositionMapViewLocationBottomView;
    this.stakePositionMapViewLocationBtn = stakePositionMapViewLocationBtn;
    this.stakePositionMapViewLocationLin = stakePositionMapViewLocationLin;
    this.stakePositionMapViewTextureMapView = stakePositionMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStakePositionMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStakePositionMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the returned view is this layout's FrameLayout
    // root, not the parent, which bind then casts.
    View root = inflater.inflate(R.layout.layout_stake_position_map_view, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStakePositionMapViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in it for the message
    // below.
    missingId: {
      id = R.id.stake_position_map_view_location_bottom_view;
      View stakePositionMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.stake_position_map_view_location_btn;
      FloatingActionButton stakePositionMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.stake_position_map_view_location_lin;
      LinearLayout stakePositionMapViewLocationLin = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionMapViewLocationLin == null) {
        break missingId;
      }

      // The resource name keeps its mixed-case spelling; renaming the entry in the layout requires
      // matching this reference.
      id = R.id.stake_position_map_view_TextureMapView;
      TextureMapView stakePositionMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionMapViewTextureMapView == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all four children are found, so a root of another
      // type fails here with ClassCastException rather than the missing-ID exception.
      return new LayoutStakePositionMapViewBinding((FrameLayout) rootView,
          stakePositionMapViewLocationBottomView, stakePositionMapViewLocationBtn,
          stakePositionMapViewLocationLin, stakePositionMapViewTextureMapView);
    }
    // Builds a message such as com.elbetra.patrolchat:id/stake_position_map_view_location_btn for
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
