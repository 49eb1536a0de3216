/*
 * Connects the tollgate-closure detail fragment to the views in its inflated layout and later
 * releases them. The constructor looks up seventeen views by id in the given root view and stores
 * each into the matching fragment field. unbind() reverses this by setting every one of those
 * fields to null. The constructor must run before the fragment reads any of these fields, and
 * unbind() may run only once per instance.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class CgTollgateclosedDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null in unbind(), and that null is how a
   * second unbind call is detected.
   */
  private CgTollgateclosedDetailFragment target;

  /**
   * Precondition: source must be the root of the layout that holds every id below.
   * findRequiredViewAsType throws if an id is missing or its view is not the requested class, and
   * puts the quoted field name in the message. A renamed or retyped view in the layout therefore
   * fails here at bind time, not later when the field is used.
   */
  public CgTollgateclosedDetailFragment_ViewBinding(CgTollgateclosedDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.emergency_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.cgMonitorMapView = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_detail_map_view, "field 'cgMonitorMapView'", CgMonitorMapView.class);
    target.mTxtTollgateName = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_name_txt, "field 'mTxtTollgateName'", TextView.class);
    target.mTxtRsName = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_rs_name_txt, "field 'mTxtRsName'", TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_stake_txt, "field 'mTxtStake'", TextView.class);
    target.mTxtEntrance = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_entrance_txt, "field 'mTxtEntrance'", TextView.class);
    target.mTxtEntranceEtc = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_entrance_etc_txt, "field 'mTxtEntranceEtc'", TextView.class);
    target.mTxtExit = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_exit_txt, "field 'mTxtExit'", TextView.class);
    target.mTxtExitEtc = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_exit_etc_txt, "field 'mTxtExitEtc'", TextView.class);
    target.mTxtTraffic = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_traffic_txt, "field 'mTxtTraffic'", TextView.class);
    target.mTxtOverwidth = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_over_width_txt, "field 'mTxtOverwidth'", TextView.class);
    target.mTxtMaxWidth = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_max_width_txt, "field 'mTxtMaxWidth'", TextView.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_desc_txt, "field 'mTxtDesc'", TextView.class);
    target.mTxtEstimatedRecoveryTime = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_estimated_recovery_time_txt, "field 'mTxtEstimatedRecoveryTime'", TextView.class);
    target.mTxtMsgFrom = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_closed_msg_from_txt, "field 'mTxtMsgFrom'", TextView.class);
    // The status list and the chart are bound as their concrete classes, so the fragment can call
    // RecyclerView and BarChart methods on them directly.
    target.mRvStatus = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_close_status_rv, "field 'mRvStatus'", RecyclerView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.cg_tollgate_close_barchart, "field 'mBarChart'", BarChart.class);
  }

  /**
   * Works on a local copy of target, so the fields can still be cleared after this.target has been
   * set to null.
   */
  @Override
  public void unbind() {
    CgTollgateclosedDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind call throw at once
    // instead of clearing again.
    this.target = null;

    // After this block every bound field of the fragment is null, so any fragment code that runs
    // after unbinding must check these fields before using them.
    target.mTitleBar = null;
    target.cgMonitorMapView = null;
    target.mTxtTollgateName = null;
    target.mTxtRsName = null;
    target.mTxtStake = null;
    target.mTxtEntrance = null;
    target.mTxtEntranceEtc = null;
    target.mTxtExit = null;
    target.mTxtExitEtc = null;
    target.mTxtTraffic = null;
    target.mTxtOverwidth = null;
    target.mTxtMaxWidth = null;
    target.mTxtDesc = null;
    target.mTxtEstimatedRecoveryTime = null;
    target.mTxtMsgFrom = null;
    target.mRvStatus = null;
    target.mBarChart = null;
  }
}
