/*
 * Gives typed access to the layout patrol_prepare_fragment: its LinearLayout root plus fourteen
 * required children, which are nine TextViews, four ImageViews and one LinearLayout. Either
 * inflate overload builds the tree and passes it to bind. bind looks the children up in a fixed
 * order and stops at the first null, throwing with that id's resource name; when all fourteen
 * exist, it passes them to the private constructor. Nothing changes after construction, so one
 * instance always refers to the same views, and a fresh inflate yields a fresh set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class PatrolPrepareFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkStartBatteryStatus;

  @NonNull
  public final TextView checkStartGpsStatus;

  @NonNull
  public final TextView checkStartWifiStatus;

  @NonNull
  public final TextView patrolNotFinishCount;

  @NonNull
  public final ImageView patrolPrepareBtnToNotfinish;

  @NonNull
  public final ImageView patrolPrepareImgBattery;

  @NonNull
  public final ImageView patrolPrepareImgGps;

  @NonNull
  public final ImageView patrolPrepareImgNet;

  /**
   * Typed as LinearLayout and found by id inside the root, so it is a view separate from rootView
   * even though both share that type.
   */
  @NonNull
  public final LinearLayout patrolPrepareNotFinishLin;

  @NonNull
  public final TextView patrolStartBtn;

  @NonNull
  public final TextView patrolStartTxtDirection;

  @NonNull
  public final TextView patrolStartTxtLongLat;

  @NonNull
  public final TextView patrolStartTxtRoad;

  @NonNull
  public final TextView patrolStartTxtStake;

  /**
   * Private; bind is its only caller, and it passes non-null values for all fifteen parameters.
   */
  private PatrolPrepareFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkStartBatteryStatus, @NonNull TextView checkStartGpsStatus,
      @NonNull TextView checkStartWifiStatus, @NonNull TextView patrolNotFinishCount,
      @NonNull ImageView patrolPrepareBtnToNotfinish, @NonNull ImageView patrolPrepareImgBattery,
      @NonNull ImageView patrolPrepareImgGps, @NonNull ImageView patrolPrepareImgNet,
      @NonNull LinearLayout patrolPrepareNotFinishLin, @NonNull TextView patrolStartBtn,
      @NonNull TextView patrolStartTxtDirection, @NonNull TextView patrolStartTxtLongLat,
      @NonNull TextView patrolStartTxtRoad, @NonNull TextView patrolStartTxtStake) {
    this.rootView = rootView;
    this.checkStartBatteryStatus = checkStartBatteryStatus;
    this.checkStartGpsStatus = checkStartGpsStatus;
    this.checkStartWifiStatus = checkStartWifiStatus;
    this.patrolNotFinishCount = patrolNotFinishCount;
    this.patrolPrepareBtnToNotfinish = patrolPrepareBtnToNotfinish;
    this.patrolPrepareImgBattery = patrolPrepareImgBattery;
    this.patrolPrepareImgGps = patrolPrepareImgGps;
    this.patrolPrepareImgNet = patrolPrepareImgNet;
    this.patrolPrepareNotFinishLin = patrolPrepareNotFinishLin;
    this.patrolStartBtn = patrolStartBtn;
    this.patrolStartTxtDirection = patrolStartTxtDirection;
    this.patrolStartTxtLongLat = patrolStartTxtLongLat;
    this.patrolStartTxtRoad = patrolStartTxtRoad;
    this.patrolStartTxtStake = patrolStartTxtStake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater turn the root's layout_ attributes into matching layout
    // params. The view is still attached only by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_prepare_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolPrepareFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The fourteen lookups run in declaration order, and the first null breaks out with id set to
    // it. For example, with the road and stake views both missing, road is checked first, so its
    // name is the one in the exception.
    missingId: {
      id = R.id.check_start_battery_status;
      TextView checkStartBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStartBatteryStatus == null) {
        break missingId;
      }

      id = R.id.check_start_gps_status;
      TextView checkStartGpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStartGpsStatus == null) {
        break missingId;
      }

      id = R.id.check_start_wifi_status;
      TextView checkStartWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStartWifiStatus == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_count;
      TextView patrolNotFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishCount == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_btn_to_notfinish;
      ImageView patrolPrepareBtnToNotfinish = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareBtnToNotfinish == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_img_battery;
      ImageView patrolPrepareImgBattery = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareImgBattery == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_img_gps;
      ImageView patrolPrepareImgGps = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareImgGps == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_img_net;
      ImageView patrolPrepareImgNet = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareImgNet == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_not_finish_lin;
      // The generic return is cast to LinearLayout at this assignment, so a view of another type
      // under this id fails with ClassCastException instead of the missing-view message.
      LinearLayout patrolPrepareNotFinishLin = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareNotFinishLin == null) {
        break missingId;
      }

      id = R.id.patrol_start_btn;
      TextView patrolStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartBtn == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_direction;
      TextView patrolStartTxtDirection = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtDirection == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_long_lat;
      TextView patrolStartTxtLongLat = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtLongLat == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_road;
      TextView patrolStartTxtRoad = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtRoad == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_stake;
      TextView patrolStartTxtStake = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtStake == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView is the last check
      // that can fail.
      return new PatrolPrepareFragmentBinding((LinearLayout) rootView, checkStartBatteryStatus,
          checkStartGpsStatus, checkStartWifiStatus, patrolNotFinishCount,
          patrolPrepareBtnToNotfinish, patrolPrepareImgBattery, patrolPrepareImgGps,
          patrolPrepareImgNet, patrolPrepareNotFinishLin, patrolStartBtn, patrolStartTxtDirection,
          patrolStartTxtLongLat, patrolStartTxtRoad, patrolStartTxtStake);
    }
    // Only reached through a break, so id always holds an id that was actually looked up, and
    // getResourceName can name it.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates to the caller of bind or of either inflate
    // overload, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
