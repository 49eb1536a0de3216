/*
 * Holds typed references to the views of the fragment_base_data_tunnel_detail layout, so a
 * fragment can reach each child through a field instead of repeated lookups. Control runs from the
 * one-argument inflate to the three-argument inflate, then to bind, which finds every child and
 * passes them to the private constructor; bind is the only place an instance is built. bind throws
 * if any listed child is missing, so an instance never holds a null field. Every field is final
 * and set once, and each one points at a view inside the hierarchy returned by getRoot.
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
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Immutable holder of the views found by bind; because it implements ViewBinding, code that only
 * knows the ViewBinding type can still get the root through getRoot.
 */
public final class FragmentBaseDataTunnelDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as LinearLayout because bind casts the
   * root to that class, so a layout whose top element is another view class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled only with a view that bind found, which is why all of them
   * can be marked NonNull; callers may read them without null checks.
   */
  @NonNull
  public final TextView bdTunnelDetailCdTxt;

  /**
   * Several sections come as a NoDataTxt TextView and an RvList RecyclerView sharing one name
   * stem; this class only stores both, and it sets no visibility, adapter or text on either.
   */
  @NonNull
  public final TextView bdTunnelDetailDqjcNoDataTxt;

  /**
   * Only the RecyclerView reference is stored; no layout manager or adapter is attached here, so
   * the code that uses it must set both before it shows rows.
   */
  @NonNull
  public final RecyclerView bdTunnelDetailDqjcRvList;

  /**
   * ImageView references such as this one are only stored; no image or click listener is set in
   * this class.
   */
  @NonNull
  public final ImageView bdTunnelDetailGldwdhImg;

  @NonNull
  public final TextView bdTunnelDetailGydwTxt;

  @NonNull
  public final TextView bdTunnelDetailJcjcNoDataTxt;

  @NonNull
  public final RecyclerView bdTunnelDetailJcjcRvList;

  @NonNull
  public final TextView bdTunnelDetailJdssdqjxNoDataTxt;

  @NonNull
  public final RecyclerView bdTunnelDetailJdssdqjxRvList;

  @NonNull
  public final TextView bdTunnelDetailJgdwTxt;

  @NonNull
  public final ImageView bdTunnelDetailJgdwdhImg;

  @NonNull
  public final TextView bdTunnelDetailJiansdwTxt;

  @NonNull
  public final ImageView bdTunnelDetailJsdwdhImg;

  @NonNull
  public final TextView bdTunnelDetailLxbhTxt;

  @NonNull
  public final TextView bdTunnelDetailLxmcTxt;

  /**
   * BannerLayout comes from the XUI widget library; bind finds it like any other child, so the
   * layout must declare that exact class or a subclass at this id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BannerLayout bdTunnelDetailQlzpBannerLayout;

  @NonNull
  public final TextView bdTunnelDetailRcxcAllNoDataTxt;

  @NonNull
  public final RecyclerView bdTunnelDetailRcxcAllRvList;

  @NonNull
  public final TextView bdTunnelDetailRcxcElecNoDataTxt;

  @NonNull
  public final RecyclerView bdTunnelDetailRcxcElecRvList;

  @NonNull
  public final TextView bdTunnelDetailRcxcNoDataTxt;

  @NonNull
  public final TextView bdTunnelDetailRcxcOtherProjNoDataTxt;

  @NonNull
  public final RecyclerView bdTunnelDetailRcxcOtherProjRvList;

  @NonNull
  public final RecyclerView bdTunnelDetailRcxcRvList;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library; refresh and load listeners are
   * not registered here, and refresh state is not changed here.
   */
  @NonNull
  public final SmartRefreshLayout bdTunnelDetailRefreshLayout;

  @NonNull
  public final TextView bdTunnelDetailSdjgTxt;

  @NonNull
  public final TextView bdTunnelDetailSdjkTxt;

  @NonNull
  public final TextView bdTunnelDetailSdpjTxt;

  @NonNull
  public final TextView bdTunnelDetailSgdwTxt;

  @NonNull
  public final TextView bdTunnelDetailSxTxt;

  @NonNull
  public final TextView bdTunnelDetailTcsjTxt;

  /**
   * Title bar view from the project's base view package; only its reference is kept.
   */
  @NonNull
  public final CommonTitleBarView bdTunnelDetailTitleBar;

  @NonNull
  public final TextView bdTunnelDetailTsjcNoDataTxt;

  @NonNull
  public final RecyclerView bdTunnelDetailTsjcRvList;

  @NonNull
  public final TextView bdTunnelDetailWxjlNoDataTxt;

  @NonNull
  public final RecyclerView bdTunnelDetailWxjlRvList;

  @NonNull
  public final TextView bdTunnelDetailYhdjTxt;

  @NonNull
  public final ImageView bdTunnelDetailYhdwdhImg;

  @NonNull
  public final TextView bdTunnelDetailZwqltpTxt;

  @NonNull
  public final TextView bdTunnelDetailZxzhTxt;

  /**
   * Typed as TextView even though the name begins with btn, so callers get the TextView API; any
   * click handling is attached outside this class.
   */
  @NonNull
  public final TextView btnRcjcPlus;

  @NonNull
  public final TextView btnXiangqingPlus;

  /**
   * The LinearLayout fields ending in Ll are containers found by id; if one of them encloses a
   * NoDataTxt and RvList pair, callers can hide the whole section through it, but this class
   * changes none of them.
   */
  @NonNull
  public final LinearLayout tunnelDetailDqjcLl;

  @NonNull
  public final LinearLayout tunnelDetailJcjcLl;

  @NonNull
  public final LinearLayout tunnelDetailJdssdqjxLl;

  @NonNull
  public final LinearLayout tunnelDetailRcxcAllLl;

  @NonNull
  public final LinearLayout tunnelDetailRcxcElecLl;

  @NonNull
  public final LinearLayout tunnelDetailRcxcLl;

  @NonNull
  public final LinearLayout tunnelDetailRcxcOtherProjLl;

  @NonNull
  public final LinearLayout tunnelDetailTsjcLl;

  @NonNull
  public final LinearLayout tunnelDetailWxjlLl;

  /**
   * Last field in the list; bind looks it up last, so it is reported as missing only when every
   * earlier id was found.
   */
  @NonNull
  public final TextView tunnelJcjcBtn;

  /**
   * Private so that bind, which has already checked every view for null, is the only caller. Many
   * parameters share a type, such as TextView, RecyclerView or LinearLayout, so swapping two
   * arguments of the same type at the call in bind would still compile and quietly wire the wrong
   * view to a field; the order here must match the order there exactly.
   */
  private FragmentBaseDataTunnelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdTunnelDetailCdTxt, @NonNull TextView bdTunnelDetailDqjcNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailDqjcRvList, @NonNull ImageView bdTunnelDetailGldwdhImg,
      @NonNull TextView bdTunnelDetailGydwTxt, @NonNull TextView bdTunnelDetailJcjcNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailJcjcRvList,
      @NonNull TextView bdTunnelDetailJdssdqjxNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailJdssdqjxRvList, @NonNull TextView bdTunnelDetailJgdwTxt,
      @NonNull ImageView bdTunnelDetailJgdwdhImg, @NonNull TextView bdTunnelDetailJiansdwTxt,
      @NonNull ImageView bdTunnelDetailJsdwdhImg, @NonNull TextView bdTunnelDetailLxbhTxt,
      @NonNull TextView bdTunnelDetailLxmcTxt, @NonNull BannerLayout bdTunnelDetailQlzpBannerLayout,
      @NonNull TextView bdTunnelDetailRcxcAllNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailRcxcAllRvList,
      @NonNull TextView bdTunnelDetailRcxcElecNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailRcxcElecRvList,
      @NonNull TextView bdTunnelDetailRcxcNoDataTxt,
      @NonNull TextView bdTunnelDetailRcxcOtherProjNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailRcxcOtherProjRvList,
      @NonNull RecyclerView bdTunnelDetailRcxcRvList,
      @NonNull SmartRefreshLayout bdTunnelDetailRefreshLayout, @NonNull TextView bdTunnelDetailSdjgTxt,
      @NonNull TextView bdTunnelDetailSdjkTxt, @NonNull TextView bdTunnelDetailSdpjTxt,
      @NonNull TextView bdTunnelDetailSgdwTxt, @NonNull TextView bdTunnelDetailSxTxt,
      @NonNull TextView bdTunnelDetailTcsjTxt, @NonNull CommonTitleBarView bdTunnelDetailTitleBar,
      @NonNull TextView bdTunnelDetailTsjcNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailTsjcRvList,
      @NonNull TextView bdTunnelDetailWxjlNoDataTxt,
      @NonNull RecyclerView bdTunnelDetailWxjlRvList, @NonNull TextView bdTunnelDetailYhdjTxt,
      @NonNull ImageView bdTunnelDetailYhdwdhImg, @NonNull TextView bdTunnelDetailZwqltpTxt,
      @NonNull TextView bdTunnelDetailZxzhTxt, @NonNull TextView btnRcjcPlus,
      @NonNull TextView btnXiangqingPlus, @NonNull LinearLayout tunnelDetailDqjcLl,
      @NonNull LinearLayout tunnelDetailJcjcLl, @NonNull LinearLayout tunnelDetailJdssdqjxLl,
      @NonNull LinearLayout tunnelDetailRcxcAllLl, @NonNull LinearLayout tunnelDetailRcxcElecLl,
      @NonNull LinearLayout tunnelDetailRcxcLl, @NonNull LinearLayout tunnelDetailRcxcOtherProjLl,
      @NonNull LinearLayout tunnelDetailTsjcLl, @NonNull LinearLayout tunnelDetailWxjlLl,
      @NonNull TextView tunnelJcjcBtn) {
    // Stores the same root object that bind received, so getRoot returns the view callers inflated
    // or passed in, not a copy.
    this.rootView = rootView;
    this.bdTunnelDetailCdTxt = bdTunnelDetailCdTxt;
    this.bdTunnelDetailDqjcNoDataTxt = bdTunnelDetailDqjcNoDataTxt;
    this.bdTunnelDetailDqjcRvList = bdTunnelDetailDqjcRvList;
    this.bdTunnelDetailGldwdhImg = bdTunnelDetailGldwdhImg;
    this.bdTunnelDetailGydwTxt = bdTunnelDetailGydwTxt;
    this.bdTunnelDetailJcjcNoDataTxt = bdTunnelDetailJcjcNoDataTxt;
    this.bdTunnelDetailJcjcRvList = bdTunnelDetailJcjcRvList;
    this.bdTunnelDetailJdssdqjxNoDataTxt = bdTunnelDetailJdssdqjxNoDataTxt;
    this.bdTunnelDetailJdssdqjxRvList = bdTunnelDetailJdssdqjxRvList;
    this.bdTunnelDetailJgdwTxt = bdTunnelDetailJgdwTxt;
    this.bdTunnelDetailJgdwdhImg = bdTunnelDetailJgdwdhImg;
    this.bdTunnelDetailJiansdwTxt = bdTunnelDetailJiansdwTxt;
    this.bdTunnelDetailJsdwdhImg = bdTunnelDetailJsdwdhImg;
    this.bdTunnelDetailLxbhTxt = bdTunnelDetailLxbhTxt;
    this.bdTunnelDetailLxmcTxt = bdTunnelDetailLxmcTxt;
    this.bdTunnelDetailQlzpBannerLayout = bdTunnelDetailQlzpBannerLayout;
    this.bdTunnelDetailRcxcAllNoDataTxt = bdTunnelDetailRcxcAllNoDataTxt;
    this.bdTunnelDetailRcxcAllRvList = bdTunnelDetailRcxcAllRvList;
    this.bdTunnelDetailRcxcElecNoDataTxt = bdTunnelDetailRcxcElecNoDataTxt;
    this.bdTunnelDetailRcxcElecRvList = bdTunnelDetailRcxcElecRvList;
    this.bdTunnelDetailRcxcNoDataTxt = bdTunnelDetailRcxcNoDataTxt;
    this.bdTunnelDetailRcxcOtherProjNoDataTxt = bdTunnelDetailRcxcOtherProjNoDataTxt;
    this.bdTunnelDetailRcxcOtherProjRvList = bdTunnelDetailRcxcOtherProjRvList;
    this.bdTunnelDetailRcxcRvList = bdTunnelDetailRcxcRvList;
    this.bdTunnelDetailRefreshLayout = bdTunnelDetailRefreshLayout;
    this.bdTunnelDetailSdjgTxt = bdTunnelDetailSdjgTxt;
    this.bdTunnelDetailSdjkTxt = bdTunnelDetailSdjkTxt;
    this.bdTunnelDetailSdpjTxt = bdTunnelDetailSdpjTxt;
    this.bdTunnelDetailSgdwTxt = bdTunnelDetailSgdwTxt;
    this.bdTunnelDetailSxTxt = bdTunnelDetailSxTxt;
    this.bdTunnelDetailTcsjTxt = bdTunnelDetailTcsjTxt;
    this.bdTunnelDetailTitleBar = bdTunnelDetailTitleBar;
    this.bdTunnelDetailTsjcNoDataTxt = bdTunnelDetailTsjcNoDataTxt;
    this.bdTunnelDetailTsjcRvList = bdTunnelDetailTsjcRvList;
    this.bdTunnelDetailWxjlNoDataTxt = bdTunnelDetailWxjlNoDataTxt;
    this.bdTunnelDetailWxjlRvList = bdTunnelDetailWxjlRvList;
    this.bdTunnelDetailYhdjTxt = bdTunnelDetailYhdjTxt;
    this.bdTunnelDetailYhdwdhImg = bdTunnelDetailYhdwdhImg;
    this.bdTunnelDetailZwqltpTxt = bdTunnelDetailZwqltpTxt;
    this.bdTunnelDetailZxzhTxt = bdTunnelDetailZxzhTxt;
    this.btnRcjcPlus = btnRcjcPlus;
    this.btnXiangqingPlus = btnXiangqingPlus;
    this.tunnelDetailDqjcLl = tunnelDetailDqjcLl;
    this.tunnelDetailJcjcLl = tunnelDetailJcjcLl;
    this.tunnelDetailJdssdqjxLl = tunnelDetailJdssdqjxLl;
    this.tunnelDetailRcxcAllLl = tunnelDetailRcxcAllLl;
    this.tunnelDetailRcxcElecLl = tunnelDetailRcxcElecLl;
    this.tunnelDetailRcxcLl = tunnelDetailRcxcLl;
    this.tunnelDetailRcxcOtherProjLl = tunnelDetailRcxcOtherProjLl;
    this.tunnelDetailTsjcLl = tunnelDetailTsjcLl;
    this.tunnelDetailWxjlLl = tunnelDetailWxjlLl;
    this.tunnelJcjcBtn = tunnelJcjcBtn;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to LinearLayout so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root; because every field is final, repeated calls give the same object
    // for the life of this binding.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent, for example when the result is passed to
   * setContentView or returned from onCreateView.
   */
  @NonNull
  public static FragmentBaseDataTunnelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no container to build LayoutParams from, so the
    // layout_ attributes on the root element of the XML are not applied to the root view.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * at the addView call; with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentBaseDataTunnelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach even when attachToParent is true. With parent non-null,
    // LayoutInflater still builds LayoutParams from that parent's type, and with false it returns
    // the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_base_data_tunnel_detail, parent, false);
    // Attaching here, after inflation, is what makes the attachToParent flag work; the root is
    // added at the end of parent's children with the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one returned by a fragment's
   * getView. Each call does a fresh set of lookups and returns a new binding; two calls on the
   * same root give two holders that point at the same views.
   */
  @NonNull
  public static FragmentBaseDataTunnelDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out to report its ID.
    int id;
    // The labeled block acts as a single exit for failure: any break skips the constructor call
    // and lands at the error code below, with id still holding the resource id that was just
    // searched.
    missingId: {
      // id is set before each lookup, not after, so on a break it names the view that was not
      // found. Example: if every id up to bd_tunnel_detail_gydw_txt is found but that one is not,
      // the break leaves id equal to R.id.bd_tunnel_detail_gydw_txt.
      id = R.id.bd_tunnel_detail_cd_txt;
      // findChildViewById searches the children of rootView rather than rootView itself, so the
      // root cannot satisfy a child id. The result type comes from the variable it is assigned to,
      // so a view of the wrong class at this id throws ClassCastException here rather than
      // reaching the null check.
      TextView bdTunnelDetailCdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailCdTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_dqjc_no_data_txt;
      TextView bdTunnelDetailDqjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailDqjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_dqjc_rv_list;
      RecyclerView bdTunnelDetailDqjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailDqjcRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_gldwdh_img;
      ImageView bdTunnelDetailGldwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailGldwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_gydw_txt;
      TextView bdTunnelDetailGydwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailGydwTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jcjc_no_data_txt;
      TextView bdTunnelDetailJcjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJcjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jcjc_rv_list;
      RecyclerView bdTunnelDetailJcjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJcjcRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jdssdqjx_no_data_txt;
      TextView bdTunnelDetailJdssdqjxNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJdssdqjxNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jdssdqjx_rv_list;
      RecyclerView bdTunnelDetailJdssdqjxRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJdssdqjxRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jgdw_txt;
      TextView bdTunnelDetailJgdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJgdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jgdwdh_img;
      ImageView bdTunnelDetailJgdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJgdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jiansdw_txt;
      TextView bdTunnelDetailJiansdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJiansdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_jsdwdh_img;
      ImageView bdTunnelDetailJsdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailJsdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_lxbh_txt;
      TextView bdTunnelDetailLxbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailLxbhTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_lxmc_txt;
      TextView bdTunnelDetailLxmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailLxmcTxt == null) {
        break missingId;
      }

      // A missing banner is handled the same way as a missing TextView; no child is optional in
      // this layout, so any absent id stops the binding.
      id = R.id.bd_tunnel_detail_qlzp_banner_layout;
      BannerLayout bdTunnelDetailQlzpBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailQlzpBannerLayout == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_all_no_data_txt;
      TextView bdTunnelDetailRcxcAllNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcAllNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_all_rv_list;
      RecyclerView bdTunnelDetailRcxcAllRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcAllRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_elec_no_data_txt;
      TextView bdTunnelDetailRcxcElecNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcElecNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_elec_rv_list;
      RecyclerView bdTunnelDetailRcxcElecRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcElecRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_no_data_txt;
      TextView bdTunnelDetailRcxcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_other_proj_no_data_txt;
      TextView bdTunnelDetailRcxcOtherProjNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcOtherProjNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_other_proj_rv_list;
      RecyclerView bdTunnelDetailRcxcOtherProjRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcOtherProjRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_rcxc_rv_list;
      RecyclerView bdTunnelDetailRcxcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRcxcRvList == null) {
        break missingId;
      }

      // This id is written in mixed case, bd_tunnel_detail_refreshLayout, unlike the others;
      // renaming it in the layout XML means changing this R.id reference to the exact new
      // spelling.
      id = R.id.bd_tunnel_detail_refreshLayout;
      SmartRefreshLayout bdTunnelDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_sdjg_txt;
      TextView bdTunnelDetailSdjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailSdjgTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_sdjk_txt;
      TextView bdTunnelDetailSdjkTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailSdjkTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_sdpj_txt;
      TextView bdTunnelDetailSdpjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailSdpjTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_sgdw_txt;
      TextView bdTunnelDetailSgdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailSgdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_sx_txt;
      TextView bdTunnelDetailSxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailSxTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_tcsj_txt;
      TextView bdTunnelDetailTcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailTcsjTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_title_bar;
      CommonTitleBarView bdTunnelDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_tsjc_no_data_txt;
      TextView bdTunnelDetailTsjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailTsjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_tsjc_rv_list;
      RecyclerView bdTunnelDetailTsjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailTsjcRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_wxjl_no_data_txt;
      TextView bdTunnelDetailWxjlNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailWxjlNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_wxjl_rv_list;
      RecyclerView bdTunnelDetailWxjlRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailWxjlRvList == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_yhdj_txt;
      TextView bdTunnelDetailYhdjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailYhdjTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_yhdwdh_img;
      ImageView bdTunnelDetailYhdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailYhdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_zwqltp_txt;
      TextView bdTunnelDetailZwqltpTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailZwqltpTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_zxzh_txt;
      TextView bdTunnelDetailZxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailZxzhTxt == null) {
        break missingId;
      }

      // From here on the ids do not share the bd_tunnel_detail_ prefix, but the lookups still
      // follow the alphabetical order of the field names, so a missing one is reported only after
      // all earlier ids were found.
      id = R.id.btn_rcjc_plus;
      TextView btnRcjcPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnRcjcPlus == null) {
        break missingId;
      }

      id = R.id.btn_xiangqing_plus;
      TextView btnXiangqingPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangqingPlus == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_dqjc_ll;
      LinearLayout tunnelDetailDqjcLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailDqjcLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_jcjc_ll;
      LinearLayout tunnelDetailJcjcLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailJcjcLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_jdssdqjx_ll;
      LinearLayout tunnelDetailJdssdqjxLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailJdssdqjxLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_rcxc_all_ll;
      LinearLayout tunnelDetailRcxcAllLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailRcxcAllLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_rcxc_elec_ll;
      LinearLayout tunnelDetailRcxcElecLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailRcxcElecLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_rcxc_ll;
      LinearLayout tunnelDetailRcxcLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailRcxcLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_rcxc_other_proj_ll;
      LinearLayout tunnelDetailRcxcOtherProjLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailRcxcOtherProjLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_tsjc_ll;
      LinearLayout tunnelDetailTsjcLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailTsjcLl == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_wxjl_ll;
      LinearLayout tunnelDetailWxjlLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailWxjlLl == null) {
        break missingId;
      }

      // Last check; when it passes, every local variable used in the constructor call below is
      // known to be non-null.
      id = R.id.tunnel_jcjc_btn;
      TextView tunnelJcjcBtn = ViewBindings.findChildViewById(rootView, id);
      if (tunnelJcjcBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a layout that lacks
      // a child fails with the missing-id message below before the root class is checked. The
      // argument order must track the constructor's parameter order item by item.
      return new FragmentBaseDataTunnelDetailBinding((LinearLayout) rootView, bdTunnelDetailCdTxt,
          bdTunnelDetailDqjcNoDataTxt, bdTunnelDetailDqjcRvList, bdTunnelDetailGldwdhImg,
          bdTunnelDetailGydwTxt, bdTunnelDetailJcjcNoDataTxt, bdTunnelDetailJcjcRvList,
          bdTunnelDetailJdssdqjxNoDataTxt, bdTunnelDetailJdssdqjxRvList, bdTunnelDetailJgdwTxt,
          bdTunnelDetailJgdwdhImg, bdTunnelDetailJiansdwTxt, bdTunnelDetailJsdwdhImg,
          bdTunnelDetailLxbhTxt, bdTunnelDetailLxmcTxt, bdTunnelDetailQlzpBannerLayout,
          bdTunnelDetailRcxcAllNoDataTxt, bdTunnelDetailRcxcAllRvList,
          bdTunnelDetailRcxcElecNoDataTxt, bdTunnelDetailRcxcElecRvList, bdTunnelDetailRcxcNoDataTxt,
          bdTunnelDetailRcxcOtherProjNoDataTxt, bdTunnelDetailRcxcOtherProjRvList,
          bdTunnelDetailRcxcRvList, bdTunnelDetailRefreshLayout, bdTunnelDetailSdjgTxt,
          bdTunnelDetailSdjkTxt, bdTunnelDetailSdpjTxt, bdTunnelDetailSgdwTxt, bdTunnelDetailSxTxt,
          bdTunnelDetailTcsjTxt, bdTunnelDetailTitleBar, bdTunnelDetailTsjcNoDataTxt,
          bdTunnelDetailTsjcRvList, bdTunnelDetailWxjlNoDataTxt, bdTunnelDetailWxjlRvList,
          bdTunnelDetailYhdjTxt, bdTunnelDetailYhdwdhImg, bdTunnelDetailZwqltpTxt,
          bdTunnelDetailZxzhTxt, btnRcjcPlus, btnXiangqingPlus, tunnelDetailDqjcLl,
          tunnelDetailJcjcLl, tunnelDetailJdssdqjxLl, tunnelDetailRcxcAllLl, tunnelDetailRcxcElecLl,
          tunnelDetailRcxcLl, tunnelDetailRcxcOtherProjLl, tunnelDetailTsjcLl,
          tunnelDetailWxjlLl, tunnelJcjcBtn);
    }
    // getResourceName turns the integer id into its full resource name in package:type/entry form,
    // so the message names the view entry rather than a bare number; this needs the id to exist in
    // the app's resources, which holds for every R.id used above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying that name, so a layout that lacks a child fails at
    // binding time rather than later, when a field would be read. Only the first missing id is
    // ever reported: if both btn_rcjc_plus and tunnel_jcjc_btn were absent, the message would name
    // btn_rcjc_plus alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
