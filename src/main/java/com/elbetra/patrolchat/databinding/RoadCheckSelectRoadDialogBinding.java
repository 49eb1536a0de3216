/*
 * Binds the road-check road selection dialog layout to nine typed fields: eight TextViews and one
 * EditText. inflate builds the view tree from the layout and passes its root to bind; bind may
 * also be called on a tree inflated elsewhere. bind resolves each child by ID in a fixed sequence
 * and constructs the binding only when all nine resolve, so a returned instance never holds a null
 * field. The first absent ID ends the search with an exception naming it.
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

public final class RoadCheckSelectRoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadCheckSelectRoadCodeTxt;

  @NonNull
  public final TextView roadCheckSelectRoadDistanceTxt;

  @NonNull
  public final TextView roadCheckSelectRoadEditStakeTxt;

  @NonNull
  public final EditText roadCheckSelectRoadMatchingStakeEdit;

  @NonNull
  public final TextView roadCheckSelectRoadOptimalTxt;

  @NonNull
  public final TextView roadCheckSelectRoadRoadnameTxt;

  /**
   * The field set matches RiskCheckSelectRoadDialogBinding except that there is no stake container
   * field; code written against both bindings must not expect one here.
   */
  @NonNull
  public final TextView roadCheckSelectRoadStakeTxt;

  @NonNull
  public final TextView roadCheckSelectRoadSureTxt;

  @NonNull
  public final TextView roadCheckSelectRoadToMapTxt;

  private RoadCheckSelectRoadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadCheckSelectRoadCodeTxt, @NonNull TextView roadCheckSelectRoadDistanceTxt,
      @NonNull TextView roadCheckSelectRoadEditStakeTxt,
      @NonNull EditText roadCheckSelectRoadMatchingStakeEdit,
      @NonNull TextView roadCheckSelectRoadOptimalTxt, @NonNull TextView roadCheckSelectRoadRoadnameTxt,
      @NonNull TextView roadCheckSelectRoadStakeTxt, @NonNull TextView roadCheckSelectRoadSureTxt,
      @NonNull TextView roadCheckSelectRoadToMapTxt) {
    this.rootView = rootView;
    this.roadCheckSelectRoadCodeTxt = roadCheckSelectRoadCodeTxt;
    this.roadCheckSelectRoadDistanceTxt = roadCheckSelectRoadDistanceTxt;
    this.roadCheckSelectRoadEditStakeTxt = roadCheckSelectRoadEditStakeTxt;
    this.roadCheckSelectRoadMatchingStakeEdit = roadCheckSelectRoadMatchingStakeEdit;
    this.roadCheckSelectRoadOptimalTxt = roadCheckSelectRoadOptimalTxt;
    this.roadCheckSelectRoadRoadnameTxt = roadCheckSelectRoadRoadnameTxt;
    this.roadCheckSelectRoadStakeTxt = roadCheckSelectRoadStakeTxt;
    this.roadCheckSelectRoadSureTxt = roadCheckSelectRoadSureTxt;
    this.roadCheckSelectRoadToMapTxt = roadCheckSelectRoadToMapTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadCheckSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so layout params
    // declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadCheckSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which is what
    // bind needs to cast and search; attaching is done separately below.
    View root = inflater.inflate(R.layout.road_check_select_road_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true; a null parent with true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadCheckSelectRoadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id left at
    // the failing ID. Control leaves the block only through a break, since a complete pass returns
    // inside it.
    missingId: {
      id = R.id.road_check_select_road_code_txt;
      TextView roadCheckSelectRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_distance_txt;
      TextView roadCheckSelectRoadDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadDistanceTxt == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_edit_stake_txt;
      TextView roadCheckSelectRoadEditStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadEditStakeTxt == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_matching_stake_edit;
      EditText roadCheckSelectRoadMatchingStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadMatchingStakeEdit == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_optimal_txt;
      TextView roadCheckSelectRoadOptimalTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadOptimalTxt == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_roadname_txt;
      TextView roadCheckSelectRoadRoadnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadRoadnameTxt == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_stake_txt;
      TextView roadCheckSelectRoadStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadStakeTxt == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_sure_txt;
      TextView roadCheckSelectRoadSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadSureTxt == null) {
        break missingId;
      }

      id = R.id.road_check_select_road_to_map_txt;
      TextView roadCheckSelectRoadToMapTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckSelectRoadToMapTxt == null) {
        break missingId;
      }

      // rootView is cast only after all nine children are found, so a root of another type
      // surfaces as a ClassCastException, not as a missing-ID message.
      return new RoadCheckSelectRoadDialogBinding((LinearLayout) rootView,
          roadCheckSelectRoadCodeTxt, roadCheckSelectRoadDistanceTxt, roadCheckSelectRoadEditStakeTxt,
          roadCheckSelectRoadMatchingStakeEdit, roadCheckSelectRoadOptimalTxt,
          roadCheckSelectRoadRoadnameTxt, roadCheckSelectRoadStakeTxt, roadCheckSelectRoadSureTxt,
          roadCheckSelectRoadToMapTxt);
    }
    // getResourceName maps the numeric ID back to a package:id/name string. If the distance text
    // view were absent, the message would end in :id/road_check_select_road_distance_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
