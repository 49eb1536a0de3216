/*
 * Holds direct references to the thirty child views of the fragment_device_collect_main layout
 * plus its LinearLayout root, so a screen can read and update them without repeated lookups.
 * inflate builds the tree from the layout resource and then calls bind. bind resolves each id in a
 * fixed order inside a labeled block and builds the holder only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The holder never changes
 * after construction, so it reflects only the tree it was bound to.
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

public final class FragmentDeviceCollectMainBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. Its LinearLayout type comes from the
   * cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of thirty view references. Each is assigned once in the constructor from a
   * non-null lookup, so code using the binding needs no null checks on any of them.
   */
  @NonNull
  public final TextView deviceCollectRoadCode;

  @NonNull
  public final TextView deviceCollectRoadName;

  @NonNull
  public final TextView deviceCollectStake;

  /**
   * bind casts the lookup result to RecyclerView when it assigns it. The view at
   * device_options_breadcrumbLayout must therefore be a RecyclerView or a subclass, or bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RecyclerView deviceOptionsBreadcrumbLayout;

  /**
   * As with every typed field here, bind requires the view at this id to be a QMUIRoundButton or a
   * subclass.
   */
  @NonNull
  public final QMUIRoundButton deviceOptionsOperatorAdd;

  @NonNull
  public final TextView deviceOptionsOperatorCk;

  /**
   * This is one of three RecyclerView fields, alongside deviceOptionsBreadcrumbLayout and
   * deviceRangeRvList. The binding attaches no adapter or layout manager to any of them, so the
   * screen using it has to set both before rows can appear.
   */
  @NonNull
  public final RecyclerView deviceOptionsOperatorRvList;

  @NonNull
  public final QMUIRoundButton deviceRangeAdd;

  @NonNull
  public final RecyclerView deviceRangeRvList;

  /**
   * This is the only field typed as android.widget.Button. If the layout declares a plain TextView
   * at this id, the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final Button disasterWorkBtnCountTimer;

  @NonNull
  public final TextView disasterWorkCheckStartBatteryStatus;

  @NonNull
  public final TextView disasterWorkCheckStartGpsStatus;

  @NonNull
  public final TextView disasterWorkLatTv;

  /**
   * These containers are exposed as LinearLayout, so callers can use container methods such as
   * addView or setOrientation without a cast.
   */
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

  /**
   * Hours, mileage, minutes and seconds each have their own TextView. The binding holds only the
   * references and sets no text.
   */
  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterHours;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterMileage;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterMinutes;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterSeconds;

  @NonNull
  public final TextView msqCollectRefreshGpsTxt;

  /**
   * This field is typed as TextView rather than Button, so only TextView methods are available
   * without a cast. Click listeners still work because they belong to View.
   */
  @NonNull
  public final TextView msqCollectSaveBtn;

  @NonNull
  public final CommonTitleBarView msqCollectTitlebar;

  /**
   * The four range fields are looked up last in bind. If a layout is missing one of these and also
   * an earlier view, the error reports the earlier one.
   */
  @NonNull
  public final TextView rangeDelete;

  @NonNull
  public final TextView rangeRsMiles;

  @NonNull
  public final TextView rangeRsNo;

  @NonNull
  public final TextView rangeTime;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null after its checks. The argument order at the return in bind must match this parameter
   * list: most parameters share the TextView type, so a swap would compile and silently point
   * fields at the wrong views.
   */
  private FragmentDeviceCollectMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceCollectRoadCode, @NonNull TextView deviceCollectRoadName,
      @NonNull TextView deviceCollectStake, @NonNull RecyclerView deviceOptionsBreadcrumbLayout,
      @NonNull QMUIRoundButton deviceOptionsOperatorAdd, @NonNull TextView deviceOptionsOperatorCk,
      @NonNull RecyclerView deviceOptionsOperatorRvList, @NonNull QMUIRoundButton deviceRangeAdd,
      @NonNull RecyclerView deviceRangeRvList, @NonNull Button disasterWorkBtnCountTimer,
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
      @NonNull TextView msqCollectRefreshGpsTxt, @NonNull TextView msqCollectSaveBtn,
      @NonNull CommonTitleBarView msqCollectTitlebar, @NonNull TextView rangeDelete,
      @NonNull TextView rangeRsMiles, @NonNull TextView rangeRsNo, @NonNull TextView rangeTime) {
    // These are plain reference assignments: each field points at the live view in the bound tree,
    // not at a copy.
    this.rootView = rootView;
    this.deviceCollectRoadCode = deviceCollectRoadCode;
    this.deviceCollectRoadName = deviceCollectRoadName;
    this.deviceCollectStake = deviceCollectStake;
    this.deviceOptionsBreadcrumbLayout = deviceOptionsBreadcrumbLayout;
    this.deviceOptionsOperatorAdd = deviceOptionsOperatorAdd;
    this.deviceOptionsOperatorCk = deviceOptionsOperatorCk;
    this.deviceOptionsOperatorRvList = deviceOptionsOperatorRvList;
    this.deviceRangeAdd = deviceRangeAdd;
    this.deviceRangeRvList = deviceRangeRvList;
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
    this.msqCollectRefreshGpsTxt = msqCollectRefreshGpsTxt;
    this.msqCollectSaveBtn = msqCollectSaveBtn;
    this.msqCollectTitlebar = msqCollectTitlebar;
    this.rangeDelete = rangeDelete;
    this.rangeRsMiles = rangeRsMiles;
    this.rangeRsNo = rangeRsNo;
    this.rangeTime = rangeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, which is the top of the tree every field belongs
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root detached: with a null parent, no parent layout params are applied
    // and the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root, not the parent,
    // which is the view bind needs. The parent still provides layout params, and attaching happens
    // through addView below only when requested.
    View root = inflater.inflate(R.layout.fragment_device_collect_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceCollectMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump with a single break straight to the error
    // path after it, skipping the return inside.
    missingId: {
      id = R.id.device_collect_road_code;
      // findChildViewById searches the descendants of rootView and yields null when the id is
      // absent. Its generic result takes the type of the variable it is assigned to.
      TextView deviceCollectRoadCode = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectRoadCode == null) {
        break missingId;
      }

      id = R.id.device_collect_road_name;
      TextView deviceCollectRoadName = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectRoadName == null) {
        break missingId;
      }

      id = R.id.device_collect_stake;
      TextView deviceCollectStake = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectStake == null) {
        break missingId;
      }

      id = R.id.device_options_breadcrumbLayout;
      RecyclerView deviceOptionsBreadcrumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionsBreadcrumbLayout == null) {
        break missingId;
      }

      id = R.id.device_options_operator_add;
      QMUIRoundButton deviceOptionsOperatorAdd = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionsOperatorAdd == null) {
        break missingId;
      }

      id = R.id.device_options_operator_ck;
      TextView deviceOptionsOperatorCk = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionsOperatorCk == null) {
        break missingId;
      }

      id = R.id.device_options_operator_rv_list;
      RecyclerView deviceOptionsOperatorRvList = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionsOperatorRvList == null) {
        break missingId;
      }

      id = R.id.device_range_add;
      QMUIRoundButton deviceRangeAdd = ViewBindings.findChildViewById(rootView, id);
      if (deviceRangeAdd == null) {
        break missingId;
      }

      id = R.id.device_range_rv_list;
      RecyclerView deviceRangeRvList = ViewBindings.findChildViewById(rootView, id);
      if (deviceRangeRvList == null) {
        break missingId;
      }

      // The same pattern continues for every view: the id is set, the lookup runs, and a null
      // result breaks out. Setting id before each lookup is what lets the error path name this
      // exact view.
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

      // A view that is found but has a different class throws ClassCastException at this
      // assignment; it does not take the break path. The same holds for the other two LinearLayout
      // lookups that follow.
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

      id = R.id.msq_collect_refreshGps_txt;
      TextView msqCollectRefreshGpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (msqCollectRefreshGpsTxt == null) {
        break missingId;
      }

      id = R.id.msq_collect_save_btn;
      TextView msqCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (msqCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.msq_collect_titlebar;
      CommonTitleBarView msqCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (msqCollectTitlebar == null) {
        break missingId;
      }

      id = R.id.range_delete;
      TextView rangeDelete = ViewBindings.findChildViewById(rootView, id);
      if (rangeDelete == null) {
        break missingId;
      }

      id = R.id.range_rs_miles;
      TextView rangeRsMiles = ViewBindings.findChildViewById(rootView, id);
      if (rangeRsMiles == null) {
        break missingId;
      }

      id = R.id.range_rs_no;
      TextView rangeRsNo = ViewBindings.findChildViewById(rootView, id);
      if (rangeRsNo == null) {
        break missingId;
      }

      id = R.id.range_time;
      TextView rangeTime = ViewBindings.findChildViewById(rootView, id);
      if (rangeTime == null) {
        break missingId;
      }

      // This line runs only when all thirty lookups returned non-null views. The argument list
      // mirrors the constructor's parameter order one for one, and the cast to LinearLayout fails
      // if the layout's root is another class.
      return new FragmentDeviceCollectMainBinding((LinearLayout) rootView, deviceCollectRoadCode,
          deviceCollectRoadName, deviceCollectStake, deviceOptionsBreadcrumbLayout,
          deviceOptionsOperatorAdd, deviceOptionsOperatorCk, deviceOptionsOperatorRvList,
          deviceRangeAdd, deviceRangeRvList, disasterWorkBtnCountTimer,
          disasterWorkCheckStartBatteryStatus, disasterWorkCheckStartGpsStatus,
          disasterWorkLatTv, disasterWorkLayoutCheckRoadFragmentDisaster,
          disasterWorkLayoutCheckRoadFragmentLatlng, disasterWorkLayoutTimer, disasterWorkLonTv,
          disasterWorkPatrolPrepareImgBattery, disasterWorkPatrolPrepareImgGps,
          disasterWorkTvCheckRoadDisasterHours, disasterWorkTvCheckRoadDisasterMileage,
          disasterWorkTvCheckRoadDisasterMinutes, disasterWorkTvCheckRoadDisasterSeconds,
          msqCollectRefreshGpsTxt, msqCollectSaveBtn, msqCollectTitlebar, rangeDelete, rangeRsMiles,
          rangeRsNo, rangeTime);
    }
    // Any break lands here with id unchanged since the failed lookup. For example, if the first
    // twelve views are found but disaster_work_lat_tv is absent, id was last set to that id, so
    // the message ends in id/disaster_work_lat_tv and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate calls bind, so this exception also escapes from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
