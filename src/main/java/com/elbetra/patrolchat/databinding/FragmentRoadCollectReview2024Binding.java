/*
 * Holds typed, non-null references to the views of the fragment_road_collect_review_2024 layout so
 * callers avoid repeated id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind, which looks up each of the thirteen child views by id in a fixed order and only then
 * calls the private constructor. If any lookup comes back null, bind throws with the name of the
 * first missing id, so any binding it returns has every field set. The root must be a FrameLayout,
 * and because all fields are final a binding describes one inflated view tree for its whole
 * lifetime.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentRoadCollectReview2024Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed FrameLayout because bind casts the view
   * it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView roadCollectReviewCollectOptionsGridview;

  @NonNull
  public final TextView roadCollectReviewCollectTypeTv;

  @NonNull
  public final RoadTaskDetailInfoView roadCollectReviewDetailView;

  @NonNull
  public final ConstructDetailDistanceView roadCollectReviewDistanceView;

  @NonNull
  public final TextView roadCollectReviewEndBtn;

  @NonNull
  public final RoadCollectMapView roadCollectReviewMapView;

  @NonNull
  public final TextView roadCollectReviewPauseBtn;

  @NonNull
  public final ScrollLayout roadCollectReviewScrollDownLayout;

  @NonNull
  public final TextView roadCollectReviewSmallShow1Txt;

  @NonNull
  public final TextView roadCollectReviewSmallShow2Txt;

  @NonNull
  public final TextView roadCollectReviewStartBtn;

  @NonNull
  public final LinearLayout roadCollectReviewTaskInfoLin;

  /**
   * Only field whose id lacks the road_collect_review prefix; bind still requires it and looks it
   * up last.
   */
  @NonNull
  public final SafetyLocationTitleBarView safetyTitleBar;

  /**
   * Private, so instances come only from bind after every view was found; the constructor itself
   * stores the references without checking them.
   */
  private FragmentRoadCollectReview2024Binding(@NonNull FrameLayout rootView,
      @NonNull GridView roadCollectReviewCollectOptionsGridview,
      @NonNull TextView roadCollectReviewCollectTypeTv,
      @NonNull RoadTaskDetailInfoView roadCollectReviewDetailView,
      @NonNull ConstructDetailDistanceView roadCollectReviewDistanceView,
      @NonNull TextView roadCollectReviewEndBtn, @NonNull RoadCollectMapView roadCollectReviewMapView,
      @NonNull TextView roadCollectReviewPauseBtn,
      @NonNull ScrollLayout roadCollectReviewScrollDownLayout,
      @NonNull TextView roadCollectReviewSmallShow1Txt,
      @NonNull TextView roadCollectReviewSmallShow2Txt,
      @NonNull TextView roadCollectReviewStartBtn,
      @NonNull LinearLayout roadCollectReviewTaskInfoLin,
      @NonNull SafetyLocationTitleBarView safetyTitleBar) {
    this.rootView = rootView;
    this.roadCollectReviewCollectOptionsGridview = roadCollectReviewCollectOptionsGridview;
    this.roadCollectReviewCollectTypeTv = roadCollectReviewCollectTypeTv;
    this.roadCollectReviewDetailView = roadCollectReviewDetailView;
    this.roadCollectReviewDistanceView = roadCollectReviewDistanceView;
    this.roadCollectReviewEndBtn = roadCollectReviewEndBtn;
    this.roadCollectReviewMapView = roadCollectReviewMapView;
    this.roadCollectReviewPauseBtn = roadCollectReviewPauseBtn;
    this.roadCollectReviewScrollDownLayout = roadCollectReviewScrollDownLayout;
    this.roadCollectReviewSmallShow1Txt = roadCollectReviewSmallShow1Txt;
    this.roadCollectReviewSmallShow2Txt = roadCollectReviewSmallShow2Txt;
    this.roadCollectReviewStartBtn = roadCollectReviewStartBtn;
    this.roadCollectReviewTaskInfoLin = roadCollectReviewTaskInfoLin;
    this.safetyTitleBar = safetyTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadCollectReview2024Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root element are not turned into
    // layout params here; whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadCollectReview2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only helps build layout params
    // and the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_road_collect_review_2024, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoadCollectReview2024Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return; the block can only end by
    // returning or by a break, so the code after it runs only on failure.
    missingId: {
      id = R.id.road_collect_review_collect_options_gridview;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException instead of being treated as missing.
      GridView roadCollectReviewCollectOptionsGridview = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewCollectOptionsGridview == null) {
        break missingId;
      }

      id = R.id.road_collect_review_collect_type_tv;
      TextView roadCollectReviewCollectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewCollectTypeTv == null) {
        break missingId;
      }

      id = R.id.road_collect_review_detail_view;
      RoadTaskDetailInfoView roadCollectReviewDetailView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewDetailView == null) {
        break missingId;
      }

      id = R.id.road_collect_review_distance_view;
      ConstructDetailDistanceView roadCollectReviewDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewDistanceView == null) {
        break missingId;
      }

      id = R.id.road_collect_review_end_btn;
      TextView roadCollectReviewEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewEndBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_review_map_view;
      // Example: if the map view is absent, the five lookups above have succeeded, id is left at
      // road_collect_review_map_view, and the break jumps straight to the throw with that name.
      RoadCollectMapView roadCollectReviewMapView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewMapView == null) {
        break missingId;
      }

      id = R.id.road_collect_review_pause_btn;
      TextView roadCollectReviewPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewPauseBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_review_scroll_down_layout;
      ScrollLayout roadCollectReviewScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_review_small_show1_txt;
      TextView roadCollectReviewSmallShow1Txt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewSmallShow1Txt == null) {
        break missingId;
      }

      id = R.id.road_collect_review_small_show2_txt;
      TextView roadCollectReviewSmallShow2Txt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewSmallShow2Txt == null) {
        break missingId;
      }

      id = R.id.road_collect_review_start_btn;
      TextView roadCollectReviewStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewStartBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_review_task_info_lin;
      LinearLayout roadCollectReviewTaskInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReviewTaskInfoLin == null) {
        break missingId;
      }

      id = R.id.safety_title_bar;
      SafetyLocationTitleBarView safetyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyTitleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root to
      // be a FrameLayout.
      return new FragmentRoadCollectReview2024Binding((FrameLayout) rootView,
          roadCollectReviewCollectOptionsGridview, roadCollectReviewCollectTypeTv,
          roadCollectReviewDetailView, roadCollectReviewDistanceView, roadCollectReviewEndBtn,
          roadCollectReviewMapView, roadCollectReviewPauseBtn, roadCollectReviewScrollDownLayout,
          roadCollectReviewSmallShow1Txt, roadCollectReviewSmallShow2Txt,
          roadCollectReviewStartBtn, roadCollectReviewTaskInfoLin, safetyTitleBar);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are not checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
