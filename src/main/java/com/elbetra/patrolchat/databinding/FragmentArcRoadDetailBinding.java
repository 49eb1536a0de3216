/*
 * Binds the fragment_arc_road_detail layout to typed references: a map view, a title bar, four
 * text views and a RecyclerView under a LinearLayout root. Both inflate overloads load the layout
 * and hand its root to bind. bind looks up each child by ID and constructs the binding only when
 * all seven are found. A missing child ends binding with a NullPointerException naming its
 * resource, so a caller gets either a complete binding or none.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.patrolchat.R;

public final class FragmentArcRoadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ARCMapView annualReportMapview;

  @NonNull
  public final CommonTitleBarView annualReportTitleBar;

  @NonNull
  public final TextView ardCollectTimeTxt;

  @NonNull
  public final TextView ardRoadNameTxt;

  @NonNull
  public final TextView ardRoadNoTxt;

  @NonNull
  public final TextView ardRsCountTxt;

  @NonNull
  public final RecyclerView ardRsRv;

  /**
   * Filled by casting the root itself rather than by a child lookup, so mainLayout and getRoot()
   * are the same view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Private so that instances come only from bind, after every reference has been checked.
   */
  private FragmentArcRoadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ARCMapView annualReportMapview, @NonNull CommonTitleBarView annualReportTitleBar,
      @NonNull TextView ardCollectTimeTxt, @NonNull TextView ardRoadNameTxt,
      @NonNull TextView ardRoadNoTxt, @NonNull TextView ardRsCountTxt,
      @NonNull RecyclerView ardRsRv, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.annualReportMapview = annualReportMapview;
    this.annualReportTitleBar = annualReportTitleBar;
    this.ardCollectTimeTxt = ardCollectTimeTxt;
    this.ardRoadNameTxt = ardRoadNameTxt;
    this.ardRoadNoTxt = ardRoadNoTxt;
    this.ardRsCountTxt = ardRsCountTxt;
    this.ardRsRv = ardRsRv;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so no container builds LayoutParams for the root, and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentArcRoadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcRoadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: here parent only supplies LayoutParams, and the addView
    // below attaches the root before bind runs. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_arc_road_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcRoadDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.annual_report_mapview;
      ARCMapView annualReportMapview = ViewBindings.findChildViewById(rootView, id);
      if (annualReportMapview == null) {
        break missingId;
      }

      id = R.id.annual_report_title_bar;
      CommonTitleBarView annualReportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (annualReportTitleBar == null) {
        break missingId;
      }

      id = R.id.ard_collect_time_txt;
      TextView ardCollectTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardCollectTimeTxt == null) {
        break missingId;
      }

      // Example: if this view is absent but the three before it exist, id already holds
      // ard_road_name_txt when the break runs. The error names it even if later views are also
      // missing.
      id = R.id.ard_road_name_txt;
      TextView ardRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.ard_road_no_txt;
      TextView ardRoadNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRoadNoTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_count_txt;
      TextView ardRsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsCountTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_rv;
      RecyclerView ardRsRv = ViewBindings.findChildViewById(rootView, id);
      if (ardRsRv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new FragmentArcRoadDetailBinding((LinearLayout) rootView, annualReportMapview,
          annualReportTitleBar, ardCollectTimeTxt, ardRoadNameTxt, ardRoadNoTxt, ardRsCountTxt,
          ardRsRv, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
