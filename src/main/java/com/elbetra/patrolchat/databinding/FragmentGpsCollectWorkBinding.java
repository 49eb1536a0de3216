/*
 * Binds the fragment_gps_collect_work layout to typed fields, so callers reach its eighteen child
 * views without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind finds every child by id, checks that each one is present, and passes them all,
 * together with the LinearLayout root, to the private constructor. A caller that already holds an
 * inflated tree can call bind directly. Once built, the object only holds these final references,
 * and getRoot returns the top view.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentGpsCollectWorkBinding implements ViewBinding {
  /**
   * The top of the tree, typed as LinearLayout because bind casts the root to that class; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button disasterWorkBtnCountTimer;

  @NonNull
  public final TextView disasterWorkCheckStartBatteryStatus;

  @NonNull
  public final TextView disasterWorkCheckStartGpsStatus;

  @NonNull
  public final LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster;

  @NonNull
  public final LinearLayout disasterWorkLayoutTimer;

  @NonNull
  public final TextView disasterWorkLcTv;

  @NonNull
  public final ImageView disasterWorkPatrolPrepareImgBattery;

  @NonNull
  public final ImageView disasterWorkPatrolPrepareImgGps;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterHours;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterMinutes;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterSeconds;

  @NonNull
  public final TextView disasterWorkTvLat;

  @NonNull
  public final TextView disasterWorkTvLong;

  @NonNull
  public final TextView disasterWorkTvMileage;

  @NonNull
  public final QMUIRoundButton gpsCollectWorkStopBtn;

  @NonNull
  public final CommonTitleBarView gpsCollectWorkTitleBar;

  @NonNull
  public final TextView gpsCount;

  @NonNull
  public final TextView gpsDesc;

  /**
   * Private, so bind is the only route to an instance, and bind passes an argument only after
   * checking it is non-null; the constructor itself checks nothing and just stores the references.
   */
  private FragmentGpsCollectWorkBinding(@NonNull LinearLayout rootView,
      @NonNull Button disasterWorkBtnCountTimer,
      @NonNull TextView disasterWorkCheckStartBatteryStatus,
      @NonNull TextView disasterWorkCheckStartGpsStatus,
      @NonNull LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster,
      @NonNull LinearLayout disasterWorkLayoutTimer, @NonNull TextView disasterWorkLcTv,
      @NonNull ImageView disasterWorkPatrolPrepareImgBattery,
      @NonNull ImageView disasterWorkPatrolPrepareImgGps,
      @NonNull TextView disasterWorkTvCheckRoadDisasterHours,
      @NonNull TextView disasterWorkTvCheckRoadDisasterMinutes,
      @NonNull TextView disasterWorkTvCheckRoadDisasterSeconds, @NonNull TextView disasterWorkTvLat,
      @NonNull TextView disasterWorkTvLong, @NonNull TextView disasterWorkTvMileage,
      @NonNull QMUIRoundButton gpsCollectWorkStopBtn,
      @NonNull CommonTitleBarView gpsCollectWorkTitleBar, @NonNull TextView gpsCount,
      @NonNull TextView gpsDesc) {
    this.rootView = rootView;
    this.disasterWorkBtnCountTimer = disasterWorkBtnCountTimer;
    this.disasterWorkCheckStartBatteryStatus = disasterWorkCheckStartBatteryStatus;
    this.disasterWorkCheckStartGpsStatus = disasterWorkCheckStartGpsStatus;
    this.disasterWorkLayoutCheckRoadFragmentDisaster = disasterWorkLayoutCheckRoadFragmentDisaster;
    this.disasterWorkLayoutTimer = disasterWorkLayoutTimer;
    this.disasterWorkLcTv = disasterWorkLcTv;
    this.disasterWorkPatrolPrepareImgBattery = disasterWorkPatrolPrepareImgBattery;
    this.disasterWorkPatrolPrepareImgGps = disasterWorkPatrolPrepareImgGps;
    this.disasterWorkTvCheckRoadDisasterHours = disasterWorkTvCheckRoadDisasterHours;
    this.disasterWorkTvCheckRoadDisasterMinutes = disasterWorkTvCheckRoadDisasterMinutes;
    this.disasterWorkTvCheckRoadDisasterSeconds = disasterWorkTvCheckRoadDisasterSeconds;
    this.disasterWorkTvLat = disasterWorkTvLat;
    this.disasterWorkTvLong = disasterWorkTvLong;
    this.disasterWorkTvMileage = disasterWorkTvMileage;
    this.gpsCollectWorkStopBtn = gpsCollectWorkStopBtn;
    this.gpsCollectWorkTitleBar = gpsCollectWorkTitleBar;
    this.gpsCount = gpsCount;
    this.gpsDesc = gpsDesc;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentGpsCollectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only lets LayoutInflater build matching layout params for the root;
   * attaching is always done separately. If attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentGpsCollectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_gps_collect_work, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, leaves root pointing at the inflated view whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    // Lookup and checking happen only in bind, so both inflate paths fail with the same
    // missing-view error.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the final cast throws
   * ClassCastException. Each lookup's result is assigned to its declared type, so a view of
   * another class under that id also fails with ClassCastException. If any of the eighteen views
   * is absent, the method ends with the NullPointerException below.
   */
  @NonNull
  public static FragmentGpsCollectWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup uses break to jump past the return to the error code after this block, and
    // at that point id still holds the id just tried. Lookups run in field order, so if both
    // disaster_work_lc_tv and gps_count are missing, only disaster_work_lc_tv is reported.
    missingId: {
      // id is assigned before each lookup so the error path can name the view that failed; moving
      // a lookup without its assignment would make the message name the wrong view.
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

      id = R.id.disaster_work_layout_check_road_fragment_disaster;
      LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLayoutCheckRoadFragmentDisaster == null) {
        break missingId;
      }

      id = R.id.disaster_work_layout_timer;
      LinearLayout disasterWorkLayoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLayoutTimer == null) {
        break missingId;
      }

      id = R.id.disaster_work_lc_tv;
      TextView disasterWorkLcTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkLcTv == null) {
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

      id = R.id.disaster_work_tv_lat;
      TextView disasterWorkTvLat = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvLat == null) {
        break missingId;
      }

      id = R.id.disaster_work_tv_long;
      TextView disasterWorkTvLong = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvLong == null) {
        break missingId;
      }

      id = R.id.disaster_work_tv_mileage;
      TextView disasterWorkTvMileage = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvMileage == null) {
        break missingId;
      }

      id = R.id.gps_collect_work_stop_btn;
      QMUIRoundButton gpsCollectWorkStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectWorkStopBtn == null) {
        break missingId;
      }

      id = R.id.gps_collect_work_title_bar;
      CommonTitleBarView gpsCollectWorkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectWorkTitleBar == null) {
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

      // Reached only when all eighteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentGpsCollectWorkBinding((LinearLayout) rootView, disasterWorkBtnCountTimer,
          disasterWorkCheckStartBatteryStatus, disasterWorkCheckStartGpsStatus,
          disasterWorkLayoutCheckRoadFragmentDisaster, disasterWorkLayoutTimer, disasterWorkLcTv,
          disasterWorkPatrolPrepareImgBattery, disasterWorkPatrolPrepareImgGps,
          disasterWorkTvCheckRoadDisasterHours, disasterWorkTvCheckRoadDisasterMinutes,
          disasterWorkTvCheckRoadDisasterSeconds, disasterWorkTvLat, disasterWorkTvLong,
          disasterWorkTvMileage, gpsCollectWorkStopBtn, gpsCollectWorkTitleBar, gpsCount, gpsDesc);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, for example
    // ending in :id/gps_count, so the message is readable; if these resources do not know the id,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is this prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
