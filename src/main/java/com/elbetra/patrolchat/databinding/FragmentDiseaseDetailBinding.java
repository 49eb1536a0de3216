/*
 * Binds the disease detail layout, giving typed access to a map view, a scroll layout, distance,
 * info and history views, and a title bar under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind checks the six ids in order, throws on the first absent one, and
 * otherwise builds the binding through the private constructor, so a created binding always holds
 * all six views.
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

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDetailInfoView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DisHistoryView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.patrolchat.R;

/**
 * Keeps no mutable state; every field is final and set by the constructor.
 */
public final class FragmentDiseaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisDistanceView diseaseDetailDistanceView;

  @NonNull
  public final DisHistoryView diseaseDetailHandleHisView;

  @NonNull
  public final DisDetailInfoView diseaseDetailInfoView;

  @NonNull
  public final DiseaseMapView diseaseDetailMapview;

  @NonNull
  public final ScrollLayout diseaseDetailScrollDownLayout;

  @NonNull
  public final CommonTitleBarView diseaseTitleBar;

  /**
   * Receives the views bind found, in lookup order, and stores them without checks of its own.
   */
  private FragmentDiseaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DisDistanceView diseaseDetailDistanceView,
      @NonNull DisHistoryView diseaseDetailHandleHisView,
      @NonNull DisDetailInfoView diseaseDetailInfoView,
      @NonNull DiseaseMapView diseaseDetailMapview,
      @NonNull ScrollLayout diseaseDetailScrollDownLayout,
      @NonNull CommonTitleBarView diseaseTitleBar) {
    this.rootView = rootView;
    this.diseaseDetailDistanceView = diseaseDetailDistanceView;
    this.diseaseDetailHandleHisView = diseaseDetailHandleHisView;
    this.diseaseDetailInfoView = diseaseDetailInfoView;
    this.diseaseDetailMapview = diseaseDetailMapview;
    this.diseaseDetailScrollDownLayout = diseaseDetailScrollDownLayout;
    this.diseaseTitleBar = diseaseTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view passed to bind, so it is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, not parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_disease_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters: a missing distance view is reported even if later views are also absent,
    // since the first break wins.
    missingId: {
      id = R.id.disease_detail_distance_view;
      DisDistanceView diseaseDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDetailDistanceView == null) {
        break missingId;
      }

      id = R.id.disease_detail_handle_his_view;
      DisHistoryView diseaseDetailHandleHisView = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDetailHandleHisView == null) {
        break missingId;
      }

      id = R.id.disease_detail_info_view;
      DisDetailInfoView diseaseDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDetailInfoView == null) {
        break missingId;
      }

      id = R.id.disease_detail_mapview;
      DiseaseMapView diseaseDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDetailMapview == null) {
        break missingId;
      }

      id = R.id.disease_detail_scroll_down_layout;
      ScrollLayout diseaseDetailScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDetailScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.disease_title_bar;
      CommonTitleBarView diseaseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTitleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root is another type.
      return new FragmentDiseaseDetailBinding((LinearLayout) rootView, diseaseDetailDistanceView,
          diseaseDetailHandleHisView, diseaseDetailInfoView, diseaseDetailMapview,
          diseaseDetailScrollDownLayout, diseaseTitleBar);
    }
    // Example: with the first four views found but the scroll layout absent, id holds
    // R.id.disease_detail_scroll_down_layout, and that resource name is appended to the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
