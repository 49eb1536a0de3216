/*
 * Wraps the risk-check road selection dialog layout so callers reach its ten child views through
 * typed final fields instead of repeated ID lookups. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or from bind directly when the view tree already
 * exists. bind finds every child in a fixed order and calls the private constructor only when all
 * ten are present, so no field of a returned binding is null. Otherwise it throws, naming the
 * first missing ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class RiskCheckSelectRoadDialogBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskSelectRoadCodeTxt;

  @NonNull
  public final TextView riskSelectRoadDistanceTxt;

  @NonNull
  public final TextView riskSelectRoadEditStakeTxt;

  @NonNull
  public final EditText riskSelectRoadMatchingStakeEdit;

  @NonNull
  public final TextView riskSelectRoadOptimalTxt;

  @NonNull
  public final TextView riskSelectRoadRoadnameTxt;

  @NonNull
  public final LinearLayout riskSelectRoadStakeLin;

  @NonNull
  public final TextView riskSelectRoadStakeTxt;

  @NonNull
  public final TextView riskSelectRoadSureTxt;

  @NonNull
  public final TextView riskSelectRoadToMapTxt;

  /**
   * Private so that instances come only from bind, after each view passed here has been found and
   * checked for null.
   */
  private RiskCheckSelectRoadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskSelectRoadCodeTxt, @NonNull TextView riskSelectRoadDistanceTxt,
      @NonNull TextView riskSelectRoadEditStakeTxt,
      @NonNull EditText riskSelectRoadMatchingStakeEdit,
      @NonNull TextView riskSelectRoadOptimalTxt, @NonNull TextView riskSelectRoadRoadnameTxt,
      @NonNull LinearLayout riskSelectRoadStakeLin, @NonNull TextView riskSelectRoadStakeTxt,
      @NonNull TextView riskSelectRoadSureTxt, @NonNull TextView riskSelectRoadToMapTxt) {
    this.rootView = rootView;
    this.riskSelectRoadCodeTxt = riskSelectRoadCodeTxt;
    this.riskSelectRoadDistanceTxt = riskSelectRoadDistanceTxt;
    this.riskSelectRoadEditStakeTxt = riskSelectRoadEditStakeTxt;
    this.riskSelectRoadMatchingStakeEdit = riskSelectRoadMatchingStakeEdit;
    this.riskSelectRoadOptimalTxt = riskSelectRoadOptimalTxt;
    this.riskSelectRoadRoadnameTxt = riskSelectRoadRoadnameTxt;
    this.riskSelectRoadStakeLin = riskSelectRoadStakeLin;
    this.riskSelectRoadStakeTxt = riskSelectRoadStakeTxt;
    this.riskSelectRoadSureTxt = riskSelectRoadSureTxt;
    this.riskSelectRoadToMapTxt = riskSelectRoadToMapTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskCheckSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskCheckSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root, and any attaching is done by the addView below before bind runs.
    View root = inflater.inflate(R.layout.risk_check_select_road_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCheckSelectRoadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // ID that failed; only a full pass reaches the return. Lookups run top to bottom, so when
    // several views are absent only the first is reported.
    missingId: {
      id = R.id.risk_select_road_code_txt;
      // findChildViewById returns null when no view with this ID sits under rootView. A view of
      // another class under the ID fails the typed assignment with a ClassCastException rather
      // than reaching the null check.
      TextView riskSelectRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.risk_select_road_distance_txt;
      TextView riskSelectRoadDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadDistanceTxt == null) {
        break missingId;
      }

      id = R.id.risk_select_road_edit_stake_txt;
      TextView riskSelectRoadEditStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadEditStakeTxt == null) {
        break missingId;
      }

      id = R.id.risk_select_road_matching_stake_edit;
      EditText riskSelectRoadMatchingStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadMatchingStakeEdit == null) {
        break missingId;
      }

      id = R.id.risk_select_road_optimal_txt;
      TextView riskSelectRoadOptimalTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadOptimalTxt == null) {
        break missingId;
      }

      id = R.id.risk_select_road_roadname_txt;
      TextView riskSelectRoadRoadnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadRoadnameTxt == null) {
        break missingId;
      }

      id = R.id.risk_select_road_stake_lin;
      LinearLayout riskSelectRoadStakeLin = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadStakeLin == null) {
        break missingId;
      }

      id = R.id.risk_select_road_stake_txt;
      TextView riskSelectRoadStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadStakeTxt == null) {
        break missingId;
      }

      id = R.id.risk_select_road_sure_txt;
      TextView riskSelectRoadSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadSureTxt == null) {
        break missingId;
      }

      id = R.id.risk_select_road_to_map_txt;
      TextView riskSelectRoadToMapTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskSelectRoadToMapTxt == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException even though every child was found.
      return new RiskCheckSelectRoadDialogBinding((LinearLayout) rootView, riskSelectRoadCodeTxt,
          riskSelectRoadDistanceTxt, riskSelectRoadEditStakeTxt, riskSelectRoadMatchingStakeEdit,
          riskSelectRoadOptimalTxt, riskSelectRoadRoadnameTxt, riskSelectRoadStakeLin,
          riskSelectRoadStakeTxt, riskSelectRoadSureTxt, riskSelectRoadToMapTxt);
    }
    // Turns the integer ID into its full resource name. For example, if the optimal text view is
    // absent, the message ends with the package name followed by :id/risk_select_road_optimal_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
