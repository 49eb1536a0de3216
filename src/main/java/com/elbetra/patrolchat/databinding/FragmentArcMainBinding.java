/*
 * Binds the fragment_arc_main layout: a RelativeLayout root holding a map view, point and road
 * scroll views, two image buttons, a title bar and a CoordinatorLayout. Callers get an instance
 * from either inflate overload or from bind on a root that is already inflated; both inflate paths
 * end in bind. bind checks seven child ids in a fixed order and throws naming the first missing
 * one, so every field of a returned instance is non-null. The root is exposed twice, through
 * getRoot and through the mainLayout field, which hold the same object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.annualreportscollection.view.ArcPointScrollView;
import com.elbetra.feature.annualreportscollection.view.ArcRoadScrollView;
import com.elbetra.patrolchat.R;

public final class FragmentArcMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView annualReportLineBtn;

  @NonNull
  public final ArcPointScrollView annualReportMainArcPoint;

  @NonNull
  public final ArcRoadScrollView annualReportMainArcRoad;

  @NonNull
  public final ARCMapView annualReportMapview;

  @NonNull
  public final ImageView annualReportPointBtn;

  @NonNull
  public final CommonTitleBarView annualReportTitleBar;

  @NonNull
  public final CoordinatorLayout entireMainNestscrollviewContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private FragmentArcMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView annualReportLineBtn,
      @NonNull ArcPointScrollView annualReportMainArcPoint,
      @NonNull ArcRoadScrollView annualReportMainArcRoad, @NonNull ARCMapView annualReportMapview,
      @NonNull ImageView annualReportPointBtn, @NonNull CommonTitleBarView annualReportTitleBar,
      @NonNull CoordinatorLayout entireMainNestscrollviewContainer,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.annualReportLineBtn = annualReportLineBtn;
    this.annualReportMainArcPoint = annualReportMainArcPoint;
    this.annualReportMainArcRoad = annualReportMainArcRoad;
    this.annualReportMapview = annualReportMapview;
    this.annualReportPointBtn = annualReportPointBtn;
    this.annualReportTitleBar = annualReportTitleBar;
    this.entireMainNestscrollviewContainer = entireMainNestscrollviewContainer;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate hands back the layout root itself, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_arc_main, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.annual_report_line_btn;
      // A view found under this id but of another class fails the implicit cast on assignment with
      // ClassCastException rather than the missing-view error.
      ImageView annualReportLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (annualReportLineBtn == null) {
        break missingId;
      }

      id = R.id.annual_report_main_arc_point;
      ArcPointScrollView annualReportMainArcPoint = ViewBindings.findChildViewById(rootView, id);
      if (annualReportMainArcPoint == null) {
        break missingId;
      }

      id = R.id.annual_report_main_arc_road;
      ArcRoadScrollView annualReportMainArcRoad = ViewBindings.findChildViewById(rootView, id);
      if (annualReportMainArcRoad == null) {
        break missingId;
      }

      id = R.id.annual_report_mapview;
      ARCMapView annualReportMapview = ViewBindings.findChildViewById(rootView, id);
      if (annualReportMapview == null) {
        break missingId;
      }

      id = R.id.annual_report_point_btn;
      ImageView annualReportPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (annualReportPointBtn == null) {
        break missingId;
      }

      id = R.id.annual_report_title_bar;
      CommonTitleBarView annualReportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (annualReportTitleBar == null) {
        break missingId;
      }

      id = R.id.entire_main_nestscrollview_container;
      CoordinatorLayout entireMainNestscrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (entireMainNestscrollviewContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the instance is
      // built.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new FragmentArcMainBinding((RelativeLayout) rootView, annualReportLineBtn,
          annualReportMainArcPoint, annualReportMainArcRoad, annualReportMapview,
          annualReportPointBtn, annualReportTitleBar, entireMainNestscrollviewContainer,
          mainLayout);
    }
    // id still holds the last id tried, since every step sets it before searching; if only
    // annual_report_title_bar is absent, the five earlier lookups pass and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
