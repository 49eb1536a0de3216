/*
 * Binds a layout with a FrameLayout root that holds an AMap TextureMapView, a
 * FloatingActionButton, a Button, a LinearLayout and a plain View, so callers can reach each one
 * through a final field. inflate builds the tree from layout_glj_project_map_view and passes it to
 * bind, and bind can also be used alone on a view inflated elsewhere. The five ids are checked in
 * a fixed order, and the first missing one ends binding with a NullPointerException that names it.
 * This class makes no calls on the map view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public final class LayoutGljProjectMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed only as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View projectMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton projectMapViewLocationBtn;

  @NonNull
  public final LinearLayout projectMapViewLocationLin;

  @NonNull
  public final TextureMapView projectMapViewTextureMapView;

  /**
   * The field name follows the id R.id.show as it stands.
   */
  @NonNull
  public final Button show;

  /**
   * The constructor is private, so only bind, after checking every id, can create an instance.
   */
  private LayoutGljProjectMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull View projectMapViewLocationBottomView,
      @NonNull FloatingActionButton projectMapViewLocationBtn,
      @NonNull LinearLayout projectMapViewLocationLin,
      @NonNull TextureMapView projectMapViewTextureMapView, @NonNull Button show) {
    this.rootView = rootView;
    this.projectMapViewLocationBottomView = projectMapViewLocationBottomView;
    this.projectMapViewLocationBtn = projectMapViewLocationBtn;
    this.projectMapViewLocationLin = projectMapViewLocationLin;
    this.projectMapViewTextureMapView = projectMapViewTextureMapView;
    this.show = show;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljProjectMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljProjectMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Inflation itself never attaches, so attaching cannot
    // happen twice.
    View root = inflater.inflate(R.layout.layout_glj_project_map_view, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljProjectMapViewBinding bind(@NonNull View rootView) {
    // id tracks the child being looked up, so a failed lookup leaves it pointing at the missing
    // view.
    int id;
    // Every null result breaks to the throw below. The lookups run in field order, so if, for
    // example, both the button and the map view are missing, the FloatingActionButton's id is the
    // one reported.
    missingId: {
      id = R.id.project_map_view_location_bottom_view;
      View projectMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (projectMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.project_map_view_location_btn;
      FloatingActionButton projectMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.project_map_view_location_lin;
      LinearLayout projectMapViewLocationLin = ViewBindings.findChildViewById(rootView, id);
      if (projectMapViewLocationLin == null) {
        break missingId;
      }

      id = R.id.project_map_view_TextureMapView;
      TextureMapView projectMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (projectMapViewTextureMapView == null) {
        break missingId;
      }

      id = R.id.show;
      Button show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException after all
      // the id checks have passed.
      return new LayoutGljProjectMapViewBinding((FrameLayout) rootView,
          projectMapViewLocationBottomView, projectMapViewLocationBtn, projectMapViewLocationLin,
          projectMapViewTextureMapView, show);
    }
    // Resolving the id to its resource name gives a readable name, such as the one for
    // project_map_view_TextureMapView, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
