/*
 * Binds the fragment_cqjl_stake_collect_work layout to twenty-one typed child fields: buttons,
 * text views, image views, two nested LinearLayouts, a MarqueeTextView and a title bar. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and constructs the binding only when all are present. A lookup that returns
 * null ends the search and throws a NullPointerException carrying that id's resource name. Once
 * built, the object is immutable and holds direct references to the views of the one tree it was
 * bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The class is final and every child field is public, final and non-null, so callers read views
 * straight from the fields and no field is reassigned after construction.
 */
public final class FragmentCqjlStakeCollectWorkBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cqjlStakeCollectWorkBtnCountTimer;

  @NonNull
  public final TextView cqjlStakeCollectWorkCheckStartBatteryStatus;

  @NonNull
  public final TextView cqjlStakeCollectWorkCheckStartGpsStatus;

  @NonNull
  public final LinearLayout cqjlStakeCollectWorkLayoutCheckRoadFragmentDisaster;

  @NonNull
  public final LinearLayout cqjlStakeCollectWorkLayoutTimer;

  @NonNull
  public final TextView cqjlStakeCollectWorkLcTv;

  @NonNull
  public final QMUIRoundButton cqjlStakeCollectWorkMarkBtn;

  /**
   * The declared type must match the view class in the layout. findChildViewById is generic, so a
   * different class there fails with ClassCastException at the assignment in bind rather than with
   * the missing-view error.
   */
  @NonNull
  public final MarqueeTextView cqjlStakeCollectWorkMarqueeView;

  @NonNull
  public final ImageView cqjlStakeCollectWorkPatrolPrepareImgBattery;

  @NonNull
  public final ImageView cqjlStakeCollectWorkPatrolPrepareImgGps;

  @NonNull
  public final QMUIRoundButton cqjlStakeCollectWorkStopBtn;

  @NonNull
  public final CommonTitleBarView cqjlStakeCollectWorkTitleBar;

  /**
   * The hours, minutes and seconds text views are three separate fields, each looked up from
   * rootView and checked on its own; none is reached through the timer layout field.
   */
  @NonNull
  public final TextView cqjlStakeCollectWorkTvCheckRoadDisasterHours;

  @NonNull
  public final TextView cqjlStakeCollectWorkTvCheckRoadDisasterMinutes;

  @NonNull
  public final TextView cqjlStakeCollectWorkTvCheckRoadDisasterSeconds;

  @NonNull
  public final TextView cqjlStakeCollectWorkTvLat;

  @NonNull
  public final TextView cqjlStakeCollectWorkTvLong;

  @NonNull
  public final TextView cqjlStakeCollectWorkTvMileage;

  @NonNull
  public final TextView cqjlStakeCollectWorkTvStake;

  @NonNull
  public final TextView gpsCount;

  @NonNull
  public final TextView gpsDesc;

  /**
   * Takes twenty-two positional arguments, twelve of them TextViews. The order here must match the
   * call in bind exactly, since swapping two views of the same type compiles yet binds each field
   * to the other's view.
   */
  private FragmentCqjlStakeCollectWorkBinding(@NonNull LinearLayout rootView,
      @NonNull Button cqjlStakeCollectWorkBtnCountTimer,
      @NonNull TextView cqjlStakeCollectWorkCheckStartBatteryStatus,
      @NonNull TextView cqjlStakeCollectWorkCheckStartGpsStatus,
      @NonNull LinearLayout cqjlStakeCollectWorkLayoutCheckRoadFragmentDisaster,
      @NonNull LinearLayout cqjlStakeCollectWorkLayoutTimer,
      @NonNull TextView cqjlStakeCollectWorkLcTv, @NonNull QMUIRoundButton cqjlStakeCollectWorkMarkBtn,
      @NonNull MarqueeTextView cqjlStakeCollectWorkMarqueeView,
      @NonNull ImageView cqjlStakeCollectWorkPatrolPrepareImgBattery,
      @NonNull ImageView cqjlStakeCollectWorkPatrolPrepareImgGps,
      @NonNull QMUIRoundButton cqjlStakeCollectWorkStopBtn,
      @NonNull CommonTitleBarView cqjlStakeCollectWorkTitleBar,
      @NonNull TextView cqjlStakeCollectWorkTvCheckRoadDisasterHours,
      @NonNull TextView cqjlStakeCollectWorkTvCheckRoadDisasterMinutes,
      @NonNull TextView cqjlStakeCollectWorkTvCheckRoadDisasterSeconds,
      @NonNull TextView cqjlStakeCollectWorkTvLat, @NonNull TextView cqjlStakeCollectWorkTvLong,
      @NonNull TextView cqjlStakeCollectWorkTvMileage, @NonNull TextView cqjlStakeCollectWorkTvStake,
      @NonNull TextView gpsCount, @NonNull TextView gpsDesc) {
    this.rootView = rootView;
    this.cqjlStakeCollectWorkBtnCountTimer = cqjlStakeCollectWorkBtnCountTimer;
    this.cqjlStakeCollectWorkCheckStartBatteryStatus = cqjlStakeCollectWorkCheckStartBatteryStatus;
    this.cqjlStakeCollectWorkCheckStartGpsStatus = cqjlStakeCollectWorkCheckStartGpsStatus;
    this.cqjlStakeCollectWorkLayoutCheckRoadFragmentDisaster = cqjlStakeCollectWorkLayoutCheckRoadFragmentDisaster;
    this.cqjlStakeCollectWorkLayoutTimer = cqjlStakeCollectWorkLayoutTimer;
    this.cqjlStakeCollectWorkLcTv = cqjlStakeCollectWorkLcTv;
    this.cqjlStakeCollectWorkMarkBtn = cqjlStakeCollectWorkMarkBtn;
    this.cqjlStakeCollectWorkMarqueeView = cqjlStakeCollectWorkMarqueeView;
    this.cqjlStakeCollectWorkPatrolPrepareImgBattery = cqjlStakeCollectWorkPatrolPrepareImgBattery;
    this.cqjlStakeCollectWorkPatrolPrepareImgGps = cqjlStakeCollectWorkPatrolPrepareImgGps;
    this.cqjlStakeCollectWorkStopBtn = cqjlStakeCollectWorkStopBtn;
    this.cqjlStakeCollectWorkTitleBar = cqjlStakeCollectWorkTitleBar;
    this.cqjlStakeCollectWorkTvCheckRoadDisasterHours = cqjlStakeCollectWorkTvCheckRoadDisasterHours;
    this.cqjlStakeCollectWorkTvCheckRoadDisasterMinutes = cqjlStakeCollectWorkTvCheckRoadDisasterMinutes;
    this.cqjlStakeCollectWorkTvCheckRoadDisasterSeconds = cqjlStakeCollectWorkTvCheckRoadDisasterSeconds;
    this.cqjlStakeCollectWorkTvLat = cqjlStakeCollectWorkTvLat;
    this.cqjlStakeCollectWorkTvLong = cqjlStakeCollectWorkTvLong;
    this.cqjlStakeCollectWorkTvMileage = cqjlStakeCollectWorkTvMileage;
    this.cqjlStakeCollectWorkTvStake = cqjlStakeCollectWorkTvStake;
    this.gpsCount = gpsCount;
    this.gpsDesc = gpsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCqjlStakeCollectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the layout's root-level
    // layout parameters are not applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqjlStakeCollectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout
    // parameters, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_cqjl_stake_collect_work, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCqjlStakeCollectWorkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The entry name keeps its mixed case (btn_CountTimer), and resource ids are case-sensitive,
      // so this reference must match the layout's id exactly.
      id = R.id.cqjl_stake_collect_work_btn_CountTimer;
      Button cqjlStakeCollectWorkBtnCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkBtnCountTimer == null) {
        break missingId;
      }

      // Each remaining lookup follows the same three steps: record the id, search, break on null.
      // The order fixes which id is reported when several are absent; with both gps_count and
      // gps_desc gone, for example, the message names gps_count.
      id = R.id.cqjl_stake_collect_work_check_start_battery_status;
      TextView cqjlStakeCollectWorkCheckStartBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkCheckStartBatteryStatus == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_check_start_gps_status;
      TextView cqjlStakeCollectWorkCheckStartGpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkCheckStartGpsStatus == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_layout_check_road_fragment_disaster;
      LinearLayout cqjlStakeCollectWorkLayoutCheckRoadFragmentDisaster = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkLayoutCheckRoadFragmentDisaster == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_layout_timer;
      LinearLayout cqjlStakeCollectWorkLayoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkLayoutTimer == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_lc_tv;
      TextView cqjlStakeCollectWorkLcTv = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkLcTv == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_mark_btn;
      QMUIRoundButton cqjlStakeCollectWorkMarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkMarkBtn == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_marquee_view;
      MarqueeTextView cqjlStakeCollectWorkMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkMarqueeView == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_patrol_prepare_img_battery;
      ImageView cqjlStakeCollectWorkPatrolPrepareImgBattery = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkPatrolPrepareImgBattery == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_patrol_prepare_img_gps;
      ImageView cqjlStakeCollectWorkPatrolPrepareImgGps = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkPatrolPrepareImgGps == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_stop_btn;
      QMUIRoundButton cqjlStakeCollectWorkStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkStopBtn == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_title_bar;
      CommonTitleBarView cqjlStakeCollectWorkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTitleBar == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_tv_check_road_disaster_hours;
      TextView cqjlStakeCollectWorkTvCheckRoadDisasterHours = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTvCheckRoadDisasterHours == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_tv_check_road_disaster_minutes;
      TextView cqjlStakeCollectWorkTvCheckRoadDisasterMinutes = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTvCheckRoadDisasterMinutes == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_tv_check_road_disaster_seconds;
      TextView cqjlStakeCollectWorkTvCheckRoadDisasterSeconds = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTvCheckRoadDisasterSeconds == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_tv_lat;
      TextView cqjlStakeCollectWorkTvLat = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTvLat == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_tv_long;
      TextView cqjlStakeCollectWorkTvLong = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTvLong == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_tv_mileage;
      TextView cqjlStakeCollectWorkTvMileage = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTvMileage == null) {
        break missingId;
      }

      id = R.id.cqjl_stake_collect_work_tv_stake;
      TextView cqjlStakeCollectWorkTvStake = ViewBindings.findChildViewById(rootView, id);
      if (cqjlStakeCollectWorkTvStake == null) {
        break missingId;
      }

      id = R.id.gps_count;
      TextView gpsCount = ViewBindings.findChildViewById(rootView, id);
      if (gpsCount == null) {
        break missingId;
      }

      id = R.id.gps_desc;
      TextView gpsDesc = ViewBindings.findChildViewById(rootView, id);
      if (gpsDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views; the cast of rootView is
      // the last point at which bind can fail.
      return new FragmentCqjlStakeCollectWorkBinding((LinearLayout) rootView,
          cqjlStakeCollectWorkBtnCountTimer, cqjlStakeCollectWorkCheckStartBatteryStatus,
          cqjlStakeCollectWorkCheckStartGpsStatus,
          cqjlStakeCollectWorkLayoutCheckRoadFragmentDisaster, cqjlStakeCollectWorkLayoutTimer,
          cqjlStakeCollectWorkLcTv, cqjlStakeCollectWorkMarkBtn, cqjlStakeCollectWorkMarqueeView,
          cqjlStakeCollectWorkPatrolPrepareImgBattery, cqjlStakeCollectWorkPatrolPrepareImgGps,
          cqjlStakeCollectWorkStopBtn, cqjlStakeCollectWorkTitleBar,
          cqjlStakeCollectWorkTvCheckRoadDisasterHours, cqjlStakeCollectWorkTvCheckRoadDisasterMinutes,
          cqjlStakeCollectWorkTvCheckRoadDisasterSeconds, cqjlStakeCollectWorkTvLat,
          cqjlStakeCollectWorkTvLong, cqjlStakeCollectWorkTvMileage, cqjlStakeCollectWorkTvStake,
          gpsCount, gpsDesc);
    }
    // id still holds the value assigned just before the break, which is the absent view's id;
    // getResourceName expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so the failure shows at bind time instead of at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
