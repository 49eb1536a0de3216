/*
 * Binds R.layout.layout_yhc_project_map_view, a FrameLayout root, to a plain View, a
 * FloatingActionButton and an AMap TextureMapView. Each inflate overload builds the view tree and
 * passes it to bind. bind looks up the three children in that order and throws on the first one
 * absent. The binding registers no click listener on the button and makes no calls on the map
 * view, so lifecycle forwarding for the map is left to the caller.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public final class LayoutYhcProjectMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View yhcProjectMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton yhcProjectMapViewLocationBtn;

  @NonNull
  public final TextureMapView yhcProjectMapViewTextureMapView;

  private LayoutYhcProjectMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull View yhcProjectMapViewLocationBottomView,
      @NonNull FloatingActionButton yhcProjectMapViewLocationBtn,
      @NonNull TextureMapView yhcProjectMapViewTextureMapView) {
    this.rootView = rootView;
    this.yhcProjectMapViewLocationBottomView = yhcProjectMapViewLocationBottomView;
    this.yhcProjectMapViewLocationBtn = yhcProjectMapViewLocationBtn;
    this.yhcProjectMapViewTextureMapView = yhcProjectMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as FrameLayout, the class bind casts it to, so callers get FrameLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutYhcProjectMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYhcProjectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the root itself, and a given parent only supplies
    // layout params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_yhc_project_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYhcProjectMapViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The bottom view is typed only as View, so any view class under this id is accepted. The
      // next two lookups are cast to FloatingActionButton and TextureMapView on assignment, so a
      // view of another class under those ids fails with a ClassCastException.
      id = R.id.yhc_project_map_view_location_bottom_view;
      View yhcProjectMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.yhc_project_map_view_location_btn;
      FloatingActionButton yhcProjectMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.yhc_project_map_view_TextureMapView;
      TextureMapView yhcProjectMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectMapViewTextureMapView == null) {
        break missingId;
      }

      return new LayoutYhcProjectMapViewBinding((FrameLayout) rootView,
          yhcProjectMapViewLocationBottomView, yhcProjectMapViewLocationBtn,
          yhcProjectMapViewTextureMapView);
    }
    // The exception carries the resource name of the first missing id. For example, if the bottom
    // view is present but the button is not, it names yhc_project_map_view_location_btn and the
    // map view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
