/*
 * Holds typed references to thirteen required child views of the fragment_road_collect_2024
 * layout, whose root is a FrameLayout. Among them are a GridView, a ScrollLayout from the
 * scrolllayout library and several TextViews. Either inflate overload builds the tree and passes
 * its root to bind. bind checks each id in turn and builds the holder only when all are present,
 * so every public field of a returned instance is non-null. A missing id instead ends in a
 * NullPointerException naming that id.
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

public final class FragmentRoadCollect2024Binding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns a FrameLayout and the cast in bind needs the layout root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectTypeTv;

  @NonNull
  public final GridView roadCollectCollectOptionsGridview;

  @NonNull
  public final RoadTaskDetailInfoView roadCollectDetailView;

  @NonNull
  public final ConstructDetailDistanceView roadCollectDistanceView;

  @NonNull
  public final TextView roadCollectEndBtn;

  @NonNull
  public final RoadCollectMapView roadCollectMapView;

  @NonNull
  public final TextView roadCollectPauseBtn;

  @NonNull
  public final ScrollLayout roadCollectScrollDownLayout;

  @NonNull
  public final TextView roadCollectSmallShow1Txt;

  @NonNull
  public final TextView roadCollectSmallShow2Txt;

  @NonNull
  public final TextView roadCollectStartBtn;

  @NonNull
  public final SafetyLocationTitleBarView safetyTitleBar;

  @NonNull
  public final LinearLayout taskInfoLin;

  /**
   * Takes the root and the thirteen views in the same order as the fields; it is private, so only
   * bind calls it, after every lookup succeeded.
   */
  private FragmentRoadCollect2024Binding(@NonNull FrameLayout rootView,
      @NonNull TextView collectTypeTv, @NonNull GridView roadCollectCollectOptionsGridview,
      @NonNull RoadTaskDetailInfoView roadCollectDetailView,
      @NonNull ConstructDetailDistanceView roadCollectDistanceView,
      @NonNull TextView roadCollectEndBtn, @NonNull RoadCollectMapView roadCollectMapView,
      @NonNull TextView roadCollectPauseBtn, @NonNull ScrollLayout roadCollectScrollDownLayout,
      @NonNull TextView roadCollectSmallShow1Txt, @NonNull TextView roadCollectSmallShow2Txt,
      @NonNull TextView roadCollectStartBtn, @NonNull SafetyLocationTitleBarView safetyTitleBar,
      @NonNull LinearLayout taskInfoLin) {
    this.rootView = rootView;
    this.collectTypeTv = collectTypeTv;
    this.roadCollectCollectOptionsGridview = roadCollectCollectOptionsGridview;
    this.roadCollectDetailView = roadCollectDetailView;
    this.roadCollectDistanceView = roadCollectDistanceView;
    this.roadCollectEndBtn = roadCollectEndBtn;
    this.roadCollectMapView = roadCollectMapView;
    this.roadCollectPauseBtn = roadCollectPauseBtn;
    this.roadCollectScrollDownLayout = roadCollectScrollDownLayout;
    this.roadCollectSmallShow1Txt = roadCollectSmallShow1Txt;
    this.roadCollectSmallShow2Txt = roadCollectSmallShow2Txt;
    this.roadCollectStartBtn = roadCollectStartBtn;
    this.safetyTitleBar = safetyTitleBar;
    this.taskInfoLin = taskInfoLin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadCollect2024Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadCollect2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the root itself, which bind needs. Attaching, if asked for, is
    // the separate step below.
    View root = inflater.inflate(R.layout.fragment_road_collect_2024, parent, false);
    // parent must be non-null here when attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadCollect2024Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null.
    int id;
    // Lookups run from collect_type_tv to task_info_lin in this order and stop at the first null.
    // For example, if only task_info_lin is absent, twelve lookups succeed, then the break skips
    // the return, none of the found views are kept, and the message names task_info_lin.
    missingId: {
      id = R.id.collect_type_tv;
      TextView collectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTypeTv == null) {
        break missingId;
      }

      id = R.id.road_collect_collect_options_gridview;
      GridView roadCollectCollectOptionsGridview = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectCollectOptionsGridview == null) {
        break missingId;
      }

      id = R.id.road_collect_detail_view;
      RoadTaskDetailInfoView roadCollectDetailView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectDetailView == null) {
        break missingId;
      }

      id = R.id.road_collect_distance_view;
      ConstructDetailDistanceView roadCollectDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectDistanceView == null) {
        break missingId;
      }

      id = R.id.road_collect_end_btn;
      TextView roadCollectEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_map_view;
      RoadCollectMapView roadCollectMapView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectMapView == null) {
        break missingId;
      }

      id = R.id.road_collect_pause_btn;
      TextView roadCollectPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectPauseBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_scroll_down_layout;
      ScrollLayout roadCollectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_small_show1_txt;
      TextView roadCollectSmallShow1Txt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectSmallShow1Txt == null) {
        break missingId;
      }

      id = R.id.road_collect_small_show2_txt;
      TextView roadCollectSmallShow2Txt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectSmallShow2Txt == null) {
        break missingId;
      }

      id = R.id.road_collect_start_btn;
      TextView roadCollectStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartBtn == null) {
        break missingId;
      }

      id = R.id.safety_title_bar;
      SafetyLocationTitleBarView safetyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyTitleBar == null) {
        break missingId;
      }

      id = R.id.task_info_lin;
      LinearLayout taskInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLin == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the cast throws ClassCastException if
      // the root passed to bind is not a FrameLayout.
      return new FragmentRoadCollect2024Binding((FrameLayout) rootView, collectTypeTv,
          roadCollectCollectOptionsGridview, roadCollectDetailView, roadCollectDistanceView,
          roadCollectEndBtn, roadCollectMapView, roadCollectPauseBtn, roadCollectScrollDownLayout,
          roadCollectSmallShow1Txt, roadCollectSmallShow2Txt, roadCollectStartBtn, safetyTitleBar,
          taskInfoLin);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
