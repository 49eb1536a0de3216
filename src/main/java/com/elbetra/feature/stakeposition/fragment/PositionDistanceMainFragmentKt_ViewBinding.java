/*
 * Binds the distance-measurement fragment's views. The constructor resolves each required widget
 * by its position_distance id in the inflated layout and assigns it to the fragment, and unbind
 * nulls the same fields once. The field set matches the other two bindings, except that it has no
 * notice view and no handle-query button, and it adds mTxtLength.
 */
package com.elbetra.feature.stakeposition.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;

/**
 * Unbinder lets the holder release these views without knowing the concrete fragment type.
 */
public final class PositionDistanceMainFragmentKt_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; its null state is the only record that
   * unbinding has already happened.
   */
  private PositionDistanceMainFragmentKt target;

  /**
   * Writes straight into the fragment's fields, so each must be at least package-visible. source
   * must be the root that contains every id below.
   */
  public PositionDistanceMainFragmentKt_ViewBinding(PositionDistanceMainFragmentKt target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw IllegalStateException
    // with the quoted field name in its message. Construction stops at the first mismatch, and the
    // earlier fields stay assigned.
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.position_distance_title_bar, "field 'mCommonTitleBar'", CommonTitleBarView.class);
    target.mBtnStartPoi = Utils.findRequiredViewAsType(source, R.id.position_distance_start_poi_btn, "field 'mBtnStartPoi'", TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.position_distance_stake_txt, "field 'mTxtStake'", TextView.class);
    target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.position_distance_road_name_txt, "field 'mTxtRoadName'", TextView.class);
    target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.position_distance_road_code_txt, "field 'mTxtRoadCode'", TextView.class);
    target.mTxtRoadDir = Utils.findRequiredViewAsType(source, R.id.position_distance_road_dir_txt, "field 'mTxtRoadDir'", TextView.class);
    target.mTxtLatLng = Utils.findRequiredViewAsType(source, R.id.position_distance_lat_lng_txt, "field 'mTxtLatLng'", TextView.class);
    target.mTxtRsId = Utils.findRequiredViewAsType(source, R.id.position_distance_rs_id_txt, "field 'mTxtRsId'", TextView.class);
    target.mTxtRsName = Utils.findRequiredViewAsType(source, R.id.position_distance_road_section_name_txt, "field 'mTxtRsName'", TextView.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.position_distance_status_txt, "field 'mTxtStatus'", TextView.class);
    target.mTxtSpeed = Utils.findRequiredViewAsType(source, R.id.position_distance_speed_txt, "field 'mTxtSpeed'", TextView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.position_distance_map_view, "field 'diseaseStatMapview'", StakePositionMapView.class);
    target.mTxtRoadNameX = Utils.findRequiredViewAsType(source, R.id.position_distance_road_name_x_txt, "field 'mTxtRoadNameX'", TextView.class);
    target.mTxtRoadStakeX = Utils.findRequiredViewAsType(source, R.id.position_distance_road_stake_x_txt, "field 'mTxtRoadStakeX'", TextView.class);
    target.mTxtLagLng = Utils.findRequiredViewAsType(source, R.id.position_distance_lat_lng_x_txt, "field 'mTxtLagLng'", TextView.class);
    target.mTxtDirX = Utils.findRequiredViewAsType(source, R.id.position_distance_dir_x_txt, "field 'mTxtDirX'", TextView.class);
    // mTxtLength appears only in this binding, so this layout alone must define the length text
    // id.
    target.mTxtLength = Utils.findRequiredViewAsType(source, R.id.position_distance_length_txt, "field 'mTxtLength'", TextView.class);
    target.mLinDebug = Utils.findRequiredViewAsType(source, R.id.position_distance_debug_lin, "field 'mLinDebug'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PositionDistanceMainFragmentKt target = this.target;
    // The first call nulled target, so a repeated unbind throws here instead of clearing an
    // already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all 18 fields assigned in the constructor. Adding or removing a view means editing
    // both lists, or a stale reference survives unbinding.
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
    target.mTxtRoadNameX = null;
    target.mTxtRoadStakeX = null;
    target.mTxtLagLng = null;
    target.mTxtDirX = null;
    target.mTxtLength = null;
    target.mLinDebug = null;
  }
}
