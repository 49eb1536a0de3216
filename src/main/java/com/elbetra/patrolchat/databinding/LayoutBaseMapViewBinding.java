/*
 * Binds layout_base_map_view, a FrameLayout with a TextureMapView, a FloatingActionButton, a
 * LinearLayout and a plain View. The inflate methods create the tree, and bind finds the four
 * children and stores them through the private constructor. A caller gets either a complete
 * binding or an exception naming the first missing id.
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

public final class LayoutBaseMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View, so any class under this id passes the lookup.
   */
  @NonNull
  public final View baseMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton baseMapViewLocationBtn;

  @NonNull
  public final LinearLayout baseMapViewLocationLin;

  @NonNull
  public final TextureMapView baseMapViewTextureMapView;

  private LayoutBaseMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull View baseMapViewLocationBottomView,
      @NonNull FloatingActionButton baseMapViewLocationBtn,
      @NonNull LinearLayout baseMapViewLocationLin,
      @NonNull TextureMapView baseMapViewTextureMapView) {
    this.rootView = rootView;
    this.baseMapViewLocationBottomView = baseMapViewLocationBottomView;
    this.baseMapViewLocationBtn = baseMapViewLocationBtn;
    this.baseMapViewLocationLin = baseMapViewLocationLin;
    this.baseMapViewTextureMapView = baseMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.layout_base_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseMapViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // A break goes to the throw, keeping the failed id. If base_map_view_location_bottom_view is
    // found but base_map_view_location_btn is not, the error names base_map_view_location_btn.
    missingId: {
      id = R.id.base_map_view_location_bottom_view;
      View baseMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (baseMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.base_map_view_location_btn;
      FloatingActionButton baseMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.base_map_view_location_lin;
      LinearLayout baseMapViewLocationLin = ViewBindings.findChildViewById(rootView, id);
      if (baseMapViewLocationLin == null) {
        break missingId;
      }

      id = R.id.base_map_view_TextureMapView;
      // If this id exists but is not a TextureMapView, the assignment throws ClassCastException
      // instead of reporting a missing view.
      TextureMapView baseMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseMapViewTextureMapView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and the constructor receives only views already
      // checked non-null.
      return new LayoutBaseMapViewBinding((FrameLayout) rootView, baseMapViewLocationBottomView,
          baseMapViewLocationBtn, baseMapViewLocationLin, baseMapViewTextureMapView);
    }
    // Reached only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
