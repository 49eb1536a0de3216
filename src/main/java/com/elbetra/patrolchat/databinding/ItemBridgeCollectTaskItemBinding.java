/*
 * Maps the item_bridge_collect_task_item layout onto fourteen child views under a LinearLayout
 * root: twelve TextViews and the two containers checkLin and reviewLin. inflate() builds the tree
 * and passes its root to bind(). bind() finds each child by ID in declaration order, then passes
 * all of them to the private constructor. Callers use the public final fields to show text and to
 * change the two containers, for example their visibility. The first ID not found stops binding
 * with a NullPointerException that names it.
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

/**
 * Instances exist only through bind(). By the time the constructor runs, each of the fourteen
 * lookups has returned non-null.
 */
public final class ItemBridgeCollectTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeAreaNameTxt;

  @NonNull
  public final TextView bridgeAuditStatus;

  @NonNull
  public final TextView bridgeCheckStatus;

  @NonNull
  public final TextView bridgeCodeTxt;

  @NonNull
  public final TextView bridgeNameTxt;

  @NonNull
  public final TextView bridgeYhdNameTxt;

  /**
   * checkLin and reviewLin are bound as LinearLayout, so the views with these IDs must be
   * LinearLayouts or a subclass.
   */
  @NonNull
  public final LinearLayout checkLin;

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
   * Parameter order must match the order of the fields and of the call in bind(). Many of the
   * parameters share the TextView type, so a swapped pair would still compile.
   */
  private ItemBridgeCollectTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeAreaNameTxt, @NonNull TextView bridgeAuditStatus,
      @NonNull TextView bridgeCheckStatus, @NonNull TextView bridgeCodeTxt,
      @NonNull TextView bridgeNameTxt, @NonNull TextView bridgeYhdNameTxt,
      @NonNull LinearLayout checkLin, @NonNull LinearLayout reviewLin,
      @NonNull TextView safetyCjrTxt, @NonNull TextView safetyCjsjTxt,
      @NonNull TextView safetyFhrTxt, @NonNull TextView safetyFhsjTxt,
      @NonNull TextView safetyShrTxt, @NonNull TextView safetyShsjTxt) {
    this.rootView = rootView;
    this.bridgeAreaNameTxt = bridgeAreaNameTxt;
    this.bridgeAuditStatus = bridgeAuditStatus;
    this.bridgeCheckStatus = bridgeCheckStatus;
    this.bridgeCodeTxt = bridgeCodeTxt;
    this.bridgeNameTxt = bridgeNameTxt;
    this.bridgeYhdNameTxt = bridgeYhdNameTxt;
    this.checkLin = checkLin;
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
    return rootView;
  }

  @NonNull
  public static ItemBridgeCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBridgeCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams for that
    // container, while inflate() still returns the layout root and not the parent. The add happens
    // by hand, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bridge_collect_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBridgeCollectTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in this order. Any null result breaks out with id naming the failed
    // view, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.bridge_area_name_txt;
      TextView bridgeAreaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeAreaNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_audit_status;
      TextView bridgeAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (bridgeAuditStatus == null) {
        break missingId;
      }

      id = R.id.bridge_check_status;
      TextView bridgeCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckStatus == null) {
        break missingId;
      }

      id = R.id.bridge_code_txt;
      TextView bridgeCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCodeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_name_txt;
      TextView bridgeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_yhd_name_txt;
      TextView bridgeYhdNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeYhdNameTxt == null) {
        break missingId;
      }

      id = R.id.check_lin;
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.review_lin;
      LinearLayout reviewLin = ViewBindings.findChildViewById(rootView, id);
      if (reviewLin == null) {
        break missingId;
      }

      // For example, if the first eight lookups, through review_lin, succeed and this view is
      // absent, id stays R.id.safety_cjr_txt. The exception message then ends with that resource's
      // package:id/safety_cjr_txt name.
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

      // This point is reached only when all fourteen views exist. The cast to LinearLayout assumes
      // the root element of the layout is one.
      return new ItemBridgeCollectTaskItemBinding((LinearLayout) rootView, bridgeAreaNameTxt,
          bridgeAuditStatus, bridgeCheckStatus, bridgeCodeTxt, bridgeNameTxt, bridgeYhdNameTxt,
          checkLin, reviewLin, safetyCjrTxt, safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt,
          safetyShrTxt, safetyShsjTxt);
    }
    // The numeric ID is turned into its resource name before the exception is built, so the
    // message names a view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
