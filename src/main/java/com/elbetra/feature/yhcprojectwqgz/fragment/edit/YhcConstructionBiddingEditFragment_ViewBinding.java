/*
 * Binds the views of the construction-bidding edit screen to fields of
 * YhcConstructionBiddingEditFragment and clears them on unbind. Each field is filled by a
 * required, type-checked lookup in the given root view. The bound views are three time texts, the
 * winner-organisation and contract-money inputs, their labels, an attachment list with its label
 * and empty-state text, a floating add button, the title bar and the refresh layout.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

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
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private YhcConstructionBiddingEditFragment target;

  public YhcConstructionBiddingEditFragment_ViewBinding(
      YhcConstructionBiddingEditFragment target, View source) {
    this.target = target;

    // The title bar and refresh layout are found under ids with the yhc_supervision_edit prefix,
    // so the inflated layout must contain views with those ids as well as the bidding ones.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The three time fields are TextViews rather than EditTexts, whereas the winner organisation
    // and contract money are bound as EditText inputs.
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
    // The add button must be a FloatingActionButton or a subclass; any other view under this id
    // makes the lookup throw IllegalStateException.
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the fields stay reachable; a second
    // call fails with IllegalStateException.
    YhcConstructionBiddingEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 17 fields the constructor set, so the fragment holds no views afterwards.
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
