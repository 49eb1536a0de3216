/*
 * Binds the layout fra_disaster_work_plus, whose root is a FrameLayout, to twenty-one typed
 * child-view fields. Both inflate overloads end in bind, which runs one lookup per id in the same
 * order as the constructor's parameters. It passes the found views to the private constructor only
 * when none is missing. When a lookup fails, the id it was searching for is turned into its
 * resource name and thrown as a NullPointerException, so a layout that drops or renames any of
 * these ids cannot produce a partly filled binding.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.patrolchat.R;

public final class FraDisasterWorkPlusBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the concrete root type through a covariant override
   * of the interface's View-returning method.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are set once in the constructor and, being final, never reassigned, so each keeps
   * pointing at the view found during bind for as long as the binding object exists.
   */
  @NonNull
  public final Button disasterWorkBtnCountTimer;

  @NonNull
  public final CheckRoadTypesView disasterWorkCheckRoadTypeView;

  @NonNull
  public final TextView disasterWorkCheckStartBatteryStatus;

  @NonNull
  public final TextView disasterWorkCheckStartGpsStatus;

  @NonNull
  public final TextView disasterWorkGpsStateTv;

  @NonNull
  public final LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster;

  @NonNull
  public final LinearLayout disasterWorkLayoutCheckRoadFragmentLatlng;

  @NonNull
  public final LinearLayout disasterWorkLayoutTimer;

  @NonNull
  public final TextView disasterWorkLcTv;

  @NonNull
  public final ImageView disasterWorkPatrolPrepareImgBattery;

  @NonNull
  public final ImageView disasterWorkPatrolPrepareImgGps;

  @NonNull
  public final CommonTitleBarView disasterWorkTitleBar;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterHours;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterMileage;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterMinutes;

  @NonNull
  public final TextView disasterWorkTvCheckRoadDisasterSeconds;

  @NonNull
  public final TextView disasterWorkTvEndCheck;

  @NonNull
  public final TextView disasterWorkTvLat;

  @NonNull
  public final TextView disasterWorkTvLong;

  @NonNull
  public final TextView disasterWorkTvMileage;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Only bind calls this private constructor. Twelve of the parameters are TextViews, among them
   * the hours, mileage, minutes and seconds ones that sit side by side, so reordering arguments in
   * bind would still compile yet wire views to the wrong fields.
   */
  private FraDisasterWorkPlusBinding(@NonNull FrameLayout rootView,
      @NonNull Button disasterWorkBtnCountTimer,
      @NonNull CheckRoadTypesView disasterWorkCheckRoadTypeView,
      @NonNull TextView disasterWorkCheckStartBatteryStatus,
      @NonNull TextView disasterWorkCheckStartGpsStatus, @NonNull TextView disasterWorkGpsStateTv,
      @NonNull LinearLayout disasterWorkLayoutCheckRoadFragmentDisaster,
      @NonNull LinearLayout disasterWorkLayoutCheckRoadFragmentLatlng,
      @NonNull LinearLayout disasterWorkLayoutTimer, @NonNull TextView disasterWorkLcTv,
      @NonNull ImageView disasterWorkPatrolPrepareImgBattery,
      @NonNull ImageView disasterWorkPatrolPrepareImgGps,
      @NonNull CommonTitleBarView disasterWorkTitleBar,
      @NonNull TextView disasterWorkTvCheckRoadDisasterHours,
      @NonNull TextView disasterWorkTvCheckRoadDisasterMileage,
      @NonNull TextView disasterWorkTvCheckRoadDisasterMinutes,
      @NonNull TextView disasterWorkTvCheckRoadDisasterSeconds,
      @NonNull TextView disasterWorkTvEndCheck, @NonNull TextView disasterWorkTvLat,
      @NonNull TextView disasterWorkTvLong, @NonNull TextView disasterWorkTvMileage,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.disasterWorkBtnCountTimer = disasterWorkBtnCountTimer;
    this.disasterWorkCheckRoadTypeView = disasterWorkCheckRoadTypeView;
    this.disasterWorkCheckStartBatteryStatus = disasterWorkCheckStartBatteryStatus;
    this.disasterWorkCheckStartGpsStatus = disasterWorkCheckStartGpsStatus;
    this.disasterWorkGpsStateTv = disasterWorkGpsStateTv;
    this.disasterWorkLayoutCheckRoadFragmentDisaster = disasterWorkLayoutCheckRoadFragmentDisaster;
    this.disasterWorkLayoutCheckRoadFragmentLatlng = disasterWorkLayoutCheckRoadFragmentLatlng;
    this.disasterWorkLayoutTimer = disasterWorkLayoutTimer;
    this.disasterWorkLcTv = disasterWorkLcTv;
    this.disasterWorkPatrolPrepareImgBattery = disasterWorkPatrolPrepareImgBattery;
    this.disasterWorkPatrolPrepareImgGps = disasterWorkPatrolPrepareImgGps;
    this.disasterWorkTitleBar = disasterWorkTitleBar;
    this.disasterWorkTvCheckRoadDisasterHours = disasterWorkTvCheckRoadDisasterHours;
    this.disasterWorkTvCheckRoadDisasterMileage = disasterWorkTvCheckRoadDisasterMileage;
    this.disasterWorkTvCheckRoadDisasterMinutes = disasterWorkTvCheckRoadDisasterMinutes;
    this.disasterWorkTvCheckRoadDisasterSeconds = disasterWorkTvCheckRoadDisasterSeconds;
    this.disasterWorkTvEndCheck = disasterWorkTvEndCheck;
    this.disasterWorkTvLat = disasterWorkTvLat;
    this.disasterWorkTvLong = disasterWorkTvLong;
    this.disasterWorkTvMileage = disasterWorkTvMileage;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout reference that bind passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FraDisasterWorkPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params generated from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraDisasterWorkPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, because with true it would return the parent
    // rather than this layout's root, which bind must receive. The parent is still passed so
    // layout params for the root come from it.
    View root = inflater.inflate(R.layout.fra_disaster_work_plus, parent, false);
    // Adding happens here instead and requires a non-null parent; with attachToParent true and
    // parent null, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks, so views inflated here get the same missing-id error as a root
    // bound from elsewhere.
    return bind(root);
  }

  @NonNull
  public static FraDisasterWorkPlusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id keeps the mixed case of its layout entry (CountTimer), while the field name is its
      // camel-case form, so the layout id must keep this exact spelling for the R.id constant to
      // exist.
      id = R.id.disaster_work_btn_CountTimer;
      // findChildViewById returns null when no view under rootView has the id, which the check
      // below turns into a break.
      Button disasterWorkBtnCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkBtnCountTimer == null) {
        break missingId;
      }

      id = R.id.disaster_work_check_road_type_view;
      // The result is assigned to CheckRoadTypesView, so a view at this id of some other type
      // causes ClassCastException instead of the missing-id error.
      CheckRoadTypesView disasterWorkCheckRoadTypeView = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkCheckRoadTypeView == null) {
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

      id = R.id.disaster_work_gps_state_tv;
      TextView disasterWorkGpsStateTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkGpsStateTv == null) {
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

      id = R.id.disaster_work_title_bar;
      CommonTitleBarView disasterWorkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTitleBar == null) {
        break missingId;
      }

      // The hours, mileage, minutes and seconds TextViews are looked up in that order, so if
      // several are absent the message names the earliest, for example hours before minutes.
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

      id = R.id.disaster_work_tv_end_check;
      TextView disasterWorkTvEndCheck = ViewBindings.findChildViewById(rootView, id);
      if (disasterWorkTvEndCheck == null) {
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

      // layout_content is the only id here without the disaster_work prefix and is checked last,
      // so it is reported only when all twenty earlier lookups succeeded.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException here, after all lookups succeeded.
      return new FraDisasterWorkPlusBinding((FrameLayout) rootView, disasterWorkBtnCountTimer,
          disasterWorkCheckRoadTypeView, disasterWorkCheckStartBatteryStatus,
          disasterWorkCheckStartGpsStatus, disasterWorkGpsStateTv,
          disasterWorkLayoutCheckRoadFragmentDisaster, disasterWorkLayoutCheckRoadFragmentLatlng,
          disasterWorkLayoutTimer, disasterWorkLcTv, disasterWorkPatrolPrepareImgBattery,
          disasterWorkPatrolPrepareImgGps, disasterWorkTitleBar, disasterWorkTvCheckRoadDisasterHours,
          disasterWorkTvCheckRoadDisasterMileage, disasterWorkTvCheckRoadDisasterMinutes,
          disasterWorkTvCheckRoadDisasterSeconds, disasterWorkTvEndCheck, disasterWorkTvLat,
          disasterWorkTvLong, disasterWorkTvMileage, layoutContent);
    }
    // Reached only by a break. id still holds the failed lookup's value, and getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no reference was dereferenced, marking a
    // required view that the layout does not provide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
