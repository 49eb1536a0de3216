/*
 * Holds typed references to the views of the check_disaster_select_road_item layout: a
 * LinearLayout root plus three TextViews for distance, code and name. Both inflate overloads end
 * in bind, which finds every child by id before the private constructor runs, so a finished
 * binding never holds a null field.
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

public final class CheckDisasterSelectRoadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDisasterSelectRoadItemDistance;

  @NonNull
  public final TextView roadPickTxtCode;

  @NonNull
  public final TextView roadPickTxtName;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private CheckDisasterSelectRoadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDisasterSelectRoadItemDistance, @NonNull TextView roadPickTxtCode,
      @NonNull TextView roadPickTxtName) {
    this.rootView = rootView;
    this.checkDisasterSelectRoadItemDistance = checkDisasterSelectRoadItemDistance;
    this.roadPickTxtCode = roadPickTxtCode;
    this.roadPickTxtName = roadPickTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDisasterSelectRoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDisasterSelectRoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The attach flag
    // is forced to false because the manual addView below does the attaching, so the view is never
    // added twice.
    View root = inflater.inflate(R.layout.check_disaster_select_road_item, parent, false);
    // A true attachToParent needs a non-null parent: with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDisasterSelectRoadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break still leaves id naming the view that was absent.
    // Only the first missing view in this order is reported.
    missingId: {
      id = R.id.check_disaster_select_road_item_distance;
      TextView checkDisasterSelectRoadItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (checkDisasterSelectRoadItemDistance == null) {
        break missingId;
      }

      id = R.id.road_pick_txt_code;
      TextView roadPickTxtCode = ViewBindings.findChildViewById(rootView, id);
      if (roadPickTxtCode == null) {
        break missingId;
      }

      id = R.id.road_pick_txt_name;
      TextView roadPickTxtName = ViewBindings.findChildViewById(rootView, id);
      if (roadPickTxtName == null) {
        break missingId;
      }

      return new CheckDisasterSelectRoadItemBinding((LinearLayout) rootView,
          checkDisasterSelectRoadItemDistance, roadPickTxtCode, roadPickTxtName);
    }
    // Example: if road_pick_txt_code is absent, the distance lookup succeeds, the second lookup
    // breaks with id = R.id.road_pick_txt_code, and getResourceName turns it into the
    // package:id/road_pick_txt_code form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
