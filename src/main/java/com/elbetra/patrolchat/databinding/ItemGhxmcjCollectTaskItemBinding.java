/*
 * Gives typed access to the sixteen child views of one inflated item layout rooted in a
 * LinearLayout: two LinearLayout containers and fourteen TextViews. Either inflate overload
 * inflates R.layout.item_ghxmcj_collect_task_item and hands the root to bind. bind looks up each
 * child id in a fixed order and builds the binding through the private constructor only when all
 * of them were found. Callers keep the binding, set text or visibility on the public fields, and
 * show getRoot. A layout missing any of these ids fails at bind time with a NullPointerException
 * rather than later, when a field is used.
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

public final class ItemGhxmcjCollectTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so the view with id check_lin in the layout must be a LinearLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final TextView ghxmcjAreaNameTxt;

  @NonNull
  public final TextView ghxmcjAuditStatus;

  @NonNull
  public final TextView ghxmcjCheckStatus;

  @NonNull
  public final TextView ghxmcjReviewStatus;

  @NonNull
  public final TextView ghxmcjRoadCodeTxt;

  @NonNull
  public final TextView ghxmcjTypeNameTxt;

  @NonNull
  public final TextView ghxmcjXmlxTxt;

  @NonNull
  public final TextView ghxmcjYhdStakeTxt;

  /**
   * Same type rule as checkLin: review_lin must resolve to a LinearLayout.
   */
  @NonNull
  public final LinearLayout reviewLin;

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
   * Private, so bind is the only way to obtain an instance, and each argument has already been
   * checked for null.
   */
  private ItemGhxmcjCollectTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull TextView ghxmcjAreaNameTxt,
      @NonNull TextView ghxmcjAuditStatus, @NonNull TextView ghxmcjCheckStatus,
      @NonNull TextView ghxmcjReviewStatus, @NonNull TextView ghxmcjRoadCodeTxt,
      @NonNull TextView ghxmcjTypeNameTxt, @NonNull TextView ghxmcjXmlxTxt,
      @NonNull TextView ghxmcjYhdStakeTxt, @NonNull LinearLayout reviewLin,
      @NonNull TextView safetyCjrTxt, @NonNull TextView safetyCjsjTxt, @NonNull TextView safetyFhrTxt,
      @NonNull TextView safetyFhsjTxt, @NonNull TextView safetyShrTxt,
      @NonNull TextView safetyShsjTxt) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.ghxmcjAreaNameTxt = ghxmcjAreaNameTxt;
    this.ghxmcjAuditStatus = ghxmcjAuditStatus;
    this.ghxmcjCheckStatus = ghxmcjCheckStatus;
    this.ghxmcjReviewStatus = ghxmcjReviewStatus;
    this.ghxmcjRoadCodeTxt = ghxmcjRoadCodeTxt;
    this.ghxmcjTypeNameTxt = ghxmcjTypeNameTxt;
    this.ghxmcjXmlxTxt = ghxmcjXmlxTxt;
    this.ghxmcjYhdStakeTxt = ghxmcjYhdStakeTxt;
    this.reviewLin = reviewLin;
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
    // Returns the same LinearLayout that bind received and passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ItemGhxmcjCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not applied; the three-argument form
    // keeps them when given a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhxmcjCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the item root, and parent only supplies
    // layout params. Attaching happens on the next lines instead, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghxmcj_collect_task_item, parent, false);
    if (attachToParent) {
      // addView uses the layout params the inflater built from parent, so the item keeps its
      // layout_ sizes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhxmcjCollectTaskItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first one missing. If check_lin and
      // review_lin were both absent, check_lin is named and review_lin is never searched.
      id = R.id.check_lin;
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_area_name_txt;
      TextView ghxmcjAreaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjAreaNameTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_audit_status;
      TextView ghxmcjAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjAuditStatus == null) {
        break missingId;
      }

      id = R.id.ghxmcj_check_status;
      TextView ghxmcjCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjCheckStatus == null) {
        break missingId;
      }

      id = R.id.ghxmcj_review_status;
      TextView ghxmcjReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjReviewStatus == null) {
        break missingId;
      }

      id = R.id.ghxmcj_road_code_txt;
      TextView ghxmcjRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_type_name_txt;
      TextView ghxmcjTypeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjTypeNameTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_xmlx_txt;
      TextView ghxmcjXmlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjXmlxTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_yhd_stake_txt;
      TextView ghxmcjYhdStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjYhdStakeTxt == null) {
        break missingId;
      }

      id = R.id.review_lin;
      LinearLayout reviewLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewLin == null) {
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

      // Reached only after all sixteen lookups returned non-null; the cast requires the inflated
      // root itself to be a LinearLayout.
      return new ItemGhxmcjCollectTaskItemBinding((LinearLayout) rootView, checkLin, ghxmcjAreaNameTxt,
          ghxmcjAuditStatus, ghxmcjCheckStatus, ghxmcjReviewStatus, ghxmcjRoadCodeTxt,
          ghxmcjTypeNameTxt, ghxmcjXmlxTxt, ghxmcjYhdStakeTxt, reviewLin, safetyCjrTxt,
          safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt, safetyShrTxt, safetyShsjTxt);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.elbetra.patrolchat:id/review_lin", which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no partially bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
