/*
 * Wraps the inflated road_collect_road_detail_form_dialog layout and holds the root LinearLayout
 * plus typed references to fifteen views inside it. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each view by id and builds the instance through the private
 * constructor. Every field is final and set once, so a binding keeps pointing at the same views.
 * bind throws when any of the fifteen views is absent, so every binding it returns has all of
 * them.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class RoadCollectRoadDetailFormDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout roadCollectRoadWidthTagLin;

  @NonNull
  public final NoScrollGridView roadDetailCollectAttachStepImgGridview;

  @NonNull
  public final TextView roadDetailCollectFaceTypeFlowTag;

  @NonNull
  public final View roadDetailCollectFormBottomVLine;

  @NonNull
  public final TextView roadDetailCollectFormCancelTxt;

  @NonNull
  public final EditText roadDetailCollectFormContentEd;

  @NonNull
  public final SmartRefreshLayout roadDetailCollectFormRefreshLayout;

  @NonNull
  public final TextView roadDetailCollectFormSaveTxt;

  @NonNull
  public final TextView roadDetailCollectFormSmallTxt;

  @NonNull
  public final TextView roadDetailCollectFormTitleTxt;

  @NonNull
  public final LinearLayout roadDetailCollectRoadLaneLin;

  @NonNull
  public final TextView roadDetailCollectRoadLaneTag;

  @NonNull
  public final LinearLayout roadDetailCollectRoadTechLin;

  @NonNull
  public final TextView roadDetailCollectRoadTechTag;

  /**
   * Unlike the other fields ending in Tag, which are TextViews, this one is an EditText; its row
   * field is roadCollectRoadWidthTagLin, named without the Detail part.
   */
  @NonNull
  public final EditText roadDetailCollectRoadWidthTag;

  /**
   * Private, so bind is the only way to get an instance. Several neighbouring parameters share a
   * type, so a swapped argument in the call at the end of bind would still compile and bind the
   * wrong view.
   */
  private RoadCollectRoadDetailFormDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout roadCollectRoadWidthTagLin,
      @NonNull NoScrollGridView roadDetailCollectAttachStepImgGridview,
      @NonNull TextView roadDetailCollectFaceTypeFlowTag,
      @NonNull View roadDetailCollectFormBottomVLine, @NonNull TextView roadDetailCollectFormCancelTxt,
      @NonNull EditText roadDetailCollectFormContentEd,
      @NonNull SmartRefreshLayout roadDetailCollectFormRefreshLayout,
      @NonNull TextView roadDetailCollectFormSaveTxt, @NonNull TextView roadDetailCollectFormSmallTxt,
      @NonNull TextView roadDetailCollectFormTitleTxt, @NonNull LinearLayout roadDetailCollectRoadLaneLin,
      @NonNull TextView roadDetailCollectRoadLaneTag, @NonNull LinearLayout roadDetailCollectRoadTechLin,
      @NonNull TextView roadDetailCollectRoadTechTag,
      @NonNull EditText roadDetailCollectRoadWidthTag) {
    this.rootView = rootView;
    this.roadCollectRoadWidthTagLin = roadCollectRoadWidthTagLin;
    this.roadDetailCollectAttachStepImgGridview = roadDetailCollectAttachStepImgGridview;
    this.roadDetailCollectFaceTypeFlowTag = roadDetailCollectFaceTypeFlowTag;
    this.roadDetailCollectFormBottomVLine = roadDetailCollectFormBottomVLine;
    this.roadDetailCollectFormCancelTxt = roadDetailCollectFormCancelTxt;
    this.roadDetailCollectFormContentEd = roadDetailCollectFormContentEd;
    this.roadDetailCollectFormRefreshLayout = roadDetailCollectFormRefreshLayout;
    this.roadDetailCollectFormSaveTxt = roadDetailCollectFormSaveTxt;
    this.roadDetailCollectFormSmallTxt = roadDetailCollectFormSmallTxt;
    this.roadDetailCollectFormTitleTxt = roadDetailCollectFormTitleTxt;
    this.roadDetailCollectRoadLaneLin = roadDetailCollectRoadLaneLin;
    this.roadDetailCollectRoadLaneTag = roadDetailCollectRoadLaneTag;
    this.roadDetailCollectRoadTechLin = roadDetailCollectRoadTechLin;
    this.roadDetailCollectRoadTechTag = roadDetailCollectRoadTechTag;
    this.roadDetailCollectRoadWidthTag = roadDetailCollectRoadWidthTag;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadCollectRoadDetailFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container and is not attached;
    // the caller adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadCollectRoadDetailFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true. The parent, if any, only
    // supplies LayoutParams, and inflate then returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.road_collect_road_detail_form_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a view is missing the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Views are looked up one at a time in a fixed order. A view of another class at one of these
   * ids fails the typed assignment with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static RoadCollectRoadDetailFormDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Worked case: if this row is found but the grid view is not, id holds
      // road_detail_collect_attach_step_img_gridview at the break. The error names only that view,
      // even if later ones are missing too.
      id = R.id.road_collect_road_width_tag_lin;
      // findChildViewById searches the children of rootView, not rootView itself, and finds
      // nothing if rootView is not a ViewGroup; then this first id is the one reported.
      LinearLayout roadCollectRoadWidthTagLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadWidthTagLin == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_attach_step_img_gridview;
      NoScrollGridView roadDetailCollectAttachStepImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectAttachStepImgGridview == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_face_type_flow_tag;
      TextView roadDetailCollectFaceTypeFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFaceTypeFlowTag == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_form_bottom_v_line;
      View roadDetailCollectFormBottomVLine = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFormBottomVLine == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_form_cancel_txt;
      TextView roadDetailCollectFormCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFormCancelTxt == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_form_content_ed;
      EditText roadDetailCollectFormContentEd = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFormContentEd == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_form_refreshLayout;
      SmartRefreshLayout roadDetailCollectFormRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFormRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_form_save_txt;
      TextView roadDetailCollectFormSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFormSaveTxt == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_form_small_txt;
      TextView roadDetailCollectFormSmallTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFormSmallTxt == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_form_title_txt;
      TextView roadDetailCollectFormTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectFormTitleTxt == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_road_lane_lin;
      LinearLayout roadDetailCollectRoadLaneLin = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectRoadLaneLin == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_road_lane_tag;
      TextView roadDetailCollectRoadLaneTag = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectRoadLaneTag == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_road_tech_lin;
      LinearLayout roadDetailCollectRoadTechLin = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectRoadTechLin == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_road_tech_tag;
      TextView roadDetailCollectRoadTechTag = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectRoadTechTag == null) {
        break missingId;
      }

      id = R.id.road_detail_collect_road_width_tag;
      EditText roadDetailCollectRoadWidthTag = ViewBindings.findChildViewById(rootView, id);
      if (roadDetailCollectRoadWidthTag == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast needs the bound view itself to be
      // a LinearLayout.
      return new RoadCollectRoadDetailFormDialogBinding((LinearLayout) rootView,
          roadCollectRoadWidthTagLin, roadDetailCollectAttachStepImgGridview,
          roadDetailCollectFaceTypeFlowTag, roadDetailCollectFormBottomVLine,
          roadDetailCollectFormCancelTxt, roadDetailCollectFormContentEd,
          roadDetailCollectFormRefreshLayout, roadDetailCollectFormSaveTxt,
          roadDetailCollectFormSmallTxt, roadDetailCollectFormTitleTxt,
          roadDetailCollectRoadLaneLin, roadDetailCollectRoadLaneTag, roadDetailCollectRoadTechLin,
          roadDetailCollectRoadTechTag, roadDetailCollectRoadWidthTag);
    }
    // getResourceName gives the package:type/entry form, so a failed lane tag lookup reads as
    // ...:id/road_detail_collect_road_lane_tag in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
