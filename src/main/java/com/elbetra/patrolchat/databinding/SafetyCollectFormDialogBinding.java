/*
 * Holds typed references to the 34 child views of the safety_collect_form_dialog layout plus its
 * LinearLayout root, so callers reach each view through a field instead of repeated id lookups.
 * Both inflate methods create the view tree and pass its root to bind, which can also be called
 * directly on a root inflated elsewhere. bind looks up every id in a fixed order and either builds
 * the object or throws, naming the first id it could not find. All references are final and set
 * once in the private constructor, so a binding stays tied to the one view tree it was made from.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

/**
 * Final, with a private constructor, so every instance comes from bind and has passed its checks;
 * implementing ViewBinding lets code that only knows that interface reach the root through
 * getRoot.
 */
public final class SafetyCollectFormDialogBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to LinearLayout, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field, this is never null on a constructed binding, because bind throws
   * before calling the constructor when any lookup returns null; callers need no null checks.
   */
  @NonNull
  public final EditText endName;

  /**
   * Typed as the project's NoScrollGridView, so the view found under glj_attach_step_img_gridview
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gljAttachStepImgGridview;

  @NonNull
  public final TextView roadLevel;

  @NonNull
  public final FlowTagLayout safetyAqyhdIsazTag;

  @NonNull
  public final LinearLayout safetyAqyhdIsluduanLin;

  @NonNull
  public final FlowTagLayout safetyAqyhdJycsTag;

  @NonNull
  public final LinearLayout safetyAqyhdLin;

  @NonNull
  public final FlowTagLayout safetyAqyhdTypeTag;

  @NonNull
  public final RoundButton safetyAqyhldEndBtn;

  @NonNull
  public final FlowTagLayout safetyAqyhldIsazTag;

  @NonNull
  public final LinearLayout safetyAqyhldIsluduanLin;

  @NonNull
  public final FlowTagLayout safetyAqyhldJycsTag;

  @NonNull
  public final LinearLayout safetyAqyhldLin;

  @NonNull
  public final RoundButton safetyAqyhldStartBtn;

  @NonNull
  public final FlowTagLayout safetyAqyhldTypeTag;

  @NonNull
  public final LinearLayout safetyBridgeLin;

  /**
   * Declared as plain View, so its lookup accepts a view of any class under
   * safety_form_bottom_v_line.
   */
  @NonNull
  public final View safetyFormBottomVLine;

  @NonNull
  public final TextView safetyFormCancelTxt;

  @NonNull
  public final EditText safetyFormContentEd;

  /**
   * Looked up by safety_form_refreshLayout; the field name is that id with underscores dropped and
   * the letter after each one raised.
   */
  @NonNull
  public final SmartRefreshLayout safetyFormRefreshLayout;

  @NonNull
  public final TextView safetyFormSaveTxt;

  @NonNull
  public final TextView safetyFormSmallTxt;

  @NonNull
  public final TextView safetyFormTitleTxt;

  @NonNull
  public final MarqueeTextView safetyNoticeMarqueeView;

  @NonNull
  public final FlowTagLayout safetyQsTypeTag;

  @NonNull
  public final LinearLayout safetyRoadFaceLin;

  @NonNull
  public final FlowTagLayout safetyRoadFaceTypeFlowTag;

  @NonNull
  public final EditText safetyRoadFaceWidthEdit;

  @NonNull
  public final TextView safetyRunDisTxt;

  @NonNull
  public final TextView safetyStakeCalculateTxt;

  @NonNull
  public final TextView safetyStakeTrueTxt;

  @NonNull
  public final EditText safetyYhdcdEdit;

  @NonNull
  public final TextView safetyYhldcdTxt;

  /**
   * Looked up last in bind, so a missing startName is reported only when all 33 earlier views were
   * found.
   */
  @NonNull
  public final EditText startName;

  /**
   * Called only from bind once each view is known to exist. Parameters come in the same order as
   * the fields; because many share a type (eight are FlowTagLayout and nine TextView), swapping
   * two of a kind would still compile and put views in the wrong fields.
   */
  private SafetyCollectFormDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText endName,
      @NonNull NoScrollGridView gljAttachStepImgGridview, @NonNull TextView roadLevel,
      @NonNull FlowTagLayout safetyAqyhdIsazTag, @NonNull LinearLayout safetyAqyhdIsluduanLin,
      @NonNull FlowTagLayout safetyAqyhdJycsTag, @NonNull LinearLayout safetyAqyhdLin,
      @NonNull FlowTagLayout safetyAqyhdTypeTag, @NonNull RoundButton safetyAqyhldEndBtn,
      @NonNull FlowTagLayout safetyAqyhldIsazTag, @NonNull LinearLayout safetyAqyhldIsluduanLin,
      @NonNull FlowTagLayout safetyAqyhldJycsTag, @NonNull LinearLayout safetyAqyhldLin,
      @NonNull RoundButton safetyAqyhldStartBtn, @NonNull FlowTagLayout safetyAqyhldTypeTag,
      @NonNull LinearLayout safetyBridgeLin, @NonNull View safetyFormBottomVLine,
      @NonNull TextView safetyFormCancelTxt, @NonNull EditText safetyFormContentEd,
      @NonNull SmartRefreshLayout safetyFormRefreshLayout, @NonNull TextView safetyFormSaveTxt,
      @NonNull TextView safetyFormSmallTxt, @NonNull TextView safetyFormTitleTxt,
      @NonNull MarqueeTextView safetyNoticeMarqueeView, @NonNull FlowTagLayout safetyQsTypeTag,
      @NonNull LinearLayout safetyRoadFaceLin, @NonNull FlowTagLayout safetyRoadFaceTypeFlowTag,
      @NonNull EditText safetyRoadFaceWidthEdit, @NonNull TextView safetyRunDisTxt,
      @NonNull TextView safetyStakeCalculateTxt, @NonNull TextView safetyStakeTrueTxt,
      @NonNull EditText safetyYhdcdEdit, @NonNull TextView safetyYhldcdTxt,
      @NonNull EditText startName) {
    this.rootView = rootView;
    this.endName = endName;
    this.gljAttachStepImgGridview = gljAttachStepImgGridview;
    this.roadLevel = roadLevel;
    this.safetyAqyhdIsazTag = safetyAqyhdIsazTag;
    this.safetyAqyhdIsluduanLin = safetyAqyhdIsluduanLin;
    this.safetyAqyhdJycsTag = safetyAqyhdJycsTag;
    this.safetyAqyhdLin = safetyAqyhdLin;
    this.safetyAqyhdTypeTag = safetyAqyhdTypeTag;
    this.safetyAqyhldEndBtn = safetyAqyhldEndBtn;
    this.safetyAqyhldIsazTag = safetyAqyhldIsazTag;
    this.safetyAqyhldIsluduanLin = safetyAqyhldIsluduanLin;
    this.safetyAqyhldJycsTag = safetyAqyhldJycsTag;
    this.safetyAqyhldLin = safetyAqyhldLin;
    this.safetyAqyhldStartBtn = safetyAqyhldStartBtn;
    this.safetyAqyhldTypeTag = safetyAqyhldTypeTag;
    this.safetyBridgeLin = safetyBridgeLin;
    this.safetyFormBottomVLine = safetyFormBottomVLine;
    this.safetyFormCancelTxt = safetyFormCancelTxt;
    this.safetyFormContentEd = safetyFormContentEd;
    this.safetyFormRefreshLayout = safetyFormRefreshLayout;
    this.safetyFormSaveTxt = safetyFormSaveTxt;
    this.safetyFormSmallTxt = safetyFormSmallTxt;
    this.safetyFormTitleTxt = safetyFormTitleTxt;
    this.safetyNoticeMarqueeView = safetyNoticeMarqueeView;
    this.safetyQsTypeTag = safetyQsTypeTag;
    this.safetyRoadFaceLin = safetyRoadFaceLin;
    this.safetyRoadFaceTypeFlowTag = safetyRoadFaceTypeFlowTag;
    this.safetyRoadFaceWidthEdit = safetyRoadFaceWidthEdit;
    this.safetyRunDisTxt = safetyRunDisTxt;
    this.safetyStakeCalculateTxt = safetyStakeCalculateTxt;
    this.safetyStakeTrueTxt = safetyStakeTrueTxt;
    this.safetyYhdcdEdit = safetyYhdcdEdit;
    this.safetyYhldcdTxt = safetyYhldcdTxt;
    this.startName = startName;
  }

  /**
   * Returns the exact LinearLayout passed to bind, typed narrowly so callers can add or show it as
   * a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater has nothing to build LayoutParams from, so the root element's layout_ attributes are
   * dropped and the container it is later added to supplies default params.
   */
  @NonNull
  public static SafetyCollectFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyCollectFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent while
    // still returning the inflated root; attaching inside inflate would return parent instead,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.safety_collect_form_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // view is added before bind runs, so if bind then throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, such as one a dialog built itself. It checks the
   * 34 ids one by one and stops at the first absent view; only when all are present is the root
   * cast and the constructor called.
   */
  @NonNull
  public static SafetyCollectFormDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and tells the failure code
    // which view was missing.
    int id;
    // Every null result breaks out of this block past its final return, so control reaches the
    // code after the block only when a lookup failed.
    missingId: {
      // id is assigned before each lookup, so on a break it holds the id that failed: if endName
      // is found but nothing has glj_attach_step_img_gridview, the block exits with id set to that
      // grid view's id.
      id = R.id.endName;
      // findChildViewById searches the root's child views and returns null when none has the id;
      // the result is cast to the declared type on assignment, so a view of an unrelated class
      // under this id throws ClassCastException instead of taking the missing-view path.
      EditText endName = ViewBindings.findChildViewById(rootView, id);
      if (endName == null) {
        break missingId;
      }

      id = R.id.glj_attach_step_img_gridview;
      NoScrollGridView gljAttachStepImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachStepImgGridview == null) {
        break missingId;
      }

      id = R.id.roadLevel;
      TextView roadLevel = ViewBindings.findChildViewById(rootView, id);
      if (roadLevel == null) {
        break missingId;
      }

      id = R.id.safety_aqyhd_isaz_tag;
      FlowTagLayout safetyAqyhdIsazTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhdIsazTag == null) {
        break missingId;
      }

      id = R.id.safety_aqyhd_isluduan_lin;
      LinearLayout safetyAqyhdIsluduanLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhdIsluduanLin == null) {
        break missingId;
      }

      id = R.id.safety_aqyhd_jycs_tag;
      FlowTagLayout safetyAqyhdJycsTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhdJycsTag == null) {
        break missingId;
      }

      id = R.id.safety_aqyhd_lin;
      LinearLayout safetyAqyhdLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhdLin == null) {
        break missingId;
      }

      id = R.id.safety_aqyhd_type_tag;
      FlowTagLayout safetyAqyhdTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhdTypeTag == null) {
        break missingId;
      }

      id = R.id.safety_aqyhld_end_btn;
      RoundButton safetyAqyhldEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhldEndBtn == null) {
        break missingId;
      }

      id = R.id.safety_aqyhld_isaz_tag;
      FlowTagLayout safetyAqyhldIsazTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhldIsazTag == null) {
        break missingId;
      }

      id = R.id.safety_aqyhld_isluduan_lin;
      LinearLayout safetyAqyhldIsluduanLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhldIsluduanLin == null) {
        break missingId;
      }

      id = R.id.safety_aqyhld_jycs_tag;
      FlowTagLayout safetyAqyhldJycsTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhldJycsTag == null) {
        break missingId;
      }

      id = R.id.safety_aqyhld_lin;
      LinearLayout safetyAqyhldLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhldLin == null) {
        break missingId;
      }

      id = R.id.safety_aqyhld_start_btn;
      RoundButton safetyAqyhldStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhldStartBtn == null) {
        break missingId;
      }

      id = R.id.safety_aqyhld_type_tag;
      FlowTagLayout safetyAqyhldTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhldTypeTag == null) {
        break missingId;
      }

      id = R.id.safety_bridge_lin;
      LinearLayout safetyBridgeLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyBridgeLin == null) {
        break missingId;
      }

      id = R.id.safety_form_bottom_v_line;
      View safetyFormBottomVLine = ViewBindings.findChildViewById(rootView, id);
      if (safetyFormBottomVLine == null) {
        break missingId;
      }

      id = R.id.safety_form_cancel_txt;
      TextView safetyFormCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFormCancelTxt == null) {
        break missingId;
      }

      id = R.id.safety_form_content_ed;
      EditText safetyFormContentEd = ViewBindings.findChildViewById(rootView, id);
      if (safetyFormContentEd == null) {
        break missingId;
      }

      // This id keeps mixed case, as do endName, roadLevel and startName, and the lookup uses it
      // exactly as spelled.
      id = R.id.safety_form_refreshLayout;
      SmartRefreshLayout safetyFormRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyFormRefreshLayout == null) {
        break missingId;
      }

      id = R.id.safety_form_save_txt;
      TextView safetyFormSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFormSaveTxt == null) {
        break missingId;
      }

      id = R.id.safety_form_small_txt;
      TextView safetyFormSmallTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFormSmallTxt == null) {
        break missingId;
      }

      id = R.id.safety_form_title_txt;
      TextView safetyFormTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFormTitleTxt == null) {
        break missingId;
      }

      id = R.id.safety_notice_marquee_view;
      MarqueeTextView safetyNoticeMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (safetyNoticeMarqueeView == null) {
        break missingId;
      }

      id = R.id.safety_qs_type_tag;
      FlowTagLayout safetyQsTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyQsTypeTag == null) {
        break missingId;
      }

      id = R.id.safety_road_face_lin;
      LinearLayout safetyRoadFaceLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyRoadFaceLin == null) {
        break missingId;
      }

      id = R.id.safety_road_face_type_flow_tag;
      FlowTagLayout safetyRoadFaceTypeFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyRoadFaceTypeFlowTag == null) {
        break missingId;
      }

      id = R.id.safety_road_face_width_edit;
      EditText safetyRoadFaceWidthEdit = ViewBindings.findChildViewById(rootView, id);
      if (safetyRoadFaceWidthEdit == null) {
        break missingId;
      }

      id = R.id.safety_run_dis_txt;
      TextView safetyRunDisTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyRunDisTxt == null) {
        break missingId;
      }

      id = R.id.safety_stake_calculate_txt;
      TextView safetyStakeCalculateTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyStakeCalculateTxt == null) {
        break missingId;
      }

      id = R.id.safety_stake_true_txt;
      TextView safetyStakeTrueTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyStakeTrueTxt == null) {
        break missingId;
      }

      id = R.id.safety_yhdcd_edit;
      EditText safetyYhdcdEdit = ViewBindings.findChildViewById(rootView, id);
      if (safetyYhdcdEdit == null) {
        break missingId;
      }

      id = R.id.safety_yhldcd_txt;
      TextView safetyYhldcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyYhldcdTxt == null) {
        break missingId;
      }

      // Last of the 34 lookups; passing it means every required view exists.
      id = R.id.startName;
      EditText startName = ViewBindings.findChildViewById(rootView, id);
      if (startName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root of the wrong type
      // surfaces as ClassCastException only when no view was missing.
      return new SafetyCollectFormDialogBinding((LinearLayout) rootView, endName,
          gljAttachStepImgGridview, roadLevel, safetyAqyhdIsazTag, safetyAqyhdIsluduanLin,
          safetyAqyhdJycsTag, safetyAqyhdLin, safetyAqyhdTypeTag, safetyAqyhldEndBtn,
          safetyAqyhldIsazTag, safetyAqyhldIsluduanLin, safetyAqyhldJycsTag, safetyAqyhldLin,
          safetyAqyhldStartBtn, safetyAqyhldTypeTag, safetyBridgeLin, safetyFormBottomVLine,
          safetyFormCancelTxt, safetyFormContentEd, safetyFormRefreshLayout, safetyFormSaveTxt,
          safetyFormSmallTxt, safetyFormTitleTxt, safetyNoticeMarqueeView, safetyQsTypeTag,
          safetyRoadFaceLin, safetyRoadFaceTypeFlowTag, safetyRoadFaceWidthEdit, safetyRunDisTxt,
          safetyStakeCalculateTxt, safetyStakeTrueTxt, safetyYhdcdEdit, safetyYhldcdTxt, startName);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even when several are missing, because the search
    // stopped at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
