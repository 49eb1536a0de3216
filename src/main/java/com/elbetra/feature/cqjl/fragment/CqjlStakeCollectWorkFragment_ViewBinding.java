/*
 * Looks up the fragment's views in the given root view and stores them in its fields. The stop and
 * mark buttons are wired to the fragment's stopCollect and markClick handlers through debounced
 * click listeners. Both button views are also kept in this binding so that unbind can detach their
 * listeners after it nulls every fragment field. The constructor runs first, and unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.elbetra.feature.cqjl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CqjlStakeCollectWorkFragment_ViewBinding implements Unbinder {
  private CqjlStakeCollectWorkFragment target;
  /**
   * Kept only so that unbind can remove the stop button's click listener; it is null after unbind,
   * as is viewMarkClick for the mark button.
   */
  private View viewStopCollect;
  private View viewMarkClick;

  public CqjlStakeCollectWorkFragment_ViewBinding(CqjlStakeCollectWorkFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_tv_long, "field 'tvLong'", TextView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_tv_lat, "field 'tvLat'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvStake = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_tv_stake, "field 'tvStake'", TextView.class);
    target.tvCheckRoadDisasterHours = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_tv_check_road_disaster_hours, "field 'tvCheckRoadDisasterHours'", TextView.class);
    target.tvCheckRoadDisasterMinutes = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_tv_check_road_disaster_minutes, "field 'tvCheckRoadDisasterMinutes'", TextView.class);
    target.tvCheckRoadDisasterSeconds = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_tv_check_road_disaster_seconds, "field 'tvCheckRoadDisasterSeconds'", TextView.class);
    target.patrolPrepareImgGps = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_patrol_prepare_img_gps, "field 'patrolPrepareImgGps'", ImageView.class);
    target.gps_count = Utils.findRequiredViewAsType(source, R.id.gps_count, "field 'gps_count'", TextView.class);
    target.gps_desc = Utils.findRequiredViewAsType(source, R.id.gps_desc, "field 'gps_desc'", TextView.class);
    target.patrolPrepareImgBattery = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_patrol_prepare_img_battery, "field 'patrolPrepareImgBattery'", ImageView.class);
    target.checkStartBatteryStatus = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_check_start_battery_status, "field 'checkStartBatteryStatus'", TextView.class);
    target.btnCountTimer = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_btn_CountTimer, "field 'btnCountTimer'", Button.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_layout_timer, "field 'layoutTimer'", LinearLayout.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, because the same
    // view object is needed both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.cqjl_stake_collect_work_stop_btn, "field 'mBtnStop' and method 'stopCollect'");
    target.mBtnStop = Utils.castView(view, R.id.cqjl_stake_collect_work_stop_btn, "field 'mBtnStop'", Button.class);
    viewStopCollect = view;
    // The debouncing listener collapses taps in quick succession into one call, so stopCollect is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler receives the stop button itself.
        target.stopCollect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cqjl_stake_collect_work_mark_btn, "field 'mBtnMark' and method 'markClick'");
    target.mBtnMark = Utils.castView(view, R.id.cqjl_stake_collect_work_mark_btn, "field 'mBtnMark'", Button.class);
    viewMarkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markClick(p0);
      }
    });
    target.mNoticeMarqueeView = Utils.findRequiredViewAsType(source, R.id.cqjl_stake_collect_work_marquee_view, "field 'mNoticeMarqueeView'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    CqjlStakeCollectWorkFragment target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind fail fast
    // without touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvLong = null;
    target.tvLat = null;
    target.tvMileage = null;
    target.tvStake = null;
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
    target.mBtnMark = null;
    target.mNoticeMarqueeView = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable from them after unbind.
    viewStopCollect.setOnClickListener(null);
    viewStopCollect = null;
    viewMarkClick.setOnClickListener(null);
    viewMarkClick = null;
  }
}
