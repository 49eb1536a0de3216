/*
 * Connects HomeCGStatView's view fields to the children of a source view by id, and undoes that on
 * unbind. The constructor looks up eight views and fails at once when any is missing or of the
 * wrong type. unbind nulls those fields and can succeed only once.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.feature.cgoperate.view.CgSuperviseView;
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.feature.cgoperate.view.LeaderDutyView;
import com.elbetra.feature.cgoperate.view.MaintainDataView;
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.patrolchat.R;

public class HomeCGStatView_ViewBinding implements Unbinder {
  private HomeCGStatView target;

  /**
   * Uses the target itself as the view to search, which fits a custom view that inflates its own
   * layout into itself.
   */
  public HomeCGStatView_ViewBinding(HomeCGStatView target) {
    this(target, target);
  }

  public HomeCGStatView_ViewBinding(HomeCGStatView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view cannot be cast, so a layout missing any of these ids fails at
    // construction. The adapter field is not bound here; initViews assigns it.
    target.mLinCgStatMore = Utils.findRequiredViewAsType(source, R.id.cg_stat_more_lin, "field 'mLinCgStatMore'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.cg_stat_banner, "field 'banner'", CusBannerLayout.class);
    target.mImgMapQuery = Utils.findRequiredViewAsType(source, R.id.cg_stat_mqp_query_img, "field 'mImgMapQuery'", ImageView.class);

    target.dutyView = Utils.findRequiredViewAsType(source, R.id.cg_leader_duty_view, "field 'dutyView'", LeaderDutyView.class);
    target.trafficInfoView = Utils.findRequiredViewAsType(source, R.id.cg_traffic_info_view, "field 'trafficInfoView'", TrafficInfoView.class);
    target.chargeInfoView = Utils.findRequiredViewAsType(source, R.id.cg_charge_info_view, "field 'chargeInfoView'", ChargeInfoView.class);
    target.superviseView = Utils.findRequiredViewAsType(source, R.id.cg_supervise_info_view, "field 'superviseView'", CgSuperviseView.class);
    target.maintainDataView = Utils.findRequiredViewAsType(source, R.id.cg_maintain_info_view, "field 'maintainDataView'", MaintainDataView.class);
  }

  @Override
  public void unbind() {
    HomeCGStatView target = this.target;
    // target is cleared before the fields, so a second unbind call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to these views.
    target.mLinCgStatMore = null;
    target.banner = null;
    target.mImgMapQuery = null;
    target.dutyView = null;
    target.trafficInfoView = null;
    target.chargeInfoView = null;
    target.superviseView = null;
    target.maintainDataView = null;
  }
}
