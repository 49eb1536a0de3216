/*
 * Wraps the inflated road_collect_start_form_dialog layout and holds the root LinearLayout plus
 * typed references to twenty-eight views inside it. Among them are text fields, edit fields, a
 * RadioGroup, two RadioButtons, a grid view, a marquee text view and a refresh layout. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each view by id,
 * stops at the first absent one, and otherwise builds the instance through the private
 * constructor. The public fields are final and set once, so they refer to the same views for as
 * long as the binding is kept.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class RoadCollectStartFormDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endLin;

  /**
   * One of the two RadioButton fields, alongside sfzdhjcRb. The similarly named
   * roadCollectStartSfzdhjcRb is the RadioGroup, not a button.
   */
  @NonNull
  public final RadioButton notSfzdhjcRb;

  /**
   * An EditText, while roadCollectStartRoadNameEdit, despite its Edit suffix, is only a TextView.
   */
  @NonNull
  public final EditText roadCollectAqyhcdEdit;

  @NonNull
  public final LinearLayout roadCollectStartBottomLin;

  /**
   * Typed only as View, so just View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View roadCollectStartBottomView;

  /**
   * Each of the three year fields is a TextView paired with a LinearLayout field of the same name
   * plus Lin.
   */
  @NonNull
  public final TextView roadCollectStartBuildYear;

  @NonNull
  public final LinearLayout roadCollectStartBuildYearLin;

  @NonNull
  public final TextView roadCollectStartCjrTxt;

  @NonNull
  public final EditText roadCollectStartContentEd;

  @NonNull
  public final NoScrollGridView roadCollectStartImgGridview;

  @NonNull
  public final TextView roadCollectStartLane;

  @NonNull
  public final LinearLayout roadCollectStartLaneLin;

  @NonNull
  public final TextView roadCollectStartLastRenovateYear;

  @NonNull
  public final LinearLayout roadCollectStartLastRenovateYearLin;

  @NonNull
  public final TextView roadCollectStartLastRepairYear;

  @NonNull
  public final LinearLayout roadCollectStartLastRepairYearLin;

  /**
   * Typed as the XUI MarqueeTextView, so the layout must declare that class at this id or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final MarqueeTextView roadCollectStartNoticeMarqueeView1;

  @NonNull
  public final TextView roadCollectStartNoticeTxt;

  @NonNull
  public final SmartRefreshLayout roadCollectStartRefreshLayout;

  /**
   * Typed TextView despite the Edit suffix; EditText-only calls such as setSelection need a cast
   * here.
   */
  @NonNull
  public final TextView roadCollectStartRoadNameEdit;

  @NonNull
  public final TextView roadCollectStartRoadType;

  @NonNull
  public final LinearLayout roadCollectStartRoadTypeLin;

  @NonNull
  public final TextView roadCollectStartSaveTxt;

  /**
   * This field ending in Rb is the RadioGroup. RadioGroup.getCheckedRadioButtonId on it returns -1
   * while nothing in the group is checked.
   */
  @NonNull
  public final RadioGroup roadCollectStartSfzdhjcRb;

  @NonNull
  public final TextView roadCollectStartTech;

  @NonNull
  public final LinearLayout roadCollectStartTechLin;

  @NonNull
  public final TextView roadCollectStartTitleTxt;

  @NonNull
  public final RadioButton sfzdhjcRb;

  /**
   * Private, so instances come only from bind. Many adjacent parameters share the TextView or
   * LinearLayout type, so a reordered argument in bind's final call would still compile and wire
   * the wrong view to a field.
   */
  private RoadCollectStartFormDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endLin, @NonNull RadioButton notSfzdhjcRb,
      @NonNull EditText roadCollectAqyhcdEdit, @NonNull LinearLayout roadCollectStartBottomLin,
      @NonNull View roadCollectStartBottomView, @NonNull TextView roadCollectStartBuildYear,
      @NonNull LinearLayout roadCollectStartBuildYearLin, @NonNull TextView roadCollectStartCjrTxt,
      @NonNull EditText roadCollectStartContentEd,
      @NonNull NoScrollGridView roadCollectStartImgGridview, @NonNull TextView roadCollectStartLane,
      @NonNull LinearLayout roadCollectStartLaneLin,
      @NonNull TextView roadCollectStartLastRenovateYear,
      @NonNull LinearLayout roadCollectStartLastRenovateYearLin,
      @NonNull TextView roadCollectStartLastRepairYear,
      @NonNull LinearLayout roadCollectStartLastRepairYearLin,
      @NonNull MarqueeTextView roadCollectStartNoticeMarqueeView1,
      @NonNull TextView roadCollectStartNoticeTxt,
      @NonNull SmartRefreshLayout roadCollectStartRefreshLayout,
      @NonNull TextView roadCollectStartRoadNameEdit, @NonNull TextView roadCollectStartRoadType,
      @NonNull LinearLayout roadCollectStartRoadTypeLin, @NonNull TextView roadCollectStartSaveTxt,
      @NonNull RadioGroup roadCollectStartSfzdhjcRb, @NonNull TextView roadCollectStartTech,
      @NonNull LinearLayout roadCollectStartTechLin, @NonNull TextView roadCollectStartTitleTxt,
      @NonNull RadioButton sfzdhjcRb) {
    this.rootView = rootView;
    this.endLin = endLin;
    this.notSfzdhjcRb = notSfzdhjcRb;
    this.roadCollectAqyhcdEdit = roadCollectAqyhcdEdit;
    this.roadCollectStartBottomLin = roadCollectStartBottomLin;
    this.roadCollectStartBottomView = roadCollectStartBottomView;
    this.roadCollectStartBuildYear = roadCollectStartBuildYear;
    this.roadCollectStartBuildYearLin = roadCollectStartBuildYearLin;
    this.roadCollectStartCjrTxt = roadCollectStartCjrTxt;
    this.roadCollectStartContentEd = roadCollectStartContentEd;
    this.roadCollectStartImgGridview = roadCollectStartImgGridview;
    this.roadCollectStartLane = roadCollectStartLane;
    this.roadCollectStartLaneLin = roadCollectStartLaneLin;
    this.roadCollectStartLastRenovateYear = roadCollectStartLastRenovateYear;
    this.roadCollectStartLastRenovateYearLin = roadCollectStartLastRenovateYearLin;
    this.roadCollectStartLastRepairYear = roadCollectStartLastRepairYear;
    this.roadCollectStartLastRepairYearLin = roadCollectStartLastRepairYearLin;
    this.roadCollectStartNoticeMarqueeView1 = roadCollectStartNoticeMarqueeView1;
    this.roadCollectStartNoticeTxt = roadCollectStartNoticeTxt;
    this.roadCollectStartRefreshLayout = roadCollectStartRefreshLayout;
    this.roadCollectStartRoadNameEdit = roadCollectStartRoadNameEdit;
    this.roadCollectStartRoadType = roadCollectStartRoadType;
    this.roadCollectStartRoadTypeLin = roadCollectStartRoadTypeLin;
    this.roadCollectStartSaveTxt = roadCollectStartSaveTxt;
    this.roadCollectStartSfzdhjcRb = roadCollectStartSfzdhjcRb;
    this.roadCollectStartTech = roadCollectStartTech;
    this.roadCollectStartTechLin = roadCollectStartTechLin;
    this.roadCollectStartTitleTxt = roadCollectStartTitleTxt;
    this.sfzdhjcRb = sfzdhjcRb;
  }

  /**
   * Returns the LinearLayout that bind was given, typed so callers can use LinearLayout methods
   * directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadCollectStartFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root carries no container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadCollectStartFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true. A given parent only shapes the
    // LayoutParams, and the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.road_collect_start_form_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the optional addView, so a missing view throws while the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Checks all twenty-eight ids in declaration order, each typed local casting the found view. A
   * view of the wrong class at an id throws ClassCastException at that assignment instead of the
   * missing-view error.
   */
  @NonNull
  public static RoadCollectStartFormDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // findChildViewById looks only among rootView's descendants, not rootView itself, and
      // returns null for a non-ViewGroup root. In that case the lookup fails here and end_lin is
      // named in the error.
      id = R.id.end_lin;
      LinearLayout endLin = ViewBindings.findChildViewById(rootView, id);
      if (endLin == null) {
        break missingId;
      }

      id = R.id.not_sfzdhjc_rb;
      RadioButton notSfzdhjcRb = ViewBindings.findChildViewById(rootView, id);
      if (notSfzdhjcRb == null) {
        break missingId;
      }

      id = R.id.road_collect_aqyhcd_edit;
      EditText roadCollectAqyhcdEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectAqyhcdEdit == null) {
        break missingId;
      }

      id = R.id.road_collect_start_bottom_lin;
      LinearLayout roadCollectStartBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartBottomLin == null) {
        break missingId;
      }

      id = R.id.road_collect_start_bottom_view;
      View roadCollectStartBottomView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartBottomView == null) {
        break missingId;
      }

      // The id keeps the layout's mixed case, buildYear, so a rename in the layout file must
      // change this constant to match.
      id = R.id.road_collect_start_buildYear;
      TextView roadCollectStartBuildYear = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartBuildYear == null) {
        break missingId;
      }

      id = R.id.road_collect_start_buildYear_lin;
      LinearLayout roadCollectStartBuildYearLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartBuildYearLin == null) {
        break missingId;
      }

      id = R.id.road_collect_start_cjr_txt;
      TextView roadCollectStartCjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartCjrTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_start_content_ed;
      EditText roadCollectStartContentEd = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartContentEd == null) {
        break missingId;
      }

      id = R.id.road_collect_start_img_gridview;
      NoScrollGridView roadCollectStartImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartImgGridview == null) {
        break missingId;
      }

      // Worked case: if the lane TextView is absent but everything before it is found, the break
      // carries road_collect_start_lane. The message names only that view, even when
      // road_collect_start_lane_lin is also missing.
      id = R.id.road_collect_start_lane;
      TextView roadCollectStartLane = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLane == null) {
        break missingId;
      }

      id = R.id.road_collect_start_lane_lin;
      LinearLayout roadCollectStartLaneLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLaneLin == null) {
        break missingId;
      }

      id = R.id.road_collect_start_lastRenovateYear;
      TextView roadCollectStartLastRenovateYear = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLastRenovateYear == null) {
        break missingId;
      }

      id = R.id.road_collect_start_lastRenovateYear_lin;
      LinearLayout roadCollectStartLastRenovateYearLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLastRenovateYearLin == null) {
        break missingId;
      }

      id = R.id.road_collect_start_lastRepairYear;
      TextView roadCollectStartLastRepairYear = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLastRepairYear == null) {
        break missingId;
      }

      id = R.id.road_collect_start_lastRepairYear_lin;
      LinearLayout roadCollectStartLastRepairYearLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartLastRepairYearLin == null) {
        break missingId;
      }

      id = R.id.road_collect_start_notice_marquee_view_1;
      MarqueeTextView roadCollectStartNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartNoticeMarqueeView1 == null) {
        break missingId;
      }

      id = R.id.road_collect_start_notice_txt;
      TextView roadCollectStartNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartNoticeTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_start_refreshLayout;
      SmartRefreshLayout roadCollectStartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_start_road_name_edit;
      TextView roadCollectStartRoadNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartRoadNameEdit == null) {
        break missingId;
      }

      id = R.id.road_collect_start_road_type;
      TextView roadCollectStartRoadType = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartRoadType == null) {
        break missingId;
      }

      id = R.id.road_collect_start_road_type_lin;
      LinearLayout roadCollectStartRoadTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartRoadTypeLin == null) {
        break missingId;
      }

      id = R.id.road_collect_start_save_txt;
      TextView roadCollectStartSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartSaveTxt == null) {
        break missingId;
      }

      // The group's id ends in sfzdhjc_rb like the buttons, but the button ids not_sfzdhjc_rb and
      // sfzdhjc_rb lack the road_collect_start prefix.
      id = R.id.road_collect_start_sfzdhjc_rb;
      RadioGroup roadCollectStartSfzdhjcRb = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartSfzdhjcRb == null) {
        break missingId;
      }

      id = R.id.road_collect_start_tech;
      TextView roadCollectStartTech = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartTech == null) {
        break missingId;
      }

      id = R.id.road_collect_start_tech_lin;
      LinearLayout roadCollectStartTechLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartTechLin == null) {
        break missingId;
      }

      id = R.id.road_collect_start_title_txt;
      TextView roadCollectStartTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartTitleTxt == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required view exists under rootView.
      id = R.id.sfzdhjc_rb;
      RadioButton sfzdhjcRb = ViewBindings.findChildViewById(rootView, id);
      if (sfzdhjcRb == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. The arguments follow the
      // constructor's parameter order, which is the order of the lookups above.
      return new RoadCollectStartFormDialogBinding((LinearLayout) rootView, endLin, notSfzdhjcRb,
          roadCollectAqyhcdEdit, roadCollectStartBottomLin, roadCollectStartBottomView,
          roadCollectStartBuildYear, roadCollectStartBuildYearLin, roadCollectStartCjrTxt,
          roadCollectStartContentEd, roadCollectStartImgGridview, roadCollectStartLane,
          roadCollectStartLaneLin, roadCollectStartLastRenovateYear,
          roadCollectStartLastRenovateYearLin, roadCollectStartLastRepairYear,
          roadCollectStartLastRepairYearLin, roadCollectStartNoticeMarqueeView1,
          roadCollectStartNoticeTxt, roadCollectStartRefreshLayout, roadCollectStartRoadNameEdit,
          roadCollectStartRoadType, roadCollectStartRoadTypeLin, roadCollectStartSaveTxt,
          roadCollectStartSfzdhjcRb, roadCollectStartTech, roadCollectStartTechLin,
          roadCollectStartTitleTxt, sfzdhjcRb);
    }
    // getResourceName yields the package:type/entry form, so the message reads like
    // ...:id/road_collect_start_lane rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and of both
    // inflate overloads can rely on a non-null, fully populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
