/*
 * Wraps the views of the stake-position screen: the inflate methods build the tree from
 * R.layout.activity_stake_position and pass its root to bind. bind looks up nineteen required
 * children by ID and hands them, with the root, to the private constructor. The one-argument
 * inflate delegates to the three-argument one with no parent, so every path ends in bind. The
 * instance holds only final references, set once, and callers read the views through its fields
 * and getRoot. If any child is absent, bind throws a NullPointerException naming the first missing
 * ID instead of returning a partial binding.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.fastpatrol.view.CommonNoticeView;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, since the constructor is private, so no binding exists with some
 * views left out.
 */
public final class ActivityStakePositionBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it, so the
   * layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stakePositionDebugLin;

  @NonNull
  public final TextView stakePositionDirXTxt;

  @NonNull
  public final TextView stakePositionLatLngTxt;

  @NonNull
  public final TextView stakePositionLatLngXTxt;

  /**
   * Typed as StakePositionMapView; bind assigns whatever view carries this ID to that type, so a
   * view of another class under the ID fails with ClassCastException.
   */
  @NonNull
  public final StakePositionMapView stakePositionMapView;

  @NonNull
  public final CommonNoticeView stakePositionNoticeView;

  @NonNull
  public final TextView stakePositionRoadCodeTxt;

  @NonNull
  public final TextView stakePositionRoadDirTxt;

  @NonNull
  public final TextView stakePositionRoadHandleQueryTxt;

  @NonNull
  public final TextView stakePositionRoadNameTxt;

  @NonNull
  public final TextView stakePositionRoadNameXTxt;

  @NonNull
  public final TextView stakePositionRoadSectionNameTxt;

  @NonNull
  public final TextView stakePositionRoadStakeXTxt;

  @NonNull
  public final TextView stakePositionRsIdTxt;

  @NonNull
  public final TextView stakePositionSpeedTxt;

  @NonNull
  public final TextView stakePositionStakeTxt;

  /**
   * Held as a TextView, so code using it sees only TextView members without a cast.
   */
  @NonNull
  public final TextView stakePositionStartPoiBtn;

  @NonNull
  public final TextView stakePositionStatusTxt;

  @NonNull
  public final CommonTitleBarView stakePositionTitleBar;

  /**
   * Stores the references exactly as bind found them and performs no checks of its own, which is
   * why bind must verify every view before calling it.
   */
  private ActivityStakePositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stakePositionDebugLin, @NonNull TextView stakePositionDirXTxt,
      @NonNull TextView stakePositionLatLngTxt, @NonNull TextView stakePositionLatLngXTxt,
      @NonNull StakePositionMapView stakePositionMapView,
      @NonNull CommonNoticeView stakePositionNoticeView,
      @NonNull TextView stakePositionRoadCodeTxt, @NonNull TextView stakePositionRoadDirTxt,
      @NonNull TextView stakePositionRoadHandleQueryTxt, @NonNull TextView stakePositionRoadNameTxt,
      @NonNull TextView stakePositionRoadNameXTxt,
      @NonNull TextView stakePositionRoadSectionNameTxt,
      @NonNull TextView stakePositionRoadStakeXTxt, @NonNull TextView stakePositionRsIdTxt,
      @NonNull TextView stakePositionSpeedTxt, @NonNull TextView stakePositionStakeTxt,
      @NonNull TextView stakePositionStartPoiBtn, @NonNull TextView stakePositionStatusTxt,
      @NonNull CommonTitleBarView stakePositionTitleBar) {
    this.rootView = rootView;
    this.stakePositionDebugLin = stakePositionDebugLin;
    this.stakePositionDirXTxt = stakePositionDirXTxt;
    this.stakePositionLatLngTxt = stakePositionLatLngTxt;
    this.stakePositionLatLngXTxt = stakePositionLatLngXTxt;
    this.stakePositionMapView = stakePositionMapView;
    this.stakePositionNoticeView = stakePositionNoticeView;
    this.stakePositionRoadCodeTxt = stakePositionRoadCodeTxt;
    this.stakePositionRoadDirTxt = stakePositionRoadDirTxt;
    this.stakePositionRoadHandleQueryTxt = stakePositionRoadHandleQueryTxt;
    this.stakePositionRoadNameTxt = stakePositionRoadNameTxt;
    this.stakePositionRoadNameXTxt = stakePositionRoadNameXTxt;
    this.stakePositionRoadSectionNameTxt = stakePositionRoadSectionNameTxt;
    this.stakePositionRoadStakeXTxt = stakePositionRoadStakeXTxt;
    this.stakePositionRsIdTxt = stakePositionRsIdTxt;
    this.stakePositionSpeedTxt = stakePositionSpeedTxt;
    this.stakePositionStakeTxt = stakePositionStakeTxt;
    this.stakePositionStartPoiBtn = stakePositionStartPoiBtn;
    this.stakePositionStatusTxt = stakePositionStatusTxt;
    this.stakePositionTitleBar = stakePositionTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityStakePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityStakePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: with true, LayoutInflater would
    // return the parent instead of the layout's root, and bind needs the root. Passing parent
    // still lets the root's layout parameters be created for that parent's type.
    View root = inflater.inflate(R.layout.activity_stake_position, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root stays the layout's own top view.
      parent.addView(root);
    }
    // Attached or not, the fresh tree goes through the same lookups.
    return bind(root);
  }

  /**
   * Also works on a tree of this layout inflated elsewhere; rootView must be a LinearLayout, since
   * it is cast at the end.
   */
  @NonNull
  public static ActivityStakePositionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message then names.
    int id;
    // Each lookup either falls through to the next or breaks out of this block; only the path
    // where all nineteen succeed reaches the return inside it, so code after the block runs only
    // on failure.
    missingId: {
      id = R.id.stake_position_debug_lin;
      // findChildViewById searches the views under rootView for the ID and yields null when none
      // has it; the result is cast to the declared variable type at this assignment.
      LinearLayout stakePositionDebugLin = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null: if both the debug LinearLayout and
      // the status text are missing, only the debug one is reported.
      if (stakePositionDebugLin == null) {
        break missingId;
      }

      id = R.id.stake_position_dir_x_txt;
      TextView stakePositionDirXTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionDirXTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_lat_lng_txt;
      TextView stakePositionLatLngTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionLatLngTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_lat_lng_x_txt;
      TextView stakePositionLatLngXTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionLatLngXTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_map_view;
      // Custom view classes are matched the same way as framework ones: the ID decides which view
      // is found, the declared type only the cast.
      StakePositionMapView stakePositionMapView = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionMapView == null) {
        break missingId;
      }

      id = R.id.stake_position_notice_view;
      CommonNoticeView stakePositionNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionNoticeView == null) {
        break missingId;
      }

      id = R.id.stake_position_road_code_txt;
      TextView stakePositionRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_road_dir_txt;
      TextView stakePositionRoadDirTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRoadDirTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_road_handle_query_txt;
      TextView stakePositionRoadHandleQueryTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRoadHandleQueryTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_road_name_txt;
      TextView stakePositionRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_road_name_x_txt;
      TextView stakePositionRoadNameXTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRoadNameXTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_road_section_name_txt;
      TextView stakePositionRoadSectionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRoadSectionNameTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_road_stake_x_txt;
      TextView stakePositionRoadStakeXTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRoadStakeXTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_rs_id_txt;
      TextView stakePositionRsIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionRsIdTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_speed_txt;
      TextView stakePositionSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionSpeedTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_stake_txt;
      TextView stakePositionStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionStakeTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_start_poi_btn;
      TextView stakePositionStartPoiBtn = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionStartPoiBtn == null) {
        break missingId;
      }

      id = R.id.stake_position_status_txt;
      TextView stakePositionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionStatusTxt == null) {
        break missingId;
      }

      id = R.id.stake_position_title_bar;
      CommonTitleBarView stakePositionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionTitleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child was found, so a root of another type
      // fails here with ClassCastException rather than NullPointerException.
      return new ActivityStakePositionBinding((LinearLayout) rootView, stakePositionDebugLin,
          stakePositionDirXTxt, stakePositionLatLngTxt, stakePositionLatLngXTxt,
          stakePositionMapView, stakePositionNoticeView, stakePositionRoadCodeTxt,
          stakePositionRoadDirTxt, stakePositionRoadHandleQueryTxt, stakePositionRoadNameTxt,
          stakePositionRoadNameXTxt, stakePositionRoadSectionNameTxt, stakePositionRoadStakeXTxt,
          stakePositionRsIdTxt, stakePositionSpeedTxt, stakePositionStakeTxt,
          stakePositionStartPoiBtn, stakePositionStatusTxt, stakePositionTitleBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout lacking a view with this ID
    // fails at bind time instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
