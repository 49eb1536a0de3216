/*
 * Binds the stake-position query fragment's views. The constructor resolves each widget by its
 * stake_position id in the inflated layout and stores it on the fragment, and unbind releases
 * them. Its fields mirror the navigation fragment's binding, but mTxtHandleQueryX is looked up
 * here as a plain TextView. Construction must come before unbind, and unbind works only once.
 */
package com.elbetra.feature.stakeposition.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.fastpatrol.view.CommonNoticeView;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;

/**
 * Callers hold this as an Unbinder and need no other method to drop the views.
 */
public final class StakePositionMainFragmentKt_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private StakePositionMainFragmentKt target;

  /**
   * Assigns fields on target directly, so those fields need package-level or wider visibility.
   * source must be the root view that contains all of these ids.
   */
  public StakePositionMainFragmentKt_ViewBinding(StakePositionMainFragmentKt target, View source) {
    this.target = target;

    // Each call throws IllegalStateException, naming the quoted field, when the id is absent or
    // the view is not of the requested class. Because the calls run in order, a failure leaves the
    // fields above it set and those below it still unassigned.
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.stake_position_title_bar, "field 'mCommonTitleBar'", CommonTitleBarView.class);
    target.mBtnStartPoi = Utils.findRequiredViewAsType(source, R.id.stake_position_start_poi_btn, "field 'mBtnStartPoi'", TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.stake_position_stake_txt, "field 'mTxtStake'", TextView.class);
    target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.stake_position_road_name_txt, "field 'mTxtRoadName'", TextView.class);
    target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.stake_position_road_code_txt, "field 'mTxtRoadCode'", TextView.class);
    target.mTxtRoadDir = Utils.findRequiredViewAsType(source, R.id.stake_position_road_dir_txt, "field 'mTxtRoadDir'", TextView.class);
    target.mTxtLatLng = Utils.findRequiredViewAsType(source, R.id.stake_position_lat_lng_txt, "field 'mTxtLatLng'", TextView.class);
    target.mTxtRsId = Utils.findRequiredViewAsType(source, R.id.stake_position_rs_id_txt, "field 'mTxtRsId'", TextView.class);
    target.mTxtRsName = Utils.findRequiredViewAsType(source, R.id.stake_position_road_section_name_txt, "field 'mTxtRsName'", TextView.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.stake_position_status_txt, "field 'mTxtStatus'", TextView.class);
    target.mTxtSpeed = Utils.findRequiredViewAsType(source, R.id.stake_position_speed_txt, "field 'mTxtSpeed'", TextView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.stake_position_map_view, "field 'diseaseStatMapview'", StakePositionMapView.class);
    target.commonNoticeView = Utils.findRequiredViewAsType(source, R.id.stake_position_notice_view, "field 'commonNoticeView'", CommonNoticeView.class);
    target.mTxtRoadNameX = Utils.findRequiredViewAsType(source, R.id.stake_position_road_name_x_txt, "field 'mTxtRoadNameX'", TextView.class);
    target.mTxtRoadStakeX = Utils.findRequiredViewAsType(source, R.id.stake_position_road_stake_x_txt, "field 'mTxtRoadStakeX'", TextView.class);
    // Requested as TextView, so any TextView or subclass of it at this id satisfies the lookup,
    // unlike the stricter QMUIRoundButton type in the navigation binding.
    target.mTxtHandleQueryX = Utils.findRequiredViewAsType(source, R.id.stake_position_road_handle_query_txt, "field 'mTxtHandleQueryX'", TextView.class);
    target.mTxtLagLng = Utils.findRequiredViewAsType(source, R.id.stake_position_lat_lng_x_txt, "field 'mTxtLagLng'", TextView.class);
    target.mTxtDirX = Utils.findRequiredViewAsType(source, R.id.stake_position_dir_x_txt, "field 'mTxtDirX'", TextView.class);
    target.mLinDebug = Utils.findRequiredViewAsType(source, R.id.stake_position_debug_lin, "field 'mLinDebug'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StakePositionMainFragmentKt target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all 19 fields assigned in the constructor, so the fragment stops referencing the old
    // views and reads null from them afterwards. Any field added above must be added here too.
    target.mCommonTitleBar = null;
    target.mBtnStartPoi = null;
    target.mTxtStake = null;
    target.mTxtRoadName = null;
    target.mTxtRoadCode = null;
    target.mTxtRoadDir = null;
    target.mTxtLatLng = null;
    target.mTxtRsId = null;
    target.mTxtRsName = null;
    target.mTxtStatus = null;
    target.mTxtSpeed = null;
    target.diseaseStatMapview = null;
    target.commonNoticeView = null;
    target.mTxtRoadNameX = null;
    target.mTxtRoadStakeX = null;
    target.mTxtHandleQueryX = null;
    target.mTxtLagLng = null;
    target.mTxtDirX = null;
    target.mLinDebug = null;
  }
}
