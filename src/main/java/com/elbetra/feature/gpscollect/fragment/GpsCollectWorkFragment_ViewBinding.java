/*
 * Connects GpsCollectWorkFragment to its inflated layout. The constructor looks up each view by id
 * in source, checks its type, assigns it to the matching fragment field, and makes the stop button
 * call stopCollect through a debouncing click listener. unbind reverses this by nulling every
 * field and removing the click listener, and can be called only once. The quoted strings passed to
 * each lookup name the field, and appear in the error ButterKnife raises when a view is absent or
 * has the wrong type.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GpsCollectWorkFragment_ViewBinding implements Unbinder {
  private GpsCollectWorkFragment target;

  /**
   * Keeps the stop button so unbind can detach its listener after the fragment fields are cleared.
   */
  private View view7f091388;

  public GpsCollectWorkFragment_ViewBinding(final GpsCollectWorkFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.gps_collect_work_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_long, "field 'tvLong'", TextView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_lat, "field 'tvLat'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvCheckRoadDisasterHours = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_check_road_disaster_hours, "field 'tvCheckRoadDisasterHours'", TextView.class);
    target.tvCheckRoadDisasterMinutes = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_check_road_disaster_minutes, "field 'tvCheckRoadDisasterMinutes'", TextView.class);
    target.tvCheckRoadDisasterSeconds = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_check_road_disaster_seconds, "field 'tvCheckRoadDisasterSeconds'", TextView.class);
    target.patrolPrepareImgGps = Utils.findRequiredViewAsType(source, R.id.disaster_work_patrol_prepare_img_gps, "field 'patrolPrepareImgGps'", ImageView.class);
    target.gps_count = Utils.findRequiredViewAsType(source, R.id.gps_count, "field 'gps_count'", TextView.class);
    target.gps_desc = Utils.findRequiredViewAsType(source, R.id.gps_desc, "field 'gps_desc'", TextView.class);
    target.patrolPrepareImgBattery = Utils.findRequiredViewAsType(source, R.id.disaster_work_patrol_prepare_img_battery, "field 'patrolPrepareImgBattery'", ImageView.class);
    target.checkStartBatteryStatus = Utils.findRequiredViewAsType(source, R.id.disaster_work_check_start_battery_status, "field 'checkStartBatteryStatus'", TextView.class);
    target.btnCountTimer = Utils.findRequiredViewAsType(source, R.id.disaster_work_btn_CountTimer, "field 'btnCountTimer'", Button.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.disaster_work_layout_timer, "field 'layoutTimer'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The view is cast separately for the
    // field but used uncast for the listener.
    view = Utils.findRequiredView(source, R.id.gps_collect_work_stop_btn, "field 'mBtnStop' and method 'stopCollect'");
    target.mBtnStop = Utils.castView(view, R.id.gps_collect_work_stop_btn, "field 'mBtnStop'", Button.class);
    view7f091388 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls stopCollect only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopCollect(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call finds null and throws instead of nulling the fields
   * again.
   */
  @Override
  public void unbind() {
    GpsCollectWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvLong = null;
    target.tvLat = null;
    target.tvMileage = null;
    target.tvCheckRoadDisasterHours = null;
    target.tvCheckRoadDisasterMinutes = null;
    target.tvCheckRoadDisasterSeconds = null;
    target.patrolPrepareImgGps = null;
    target.gps_count = null;
    target.gps_desc = null;
    target.patrolPrepareImgBattery = null;
    target.checkStartBatteryStatus = null;
    target.btnCountTimer = null;
    target.layoutTimer = null;
    target.mBtnStop = null;

    // Detaching the listener stops the button from holding a reference back to the fragment
    // through target.
    view7f091388.setOnClickListener(null);
    view7f091388 = null;
  }
}
