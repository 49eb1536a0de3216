/*
 * Wraps the item_device_collect_task_item layout: a LinearLayout root with two nested
 * LinearLayouts and twelve TextViews, each held in a public final field. Both inflate methods
 * produce the root view and delegate to bind. bind resolves all fourteen children in a fixed order
 * before the private constructor runs. The object therefore exists only when every view was found,
 * and the first absent ID ends binding with a NullPointerException.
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

public final class ItemDeviceCollectTaskItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a successful lookup in bind. A
   * holder of this binding can use them without null checks.
   */
  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final TextView deviceAuditStatus;

  @NonNull
  public final TextView deviceCheckStatus;

  @NonNull
  public final TextView deviceRoadNameTxt;

  @NonNull
  public final TextView deviceStakeTxt;

  @NonNull
  public final TextView deviceTimeTxt;

  @NonNull
  public final TextView deviceUserTxt;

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
   * Private, so an instance can only come from bind, directly or through inflate. That path
   * guarantees every argument was found; the constructor itself only stores references and checks
   * nothing.
   */
  private ItemDeviceCollectTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull TextView deviceAuditStatus,
      @NonNull TextView deviceCheckStatus, @NonNull TextView deviceRoadNameTxt,
      @NonNull TextView deviceStakeTxt, @NonNull TextView deviceTimeTxt,
      @NonNull TextView deviceUserTxt, @NonNull LinearLayout reviewLin,
      @NonNull TextView safetyCjrTxt, @NonNull TextView safetyCjsjTxt,
      @NonNull TextView safetyFhrTxt, @NonNull TextView safetyFhsjTxt,
      @NonNull TextView safetyShrTxt, @NonNull TextView safetyShsjTxt) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.deviceAuditStatus = deviceAuditStatus;
    this.deviceCheckStatus = deviceCheckStatus;
    this.deviceRoadNameTxt = deviceRoadNameTxt;
    this.deviceStakeTxt = deviceStakeTxt;
    this.deviceTimeTxt = deviceTimeTxt;
    this.deviceUserTxt = deviceUserTxt;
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
  public static ItemDeviceCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes are then not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCollectTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the item root. Adding it by hand
    // afterwards keeps that true even when attachToParent is set. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_collect_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCollectTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If two views are absent, only
    // the earlier one, in this order, is reported.
    missingId: {
      id = R.id.check_lin;
      // The result is typed to the variable. A view with this ID but an incompatible class throws
      // ClassCastException here rather than yielding null.
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.device_audit_status;
      TextView deviceAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuditStatus == null) {
        break missingId;
      }

      id = R.id.device_check_status;
      TextView deviceCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatus == null) {
        break missingId;
      }

      id = R.id.device_road_name_txt;
      TextView deviceRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.device_stake_txt;
      TextView deviceStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceStakeTxt == null) {
        break missingId;
      }

      id = R.id.device_time_txt;
      TextView deviceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeTxt == null) {
        break missingId;
      }

      id = R.id.device_user_txt;
      TextView deviceUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserTxt == null) {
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

      // Reached only after all fourteen lookups succeeded. The cast fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemDeviceCollectTaskItemBinding((LinearLayout) rootView, checkLin,
          deviceAuditStatus, deviceCheckStatus, deviceRoadNameTxt, deviceStakeTxt, deviceTimeTxt,
          deviceUserTxt, reviewLin, safetyCjrTxt, safetyCjsjTxt, safetyFhrTxt, safetyFhsjTxt,
          safetyShrTxt, safetyShsjTxt);
    }
    // id still holds the ID that broke out of the block. For instance, if only safety_shsj_txt is
    // missing, the thirteen earlier lookups pass and the message names R.id.safety_shsj_txt in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
