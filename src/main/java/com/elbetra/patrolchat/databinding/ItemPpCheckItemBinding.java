/*
 * Binds the item_pp_check_item layout, a LinearLayout row of eleven TextViews, to final fields
 * that callers fill with text. inflate creates the views and passes the root to bind. bind looks
 * up each TextView by ID in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. A binding is therefore always
 * complete: every public field refers to a found view, and none is reassigned after construction.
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

public final class ItemPpCheckItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it is given, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven TextView fields map one to one onto the road_collect_*_txt IDs checked in bind.
   * Adding a view to the layout needs a field, a constructor parameter and a lookup, all together.
   */
  @NonNull
  public final TextView roadCollectAreaTxt;

  @NonNull
  public final TextView roadCollectAuditStatusTxt;

  @NonNull
  public final TextView roadCollectAuditTypeTxt;

  @NonNull
  public final TextView roadCollectAutotestTxt;

  @NonNull
  public final TextView roadCollectJuliTxt;

  @NonNull
  public final TextView roadCollectReasonTxt;

  @NonNull
  public final TextView roadCollectRnameTxt;

  @NonNull
  public final TextView roadCollectStakeTxt;

  @NonNull
  public final TextView roadCollectStatusTxt;

  @NonNull
  public final TextView roadCollectTimeTxt;

  @NonNull
  public final TextView roadCollectUserTxt;

  private ItemPpCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadCollectAreaTxt, @NonNull TextView roadCollectAuditStatusTxt,
      @NonNull TextView roadCollectAuditTypeTxt, @NonNull TextView roadCollectAutotestTxt,
      @NonNull TextView roadCollectJuliTxt, @NonNull TextView roadCollectReasonTxt,
      @NonNull TextView roadCollectRnameTxt, @NonNull TextView roadCollectStakeTxt,
      @NonNull TextView roadCollectStatusTxt, @NonNull TextView roadCollectTimeTxt,
      @NonNull TextView roadCollectUserTxt) {
    this.rootView = rootView;
    this.roadCollectAreaTxt = roadCollectAreaTxt;
    this.roadCollectAuditStatusTxt = roadCollectAuditStatusTxt;
    this.roadCollectAuditTypeTxt = roadCollectAuditTypeTxt;
    this.roadCollectAutotestTxt = roadCollectAutotestTxt;
    this.roadCollectJuliTxt = roadCollectJuliTxt;
    this.roadCollectReasonTxt = roadCollectReasonTxt;
    this.roadCollectRnameTxt = roadCollectRnameTxt;
    this.roadCollectStakeTxt = roadCollectStakeTxt;
    this.roadCollectStatusTxt = roadCollectStatusTxt;
    this.roadCollectTimeTxt = roadCollectTimeTxt;
    this.roadCollectUserTxt = roadCollectUserTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached, so the root's layout_ attributes in
    // the XML are not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the inflated item view,
    // since inflating with attach true would return the parent. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_pp_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpCheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in the order the IDs are listed, so when several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.road_collect_area_txt;
      TextView roadCollectAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectAreaTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_audit_status_txt;
      TextView roadCollectAuditStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectAuditStatusTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_audit_type_txt;
      TextView roadCollectAuditTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectAuditTypeTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_autotest_txt;
      TextView roadCollectAutotestTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectAutotestTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_juli_txt;
      TextView roadCollectJuliTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectJuliTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_reason_txt;
      TextView roadCollectReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectReasonTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_rname_txt;
      TextView roadCollectRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectRnameTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_stake_txt;
      TextView roadCollectStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStakeTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_status_txt;
      TextView roadCollectStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectStatusTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_time_txt;
      TextView roadCollectTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectTimeTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_user_txt;
      TextView roadCollectUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectUserTxt == null) {
        break missingId;
      }

      // Only reached after all eleven lookups return non-null, which is what lets every field be
      // @NonNull.
      return new ItemPpCheckItemBinding((LinearLayout) rootView, roadCollectAreaTxt,
          roadCollectAuditStatusTxt, roadCollectAuditTypeTxt, roadCollectAutotestTxt,
          roadCollectJuliTxt, roadCollectReasonTxt, roadCollectRnameTxt, roadCollectStakeTxt,
          roadCollectStatusTxt, roadCollectTimeTxt, roadCollectUserTxt);
    }
    // Example: a layout lacking road_collect_time_txt passes the first nine lookups, breaks at the
    // tenth with id set to R.id.road_collect_time_txt, and the exception text ends with
    // id/road_collect_time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
