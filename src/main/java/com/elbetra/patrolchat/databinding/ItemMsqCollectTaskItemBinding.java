/*
 * Binds item_msq_collect_task_item, a row with a LinearLayout root, two LinearLayout sections and
 * twelve TextViews. All of these are exposed as final fields, so code that fills a row reaches
 * them without repeated findViewById calls. Both inflate overloads inflate the layout detached,
 * add it to a parent if asked, and then call bind. bind walks fourteen IDs in a fixed order, stops
 * at the first one that does not resolve and reports it by resource name. Only when all fourteen
 * resolve does the private constructor run.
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

public final class ItemMsqCollectTaskItemBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind gets it by casting the view it is given, so the layout's
   * top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeAreaNameTxt;

  /**
   * bridgeAuditStatus and bridgeCheckStatus lack the Txt suffix the other text fields carry, but
   * they are TextViews like the rest.
   */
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
   * checkLin and reviewLin are LinearLayouts, not TextViews. If the views with these IDs were
   * another type, bind would fail with ClassCastException rather than the missing-view exception.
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
   * Takes the root plus fourteen child views, in the same order bind finds them. Arguments match
   * by position and many share the TextView type, so swapping two would still compile but tie a
   * field to the wrong view.
   */
  private ItemMsqCollectTaskItemBinding(@NonNull LinearLayout rootView,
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
  public static ItemMsqCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsqCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this row's own root, which bind needs. A
    // non-null parent still supplies layout params. Attaching happens in the next step only when
    // asked, and then a parent is required.
    View root = inflater.inflate(R.layout.item_msq_collect_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsqCollectTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen steps sets id before the lookup, so any break leaves id holding the ID
    // that failed. For example, with safety_fhr_txt missing, the first ten lookups succeed and the
    // eleventh breaks. The message then names safety_fhr_txt, and the last three lookups never
    // run.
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

      // Runs only after all fourteen lookups returned non-null views, which is what allows every
      // field to be @NonNull.
      return new ItemMsqCollectTaskItemBinding((LinearLayout) rootView, bridgeAreaNameTxt,
          bridgeAuditStatus, bridgeCheckStatus, bridgeCodeTxt, bridgeNameTxt, bridgeYhdNameTxt,
          checkLin, reviewLin, safetyCjrTxt, safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt, safetyShrTxt,
          safetyShsjTxt);
    }
    // getResourceName converts the int ID to a name of the form package:id/entry, so the
    // NullPointerException message names the layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
