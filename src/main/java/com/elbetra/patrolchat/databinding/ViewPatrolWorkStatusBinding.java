/*
 * Holds typed references to the views of the view_patrol_work_status layout, whose root is a
 * LinearLayout with one nested LinearLayout and eight TextViews beneath it. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves each child by ID in a fixed order and calls the
 * private constructor only after all of them are found, so every instance carries nine non-null
 * view references plus the root. The fields are final and set once, and instances share no state.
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

public final class ViewPatrolWorkStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the public final fields directly; each is assigned once in the constructor from a
   * view that bind has already checked for null.
   */
  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView patrolWorkBtnCloseMap;

  @NonNull
  public final TextView patrolWorkTxtDetailDirection;

  @NonNull
  public final TextView patrolWorkTxtDetailDistance;

  @NonNull
  public final TextView patrolWorkTxtDetailRoadCode;

  @NonNull
  public final TextView patrolWorkTxtDetailSpeed;

  @NonNull
  public final TextView patrolWorkTxtDetailStake;

  @NonNull
  public final TextView patrolWorkTxtDetailTime;

  @NonNull
  public final TextView patrolWorkTxtIconfontCloseMap;

  /**
   * Private, so bind is the only way to create an instance; it receives the cast root and the nine
   * found children in field order.
   */
  private ViewPatrolWorkStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocation, @NonNull TextView patrolWorkBtnCloseMap,
      @NonNull TextView patrolWorkTxtDetailDirection, @NonNull TextView patrolWorkTxtDetailDistance,
      @NonNull TextView patrolWorkTxtDetailRoadCode, @NonNull TextView patrolWorkTxtDetailSpeed,
      @NonNull TextView patrolWorkTxtDetailStake, @NonNull TextView patrolWorkTxtDetailTime,
      @NonNull TextView patrolWorkTxtIconfontCloseMap) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.patrolWorkBtnCloseMap = patrolWorkBtnCloseMap;
    this.patrolWorkTxtDetailDirection = patrolWorkTxtDetailDirection;
    this.patrolWorkTxtDetailDistance = patrolWorkTxtDetailDistance;
    this.patrolWorkTxtDetailRoadCode = patrolWorkTxtDetailRoadCode;
    this.patrolWorkTxtDetailSpeed = patrolWorkTxtDetailSpeed;
    this.patrolWorkTxtDetailStake = patrolWorkTxtDetailStake;
    this.patrolWorkTxtDetailTime = patrolWorkTxtDetailTime;
    this.patrolWorkTxtIconfontCloseMap = patrolWorkTxtIconfontCloseMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the layout gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ViewPatrolWorkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatrolWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and LayoutInflater returns the new root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.view_patrol_work_status, parent, false);
    // Attaching happens by hand afterwards, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatrolWorkStatusBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried; the return
    // inside is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.patrol_work_btn_close_map;
      TextView patrolWorkBtnCloseMap = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkBtnCloseMap == null) {
        break missingId;
      }

      id = R.id.patrol_work_txt_detail_direction;
      TextView patrolWorkTxtDetailDirection = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTxtDetailDirection == null) {
        break missingId;
      }

      id = R.id.patrol_work_txt_detail_distance;
      TextView patrolWorkTxtDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTxtDetailDistance == null) {
        break missingId;
      }

      id = R.id.patrol_work_txt_detail_road_code;
      TextView patrolWorkTxtDetailRoadCode = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTxtDetailRoadCode == null) {
        break missingId;
      }

      id = R.id.patrol_work_txt_detail_speed;
      TextView patrolWorkTxtDetailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTxtDetailSpeed == null) {
        break missingId;
      }

      id = R.id.patrol_work_txt_detail_stake;
      TextView patrolWorkTxtDetailStake = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTxtDetailStake == null) {
        break missingId;
      }

      id = R.id.patrol_work_txt_detail_time;
      TextView patrolWorkTxtDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTxtDetailTime == null) {
        break missingId;
      }

      id = R.id.patrol_work_txt_iconfont_close_map;
      TextView patrolWorkTxtIconfontCloseMap = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTxtIconfontCloseMap == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even though every child was found.
      return new ViewPatrolWorkStatusBinding((LinearLayout) rootView, layoutLocation,
          patrolWorkBtnCloseMap, patrolWorkTxtDetailDirection, patrolWorkTxtDetailDistance,
          patrolWorkTxtDetailRoadCode, patrolWorkTxtDetailSpeed, patrolWorkTxtDetailStake,
          patrolWorkTxtDetailTime, patrolWorkTxtIconfontCloseMap);
    }
    // Example: if both patrol_work_txt_detail_speed and patrol_work_txt_detail_time are absent,
    // the break fires at speed, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
