/*
 * Binds the views of the fragment_base_data_clearing_rescue_detail layout into one object whose
 * public final fields a fragment can read instead of calling findViewById itself. Callers either
 * use inflate, which builds the layout from the resource and passes its root to bind, or call bind
 * on a root they already have. bind looks up 21 child views by id in a fixed order. It then either
 * hands all of them to the private constructor or throws an exception naming the first id it could
 * not find, so every binding object that exists has every field set.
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
 * Instances come only from bind, because the constructor is private; after construction the object
 * just holds references and does no work of its own.
 */
public final class FragmentBaseDataClearingRescueDetailBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that type; exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crDetailBannerEmptyImv;

  @NonNull
  public final BannerLayout crDetailBannerLayout;

  @NonNull
  public final TextView crDetailBzTxt;

  /**
   * crDetailClearingCar, crDetailCraneCar and crDetailOtherCar are the layout's three
   * RecyclerViews; bind only locates them and sets no adapter or layout manager, so they show
   * nothing until the caller configures them.
   */
  @NonNull
  public final RecyclerView crDetailClearingCar;

  @NonNull
  public final RecyclerView crDetailCraneCar;

  @NonNull
  public final TextView crDetailDwszdzTxt;

  @NonNull
  public final TextView crDetailDwzhTxt;

  @NonNull
  public final TextView crDetailFzrTxt;

  @NonNull
  public final TextView crDetailGxldTxt;

  @NonNull
  public final TextView crDetailJydwTxt;

  @NonNull
  public final TextView crDetailJyflTxt;

  @NonNull
  public final TextView crDetailLdxmTxt;

  @NonNull
  public final TextView crDetailLxfsTxt;

  @NonNull
  public final RecyclerView crDetailOtherCar;

  /**
   * Found with findChildViewById like every other field, so the refresh layout, like the title
   * bar, must be a descendant of the root rather than the root itself.
   */
  @NonNull
  public final SmartRefreshLayout crDetailRefreshLayout;

  @NonNull
  public final TextView crDetailRysTxt;

  @NonNull
  public final TextView crDetailSsddTxt;

  @NonNull
  public final TextView crDetailStywcqkTxt;

  @NonNull
  public final TextView crDetailSzsfzTxt;

  @NonNull
  public final CommonTitleBarView crDetailTitleBar;

  @NonNull
  public final TextView crDetailZszhTxt;

  /**
   * The arguments arrive in the same order in which bind looks the views up; several parameters
   * share the TextView type, so swapping two at the call in bind would still compile but bind the
   * wrong views.
   */
  private FragmentBaseDataClearingRescueDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crDetailBannerEmptyImv, @NonNull BannerLayout crDetailBannerLayout,
      @NonNull TextView crDetailBzTxt, @NonNull RecyclerView crDetailClearingCar,
      @NonNull RecyclerView crDetailCraneCar, @NonNull TextView crDetailDwszdzTxt,
      @NonNull TextView crDetailDwzhTxt, @NonNull TextView crDetailFzrTxt,
      @NonNull TextView crDetailGxldTxt, @NonNull TextView crDetailJydwTxt,
      @NonNull TextView crDetailJyflTxt, @NonNull TextView crDetailLdxmTxt,
      @NonNull TextView crDetailLxfsTxt, @NonNull RecyclerView crDetailOtherCar,
      @NonNull SmartRefreshLayout crDetailRefreshLayout, @NonNull TextView crDetailRysTxt,
      @NonNull TextView crDetailSsddTxt, @NonNull TextView crDetailStywcqkTxt,
      @NonNull TextView crDetailSzsfzTxt, @NonNull CommonTitleBarView crDetailTitleBar,
      @NonNull TextView crDetailZszhTxt) {
    this.rootView = rootView;
    this.crDetailBannerEmptyImv = crDetailBannerEmptyImv;
    this.crDetailBannerLayout = crDetailBannerLayout;
    this.crDetailBzTxt = crDetailBzTxt;
    this.crDetailClearingCar = crDetailClearingCar;
    this.crDetailCraneCar = crDetailCraneCar;
    this.crDetailDwszdzTxt = crDetailDwszdzTxt;
    this.crDetailDwzhTxt = crDetailDwzhTxt;
    this.crDetailFzrTxt = crDetailFzrTxt;
    this.crDetailGxldTxt = crDetailGxldTxt;
    this.crDetailJydwTxt = crDetailJydwTxt;
    this.crDetailJyflTxt = crDetailJyflTxt;
    this.crDetailLdxmTxt = crDetailLdxmTxt;
    this.crDetailLxfsTxt = crDetailLxfsTxt;
    this.crDetailOtherCar = crDetailOtherCar;
    this.crDetailRefreshLayout = crDetailRefreshLayout;
    this.crDetailRysTxt = crDetailRysTxt;
    this.crDetailSsddTxt = crDetailSsddTxt;
    this.crDetailStywcqkTxt = crDetailStywcqkTxt;
    this.crDetailSzsfzTxt = crDetailSzsfzTxt;
    this.crDetailTitleBar = crDetailTitleBar;
    this.crDetailZszhTxt = crDetailZszhTxt;
  }

  /**
   * Returns the root view given to bind unchanged; the object never replaces or detaches it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For when there is no parent: inflating without one means layout attributes on the layout's
   * root element produce no LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentBaseDataClearingRescueDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The parent is passed to inflate with
   * attachToRoot false, so the inflater uses it only to build the root's LayoutParams, and any
   * attaching happens through addView afterwards.
   */
  @NonNull
  public static FragmentBaseDataClearingRescueDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_data_clearing_rescue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a view supplied from outside, so
    // a layout lacking any of the 21 ids fails here with the exception from bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every id below among its descendants; a root of another
   * type passes the lookups and then fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentBaseDataClearingRescueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw with id still holding the id that failed. For example, if the first two views are
    // found but cr_detail_bz_txt is absent, the block exits with id equal to R.id.cr_detail_bz_txt
    // and no later lookup runs.
    missingId: {
      id = R.id.cr_detail_banner_empty_imv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; that null is the only condition each check tests.
      ImageView crDetailBannerEmptyImv = ViewBindings.findChildViewById(rootView, id);
      if (crDetailBannerEmptyImv == null) {
        break missingId;
      }

      id = R.id.cr_detail_banner_layout;
      BannerLayout crDetailBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (crDetailBannerLayout == null) {
        break missingId;
      }

      id = R.id.cr_detail_bz_txt;
      TextView crDetailBzTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailBzTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_clearing_car;
      RecyclerView crDetailClearingCar = ViewBindings.findChildViewById(rootView, id);
      if (crDetailClearingCar == null) {
        break missingId;
      }

      id = R.id.cr_detail_crane_car;
      RecyclerView crDetailCraneCar = ViewBindings.findChildViewById(rootView, id);
      if (crDetailCraneCar == null) {
        break missingId;
      }

      id = R.id.cr_detail_dwszdz_txt;
      TextView crDetailDwszdzTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailDwszdzTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_dwzh_txt;
      TextView crDetailDwzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailDwzhTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_fzr_txt;
      TextView crDetailFzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailFzrTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_gxld_txt;
      TextView crDetailGxldTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailGxldTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_jydw_txt;
      TextView crDetailJydwTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailJydwTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_jyfl_txt;
      TextView crDetailJyflTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailJyflTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_ldxm_txt;
      TextView crDetailLdxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailLdxmTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_lxfs_txt;
      TextView crDetailLxfsTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailLxfsTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_other_car;
      RecyclerView crDetailOtherCar = ViewBindings.findChildViewById(rootView, id);
      if (crDetailOtherCar == null) {
        break missingId;
      }

      id = R.id.cr_detail_refreshLayout;
      SmartRefreshLayout crDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (crDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cr_detail_rys_txt;
      TextView crDetailRysTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailRysTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_ssdd_txt;
      TextView crDetailSsddTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailSsddTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_stywcqk_txt;
      TextView crDetailStywcqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailStywcqkTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_szsfz_txt;
      TextView crDetailSzsfzTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailSzsfzTxt == null) {
        break missingId;
      }

      id = R.id.cr_detail_title_bar;
      CommonTitleBarView crDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (crDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.cr_detail_zszh_txt;
      TextView crDetailZszhTxt = ViewBindings.findChildViewById(rootView, id);
      if (crDetailZszhTxt == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views, so the constructor never receives null.
      return new FragmentBaseDataClearingRescueDetailBinding((LinearLayout) rootView,
          crDetailBannerEmptyImv, crDetailBannerLayout, crDetailBzTxt, crDetailClearingCar,
          crDetailCraneCar, crDetailDwszdzTxt, crDetailDwzhTxt, crDetailFzrTxt, crDetailGxldTxt,
          crDetailJydwTxt, crDetailJyflTxt, crDetailLdxmTxt, crDetailLxfsTxt, crDetailOtherCar,
          crDetailRefreshLayout, crDetailRysTxt, crDetailSsddTxt, crDetailStywcqkTxt,
          crDetailSzsfzTxt, crDetailTitleBar, crDetailZszhTxt);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the missing view by its layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so a partly
    // bound object is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
