/*
 * Holds typed references to the root and the eight child views of the fragment_sp_project_detail
 * layout. inflate builds the view tree and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each view by id and returns a binding only when every
 * one is found; otherwise it throws and names the first id that could not be found. All fields are
 * final and set once by the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.specialproject.view.ZXGCDetailInfoView;
import com.elbetra.feature.specialproject.view.ZXGCFlowView;
import com.elbetra.patrolchat.R;

public final class FragmentSpProjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisDistanceView diseaseDetailDistanceView;

  @NonNull
  public final DiseaseMapView diseaseDetailMapview;

  @NonNull
  public final ScrollLayout diseaseDetailScrollDownLayout;

  @NonNull
  public final CommonTitleBarView spDetailTitleBar;

  @NonNull
  public final TextView spProjectDitailReadfj;

  @NonNull
  public final TextView spProjectDitailReport;

  @NonNull
  public final ZXGCFlowView zxgcDetailFlowView;

  @NonNull
  public final ZXGCDetailInfoView zxgcDetailInfoView;

  /**
   * Private, so bind is the only caller, and no instance can exist with a null view field.
   */
  private FragmentSpProjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DisDistanceView diseaseDetailDistanceView,
      @NonNull DiseaseMapView diseaseDetailMapview,
      @NonNull ScrollLayout diseaseDetailScrollDownLayout,
      @NonNull CommonTitleBarView spDetailTitleBar, @NonNull TextView spProjectDitailReadfj,
      @NonNull TextView spProjectDitailReport, @NonNull ZXGCFlowView zxgcDetailFlowView,
      @NonNull ZXGCDetailInfoView zxgcDetailInfoView) {
    this.rootView = rootView;
    this.diseaseDetailDistanceView = diseaseDetailDistanceView;
    this.diseaseDetailMapview = diseaseDetailMapview;
    this.diseaseDetailScrollDownLayout = diseaseDetailScrollDownLayout;
    this.spDetailTitleBar = spDetailTitleBar;
    this.spProjectDitailReadfj = spProjectDitailReadfj;
    this.spProjectDitailReport = spProjectDitailReport;
    this.zxgcDetailFlowView = zxgcDetailFlowView;
    this.zxgcDetailInfoView = zxgcDetailInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Here parent only supplies layout params, and the addView below does the attaching.
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_sp_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpProjectDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so after a break it
    // holds the first id that failed. For example, if both disease_detail_mapview and
    // sp_detail_title_bar are absent, only the map view's id is reported.
    missingId: {
      id = R.id.disease_detail_distance_view;
      DisDistanceView diseaseDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDetailDistanceView == null) {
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

      id = R.id.sp_detail_title_bar;
      CommonTitleBarView spDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (spDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.sp_project_ditail_readfj;
      TextView spProjectDitailReadfj = ViewBindings.findChildViewById(rootView, id);
      if (spProjectDitailReadfj == null) {
        break missingId;
      }

      id = R.id.sp_project_ditail_report;
      TextView spProjectDitailReport = ViewBindings.findChildViewById(rootView, id);
      if (spProjectDitailReport == null) {
        break missingId;
      }

      id = R.id.zxgc_detail_flow_view;
      ZXGCFlowView zxgcDetailFlowView = ViewBindings.findChildViewById(rootView, id);
      if (zxgcDetailFlowView == null) {
        break missingId;
      }

      id = R.id.zxgc_detail_info_view;
      ZXGCDetailInfoView zxgcDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (zxgcDetailInfoView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentSpProjectDetailBinding((LinearLayout) rootView, diseaseDetailDistanceView,
          diseaseDetailMapview, diseaseDetailScrollDownLayout, spDetailTitleBar,
          spProjectDitailReadfj, spProjectDitailReport, zxgcDetailFlowView, zxgcDetailInfoView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/disease_detail_mapview instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
