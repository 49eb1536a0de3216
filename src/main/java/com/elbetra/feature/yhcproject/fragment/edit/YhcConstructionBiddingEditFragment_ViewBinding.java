/*
 * Binds YhcConstructionBiddingEditFragment's views to its fields and releases them in unbind.
 * These views are date texts, winner and money edits, an attachment list with an empty text and an
 * add button, and their labels. Construct the binding after inflation and call unbind exactly
 * once.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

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

/**
 * Writes straight into the fragment's fields, so their declared types must accept the classes
 * named in each lookup, for example FloatingActionButton for mAddBtn.
 */
public class YhcConstructionBiddingEditFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what the guard in unbind checks.
   */
  private YhcConstructionBiddingEditFragment target;

  /**
   * Any id missing under source makes the ButterKnife lookup throw IllegalStateException, leaving
   * the later fields unset.
   */
  public YhcConstructionBiddingEditFragment_ViewBinding(YhcConstructionBiddingEditFragment target,
      View source) {
    this.target = target;

    // The title bar and refresh layout are found by ids with the yhc_supervision_edit prefix, so
    // the layout inflated for this fragment must contain those ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The three time fields are TextViews rather than EditTexts, while winner organization and
    // contract money are EditTexts, and each of the five has a matching label TextView bound
    // further down.
    target.tvBiddingTime = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_time_txt, "field 'tvBiddingTime'", TextView.class);
    target.tvBiddingStartTime = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_start_time_txt, "field 'tvBiddingStartTime'", TextView.class);
    target.tvContractSignTime = Utils.findRequiredViewAsType(source, R.id.yhc_contract_sign_time_txt, "field 'tvContractSignTime'", TextView.class);
    target.editBiddingWinnerOrg = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_winner_org_edit, "field 'editBiddingWinnerOrg'", EditText.class);
    target.editContractMoney = Utils.findRequiredViewAsType(source, R.id.yhc_contract_money_edit, "field 'editContractMoney'", EditText.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_label_txt, "field 'mLableAttach'", TextView.class);
    // The attachment RecyclerView, its no-data text and its label are bound around here, while its
    // add button comes last as a FloatingActionButton.
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    target.tvConstructionThyy = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_thyh_txt, "field 'tvConstructionThyy'", TextView.class);
    target.tvBiddingTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_time_label_txt, "field 'tvBiddingTimeLabel'", TextView.class);
    target.tvBiddingStartTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_start_time_label_txt, "field 'tvBiddingStartTimeLabel'", TextView.class);
    target.tvContractSignTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_contract_sign_time_label_txt, "field 'tvContractSignTimeLabel'", TextView.class);
    target.tvBiddingWinnerOrgLabel = Utils.findRequiredViewAsType(source, R.id.yhc_bidding_winner_org_label_txt, "field 'tvBiddingWinnerOrgLabel'", TextView.class);
    target.tvContractMoneyLabel = Utils.findRequiredViewAsType(source, R.id.yhc_contract_money_label_txt, "field 'tvContractMoneyLabel'", TextView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_construction_bidding_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  /**
   * Clears this.target and then each of the seventeen view fields, in the same order as the
   * constructor.
   */
  @Override
  public void unbind() {
    YhcConstructionBiddingEditFragment target = this.target;
    // Thrown when unbind is called twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
