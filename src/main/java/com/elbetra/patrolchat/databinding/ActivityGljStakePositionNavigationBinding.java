/*
 * Binds the views of the activity_glj_stake_position_navigation layout to typed fields: a
 * LinearLayout root, a debug container, a map view, a notice view, a title bar, a round query
 * button and many text views for coordinates, road, stake, speed and status. Both inflate methods
 * build the view tree and then hand it to bind, so bind is the single path to an instance. bind
 * looks up every required id in a fixed order and calls the private constructor only when all of
 * them are found. The resulting object is immutable, and every reference in it points into the one
 * tree it was bound from.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.fastpatrol.view.CommonNoticeView;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;

/**
 * Instances exist only after every required child was found, so a caller can read any public field
 * without a null check.
 */
public final class ActivityGljStakePositionNavigationBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, kept private and exposed through getRoot; bind casts it
   * to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gljStakePositionDebugLin;

  @NonNull
  public final TextView gljStakePositionDirXTxt;

  @NonNull
  public final TextView gljStakePositionLatLngTxt;

  @NonNull
  public final TextView gljStakePositionLatLngXTxt;

  @NonNull
  public final StakePositionMapView gljStakePositionMapView;

  @NonNull
  public final CommonNoticeView gljStakePositionNoticeView;

  @NonNull
  public final TextView gljStakePositionRoadCodeTxt;

  @NonNull
  public final TextView gljStakePositionRoadDirTxt;

  /**
   * Despite the Txt suffix, this field is typed as QMUIRoundButton, so callers get that widget
   * type without a cast.
   */
  @NonNull
  public final QMUIRoundButton gljStakePositionRoadHandleQueryTxt;

  @NonNull
  public final TextView gljStakePositionRoadNameTxt;

  @NonNull
  public final TextView gljStakePositionRoadNameXTxt;

  @NonNull
  public final TextView gljStakePositionRoadSectionNameTxt;

  @NonNull
  public final TextView gljStakePositionRoadStakeXTxt;

  @NonNull
  public final TextView gljStakePositionRsIdTxt;

  @NonNull
  public final TextView gljStakePositionSpeedTxt;

  @NonNull
  public final TextView gljStakePositionStakeTxt;

  /**
   * Despite the Btn suffix, this field is typed only as a TextView, so click handling goes through
   * the View methods it inherits.
   */
  @NonNull
  public final TextView gljStakePositionStartPoiBtn;

  @NonNull
  public final TextView gljStakePositionStatusTxt;

  @NonNull
  public final CommonTitleBarView gljStakePositionTitleBar;

  /**
   * Private, so bind is the only caller, and every argument it receives has already been checked
   * to be non-null; the parameters follow the field declaration order.
   */
  private ActivityGljStakePositionNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gljStakePositionDebugLin, @NonNull TextView gljStakePositionDirXTxt,
      @NonNull TextView gljStakePositionLatLngTxt, @NonNull TextView gljStakePositionLatLngXTxt,
      @NonNull StakePositionMapView gljStakePositionMapView,
      @NonNull CommonNoticeView gljStakePositionNoticeView,
      @NonNull TextView gljStakePositionRoadCodeTxt, @NonNull TextView gljStakePositionRoadDirTxt,
      @NonNull QMUIRoundButton gljStakePositionRoadHandleQueryTxt,
      @NonNull TextView gljStakePositionRoadNameTxt, @NonNull TextView gljStakePositionRoadNameXTxt,
      @NonNull TextView gljStakePositionRoadSectionNameTxt,
      @NonNull TextView gljStakePositionRoadStakeXTxt, @NonNull TextView gljStakePositionRsIdTxt,
      @NonNull TextView gljStakePositionSpeedTxt, @NonNull TextView gljStakePositionStakeTxt,
      @NonNull TextView gljStakePositionStartPoiBtn, @NonNull TextView gljStakePositionStatusTxt,
      @NonNull CommonTitleBarView gljStakePositionTitleBar) {
    this.rootView = rootView;
    this.gljStakePositionDebugLin = gljStakePositionDebugLin;
    this.gljStakePositionDirXTxt = gljStakePositionDirXTxt;
    this.gljStakePositionLatLngTxt = gljStakePositionLatLngTxt;
    this.gljStakePositionLatLngXTxt = gljStakePositionLatLngXTxt;
    this.gljStakePositionMapView = gljStakePositionMapView;
    this.gljStakePositionNoticeView = gljStakePositionNoticeView;
    this.gljStakePositionRoadCodeTxt = gljStakePositionRoadCodeTxt;
    this.gljStakePositionRoadDirTxt = gljStakePositionRoadDirTxt;
    this.gljStakePositionRoadHandleQueryTxt = gljStakePositionRoadHandleQueryTxt;
    this.gljStakePositionRoadNameTxt = gljStakePositionRoadNameTxt;
    this.gljStakePositionRoadNameXTxt = gljStakePositionRoadNameXTxt;
    this.gljStakePositionRoadSectionNameTxt = gljStakePositionRoadSectionNameTxt;
    this.gljStakePositionRoadStakeXTxt = gljStakePositionRoadStakeXTxt;
    this.gljStakePositionRsIdTxt = gljStakePositionRsIdTxt;
    this.gljStakePositionSpeedTxt = gljStakePositionSpeedTxt;
    this.gljStakePositionStakeTxt = gljStakePositionStakeTxt;
    this.gljStakePositionStartPoiBtn = gljStakePositionStartPoiBtn;
    this.gljStakePositionStatusTxt = gljStakePositionStatusTxt;
    this.gljStakePositionTitleBar = gljStakePositionTitleBar;
  }

  /**
   * Returns the exact view that was passed to bind, narrowed to LinearLayout instead of plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params,
   * and the caller must place it in a window or container itself.
   */
  @NonNull
  public static ActivityGljStakePositionNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null, attachToParent must be false; the flag only decides whether the new tree
   * is added to parent before binding.
   */
  @NonNull
  public static ActivityGljStakePositionNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout params
    // from parent while leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.activity_glj_stake_position_navigation, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * for the id and yields null when it is absent; the first null ends the search and leads to the
   * exception below.
   */
  @NonNull
  public static ActivityGljStakePositionNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. For example, if both the map view and the title bar are
    // absent, the map view is tried fifth and its id is reported, and the title bar is never
    // looked up.
    missingId: {
      id = R.id.glj_stake_position_debug_lin;
      LinearLayout gljStakePositionDebugLin = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionDebugLin == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_dir_x_txt;
      TextView gljStakePositionDirXTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionDirXTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_lat_lng_txt;
      TextView gljStakePositionLatLngTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionLatLngTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_lat_lng_x_txt;
      TextView gljStakePositionLatLngXTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionLatLngXTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_map_view;
      StakePositionMapView gljStakePositionMapView = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionMapView == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_notice_view;
      CommonNoticeView gljStakePositionNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionNoticeView == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_road_code_txt;
      TextView gljStakePositionRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_road_dir_txt;
      TextView gljStakePositionRoadDirTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRoadDirTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_road_handle_query_txt;
      QMUIRoundButton gljStakePositionRoadHandleQueryTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRoadHandleQueryTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_road_name_txt;
      TextView gljStakePositionRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_road_name_x_txt;
      TextView gljStakePositionRoadNameXTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRoadNameXTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_road_section_name_txt;
      TextView gljStakePositionRoadSectionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRoadSectionNameTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_road_stake_x_txt;
      TextView gljStakePositionRoadStakeXTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRoadStakeXTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_rs_id_txt;
      TextView gljStakePositionRsIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionRsIdTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_speed_txt;
      TextView gljStakePositionSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionSpeedTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_stake_txt;
      TextView gljStakePositionStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionStakeTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_start_poi_btn;
      TextView gljStakePositionStartPoiBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionStartPoiBtn == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_status_txt;
      TextView gljStakePositionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionStatusTxt == null) {
        break missingId;
      }

      id = R.id.glj_stake_position_title_bar;
      CommonTitleBarView gljStakePositionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljStakePositionTitleBar == null) {
        break missingId;
      }

      // The cast is reached only after all nineteen lookups succeed; a rootView that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view message.
      return new ActivityGljStakePositionNavigationBinding((LinearLayout) rootView,
          gljStakePositionDebugLin, gljStakePositionDirXTxt, gljStakePositionLatLngTxt,
          gljStakePositionLatLngXTxt, gljStakePositionMapView, gljStakePositionNoticeView,
          gljStakePositionRoadCodeTxt, gljStakePositionRoadDirTxt, gljStakePositionRoadHandleQueryTxt,
          gljStakePositionRoadNameTxt, gljStakePositionRoadNameXTxt, gljStakePositionRoadSectionNameTxt,
          gljStakePositionRoadStakeXTxt, gljStakePositionRsIdTxt, gljStakePositionSpeedTxt,
          gljStakePositionStakeTxt, gljStakePositionStartPoiBtn, gljStakePositionStatusTxt,
          gljStakePositionTitleBar);
    }
    // Turns the integer id into its full resource name, in the package:id/entry form, so the
    // message ends with an entry such as glj_stake_position_map_view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the failure always surfaces as a NullPointerException
    // that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
