/*
 * Binds the item_suggest_collect_task_item layout: a LinearLayout root with two inner
 * LinearLayouts and twelve TextViews, each exposed as a final public field. The inflate overloads
 * build the view and pass it to bind. bind finds the fourteen children one at a time, then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first missing ID. As a result, a binding that exists never holds a null view.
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

public final class ItemSuggestCollectTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout because bind assigns the lookup result to that type; a view with this ID
   * of another class makes bind throw ClassCastException rather than return.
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

  @NonNull
  public final TextView suggestAuditStatus;

  @NonNull
  public final TextView suggestCheckStatus;

  @NonNull
  public final TextView suggestContentTxt;

  @NonNull
  public final TextView suggestNameTxt;

  @NonNull
  public final TextView suggestTimeTxt;

  @NonNull
  public final TextView suggestUserNameTxt;

  /**
   * Private, so bind is the only caller and its null checks guard every argument; the constructor
   * stores the fifteen references as given.
   */
  private ItemSuggestCollectTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull LinearLayout reviewLin,
      @NonNull TextView safetyCjrTxt, @NonNull TextView safetyCjsjTxt,
      @NonNull TextView safetyFhrTxt, @NonNull TextView safetyFhsjTxt,
      @NonNull TextView safetyShrTxt, @NonNull TextView safetyShsjTxt,
      @NonNull TextView suggestAuditStatus, @NonNull TextView suggestCheckStatus,
      @NonNull TextView suggestContentTxt, @NonNull TextView suggestNameTxt,
      @NonNull TextView suggestTimeTxt, @NonNull TextView suggestUserNameTxt) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.reviewLin = reviewLin;
    this.safetyCjrTxt = safetyCjrTxt;
    this.safetyCjsjTxt = safetyCjsjTxt;
    this.safetyFhrTxt = safetyFhrTxt;
    this.safetyFhsjTxt = safetyFhsjTxt;
    this.safetyShrTxt = safetyShrTxt;
    this.safetyShsjTxt = safetyShsjTxt;
    this.suggestAuditStatus = suggestAuditStatus;
    this.suggestCheckStatus = suggestCheckStatus;
    this.suggestContentTxt = suggestContentTxt;
    this.suggestNameTxt = suggestNameTxt;
    this.suggestTimeTxt = suggestTimeTxt;
    this.suggestUserNameTxt = suggestUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root gets no
   * LayoutParams from a parent, and a ViewGroup it is later added to supplies its own default
   * ones.
   */
  @NonNull
  public static ItemSuggestCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because attachment is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_collect_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestCollectTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, checkLin first. The first null one ends the block through break
    // and the rest are skipped, so each call reports only one missing ID.
    missingId: {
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

      id = R.id.suggest_audit_status;
      TextView suggestAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (suggestAuditStatus == null) {
        break missingId;
      }

      id = R.id.suggest_check_status;
      TextView suggestCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (suggestCheckStatus == null) {
        break missingId;
      }

      id = R.id.suggest_content_txt;
      TextView suggestContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestContentTxt == null) {
        break missingId;
      }

      id = R.id.suggest_name_txt;
      TextView suggestNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestNameTxt == null) {
        break missingId;
      }

      id = R.id.suggest_time_txt;
      TextView suggestTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestTimeTxt == null) {
        break missingId;
      }

      id = R.id.suggest_user_name_txt;
      TextView suggestUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestUserNameTxt == null) {
        break missingId;
      }

      // Every child lookup has succeeded here; the remaining failure is the cast of rootView,
      // which must itself be a LinearLayout.
      return new ItemSuggestCollectTaskItemBinding((LinearLayout) rootView, checkLin, reviewLin,
          safetyCjrTxt, safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt, safetyShrTxt, safetyShsjTxt,
          suggestAuditStatus, suggestCheckStatus, suggestContentTxt, suggestNameTxt, suggestTimeTxt,
          suggestUserNameTxt);
    }
    // id holds whatever was assigned just before the failed lookup. With review_lin missing, for
    // example, checkLin has been found and the message names review_lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
