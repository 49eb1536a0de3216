/*
 * Binds a CheckRoadFragment to its layout. Twenty-five views are located by id under source and
 * stored as typed fields on the fragment. Three of them, tv_start_check, tv_end_check and
 * tv_end_trail, receive debounced listeners that pass the clicked view to the fragment's
 * onClick(View). The remaining twenty-two views are only stored. unbind() clears the fragment
 * reference, nulls all twenty-five fields and removes the three listeners; a second call throws.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.patrolchat.R;

public class CheckRoadFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here as its already-cleared marker.
   */
  private CheckRoadFragment target;

  /**
   * Own copies of the three clickable views. unbind() needs them because it nulls target's fields
   * before it removes the listeners.
   */
  private View tvStartCheckView;
  private View tvEndCheckView;
  private View tvEndTrailView;

  public CheckRoadFragment_ViewBinding(final CheckRoadFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view of another type, throws
    // IllegalStateException naming the field, and any fields bound before it stay set on the
    // fragment.
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_check, "field 'tvStartCheck' and method 'onClick'");
    // The same ids and types as in CheckProjectFragment_ViewBinding: tv_start_check must be a
    // QMUIRoundButton, and the other two controls may be any TextView.
    target.tvStartCheck = Utils.castView(view, R.id.tv_start_check, "field 'tvStartCheck'", QMUIRoundButton.class);
    tvStartCheckView = view;
    // A second click that arrives before the first click's re-enable is posted to the main thread
    // is ignored. The listener holds the final target parameter, so it keeps the fragment
    // reachable until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A shared handler for the three controls, so onClick must branch on v to know which one
        // fired.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_check, "field 'tvEndCheck' and method 'onClick'");
    target.tvEndCheck = Utils.castView(view, R.id.tv_end_check, "field 'tvEndCheck'", TextView.class);
    tvEndCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_trail, "field 'tvEndTrail' and method 'onClick'");
    target.tvEndTrail = Utils.castView(view, R.id.tv_end_trail, "field 'tvEndTrail'", TextView.class);
    tvEndTrailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gpsStateTv = Utils.findRequiredViewAsType(source, R.id.gps_state_tv, "field 'gpsStateTv'", TextView.class);
    // btn_CountTimer is bound as a Button but gets no listener here, so this binding routes none
    // of its clicks to the fragment.
    target.btnCountTimer = Utils.findRequiredViewAsType(source, R.id.btn_CountTimer, "field 'btnCountTimer'", Button.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.layout_timer, "field 'layoutTimer'", LinearLayout.class);
    target.tvRoadname = Utils.findRequiredViewAsType(source, R.id.tv_roadname, "field 'tvRoadname'", TextView.class);
    target.tvRoadstake = Utils.findRequiredViewAsType(source, R.id.tv_roadstake, "field 'tvRoadstake'", TextView.class);
    target.lcTv = Utils.findRequiredViewAsType(source, R.id.lc_tv, "field 'lcTv'", TextView.class);
    target.checkRoadTypeView = Utils.findRequiredViewAsType(source, R.id.check_road_type_view, "field 'checkRoadTypeView'", CheckRoadTypesView.class);
    target.layoutCheckRoadStake = Utils.findRequiredViewAsType(source, R.id.layout_check_road_stake, "field 'layoutCheckRoadStake'", LinearLayout.class);
    target.tvCheckRoadDisasterMileage = Utils.findRequiredViewAsType(source, R.id.tv_check_road_disaster_mileage, "field 'tvCheckRoadDisasterMileage'", TextView.class);
    target.tvCheckRoadDisasterHours = Utils.findRequiredViewAsType(source, R.id.tv_check_road_disaster_hours, "field 'tvCheckRoadDisasterHours'", TextView.class);
    target.tvCheckRoadDisasterMinutes = Utils.findRequiredViewAsType(source, R.id.tv_check_road_disaster_minutes, "field 'tvCheckRoadDisasterMinutes'", TextView.class);
    target.tvCheckRoadDisasterSeconds = Utils.findRequiredViewAsType(source, R.id.tv_check_road_disaster_seconds, "field 'tvCheckRoadDisasterSeconds'", TextView.class);
    target.patrolPrepareImgGps = Utils.findRequiredViewAsType(source, R.id.patrol_prepare_img_gps, "field 'patrolPrepareImgGps'", ImageView.class);
    target.checkStartGpsStatus = Utils.findRequiredViewAsType(source, R.id.check_start_gps_status, "field 'checkStartGpsStatus'", TextView.class);
    target.patrolPrepareImgBattery = Utils.findRequiredViewAsType(source, R.id.patrol_prepare_img_battery, "field 'patrolPrepareImgBattery'", ImageView.class);
    target.checkStartBatteryStatus = Utils.findRequiredViewAsType(source, R.id.check_start_battery_status, "field 'checkStartBatteryStatus'", TextView.class);
    target.layoutCheckRoadFragmentDisaster = Utils.findRequiredViewAsType(source, R.id.layout_check_road_fragment_disaster, "field 'layoutCheckRoadFragmentDisaster'", LinearLayout.class);
    target.layoutCheckRoadFragmentLatlng = Utils.findRequiredViewAsType(source, R.id.layout_check_road_fragment_latlng, "field 'layoutCheckRoadFragmentLatlng'", LinearLayout.class);
    // Bound last, from R.id.ckr_title_bar, the same id that CheckProjectFragment_ViewBinding uses
    // for its title bar.
    target.mTitlerBar = Utils.findRequiredViewAsType(source, R.id.ckr_title_bar, "field 'mTitlerBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    CheckRoadFragment target = this.target;
    // Reached on a repeat call, because the first call nulled this.target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so this list can be checked line by
    // line against the constructor when a view is added or removed.
    target.tvLong = null;
    target.tvLat = null;
    target.tvMileage = null;
    target.tvStartCheck = null;
    target.tvEndCheck = null;
    target.tvEndTrail = null;
    target.gpsStateTv = null;
    target.btnCountTimer = null;
    target.layoutTimer = null;
    target.tvRoadname = null;
    target.tvRoadstake = null;
    target.lcTv = null;
    target.checkRoadTypeView = null;
    target.layoutCheckRoadStake = null;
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
    target.mTitlerBar = null;

    // Removing each listener drops the fragment reference its closure holds, so views that outlive
    // this binding stop forwarding clicks to the fragment.
    tvStartCheckView.setOnClickListener(null);
    tvStartCheckView = null;
    tvEndCheckView.setOnClickListener(null);
    tvEndCheckView = null;
    tvEndTrailView.setOnClickListener(null);
    tvEndTrailView = null;
  }
}
