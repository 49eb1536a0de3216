/*
 * Binds the fragment_zfzd_detail layout to typed references for twenty child views: fourteen
 * TextViews, two RecyclerViews, two ImageViews, one CgMonitorMapView and one CommonTitleBarView.
 * Either inflate overload builds the tree and passes its root to bind, which looks each view up by
 * id, stops at the first one missing, and otherwise stores them all in a final instance. Callers
 * then reach the views through the public fields and the root through getRoot. No state is shared
 * between instances, and an instance changes nothing after construction.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

/**
 * Only bind can construct this class, and it does so after every one of the twenty lookups
 * returned a view, so no field is ever null.
 */
public final class FragmentZfzdDetailBinding implements ViewBinding {
  /**
   * Set from the View given to bind after its cast to LinearLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zfzdDetailAttachNoData;

  @NonNull
  public final RecyclerView zfzdDetailAttachRvList;

  @NonNull
  public final TextView zfzdDetailDdzTxt;

  @NonNull
  public final ImageView zfzdDetailDdzdhCallTel;

  @NonNull
  public final TextView zfzdDetailDdzdhTxt;

  @NonNull
  public final TextView zfzdDetailGxfwTxt;

  @NonNull
  public final TextView zfzdDetailGxsjTxt;

  @NonNull
  public final TextView zfzdDetailImgNoData;

  @NonNull
  public final RecyclerView zfzdDetailImgRvList;

  @NonNull
  public final TextView zfzdDetailJbqkTxt;

  @NonNull
  public final TextView zfzdDetailJdTxt;

  @NonNull
  public final TextView zfzdDetailLdmcTxt;

  /**
   * The only field of a type from the cgoperate feature package; if the layout held a different
   * view class under this id, bind would fail with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CgMonitorMapView zfzdDetailMapView;

  @NonNull
  public final TextView zfzdDetailMcTxt;

  @NonNull
  public final CommonTitleBarView zfzdDetailTitleBar;

  @NonNull
  public final TextView zfzdDetailWdTxt;

  @NonNull
  public final ImageView zfzdDetailZbdhCallTel;

  @NonNull
  public final TextView zfzdDetailZbdhTxt;

  @NonNull
  public final TextView zfzdDetailZddzTxt;

  @NonNull
  public final TextView zfzdDetailZhTxt;

  /**
   * Arguments arrive positionally from bind's single call, and fourteen of them share the TextView
   * type, so reordering them there would still compile but store views in the wrong fields; both
   * lists must change together.
   */
  private FragmentZfzdDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zfzdDetailAttachNoData, @NonNull RecyclerView zfzdDetailAttachRvList,
      @NonNull TextView zfzdDetailDdzTxt, @NonNull ImageView zfzdDetailDdzdhCallTel,
      @NonNull TextView zfzdDetailDdzdhTxt, @NonNull TextView zfzdDetailGxfwTxt,
      @NonNull TextView zfzdDetailGxsjTxt, @NonNull TextView zfzdDetailImgNoData,
      @NonNull RecyclerView zfzdDetailImgRvList, @NonNull TextView zfzdDetailJbqkTxt,
      @NonNull TextView zfzdDetailJdTxt, @NonNull TextView zfzdDetailLdmcTxt,
      @NonNull CgMonitorMapView zfzdDetailMapView, @NonNull TextView zfzdDetailMcTxt,
      @NonNull CommonTitleBarView zfzdDetailTitleBar, @NonNull TextView zfzdDetailWdTxt,
      @NonNull ImageView zfzdDetailZbdhCallTel, @NonNull TextView zfzdDetailZbdhTxt,
      @NonNull TextView zfzdDetailZddzTxt, @NonNull TextView zfzdDetailZhTxt) {
    // Each assignment fills a final field exactly once, so the references cannot be replaced after
    // binding.
    this.rootView = rootView;
    this.zfzdDetailAttachNoData = zfzdDetailAttachNoData;
    this.zfzdDetailAttachRvList = zfzdDetailAttachRvList;
    this.zfzdDetailDdzTxt = zfzdDetailDdzTxt;
    this.zfzdDetailDdzdhCallTel = zfzdDetailDdzdhCallTel;
    this.zfzdDetailDdzdhTxt = zfzdDetailDdzdhTxt;
    this.zfzdDetailGxfwTxt = zfzdDetailGxfwTxt;
    this.zfzdDetailGxsjTxt = zfzdDetailGxsjTxt;
    this.zfzdDetailImgNoData = zfzdDetailImgNoData;
    this.zfzdDetailImgRvList = zfzdDetailImgRvList;
    this.zfzdDetailJbqkTxt = zfzdDetailJbqkTxt;
    this.zfzdDetailJdTxt = zfzdDetailJdTxt;
    this.zfzdDetailLdmcTxt = zfzdDetailLdmcTxt;
    this.zfzdDetailMapView = zfzdDetailMapView;
    this.zfzdDetailMcTxt = zfzdDetailMcTxt;
    this.zfzdDetailTitleBar = zfzdDetailTitleBar;
    this.zfzdDetailWdTxt = zfzdDetailWdTxt;
    this.zfzdDetailZbdhCallTel = zfzdDetailZbdhCallTel;
    this.zfzdDetailZbdhTxt = zfzdDetailZbdhTxt;
    this.zfzdDetailZddzTxt = zfzdDetailZddzTxt;
    this.zfzdDetailZhTxt = zfzdDetailZhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZfzdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout parameters from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZfzdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // must receive; a non-null parent still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_zfzd_detail, parent, false);
    // attachToParent true with a null parent fails with NullPointerException here, since addView
    // is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws while root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentZfzdDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in the order of the statements below, so a layout lacking both
    // zfzd_detail_jd_txt and zfzd_detail_zh_txt reports only zfzd_detail_jd_txt, the earlier one;
    // the block is left either by returning a binding or by breaking out with id naming the
    // culprit.
    missingId: {
      id = R.id.zfzd_detail_attach_no_data;
      // findChildViewById returns a generic type inferred from this declaration, so a view of
      // another class under this id raises ClassCastException at the assignment, not null.
      TextView zfzdDetailAttachNoData = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailAttachNoData == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_attach_rv_list;
      RecyclerView zfzdDetailAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailAttachRvList == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_ddz_txt;
      TextView zfzdDetailDdzTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailDdzTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_ddzdh_call_tel;
      ImageView zfzdDetailDdzdhCallTel = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailDdzdhCallTel == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_ddzdh_txt;
      TextView zfzdDetailDdzdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailDdzdhTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_gxfw_txt;
      TextView zfzdDetailGxfwTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailGxfwTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_gxsj_txt;
      TextView zfzdDetailGxsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailGxsjTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_img_no_data;
      TextView zfzdDetailImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailImgNoData == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_img_rv_list;
      RecyclerView zfzdDetailImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailImgRvList == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_jbqk_txt;
      TextView zfzdDetailJbqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailJbqkTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_jd_txt;
      TextView zfzdDetailJdTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailJdTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_ldmc_txt;
      TextView zfzdDetailLdmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailLdmcTxt == null) {
        break missingId;
      }

      // The map view goes through the same null check as the plain widgets; nothing about it is
      // configured here, so any setup it needs falls to the code using the binding.
      id = R.id.zfzd_detail_map_view;
      CgMonitorMapView zfzdDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailMapView == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_mc_txt;
      TextView zfzdDetailMcTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailMcTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_title_bar;
      CommonTitleBarView zfzdDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_wd_txt;
      TextView zfzdDetailWdTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailWdTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_zbdh_call_tel;
      ImageView zfzdDetailZbdhCallTel = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailZbdhCallTel == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_zbdh_txt;
      TextView zfzdDetailZbdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailZbdhTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_zddz_txt;
      TextView zfzdDetailZddzTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailZddzTxt == null) {
        break missingId;
      }

      id = R.id.zfzd_detail_zh_txt;
      TextView zfzdDetailZhTxt = ViewBindings.findChildViewById(rootView, id);
      if (zfzdDetailZhTxt == null) {
        break missingId;
      }

      // All twenty locals are non-null by the time control gets here; the LinearLayout cast still
      // throws ClassCastException when the layout's root is some other ViewGroup.
      return new FragmentZfzdDetailBinding((LinearLayout) rootView, zfzdDetailAttachNoData,
          zfzdDetailAttachRvList, zfzdDetailDdzTxt, zfzdDetailDdzdhCallTel, zfzdDetailDdzdhTxt,
          zfzdDetailGxfwTxt, zfzdDetailGxsjTxt, zfzdDetailImgNoData, zfzdDetailImgRvList,
          zfzdDetailJbqkTxt, zfzdDetailJdTxt, zfzdDetailLdmcTxt, zfzdDetailMapView, zfzdDetailMcTxt,
          zfzdDetailTitleBar, zfzdDetailWdTxt, zfzdDetailZbdhCallTel, zfzdDetailZbdhTxt,
          zfzdDetailZddzTxt, zfzdDetailZhTxt);
    }
    // getResourceName gives the package-qualified name, for example
    // package:id/zfzd_detail_map_view when the map view is absent, which is easier to trace than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
