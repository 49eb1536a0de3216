/*
 * Gives typed access to the views of the view_safety_bottom_pop_detail layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind. bind looks up ten child views by id, in a
 * fixed order, and constructs the binding only after every lookup succeeds. If any is missing, it
 * throws a NullPointerException naming the first absent id. The ids match those of the road
 * collect detail binding in this document, but here safety_pop_refreshLayout must be a
 * SmartRefreshLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * A view that displays detailed information
 */
public final class ViewSafetyBottomPopDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set from its lookup in bind and is never null, because bind throws
   * before calling the constructor if any lookup fails.
   */
  @NonNull
  public final TextView safetyCkType;

  @NonNull
  public final TextView safetyPopAttachNoDataTxt;

  @NonNull
  public final RelativeLayout safetyPopAttachRe;

  @NonNull
  public final RecyclerView safetyPopAttachRvList;

  @NonNull
  public final ImageView safetyPopClose;

  @NonNull
  public final RelativeLayout safetyPopDetail;

  @NonNull
  public final TextView safetyPopDetailNoDataTxt;

  @NonNull
  public final RecyclerView safetyPopDetailRvList;

  @NonNull
  public final RecyclerView safetyPopIndicatorRvList;

  /**
   * Typed as SmartRefreshLayout, so the layout must declare that widget class under this id.
   */
  @NonNull
  public final SmartRefreshLayout safetyPopRefreshLayout;

  /**
   * Private, so bind is the only source of instances. Three RecyclerView parameters are adjacent
   * and would compile if swapped, so argument order must match this list.
   */
  private ViewSafetyBottomPopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView safetyCkType, @NonNull TextView safetyPopAttachNoDataTxt,
      @NonNull RelativeLayout safetyPopAttachRe, @NonNull RecyclerView safetyPopAttachRvList,
      @NonNull ImageView safetyPopClose, @NonNull RelativeLayout safetyPopDetail,
      @NonNull TextView safetyPopDetailNoDataTxt, @NonNull RecyclerView safetyPopDetailRvList,
      @NonNull RecyclerView safetyPopIndicatorRvList,
      @NonNull SmartRefreshLayout safetyPopRefreshLayout) {
    this.rootView = rootView;
    this.safetyCkType = safetyCkType;
    this.safetyPopAttachNoDataTxt = safetyPopAttachNoDataTxt;
    this.safetyPopAttachRe = safetyPopAttachRe;
    this.safetyPopAttachRvList = safetyPopAttachRvList;
    this.safetyPopClose = safetyPopClose;
    this.safetyPopDetail = safetyPopDetail;
    this.safetyPopDetailNoDataTxt = safetyPopDetailNoDataTxt;
    this.safetyPopDetailRvList = safetyPopDetailRvList;
    this.safetyPopIndicatorRvList = safetyPopIndicatorRvList;
    this.safetyPopRefreshLayout = safetyPopRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no parent-specific layout params, and the
   * returned view is detached.
   */
  @NonNull
  public static ViewSafetyBottomPopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for building layout params, and addView attaches the view when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ViewSafetyBottomPopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_safety_bottom_pop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all ten ids. Another root type fails at the cast
   * when constructing.
   */
  @NonNull
  public static ViewSafetyBottomPopDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of the labeled block past the constructor, with id still set to
    // the id that failed. If safety_pop_detail_rv_list is absent, for example, the seven earlier
    // lookups have succeeded and the message names that id.
    missingId: {
      id = R.id.safety_ck_type;
      TextView safetyCkType = ViewBindings.findChildViewById(rootView, id);
      if (safetyCkType == null) {
        break missingId;
      }

      id = R.id.safety_pop_attach_no_data_txt;
      TextView safetyPopAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.safety_pop_attach_re;
      RelativeLayout safetyPopAttachRe = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopAttachRe == null) {
        break missingId;
      }

      id = R.id.safety_pop_attach_rv_list;
      RecyclerView safetyPopAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopAttachRvList == null) {
        break missingId;
      }

      id = R.id.safety_pop_close;
      ImageView safetyPopClose = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopClose == null) {
        break missingId;
      }

      id = R.id.safety_pop_detail;
      RelativeLayout safetyPopDetail = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopDetail == null) {
        break missingId;
      }

      id = R.id.safety_pop_detail_no_data_txt;
      TextView safetyPopDetailNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopDetailNoDataTxt == null) {
        break missingId;
      }

      id = R.id.safety_pop_detail_rv_list;
      RecyclerView safetyPopDetailRvList = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopDetailRvList == null) {
        break missingId;
      }

      id = R.id.safety_pop_indicator_rv_list;
      RecyclerView safetyPopIndicatorRvList = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopIndicatorRvList == null) {
        break missingId;
      }

      id = R.id.safety_pop_refreshLayout;
      // A view under this id of any class other than SmartRefreshLayout fails here with
      // ClassCastException, not with the missing-view error below.
      SmartRefreshLayout safetyPopRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyPopRefreshLayout == null) {
        break missingId;
      }

      return new ViewSafetyBottomPopDetailBinding((RelativeLayout) rootView, safetyCkType,
          safetyPopAttachNoDataTxt, safetyPopAttachRe, safetyPopAttachRvList, safetyPopClose,
          safetyPopDetail, safetyPopDetailNoDataTxt, safetyPopDetailRvList,
          safetyPopIndicatorRvList, safetyPopRefreshLayout);
    }
    // Resolves the failing int id to its package:type/entry name so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
