/*
 * Binds the ghxmcj_width_form_dialog layout's seventeen child views to final fields on one object.
 * They include edit fields, text views, a RecyclerView, a SmartRefreshLayout, a MarqueeTextView
 * and a FlowTagLayout. Callers either inflate through an inflate method or wrap an existing tree
 * with bind. Every path ends in bind, which looks each id up in a fixed order and throws on the
 * first miss, so a built binding never holds a null view. The root must be a LinearLayout, which
 * getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public final class GhxmcjWidthFormDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id, end_lin, lacks the ghxmc_width prefix the other ids share; bind looks it up by exactly
   * that name, so the layout must keep it.
   */
  @NonNull
  public final LinearLayout endLin;

  @NonNull
  public final LinearLayout ghxmcWidthBottomLin;

  /**
   * Typed as plain View, so bind accepts any view class at this id and can fail there only on
   * absence.
   */
  @NonNull
  public final View ghxmcWidthBottomView;

  @NonNull
  public final TextView ghxmcWidthCancelTxt;

  /**
   * Bound as a TextView although it sits among the edit fields; an EditText at this id is still
   * accepted, since EditText extends TextView.
   */
  @NonNull
  public final TextView ghxmcWidthCjlcExt;

  @NonNull
  public final EditText ghxmcWidthContentEd;

  @NonNull
  public final RecyclerView ghxmcWidthImgGridview;

  @NonNull
  public final MarqueeTextView ghxmcWidthNoticeMarqueeView1;

  @NonNull
  public final SmartRefreshLayout ghxmcWidthRefreshLayout;

  @NonNull
  public final EditText ghxmcWidthRoadNameEdit;

  @NonNull
  public final EditText ghxmcWidthSafetyAqyhcdEdit;

  @NonNull
  public final TextView ghxmcWidthSafetyCjrTxt;

  @NonNull
  public final EditText ghxmcWidthSafetyHlgdEdit;

  @NonNull
  public final LinearLayout ghxmcWidthSafetyHlgdLin;

  @NonNull
  public final TextView ghxmcWidthSaveTxt;

  @NonNull
  public final FlowTagLayout ghxmcWidthSftkyFlowTag;

  @NonNull
  public final TextView ghxmcWidthTitleTxt;

  /**
   * Private and called only by bind once all seventeen lookups return non-null. Arguments arrive
   * in field order, and many share a type such as TextView or EditText, so a swap would compile
   * yet bind the wrong view.
   */
  private GhxmcjWidthFormDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endLin, @NonNull LinearLayout ghxmcWidthBottomLin,
      @NonNull View ghxmcWidthBottomView, @NonNull TextView ghxmcWidthCancelTxt,
      @NonNull TextView ghxmcWidthCjlcExt, @NonNull EditText ghxmcWidthContentEd,
      @NonNull RecyclerView ghxmcWidthImgGridview,
      @NonNull MarqueeTextView ghxmcWidthNoticeMarqueeView1,
      @NonNull SmartRefreshLayout ghxmcWidthRefreshLayout, @NonNull EditText ghxmcWidthRoadNameEdit,
      @NonNull EditText ghxmcWidthSafetyAqyhcdEdit, @NonNull TextView ghxmcWidthSafetyCjrTxt,
      @NonNull EditText ghxmcWidthSafetyHlgdEdit, @NonNull LinearLayout ghxmcWidthSafetyHlgdLin,
      @NonNull TextView ghxmcWidthSaveTxt, @NonNull FlowTagLayout ghxmcWidthSftkyFlowTag,
      @NonNull TextView ghxmcWidthTitleTxt) {
    this.rootView = rootView;
    this.endLin = endLin;
    this.ghxmcWidthBottomLin = ghxmcWidthBottomLin;
    this.ghxmcWidthBottomView = ghxmcWidthBottomView;
    this.ghxmcWidthCancelTxt = ghxmcWidthCancelTxt;
    this.ghxmcWidthCjlcExt = ghxmcWidthCjlcExt;
    this.ghxmcWidthContentEd = ghxmcWidthContentEd;
    this.ghxmcWidthImgGridview = ghxmcWidthImgGridview;
    this.ghxmcWidthNoticeMarqueeView1 = ghxmcWidthNoticeMarqueeView1;
    this.ghxmcWidthRefreshLayout = ghxmcWidthRefreshLayout;
    this.ghxmcWidthRoadNameEdit = ghxmcWidthRoadNameEdit;
    this.ghxmcWidthSafetyAqyhcdEdit = ghxmcWidthSafetyAqyhcdEdit;
    this.ghxmcWidthSafetyCjrTxt = ghxmcWidthSafetyCjrTxt;
    this.ghxmcWidthSafetyHlgdEdit = ghxmcWidthSafetyHlgdEdit;
    this.ghxmcWidthSafetyHlgdLin = ghxmcWidthSafetyHlgdLin;
    this.ghxmcWidthSaveTxt = ghxmcWidthSaveTxt;
    this.ghxmcWidthSftkyFlowTag = ghxmcWidthSftkyFlowTag;
    this.ghxmcWidthTitleTxt = ghxmcWidthTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The form's views all lie below this root.
    return rootView;
  }

  @NonNull
  public static GhxmcjWidthFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout params from;
    // the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhxmcjWidthFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's own root, because
    // LayoutInflater.inflate with attach true returns the parent; the parent, if given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.ghxmcj_width_form_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhxmcjWidthFormDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // id is set before each lookup so that, on a break, the message names exactly the view that
    // failed and none after it.
    missingId: {
      id = R.id.end_lin;
      LinearLayout endLin = ViewBindings.findChildViewById(rootView, id);
      if (endLin == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_bottom_lin;
      LinearLayout ghxmcWidthBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthBottomLin == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_bottom_view;
      View ghxmcWidthBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthBottomView == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_cancel_txt;
      TextView ghxmcWidthCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthCancelTxt == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_cjlc_ext;
      TextView ghxmcWidthCjlcExt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthCjlcExt == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_content_ed;
      EditText ghxmcWidthContentEd = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthContentEd == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_img_gridview;
      RecyclerView ghxmcWidthImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthImgGridview == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_notice_marquee_view_1;
      // A view of another class at this id throws ClassCastException on assignment instead of the
      // missing-view exception; the same applies to each typed lookup here.
      MarqueeTextView ghxmcWidthNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthNoticeMarqueeView1 == null) {
        break missingId;
      }

      // The id ends in camel-case refreshLayout, unlike most ids here, and the layout must match
      // it exactly.
      id = R.id.ghxmc_width_refreshLayout;
      SmartRefreshLayout ghxmcWidthRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_road_name_edit;
      EditText ghxmcWidthRoadNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthRoadNameEdit == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_safety_aqyhcd_edit;
      EditText ghxmcWidthSafetyAqyhcdEdit = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthSafetyAqyhcdEdit == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_safety_cjr_txt;
      TextView ghxmcWidthSafetyCjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthSafetyCjrTxt == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_safety_hlgd_edit;
      EditText ghxmcWidthSafetyHlgdEdit = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthSafetyHlgdEdit == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_safety_hlgd_lin;
      LinearLayout ghxmcWidthSafetyHlgdLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthSafetyHlgdLin == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_save_txt;
      TextView ghxmcWidthSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthSaveTxt == null) {
        break missingId;
      }

      id = R.id.ghxmc_width_sftky_flow_tag;
      FlowTagLayout ghxmcWidthSftkyFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthSftkyFlowTag == null) {
        break missingId;
      }

      // Example: if only ghxmc_width_title_txt is missing, the sixteen earlier lookups succeed, id
      // stays R.id.ghxmc_width_title_txt, and the break skips the constructor call.
      id = R.id.ghxmc_width_title_txt;
      TextView ghxmcWidthTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcWidthTitleTxt == null) {
        break missingId;
      }

      // rootView is cast only here, so a non-LinearLayout root that holds every view throws
      // ClassCastException after all seventeen lookups.
      return new GhxmcjWidthFormDialogBinding((LinearLayout) rootView, endLin, ghxmcWidthBottomLin,
          ghxmcWidthBottomView, ghxmcWidthCancelTxt, ghxmcWidthCjlcExt, ghxmcWidthContentEd,
          ghxmcWidthImgGridview, ghxmcWidthNoticeMarqueeView1, ghxmcWidthRefreshLayout,
          ghxmcWidthRoadNameEdit, ghxmcWidthSafetyAqyhcdEdit, ghxmcWidthSafetyCjrTxt,
          ghxmcWidthSafetyHlgdEdit, ghxmcWidthSafetyHlgdLin, ghxmcWidthSaveTxt,
          ghxmcWidthSftkyFlowTag, ghxmcWidthTitleTxt);
    }
    // getResourceName gives a package:id/entry string, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
