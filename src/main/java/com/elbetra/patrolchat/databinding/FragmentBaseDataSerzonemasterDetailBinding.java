/*
 * Gives typed, final access to the views of the fragment_base_data_serzonemaster_detail layout. A
 * caller either inflates the layout through an inflate method, which forwards the new tree to
 * bind, or calls bind on a tree inflated elsewhere. bind finds twenty required children by id, one
 * after another, and builds the binding only if every one exists; otherwise it throws with the
 * name of the first id that was not found. The root of the tree has to be a LinearLayout, which is
 * what getRoot returns.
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
 * Each public field references one required view and is set once, in the private constructor. A
 * binding therefore always refers to the tree it was bound from and never changes to point at
 * another one.
 */
public final class FragmentBaseDataSerzonemasterDetailBinding implements ViewBinding {
  /**
   * Stored privately and reached through getRoot. The cast that produces it happens in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout serzonemasterDetailBanner;

  /**
   * bind requires the banner and this image alike. It checks only that each exists, not whether
   * either is visible.
   */
  @NonNull
  public final ImageView serzonemasterDetailBannerEmptyImv;

  /**
   * This and the other TextView fields (sixteen in all) are found by id only, so their text and
   * visibility are left as the layout sets them until a caller changes them.
   */
  @NonNull
  public final TextView serzonemasterDetailBzTxt;

  @NonNull
  public final TextView serzonemasterDetailBzfsTxt;

  @NonNull
  public final TextView serzonemasterDetailFwqmcTxt;

  @NonNull
  public final TextView serzonemasterDetailGlgsTxt;

  @NonNull
  public final TextView serzonemasterDetailGydlmcTxt;

  @NonNull
  public final TextView serzonemasterDetailJzmjTxt;

  @NonNull
  public final TextView serzonemasterDetailLdxmmcTxt;

  @NonNull
  public final TextView serzonemasterDetailLxTxt;

  @NonNull
  public final TextView serzonemasterDetailLxmcTxt;

  /**
   * Typed as SmartRefreshLayout, so the layout must use that class or a subclass for this id.
   * Otherwise the generic lookup in bind assigns a view of the wrong type, and the assignment
   * fails.
   */
  @NonNull
  public final SmartRefreshLayout serzonemasterDetailRefreshLayout;

  @NonNull
  public final TextView serzonemasterDetailStakeTxt;

  @NonNull
  public final TextView serzonemasterDetailStarTxt;

  @NonNull
  public final CommonTitleBarView serzonemasterDetailTitleBar;

  @NonNull
  public final TextView serzonemasterDetailTzrTxt;

  @NonNull
  public final TextView serzonemasterDetailWzfxTxt;

  @NonNull
  public final TextView serzonemasterDetailYdgmTxt;

  @NonNull
  public final TextView serzonemasterDetailYygsTxt;

  @NonNull
  public final TextView serzonemasterDetailZdgsTxt;

  /**
   * Private, so bind is the only route to an instance. Every argument has already been checked as
   * non-null before this runs.
   */
  private FragmentBaseDataSerzonemasterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout serzonemasterDetailBanner,
      @NonNull ImageView serzonemasterDetailBannerEmptyImv,
      @NonNull TextView serzonemasterDetailBzTxt, @NonNull TextView serzonemasterDetailBzfsTxt,
      @NonNull TextView serzonemasterDetailFwqmcTxt, @NonNull TextView serzonemasterDetailGlgsTxt,
      @NonNull TextView serzonemasterDetailGydlmcTxt, @NonNull TextView serzonemasterDetailJzmjTxt,
      @NonNull TextView serzonemasterDetailLdxmmcTxt, @NonNull TextView serzonemasterDetailLxTxt,
      @NonNull TextView serzonemasterDetailLxmcTxt,
      @NonNull SmartRefreshLayout serzonemasterDetailRefreshLayout,
      @NonNull TextView serzonemasterDetailStakeTxt, @NonNull TextView serzonemasterDetailStarTxt,
      @NonNull CommonTitleBarView serzonemasterDetailTitleBar,
      @NonNull TextView serzonemasterDetailTzrTxt, @NonNull TextView serzonemasterDetailWzfxTxt,
      @NonNull TextView serzonemasterDetailYdgmTxt, @NonNull TextView serzonemasterDetailYygsTxt,
      @NonNull TextView serzonemasterDetailZdgsTxt) {
    this.rootView = rootView;
    this.serzonemasterDetailBanner = serzonemasterDetailBanner;
    this.serzonemasterDetailBannerEmptyImv = serzonemasterDetailBannerEmptyImv;
    this.serzonemasterDetailBzTxt = serzonemasterDetailBzTxt;
    this.serzonemasterDetailBzfsTxt = serzonemasterDetailBzfsTxt;
    this.serzonemasterDetailFwqmcTxt = serzonemasterDetailFwqmcTxt;
    this.serzonemasterDetailGlgsTxt = serzonemasterDetailGlgsTxt;
    this.serzonemasterDetailGydlmcTxt = serzonemasterDetailGydlmcTxt;
    this.serzonemasterDetailJzmjTxt = serzonemasterDetailJzmjTxt;
    this.serzonemasterDetailLdxmmcTxt = serzonemasterDetailLdxmmcTxt;
    this.serzonemasterDetailLxTxt = serzonemasterDetailLxTxt;
    this.serzonemasterDetailLxmcTxt = serzonemasterDetailLxmcTxt;
    this.serzonemasterDetailRefreshLayout = serzonemasterDetailRefreshLayout;
    this.serzonemasterDetailStakeTxt = serzonemasterDetailStakeTxt;
    this.serzonemasterDetailStarTxt = serzonemasterDetailStarTxt;
    this.serzonemasterDetailTitleBar = serzonemasterDetailTitleBar;
    this.serzonemasterDetailTzrTxt = serzonemasterDetailTzrTxt;
    this.serzonemasterDetailWzfxTxt = serzonemasterDetailWzfxTxt;
    this.serzonemasterDetailYdgmTxt = serzonemasterDetailYdgmTxt;
    this.serzonemasterDetailYygsTxt = serzonemasterDetailYygsTxt;
    this.serzonemasterDetailZdgsTxt = serzonemasterDetailZdgsTxt;
  }

  /**
   * Returns the root that bind cast to LinearLayout, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree that is not attached: it passes a null parent and false for attaching.
   */
  @NonNull
  public static FragmentBaseDataSerzonemasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form shared by both inflate entry points. Whatever it inflates goes through
   * the same checks as a direct call to bind.
   */
  @NonNull
  public static FragmentBaseDataSerzonemasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so that the parent only supplies matching LayoutParams.
    // Attaching is done below, and the value returned is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_data_serzonemaster_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the attach. A missing view therefore throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Binds a tree that was inflated from this layout anywhere. Each required id must be present
   * under rootView, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentBaseDataSerzonemasterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left early by break on the first failed lookup. Only a full run reaches
    // the return at its end; any break falls through to the throw after it.
    missingId: {
      // id is written before every lookup. When a break happens, it therefore still holds the id
      // of the view that could not be found.
      id = R.id.serzonemaster_detail_banner;
      // findChildViewById looks through rootView's children and gives null, not an exception, when
      // the id is absent.
      BannerLayout serzonemasterDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailBanner == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_banner_empty_imv;
      ImageView serzonemasterDetailBannerEmptyImv = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailBannerEmptyImv == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_bz_txt;
      TextView serzonemasterDetailBzTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailBzTxt == null) {
        break missingId;
      }

      // Example: if serzonemaster_detail_bz_txt is present but serzonemaster_detail_bzfs_txt is
      // not, the break leaves id set to R.id.serzonemaster_detail_bzfs_txt. The exception then
      // names that resource, and later lookups are never attempted.
      id = R.id.serzonemaster_detail_bzfs_txt;
      TextView serzonemasterDetailBzfsTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailBzfsTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_fwqmc_txt;
      TextView serzonemasterDetailFwqmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailFwqmcTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_glgs_txt;
      TextView serzonemasterDetailGlgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailGlgsTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_gydlmc_txt;
      TextView serzonemasterDetailGydlmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailGydlmcTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_jzmj_txt;
      TextView serzonemasterDetailJzmjTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailJzmjTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_ldxmmc_txt;
      TextView serzonemasterDetailLdxmmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailLdxmmcTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_lx_txt;
      TextView serzonemasterDetailLxTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailLxTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_lxmc_txt;
      TextView serzonemasterDetailLxmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailLxmcTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_refreshLayout;
      SmartRefreshLayout serzonemasterDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_stake_txt;
      TextView serzonemasterDetailStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailStakeTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_star_txt;
      TextView serzonemasterDetailStarTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailStarTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_title_bar;
      CommonTitleBarView serzonemasterDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_tzr_txt;
      TextView serzonemasterDetailTzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailTzrTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_wzfx_txt;
      TextView serzonemasterDetailWzfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailWzfxTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_ydgm_txt;
      TextView serzonemasterDetailYdgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailYdgmTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_yygs_txt;
      TextView serzonemasterDetailYygsTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailYygsTxt == null) {
        break missingId;
      }

      id = R.id.serzonemaster_detail_zdgs_txt;
      TextView serzonemasterDetailZdgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (serzonemasterDetailZdgsTxt == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. If rootView is not a LinearLayout, the cast
      // here throws a ClassCastException instead of the missing-view message.
      return new FragmentBaseDataSerzonemasterDetailBinding((LinearLayout) rootView,
          serzonemasterDetailBanner, serzonemasterDetailBannerEmptyImv,
          serzonemasterDetailBzTxt, serzonemasterDetailBzfsTxt, serzonemasterDetailFwqmcTxt,
          serzonemasterDetailGlgsTxt, serzonemasterDetailGydlmcTxt, serzonemasterDetailJzmjTxt,
          serzonemasterDetailLdxmmcTxt, serzonemasterDetailLxTxt, serzonemasterDetailLxmcTxt,
          serzonemasterDetailRefreshLayout, serzonemasterDetailStakeTxt, serzonemasterDetailStarTxt,
          serzonemasterDetailTitleBar, serzonemasterDetailTzrTxt, serzonemasterDetailWzfxTxt,
          serzonemasterDetailYdgmTxt, serzonemasterDetailYygsTxt, serzonemasterDetailZdgsTxt);
    }
    // Resolves the failing id to its full resource name through rootView's resources, so that the
    // message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no binding is ever created with a null field. Adding or removing an id in the
    // layout requires the same change here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
