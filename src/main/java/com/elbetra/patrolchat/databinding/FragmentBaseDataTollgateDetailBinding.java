/*
 * Holds typed references to the views of the tollgate detail layout, so callers reach them without
 * their own findViewById calls. Either inflate method builds the layout's view tree and passes its
 * root to bind. bind looks up each required view by resource id in a fixed order and hands the
 * results to the private constructor. A binding exists only when every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the first missing id. After construction the object is
 * read-only: all fields are final, and getRoot returns the LinearLayout that bind received.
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
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all of bind's null checks.
 */
public final class FragmentBaseDataTollgateDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed through getRoot; its LinearLayout type is
   * why bind casts rootView before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and set once, so a caller holding the binding sees the same view
   * objects for as long as it keeps the binding, and none of them is null after construction.
   */
  @NonNull
  public final ImageView bdTollgateBannerEmptyImv;

  /**
   * Typed as BannerLayout rather than View, so callers can call the banner's own methods on this
   * field without casting.
   */
  @NonNull
  public final BannerLayout bdTollgateBannerLayout;

  @NonNull
  public final TextView bdTollgateCkcdsTxt;

  @NonNull
  public final TextView bdTollgateCkectcdsTxt;

  @NonNull
  public final TextView bdTollgateCzckcdkwTxt;

  @NonNull
  public final TextView bdTollgateGydwTxt;

  @NonNull
  public final TextView bdTollgateJddhTxt;

  @NonNull
  public final TextView bdTollgateJzcdkdTxt;

  @NonNull
  public final TextView bdTollgateLjgsgxlxqkTxt;

  @NonNull
  public final TextView bdTollgateLxdmTxt;

  @NonNull
  public final TextView bdTollgateLxmcTxt;

  @NonNull
  public final TextView bdTollgatePzsfnxTxt;

  @NonNull
  public final TextView bdTollgatePzsfrqTxt;

  /**
   * Typed as SmartRefreshLayout, so callers can use that class's methods on this field without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout bdTollgateRefreshLayout;

  @NonNull
  public final TextView bdTollgateRkcdsTxt;

  @NonNull
  public final TextView bdTollgateRkectcdsTxt;

  @NonNull
  public final TextView bdTollgateSffxTxt;

  @NonNull
  public final TextView bdTollgateSflcTxt;

  @NonNull
  public final TextView bdTollgateSfxzTxt;

  @NonNull
  public final TextView bdTollgateSfzdmTxt;

  @NonNull
  public final TextView bdTollgateSfzlxTxt;

  @NonNull
  public final TextView bdTollgateSfzmcTxt;

  @NonNull
  public final TextView bdTollgateSfzwzlxTxt;

  @NonNull
  public final TextView bdTollgateSfzzhTxt;

  /**
   * Typed as the shared CommonTitleBarView class, so its own methods are available directly on the
   * field.
   */
  @NonNull
  public final CommonTitleBarView bdTollgateTitleBar;

  @NonNull
  public final TextView bdTollgateXzmsTxt;

  /**
   * Only copies references and checks nothing itself; it relies on bind having rejected every null
   * lookup before calling it.
   */
  private FragmentBaseDataTollgateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bdTollgateBannerEmptyImv, @NonNull BannerLayout bdTollgateBannerLayout,
      @NonNull TextView bdTollgateCkcdsTxt, @NonNull TextView bdTollgateCkectcdsTxt,
      @NonNull TextView bdTollgateCzckcdkwTxt, @NonNull TextView bdTollgateGydwTxt,
      @NonNull TextView bdTollgateJddhTxt, @NonNull TextView bdTollgateJzcdkdTxt,
      @NonNull TextView bdTollgateLjgsgxlxqkTxt, @NonNull TextView bdTollgateLxdmTxt,
      @NonNull TextView bdTollgateLxmcTxt, @NonNull TextView bdTollgatePzsfnxTxt,
      @NonNull TextView bdTollgatePzsfrqTxt, @NonNull SmartRefreshLayout bdTollgateRefreshLayout,
      @NonNull TextView bdTollgateRkcdsTxt, @NonNull TextView bdTollgateRkectcdsTxt,
      @NonNull TextView bdTollgateSffxTxt, @NonNull TextView bdTollgateSflcTxt,
      @NonNull TextView bdTollgateSfxzTxt, @NonNull TextView bdTollgateSfzdmTxt,
      @NonNull TextView bdTollgateSfzlxTxt, @NonNull TextView bdTollgateSfzmcTxt,
      @NonNull TextView bdTollgateSfzwzlxTxt, @NonNull TextView bdTollgateSfzzhTxt,
      @NonNull CommonTitleBarView bdTollgateTitleBar, @NonNull TextView bdTollgateXzmsTxt) {
    this.rootView = rootView;
    this.bdTollgateBannerEmptyImv = bdTollgateBannerEmptyImv;
    this.bdTollgateBannerLayout = bdTollgateBannerLayout;
    this.bdTollgateCkcdsTxt = bdTollgateCkcdsTxt;
    this.bdTollgateCkectcdsTxt = bdTollgateCkectcdsTxt;
    this.bdTollgateCzckcdkwTxt = bdTollgateCzckcdkwTxt;
    this.bdTollgateGydwTxt = bdTollgateGydwTxt;
    this.bdTollgateJddhTxt = bdTollgateJddhTxt;
    this.bdTollgateJzcdkdTxt = bdTollgateJzcdkdTxt;
    this.bdTollgateLjgsgxlxqkTxt = bdTollgateLjgsgxlxqkTxt;
    this.bdTollgateLxdmTxt = bdTollgateLxdmTxt;
    this.bdTollgateLxmcTxt = bdTollgateLxmcTxt;
    this.bdTollgatePzsfnxTxt = bdTollgatePzsfnxTxt;
    this.bdTollgatePzsfrqTxt = bdTollgatePzsfrqTxt;
    this.bdTollgateRefreshLayout = bdTollgateRefreshLayout;
    this.bdTollgateRkcdsTxt = bdTollgateRkcdsTxt;
    this.bdTollgateRkectcdsTxt = bdTollgateRkectcdsTxt;
    this.bdTollgateSffxTxt = bdTollgateSffxTxt;
    this.bdTollgateSflcTxt = bdTollgateSflcTxt;
    this.bdTollgateSfxzTxt = bdTollgateSfxzTxt;
    this.bdTollgateSfzdmTxt = bdTollgateSfzdmTxt;
    this.bdTollgateSfzlxTxt = bdTollgateSfzlxTxt;
    this.bdTollgateSfzmcTxt = bdTollgateSfzmcTxt;
    this.bdTollgateSfzwzlxTxt = bdTollgateSfzwzlxTxt;
    this.bdTollgateSfzzhTxt = bdTollgateSfzzhTxt;
    this.bdTollgateTitleBar = bdTollgateTitleBar;
    this.bdTollgateXzmsTxt = bdTollgateXzmsTxt;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, a legal covariant override, so callers
   * get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTollgateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, so the root's own layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTollgateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params for the root;
    // inflating with attach set to true would return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_base_data_tollgate_detail, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTollgateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The block can only end by returning or by a break, so reaching the code after it means a
    // lookup returned null, and id still holds that lookup's id.
    missingId: {
      id = R.id.bd_tollgate_banner_empty_imv;
      ImageView bdTollgateBannerEmptyImv = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateBannerEmptyImv == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_banner_layout;
      BannerLayout bdTollgateBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateBannerLayout == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_ckcds_txt;
      TextView bdTollgateCkcdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateCkcdsTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_ckectcds_txt;
      TextView bdTollgateCkectcdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateCkectcdsTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_czckcdkw_txt;
      TextView bdTollgateCzckcdkwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateCzckcdkwTxt == null) {
        break missingId;
      }

      // For example, if the layout lacks bd_tollgate_gydw_txt, the five lookups above succeed,
      // this one returns null, and the break leaves id set to it, so the message ends with
      // "id/bd_tollgate_gydw_txt"; the ids after it are never checked.
      id = R.id.bd_tollgate_gydw_txt;
      TextView bdTollgateGydwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateGydwTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_jddh_txt;
      TextView bdTollgateJddhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateJddhTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_jzcdkd_txt;
      TextView bdTollgateJzcdkdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateJzcdkdTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_ljgsgxlxqk_txt;
      TextView bdTollgateLjgsgxlxqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateLjgsgxlxqkTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_lxdm_txt;
      TextView bdTollgateLxdmTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateLxdmTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_lxmc_txt;
      TextView bdTollgateLxmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateLxmcTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_pzsfnx_txt;
      TextView bdTollgatePzsfnxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatePzsfnxTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_pzsfrq_txt;
      TextView bdTollgatePzsfrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatePzsfrqTxt == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so when several ids are missing,
      // the one reported depends on that order and not on where the views sit in the layout.
      id = R.id.bd_tollgate_refreshLayout;
      SmartRefreshLayout bdTollgateRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_rkcds_txt;
      TextView bdTollgateRkcdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateRkcdsTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_rkectcds_txt;
      TextView bdTollgateRkectcdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateRkectcdsTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sffx_txt;
      TextView bdTollgateSffxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSffxTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sflc_txt;
      TextView bdTollgateSflcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSflcTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sfxz_txt;
      TextView bdTollgateSfxzTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSfxzTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sfzdm_txt;
      TextView bdTollgateSfzdmTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSfzdmTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sfzlx_txt;
      TextView bdTollgateSfzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSfzlxTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sfzmc_txt;
      TextView bdTollgateSfzmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSfzmcTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sfzwzlx_txt;
      TextView bdTollgateSfzwzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSfzwzlxTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_sfzzh_txt;
      TextView bdTollgateSfzzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateSfzzhTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgate_title_bar;
      CommonTitleBarView bdTollgateTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateTitleBar == null) {
        break missingId;
      }

      // This is the final lookup; only once it succeeds is the constructor reached.
      id = R.id.bd_tollgate_xzms_txt;
      TextView bdTollgateXzmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgateXzmsTxt == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, and it throws a ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentBaseDataTollgateDetailBinding((LinearLayout) rootView,
          bdTollgateBannerEmptyImv, bdTollgateBannerLayout, bdTollgateCkcdsTxt,
          bdTollgateCkectcdsTxt, bdTollgateCzckcdkwTxt, bdTollgateGydwTxt, bdTollgateJddhTxt,
          bdTollgateJzcdkdTxt, bdTollgateLjgsgxlxqkTxt, bdTollgateLxdmTxt, bdTollgateLxmcTxt,
          bdTollgatePzsfnxTxt, bdTollgatePzsfrqTxt, bdTollgateRefreshLayout, bdTollgateRkcdsTxt,
          bdTollgateRkectcdsTxt, bdTollgateSffxTxt, bdTollgateSflcTxt, bdTollgateSfxzTxt,
          bdTollgateSfzdmTxt, bdTollgateSfzlxTxt, bdTollgateSfzmcTxt, bdTollgateSfzwzlxTxt,
          bdTollgateSfzzhTxt, bdTollgateTitleBar, bdTollgateXzmsTxt);
    }
    // Turns the id recorded by the failing lookup into its full resource name, for example
    // "com.elbetra.patrolchat:id/bd_tollgate_title_bar", so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result honest: callers get
    // either a complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
