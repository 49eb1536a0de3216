/*
 * Holds typed references to the views of the road_collect_form_dialog layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which inflates the layout
 * and hands the root to bind, or calls bind directly on a root it already has. bind finds each of
 * the thirty-nine child views by id in a fixed order and builds the binding only when all are
 * found. If any is missing, it throws an exception naming the first one missing. The constructor
 * is private, so every instance comes from bind with all fields set, and getRoot returns the
 * LinearLayout the fields were found under.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class RoadCollectFormDialogBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and handed out only through getRoot. bind casts the
   * supplied root to LinearLayout before storing it here, so a layout whose top element is another
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor and never reassigned. Because bind
   * calls the constructor only after every lookup returned a view, none of them is null for the
   * life of the binding.
   */
  @NonNull
  public final NoScrollGridView roadCollectAttachStepImgGridview;

  @NonNull
  public final LinearLayout roadCollectDamageLin;

  /**
   * RoundButton comes from the XUI library, so the layout must use that class or a subclass for
   * this id, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final RoundButton roadCollectEndBtn;

  @NonNull
  public final LinearLayout roadCollectFaceLin;

  @NonNull
  public final TextView roadCollectFaceTypeFlowTag;

  /**
   * Declared as plain View, so any class the layout uses for this id is accepted. The neighbouring
   * fields are typed more narrowly and make bind fail with ClassCastException if the layout puts a
   * different class under their ids.
   */
  @NonNull
  public final View roadCollectFormBottomVLine;

  @NonNull
  public final TextView roadCollectFormCancelTxt;

  @NonNull
  public final EditText roadCollectFormContentEd;

  /**
   * Its type comes from the SmartRefreshLayout library. If the layout declares this id with
   * another class, the assignment in bind throws instead of returning null.
   */
  @NonNull
  public final SmartRefreshLayout roadCollectFormRefreshLayout;

  @NonNull
  public final TextView roadCollectFormSaveTxt;

  @NonNull
  public final TextView roadCollectFormSmallTxt;

  @NonNull
  public final TextView roadCollectFormTitleTxt;

  @NonNull
  public final EditText roadCollectFqyyEdit;

  @NonNull
  public final LinearLayout roadCollectFqyyLin;

  @NonNull
  public final LinearLayout roadCollectJycsLin;

  @NonNull
  public final TextView roadCollectJycsTag;

  /**
   * Typed as the XUI MarqueeTextView rather than TextView, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final MarqueeTextView roadCollectNoticeMarqueeView;

  @NonNull
  public final EditText roadCollectPscdEdit;

  @NonNull
  public final LinearLayout roadCollectPsmjLin;

  @NonNull
  public final TextView roadCollectPsmjTxt;

  @NonNull
  public final EditText roadCollectPswdEdit;

  @NonNull
  public final LinearLayout roadCollectRoadLaneLin;

  @NonNull
  public final TextView roadCollectRoadLaneTag;

  @NonNull
  public final LinearLayout roadCollectRoadTechLin;

  @NonNull
  public final TextView roadCollectRoadTechTag;

  /**
   * This id must exist in the layout even when the screen keeps the view hidden, because bind
   * requires every id regardless of visibility.
   */
  @NonNull
  public final EditText roadCollectRoadWidthLessReasonOtherEd;

  @NonNull
  public final LinearLayout roadCollectRoadWidthLessReasonOtherLin;

  @NonNull
  public final TextView roadCollectRoadWidthLessReasonTag;

  @NonNull
  public final TextView roadCollectRoadWidthTag;

  @NonNull
  public final LinearLayout roadCollectRoadWidthTagLin;

  @NonNull
  public final TextView roadCollectRunDisTxt;

  @NonNull
  public final TextView roadCollectStakeCalculateTxt;

  @NonNull
  public final TextView roadCollectStakeTrueTxt;

  @NonNull
  public final RoundButton roadCollectStartBtn;

  @NonNull
  public final LinearLayout roadCollectStartendLin;

  @NonNull
  public final TextView roadCollectTypeTag;

  @NonNull
  public final LinearLayout roadCollectTypeTagLin;

  @NonNull
  public final LinearLayout roadCollectYhldcdLin;

  @NonNull
  public final TextView roadCollectYhldcdTxt;

  /**
   * Private, so instances come only from bind, which passes arguments in field declaration order.
   * Most parameters share a type (TextView, LinearLayout, EditText), so swapping two of them in
   * that call would still compile and bind the wrong views.
   */
  private RoadCollectFormDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView roadCollectAttachStepImgGridview,
      @NonNull LinearLayout roadCollectDamageLin, @NonNull RoundButton roadCollectEndBtn,
      @NonNull LinearLayout roadCollectFaceLin, @NonNull TextView roadCollectFaceTypeFlowTag,
      @NonNull View roadCollectFormBottomVLine, @NonNull TextView roadCollectFormCancelTxt,
      @NonNull EditText roadCollectFormContentEd,
      @NonNull SmartRefreshLayout roadCollectFormRefreshLayout,
      @NonNull TextView roadCollectFormSaveTxt, @NonNull TextView roadCollectFormSmallTxt,
      @NonNull TextView roadCollectFormTitleTxt, @NonNull EditText roadCollectFqyyEdit,
      @NonNull LinearLayout roadCollectFqyyLin, @NonNull LinearLayout roadCollectJycsLin,
      @NonNull TextView roadCollectJycsTag, @NonNull MarqueeTextView roadCollectNoticeMarqueeView,
      @NonNull EditText roadCollectPscdEdit, @NonNull LinearLayout roadCollectPsmjLin,
      @NonNull TextView roadCollectPsmjTxt, @NonNull EditText roadCollectPswdEdit,
      @NonNull LinearLayout roadCollectRoadLaneLin, @NonNull TextView roadCollectRoadLaneTag,
      @NonNull LinearLayout roadCollectRoadTechLin, @NonNull TextView roadCollectRoadTechTag,
      @NonNull EditText roadCollectRoadWidthLessReasonOtherEd,
      @NonNull LinearLayout roadCollectRoadWidthLessReasonOtherLin,
      @NonNull TextView roadCollectRoadWidthLessReasonTag,
      @NonNull TextView roadCollectRoadWidthTag,
      @NonNull LinearLayout roadCollectRoadWidthTagLin, @NonNull TextView roadCollectRunDisTxt,
      @NonNull TextView roadCollectStakeCalculateTxt, @NonNull TextView roadCollectStakeTrueTxt,
      @NonNull RoundButton roadCollectStartBtn, @NonNull LinearLayout roadCollectStartendLin,
      @NonNull TextView roadCollectTypeTag, @NonNull LinearLayout roadCollectTypeTagLin,
      @NonNull LinearLayout roadCollectYhldcdLin, @NonNull TextView roadCollectYhldcdTxt) {
    // These are plain stores with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.roadCollectAttachStepImgGridview = roadCollectAttachStepImgGridview;
    this.roadCollectDamageLin = roadCollectDamageLin;
    this.roadCollectEndBtn = roadCollectEndBtn;
    this.roadCollectFaceLin = roadCollectFaceLin;
    this.roadCollectFaceTypeFlowTag = roadCollectFaceTypeFlowTag;
    this.roadCollectFormBottomVLine = roadCollectFormBottomVLine;
    this.roadCollectFormCancelTxt = roadCollectFormCancelTxt;
    this.roadCollectFormContentEd = roadCollectFormContentEd;
    this.roadCollectFormRefreshLayout = roadCollectFormRefreshLayout;
    this.roadCollectFormSaveTxt = roadCollectFormSaveTxt;
    this.roadCollectFormSmallTxt = roadCollectFormSmallTxt;
    this.roadCollectFormTitleTxt = roadCollectFormTitleTxt;
    this.roadCollectFqyyEdit = roadCollectFqyyEdit;
    this.roadCollectFqyyLin = roadCollectFqyyLin;
    this.roadCollectJycsLin = roadCollectJycsLin;
    this.roadCollectJycsTag = roadCollectJycsTag;
    this.roadCollectNoticeMarqueeView = roadCollectNoticeMarqueeView;
    this.roadCollectPscdEdit = roadCollectPscdEdit;
    this.roadCollectPsmjLin = roadCollectPsmjLin;
    this.roadCollectPsmjTxt = roadCollectPsmjTxt;
    this.roadCollectPswdEdit = roadCollectPswdEdit;
    this.roadCollectRoadLaneLin = roadCollectRoadLaneLin;
    this.roadCollectRoadLaneTag = roadCollectRoadLaneTag;
    this.roadCollectRoadTechLin = roadCollectRoadTechLin;
    this.roadCollectRoadTechTag = roadCollectRoadTechTag;
    this.roadCollectRoadWidthLessReasonOtherEd = roadCollectRoadWidthLessReasonOtherEd;
    this.roadCollectRoadWidthLessReasonOtherLin = roadCollectRoadWidthLessReasonOtherLin;
    this.roadCollectRoadWidthLessReasonTag = roadCollectRoadWidthLessReasonTag;
    this.roadCollectRoadWidthTag = roadCollectRoadWidthTag;
    this.roadCollectRoadWidthTagLin = roadCollectRoadWidthTagLin;
    this.roadCollectRunDisTxt = roadCollectRunDisTxt;
    this.roadCollectStakeCalculateTxt = roadCollectStakeCalculateTxt;
    this.roadCollectStakeTrueTxt = roadCollectStakeTrueTxt;
    this.roadCollectStartBtn = roadCollectStartBtn;
    this.roadCollectStartendLin = roadCollectStartendLin;
    this.roadCollectTypeTag = roadCollectTypeTag;
    this.roadCollectTypeTagLin = roadCollectTypeTagLin;
    this.roadCollectYhldcdLin = roadCollectYhldcdLin;
    this.roadCollectYhldcdTxt = roadCollectYhldcdTxt;
  }

  /**
   * Returns the same LinearLayout on every call, and every child field is a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout root gets no LayoutParams built from its layout_
   * attributes, so whoever later adds the root must supply its own.
   */
  @NonNull
  public static RoadCollectFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used to generate the root's LayoutParams, and attaching is done
   * separately. Passing true for attachToParent needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static RoadCollectFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate returns the parent rather than
    // the new view when it attaches. The manual addView below keeps root pointing at the layout's
    // own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.road_collect_form_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a complete binding or passes
    // that NullPointerException on to its caller.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, as long as it is a LinearLayout holding all thirty-nine
   * ids.
   */
  @NonNull
  public static RoadCollectFormDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the code after it, with id still
    // set to the id just tried. Only when all lookups succeed does control reach the return inside
    // the block.
    missingId: {
      // Ids are checked in alphabetical order of resource name, so when several are missing only
      // the first in that order is reported. For example, if both road_collect_end_btn and
      // road_collect_start_btn are absent, the message names road_collect_end_btn.
      id = R.id.road_collect_attach_step_img_gridview;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to NoScrollGridView on assignment, so a view of the wrong class under this
      // id throws ClassCastException here rather than reaching the null check.
      NoScrollGridView roadCollectAttachStepImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectAttachStepImgGridview == null) {
        break missingId;
      }

      id = R.id.road_collect_damage_lin;
      LinearLayout roadCollectDamageLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectDamageLin == null) {
        break missingId;
      }

      // Worked case: with the grid view and damage container present but no end button, id holds
      // R.id.road_collect_end_btn when the break runs, and the exception message ends with that
      // id's resource name.
      id = R.id.road_collect_end_btn;
      RoundButton roadCollectEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_face_lin;
      LinearLayout roadCollectFaceLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFaceLin == null) {
        break missingId;
      }

      id = R.id.road_collect_face_type_flow_tag;
      TextView roadCollectFaceTypeFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFaceTypeFlowTag == null) {
        break missingId;
      }

      id = R.id.road_collect_form_bottom_v_line;
      View roadCollectFormBottomVLine = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFormBottomVLine == null) {
        break missingId;
      }

      id = R.id.road_collect_form_cancel_txt;
      TextView roadCollectFormCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFormCancelTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_form_content_ed;
      EditText roadCollectFormContentEd = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFormContentEd == null) {
        break missingId;
      }

      // This resource name uses camel case (refreshLayout), so the layout must spell the id
      // exactly this way, or the lookup returns null and bind throws.
      id = R.id.road_collect_form_refreshLayout;
      SmartRefreshLayout roadCollectFormRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFormRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_form_save_txt;
      TextView roadCollectFormSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFormSaveTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_form_small_txt;
      TextView roadCollectFormSmallTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFormSmallTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_form_title_txt;
      TextView roadCollectFormTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFormTitleTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_fqyy_edit;
      EditText roadCollectFqyyEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFqyyEdit == null) {
        break missingId;
      }

      id = R.id.road_collect_fqyy_lin;
      LinearLayout roadCollectFqyyLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectFqyyLin == null) {
        break missingId;
      }

      id = R.id.road_collect_jycs_lin;
      LinearLayout roadCollectJycsLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectJycsLin == null) {
        break missingId;
      }

      id = R.id.road_collect_jycs_tag;
      TextView roadCollectJycsTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectJycsTag == null) {
        break missingId;
      }

      id = R.id.road_collect_notice_marquee_view;
      MarqueeTextView roadCollectNoticeMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectNoticeMarqueeView == null) {
        break missingId;
      }

      id = R.id.road_collect_pscd_edit;
      EditText roadCollectPscdEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectPscdEdit == null) {
        break missingId;
      }

      id = R.id.road_collect_psmj_lin;
      LinearLayout roadCollectPsmjLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectPsmjLin == null) {
        break missingId;
      }

      id = R.id.road_collect_psmj_txt;
      TextView roadCollectPsmjTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectPsmjTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_pswd_edit;
      EditText roadCollectPswdEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectPswdEdit == null) {
        break missingId;
      }

      id = R.id.road_collect_road_lane_lin;
      LinearLayout roadCollectRoadLaneLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadLaneLin == null) {
        break missingId;
      }

      id = R.id.road_collect_road_lane_tag;
      TextView roadCollectRoadLaneTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadLaneTag == null) {
        break missingId;
      }

      id = R.id.road_collect_road_tech_lin;
      LinearLayout roadCollectRoadTechLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadTechLin == null) {
        break missingId;
      }

      id = R.id.road_collect_road_tech_tag;
      TextView roadCollectRoadTechTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadTechTag == null) {
        break missingId;
      }

      id = R.id.road_collect_road_width_less_reason_other_ed;
      EditText roadCollectRoadWidthLessReasonOtherEd = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadWidthLessReasonOtherEd == null) {
        break missingId;
      }

      id = R.id.road_collect_road_width_less_reason_other_lin;
      LinearLayout roadCollectRoadWidthLessReasonOtherLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadWidthLessReasonOtherLin == null) {
        break missingId;
      }

      id = R.id.road_collect_road_width_less_reason_tag;
      TextView roadCollectRoadWidthLessReasonTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadWidthLessReasonTag == null) {
        break missingId;
      }

      id = R.id.road_collect_road_width_tag;
      TextView roadCollectRoadWidthTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadWidthTag == null) {
        break missingId;
      }

      id = R.id.road_collect_road_width_tag_lin;
      LinearLayout roadCollectRoadWidthTagLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRoadWidthTagLin == null) {
        break missingId;
      }

      id = R.id.road_collect_run_dis_txt;
      TextView roadCollectRunDisTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRunDisTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_stake_calculate_txt;
      TextView roadCollectStakeCalculateTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStakeCalculateTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_stake_true_txt;
      TextView roadCollectStakeTrueTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStakeTrueTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_start_btn;
      RoundButton roadCollectStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartBtn == null) {
        break missingId;
      }

      id = R.id.road_collect_startend_lin;
      LinearLayout roadCollectStartendLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStartendLin == null) {
        break missingId;
      }

      id = R.id.road_collect_type_tag;
      TextView roadCollectTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectTypeTag == null) {
        break missingId;
      }

      id = R.id.road_collect_type_tag_lin;
      LinearLayout roadCollectTypeTagLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectTypeTagLin == null) {
        break missingId;
      }

      id = R.id.road_collect_yhldcd_lin;
      LinearLayout roadCollectYhldcdLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectYhldcdLin == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-nine children were
      // found.
      id = R.id.road_collect_yhldcd_txt;
      TextView roadCollectYhldcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectYhldcdTxt == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child was found. A root of the wrong
      // class therefore fails with ClassCastException only when the layout's ids are otherwise
      // complete.
      return new RoadCollectFormDialogBinding((LinearLayout) rootView,
          roadCollectAttachStepImgGridview, roadCollectDamageLin, roadCollectEndBtn,
          roadCollectFaceLin, roadCollectFaceTypeFlowTag, roadCollectFormBottomVLine,
          roadCollectFormCancelTxt, roadCollectFormContentEd, roadCollectFormRefreshLayout,
          roadCollectFormSaveTxt, roadCollectFormSmallTxt, roadCollectFormTitleTxt,
          roadCollectFqyyEdit, roadCollectFqyyLin, roadCollectJycsLin, roadCollectJycsTag,
          roadCollectNoticeMarqueeView, roadCollectPscdEdit, roadCollectPsmjLin,
          roadCollectPsmjTxt, roadCollectPswdEdit, roadCollectRoadLaneLin, roadCollectRoadLaneTag,
          roadCollectRoadTechLin, roadCollectRoadTechTag, roadCollectRoadWidthLessReasonOtherEd,
          roadCollectRoadWidthLessReasonOtherLin, roadCollectRoadWidthLessReasonTag,
          roadCollectRoadWidthTag, roadCollectRoadWidthTagLin, roadCollectRunDisTxt,
          roadCollectStakeCalculateTxt, roadCollectStakeTrueTxt, roadCollectStartBtn,
          roadCollectStartendLin, roadCollectTypeTag, roadCollectTypeTagLin, roadCollectYhldcdLin,
          roadCollectYhldcdTxt);
    }
    // Reached only through a break, so id is the failed lookup's id. getResourceName turns it into
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of bind or inflate that want to recover must
    // catch that type. In the case traced above, the message is the fixed prefix followed by a
    // name ending in id/road_collect_end_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
