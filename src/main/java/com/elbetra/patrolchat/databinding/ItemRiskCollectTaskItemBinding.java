/*
 * Binds the item_risk_collect_task_item layout to typed fields. The inflate overloads build the
 * layout and pass its root to bind, which looks up fifteen views by id: two LinearLayouts,
 * checkLin and reviewLin, followed by thirteen TextViews. It then stores them with the root
 * LinearLayout in one instance. The lookups run in a fixed order, and the first id not found stops
 * the search and throws a NullPointerException carrying that id's resource name. As a result,
 * every public field of an existing instance is non-null.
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

import com.elbetra.patrolchat.R;

public final class ItemRiskCollectTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as LinearLayout, so the view under check_lin must be a LinearLayout or
   * bind fails with ClassCastException. reviewLin below follows the same rule.
   */
  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final LinearLayout reviewLin;

  @NonNull
  public final TextView riskAreaNameTxt;

  @NonNull
  public final TextView riskAuditStatus;

  @NonNull
  public final TextView riskCheckStatus;

  @NonNull
  public final TextView riskReviewStatus;

  @NonNull
  public final TextView riskRoadCodeTxt;

  @NonNull
  public final TextView riskTypeNameTxt;

  @NonNull
  public final TextView riskYhdStakeTxt;

  @NonNull
  public final TextView safetyCjrTxt;

  @NonNull
  public final TextView safetyCjsjTxt;

  @NonNull
  public final TextView safetyFhrTxt;

  @NonNull
  public final TextView safetyFhsjTxt;

  @NonNull
  public final TextView safetyShrTxt;

  @NonNull
  public final TextView safetyShsjTxt;

  /**
   * The constructor is private: bind is the only way in, and it calls the constructor only after
   * all fifteen lookups succeed.
   */
  private ItemRiskCollectTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull LinearLayout reviewLin,
      @NonNull TextView riskAreaNameTxt, @NonNull TextView riskAuditStatus,
      @NonNull TextView riskCheckStatus, @NonNull TextView riskReviewStatus,
      @NonNull TextView riskRoadCodeTxt, @NonNull TextView riskTypeNameTxt,
      @NonNull TextView riskYhdStakeTxt, @NonNull TextView safetyCjrTxt,
      @NonNull TextView safetyCjsjTxt, @NonNull TextView safetyFhrTxt,
      @NonNull TextView safetyFhsjTxt, @NonNull TextView safetyShrTxt,
      @NonNull TextView safetyShsjTxt) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.reviewLin = reviewLin;
    this.riskAreaNameTxt = riskAreaNameTxt;
    this.riskAuditStatus = riskAuditStatus;
    this.riskCheckStatus = riskCheckStatus;
    this.riskReviewStatus = riskReviewStatus;
    this.riskRoadCodeTxt = riskRoadCodeTxt;
    this.riskTypeNameTxt = riskTypeNameTxt;
    this.riskYhdStakeTxt = riskYhdStakeTxt;
    this.safetyCjrTxt = safetyCjrTxt;
    this.safetyCjsjTxt = safetyCjsjTxt;
    this.safetyFhrTxt = safetyFhrTxt;
    this.safetyFhsjTxt = safetyFhsjTxt;
    this.safetyShrTxt = safetyShrTxt;
    this.safetyShsjTxt = safetyShsjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from its XML attributes, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root and use the parent only for layout
    // params. The attach, when asked for, is done by addView, so bind never receives the parent.
    View root = inflater.inflate(R.layout.item_risk_collect_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskCollectTaskItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.check_lin;
      // findChildViewById is generic, so the view's type is fixed by this variable. A match of
      // another class throws ClassCastException at this assignment instead of reaching the
      // missing-view path.
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.review_lin;
      LinearLayout reviewLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewLin == null) {
        break missingId;
      }

      id = R.id.risk_area_name_txt;
      TextView riskAreaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskAreaNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_audit_status;
      TextView riskAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (riskAuditStatus == null) {
        break missingId;
      }

      id = R.id.risk_check_status;
      TextView riskCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatus == null) {
        break missingId;
      }

      id = R.id.risk_review_status;
      TextView riskReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (riskReviewStatus == null) {
        break missingId;
      }

      id = R.id.risk_road_code_txt;
      TextView riskRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskRoadCodeTxt == null) {
        break missingId;
      }

      // The id is risk__type_name_txt, with two underscores, while the field is riskTypeNameTxt.
      // Renaming the id in the layout means changing this line as well.
      id = R.id.risk__type_name_txt;
      TextView riskTypeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskTypeNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_yhd_stake_txt;
      TextView riskYhdStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskYhdStakeTxt == null) {
        break missingId;
      }

      id = R.id.safety_cjr_txt;
      TextView safetyCjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjrTxt == null) {
        break missingId;
      }

      id = R.id.safety_cjsj_txt;
      TextView safetyCjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCjsjTxt == null) {
        break missingId;
      }

      id = R.id.safety_fhr_txt;
      TextView safetyFhrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFhrTxt == null) {
        break missingId;
      }

      id = R.id.safety_fhsj_txt;
      TextView safetyFhsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyFhsjTxt == null) {
        break missingId;
      }

      id = R.id.safety_shr_txt;
      TextView safetyShrTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyShrTxt == null) {
        break missingId;
      }

      id = R.id.safety_shsj_txt;
      TextView safetyShsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyShsjTxt == null) {
        break missingId;
      }

      // Thirteen of the arguments are TextViews, so swapping two of them still compiles but binds
      // fields to the wrong views. The order must match the constructor's parameter list.
      return new ItemRiskCollectTaskItemBinding((LinearLayout) rootView, checkLin, reviewLin,
          riskAreaNameTxt, riskAuditStatus, riskCheckStatus, riskReviewStatus, riskRoadCodeTxt,
          riskTypeNameTxt, riskYhdStakeTxt, safetyCjrTxt, safetyCjsjTxt, safetyFhrTxt,
          safetyFhsjTxt, safetyShrTxt, safetyShsjTxt);
    }
    // The search stops at the first gap. If safety_cjr_txt and safety_shsj_txt are both missing,
    // id holds R.id.safety_cjr_txt, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
