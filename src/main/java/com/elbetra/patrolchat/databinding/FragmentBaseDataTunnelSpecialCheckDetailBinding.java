/*
 * Binds the views of the fragment_base_data_tunnel_special_check_detail layout: a title bar, a
 * SmartRefreshLayout and fourteen TextViews, kept as public final fields. The inflate methods
 * build that layout and pass its root to bind. bind finds each view by id in a fixed order and
 * only constructs the binding once all of them are found. Otherwise it throws with the name of the
 * first missing id. The binding only holds references; it sets no text or listeners, so filling
 * the text views is left to whoever holds the binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataTunnelSpecialCheckDetailBinding implements ViewBinding {
  /**
   * The root cast to LinearLayout in bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseDataSerzoneTitleBar;

  @NonNull
  public final SmartRefreshLayout tunnelcheckAddRefreshLayout;

  /**
   * Each TextView field is named after the id it was found by, and none can be null because bind
   * checks each one before the constructor runs.
   */
  @NonNull
  public final TextView tunnelspecialCheckDetailBzTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailCzdcTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailFzrTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailJcjlTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailJcrqTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailJcxmTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailJlrTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailQhTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailSdbmTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailSdmcTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailSdzhTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailXcjcrqTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailYhdwTxt;

  @NonNull
  public final TextView tunnelspecialCheckDetailYhjgTxt;

  /**
   * Private so instances come only from bind. The fourteen TextView parameters sit in one run of
   * the same type, so two swapped arguments would compile yet put each field on the other's view;
   * the order must match the call in bind.
   */
  private FragmentBaseDataTunnelSpecialCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseDataSerzoneTitleBar,
      @NonNull SmartRefreshLayout tunnelcheckAddRefreshLayout,
      @NonNull TextView tunnelspecialCheckDetailBzTxt,
      @NonNull TextView tunnelspecialCheckDetailCzdcTxt,
      @NonNull TextView tunnelspecialCheckDetailFzrTxt,
      @NonNull TextView tunnelspecialCheckDetailJcjlTxt,
      @NonNull TextView tunnelspecialCheckDetailJcrqTxt,
      @NonNull TextView tunnelspecialCheckDetailJcxmTxt,
      @NonNull TextView tunnelspecialCheckDetailJlrTxt, @NonNull TextView tunnelspecialCheckDetailQhTxt,
      @NonNull TextView tunnelspecialCheckDetailSdbmTxt,
      @NonNull TextView tunnelspecialCheckDetailSdmcTxt,
      @NonNull TextView tunnelspecialCheckDetailSdzhTxt,
      @NonNull TextView tunnelspecialCheckDetailXcjcrqTxt,
      @NonNull TextView tunnelspecialCheckDetailYhdwTxt,
      @NonNull TextView tunnelspecialCheckDetailYhjgTxt) {
    this.rootView = rootView;
    this.baseDataSerzoneTitleBar = baseDataSerzoneTitleBar;
    this.tunnelcheckAddRefreshLayout = tunnelcheckAddRefreshLayout;
    this.tunnelspecialCheckDetailBzTxt = tunnelspecialCheckDetailBzTxt;
    this.tunnelspecialCheckDetailCzdcTxt = tunnelspecialCheckDetailCzdcTxt;
    this.tunnelspecialCheckDetailFzrTxt = tunnelspecialCheckDetailFzrTxt;
    this.tunnelspecialCheckDetailJcjlTxt = tunnelspecialCheckDetailJcjlTxt;
    this.tunnelspecialCheckDetailJcrqTxt = tunnelspecialCheckDetailJcrqTxt;
    this.tunnelspecialCheckDetailJcxmTxt = tunnelspecialCheckDetailJcxmTxt;
    this.tunnelspecialCheckDetailJlrTxt = tunnelspecialCheckDetailJlrTxt;
    this.tunnelspecialCheckDetailQhTxt = tunnelspecialCheckDetailQhTxt;
    this.tunnelspecialCheckDetailSdbmTxt = tunnelspecialCheckDetailSdbmTxt;
    this.tunnelspecialCheckDetailSdmcTxt = tunnelspecialCheckDetailSdmcTxt;
    this.tunnelspecialCheckDetailSdzhTxt = tunnelspecialCheckDetailSdzhTxt;
    this.tunnelspecialCheckDetailXcjcrqTxt = tunnelspecialCheckDetailXcjcrqTxt;
    this.tunnelspecialCheckDetailYhdwTxt = tunnelspecialCheckDetailYhdwTxt;
    this.tunnelspecialCheckDetailYhjgTxt = tunnelspecialCheckDetailYhjgTxt;
  }

  /**
   * Typed as LinearLayout, so the root can be used as a layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataTunnelSpecialCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataTunnelSpecialCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: when a parent is given, the root still gets
    // layout params built from it, and the inflater returns the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_base_data_tunnel_special_check_detail, parent, false);
    // Adding to the parent happens after inflation, so bind always receives the new root, attached
    // or not.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a binding with all sixteen child fields set or throws.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataTunnelSpecialCheckDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. Lookups
    // go title bar, refresh layout, then the text views in the order written, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.base_data_serzone_title_bar;
      // findChildViewById gives null when no view under rootView has this id; that null drives
      // each break.
      CommonTitleBarView baseDataSerzoneTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSerzoneTitleBar == null) {
        break missingId;
      }

      id = R.id.tunnelcheck_add_refreshLayout;
      SmartRefreshLayout tunnelcheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tunnelcheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_bz_txt;
      TextView tunnelspecialCheckDetailBzTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailBzTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_czdc_txt;
      TextView tunnelspecialCheckDetailCzdcTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailCzdcTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_fzr_txt;
      TextView tunnelspecialCheckDetailFzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailFzrTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_jcjl_txt;
      TextView tunnelspecialCheckDetailJcjlTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailJcjlTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_jcrq_txt;
      TextView tunnelspecialCheckDetailJcrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailJcrqTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_jcxm_txt;
      TextView tunnelspecialCheckDetailJcxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailJcxmTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_jlr_txt;
      TextView tunnelspecialCheckDetailJlrTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailJlrTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_qh_txt;
      TextView tunnelspecialCheckDetailQhTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailQhTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_sdbm_txt;
      TextView tunnelspecialCheckDetailSdbmTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailSdbmTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_sdmc_txt;
      TextView tunnelspecialCheckDetailSdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailSdmcTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_sdzh_txt;
      TextView tunnelspecialCheckDetailSdzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailSdzhTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_xcjcrq_txt;
      TextView tunnelspecialCheckDetailXcjcrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailXcjcrqTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_yhdw_txt;
      TextView tunnelspecialCheckDetailYhdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailYhdwTxt == null) {
        break missingId;
      }

      id = R.id.tunnelspecial_check_detail_yhjg_txt;
      TextView tunnelspecialCheckDetailYhjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelspecialCheckDetailYhjgTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentBaseDataTunnelSpecialCheckDetailBinding((LinearLayout) rootView,
          baseDataSerzoneTitleBar, tunnelcheckAddRefreshLayout, tunnelspecialCheckDetailBzTxt,
          tunnelspecialCheckDetailCzdcTxt, tunnelspecialCheckDetailFzrTxt,
          tunnelspecialCheckDetailJcjlTxt, tunnelspecialCheckDetailJcrqTxt,
          tunnelspecialCheckDetailJcxmTxt, tunnelspecialCheckDetailJlrTxt,
          tunnelspecialCheckDetailQhTxt, tunnelspecialCheckDetailSdbmTxt,
          tunnelspecialCheckDetailSdmcTxt, tunnelspecialCheckDetailSdzhTxt,
          tunnelspecialCheckDetailXcjcrqTxt, tunnelspecialCheckDetailYhdwTxt,
          tunnelspecialCheckDetailYhjgTxt);
    }
    // Reached only through a break. For example, if every view but the refresh layout is present,
    // the title bar check passes, id becomes tunnelcheck_add_refreshLayout, and the message ends
    // in "id/tunnelcheck_add_refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the failing view is identified
    // without looking up the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
