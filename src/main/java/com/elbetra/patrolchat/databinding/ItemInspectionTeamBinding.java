/*
 * Binds the item_inspection_team layout to eight typed child views: two RecyclerViews, one
 * LinearLayout and five TextViews. An instance is built by inflate, which inflates the layout and
 * passes the root to bind, or by bind on an existing view of this layout. bind looks up each child
 * by id in a fixed order and constructs the binding only when all are present, so every public
 * field is final and non-null. getRoot returns the LinearLayout that was bound.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemInspectionTeamBinding implements ViewBinding {
  /**
   * The item's root, exposed through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView; the two fields ending in Btn are plain TextViews here, so any click
   * handling is set on them like on any other view.
   */
  @NonNull
  public final TextView inspectionTeamDeleteBtn;

  /**
   * Both RecyclerViews are held only as references; this class sets no adapter or layout manager
   * on either.
   */
  @NonNull
  public final RecyclerView inspectionTeamGroupUserRv;

  @NonNull
  public final TextView inspectionTeamGroupUserTipTv;

  @NonNull
  public final RecyclerView inspectionTeamRoadRv;

  @NonNull
  public final TextView inspectionTeamRoadTv;

  @NonNull
  public final TextView inspectionTeamSetGroupUserBtn;

  @NonNull
  public final LinearLayout rcjcZdzhLin;

  @NonNull
  public final TextView specialCheckPlanNameTv;

  /**
   * Private so that bind, after all eight lookups succeed, is the only caller; the arguments are
   * stored without checks.
   */
  private ItemInspectionTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionTeamDeleteBtn, @NonNull RecyclerView inspectionTeamGroupUserRv,
      @NonNull TextView inspectionTeamGroupUserTipTv, @NonNull RecyclerView inspectionTeamRoadRv,
      @NonNull TextView inspectionTeamRoadTv, @NonNull TextView inspectionTeamSetGroupUserBtn,
      @NonNull LinearLayout rcjcZdzhLin, @NonNull TextView specialCheckPlanNameTv) {
    this.rootView = rootView;
    this.inspectionTeamDeleteBtn = inspectionTeamDeleteBtn;
    this.inspectionTeamGroupUserRv = inspectionTeamGroupUserRv;
    this.inspectionTeamGroupUserTipTv = inspectionTeamGroupUserTipTv;
    this.inspectionTeamRoadRv = inspectionTeamRoadRv;
    this.inspectionTeamRoadTv = inspectionTeamRoadTv;
    this.inspectionTeamSetGroupUserBtn = inspectionTeamSetGroupUserBtn;
    this.rcjcZdzhLin = rcjcZdzhLin;
    this.specialCheckPlanNameTv = specialCheckPlanNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; parent only informs layout params, and the
    // addView below does the attaching, at most once.
    View root = inflater.inflate(R.layout.item_inspection_team, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException and bind is never called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves the failing id in it. For example,
      // if inspection_team_road_rv is the first missing view, three lookups succeed first and the
      // exception then names that resource.
      id = R.id.inspection_team_delete_btn;
      TextView inspectionTeamDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTeamDeleteBtn == null) {
        break missingId;
      }

      id = R.id.inspection_team_group_user_rv;
      RecyclerView inspectionTeamGroupUserRv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTeamGroupUserRv == null) {
        break missingId;
      }

      id = R.id.inspection_team_group_user_tip_tv;
      TextView inspectionTeamGroupUserTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTeamGroupUserTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_team_road_rv;
      RecyclerView inspectionTeamRoadRv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTeamRoadRv == null) {
        break missingId;
      }

      id = R.id.inspection_team_road_tv;
      TextView inspectionTeamRoadTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTeamRoadTv == null) {
        break missingId;
      }

      id = R.id.inspection_team_set_group_user_btn;
      TextView inspectionTeamSetGroupUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTeamSetGroupUserBtn == null) {
        break missingId;
      }

      id = R.id.rcjc_zdzh_lin;
      LinearLayout rcjcZdzhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZdzhLin == null) {
        break missingId;
      }

      id = R.id.special_check_plan_name_tv;
      TextView specialCheckPlanNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specialCheckPlanNameTv == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemInspectionTeamBinding((LinearLayout) rootView, inspectionTeamDeleteBtn,
          inspectionTeamGroupUserRv, inspectionTeamGroupUserTipTv, inspectionTeamRoadRv,
          inspectionTeamRoadTv, inspectionTeamSetGroupUserBtn, rcjcZdzhLin, specialCheckPlanNameTv);
    }
    // Only the first missing id is turned into a resource name and reported, even if several views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull result of bind true and shows a layout mismatch at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
