/*
 * Gives typed access to the views of the fragment_device_check_detail layout, so callers need no
 * ID lookups of their own. Either inflate overload builds the view tree from the layout resource
 * and passes it to bind. bind looks up all twenty-three required child views by ID and only then
 * calls the private constructor; it can also be called directly on a tree inflated elsewhere. A
 * missing view ends binding with an exception naming its resource, so a finished binding never
 * holds a null field, and every field is final.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implementing ViewBinding lets code written for any binding reach the top view through getRoot;
 * the view fields are public and final, so callers read them directly.
 */
public final class FragmentDeviceCheckDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the matching snake_case ID, this one under
   * R.id.check_detail_collect_road_code. The declared type must match the layout element, because
   * the generic lookup result is cast when it is assigned and a mismatch throws ClassCastException
   * there.
   */
  @NonNull
  public final TextView checkDetailCollectRoadCode;

  @NonNull
  public final TextView checkDetailCollectRoadName;

  @NonNull
  public final TextView checkDetailCollectStake;

  @NonNull
  public final TextView checkDetailOperatorHav;

  /**
   * A QMUI round button type, distinct from the plain Button at disasterWorkBtnCountTimer;
   * changing the layout element to another button class requires changing this type too.
   */
  @NonNull
  public final QMUIRoundButton checkDetailOptionsOperatorAdd;

  @NonNull
  public final TextView checkDetailOptionsOperatorCk;

  /**
   * Nothing in this class sets an adapter or layout manager on either list, so the caller must
   * configure both RecyclerViews before they show anything.
   */
  @NonNull
  public final RecyclerView checkDetailOptionsOperatorRvList;

  @NonNull
  public final RecyclerView checkDetailOptionsRvList;

  @NonNull
  public final Button disasterWorkBtnCountTimer;

  @NonNull
  public final TextView disasterWorkCheckStartBatteryStatus;

  @NonNull
  public final TextView disasterWorkCheckStartGpsStatus;

  @NonNull
  public final TextView disasterWorkLatTv;

  @NonNull
  public final LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster;

  @NonNull
  public final LinearLayout disasterWorkLayoutCheckRoadFragmentLatlng;

  @NonNull
  public final LinearLayout disasterWorkLayoutTimer;

  @NonNull
  public final TextView disasterWorkLonTv;

  @NonNull
  public final ImageView disasterWorkPatrolPrepareImgBattery;

  @NonNull
  public final ImageView disasterWorkPatrolPrepareImgGps;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterHours;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterMileage;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterMinutes;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterSeconds;

  /**
   * Looked up last in bind, so it is only reached after all twenty-two other views were found.
   */
  @NonNull
  public final CommonTitleBarView msqCollectTitlebar;

  /**
   * Private, so bind is the only way to build a binding and every argument has already passed a
   * null check. Arguments are positional and many share the TextView type, so swapping two in the
   * call in bind still compiles but binds views to the wrong fields.
   */
  private FragmentDeviceCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDetailCollectRoadCode, @NonNull TextView checkDetailCollectRoadName,
      @NonNull TextView checkDetailCollectStake, @NonNull TextView checkDetailOperatorHav,
      @NonNull QMUIRoundButton checkDetailOptionsOperatorAdd,
      @NonNull TextView checkDetailOptionsOperatorCk,
      @NonNull RecyclerView checkDetailOptionsOperatorRvList,
      @NonNull RecyclerView checkDetailOptionsRvList, @NonNull Button disasterWorkBtnCountTimer,
      @NonNull TextView disasterWorkCheckStartBatteryStatus,
      @NonNull TextView disasterWorkCheckStartGpsStatus, @NonNull TextView disasterWorkLatTv,
      @NonNull LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster,
      @NonNull LinearLayout disasterWorkLayoutCheckRoadFragmentLatlng,
      @NonNull LinearLayout disasterWorkLayoutTimer, @NonNull TextView disasterWorkLonTv,
      @NonNull ImageView disasterWorkPatrolPrepareImgBattery,
      @NonNull ImageView disasterWorkPatrolPrepareImgGps,
      @NonNull TextView disasterWorkTvCheckRoadDisasterHours,
      @NonNull TextView disasterWorkTvCheckRoadDisasterMileage,
      @NonNull TextView disasterWorkTvCheckRoadDisasterMinutes,
      @NonNull TextView disasterWorkTvCheckRoadDisasterSeconds,
      @NonNull CommonTitleBarView msqCollectTitlebar) {
    this.rootView = rootView;
    this.checkDetailCollectRoadCode = checkDetailCollectRoadCode;
    this.checkDetailCollectRoadName = checkDetailCollectRoadName;
    this.checkDetailCollectStake = checkDetailCollectStake;
    this.checkDetailOperatorHav = checkDetailOperatorHav;
    this.checkDetailOptionsOperatorAdd = checkDetailOptionsOperatorAdd;
    this.checkDetailOptionsOperatorCk = checkDetailOptionsOperatorCk;
    this.checkDetailOptionsOperatorRvList = checkDetailOptionsOperatorRvList;
    this.checkDetailOptionsRvList = checkDetailOptionsRvList;
    this.disasterWorkBtnCountTimer = disasterWorkBtnCountTimer;
    this.disasterWorkCheckStartBatteryStatus = disasterWorkCheckStartBatteryStatus;
    this.disasterWorkCheckStartGpsStatus = disasterWorkCheckStartGpsStatus;
    this.disasterWorkLatTv = disasterWorkLatTv;
    this.disasterWorkLayoutCheckRoadFragmentDisaster = disasterWorkLayoutCheckRoadFragmentDisaster;
    this.disasterWorkLayoutCheckRoadFragmentLatlng = disasterWorkLayoutCheckRoadFragmentLatlng;
    this.disasterWorkLayoutTimer = disasterWorkLayoutTimer;
    this.disasterWorkLonTv = disasterWorkLonTv;
    this.disasterWorkPatrolPrepareImgBattery = disasterWorkPatrolPrepareImgBattery;
    this.disasterWorkPatrolPrepareImgGps = disasterWorkPatrolPrepareImgGps;
    this.disasterWorkTvCheckRoadDisasterHours = disasterWorkTvCheckRoadDisasterHours;
    this.disasterWorkTvCheckRoadDisasterMileage = disasterWorkTvCheckRoadDisasterMileage;
    this.disasterWorkTvCheckRoadDisasterMinutes = disasterWorkTvCheckRoadDisasterMinutes;
    this.disasterWorkTvCheckRoadDisasterSeconds = disasterWorkTvCheckRoadDisasterSeconds;
    this.msqCollectTitlebar = msqCollectTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout; this is the view to attach or
    // return as the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only lets the inflater build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_device_check_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is attached before binding, so the returned binding refers to the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these IDs below rootView, whether from inflate or elsewhere,
   * but rootView itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentDeviceCheckDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Every failed check breaks out of this labeled block to the throw below; the return inside is
    // reached only when all twenty-three lookups found a view.
    missingId: {
      // Example: if check_detail_collect_stake is absent, the first two lookups succeed, id is
      // left at R.id.check_detail_collect_stake, the break skips all later lookups, and the error
      // names that ID.
      id = R.id.check_detail_collect_road_code;
      TextView checkDetailCollectRoadCode = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailCollectRoadCode == null) {
        break missingId;
      }

      id = R.id.check_detail_collect_road_name;
      TextView checkDetailCollectRoadName = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailCollectRoadName == null) {
        break missingId;
      }

      id = R.id.check_detail_collect_stake;
      TextView checkDetailCollectStake = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailCollectStake == null) {
        break missingId;
      }

      id = R.id.check_detail_operator_hav;
      TextView checkDetailOperatorHav = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailOperatorHav == null) {
        break missingId;
      }

      id = R.id.check_detail_options_operator_add;
      QMUIRoundButton checkDetailOptionsOperatorAdd = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailOptionsOperatorAdd == null) {
        break missingId;
      }

      id = R.id.check_detail_options_operator_ck;
      TextView checkDetailOptionsOperatorCk = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailOptionsOperatorCk == null) {
        break missingId;
      }

      id = R.id.check_detail_options_operator_rv_list;
      RecyclerView checkDetailOptionsOperatorRvList = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailOptionsOperatorRvList == null) {
        break missingId;
      }

      id = R.id.check_detail_options_rv_list;
      RecyclerView checkDetailOptionsRvList = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailOptionsRvList == null) {
        break missingId;
      }

      id = R.id.disaster_work_btn_CountTimer;
      Button disasterWorkBtnCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkBtnCountTimer == null) {
        break missingId;
      }

      id = R.id.disaster_work_check_start_battery_status;
      TextView disasterWorkCheckStartBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkCheckStartBatteryStatus == null) {
        break missingId;
      }

      id = R.id.disaster_work_check_start_gps_status;
      TextView disasterWorkCheckStartGpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkCheckStartGpsStatus == null) {
        break missingId;
      }

      id = R.id.disaster_work_lat_tv;
      TextView disasterWorkLatTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLatTv == null) {
        break missingId;
      }

      id = R.id.disaster_work_layout_check_road_fragment_disaster;
      LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLayoutCheckRoadFragmentDisaster == null) {
        break missingId;
      }

      id = R.id.disaster_work_layout_check_road_fragment_latlng;
      LinearLayout disasterWorkLayoutCheckRoadFragmentLatlng = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLayoutCheckRoadFragmentLatlng == null) {
        break missingId;
      }

      id = R.id.disaster_work_layout_timer;
      LinearLayout disasterWorkLayoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLayoutTimer == null) {
        break missingId;
      }

      id = R.id.disaster_work_lon_tv;
      TextView disasterWorkLonTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLonTv == null) {
        break missingId;
      }

      id = R.id.disaster_work_patrol_prepare_img_battery;
      ImageView disasterWorkPatrolPrepareImgBattery = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkPatrolPrepareImgBattery == null) {
        break missingId;
      }

      id = R.id.disaster_work_patrol_prepare_img_gps;
      ImageView disasterWorkPatrolPrepareImgGps = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkPatrolPrepareImgGps == null) {
        break missingId;
      }

      id = R.id.disaster_work_tv_check_road_disaster_hours;
      TextView disasterWorkTvCheckRoadDisasterHours = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvCheckRoadDisasterHours == null) {
        break missingId;
      }

      id = R.id.disaster_work_tv_check_road_disaster_mileage;
      TextView disasterWorkTvCheckRoadDisasterMileage = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvCheckRoadDisasterMileage == null) {
        break missingId;
      }

      id = R.id.disaster_work_tv_check_road_disaster_minutes;
      TextView disasterWorkTvCheckRoadDisasterMinutes = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvCheckRoadDisasterMinutes == null) {
        break missingId;
      }

      id = R.id.disaster_work_tv_check_road_disaster_seconds;
      TextView disasterWorkTvCheckRoadDisasterSeconds = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvCheckRoadDisasterSeconds == null) {
        break missingId;
      }

      id = R.id.msq_collect_titlebar;
      CommonTitleBarView msqCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (msqCollectTitlebar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentDeviceCheckDetailBinding((LinearLayout) rootView,
          checkDetailCollectRoadCode, checkDetailCollectRoadName, checkDetailCollectStake,
          checkDetailOperatorHav, checkDetailOptionsOperatorAdd, checkDetailOptionsOperatorCk,
          checkDetailOptionsOperatorRvList, checkDetailOptionsRvList, disasterWorkBtnCountTimer,
          disasterWorkCheckStartBatteryStatus, disasterWorkCheckStartGpsStatus, disasterWorkLatTv,
          disasterWorkLayoutCheckRoadFragmentDisaster, disasterWorkLayoutCheckRoadFragmentLatlng,
          disasterWorkLayoutTimer, disasterWorkLonTv, disasterWorkPatrolPrepareImgBattery,
          disasterWorkPatrolPrepareImgGps, disasterWorkTvCheckRoadDisasterHours,
          disasterWorkTvCheckRoadDisasterMileage, disasterWorkTvCheckRoadDisasterMinutes,
          disasterWorkTvCheckRoadDisasterSeconds, msqCollectTitlebar);
    }
    // getResourceName returns the full package:type/entry form, giving a message ending in
    // something like :id/check_detail_collect_stake.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so both inflate overloads and bind fail with that type;
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
