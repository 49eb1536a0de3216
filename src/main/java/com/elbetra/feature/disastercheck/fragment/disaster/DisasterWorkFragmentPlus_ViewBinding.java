/*
 * Connects DisasterWorkFragmentPlus to its layout. The constructor finds twenty views in source by
 * id and stores each one in the matching field of the target. unbind sets every one of those
 * fields back to null and drops the target. The binding holds the fragment only between
 * construction and unbind, so a second unbind call fails.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.patrolchat.R;

public class DisasterWorkFragmentPlus_ViewBinding implements Unbinder {
  private DisasterWorkFragmentPlus target;

  public DisasterWorkFragmentPlus_ViewBinding(DisasterWorkFragmentPlus target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops construction with an
    // exception whose message includes the quoted field description, so all twenty ids must exist
    // in the layout with these types.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.disaster_work_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_long, "field 'tvLong'", TextView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_lat, "field 'tvLat'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvEndCheck = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_end_check, "field 'tvEndCheck'", TextView.class);
    target.gpsStateTv = Utils.findRequiredViewAsType(source, R.id.disaster_work_gps_state_tv, "field 'gpsStateTv'", TextView.class);
    // btnCountTimer must be a Button and layoutTimer a LinearLayout in the layout; any other view
    // class fails the typed lookup.
    target.btnCountTimer = Utils.findRequiredViewAsType(source, R.id.disaster_work_btn_CountTimer, "field 'btnCountTimer'", Button.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.disaster_work_layout_timer, "field 'layoutTimer'", LinearLayout.class);
    target.lcTv = Utils.findRequiredViewAsType(source, R.id.disaster_work_lc_tv, "field 'lcTv'", TextView.class);
    // checkRoadTypeView is bound as the app's own CheckRoadTypesView, so the element with this id
    // must be that class or a subclass of it.
    target.checkRoadTypeView = Utils.findRequiredViewAsType(source, R.id.disaster_work_check_road_type_view, "field 'checkRoadTypeView'", CheckRoadTypesView.class);
    // The mileage and the hours, minutes and seconds values are separate text views, each with its
    // own id.
    target.tvCheckRoadDisasterMileage = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_check_road_disaster_mileage, "field 'tvCheckRoadDisasterMileage'", TextView.class);
    target.tvCheckRoadDisasterHours = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_check_road_disaster_hours, "field 'tvCheckRoadDisasterHours'", TextView.class);
    target.tvCheckRoadDisasterMinutes = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_check_road_disaster_minutes, "field 'tvCheckRoadDisasterMinutes'", TextView.class);
    target.tvCheckRoadDisasterSeconds = Utils.findRequiredViewAsType(source, R.id.disaster_work_tv_check_road_disaster_seconds, "field 'tvCheckRoadDisasterSeconds'", TextView.class);
    // GPS and battery each bind an image view and a status text view.
    target.patrolPrepareImgGps = Utils.findRequiredViewAsType(source, R.id.disaster_work_patrol_prepare_img_gps, "field 'patrolPrepareImgGps'", ImageView.class);
    target.checkStartGpsStatus = Utils.findRequiredViewAsType(source, R.id.disaster_work_check_start_gps_status, "field 'checkStartGpsStatus'", TextView.class);
    target.patrolPrepareImgBattery = Utils.findRequiredViewAsType(source, R.id.disaster_work_patrol_prepare_img_battery, "field 'patrolPrepareImgBattery'", ImageView.class);
    target.checkStartBatteryStatus = Utils.findRequiredViewAsType(source, R.id.disaster_work_check_start_battery_status, "field 'checkStartBatteryStatus'", TextView.class);
    // Each lookup is independent of the others, so the order of these lines has no effect on the
    // result.
    target.layoutCheckRoadFragmentDisaster = Utils.findRequiredViewAsType(source, R.id.disaster_work_layout_check_road_fragment_disaster, "field 'layoutCheckRoadFragmentDisaster'", LinearLayout.class);
    target.layoutCheckRoadFragmentLatlng = Utils.findRequiredViewAsType(source, R.id.disaster_work_layout_check_road_fragment_latlng, "field 'layoutCheckRoadFragmentLatlng'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DisasterWorkFragmentPlus target = this.target;
    // target is null after the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A field added above must also be
    // cleared here, or the fragment keeps a reference to its view after unbind.
    target.mTitleBarView = null;
    target.tvLong = null;
    target.tvLat = null;
    target.tvMileage = null;
    target.tvEndCheck = null;
    target.gpsStateTv = null;
    target.btnCountTimer = null;
    target.layoutTimer = null;
    target.lcTv = null;
    target.checkRoadTypeView = null;
    target.tvCheckRoadDisasterMileage = null;
    target.tvCheckRoadDisasterHours = null;
    target.tvCheckRoadDisasterMinutes = null;
    target.tvCheckRoadDisasterSeconds = null;
    target.patrolPrepareImgGps = null;
    target.checkStartGpsStatus = null;
    target.patrolPrepareImgBattery = null;
    target.checkStartBatteryStatus = null;
    target.layoutCheckRoadFragmentDisaster = null;
    target.layoutCheckRoadFragmentLatlng = null;
  }
}
