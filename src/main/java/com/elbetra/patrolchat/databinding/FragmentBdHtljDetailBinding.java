/*
 * Binds the views of the fragment_bd_htlj_detail layout to typed public fields, so callers reach
 * them without repeated lookups. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each of the
 * 28 child views by resource ID in a fixed order. It builds the instance only once every lookup
 * has succeeded; the first lookup that returns null ends the chain and turns that ID into an
 * exception. An instance holds nothing but the view references, set once in the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.BannerLayoutPlus;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every public field is
 * final and non-null once an instance exists.
 */
public final class FragmentBdHtljDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdFtljBtnXiangqingPlus;

  @NonNull
  public final TextView bdFtljDetailDlljqkTxt;

  @NonNull
  public final TextView bdFtljDetailDxxsldcdTxt;

  @NonNull
  public final TextView bdFtljDetailDxxsldkdTxt;

  @NonNull
  public final TextView bdFtljDetailHdzsTxt;

  @NonNull
  public final TextView bdFtljDetailHtljdmTxt;

  @NonNull
  public final TextView bdFtljDetailHtljxsTxt;

  @NonNull
  public final TextView bdFtljDetailHtlxTxt;

  @NonNull
  public final TextView bdFtljDetailJdTxt;

  @NonNull
  public final TextView bdFtljDetailJgrqTxt;

  @NonNull
  public final TextView bdFtljDetailJgxsTxt;

  @NonNull
  public final TextView bdFtljDetailJldwTxt;

  /**
   * One of the two ImageView children among the text views; it is looked up and checked exactly
   * like them.
   */
  @NonNull
  public final ImageView bdFtljDetailJldwdhImg;

  @NonNull
  public final TextView bdFtljDetailLxbhTxt;

  @NonNull
  public final TextView bdFtljDetailLxfxTxt;

  @NonNull
  public final TextView bdFtljDetailLxmcTxt;

  /**
   * Held as its concrete BannerLayoutPlus type, so its own methods are reachable without a cast.
   */
  @NonNull
  public final BannerLayoutPlus bdFtljDetailQlzpBannerLayout;

  @NonNull
  public final TextView bdFtljDetailQlzsTxt;

  /**
   * Typed as SmartRefreshLayout rather than a generic ViewGroup, so its refresh API can be used
   * directly from the binding.
   */
  @NonNull
  public final SmartRefreshLayout bdFtljDetailRefreshLayout;

  @NonNull
  public final TextView bdFtljDetailSgdwTxt;

  @NonNull
  public final ImageView bdFtljDetailSgdwdhImg;

  @NonNull
  public final TextView bdFtljDetailSxxsldcdTxt;

  @NonNull
  public final TextView bdFtljDetailSxxsldkdTxt;

  /**
   * Kept as CommonTitleBarView, so the layout must declare that class or a subclass at this ID.
   */
  @NonNull
  public final CommonTitleBarView bdFtljDetailTitleBar;

  @NonNull
  public final TextView bdFtljDetailWdTxt;

  @NonNull
  public final TextView bdFtljDetailZdzsTxt;

  @NonNull
  public final TextView bdFtljDetailZwqltpTxt;

  @NonNull
  public final TextView bdFtljDetailZxzxzhTxt;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentBdHtljDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdFtljBtnXiangqingPlus, @NonNull TextView bdFtljDetailDlljqkTxt,
      @NonNull TextView bdFtljDetailDxxsldcdTxt, @NonNull TextView bdFtljDetailDxxsldkdTxt,
      @NonNull TextView bdFtljDetailHdzsTxt, @NonNull TextView bdFtljDetailHtljdmTxt,
      @NonNull TextView bdFtljDetailHtljxsTxt, @NonNull TextView bdFtljDetailHtlxTxt,
      @NonNull TextView bdFtljDetailJdTxt, @NonNull TextView bdFtljDetailJgrqTxt,
      @NonNull TextView bdFtljDetailJgxsTxt, @NonNull TextView bdFtljDetailJldwTxt,
      @NonNull ImageView bdFtljDetailJldwdhImg, @NonNull TextView bdFtljDetailLxbhTxt,
      @NonNull TextView bdFtljDetailLxfxTxt, @NonNull TextView bdFtljDetailLxmcTxt,
      @NonNull BannerLayoutPlus bdFtljDetailQlzpBannerLayout,
      @NonNull TextView bdFtljDetailQlzsTxt,
      @NonNull SmartRefreshLayout bdFtljDetailRefreshLayout,
      @NonNull TextView bdFtljDetailSgdwTxt, @NonNull ImageView bdFtljDetailSgdwdhImg,
      @NonNull TextView bdFtljDetailSxxsldcdTxt, @NonNull TextView bdFtljDetailSxxsldkdTxt,
      @NonNull CommonTitleBarView bdFtljDetailTitleBar, @NonNull TextView bdFtljDetailWdTxt,
      @NonNull TextView bdFtljDetailZdzsTxt, @NonNull TextView bdFtljDetailZwqltpTxt,
      @NonNull TextView bdFtljDetailZxzxzhTxt) {
    // Plain assignments with no listeners or other setup, so building the binding costs nothing
    // beyond bind's lookups.
    this.rootView = rootView;
    this.bdFtljBtnXiangqingPlus = bdFtljBtnXiangqingPlus;
    this.bdFtljDetailDlljqkTxt = bdFtljDetailDlljqkTxt;
    this.bdFtljDetailDxxsldcdTxt = bdFtljDetailDxxsldcdTxt;
    this.bdFtljDetailDxxsldkdTxt = bdFtljDetailDxxsldkdTxt;
    this.bdFtljDetailHdzsTxt = bdFtljDetailHdzsTxt;
    this.bdFtljDetailHtljdmTxt = bdFtljDetailHtljdmTxt;
    this.bdFtljDetailHtljxsTxt = bdFtljDetailHtljxsTxt;
    this.bdFtljDetailHtlxTxt = bdFtljDetailHtlxTxt;
    this.bdFtljDetailJdTxt = bdFtljDetailJdTxt;
    this.bdFtljDetailJgrqTxt = bdFtljDetailJgrqTxt;
    this.bdFtljDetailJgxsTxt = bdFtljDetailJgxsTxt;
    this.bdFtljDetailJldwTxt = bdFtljDetailJldwTxt;
    this.bdFtljDetailJldwdhImg = bdFtljDetailJldwdhImg;
    this.bdFtljDetailLxbhTxt = bdFtljDetailLxbhTxt;
    this.bdFtljDetailLxfxTxt = bdFtljDetailLxfxTxt;
    this.bdFtljDetailLxmcTxt = bdFtljDetailLxmcTxt;
    this.bdFtljDetailQlzpBannerLayout = bdFtljDetailQlzpBannerLayout;
    this.bdFtljDetailQlzsTxt = bdFtljDetailQlzsTxt;
    this.bdFtljDetailRefreshLayout = bdFtljDetailRefreshLayout;
    this.bdFtljDetailSgdwTxt = bdFtljDetailSgdwTxt;
    this.bdFtljDetailSgdwdhImg = bdFtljDetailSgdwdhImg;
    this.bdFtljDetailSxxsldcdTxt = bdFtljDetailSxxsldcdTxt;
    this.bdFtljDetailSxxsldkdTxt = bdFtljDetailSxxsldkdTxt;
    this.bdFtljDetailTitleBar = bdFtljDetailTitleBar;
    this.bdFtljDetailWdTxt = bdFtljDetailWdTxt;
    this.bdFtljDetailZdzsTxt = bdFtljDetailZdzsTxt;
    this.bdFtljDetailZwqltpTxt = bdFtljDetailZwqltpTxt;
    this.bdFtljDetailZxzxzhTxt = bdFtljDetailZxzxzhTxt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same view that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBdHtljDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed at false and the
    // root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBdHtljDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so this call returns the layout's own root rather
    // than the parent, while a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_bd_htlj_detail, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a root passed to bind from
    // outside.
    return bind(root);
  }

  /**
   * Returns a binding only if rootView holds every required child; otherwise it throws
   * NullPointerException naming the first ID that was not found.
   */
  @NonNull
  public static FragmentBdHtljDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: any break skips the return and falls through to the error path below, so
    // reaching the constructor call means all 28 lookups succeeded.
    missingId: {
      id = R.id.bd_ftlj_btn_xiangqing_plus;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID; the result is assigned to the declared type, so a view of another class at this
      // ID fails with ClassCastException.
      TextView bdFtljBtnXiangqingPlus = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljBtnXiangqingPlus == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so if both dlljqk and zxzxzh are missing,
      // the message names only dlljqk.
      id = R.id.bd_ftlj_detail_dlljqk_txt;
      TextView bdFtljDetailDlljqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailDlljqkTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_dxxsldcd_txt;
      TextView bdFtljDetailDxxsldcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailDxxsldcdTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_dxxsldkd_txt;
      TextView bdFtljDetailDxxsldkdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailDxxsldkdTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_hdzs_txt;
      TextView bdFtljDetailHdzsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailHdzsTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_htljdm_txt;
      TextView bdFtljDetailHtljdmTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailHtljdmTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_htljxs_txt;
      TextView bdFtljDetailHtljxsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailHtljxsTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_htlx_txt;
      TextView bdFtljDetailHtlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailHtlxTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_jd_txt;
      TextView bdFtljDetailJdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailJdTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_jgrq_txt;
      TextView bdFtljDetailJgrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailJgrqTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_jgxs_txt;
      TextView bdFtljDetailJgxsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailJgxsTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_jldw_txt;
      TextView bdFtljDetailJldwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailJldwTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_jldwdh_img;
      ImageView bdFtljDetailJldwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailJldwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_lxbh_txt;
      TextView bdFtljDetailLxbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailLxbhTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_lxfx_txt;
      TextView bdFtljDetailLxfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailLxfxTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_lxmc_txt;
      TextView bdFtljDetailLxmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailLxmcTxt == null) {
        break missingId;
      }

      // Looked up with its concrete type, so the view at this ID must be a BannerLayoutPlus or a
      // subclass.
      id = R.id.bd_ftlj_detail_qlzp_banner_layout;
      BannerLayoutPlus bdFtljDetailQlzpBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailQlzpBannerLayout == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_qlzs_txt;
      TextView bdFtljDetailQlzsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailQlzsTxt == null) {
        break missingId;
      }

      // R.id only has the names the layouts declare, so renaming this ID in the XML without
      // changing this line stops the code from compiling.
      id = R.id.bd_ftlj_detail_refreshLayout;
      SmartRefreshLayout bdFtljDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_sgdw_txt;
      TextView bdFtljDetailSgdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailSgdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_sgdwdh_img;
      ImageView bdFtljDetailSgdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailSgdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_sxxsldcd_txt;
      TextView bdFtljDetailSxxsldcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailSxxsldcdTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_sxxsldkd_txt;
      TextView bdFtljDetailSxxsldkdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailSxxsldkdTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_title_bar;
      CommonTitleBarView bdFtljDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_wd_txt;
      TextView bdFtljDetailWdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailWdTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_zdzs_txt;
      TextView bdFtljDetailZdzsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailZdzsTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_zwqltp_txt;
      TextView bdFtljDetailZwqltpTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailZwqltpTxt == null) {
        break missingId;
      }

      id = R.id.bd_ftlj_detail_zxzxzh_txt;
      TextView bdFtljDetailZxzxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdFtljDetailZxzxzhTxt == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root throws
      // ClassCastException here even though every child was found.
      return new FragmentBdHtljDetailBinding((LinearLayout) rootView, bdFtljBtnXiangqingPlus,
          bdFtljDetailDlljqkTxt, bdFtljDetailDxxsldcdTxt, bdFtljDetailDxxsldkdTxt,
          bdFtljDetailHdzsTxt, bdFtljDetailHtljdmTxt, bdFtljDetailHtljxsTxt, bdFtljDetailHtlxTxt,
          bdFtljDetailJdTxt, bdFtljDetailJgrqTxt, bdFtljDetailJgxsTxt, bdFtljDetailJldwTxt,
          bdFtljDetailJldwdhImg, bdFtljDetailLxbhTxt, bdFtljDetailLxfxTxt, bdFtljDetailLxmcTxt,
          bdFtljDetailQlzpBannerLayout, bdFtljDetailQlzsTxt, bdFtljDetailRefreshLayout,
          bdFtljDetailSgdwTxt, bdFtljDetailSgdwdhImg, bdFtljDetailSxxsldcdTxt,
          bdFtljDetailSxxsldkdTxt, bdFtljDetailTitleBar, bdFtljDetailWdTxt, bdFtljDetailZdzsTxt,
          bdFtljDetailZwqltpTxt, bdFtljDetailZxzxzhTxt);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract for every call that
    // returns normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
