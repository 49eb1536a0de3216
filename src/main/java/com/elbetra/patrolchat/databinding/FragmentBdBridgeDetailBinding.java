/*
 * Looks up the required children of an inflated fragment_bd_bridge_detail layout once and keeps
 * typed references to them, so callers reach views through fields instead of repeated id searches.
 * Control runs from inflate to bind to the private constructor. inflate builds the view tree, bind
 * finds each of 46 children by id in a fixed order and stops at the first absent one, and the
 * constructor only stores what bind found. Every field is final and was checked non-null before
 * construction, so an instance never changes and never holds a null view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.BannerLayoutPlus;
import com.elbetra.patrolchat.R;

/**
 * Implementing ViewBinding lets generic code take any binding and call getRoot. Instances come
 * only from the static inflate and bind methods, because the constructor is private.
 */
public final class FragmentBdBridgeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind obtains it by casting the view it was
   * given, so the layout must start with a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the id spelled like the field name in
   * snake case, for example bd_bridge_detail_cd_txt for this one. No field is reassigned after
   * construction.
   */
  @NonNull
  public final TextView bdBridgeDetailCdTxt;

  /**
   * Six groups share one shape: a LinearLayout, a NoDataTxt TextView and a RecyclerView with a
   * common stem. The stems are Dqjc here, then Jcjc2021, Jcjc, Rcjc, Tsjc and Wxjl. This class
   * only holds them and sets no visibility, adapter or layout manager.
   */
  @NonNull
  public final LinearLayout bdBridgeDetailDqjcLin;

  @NonNull
  public final TextView bdBridgeDetailDqjcNoDataTxt;

  @NonNull
  public final RecyclerView bdBridgeDetailDqjcRvList;

  @NonNull
  public final TextView bdBridgeDetailGydwTxt;

  /**
   * One of four ImageView fields, each named like a TextView field plus dh, as with
   * bdBridgeDetailGydwTxt just above. Nothing in this class links the two.
   */
  @NonNull
  public final ImageView bdBridgeDetailGydwdhImg;

  @NonNull
  public final LinearLayout bdBridgeDetailJcjc2021Lin;

  @NonNull
  public final TextView bdBridgeDetailJcjc2021NoDataTxt;

  @NonNull
  public final RecyclerView bdBridgeDetailJcjc2021RvList;

  @NonNull
  public final LinearLayout bdBridgeDetailJcjcLin;

  @NonNull
  public final TextView bdBridgeDetailJcjcNoDataTxt;

  @NonNull
  public final RecyclerView bdBridgeDetailJcjcRvList;

  @NonNull
  public final TextView bdBridgeDetailJgdwTxt;

  @NonNull
  public final ImageView bdBridgeDetailJgdwdhImg;

  @NonNull
  public final TextView bdBridgeDetailJgxsTxt;

  @NonNull
  public final TextView bdBridgeDetailJtyszhxzzfdwTxt;

  @NonNull
  public final ImageView bdBridgeDetailJtyszhxzzfdwdhImg;

  @NonNull
  public final TextView bdBridgeDetailKjTxt;

  @NonNull
  public final TextView bdBridgeDetailKydwTxt;

  @NonNull
  public final TextView bdBridgeDetailLxbhTxt;

  @NonNull
  public final TextView bdBridgeDetailLxmcTxt;

  @NonNull
  public final TextView bdBridgeDetailPddjTxt;

  /**
   * Typed as the project's BannerLayoutPlus rather than a platform view, so the layout entry with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final BannerLayoutPlus bdBridgeDetailQlzpBannerLayout;

  @NonNull
  public final TextView bdBridgeDetailQxTxt;

  @NonNull
  public final LinearLayout bdBridgeDetailRcjcLin;

  @NonNull
  public final TextView bdBridgeDetailRcjcNoDataTxt;

  @NonNull
  public final RecyclerView bdBridgeDetailRcjcRvList;

  /**
   * Found by id under the root like every other field, so it is a descendant of the root
   * LinearLayout, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout bdBridgeDetailRefreshLayout;

  @NonNull
  public final TextView bdBridgeDetailSjzhTxt;

  @NonNull
  public final TextView bdBridgeDetailTcsjTxt;

  /**
   * CommonTitleBarView comes from a separate base package. At runtime the view with this id has to
   * be that class or a subclass, since the lookup result is assigned straight to this type.
   */
  @NonNull
  public final CommonTitleBarView bdBridgeDetailTitleBar;

  @NonNull
  public final LinearLayout bdBridgeDetailTsjcLin;

  @NonNull
  public final TextView bdBridgeDetailTsjcNoDataTxt;

  @NonNull
  public final RecyclerView bdBridgeDetailTsjcRvList;

  @NonNull
  public final LinearLayout bdBridgeDetailWxjlLin;

  @NonNull
  public final TextView bdBridgeDetailWxjlNoDataTxt;

  @NonNull
  public final RecyclerView bdBridgeDetailWxjlRvList;

  @NonNull
  public final TextView bdBridgeDetailYhdwTxt;

  @NonNull
  public final ImageView bdBridgeDetailYhdwdhImg;

  @NonNull
  public final TextView bdBridgeDetailZwqltpTxt;

  @NonNull
  public final TextView bdBridgeDetailZxzhTxt;

  /**
   * The last five fields break the bd_bridge_detail naming stem. bind looks them up by the ids
   * bridge_jcjc_btn, bridge_rcjc_btn, btn_xiangqing_plus, often_check_info_tv and
   * regular_check_info_tv exactly as written.
   */
  @NonNull
  public final TextView bridgeJcjcBtn;

  @NonNull
  public final TextView bridgeRcjcBtn;

  @NonNull
  public final TextView btnXiangqingPlus;

  @NonNull
  public final TextView oftenCheckInfoTv;

  @NonNull
  public final TextView regularCheckInfoTv;

  private FragmentBdBridgeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdBridgeDetailCdTxt, @NonNull LinearLayout bdBridgeDetailDqjcLin,
      @NonNull TextView bdBridgeDetailDqjcNoDataTxt, @NonNull RecyclerView bdBridgeDetailDqjcRvList,
      @NonNull TextView bdBridgeDetailGydwTxt, @NonNull ImageView bdBridgeDetailGydwdhImg,
      @NonNull LinearLayout bdBridgeDetailJcjc2021Lin,
      @NonNull TextView bdBridgeDetailJcjc2021NoDataTxt,
      @NonNull RecyclerView bdBridgeDetailJcjc2021RvList, @NonNull LinearLayout bdBridgeDetailJcjcLin,
      @NonNull TextView bdBridgeDetailJcjcNoDataTxt,
      @NonNull RecyclerView bdBridgeDetailJcjcRvList, @NonNull TextView bdBridgeDetailJgdwTxt,
      @NonNull ImageView bdBridgeDetailJgdwdhImg, @NonNull TextView bdBridgeDetailJgxsTxt,
      @NonNull TextView bdBridgeDetailJtyszhxzzfdwTxt,
      @NonNull ImageView bdBridgeDetailJtyszhxzzfdwdhImg, @NonNull TextView bdBridgeDetailKjTxt,
      @NonNull TextView bdBridgeDetailKydwTxt, @NonNull TextView bdBridgeDetailLxbhTxt,
      @NonNull TextView bdBridgeDetailLxmcTxt, @NonNull TextView bdBridgeDetailPddjTxt,
      @NonNull BannerLayoutPlus bdBridgeDetailQlzpBannerLayout, @NonNull TextView bdBridgeDetailQxTxt,
      @NonNull LinearLayout bdBridgeDetailRcjcLin, @NonNull TextView bdBridgeDetailRcjcNoDataTxt,
      @NonNull RecyclerView bdBridgeDetailRcjcRvList,
      @NonNull SmartRefreshLayout bdBridgeDetailRefreshLayout, @NonNull TextView bdBridgeDetailSjzhTxt,
      @NonNull TextView bdBridgeDetailTcsjTxt, @NonNull CommonTitleBarView bdBridgeDetailTitleBar,
      @NonNull LinearLayout bdBridgeDetailTsjcLin, @NonNull TextView bdBridgeDetailTsjcNoDataTxt,
      @NonNull RecyclerView bdBridgeDetailTsjcRvList, @NonNull LinearLayout bdBridgeDetailWxjlLin,
      @NonNull TextView bdBridgeDetailWxjlNoDataTxt,
      @NonNull RecyclerView bdBridgeDetailWxjlRvList, @NonNull TextView bdBridgeDetailYhdwTxt,
      @NonNull ImageView bdBridgeDetailYhdwdhImg, @NonNull TextView bdBridgeDetailZwqltpTxt,
      @NonNull TextView bdBridgeDetailZxzhTxt, @NonNull TextView bridgeJcjcBtn,
      @NonNull TextView bridgeRcjcBtn, @NonNull TextView btnXiangqingPlus,
      @NonNull TextView oftenCheckInfoTv, @NonNull TextView regularCheckInfoTv) {
    // Plain assignments with no checks or copies. Each field refers to the same view object that
    // bind found in the tree.
    this.rootView = rootView;
    this.bdBridgeDetailCdTxt = bdBridgeDetailCdTxt;
    this.bdBridgeDetailDqjcLin = bdBridgeDetailDqjcLin;
    this.bdBridgeDetailDqjcNoDataTxt = bdBridgeDetailDqjcNoDataTxt;
    this.bdBridgeDetailDqjcRvList = bdBridgeDetailDqjcRvList;
    this.bdBridgeDetailGydwTxt = bdBridgeDetailGydwTxt;
    this.bdBridgeDetailGydwdhImg = bdBridgeDetailGydwdhImg;
    this.bdBridgeDetailJcjc2021Lin = bdBridgeDetailJcjc2021Lin;
    this.bdBridgeDetailJcjc2021NoDataTxt = bdBridgeDetailJcjc2021NoDataTxt;
    this.bdBridgeDetailJcjc2021RvList = bdBridgeDetailJcjc2021RvList;
    this.bdBridgeDetailJcjcLin = bdBridgeDetailJcjcLin;
    this.bdBridgeDetailJcjcNoDataTxt = bdBridgeDetailJcjcNoDataTxt;
    this.bdBridgeDetailJcjcRvList = bdBridgeDetailJcjcRvList;
    this.bdBridgeDetailJgdwTxt = bdBridgeDetailJgdwTxt;
    this.bdBridgeDetailJgdwdhImg = bdBridgeDetailJgdwdhImg;
    this.bdBridgeDetailJgxsTxt = bdBridgeDetailJgxsTxt;
    this.bdBridgeDetailJtyszhxzzfdwTxt = bdBridgeDetailJtyszhxzzfdwTxt;
    this.bdBridgeDetailJtyszhxzzfdwdhImg = bdBridgeDetailJtyszhxzzfdwdhImg;
    this.bdBridgeDetailKjTxt = bdBridgeDetailKjTxt;
    this.bdBridgeDetailKydwTxt = bdBridgeDetailKydwTxt;
    this.bdBridgeDetailLxbhTxt = bdBridgeDetailLxbhTxt;
    this.bdBridgeDetailLxmcTxt = bdBridgeDetailLxmcTxt;
    this.bdBridgeDetailPddjTxt = bdBridgeDetailPddjTxt;
    this.bdBridgeDetailQlzpBannerLayout = bdBridgeDetailQlzpBannerLayout;
    this.bdBridgeDetailQxTxt = bdBridgeDetailQxTxt;
    this.bdBridgeDetailRcjcLin = bdBridgeDetailRcjcLin;
    this.bdBridgeDetailRcjcNoDataTxt = bdBridgeDetailRcjcNoDataTxt;
    this.bdBridgeDetailRcjcRvList = bdBridgeDetailRcjcRvList;
    this.bdBridgeDetailRefreshLayout = bdBridgeDetailRefreshLayout;
    this.bdBridgeDetailSjzhTxt = bdBridgeDetailSjzhTxt;
    this.bdBridgeDetailTcsjTxt = bdBridgeDetailTcsjTxt;
    this.bdBridgeDetailTitleBar = bdBridgeDetailTitleBar;
    this.bdBridgeDetailTsjcLin = bdBridgeDetailTsjcLin;
    this.bdBridgeDetailTsjcNoDataTxt = bdBridgeDetailTsjcNoDataTxt;
    this.bdBridgeDetailTsjcRvList = bdBridgeDetailTsjcRvList;
    this.bdBridgeDetailWxjlLin = bdBridgeDetailWxjlLin;
    this.bdBridgeDetailWxjlNoDataTxt = bdBridgeDetailWxjlNoDataTxt;
    this.bdBridgeDetailWxjlRvList = bdBridgeDetailWxjlRvList;
    this.bdBridgeDetailYhdwTxt = bdBridgeDetailYhdwTxt;
    this.bdBridgeDetailYhdwdhImg = bdBridgeDetailYhdwdhImg;
    this.bdBridgeDetailZwqltpTxt = bdBridgeDetailZwqltpTxt;
    this.bdBridgeDetailZxzhTxt = bdBridgeDetailZxzhTxt;
    this.bridgeJcjcBtn = bridgeJcjcBtn;
    this.bridgeRcjcBtn = bridgeRcjcBtn;
    this.btnXiangqingPlus = btnXiangqingPlus;
    this.oftenCheckInfoTv = oftenCheckInfoTv;
    this.regularCheckInfoTv = regularCheckInfoTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that was passed to bind, so for inflate it is the freshly inflated layout
    // root.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout attributes into layout
   * params, and nothing is attached. The caller must place getRoot into a container itself.
   */
  @NonNull
  public static FragmentBdBridgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and attachToParent false, which
    // never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then adds the root itself when asked. That way bind
   * receives the layout's own root rather than the parent, which LayoutInflater would return if it
   * had attached the view.
   */
  @NonNull
  public static FragmentBdBridgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets LayoutInflater build layout params for the root
    // that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_bd_bridge_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this call throws
    // NullPointerException after the layout has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so a layout lacking one of the required ids fails here at
    // inflation instead of later at first use of a field.
    return bind(root);
  }

  /**
   * Each lookup first stores its id in the shared local and then searches, so whichever lookup
   * fails leaves its own id behind for the error message. For example, if bd_bridge_detail_kj_txt
   * is absent, the 17 lookups before it succeed, id holds that value at the break, and the
   * exception names it.
   */
  @NonNull
  public static FragmentBdBridgeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every path through this block either breaks out or returns, so control reaches the code
    // after it only when some lookup gave null.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first one in
      // this order is reported, and fixing it may reveal the next.
      id = R.id.bd_bridge_detail_cd_txt;
      // ViewBindings.findChildViewById searches the tree under rootView and yields null when no
      // view has the id. The check below turns that null into an exit from the block.
      TextView bdBridgeDetailCdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailCdTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_dqjc_lin;
      LinearLayout bdBridgeDetailDqjcLin = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailDqjcLin == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_dqjc_no_data_txt;
      TextView bdBridgeDetailDqjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailDqjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_dqjc_rv_list;
      RecyclerView bdBridgeDetailDqjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailDqjcRvList == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_gydw_txt;
      TextView bdBridgeDetailGydwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailGydwTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_gydwdh_img;
      // The lookup is generic, so assigning its result to ImageView implies a cast. A view that
      // has this id but another class throws ClassCastException here rather than taking the
      // missing-id path.
      ImageView bdBridgeDetailGydwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailGydwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jcjc_2021_lin;
      LinearLayout bdBridgeDetailJcjc2021Lin = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJcjc2021Lin == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jcjc_2021_no_data_txt;
      TextView bdBridgeDetailJcjc2021NoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJcjc2021NoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jcjc_2021_rv_list;
      RecyclerView bdBridgeDetailJcjc2021RvList = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJcjc2021RvList == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jcjc_lin;
      LinearLayout bdBridgeDetailJcjcLin = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJcjcLin == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jcjc_no_data_txt;
      TextView bdBridgeDetailJcjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJcjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jcjc_rv_list;
      RecyclerView bdBridgeDetailJcjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJcjcRvList == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jgdw_txt;
      TextView bdBridgeDetailJgdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJgdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jgdwdh_img;
      ImageView bdBridgeDetailJgdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJgdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jgxs_txt;
      TextView bdBridgeDetailJgxsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJgxsTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jtyszhxzzfdw_txt;
      TextView bdBridgeDetailJtyszhxzzfdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJtyszhxzzfdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_jtyszhxzzfdwdh_img;
      ImageView bdBridgeDetailJtyszhxzzfdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailJtyszhxzzfdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_kj_txt;
      TextView bdBridgeDetailKjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailKjTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_kydw_txt;
      TextView bdBridgeDetailKydwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailKydwTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_lxbh_txt;
      TextView bdBridgeDetailLxbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailLxbhTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_lxmc_txt;
      TextView bdBridgeDetailLxmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailLxmcTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_pddj_txt;
      TextView bdBridgeDetailPddjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailPddjTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_qlzp_banner_layout;
      // The same cast rule applies to project types, so a plain view under this id would fail with
      // ClassCastException, not with the missing-view message.
      BannerLayoutPlus bdBridgeDetailQlzpBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailQlzpBannerLayout == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_qx_txt;
      TextView bdBridgeDetailQxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailQxTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_rcjc_lin;
      LinearLayout bdBridgeDetailRcjcLin = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailRcjcLin == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_rcjc_no_data_txt;
      TextView bdBridgeDetailRcjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailRcjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_rcjc_rv_list;
      RecyclerView bdBridgeDetailRcjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailRcjcRvList == null) {
        break missingId;
      }

      // This id alone is written in camel case, refreshLayout, yet it still feeds the
      // bdBridgeDetailRefreshLayout field. Lookups must use the id exactly as the layout declares
      // it.
      id = R.id.bd_bridge_detail_refreshLayout;
      SmartRefreshLayout bdBridgeDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_sjzh_txt;
      TextView bdBridgeDetailSjzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailSjzhTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_tcsj_txt;
      TextView bdBridgeDetailTcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailTcsjTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_title_bar;
      CommonTitleBarView bdBridgeDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_tsjc_lin;
      LinearLayout bdBridgeDetailTsjcLin = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailTsjcLin == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_tsjc_no_data_txt;
      TextView bdBridgeDetailTsjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailTsjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_tsjc_rv_list;
      RecyclerView bdBridgeDetailTsjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailTsjcRvList == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_wxjl_lin;
      LinearLayout bdBridgeDetailWxjlLin = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailWxjlLin == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_wxjl_no_data_txt;
      TextView bdBridgeDetailWxjlNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailWxjlNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_wxjl_rv_list;
      RecyclerView bdBridgeDetailWxjlRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailWxjlRvList == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_yhdw_txt;
      TextView bdBridgeDetailYhdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailYhdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_yhdwdh_img;
      ImageView bdBridgeDetailYhdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailYhdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_zwqltp_txt;
      TextView bdBridgeDetailZwqltpTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailZwqltpTxt == null) {
        break missingId;
      }

      id = R.id.bd_bridge_detail_zxzh_txt;
      TextView bdBridgeDetailZxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeDetailZxzhTxt == null) {
        break missingId;
      }

      // From here the ids drop the bd_bridge_detail prefix, matching the last five fields of the
      // class.
      id = R.id.bridge_jcjc_btn;
      TextView bridgeJcjcBtn = ViewBindings.findChildViewById(rootView, id);
      if (bridgeJcjcBtn == null) {
        break missingId;
      }

      id = R.id.bridge_rcjc_btn;
      TextView bridgeRcjcBtn = ViewBindings.findChildViewById(rootView, id);
      if (bridgeRcjcBtn == null) {
        break missingId;
      }

      id = R.id.btn_xiangqing_plus;
      TextView btnXiangqingPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangqingPlus == null) {
        break missingId;
      }

      id = R.id.often_check_info_tv;
      TextView oftenCheckInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenCheckInfoTv == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 46 references are known to be non-null and the
      // constructor can be called.
      id = R.id.regular_check_info_tv;
      TextView regularCheckInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (regularCheckInfoTv == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. A root of another type passes every lookup
      // and then fails here with ClassCastException. Arguments must follow the constructor's
      // parameter order position by position.
      return new FragmentBdBridgeDetailBinding((LinearLayout) rootView, bdBridgeDetailCdTxt,
          bdBridgeDetailDqjcLin, bdBridgeDetailDqjcNoDataTxt, bdBridgeDetailDqjcRvList,
          bdBridgeDetailGydwTxt, bdBridgeDetailGydwdhImg, bdBridgeDetailJcjc2021Lin,
          bdBridgeDetailJcjc2021NoDataTxt, bdBridgeDetailJcjc2021RvList, bdBridgeDetailJcjcLin,
          bdBridgeDetailJcjcNoDataTxt, bdBridgeDetailJcjcRvList, bdBridgeDetailJgdwTxt,
          bdBridgeDetailJgdwdhImg, bdBridgeDetailJgxsTxt, bdBridgeDetailJtyszhxzzfdwTxt,
          bdBridgeDetailJtyszhxzzfdwdhImg, bdBridgeDetailKjTxt, bdBridgeDetailKydwTxt,
          bdBridgeDetailLxbhTxt, bdBridgeDetailLxmcTxt, bdBridgeDetailPddjTxt,
          bdBridgeDetailQlzpBannerLayout, bdBridgeDetailQxTxt, bdBridgeDetailRcjcLin,
          bdBridgeDetailRcjcNoDataTxt, bdBridgeDetailRcjcRvList, bdBridgeDetailRefreshLayout,
          bdBridgeDetailSjzhTxt, bdBridgeDetailTcsjTxt, bdBridgeDetailTitleBar,
          bdBridgeDetailTsjcLin, bdBridgeDetailTsjcNoDataTxt, bdBridgeDetailTsjcRvList,
          bdBridgeDetailWxjlLin, bdBridgeDetailWxjlNoDataTxt, bdBridgeDetailWxjlRvList,
          bdBridgeDetailYhdwTxt, bdBridgeDetailYhdwdhImg, bdBridgeDetailZwqltpTxt,
          bdBridgeDetailZxzhTxt, bridgeJcjcBtn, bridgeRcjcBtn, btnXiangqingPlus, oftenCheckInfoTv,
          regularCheckInfoTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is not caught anywhere in this class, so callers of inflate or bind
    // receive it directly and get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
