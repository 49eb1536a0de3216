/*
 * Connects CgOperateStatMainFragment's view fields to the views in an inflated layout, and later
 * disconnects them. The constructor looks up ten views in `source` by resource id, checks each
 * one's type and stores it on the fragment. `unbind` nulls the same fields and can run only once.
 * The fragment's fields hold live views only between these two calls, so the layout must already
 * be inflated when the binding is constructed.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgSuperviseView;
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.feature.cgoperate.view.LeaderDutyView;
import com.elbetra.feature.cgoperate.view.MaintainDataView;
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.patrolchat.R;

public class CgOperateStatMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled in `unbind`, and
   * this null is the marker that the bindings were already cleared.
   */
  private CgOperateStatMainFragment target;

  public CgOperateStatMainFragment_ViewBinding(CgOperateStatMainFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails with an exception when the id is missing from `source` or the
    // view is not of the given class. The quoted field name is used in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cg_operate_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.cg_org_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.mLeaderDutyView = Utils.findRequiredViewAsType(source, R.id.cg_leader_duty_view, "field 'mLeaderDutyView'", LeaderDutyView.class);
    target.mMaintainDataView = Utils.findRequiredViewAsType(source, R.id.cg_maintain_data_view, "field 'mMaintainDataView'", MaintainDataView.class);
    target.mTrafficInfoView = Utils.findRequiredViewAsType(source, R.id.cg_traffic_info_view, "field 'mTrafficInfoView'", TrafficInfoView.class);
    target.mChargeInfoView = Utils.findRequiredViewAsType(source, R.id.cg_charge_info_view, "field 'mChargeInfoView'", ChargeInfoView.class);
    target.mCgSuperviseView = Utils.findRequiredViewAsType(source, R.id.cg_supervise_view, "field 'mCgSuperviseView'", CgSuperviseView.class);
    target.mTabCgOperate = Utils.findRequiredViewAsType(source, R.id.cg_operate_main_tab, "field 'mTabCgOperate'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the field resets below
    // still reach the fragment.
    CgOperateStatMainFragment target = this.target;
    // A second `unbind` throws instead of silently doing nothing, because `this.target` is already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.mLeaderDutyView = null;
    target.mMaintainDataView = null;
    target.mTrafficInfoView = null;
    target.mChargeInfoView = null;
    target.mCgSuperviseView = null;
    target.mTabCgOperate = null;
  }
}
