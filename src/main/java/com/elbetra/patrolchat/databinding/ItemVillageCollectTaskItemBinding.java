/*
 * Gives typed access to the fourteen child views of the item_village_collect_task_item layout.
 * These are twelve TextViews and the two LinearLayout containers checkLin and reviewLin, all under
 * a LinearLayout root. Inflating goes through bind, which resolves the ids one after another and
 * hands them to the private constructor. bind throws NullPointerException naming the first id that
 * is absent, so no instance ever holds a null view.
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

public final class ItemVillageCollectTaskItemBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot.
   */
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
   * Looked up like the TextViews but declared as a LinearLayout, so callers can treat it as a
   * container (for example to show or hide a group of rows) rather than a single label; the same
   * applies to reviewLin.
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

  private ItemVillageCollectTaskItemBinding(@NonNull LinearLayout rootView,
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
  public static ItemVillageCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's layout_* attributes are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment is done by hand below, so the returned view
    // is the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_village_collect_task_item, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView fails on a null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageCollectTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a failed lookup breaks out with id pointing at
    // that view. The result of findChildViewById is cast to the declared type on assignment, so an
    // id found on a view of another class throws ClassCastException instead of the missing-view
    // message.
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

      // First of the two LinearLayout lookups; a TextView or other non-LinearLayout carrying this
      // id fails on assignment rather than at the null check.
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

      // Casts the root to LinearLayout; a root of any other class throws ClassCastException at
      // this point.
      return new ItemVillageCollectTaskItemBinding((LinearLayout) rootView, bridgeAreaNameTxt,
          bridgeAuditStatus, bridgeCheckStatus, bridgeCodeTxt, bridgeNameTxt, bridgeYhdNameTxt,
          checkLin, reviewLin, safetyCjrTxt, safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt,
          safetyShrTxt, safetyShsjTxt);
    }
    // Only reached through a break. For example, if safety_cjr_txt is absent, the first eight
    // lookups succeed, id holds R.id.safety_cjr_txt, and the message ends with its
    // "package:id/safety_cjr_txt" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
