/*
 * Connects the vehicle detail layout to typed fields so calling code can reach its sixteen child
 * views without repeated lookups. Both inflate overloads lead to bind. Bind finds each child by id
 * in a fixed order and calls the private constructor only when every one is present. A missing
 * child stops binding with a NullPointerException that names the first absent id. The resulting
 * object holds final references and adds no behavior, so filling the TextViews, driving the map
 * view and handling the trajectory button's clicks fall to whoever owns the binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class FragmentCgVehicleDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot is the only way to reach it, and bind casts
   * the inflated root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cgVehicleCarNoTxt;

  @NonNull
  public final TextView cgVehicleCompanyTxt;

  /**
   * Typed with the module's own map view class, so the lookup in bind needs no cast at the call
   * site; the layout must declare this id on that class or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CgMonitorMapView cgVehicleDetailMapView;

  @NonNull
  public final TextView cgVehicleDeviceNoTxt;

  @NonNull
  public final TextView cgVehicleLocTxt;

  @NonNull
  public final TextView cgVehicleMilesTxt;

  @NonNull
  public final TextView cgVehicleNetSignalTxt;

  @NonNull
  public final TextView cgVehiclePatrolDateTxt;

  @NonNull
  public final TextView cgVehicleSatelliteNoTxt;

  @NonNull
  public final TextView cgVehicleSimTxt;

  @NonNull
  public final TextView cgVehicleSpeedTxt;

  @NonNull
  public final TextView cgVehicleStatusTxt;

  @NonNull
  public final TextView cgVehicleTimeTxt;

  @NonNull
  public final TextView cgVehicleTodayMilesTxt;

  @NonNull
  public final QMUIRoundButton cgVehicleTrajectoryBtn;

  @NonNull
  public final CommonTitleBarView emergencyDetailTitleBar;

  /**
   * Takes the views in the same order bind finds them and does no checks of its own, relying on
   * bind having rejected nulls already.
   */
  private FragmentCgVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cgVehicleCarNoTxt, @NonNull TextView cgVehicleCompanyTxt,
      @NonNull CgMonitorMapView cgVehicleDetailMapView, @NonNull TextView cgVehicleDeviceNoTxt,
      @NonNull TextView cgVehicleLocTxt, @NonNull TextView cgVehicleMilesTxt,
      @NonNull TextView cgVehicleNetSignalTxt, @NonNull TextView cgVehiclePatrolDateTxt,
      @NonNull TextView cgVehicleSatelliteNoTxt, @NonNull TextView cgVehicleSimTxt,
      @NonNull TextView cgVehicleSpeedTxt, @NonNull TextView cgVehicleStatusTxt,
      @NonNull TextView cgVehicleTimeTxt, @NonNull TextView cgVehicleTodayMilesTxt,
      @NonNull QMUIRoundButton cgVehicleTrajectoryBtn,
      @NonNull CommonTitleBarView emergencyDetailTitleBar) {
    this.rootView = rootView;
    this.cgVehicleCarNoTxt = cgVehicleCarNoTxt;
    this.cgVehicleCompanyTxt = cgVehicleCompanyTxt;
    this.cgVehicleDetailMapView = cgVehicleDetailMapView;
    this.cgVehicleDeviceNoTxt = cgVehicleDeviceNoTxt;
    this.cgVehicleLocTxt = cgVehicleLocTxt;
    this.cgVehicleMilesTxt = cgVehicleMilesTxt;
    this.cgVehicleNetSignalTxt = cgVehicleNetSignalTxt;
    this.cgVehiclePatrolDateTxt = cgVehiclePatrolDateTxt;
    this.cgVehicleSatelliteNoTxt = cgVehicleSatelliteNoTxt;
    this.cgVehicleSimTxt = cgVehicleSimTxt;
    this.cgVehicleSpeedTxt = cgVehicleSpeedTxt;
    this.cgVehicleStatusTxt = cgVehicleStatusTxt;
    this.cgVehicleTimeTxt = cgVehicleTimeTxt;
    this.cgVehicleTodayMilesTxt = cgVehicleTodayMilesTxt;
    this.cgVehicleTrajectoryBtn = cgVehicleTrajectoryBtn;
    this.emergencyDetailTitleBar = emergencyDetailTitleBar;
  }

  /**
   * Returns the exact view that bind received, so callers display this object rather than
   * inflating the layout again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentCgVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only as the source of layout params; attaching is
    // done separately below so that the same root object goes through bind either way.
    View root = inflater.inflate(R.layout.fragment_cg_vehicle_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing child surfaces as an exception after the root
    // already sits in parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated from this layout elsewhere; the root must be a LinearLayout and
   * contain all sixteen ids, which are checked in the order written below.
   */
  @NonNull
  public static FragmentCgVehicleDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // The labeled block has two exits: the return, or a break from a failed lookup that leaves id
    // set to that view and falls through to the throw below.
    missingId: {
      id = R.id.cg_vehicle_car_no_txt;
      // findChildViewById searches below rootView for the id and yields null when nothing matches,
      // which is the case tested next.
      TextView cgVehicleCarNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleCarNoTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_company_txt;
      TextView cgVehicleCompanyTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleCompanyTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_detail_map_view;
      CgMonitorMapView cgVehicleDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleDetailMapView == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_device_no_txt;
      TextView cgVehicleDeviceNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleDeviceNoTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_loc_txt;
      TextView cgVehicleLocTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleLocTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_miles_txt;
      TextView cgVehicleMilesTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleMilesTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_net_signal_txt;
      TextView cgVehicleNetSignalTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleNetSignalTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_patrol_date_txt;
      TextView cgVehiclePatrolDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehiclePatrolDateTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_satellite_no_txt;
      TextView cgVehicleSatelliteNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleSatelliteNoTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_sim_txt;
      TextView cgVehicleSimTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleSimTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_speed_txt;
      TextView cgVehicleSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleSpeedTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_status_txt;
      TextView cgVehicleStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleStatusTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_time_txt;
      TextView cgVehicleTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleTimeTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_today_miles_txt;
      TextView cgVehicleTodayMilesTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleTodayMilesTxt == null) {
        break missingId;
      }

      id = R.id.cg_vehicle_trajectory_btn;
      QMUIRoundButton cgVehicleTrajectoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (cgVehicleTrajectoryBtn == null) {
        break missingId;
      }

      id = R.id.emergency_detail_title_bar;
      CommonTitleBarView emergencyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailTitleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout, even though every child was found.
      return new FragmentCgVehicleDetailBinding((LinearLayout) rootView, cgVehicleCarNoTxt,
          cgVehicleCompanyTxt, cgVehicleDetailMapView, cgVehicleDeviceNoTxt, cgVehicleLocTxt,
          cgVehicleMilesTxt, cgVehicleNetSignalTxt, cgVehiclePatrolDateTxt, cgVehicleSatelliteNoTxt,
          cgVehicleSimTxt, cgVehicleSpeedTxt, cgVehicleStatusTxt, cgVehicleTimeTxt,
          cgVehicleTodayMilesTxt, cgVehicleTrajectoryBtn, emergencyDetailTitleBar);
    }
    // Turns the int id into its full package:id/entry resource name; if the sim and speed texts
    // were both absent, the block stopped at cg_vehicle_sim_txt and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that does not match this class fail at bind time, with the
    // exact id in the message, rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
