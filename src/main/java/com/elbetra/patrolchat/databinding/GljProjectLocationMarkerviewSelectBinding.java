/*
 * Binds the selected-marker layout, a LinearLayout root with a title text and one marker image,
 * and hands out typed references to them. The single-argument inflate delegates to the
 * three-argument one, which inflates and passes the root to bind; bind either returns a complete
 * binding or throws, so no field is ever left null.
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

public final class GljProjectLocationMarkerviewSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljProjectMarkTitle;

  @NonNull
  public final ImageView imgMarker;

  private GljProjectLocationMarkerviewSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljProjectMarkTitle, @NonNull ImageView imgMarker) {
    this.rootView = rootView;
    this.gljProjectMarkTitle = gljProjectMarkTitle;
    this.imgMarker = imgMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GljProjectLocationMarkerviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller decides later where the root view is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljProjectLocationMarkerviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; asking for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.glj_project_location_markerview_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljProjectLocationMarkerviewSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.glj_project_mark_title;
      TextView gljProjectMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (gljProjectMarkTitle == null) {
        break missingId;
      }

      id = R.id.img_marker;
      // When both children are missing, the title is reported, because it is checked first.
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new GljProjectLocationMarkerviewSelectBinding((LinearLayout) rootView,
          gljProjectMarkTitle, imgMarker);
    }
    // id was last set by the failed lookup, so the message names exactly that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
