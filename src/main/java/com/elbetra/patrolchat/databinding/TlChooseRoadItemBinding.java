/*
 * Binds the tl_choose_road_item layout, a LinearLayout root holding two TextViews, roadName and
 * roadStake. inflate and bind both end in the private constructor. bind throws a
 * NullPointerException naming the first of the two IDs it cannot find.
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

public final class TlChooseRoadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadName;

  @NonNull
  public final TextView roadStake;

  private TlChooseRoadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView roadName,
      @NonNull TextView roadStake) {
    this.rootView = rootView;
    this.roadName = roadName;
    this.roadStake = roadStake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlChooseRoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlChooseRoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater, so the result
    // is always the item's own root.
    View root = inflater.inflate(R.layout.tl_choose_road_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlChooseRoadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If road_name is missing, id stays R.id.road_name and road_stake is never looked up.
      id = R.id.road_name;
      TextView roadName = ViewBindings.findChildViewById(rootView, id);
      if (roadName == null) {
        break missingId;
      }

      id = R.id.road_stake;
      TextView roadStake = ViewBindings.findChildViewById(rootView, id);
      if (roadStake == null) {
        break missingId;
      }

      // Reached only when both TextViews were found. The root is cast, so a root of another type
      // throws ClassCastException here.
      return new TlChooseRoadItemBinding((LinearLayout) rootView, roadName, roadStake);
    }
    // The ID left over from the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
