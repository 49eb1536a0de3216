/*
 * Holds direct references to the views of the tollgate master detail layout: a banner with an
 * empty-state image, a refresh layout, a title bar and nine text views. Instances come from
 * inflate, which inflates that layout and hands its root to bind, or from bind called on an
 * existing root. bind looks up thirteen child views by id in a fixed order and builds the object
 * only when all are present. If one is absent, it throws a NullPointerException naming the first
 * missing id. getRoot returns the LinearLayout that bind received.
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

public final class FragmentBaseDataTollgatemasterDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a layout with a different top element fails that
   * cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, this is final, assigned once in the constructor, and never null
   * on an instance returned by bind, since bind only constructs after every lookup has succeeded.
   */
  @NonNull
  public final ImageView bdTollgatemasterBannerEmptyImv;

  @NonNull
  public final BannerLayout bdTollgatemasterBannerLayout;

  @NonNull
  public final TextView bdTollgatemasterGydlmcTxt;

  @NonNull
  public final TextView bdTollgatemasterLdxmmcTxt;

  @NonNull
  public final TextView bdTollgatemasterLxmcTxt;

  @NonNull
  public final TextView bdTollgatemasterPzsfrqTxt;

  @NonNull
  public final SmartRefreshLayout bdTollgatemasterRefreshLayout;

  @NonNull
  public final TextView bdTollgatemasterSfdqrqTxt;

  @NonNull
  public final TextView bdTollgatemasterSffxTxt;

  @NonNull
  public final TextView bdTollgatemasterSfxzTxt;

  @NonNull
  public final CommonTitleBarView bdTollgatemasterTitleBar;

  @NonNull
  public final TextView bdTollgatemasterZdktrqTxt;

  @NonNull
  public final TextView bdTollgatemasterZxzhTxt;

  /**
   * Reachable only through bind, which guarantees every argument was found. The body only copies
   * references into fields.
   */
  private FragmentBaseDataTollgatemasterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bdTollgatemasterBannerEmptyImv,
      @NonNull BannerLayout bdTollgatemasterBannerLayout, @NonNull TextView bdTollgatemasterGydlmcTxt,
      @NonNull TextView bdTollgatemasterLdxmmcTxt, @NonNull TextView bdTollgatemasterLxmcTxt,
      @NonNull TextView bdTollgatemasterPzsfrqTxt,
      @NonNull SmartRefreshLayout bdTollgatemasterRefreshLayout,
      @NonNull TextView bdTollgatemasterSfdqrqTxt, @NonNull TextView bdTollgatemasterSffxTxt,
      @NonNull TextView bdTollgatemasterSfxzTxt, @NonNull CommonTitleBarView bdTollgatemasterTitleBar,
      @NonNull TextView bdTollgatemasterZdktrqTxt, @NonNull TextView bdTollgatemasterZxzhTxt) {
    this.rootView = rootView;
    this.bdTollgatemasterBannerEmptyImv = bdTollgatemasterBannerEmptyImv;
    this.bdTollgatemasterBannerLayout = bdTollgatemasterBannerLayout;
    this.bdTollgatemasterGydlmcTxt = bdTollgatemasterGydlmcTxt;
    this.bdTollgatemasterLdxmmcTxt = bdTollgatemasterLdxmmcTxt;
    this.bdTollgatemasterLxmcTxt = bdTollgatemasterLxmcTxt;
    this.bdTollgatemasterPzsfrqTxt = bdTollgatemasterPzsfrqTxt;
    this.bdTollgatemasterRefreshLayout = bdTollgatemasterRefreshLayout;
    this.bdTollgatemasterSfdqrqTxt = bdTollgatemasterSfdqrqTxt;
    this.bdTollgatemasterSffxTxt = bdTollgatemasterSffxTxt;
    this.bdTollgatemasterSfxzTxt = bdTollgatemasterSfxzTxt;
    this.bdTollgatemasterTitleBar = bdTollgatemasterTitleBar;
    this.bdTollgatemasterZdktrqTxt = bdTollgatemasterZdktrqTxt;
    this.bdTollgatemasterZxzhTxt = bdTollgatemasterZxzhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTollgatemasterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container-specific layout
    // params and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTollgatemasterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root, not parent.
    // Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_base_data_tollgatemaster_detail, parent, false);
    // Calls addView on parent directly, so parent must not be null when attachToParent is true.
    // Attaching comes before bind, so a missing view throws after the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTollgatemasterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order below decides which id appears in the error when several are missing. For example,
    // if both the refresh layout and the title bar are absent, the refresh layout id is reported,
    // because it is checked first.
    missingId: {
      id = R.id.bd_tollgatemaster_banner_empty_imv;
      // findChildViewById looks only among the descendants of rootView, never rootView itself. A
      // view of another class under this id fails the assignment with a ClassCastException.
      ImageView bdTollgatemasterBannerEmptyImv = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterBannerEmptyImv == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_banner_layout;
      BannerLayout bdTollgatemasterBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterBannerLayout == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_gydlmc_txt;
      TextView bdTollgatemasterGydlmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterGydlmcTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_ldxmmc_txt;
      TextView bdTollgatemasterLdxmmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterLdxmmcTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_lxmc_txt;
      TextView bdTollgatemasterLxmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterLxmcTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_pzsfrq_txt;
      TextView bdTollgatemasterPzsfrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterPzsfrqTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_refreshLayout;
      SmartRefreshLayout bdTollgatemasterRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_sfdqrq_txt;
      TextView bdTollgatemasterSfdqrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterSfdqrqTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_sffx_txt;
      TextView bdTollgatemasterSffxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterSffxTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_sfxz_txt;
      TextView bdTollgatemasterSfxzTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterSfxzTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_title_bar;
      CommonTitleBarView bdTollgatemasterTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterTitleBar == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_zdktrq_txt;
      TextView bdTollgatemasterZdktrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterZdktrqTxt == null) {
        break missingId;
      }

      id = R.id.bd_tollgatemaster_zxzh_txt;
      TextView bdTollgatemasterZxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdTollgatemasterZxzhTxt == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned views; a root that is not a LinearLayout
      // fails the cast here.
      return new FragmentBaseDataTollgatemasterDetailBinding((LinearLayout) rootView,
          bdTollgatemasterBannerEmptyImv, bdTollgatemasterBannerLayout, bdTollgatemasterGydlmcTxt,
          bdTollgatemasterLdxmmcTxt, bdTollgatemasterLxmcTxt, bdTollgatemasterPzsfrqTxt,
          bdTollgatemasterRefreshLayout, bdTollgatemasterSfdqrqTxt, bdTollgatemasterSffxTxt,
          bdTollgatemasterSfxzTxt, bdTollgatemasterTitleBar, bdTollgatemasterZdktrqTxt,
          bdTollgatemasterZxzhTxt);
    }
    // Converts the int id that failed into its package:type/entry resource name, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than null, so no binding with missing views can be
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
