/*
 * Binds R.layout.layout_xun_cha_map_view, a LinearLayout root holding one TextureMapView, to a
 * typed field. The inflate overloads build the view tree and hand it to bind, which finds the map
 * view by id or throws, so a binding never holds a null view. The binding makes no calls on the
 * map view, so any lifecycle forwarding the map needs is left to the caller.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.elbetra.patrolchat.R;

public final class LayoutXunChaMapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView xunchaMapView;

  private LayoutXunChaMapViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView xunchaMapView) {
    this.rootView = rootView;
    this.xunchaMapView = xunchaMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXunChaMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXunChaMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the root itself, and a given parent only supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_xun_cha_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXunChaMapViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.xuncha_map_view;
      TextureMapView xunchaMapView = ViewBindings.findChildViewById(rootView, id);
      if (xunchaMapView == null) {
        break missingId;
      }

      return new LayoutXunChaMapViewBinding((LinearLayout) rootView, xunchaMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
