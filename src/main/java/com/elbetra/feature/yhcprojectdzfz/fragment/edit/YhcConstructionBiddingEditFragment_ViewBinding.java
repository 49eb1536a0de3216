/*
 * Connects the construction-bidding edit fragment's fields to views under a root view, and later
 * releases them. The constructor finds each id, verifies its class and assigns the result to the
 * target. It binds the title bar and refresh layout, three time texts, the winner-org and
 * contract-money inputs, a thyh text, the attachment list with its label, empty-state text and add
 * button, and five field labels. unbind() nulls those same fields and the target, once.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcConstructionBiddingEditFragment_ViewBinding implements Unbinder {
  /**
   * The filled fragment. It becomes null after unbind(), which is how a second call is detected.
   */
  private YhcConstructionBiddingEditFragment target;

  /**
   * Every lookup is required: an absent id, or a view of another class in source, makes
   * findRequiredViewAsType throw with the quoted field name. Earlier assignments stay in place
   * when that happens.
   */
  public YhcConstructionBiddingEditFragment_ViewBinding(
      YhcConstructionBiddingEditFragment target, View source) {
    this.target = target;

    // The title bar and refresh layout ids carry a supervision prefix. The binding goes by these
    // ids, so the layout must define them under exactly these names.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvBiddingTime = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_time_txt, "field 'tvBiddingTime'", TextView.class);
    target.tvBiddingStartTime = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_start_time_txt, "field 'tvBiddingStartTime'", TextView.class);
    target.tvContractSignTime = Utils.findRequiredViewAsType(source, R.id.yhc_contract_sign_time_txt, "field 'tvContractSignTime'", TextView.class);
    target.editBiddingWinnerOrg = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_winner_org_edit, "field 'editBiddingWinnerOrg'", EditText.class);
    target.editContractMoney = Utils.findRequiredViewAsType(source, R.id.yhc_contract_money_edit, "field 'editContractMoney'", EditText.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_label_txt, "field 'mLableAttach'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    target.tvConstructionThyy = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_thyh_txt, "field 'tvConstructionThyy'", TextView.class);
    target.tvBiddingTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_time_label_txt, "field 'tvBiddingTimeLabel'", TextView.class);
    target.tvBiddingStartTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_start_time_label_txt, "field 'tvBiddingStartTimeLabel'", TextView.class);
    target.tvContractSignTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_contract_sign_time_label_txt, "field 'tvContractSignTimeLabel'", TextView.class);
    target.tvBiddingWinnerOrgLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_winner_org_label_txt, "field 'tvBiddingWinnerOrgLabel'", TextView.class);
    target.tvContractMoneyLabel = Utils.findRequiredViewAsType(source, R.id.yhc_contract_money_label_txt, "field 'tvContractMoneyLabel'", TextView.class);
    // mAddBtn must be a FloatingActionButton from the Material library, not a plain Button, or the
    // type check fails.
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after the target reference is dropped.
    YhcConstructionBiddingEditFragment target = this.target;
    // Second and later calls throw IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference set in the constructor is released here. A field added above without a
    // matching line here would keep its view after unbind().
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.tvBiddingTime = null;
    target.tvBiddingStartTime = null;
    target.tvContractSignTime = null;
    target.editBiddingWinnerOrg = null;
    target.editContractMoney = null;
    target.mLableAttach = null;
    target.mAttachRvList = null;
    target.mTxtNoAttach = null;
    target.tvConstructionThyy = null;
    target.tvBiddingTimeLabel = null;
    target.tvBiddingStartTimeLabel = null;
    target.tvContractSignTimeLabel = null;
    target.tvBiddingWinnerOrgLabel = null;
    target.tvContractMoneyLabel = null;
    target.mAddBtn = null;
  }
}
