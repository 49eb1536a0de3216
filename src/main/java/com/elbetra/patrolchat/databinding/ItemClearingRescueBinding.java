/*
 * Wraps the item_clearing_rescue layout in an object with typed, non-null references to its
 * thirteen TextViews, so callers fill in a row without repeated findViewById calls. Both inflate
 * overloads expand the layout and then pass its root to bind. bind looks up each view by id,
 * checks for null in a fixed order, and gives the results to the private constructor. If any view
 * is absent, bind throws instead of returning an object with gaps. Every field is final and is set
 * exactly once.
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

public final class ItemClearingRescueBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind only accepts a root that is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crBridgeTxt;

  @NonNull
  public final TextView crCompanyTxt;

  @NonNull
  public final TextView crRescueOrgTxt;

  @NonNull
  public final TextView crStakeTxt;

  @NonNull
  public final TextView crTollTxt;

  @NonNull
  public final TextView roadCreateTimeTv;

  @NonNull
  public final TextView rpRoadCodeTxt;

  @NonNull
  public final TextView rpRoadEndNameTxt;

  @NonNull
  public final TextView rpRoadEndStakeTxt;

  @NonNull
  public final TextView rpRoadLaneNumTxt;

  @NonNull
  public final TextView rpRoadNameTxt;

  @NonNull
  public final TextView rpRoadStartNameTxt;

  @NonNull
  public final TextView rpRoadTypeTxt;

  /**
   * Private, so bind is the only way in: every field receives a view that bind has already checked
   * for null.
   */
  private ItemClearingRescueBinding(@NonNull LinearLayout rootView, @NonNull TextView crBridgeTxt,
      @NonNull TextView crCompanyTxt, @NonNull TextView crRescueOrgTxt,
      @NonNull TextView crStakeTxt, @NonNull TextView crTollTxt,
      @NonNull TextView roadCreateTimeTv, @NonNull TextView rpRoadCodeTxt,
      @NonNull TextView rpRoadEndNameTxt, @NonNull TextView rpRoadEndStakeTxt,
      @NonNull TextView rpRoadLaneNumTxt, @NonNull TextView rpRoadNameTxt,
      @NonNull TextView rpRoadStartNameTxt, @NonNull TextView rpRoadTypeTxt) {
    this.rootView = rootView;
    this.crBridgeTxt = crBridgeTxt;
    this.crCompanyTxt = crCompanyTxt;
    this.crRescueOrgTxt = crRescueOrgTxt;
    this.crStakeTxt = crStakeTxt;
    this.crTollTxt = crTollTxt;
    this.roadCreateTimeTv = roadCreateTimeTv;
    this.rpRoadCodeTxt = rpRoadCodeTxt;
    this.rpRoadEndNameTxt = rpRoadEndNameTxt;
    this.rpRoadEndStakeTxt = rpRoadEndStakeTxt;
    this.rpRoadLaneNumTxt = rpRoadLaneNumTxt;
    this.rpRoadNameTxt = rpRoadNameTxt;
    this.rpRoadStartNameTxt = rpRoadStartNameTxt;
    this.rpRoadTypeTxt = rpRoadTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearingRescueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearingRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still builds layout params from it. With true,
    // the inflater would return the parent instead of the row, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_clearing_rescue, parent, false);
    if (attachToParent) {
      // Choosing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearingRescueBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Returning from inside the block is the success path; any break skips that return and reaches
    // the throw below.
    missingId: {
      id = R.id.cr_bridge_txt;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView crBridgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (crBridgeTxt == null) {
        break missingId;
      }

      id = R.id.cr_company_txt;
      TextView crCompanyTxt = ViewBindings.findChildViewById(rootView, id);
      if (crCompanyTxt == null) {
        break missingId;
      }

      id = R.id.cr_rescue_org_txt;
      TextView crRescueOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (crRescueOrgTxt == null) {
        break missingId;
      }

      id = R.id.cr_stake_txt;
      TextView crStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (crStakeTxt == null) {
        break missingId;
      }

      id = R.id.cr_toll_txt;
      TextView crTollTxt = ViewBindings.findChildViewById(rootView, id);
      if (crTollTxt == null) {
        break missingId;
      }

      id = R.id.road_create_time_tv;
      TextView roadCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.rp_road_code_txt;
      TextView rpRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.rp_road_end_name_txt;
      TextView rpRoadEndNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadEndNameTxt == null) {
        break missingId;
      }

      id = R.id.rp_road_end_stake_txt;
      TextView rpRoadEndStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadEndStakeTxt == null) {
        break missingId;
      }

      id = R.id.rp_road_lane_num_txt;
      TextView rpRoadLaneNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadLaneNumTxt == null) {
        break missingId;
      }

      id = R.id.rp_road_name_txt;
      TextView rpRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.rp_road_start_name_txt;
      TextView rpRoadStartNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadStartNameTxt == null) {
        break missingId;
      }

      id = R.id.rp_road_type_txt;
      TextView rpRoadTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadTypeTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ItemClearingRescueBinding((LinearLayout) rootView, crBridgeTxt, crCompanyTxt,
          crRescueOrgTxt, crStakeTxt, crTollTxt, roadCreateTimeTv, rpRoadCodeTxt, rpRoadEndNameTxt,
          rpRoadEndStakeTxt, rpRoadLaneNumTxt, rpRoadNameTxt, rpRoadStartNameTxt, rpRoadTypeTxt);
    }
    // Example: cr_bridge_txt is found but cr_company_txt is not, so id still holds
    // R.id.cr_company_txt. getResourceName turns it into a package:id/cr_company_txt string for
    // the message, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
