/*
 * Holds typed references to the two views of the fragment_base_data_track_map layout, a
 * BaseDataMapView and a CommonTitleBarView, under a LinearLayout root. The inflate methods inflate
 * the layout and pass its root to bind. bind either returns an instance with both views set or
 * throws a NullPointerException that names the first missing ID.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataTrackMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseDataMapView baseDataMapQueryView;

  @NonNull
  public final CommonTitleBarView baseDataTrackTitlebar;

  private FragmentBaseDataTrackMapBinding(@NonNull LinearLayout rootView,
      @NonNull BaseDataMapView baseDataMapQueryView,
      @NonNull CommonTitleBarView baseDataTrackTitlebar) {
    this.rootView = rootView;
    this.baseDataMapQueryView = baseDataMapQueryView;
    this.baseDataTrackTitlebar = baseDataTrackTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; a true attachToParent needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_base_data_track_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTrackMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the return; id then names the view that
    // was not found.
    missingId: {
      id = R.id.base_data_map_query_view;
      BaseDataMapView baseDataMapQueryView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryView == null) {
        break missingId;
      }

      id = R.id.base_data_track_titlebar;
      CommonTitleBarView baseDataTrackTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTrackTitlebar == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout fails this
      // cast.
      return new FragmentBaseDataTrackMapBinding((LinearLayout) rootView, baseDataMapQueryView,
          baseDataTrackTitlebar);
    }
    // If the map view is missing, the title bar is never looked up, and the message names
    // base_data_map_query_view in its full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
