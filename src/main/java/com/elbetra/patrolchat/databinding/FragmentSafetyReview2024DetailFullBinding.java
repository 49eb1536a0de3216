/*
 * Wraps the fragment_safety_review_2024_detail_full layout: a title bar, a map view and a bottom
 * detail panel. Inflation always goes through bind, which requires all three children, and returns
 * them with the root in final fields. A layout edit that drops or renames one of these ids
 * surfaces as an exception naming that id the first time the screen is inflated.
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

public final class FragmentSafetyReview2024DetailFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafetyBottomPopDetailView safetyBottomPopDetailView;

  @NonNull
  public final SafetyCollectMapView safetyDetailMapview;

  @NonNull
  public final CommonTitleBarView safetyDetailTitleBar;

  /**
   * Private, so every instance comes from bind with all three children verified.
   */
  private FragmentSafetyReview2024DetailFullBinding(@NonNull LinearLayout rootView,
      @NonNull SafetyBottomPopDetailView safetyBottomPopDetailView,
      @NonNull SafetyCollectMapView safetyDetailMapview,
      @NonNull CommonTitleBarView safetyDetailTitleBar) {
    this.rootView = rootView;
    this.safetyBottomPopDetailView = safetyBottomPopDetailView;
    this.safetyDetailMapview = safetyDetailMapview;
    this.safetyDetailTitleBar = safetyDetailTitleBar;
  }

  /**
   * Gives the root as the LinearLayout bind cast it to, not as a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyReview2024DetailFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is given, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyReview2024DetailFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held false here, and attaching happens manually after inflation. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_safety_review_2024_detail_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyReview2024DetailFullBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The first null lookup breaks out with id still set to that child's id. Later lookups are
    // skipped.
    missingId: {
      id = R.id.safety_bottom_pop_detail_view;
      SafetyBottomPopDetailView safetyBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (safetyBottomPopDetailView == null) {
        break missingId;
      }

      // The detail panel must be found first. When both it and the map view are absent, only
      // safety_bottom_pop_detail_view is reported.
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

      // Runs only when all three lookups returned views. A non-LinearLayout root throws
      // ClassCastException at this cast.
      return new FragmentSafetyReview2024DetailFullBinding((LinearLayout) rootView,
          safetyBottomPopDetailView, safetyDetailMapview, safetyDetailTitleBar);
    }
    // Converts the id to package:id/name, for example ending in id/safety_detail_mapview when only
    // the map view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
