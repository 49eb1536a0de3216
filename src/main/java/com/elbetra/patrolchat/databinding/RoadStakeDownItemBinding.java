/*
 * Wraps an inflated road_stake_down_item layout, a LinearLayout root with three TextViews for
 * distance, code and name, so callers reach the children through typed final fields. Both inflate
 * overloads build the tree and hand it to bind, which either resolves every child or throws.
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

public final class RoadStakeDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadStakeDownItemDistance;

  @NonNull
  public final TextView roadStakeDownTxtCode;

  @NonNull
  public final TextView roadStakeDownTxtName;

  private RoadStakeDownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadStakeDownItemDistance, @NonNull TextView roadStakeDownTxtCode,
      @NonNull TextView roadStakeDownTxtName) {
    this.rootView = rootView;
    this.roadStakeDownItemDistance = roadStakeDownItemDistance;
    this.roadStakeDownTxtCode = roadStakeDownTxtCode;
    this.roadStakeDownTxtName = roadStakeDownTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RoadStakeDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadStakeDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters that suit that
    // parent without attaching; attaching happens separately below.
    View root = inflater.inflate(R.layout.road_stake_down_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadStakeDownItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed,
      // which the message below names.
      id = R.id.road_stake_down_item_distance;
      TextView roadStakeDownItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (roadStakeDownItemDistance == null) {
        break missingId;
      }

      id = R.id.road_stake_down_txt_code;
      TextView roadStakeDownTxtCode = ViewBindings.findChildViewById(rootView, id);
      if (roadStakeDownTxtCode == null) {
        break missingId;
      }

      id = R.id.road_stake_down_txt_name;
      TextView roadStakeDownTxtName = ViewBindings.findChildViewById(rootView, id);
      if (roadStakeDownTxtName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RoadStakeDownItemBinding((LinearLayout) rootView, roadStakeDownItemDistance,
          roadStakeDownTxtCode, roadStakeDownTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
