/*
 * Binds the views of the fragment_yhc_bidding_info layout, whose root is a SmartRefreshLayout,
 * into typed fields. inflate builds the tree and hands it to bind, which looks up each required
 * child by id in a fixed sequence. bind constructs the binding only after every lookup succeeds,
 * and the first absent id ends binding with a NullPointerException that names it. The root also
 * serves as the yhcBiddingInfoRefresh field, so getRoot and that field return the same view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

/**
 * Every public field is non-null in a returned binding, because bind constructs one only after
 * each lookup has found its view.
 */
public final class FragmentYhcBiddingInfoBinding implements ViewBinding {
  /**
   * The layout root, also exposed as yhcBiddingInfoRefresh; a root of any other class fails the
   * cast in bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView constructionBiddingStartTimeTv;

  @NonNull
  public final TextView constructionBiddingTimeTv;

  @NonNull
  public final TextView constructionBiddingWinnerOrgTv;

  @NonNull
  public final TextView constructionContractMoneyTv;

  @NonNull
  public final TextView constructionContractSignTimeTv;

  @NonNull
  public final QMUILinearLayout constructionFileNumLl;

  @NonNull
  public final TextView constructionFileNumTv;

  @NonNull
  public final TextView procurementTimeTv;

  @NonNull
  public final QMUILinearLayout supervisionFileNumLl;

  @NonNull
  public final TextView supervisionFileNumTv;

  @NonNull
  public final TextView supervisorOrgTv;

  /**
   * Not found by a child lookup: bind assigns it by casting rootView, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout yhcBiddingInfoRefresh;

  @NonNull
  public final MarqueeTextView yhcConstructionBiddingMarqueeView;

  @NonNull
  public final TextView yhcConstructionBiddingTitleTxt;

  @NonNull
  public final ImageView yhcConstructionEditImg;

  @NonNull
  public final MarqueeTextView yhcSupervisionBiddingMarqueeView;

  @NonNull
  public final TextView yhcSupervisionBiddingTitleTxt;

  @NonNull
  public final ImageView yhcSupervisionEditImg;

  /**
   * Private, so instances come only through bind. The parameters follow bind's sequence, with the
   * root cast placed between the lookups.
   */
  private FragmentYhcBiddingInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView constructionBiddingStartTimeTv,
      @NonNull TextView constructionBiddingTimeTv,
      @NonNull TextView constructionBiddingWinnerOrgTv,
      @NonNull TextView constructionContractMoneyTv,
      @NonNull TextView constructionContractSignTimeTv,
      @NonNull QMUILinearLayout constructionFileNumLl,
      @NonNull TextView constructionFileNumTv, @NonNull TextView procurementTimeTv,
      @NonNull QMUILinearLayout supervisionFileNumLl, @NonNull TextView supervisionFileNumTv,
      @NonNull TextView supervisorOrgTv, @NonNull SmartRefreshLayout yhcBiddingInfoRefresh,
      @NonNull MarqueeTextView yhcConstructionBiddingMarqueeView,
      @NonNull TextView yhcConstructionBiddingTitleTxt, @NonNull ImageView yhcConstructionEditImg,
      @NonNull MarqueeTextView yhcSupervisionBiddingMarqueeView,
      @NonNull TextView yhcSupervisionBiddingTitleTxt, @NonNull ImageView yhcSupervisionEditImg) {
    this.rootView = rootView;
    this.constructionBiddingStartTimeTv = constructionBiddingStartTimeTv;
    this.constructionBiddingTimeTv = constructionBiddingTimeTv;
    this.constructionBiddingWinnerOrgTv = constructionBiddingWinnerOrgTv;
    this.constructionContractMoneyTv = constructionContractMoneyTv;
    this.constructionContractSignTimeTv = constructionContractSignTimeTv;
    this.constructionFileNumLl = constructionFileNumLl;
    this.constructionFileNumTv = constructionFileNumTv;
    this.procurementTimeTv = procurementTimeTv;
    this.supervisionFileNumLl = supervisionFileNumLl;
    this.supervisionFileNumTv = supervisionFileNumTv;
    this.supervisorOrgTv = supervisorOrgTv;
    this.yhcBiddingInfoRefresh = yhcBiddingInfoRefresh;
    this.yhcConstructionBiddingMarqueeView = yhcConstructionBiddingMarqueeView;
    this.yhcConstructionBiddingTitleTxt = yhcConstructionBiddingTitleTxt;
    this.yhcConstructionEditImg = yhcConstructionEditImg;
    this.yhcSupervisionBiddingMarqueeView = yhcSupervisionBiddingMarqueeView;
    this.yhcSupervisionBiddingTitleTxt = yhcSupervisionBiddingTitleTxt;
    this.yhcSupervisionEditImg = yhcSupervisionEditImg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching; the caller must place getRoot
   * into a view hierarchy.
   */
  @NonNull
  public static FragmentYhcBiddingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcBiddingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout root
    // that bind expects rather than the parent. A non-null parent still supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_yhc_bidding_info, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's own root: the children are searched below it, and it is cast to
   * SmartRefreshLayout partway through the sequence.
   */
  @NonNull
  public static FragmentYhcBiddingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each search, so after a break it identifies the failed view.
      // Assigning the generic result to the declared type throws ClassCastException if the view
      // under this id has another class.
      id = R.id.construction_bidding_start_time_tv;
      TextView constructionBiddingStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionBiddingStartTimeTv == null) {
        break missingId;
      }

      id = R.id.construction_bidding_time_tv;
      TextView constructionBiddingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionBiddingTimeTv == null) {
        break missingId;
      }

      id = R.id.construction_bidding_winner_org_tv;
      TextView constructionBiddingWinnerOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionBiddingWinnerOrgTv == null) {
        break missingId;
      }

      id = R.id.construction_contract_money_tv;
      TextView constructionContractMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionContractMoneyTv == null) {
        break missingId;
      }

      id = R.id.construction_contract_sign_time_tv;
      TextView constructionContractSignTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionContractSignTimeTv == null) {
        break missingId;
      }

      id = R.id.construction_file_num_ll;
      // The view under this id must be a QMUILinearLayout; a plain LinearLayout there would fail
      // the assignment with ClassCastException.
      QMUILinearLayout constructionFileNumLl = ViewBindings.findChildViewById(rootView, id);
      if (constructionFileNumLl == null) {
        break missingId;
      }

      id = R.id.construction_file_num_tv;
      TextView constructionFileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionFileNumTv == null) {
        break missingId;
      }

      id = R.id.procurement_time_tv;
      TextView procurementTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (procurementTimeTv == null) {
        break missingId;
      }

      id = R.id.supervision_file_num_ll;
      QMUILinearLayout supervisionFileNumLl = ViewBindings.findChildViewById(rootView, id);
      if (supervisionFileNumLl == null) {
        break missingId;
      }

      id = R.id.supervision_file_num_tv;
      TextView supervisionFileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (supervisionFileNumTv == null) {
        break missingId;
      }

      id = R.id.supervisor_org_tv;
      TextView supervisorOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (supervisorOrgTv == null) {
        break missingId;
      }

      // This cast comes after the first eleven lookups. If one of those children is missing, its
      // NullPointerException surfaces, even when the root also has the wrong class. If they are
      // all present, a wrong root class throws ClassCastException here.
      SmartRefreshLayout yhcBiddingInfoRefresh = (SmartRefreshLayout) rootView;

      id = R.id.yhc_construction_bidding_marquee_view;
      // The view under this id must be a MarqueeTextView; a plain TextView with the same id would
      // fail the assignment.
      MarqueeTextView yhcConstructionBiddingMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionBiddingMarqueeView == null) {
        break missingId;
      }

      id = R.id.yhc_construction_bidding_title_txt;
      TextView yhcConstructionBiddingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionBiddingTitleTxt == null) {
        break missingId;
      }

      id = R.id.yhc_construction_edit_img;
      ImageView yhcConstructionEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcConstructionEditImg == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_bidding_marquee_view;
      MarqueeTextView yhcSupervisionBiddingMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionBiddingMarqueeView == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_bidding_title_txt;
      TextView yhcSupervisionBiddingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionBiddingTitleTxt == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_edit_img;
      ImageView yhcSupervisionEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionEditImg == null) {
        break missingId;
      }

      // Reached only when all lookups passed. The root is cast again and also passed as
      // yhcBiddingInfoRefresh, so both fields refer to the same view.
      return new FragmentYhcBiddingInfoBinding((SmartRefreshLayout) rootView,
          constructionBiddingStartTimeTv, constructionBiddingTimeTv,
          constructionBiddingWinnerOrgTv, constructionContractMoneyTv,
          constructionContractSignTimeTv, constructionFileNumLl, constructionFileNumTv,
          procurementTimeTv, supervisionFileNumLl, supervisionFileNumTv, supervisorOrgTv,
          yhcBiddingInfoRefresh, yhcConstructionBiddingMarqueeView,
          yhcConstructionBiddingTitleTxt, yhcConstructionEditImg, yhcSupervisionBiddingMarqueeView,
          yhcSupervisionBiddingTitleTxt, yhcSupervisionEditImg);
    }
    // Example: if every view before yhc_construction_edit_img is found and that one is absent, id
    // holds its value here. The message then ends with a name of the form
    // package:id/yhc_construction_edit_img, and the yhc_supervision lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
