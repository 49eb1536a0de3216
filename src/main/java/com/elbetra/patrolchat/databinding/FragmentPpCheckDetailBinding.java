/*
 * Wraps a LinearLayout root and its three required children: a PPCheckBottomPopDetailView, a
 * PPCheckMapView and a CommonTitleBarView. Both inflate overloads inflate the layout resource and
 * call bind, the only place instances are created. A binding therefore exists only when all three
 * views were found.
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
import com.elbetra.feature.gljplanprojectcheck.view.PPCheckBottomPopDetailView;
import com.elbetra.feature.gljplanprojectcheck.view.PPCheckMapView;
import com.elbetra.patrolchat.R;

public final class FragmentPpCheckDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PPCheckBottomPopDetailView ppCheckBottomPopDetailView;

  @NonNull
  public final PPCheckMapView ppCheckDetailMapview;

  @NonNull
  public final CommonTitleBarView ppCheckDetailTitleBar;

  /**
   * Stores the references bind resolved; the fields are final, so a binding never changes which
   * views it points to.
   */
  private FragmentPpCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PPCheckBottomPopDetailView ppCheckBottomPopDetailView,
      @NonNull PPCheckMapView ppCheckDetailMapview,
      @NonNull CommonTitleBarView ppCheckDetailTitleBar) {
    this.rootView = rootView;
    this.ppCheckBottomPopDetailView = ppCheckBottomPopDetailView;
    this.ppCheckDetailMapview = ppCheckDetailMapview;
    this.ppCheckDetailTitleBar = ppCheckDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPpCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added to
    // parent here instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pp_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPpCheckDetailBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, a missing bottom pop detail view breaks out at once with id on that
    // view, and the map view and title bar are never searched.
    missingId: {
      id = R.id.pp_check_bottom_pop_detail_view;
      PPCheckBottomPopDetailView ppCheckBottomPopDetailView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckBottomPopDetailView == null) {
        break missingId;
      }

      id = R.id.pp_check_detail_mapview;
      PPCheckMapView ppCheckDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckDetailMapview == null) {
        break missingId;
      }

      id = R.id.pp_check_detail_title_bar;
      CommonTitleBarView ppCheckDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckDetailTitleBar == null) {
        break missingId;
      }

      return new FragmentPpCheckDetailBinding((LinearLayout) rootView, ppCheckBottomPopDetailView,
          ppCheckDetailMapview, ppCheckDetailTitleBar);
    }
    // Resolved to the resource name so the NullPointerException message identifies the absent view
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
