/*
 * Binds the fragment_yb_map layout, a LinearLayout root holding a CommonTitleBarView and a
 * YbMapView, to typed fields. Either inflate method creates the tree and passes its root to bind.
 * bind checks the title bar first and then the map view, and throws naming the first one it cannot
 * find. Callers use the returned fields directly, without their own view lookups.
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
import com.elbetra.feature.ybmap.view.YbMapView;
import com.elbetra.patrolchat.R;

/**
 * Can only be built through bind, so both child fields are found views and never null.
 */
public final class FragmentYbMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseStakeMapTitlebar;

  @NonNull
  public final YbMapView baseStakeMapView;

  private FragmentYbMapBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseStakeMapTitlebar, @NonNull YbMapView baseStakeMapView) {
    this.rootView = rootView;
    this.baseStakeMapTitlebar = baseStakeMapTitlebar;
    this.baseStakeMapView = baseStakeMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYbMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYbMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root; it is then added to parent only on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yb_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYbMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported: if both views are absent, only
    // base_stake_map_titlebar is named, because the first break ends the search.
    missingId: {
      id = R.id.base_stake_map_titlebar;
      CommonTitleBarView baseStakeMapTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeMapTitlebar == null) {
        break missingId;
      }

      id = R.id.base_stake_map_view;
      YbMapView baseStakeMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeMapView == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout root is not a
      // LinearLayout.
      return new FragmentYbMapBinding((LinearLayout) rootView, baseStakeMapTitlebar,
          baseStakeMapView);
    }
    // id is the id of the lookup that just returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
