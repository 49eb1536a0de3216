/*
 * Connects eighteen views of the bidding info screen to YhcProjectBiddingInfoFragment's @BindView
 * fields, and clears them in unbind. Each id and type here matches the fragment's annotation for
 * the same field. initContent, loadData and setYhcProjectVo all read these fields, so binding must
 * finish before any of them runs. After unbind those fields are null, and calling loadData or
 * setYhcProjectVo would throw.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public class YhcProjectBiddingInfoFragment_ViewBinding implements Unbinder {
  /**
   * This is the bound fragment. The first unbind sets it to null, so a second call throws instead
   * of clearing the fields again.
   */
  private YhcProjectBiddingInfoFragment target;

  public YhcProjectBiddingInfoFragment_ViewBinding(YhcProjectBiddingInfoFragment target,
      View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks one of these ids, or has a view of an
    // incompatible class there, construction throws with the quoted field name, before initContent
    // can use the fragment's fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_info_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imvEditSupervision = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_img, "field 'imvEditSupervision'", ImageView.class);
    target.imvEditConstruction = Utils.findRequiredViewAsType(source, R.id.yhc_construction_edit_img, "field 'imvEditConstruction'", ImageView.class);
    target.tvProcurementTime = Utils.findRequiredViewAsType(source, R.id.procurement_time_tv, "field 'tvProcurementTime'", TextView.class);
    target.tvSupervisorOrg = Utils.findRequiredViewAsType(source, R.id.supervisor_org_tv, "field 'tvSupervisorOrg'", TextView.class);
    target.tvSupervisionFileNum = Utils.findRequiredViewAsType(source, R.id.supervision_file_num_tv, "field 'tvSupervisionFileNum'", TextView.class);
    // The two file-count rows must be instances of QMUILinearLayout, since the fragment declares
    // them with that type and sets click listeners on them.
    target.llSupervisionFileNum = Utils.findRequiredViewAsType(source, R.id.supervision_file_num_ll, "field 'llSupervisionFileNum'", QMUILinearLayout.class);
    target.tvConstructionBiddingTime = Utils.findRequiredViewAsType(source, R.id.construction_bidding_time_tv, "field 'tvConstructionBiddingTime'", TextView.class);
    target.tvConstructionBiddingStartTime = Utils.findRequiredViewAsType(source, R.id.construction_bidding_start_time_tv, "field 'tvConstructionBiddingStartTime'", TextView.class);
    target.tvConstructionContractSignTime = Utils.findRequiredViewAsType(source, R.id.construction_contract_sign_time_tv, "field 'tvConstructionContractSignTime'", TextView.class);
    target.tvConstructionBiddingWinnerOrg = Utils.findRequiredViewAsType(source, R.id.construction_bidding_winner_org_tv, "field 'tvConstructionBiddingWinnerOrg'", TextView.class);
    target.tvConstructionContractMoney = Utils.findRequiredViewAsType(source, R.id.construction_contract_money_tv, "field 'tvConstructionContractMoney'", TextView.class);
    target.tvConstructionFileNum = Utils.findRequiredViewAsType(source, R.id.construction_file_num_tv, "field 'tvConstructionFileNum'", TextView.class);
    target.llConstructionFileNum = Utils.findRequiredViewAsType(source, R.id.construction_file_num_ll, "field 'llConstructionFileNum'", QMUILinearLayout.class);
    // The titles and marquees bound here are the views loadData switches by project state 5 or 6
    // and by audit state.
    target.tvSupervisionBiddingTitle = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_bidding_title_txt, "field 'tvSupervisionBiddingTitle'", TextView.class);
    target.marqueeTvSupervisionBidding = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_bidding_marquee_view, "field 'marqueeTvSupervisionBidding'", MarqueeTextView.class);
    target.tvConstructionBiddingTitle = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_title_txt, "field 'tvConstructionBiddingTitle'", TextView.class);
    target.marqueeTvConstructionBidding = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_marquee_view, "field 'marqueeTvConstructionBidding'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and then nulling the field makes unbind one-shot. A second
    // call throws IllegalStateException.
    YhcProjectBiddingInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields does not cancel a marquee roll that is still pending.
    // startMarqueeRoll's posted task holds its own captured reference to the marquee view.
    target.refreshLayout = null;
    target.imvEditSupervision = null;
    target.imvEditConstruction = null;
    target.tvProcurementTime = null;
    target.tvSupervisorOrg = null;
    target.tvSupervisionFileNum = null;
    target.llSupervisionFileNum = null;
    target.tvConstructionBiddingTime = null;
    target.tvConstructionBiddingStartTime = null;
    target.tvConstructionContractSignTime = null;
    target.tvConstructionBiddingWinnerOrg = null;
    target.tvConstructionContractMoney = null;
    target.tvConstructionFileNum = null;
    target.llConstructionFileNum = null;
    target.tvSupervisionBiddingTitle = null;
    target.marqueeTvSupervisionBidding = null;
    target.tvConstructionBiddingTitle = null;
    target.marqueeTvConstructionBidding = null;
  }
}
