/*
 * Binds the marker layout that holds a title text and two marker images, giving typed access to
 * its LinearLayout root and the three required children. Both inflate overloads end in bind, which
 * is the only place an instance is built, so a binding exists only when every child was found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class GljProjectLocationMarkerviewNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljProjectMarkTitle;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgMarkerZnlz;

  private GljProjectLocationMarkerviewNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljProjectMarkTitle, @NonNull ImageView imgMarker,
      @NonNull ImageView imgMarkerZnlz) {
    this.rootView = rootView;
    this.gljProjectMarkTitle = gljProjectMarkTitle;
    this.imgMarker = imgMarker;
    this.imgMarkerZnlz = imgMarkerZnlz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GljProjectLocationMarkerviewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout size attributes take effect only once a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljProjectLocationMarkerviewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can still create fitting layout
    // params; the add is done separately below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.glj_project_location_markerview_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljProjectLocationMarkerviewNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.glj_project_mark_title;
      TextView gljProjectMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (gljProjectMarkTitle == null) {
        break missingId;
      }

      id = R.id.img_marker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.img_marker_znlz;
      ImageView imgMarkerZnlz = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkerZnlz == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new GljProjectLocationMarkerviewNormalBinding((LinearLayout) rootView,
          gljProjectMarkTitle, imgMarker, imgMarkerZnlz);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a string such as com.elbetra.patrolchat:id/img_marker_znlz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
