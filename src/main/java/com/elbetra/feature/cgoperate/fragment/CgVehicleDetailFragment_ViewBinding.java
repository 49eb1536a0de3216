/*
 * Connects each @BindView field of CgVehicleDetailFragment to its view in the inflated layout and
 * releases them later. The constructor looks up each id in source and casts the view to the
 * field's type. findRequiredViewAsType fails when a view is absent or of another type, and it puts
 * the quoted field name in that error. unbind drops the stored target first and then nulls every
 * field, so a second call finds no target and throws IllegalStateException.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class CgVehicleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as released.
   */
  private CgVehicleDetailFragment target;

  /**
   * source must contain every id below, or construction fails at the first one missing.
   */
  public CgVehicleDetailFragment_ViewBinding(CgVehicleDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.emergency_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.cgMonitorMapView = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_detail_map_view, "field 'cgMonitorMapView'", CgMonitorMapView.class);
    target.mTxtCarno = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_car_no_txt, "field 'mTxtCarno'", TextView.class);
    target.mTxtCompany = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_company_txt, "field 'mTxtCompany'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_time_txt, "field 'mTxtTime'", TextView.class);
    target.mTxtSpeed = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_speed_txt, "field 'mTxtSpeed'", TextView.class);
    target.mTxtMiles = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_miles_txt, "field 'mTxtMiles'", TextView.class);
    target.mTxtTodayMiles = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_today_miles_txt, "field 'mTxtTodayMiles'", TextView.class);
    target.mTxtDeviceno = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_device_no_txt, "field 'mTxtDeviceno'", TextView.class);
    target.mTxtSim = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_sim_txt, "field 'mTxtSim'", TextView.class);
    target.mTxtLoc = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_loc_txt, "field 'mTxtLoc'", TextView.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_status_txt, "field 'mTxtStatus'", TextView.class);
    target.mTxtSatellite = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_satellite_no_txt, "field 'mTxtSatellite'", TextView.class);
    target.mTxtNetsignal = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_net_signal_txt, "field 'mTxtNetsignal'", TextView.class);
    target.mTxtPatrolDate = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_patrol_date_txt, "field 'mTxtPatrolDate'", TextView.class);
    target.mBtnTrajectory = Utils.findRequiredViewAsType(source, R.id.cg_vehicle_trajectory_btn, "field 'mBtnTrajectory'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    CgVehicleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object lives on. This is
    // the state the fragment's null checks on cgMonitorMapView guard against.
    target.mTitleBar = null;
    target.cgMonitorMapView = null;
    target.mTxtCarno = null;
    target.mTxtCompany = null;
    target.mTxtTime = null;
    target.mTxtSpeed = null;
    target.mTxtMiles = null;
    target.mTxtTodayMiles = null;
    target.mTxtDeviceno = null;
    target.mTxtSim = null;
    target.mTxtLoc = null;
    target.mTxtStatus = null;
    target.mTxtSatellite = null;
    target.mTxtNetsignal = null;
    target.mTxtPatrolDate = null;
    target.mBtnTrajectory = null;
  }
}
