/*
 * Wraps the fragment_safety_full_map_detail_2024zgfs_plus layout. inflate builds the view tree and
 * passes its root to bind, which finds the bottom detail panel, map view and title bar by id and
 * keeps them with the root in one immutable holder. An instance exists only once all three
 * children are found, so callers can read the public fields without null checks, and a layout
 * lacking any of them fails at bind time.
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
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyFullMapDetail2024zgfsPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafetyBottomPopDetailView safetyBottomPopDetailView;

  @NonNull
  public final SafetyCollectMapView safetyDetailMapview;

  @NonNull
  public final CommonTitleBarView safetyDetailTitleBar;

  /**
   * Private, so bind is the only way to get an instance, and every field is set exactly once here.
   */
  private FragmentSafetyFullMapDetail2024zgfsPlusBinding(@NonNull LinearLayout rootView,
      @NonNull SafetyBottomPopDetailView safetyBottomPopDetailView,
      @NonNull SafetyCollectMapView safetyDetailMapview,
      @NonNull CommonTitleBarView safetyDetailTitleBar) {
    this.rootView = rootView;
    this.safetyBottomPopDetailView = safetyBottomPopDetailView;
    this.safetyDetailMapview = safetyDetailMapview;
    this.safetyDetailTitleBar = safetyDetailTitleBar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind already cast the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyFullMapDetail2024zgfsPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyFullMapDetail2024zgfsPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_safety_full_map_detail_2024zgfs_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyFullMapDetail2024zgfsPlusBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.safety_bottom_pop_detail_view;
      // findChildViewById searches rootView's descendants, not rootView itself. A view with this
      // id but another class throws ClassCastException at this assignment.
      SafetyBottomPopDetailView safetyBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (safetyBottomPopDetailView == null) {
        break missingId;
      }

      id = R.id.safety_detail_mapview;
      SafetyCollectMapView safetyDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailMapview == null) {
        break missingId;
      }

      id = R.id.safety_detail_title_bar;
      CommonTitleBarView safetyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailTitleBar == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException here and not earlier.
      return new FragmentSafetyFullMapDetail2024zgfsPlusBinding((LinearLayout) rootView,
          safetyBottomPopDetailView, safetyDetailMapview, safetyDetailTitleBar);
    }
    // Reached only through a break, so id holds the first missing child in lookup order. If only
    // the title bar is absent, the name is of the form package:id/safety_detail_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
