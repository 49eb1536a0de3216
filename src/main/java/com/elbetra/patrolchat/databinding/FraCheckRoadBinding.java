/*
 * Gives typed access to the fra_check_road layout, whose root is a FrameLayout, through twenty-six
 * final fields: TextViews, ImageViews, LinearLayouts, a Button, a QMUIRoundButton, a
 * CommonTitleBarView and a CheckRoadTypesView. Callers get an instance from either inflate method,
 * which inflates and then calls bind, or from bind on a root they already have. bind resolves
 * every view in one fixed sequence and calls the constructor only when none is null, so the object
 * never exists partly filled. If a lookup fails, it throws NullPointerException naming that ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.patrolchat.R;

public final class FraCheckRoadBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, not a LinearLayout, so bind requires the passed view to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCountTimer;

  /**
   * Comes from the com.elbetra.feature.cimscheck.view package; this class only holds the reference
   * and does not configure it.
   */
  @NonNull
  public final CheckRoadTypesView checkRoadTypeView;

  @NonNull
  public final TextView checkStartBatteryStatus;

  @NonNull
  public final TextView checkStartGpsStatus;

  @NonNull
  public final CommonTitleBarView ckrTitleBar;

  @NonNull
  public final TextView gpsStateTv;

  @NonNull
  public final LinearLayout layoutCheckRoadFragmentDisaster;

  @NonNull
  public final LinearLayout layoutCheckRoadFragmentLatlng;

  @NonNull
  public final LinearLayout layoutCheckRoadStake;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final TextView lcTv;

  @NonNull
  public final ImageView patrolPrepareImgBattery;

  @NonNull
  public final ImageView patrolPrepareImgGps;

  @NonNull
  public final TextView tvCheckRoadDisasterHours;

  @NonNull
  public final TextView tvCheckRoadDisasterMileage;

  @NonNull
  public final TextView tvCheckRoadDisasterMinutes;

  @NonNull
  public final TextView tvCheckRoadDisasterSeconds;

  @NonNull
  public final TextView tvEndCheck;

  @NonNull
  public final TextView tvEndTrail;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvRoadname;

  @NonNull
  public final TextView tvRoadstake;

  /**
   * Declared as a QMUIRoundButton, not a TextView, despite the tv prefix, so code using it gets
   * the button type.
   */
  @NonNull
  public final QMUIRoundButton tvStartCheck;

  /**
   * Parameter order matches the field order and the argument order in bind; most parameters are
   * TextView, so swapping two arguments would still compile and bind the wrong views.
   */
  private FraCheckRoadBinding(@NonNull FrameLayout rootView, @NonNull Button btnCountTimer,
      @NonNull CheckRoadTypesView checkRoadTypeView, @NonNull TextView checkStartBatteryStatus,
      @NonNull TextView checkStartGpsStatus, @NonNull CommonTitleBarView ckrTitleBar,
      @NonNull TextView gpsStateTv, @NonNull LinearLayout layoutCheckRoadFragmentDisaster,
      @NonNull LinearLayout layoutCheckRoadFragmentLatlng,
      @NonNull LinearLayout layoutCheckRoadStake, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTimer, @NonNull TextView lcTv,
      @NonNull ImageView patrolPrepareImgBattery, @NonNull ImageView patrolPrepareImgGps,
      @NonNull TextView tvCheckRoadDisasterHours, @NonNull TextView tvCheckRoadDisasterMileage,
      @NonNull TextView tvCheckRoadDisasterMinutes, @NonNull TextView tvCheckRoadDisasterSeconds,
      @NonNull TextView tvEndCheck, @NonNull TextView tvEndTrail, @NonNull TextView tvLat,
      @NonNull TextView tvLong, @NonNull TextView tvMileage, @NonNull TextView tvRoadname,
      @NonNull TextView tvRoadstake, @NonNull QMUIRoundButton tvStartCheck) {
    // Each field is final and set only here, so the references never change after bind returns.
    this.rootView = rootView;
    this.btnCountTimer = btnCountTimer;
    this.checkRoadTypeView = checkRoadTypeView;
    this.checkStartBatteryStatus = checkStartBatteryStatus;
    this.checkStartGpsStatus = checkStartGpsStatus;
    this.ckrTitleBar = ckrTitleBar;
    this.gpsStateTv = gpsStateTv;
    this.layoutCheckRoadFragmentDisaster = layoutCheckRoadFragmentDisaster;
    this.layoutCheckRoadFragmentLatlng = layoutCheckRoadFragmentLatlng;
    this.layoutCheckRoadStake = layoutCheckRoadStake;
    this.layoutContent = layoutContent;
    this.layoutTimer = layoutTimer;
    this.lcTv = lcTv;
    this.patrolPrepareImgBattery = patrolPrepareImgBattery;
    this.patrolPrepareImgGps = patrolPrepareImgGps;
    this.tvCheckRoadDisasterHours = tvCheckRoadDisasterHours;
    this.tvCheckRoadDisasterMileage = tvCheckRoadDisasterMileage;
    this.tvCheckRoadDisasterMinutes = tvCheckRoadDisasterMinutes;
    this.tvCheckRoadDisasterSeconds = tvCheckRoadDisasterSeconds;
    this.tvEndCheck = tvEndCheck;
    this.tvEndTrail = tvEndTrail;
    this.tvLat = tvLat;
    this.tvLong = tvLong;
    this.tvMileage = tvMileage;
    this.tvRoadname = tvRoadname;
    this.tvRoadstake = tvRoadstake;
    this.tvStartCheck = tvStartCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, narrowing the View type that the ViewBinding interface declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FraCheckRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root is detached and must
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraCheckRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the FrameLayout root;
    // attaching is left to the check below, so bind always gets the layout root and not the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_check_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraCheckRoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first null breaks out, so
      // views after it are not searched at all.
      id = R.id.btn_CountTimer;
      Button btnCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnCountTimer == null) {
        break missingId;
      }

      // If the layout gives check_road_type_view a type other than CheckRoadTypesView, the
      // assignment fails with ClassCastException instead of reaching the missing-ID message.
      id = R.id.check_road_type_view;
      CheckRoadTypesView checkRoadTypeView = ViewBindings.findChildViewById(rootView, id);
      if (checkRoadTypeView == null) {
        break missingId;
      }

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

      id = R.id.ckr_title_bar;
      CommonTitleBarView ckrTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ckrTitleBar == null) {
        break missingId;
      }

      id = R.id.gps_state_tv;
      TextView gpsStateTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsStateTv == null) {
        break missingId;
      }

      // These five LinearLayout lookups need their IDs on LinearLayout elements; later lookups
      // still search from rootView, not from inside these containers.
      id = R.id.layout_check_road_fragment_disaster;
      LinearLayout layoutCheckRoadFragmentDisaster = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckRoadFragmentDisaster == null) {
        break missingId;
      }

      id = R.id.layout_check_road_fragment_latlng;
      LinearLayout layoutCheckRoadFragmentLatlng = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckRoadFragmentLatlng == null) {
        break missingId;
      }

      id = R.id.layout_check_road_stake;
      LinearLayout layoutCheckRoadStake = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckRoadStake == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.lc_tv;
      TextView lcTv = ViewBindings.findChildViewById(rootView, id);
      if (lcTv == null) {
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

      // The four tv_check_road_disaster_* views are separate required lookups; if the layout lacks
      // any single one, for example the seconds view, bind throws even though the other three
      // exist.
      id = R.id.tv_check_road_disaster_hours;
      TextView tvCheckRoadDisasterHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRoadDisasterHours == null) {
        break missingId;
      }

      id = R.id.tv_check_road_disaster_mileage;
      TextView tvCheckRoadDisasterMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRoadDisasterMileage == null) {
        break missingId;
      }

      id = R.id.tv_check_road_disaster_minutes;
      TextView tvCheckRoadDisasterMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRoadDisasterMinutes == null) {
        break missingId;
      }

      id = R.id.tv_check_road_disaster_seconds;
      TextView tvCheckRoadDisasterSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRoadDisasterSeconds == null) {
        break missingId;
      }

      id = R.id.tv_end_check;
      TextView tvEndCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCheck == null) {
        break missingId;
      }

      id = R.id.tv_end_trail;
      TextView tvEndTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTrail == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_roadname;
      TextView tvRoadname = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadname == null) {
        break missingId;
      }

      id = R.id.tv_roadstake;
      TextView tvRoadstake = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadstake == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all twenty-six lookups succeeded.
      id = R.id.tv_start_check;
      QMUIRoundButton tvStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, and it runs only
      // after all child lookups have already succeeded.
      return new FraCheckRoadBinding((FrameLayout) rootView, btnCountTimer, checkRoadTypeView,
          checkStartBatteryStatus, checkStartGpsStatus, ckrTitleBar, gpsStateTv,
          layoutCheckRoadFragmentDisaster, layoutCheckRoadFragmentLatlng, layoutCheckRoadStake,
          layoutContent, layoutTimer, lcTv, patrolPrepareImgBattery, patrolPrepareImgGps,
          tvCheckRoadDisasterHours, tvCheckRoadDisasterMileage, tvCheckRoadDisasterMinutes,
          tvCheckRoadDisasterSeconds, tvEndCheck, tvEndTrail, tvLat, tvLong, tvMileage, tvRoadname,
          tvRoadstake, tvStartCheck);
    }
    // Worked case: if gps_state_tv is absent, id still holds R.id.gps_state_tv from its step, and
    // the message becomes the fixed prefix followed by that ID's resource name, a string ending in
    // id/gps_state_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller can hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
