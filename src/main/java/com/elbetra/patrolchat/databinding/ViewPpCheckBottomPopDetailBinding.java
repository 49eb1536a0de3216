/*
 * Holds typed references to the views of the view_pp_check_bottom_pop_detail layout, whose root is
 * a RelativeLayout containing three RecyclerViews, three TextViews, an ImageView, two nested
 * RelativeLayouts and a NestedScrollView. Both inflate methods end in bind, and callers can also
 * call bind directly on a root they already have. bind checks the ten children one by one and
 * builds the binding only if all of them exist, so no field is ever null. The fields are final and
 * set once, and the binding keeps no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ViewPpCheckBottomPopDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, which is also the type bind casts the
   * incoming root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so callers can
   * keep a reference for as long as they keep the binding.
   */
  @NonNull
  public final TextView ppCheckCkType;

  @NonNull
  public final TextView ppCheckPopAttachNoDataTxt;

  @NonNull
  public final RelativeLayout ppCheckPopAttachRe;

  @NonNull
  public final RecyclerView ppCheckPopAttachRvList;

  @NonNull
  public final ImageView ppCheckPopClose;

  @NonNull
  public final RelativeLayout ppCheckPopDetail;

  @NonNull
  public final TextView ppCheckPopDetailNoDataTxt;

  @NonNull
  public final RecyclerView ppCheckPopDetailRvList;

  @NonNull
  public final RecyclerView ppCheckPopIndicatorRvList;

  /**
   * This field is a NestedScrollView whatever its name suggests; the generic lookup in bind casts
   * to that type, so a view of another class under this ID fails there with ClassCastException.
   */
  @NonNull
  public final NestedScrollView ppCheckPopRefreshLayout;

  /**
   * Only bind calls this, passing the cast root and then the ten children in the same order as the
   * fields.
   */
  private ViewPpCheckBottomPopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ppCheckCkType, @NonNull TextView ppCheckPopAttachNoDataTxt,
      @NonNull RelativeLayout ppCheckPopAttachRe, @NonNull RecyclerView ppCheckPopAttachRvList,
      @NonNull ImageView ppCheckPopClose, @NonNull RelativeLayout ppCheckPopDetail,
      @NonNull TextView ppCheckPopDetailNoDataTxt, @NonNull RecyclerView ppCheckPopDetailRvList,
      @NonNull RecyclerView ppCheckPopIndicatorRvList,
      @NonNull NestedScrollView ppCheckPopRefreshLayout) {
    this.rootView = rootView;
    this.ppCheckCkType = ppCheckCkType;
    this.ppCheckPopAttachNoDataTxt = ppCheckPopAttachNoDataTxt;
    this.ppCheckPopAttachRe = ppCheckPopAttachRe;
    this.ppCheckPopAttachRvList = ppCheckPopAttachRvList;
    this.ppCheckPopClose = ppCheckPopClose;
    this.ppCheckPopDetail = ppCheckPopDetail;
    this.ppCheckPopDetailNoDataTxt = ppCheckPopDetailNoDataTxt;
    this.ppCheckPopDetailRvList = ppCheckPopDetailRvList;
    this.ppCheckPopIndicatorRvList = ppCheckPopIndicatorRvList;
    this.ppCheckPopRefreshLayout = ppCheckPopRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPpCheckBottomPopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root's layout params are not resolved against any
    // parent and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPpCheckBottomPopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; with attachToRoot false the inflater
    // returns the new root itself, which bind then searches.
    View root = inflater.inflate(R.layout.view_pp_check_bottom_pop_detail, parent, false);
    // Attaching is done manually here, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPpCheckBottomPopDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, from pp_check_ck_type to pp_check_pop_refreshLayout. If
    // pp_check_pop_close were missing, the four earlier views would be found and then dropped, and
    // the break would leave id set to pp_check_pop_close.
    missingId: {
      id = R.id.pp_check_ck_type;
      TextView ppCheckCkType = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckCkType == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_attach_no_data_txt;
      TextView ppCheckPopAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_attach_re;
      RelativeLayout ppCheckPopAttachRe = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopAttachRe == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_attach_rv_list;
      RecyclerView ppCheckPopAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopAttachRvList == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_close;
      ImageView ppCheckPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopClose == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_detail;
      RelativeLayout ppCheckPopDetail = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopDetail == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_detail_no_data_txt;
      TextView ppCheckPopDetailNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopDetailNoDataTxt == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_detail_rv_list;
      RecyclerView ppCheckPopDetailRvList = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopDetailRvList == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_indicator_rv_list;
      RecyclerView ppCheckPopIndicatorRvList = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopIndicatorRvList == null) {
        break missingId;
      }

      id = R.id.pp_check_pop_refreshLayout;
      NestedScrollView ppCheckPopRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPopRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ViewPpCheckBottomPopDetailBinding((RelativeLayout) rootView, ppCheckCkType,
          ppCheckPopAttachNoDataTxt, ppCheckPopAttachRe, ppCheckPopAttachRvList, ppCheckPopClose,
          ppCheckPopDetail, ppCheckPopDetailNoDataTxt, ppCheckPopDetailRvList,
          ppCheckPopIndicatorRvList, ppCheckPopRefreshLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so the message
    // ends in id/pp_check_pop_close rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
