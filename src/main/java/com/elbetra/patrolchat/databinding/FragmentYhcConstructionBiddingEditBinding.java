/*
 * Binds the fragment_yhc_construction_bidding_edit layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up seventeen required child
 * ids and passes the root and every found view to the private constructor, which stores them in
 * final fields. Callers use inflate, or bind when they already hold an inflated tree. The root
 * must be a FitSystemWindowsLinearLayout because bind casts it, and a missing child aborts with a
 * NullPointerException that names the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcConstructionBiddingEditBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final TextView yhcBiddingStartTimeLabelTxt;

  @NonNull
  public final TextView yhcBiddingStartTimeTxt;

  @NonNull
  public final TextView yhcBiddingTimeLabelTxt;

  @NonNull
  public final TextView yhcBiddingTimeTxt;

  /**
   * Typed as EditText, so callers get its EditText members without a cast; a view of another type
   * under this id would fail the implicit cast inside bind.
   */
  @NonNull
  public final EditText yhcBiddingWinnerOrgEdit;

  @NonNull
  public final TextView yhcBiddingWinnerOrgLabelTxt;

  @NonNull
  public final FloatingActionButton yhcConstructionBiddingAttachAdd;

  @NonNull
  public final TextView yhcConstructionBiddingAttachLabelTxt;

  @NonNull
  public final TextView yhcConstructionBiddingAttachNoDataTxt;

  @NonNull
  public final RecyclerView yhcConstructionBiddingAttachRvList;

  @NonNull
  public final TextView yhcConstructionBiddingThyhTxt;

  @NonNull
  public final EditText yhcContractMoneyEdit;

  @NonNull
  public final TextView yhcContractMoneyLabelTxt;

  @NonNull
  public final TextView yhcContractSignTimeLabelTxt;

  @NonNull
  public final TextView yhcContractSignTimeTxt;

  /**
   * Here the refresh layout is a child found by id inside the root, unlike
   * FragmentYhcConstructionBiddingNewBinding, whose refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout yhcSupervisionEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcSupervisionEditTitleBar;

  private FragmentYhcConstructionBiddingEditBinding(
      @NonNull FitSystemWindowsLinearLayout rootView, @NonNull TextView yhcBiddingStartTimeLabelTxt,
      @NonNull TextView yhcBiddingStartTimeTxt, @NonNull TextView yhcBiddingTimeLabelTxt,
      @NonNull TextView yhcBiddingTimeTxt, @NonNull EditText yhcBiddingWinnerOrgEdit,
      @NonNull TextView yhcBiddingWinnerOrgLabelTxt,
      @NonNull FloatingActionButton yhcConstructionBiddingAttachAdd,
      @NonNull TextView yhcConstructionBiddingAttachLabelTxt,
      @NonNull TextView yhcConstructionBiddingAttachNoDataTxt,
      @NonNull RecyclerView yhcConstructionBiddingAttachRvList,
      @NonNull TextView yhcConstructionBiddingThyhTxt, @NonNull EditText yhcContractMoneyEdit,
      @NonNull TextView yhcContractMoneyLabelTxt, @NonNull TextView yhcContractSignTimeLabelTxt,
      @NonNull TextView yhcContractSignTimeTxt,
      @NonNull SmartRefreshLayout yhcSupervisionEditRefreshLayout,
      @NonNull CommonTitleBarView yhcSupervisionEditTitleBar) {
    // Plain assignment with no checks of its own; all validation happens in bind, its only caller.
    this.rootView = rootView;
    this.yhcBiddingStartTimeLabelTxt = yhcBiddingStartTimeLabelTxt;
    this.yhcBiddingStartTimeTxt = yhcBiddingStartTimeTxt;
    this.yhcBiddingTimeLabelTxt = yhcBiddingTimeLabelTxt;
    this.yhcBiddingTimeTxt = yhcBiddingTimeTxt;
    this.yhcBiddingWinnerOrgEdit = yhcBiddingWinnerOrgEdit;
    this.yhcBiddingWinnerOrgLabelTxt = yhcBiddingWinnerOrgLabelTxt;
    this.yhcConstructionBiddingAttachAdd = yhcConstructionBiddingAttachAdd;
    this.yhcConstructionBiddingAttachLabelTxt = yhcConstructionBiddingAttachLabelTxt;
    this.yhcConstructionBiddingAttachNoDataTxt = yhcConstructionBiddingAttachNoDataTxt;
    this.yhcConstructionBiddingAttachRvList = yhcConstructionBiddingAttachRvList;
    this.yhcConstructionBiddingThyhTxt = yhcConstructionBiddingThyhTxt;
    this.yhcContractMoneyEdit = yhcContractMoneyEdit;
    this.yhcContractMoneyLabelTxt = yhcContractMoneyLabelTxt;
    this.yhcContractSignTimeLabelTxt = yhcContractSignTimeLabelTxt;
    this.yhcContractSignTimeTxt = yhcContractSignTimeTxt;
    this.yhcSupervisionEditRefreshLayout = yhcSupervisionEditRefreshLayout;
    this.yhcSupervisionEditTitleBar = yhcSupervisionEditTitleBar;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    // Satisfies ViewBinding while returning the narrower FitSystemWindowsLinearLayout type, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentYhcConstructionBiddingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes yield no LayoutParams; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcConstructionBiddingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind must receive; parent is still passed so LayoutInflater can build
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_yhc_construction_bidding_edit, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcConstructionBiddingEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw, with id still holding the missing view's id. Lookups run in a fixed order and stop at
    // the first failure. For example, if both yhc_bidding_start_time_txt and
    // yhc_contract_money_edit were absent, only the first would be reported.
    missingId: {
      id = R.id.yhc_bidding_start_time_label_txt;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // its generic result is assigned to TextView without an explicit cast.
      TextView yhcBiddingStartTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingStartTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_start_time_txt;
      TextView yhcBiddingStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_time_label_txt;
      TextView yhcBiddingTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_time_txt;
      TextView yhcBiddingTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_winner_org_edit;
      EditText yhcBiddingWinnerOrgEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingWinnerOrgEdit == null) {
        break missingId;
      }

      id = R.id.yhc_bidding_winner_org_label_txt;
      TextView yhcBiddingWinnerOrgLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBiddingWinnerOrgLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construction_bidding_attach_add;
      FloatingActionButton yhcConstructionBiddingAttachAdd = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionBiddingAttachAdd == null) {
        break missingId;
      }

      id = R.id.yhc_construction_bidding_attach_label_txt;
      TextView yhcConstructionBiddingAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionBiddingAttachLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construction_bidding_attach_no_data_txt;
      TextView yhcConstructionBiddingAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionBiddingAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construction_bidding_attach_rv_list;
      RecyclerView yhcConstructionBiddingAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionBiddingAttachRvList == null) {
        break missingId;
      }

      id = R.id.yhc_construction_bidding_thyh_txt;
      TextView yhcConstructionBiddingThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionBiddingThyhTxt == null) {
        break missingId;
      }

      id = R.id.yhc_contract_money_edit;
      EditText yhcContractMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcContractMoneyEdit == null) {
        break missingId;
      }

      id = R.id.yhc_contract_money_label_txt;
      TextView yhcContractMoneyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcContractMoneyLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_contract_sign_time_label_txt;
      TextView yhcContractSignTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcContractSignTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_contract_sign_time_txt;
      TextView yhcContractSignTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcContractSignTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_edit_refreshLayout;
      SmartRefreshLayout yhcSupervisionEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_edit_title_bar;
      CommonTitleBarView yhcSupervisionEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionEditTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FitSystemWindowsLinearLayout, for
      // instance when bind is handed a view inflated from another layout.
      return new FragmentYhcConstructionBiddingEditBinding((FitSystemWindowsLinearLayout) rootView,
          yhcBiddingStartTimeLabelTxt, yhcBiddingStartTimeTxt, yhcBiddingTimeLabelTxt,
          yhcBiddingTimeTxt, yhcBiddingWinnerOrgEdit, yhcBiddingWinnerOrgLabelTxt,
          yhcConstructionBiddingAttachAdd, yhcConstructionBiddingAttachLabelTxt,
          yhcConstructionBiddingAttachNoDataTxt, yhcConstructionBiddingAttachRvList,
          yhcConstructionBiddingThyhTxt, yhcContractMoneyEdit, yhcContractMoneyLabelTxt,
          yhcContractSignTimeLabelTxt, yhcContractSignTimeTxt, yhcSupervisionEditRefreshLayout,
          yhcSupervisionEditTitleBar);
    }
    // Reached only through a break; getResourceName renders the numeric id in package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
