/*
 * Connects YhcProjectBiddingInfoFragment's view fields to the views of its inflated layout, and
 * later releases them. The constructor finds each id under source, casts the view to the field's
 * declared type and stores it in the fragment. unbind nulls the same fields. Binding works once
 * per instance: a second unbind throws, because the first one clears target.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
   * Fragment whose fields are filled. It is non-null from construction until the first unbind, and
   * unbind uses that to detect a repeat call.
   */
  private YhcProjectBiddingInfoFragment target;

  /**
   * findRequiredViewAsType raises an error naming the field when an id is missing from source or
   * holds a view of another type. The layout must therefore contain all 18 ids with matching view
   * types before the fragment's setup code runs.
   */
  public YhcProjectBiddingInfoFragment_ViewBinding(YhcProjectBiddingInfoFragment target,
      View source) {
    this.target = target;

    // The assignments are independent, so their order, which differs from the fragment's field
    // order, has no effect.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_info_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imvEditSupervision = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_img, "field 'imvEditSupervision'", ImageView.class);
    target.imvEditConstruction = Utils.findRequiredViewAsType(source, R.id.yhc_construction_edit_img, "field 'imvEditConstruction'", ImageView.class);
    target.tvProcurementTime = Utils.findRequiredViewAsType(source, R.id.procurement_time_tv, "field 'tvProcurementTime'", TextView.class);
    target.tvSupervisorOrg = Utils.findRequiredViewAsType(source, R.id.supervisor_org_tv, "field 'tvSupervisorOrg'", TextView.class);
    target.tvSupervisionFileNum = Utils.findRequiredViewAsType(source, R.id.supervision_file_num_tv, "field 'tvSupervisionFileNum'", TextView.class);
    target.llSupervisionFileNum = Utils.findRequiredViewAsType(source, R.id.supervision_file_num_ll, "field 'llSupervisionFileNum'", QMUILinearLayout.class);
    target.tvConstructionBiddingTime = Utils.findRequiredViewAsType(source, R.id.construction_bidding_time_tv, "field 'tvConstructionBiddingTime'", TextView.class);
    target.tvConstructionBiddingStartTime = Utils.findRequiredViewAsType(source, R.id.construction_bidding_start_time_tv, "field 'tvConstructionBiddingStartTime'", TextView.class);
    target.tvConstructionContractSignTime = Utils.findRequiredViewAsType(source, R.id.construction_contract_sign_time_tv, "field 'tvConstructionContractSignTime'", TextView.class);
    target.tvConstructionBiddingWinnerOrg = Utils.findRequiredViewAsType(source, R.id.construction_bidding_winner_org_tv, "field 'tvConstructionBiddingWinnerOrg'", TextView.class);
    target.tvConstructionContractMoney = Utils.findRequiredViewAsType(source, R.id.construction_contract_money_tv, "field 'tvConstructionContractMoney'", TextView.class);
    target.tvConstructionFileNum = Utils.findRequiredViewAsType(source, R.id.construction_file_num_tv, "field 'tvConstructionFileNum'", TextView.class);
    target.llConstructionFileNum = Utils.findRequiredViewAsType(source, R.id.construction_file_num_ll, "field 'llConstructionFileNum'", QMUILinearLayout.class);
    target.tvSupervisionBiddingTitle = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_bidding_title_txt, "field 'tvSupervisionBiddingTitle'", TextView.class);
    // Both marquees are cast to MarqueeTextView so startMarqueeRoll can call clear,
    // addDisplayString and startRoll on them.
    target.marqueeTvSupervisionBidding = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_bidding_marquee_view, "field 'marqueeTvSupervisionBidding'", MarqueeTextView.class);
    target.tvConstructionBiddingTitle = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_title_txt, "field 'tvConstructionBiddingTitle'", TextView.class);
    target.marqueeTvConstructionBidding = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_marquee_view, "field 'marqueeTvConstructionBidding'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBiddingInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null. Code that touches them later,
    // such as loadData reached through setYhcProjectVo, meets nulls.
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
