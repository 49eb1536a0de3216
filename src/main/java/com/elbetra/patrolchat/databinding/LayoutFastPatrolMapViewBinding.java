/*
 * Binds a FrameLayout-rooted map layout: an AMap TextureMapView, a floating location button, a
 * LinearLayout holding location controls, and a plain View. inflate creates the tree from the
 * layout resource and passes its root to bind. bind resolves the four children in order and throws
 * a NullPointerException naming the first absent id. A binding exists only when all four are
 * present.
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

public final class LayoutFastPatrolMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id
   * and cannot fail on a cast.
   */
  @NonNull
  public final View fastPatrolMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton fastPatrolMapViewLocationBtn;

  @NonNull
  public final LinearLayout fastPatrolMapViewLocationLin;

  @NonNull
  public final TextureMapView fastPatrolMapViewTextureMapView;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private LayoutFastPatrolMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull View fastPatrolMapViewLocationBottomView,
      @NonNull FloatingActionButton fastPatrolMapViewLocationBtn,
      @NonNull LinearLayout fastPatrolMapViewLocationLin,
      @NonNull TextureMapView fastPatrolMapViewTextureMapView) {
    this.rootView = rootView;
    this.fastPatrolMapViewLocationBottomView = fastPatrolMapViewLocationBottomView;
    this.fastPatrolMapViewLocationBtn = fastPatrolMapViewLocationBtn;
    this.fastPatrolMapViewLocationLin = fastPatrolMapViewLocationLin;
    this.fastPatrolMapViewTextureMapView = fastPatrolMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastPatrolMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it
   * unconditionally.
   */
  @NonNull
  public static LayoutFastPatrolMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_fast_patrol_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastPatrolMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id records the lookup being tried. For example, if fast_patrol_map_view_location_btn is
    // absent, the bottom-view lookup succeeds, the button lookup breaks, and that id appears in
    // the message.
    missingId: {
      id = R.id.fast_patrol_map_view_location_bottom_view;
      View fastPatrolMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_map_view_location_btn;
      FloatingActionButton fastPatrolMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.fast_patrol_map_view_location_lin;
      LinearLayout fastPatrolMapViewLocationLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolMapViewLocationLin == null) {
        break missingId;
      }

      // The R.id field name mirrors the resource id exactly, including its mixed-case part, so
      // renaming the id in the layout changes this reference too.
      id = R.id.fast_patrol_map_view_TextureMapView;
      // A view with this id that is not a TextureMapView throws a ClassCastException here instead
      // of reaching the missing-view exception.
      TextureMapView fastPatrolMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolMapViewTextureMapView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new LayoutFastPatrolMapViewBinding((FrameLayout) rootView,
          fastPatrolMapViewLocationBottomView, fastPatrolMapViewLocationBtn,
          fastPatrolMapViewLocationLin, fastPatrolMapViewTextureMapView);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
