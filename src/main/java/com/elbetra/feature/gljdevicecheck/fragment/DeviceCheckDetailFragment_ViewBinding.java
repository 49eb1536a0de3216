/*
 * Binds a DeviceCheckDetailFragment to its layout through ButterKnife. The constructor looks up
 * each view by id inside the given root and stores it in the matching fragment field. unbind later
 * sets those same fields back to null. Each binding object serves one bind and at most one unbind.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class DeviceCheckDetailFragment_ViewBinding implements Unbinder {
  private DeviceCheckDetailFragment target;

  /**
   * source is the inflated root and every lookup searches under it, so all eleven ids must exist
   * in the fragment's layout.
   */
  public DeviceCheckDetailFragment_ViewBinding(DeviceCheckDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field text, when the id is
    // absent or the view has another type, so a layout change fails here rather than later as a
    // null field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.msq_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.check_detail_collect_road_name, "field 'mTxtRoadName'", TextView.class);
    target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.check_detail_collect_road_code, "field 'mTxtRoadCode'", TextView.class);
    target.mTxtLAT = Utils.findRequiredViewAsType(source, R.id.disaster_work_lat_tv, "field 'mTxtLAT'", TextView.class);
    target.mTxtLON = Utils.findRequiredViewAsType(source, R.id.disaster_work_lon_tv, "field 'mTxtLON'", TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.check_detail_collect_stake, "field 'mTxtStake'", TextView.class);
    target.mOptionRvList = Utils.findRequiredViewAsType(source, R.id.check_detail_options_rv_list, "field 'mOptionRvList'", RecyclerView.class);
    target.mOperatorRvList = Utils.findRequiredViewAsType(source, R.id.check_detail_options_operator_rv_list, "field 'mOperatorRvList'", RecyclerView.class);
    target.mTxtOperator = Utils.findRequiredViewAsType(source, R.id.check_detail_options_operator_ck, "field 'mTxtOperator'", TextView.class);
    target.mAddOperator = Utils.findRequiredViewAsType(source, R.id.check_detail_options_operator_add, "field 'mAddOperator'", TextView.class);
    target.mTxtHavOperator = Utils.findRequiredViewAsType(source, R.id.check_detail_operator_hav, "field 'mTxtHavOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceCheckDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.mTitleBarView = null;
    target.mTxtRoadName = null;
    target.mTxtRoadCode = null;
    target.mTxtLAT = null;
    target.mTxtLON = null;
    target.mTxtStake = null;
    target.mOptionRvList = null;
    target.mOperatorRvList = null;
    target.mTxtOperator = null;
    target.mAddOperator = null;
    target.mTxtHavOperator = null;
  }
}
