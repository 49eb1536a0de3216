/*
 * Binds the check_disaster_select_road_dialog layout: a root LinearLayout with eight TextViews and
 * one EditText, reached through public final fields. Either inflate overload creates the tree and
 * passes its root to bind. bind finds the nine children by id in the order of the fields and
 * returns a binding, or throws a NullPointerException naming the first absent id. Instances are
 * immutable, and each call builds a new one over the views it is given.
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

/**
 * Final, with a private constructor, so bind is the only way to construct one.
 */
public final class CheckDisasterSelectRoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zhdcSelectRoadCodeTxt;

  @NonNull
  public final TextView zhdcSelectRoadDistanceTxt;

  @NonNull
  public final TextView zhdcSelectRoadEditStakeTxt;

  /**
   * The only editable child; the lookup is typed EditText, so the view with this id must be an
   * EditText or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final EditText zhdcSelectRoadMatchingStakeEdit;

  @NonNull
  public final TextView zhdcSelectRoadOptimalTxt;

  @NonNull
  public final TextView zhdcSelectRoadRoadnameTxt;

  @NonNull
  public final TextView zhdcSelectRoadStakeTxt;

  @NonNull
  public final TextView zhdcSelectRoadSureTxt;

  @NonNull
  public final TextView zhdcSelectRoadToMapTxt;

  /**
   * Takes the root, then the nine children in bind's order; eight share the TextView type, so a
   * reordered argument list would still compile but put views in the wrong fields.
   */
  private CheckDisasterSelectRoadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zhdcSelectRoadCodeTxt, @NonNull TextView zhdcSelectRoadDistanceTxt,
      @NonNull TextView zhdcSelectRoadEditStakeTxt,
      @NonNull EditText zhdcSelectRoadMatchingStakeEdit,
      @NonNull TextView zhdcSelectRoadOptimalTxt, @NonNull TextView zhdcSelectRoadRoadnameTxt,
      @NonNull TextView zhdcSelectRoadStakeTxt, @NonNull TextView zhdcSelectRoadSureTxt,
      @NonNull TextView zhdcSelectRoadToMapTxt) {
    this.rootView = rootView;
    this.zhdcSelectRoadCodeTxt = zhdcSelectRoadCodeTxt;
    this.zhdcSelectRoadDistanceTxt = zhdcSelectRoadDistanceTxt;
    this.zhdcSelectRoadEditStakeTxt = zhdcSelectRoadEditStakeTxt;
    this.zhdcSelectRoadMatchingStakeEdit = zhdcSelectRoadMatchingStakeEdit;
    this.zhdcSelectRoadOptimalTxt = zhdcSelectRoadOptimalTxt;
    this.zhdcSelectRoadRoadnameTxt = zhdcSelectRoadRoadnameTxt;
    this.zhdcSelectRoadStakeTxt = zhdcSelectRoadStakeTxt;
    this.zhdcSelectRoadSureTxt = zhdcSelectRoadSureTxt;
    this.zhdcSelectRoadToMapTxt = zhdcSelectRoadToMapTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDisasterSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDisasterSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is this layout's
    // root; attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.check_disaster_select_road_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDisasterSelectRoadDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: any failed lookup breaks out with id holding that lookup's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.zhdc_select_road_code_txt;
      TextView zhdcSelectRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_distance_txt;
      TextView zhdcSelectRoadDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadDistanceTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_edit_stake_txt;
      TextView zhdcSelectRoadEditStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadEditStakeTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_matching_stake_edit;
      EditText zhdcSelectRoadMatchingStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadMatchingStakeEdit == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_optimal_txt;
      TextView zhdcSelectRoadOptimalTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadOptimalTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_roadname_txt;
      TextView zhdcSelectRoadRoadnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadRoadnameTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_stake_txt;
      TextView zhdcSelectRoadStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadStakeTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_sure_txt;
      TextView zhdcSelectRoadSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadSureTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_to_map_txt;
      TextView zhdcSelectRoadToMapTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadToMapTxt == null) {
        break missingId;
      }

      // Reached only when all nine children are present; the root cast needs a LinearLayout at the
      // top of the layout.
      return new CheckDisasterSelectRoadDialogBinding((LinearLayout) rootView,
          zhdcSelectRoadCodeTxt, zhdcSelectRoadDistanceTxt, zhdcSelectRoadEditStakeTxt,
          zhdcSelectRoadMatchingStakeEdit, zhdcSelectRoadOptimalTxt, zhdcSelectRoadRoadnameTxt,
          zhdcSelectRoadStakeTxt, zhdcSelectRoadSureTxt, zhdcSelectRoadToMapTxt);
    }
    // Example: if zhdc_select_road_optimal_txt is absent, the four lookups before it succeed, id
    // is R.id.zhdc_select_road_optimal_txt, and the four after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
