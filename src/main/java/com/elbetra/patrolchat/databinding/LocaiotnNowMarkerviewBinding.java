/*
 * Binds locaiotn_now_markerview, a LinearLayout whose one required child, the ImageView
 * location_marker, is exposed as a field. inflate goes through bind, which throws a
 * NullPointerException naming location_marker when it is missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LocaiotnNowMarkerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationMarker;

  private LocaiotnNowMarkerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationMarker) {
    this.rootView = rootView;
    this.locationMarker = locationMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaiotnNowMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back without a parent and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaiotnNowMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locaiotn_now_markerview, parent, false);
    // Only runs when attachToParent is true; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaiotnNowMarkerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.location_marker;
      ImageView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      // Reached only once the marker is found; the root must be a LinearLayout, and the marker an
      // ImageView, or ClassCastException is thrown.
      return new LocaiotnNowMarkerviewBinding((LinearLayout) rootView, locationMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
