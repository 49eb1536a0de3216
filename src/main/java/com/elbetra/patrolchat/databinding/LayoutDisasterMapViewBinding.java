/*
 * Binds layout_disaster_map_view, a LinearLayout root that must contain one TextureMapView.
 * inflate inflates the layout and passes the root to bind. bind finds the map view and throws with
 * its resource name when it is absent; otherwise it returns a holder with final fields for the
 * root and the map view.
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

public final class LayoutDisasterMapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView xunchaMapView;

  private LayoutDisasterMapViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDisasterMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisasterMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, when requested, is done on
    // the next lines.
    View root = inflater.inflate(R.layout.layout_disaster_map_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisasterMapViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      TextureMapView xunchaMapView = ViewBindings.findChildViewById(rootView, R.id.xuncha_map_view);
      if (xunchaMapView == null) {
        id = R.id.xuncha_map_view;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDisasterMapViewBinding((LinearLayout) rootView, xunchaMapView);
    }
    // id is set only on the break path, so here it always names the absent xuncha_map_view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
