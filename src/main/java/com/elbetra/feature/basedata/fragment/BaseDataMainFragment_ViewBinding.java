/*
 * Connects each bound field of BaseDataMainFragment to its view in the inflated layout, and later
 * releases them. The constructor looks up nineteen ids under source and casts each to the field's
 * declared type. A missing id or a mismatched type throws at that point, with the field name in
 * the message. unbind nulls the same fields and the stored target, so that later calls fail.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class BaseDataMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value marks the binding as already
   * cleared.
   */
  private BaseDataMainFragment target;

  /**
   * source must be the root of the inflated fragment layout and contain every id listed below. The
   * fragment's fields are usable only after this constructor returns.
   */
  public BaseDataMainFragment_ViewBinding(BaseDataMainFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing or the view
    // has another type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.base_data_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRoadProperty = Utils.findRequiredViewAsType(source, R.id.base_data_road_property_main, "field 'mRoadProperty'", RelativeLayout.class);
    target.mRoadLine = Utils.findRequiredViewAsType(source, R.id.base_data_road_line, "field 'mRoadLine'", LinearLayout.class);
    target.mBaseBirdgeView = Utils.findRequiredViewAsType(source, R.id.base_birdge_ll, "field 'mBaseBirdgeView'", LinearLayout.class);
    target.mBaseTunnelView = Utils.findRequiredViewAsType(source, R.id.base_tunnel_ll, "field 'mBaseTunnelView'", LinearLayout.class);
    target.mBaseCulvertView = Utils.findRequiredViewAsType(source, R.id.base_culvert_ll, "field 'mBaseCulvertView'", LinearLayout.class);
    target.mBaseSerzoneView = Utils.findRequiredViewAsType(source, R.id.base_serzone_ll, "field 'mBaseSerzoneView'", LinearLayout.class);
    target.mBaseTollgateView = Utils.findRequiredViewAsType(source, R.id.base_tollgate_ll, "field 'mBaseTollgateView'", LinearLayout.class);
    target.mTotalMileageCountView = Utils.findRequiredViewAsType(source, R.id.total_mileage_count_tv, "field 'mTotalMileageCountView'", TextView.class);
    target.mTypeCountView = Utils.findRequiredViewAsType(source, R.id.type_count_tv, "field 'mTypeCountView'", TextView.class);
    target.mTotalCountView = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'mTotalCountView'", TextView.class);
    target.mTunnelTotalCountView = Utils.findRequiredViewAsType(source, R.id.tunnel_total_count_tv, "field 'mTunnelTotalCountView'", TextView.class);
    target.mTculvertTotalCountView = Utils.findRequiredViewAsType(source, R.id.tculvert_total_count_tv, "field 'mTculvertTotalCountView'", TextView.class);
    target.mTollgateTotalCountView = Utils.findRequiredViewAsType(source, R.id.tollgate_total_count_tv, "field 'mTollgateTotalCountView'", TextView.class);
    target.mSerZoneTotalCountView = Utils.findRequiredViewAsType(source, R.id.serzone_total_count_tv, "field 'mSerZoneTotalCountView'", TextView.class);
    target.mbridgeStatisticsView = Utils.findRequiredViewAsType(source, R.id.bdbridge_statistics_tv, "field 'mbridgeStatisticsView'", TextView.class);
    target.mTxtTunnelThreeUpCount = Utils.findRequiredViewAsType(source, R.id.tunnel_three_up_count_tv, "field 'mTxtTunnelThreeUpCount'", TextView.class);
    target.mTxtCulvertPoorCount = Utils.findRequiredViewAsType(source, R.id.bdculvert_poor_count, "field 'mTxtCulvertPoorCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseDataMainFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no hold on the
    // fragment afterwards.
    this.target = null;

    // The fields nulled here mirror the constructor's list one for one. Any field added to or
    // removed from one list must change in the other.
    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mRoadProperty = null;
    target.mRoadLine = null;
    target.mBaseBirdgeView = null;
    target.mBaseTunnelView = null;
    target.mBaseCulvertView = null;
    target.mBaseSerzoneView = null;
    target.mBaseTollgateView = null;
    target.mTotalMileageCountView = null;
    target.mTypeCountView = null;
    target.mTotalCountView = null;
    target.mTunnelTotalCountView = null;
    target.mTculvertTotalCountView = null;
    target.mTollgateTotalCountView = null;
    target.mSerZoneTotalCountView = null;
    target.mbridgeStatisticsView = null;
    target.mTxtTunnelThreeUpCount = null;
    target.mTxtCulvertPoorCount = null;
  }
}
