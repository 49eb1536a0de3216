/*
 * Wraps the fragment_safety_review_2024_detail_full_local layout. Both inflate overloads funnel
 * into bind, which finds the bottom detail panel, the map view and the title bar by id in that
 * order. The binding holds them beside the root, so callers reach each widget through a final
 * field. Construction is private and all-or-nothing: any absent child raises an exception naming
 * its id rather than yielding a partly filled binding.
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

public final class FragmentSafetyReview2024DetailFullLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafetyBottomPopDetailView safetyBottomPopDetailView;

  @NonNull
  public final SafetyCollectMapView safetyDetailMapview;

  @NonNull
  public final CommonTitleBarView safetyDetailTitleBar;

  /**
   * Called only from bind once every lookup has returned a view, so the non-null annotations hold
   * for all fields.
   */
  private FragmentSafetyReview2024DetailFullLocalBinding(@NonNull LinearLayout rootView,
      @NonNull SafetyBottomPopDetailView safetyBottomPopDetailView,
      @NonNull SafetyCollectMapView safetyDetailMapview,
      @NonNull CommonTitleBarView safetyDetailTitleBar) {
    this.rootView = rootView;
    this.safetyBottomPopDetailView = safetyBottomPopDetailView;
    this.safetyDetailMapview = safetyDetailMapview;
    this.safetyDetailTitleBar = safetyDetailTitleBar;
  }

  /**
   * The LinearLayout root of the inflated tree, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyReview2024DetailFullLocalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shortcut for a detached inflate, with null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyReview2024DetailFullLocalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root even though attachment is false. The
    // manual addView below runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_safety_review_2024_detail_full_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyReview2024DetailFullLocalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The break target gathers every failed lookup into the single throw after the block, so each
    // missing child needs no separate error code.
    missingId: {
      id = R.id.safety_bottom_pop_detail_view;
      SafetyBottomPopDetailView safetyBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (safetyBottomPopDetailView == null) {
        break missingId;
      }

      id = R.id.safety_detail_mapview;
      // Searches rootView's descendants. Returning a view of another class throws
      // ClassCastException at this assignment, not a missing-view error.
      SafetyCollectMapView safetyDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailMapview == null) {
        break missingId;
      }

      id = R.id.safety_detail_title_bar;
      CommonTitleBarView safetyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailTitleBar == null) {
        break missingId;
      }

      // Built only after all three children exist. The root cast is the final check and throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentSafetyReview2024DetailFullLocalBinding((LinearLayout) rootView,
          safetyBottomPopDetailView, safetyDetailMapview, safetyDetailTitleBar);
    }
    // id still holds the lookup that failed. getResourceName renders it as package:id/name, for
    // example ending in id/safety_detail_title_bar when only the title bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
