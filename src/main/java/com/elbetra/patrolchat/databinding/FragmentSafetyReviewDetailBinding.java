/*
 * Binds the three views of the fragment_safety_review_detail layout: a bottom pop detail view, a
 * map view and a title bar. inflate builds the tree and passes it to bind, which finds the three
 * ids in order and builds the object only when all are present, so each public field is non-null.
 * A missing view ends binding with a NullPointerException that names it.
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
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView2022;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafetyBottomPopDetailView safetyBottomPopDetailView;

  @NonNull
  public final SafetyCollectMapView2022 safetyDetailMapview;

  @NonNull
  public final CommonTitleBarView safetyDetailTitleBar;

  /**
   * Private, so an instance always comes from bind after all three views have been found.
   */
  private FragmentSafetyReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SafetyBottomPopDetailView safetyBottomPopDetailView,
      @NonNull SafetyCollectMapView2022 safetyDetailMapview,
      @NonNull CommonTitleBarView safetyDetailTitleBar) {
    this.rootView = rootView;
    this.safetyBottomPopDetailView = safetyBottomPopDetailView;
    this.safetyDetailMapview = safetyDetailMapview;
    this.safetyDetailTitleBar = safetyDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached while inflating, so the layout's root is returned, and it is
    // added to parent by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_safety_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyReviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the throw below, carrying the id being resolved
    // at that moment.
    missingId: {
      id = R.id.safety_bottom_pop_detail_view;
      SafetyBottomPopDetailView safetyBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (safetyBottomPopDetailView == null) {
        break missingId;
      }

      // Example: if safety_bottom_pop_detail_view exists but safety_detail_mapview does not, the
      // break leaves id on the map view, the title bar is never looked up, and the message names
      // the map view.
      id = R.id.safety_detail_mapview;
      SafetyCollectMapView2022 safetyDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailMapview == null) {
        break missingId;
      }

      id = R.id.safety_detail_title_bar;
      CommonTitleBarView safetyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailTitleBar == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout; any other root type causes a
      // ClassCastException here once all three views are found.
      return new FragmentSafetyReviewDetailBinding((LinearLayout) rootView,
          safetyBottomPopDetailView, safetyDetailMapview, safetyDetailTitleBar);
    }
    // Reached only through a break, so the resource name names the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
