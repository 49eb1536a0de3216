/*
 * Turns the fragment_construction_detail_plus layout into an object with one final field per view.
 * The views are a title bar, a tab segment, a scroll layout, a map view, a base-info container and
 * four construction detail views. Control always runs inflate, then bind, then the private
 * constructor. bind resolves the nine ids one after another and stops at the first that is
 * missing, reporting it by resource name. Because every field is assigned once and checked
 * non-null first, code using an instance can read any view without null checks.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructAttachFileView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailFlowView;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.ConstructionDetailInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentConstructionDetailPlusBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, stored as a LinearLayout after the cast there; getRoot
   * returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstructAttachFileView constructDetailAttachView;

  @NonNull
  public final LinearLayout constructDetailBaseInfoLin;

  @NonNull
  public final ConstructDetailDistanceView constructDetailDistanceView;

  @NonNull
  public final ConstructDetailFlowView constructDetailFlowView;

  @NonNull
  public final ConstructionDetailInfoView constructDetailInfoView;

  @NonNull
  public final ConstructMapViewPlus constructDetailMapview;

  @NonNull
  public final ScrollLayout constructDetailScrollDownLayout;

  @NonNull
  public final QMUITabSegment constructionDetailTabSegment;

  @NonNull
  public final CommonTitleBarView constructionTitleBar;

  /**
   * Only bind calls this, after confirming each of the nine views exists, so no argument reaching
   * it is null.
   */
  private FragmentConstructionDetailPlusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstructAttachFileView constructDetailAttachView,
      @NonNull LinearLayout constructDetailBaseInfoLin,
      @NonNull ConstructDetailDistanceView constructDetailDistanceView,
      @NonNull ConstructDetailFlowView constructDetailFlowView,
      @NonNull ConstructionDetailInfoView constructDetailInfoView,
      @NonNull ConstructMapViewPlus constructDetailMapview,
      @NonNull ScrollLayout constructDetailScrollDownLayout,
      @NonNull QMUITabSegment constructionDetailTabSegment,
      @NonNull CommonTitleBarView constructionTitleBar) {
    this.rootView = rootView;
    this.constructDetailAttachView = constructDetailAttachView;
    this.constructDetailBaseInfoLin = constructDetailBaseInfoLin;
    this.constructDetailDistanceView = constructDetailDistanceView;
    this.constructDetailFlowView = constructDetailFlowView;
    this.constructDetailInfoView = constructDetailInfoView;
    this.constructDetailMapview = constructDetailMapview;
    this.constructDetailScrollDownLayout = constructDetailScrollDownLayout;
    this.constructionDetailTabSegment = constructionDetailTabSegment;
    this.constructionTitleBar = constructionTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and keeps no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attaching is done by hand afterwards, so the
    // view returned by inflate is always this layout's own root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_construction_detail_plus, parent, false);
    // If attachToParent is true with a null parent, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionDetailPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every missing view. Each break skips the
    // constructor call and falls through to the exception below, with id still set to the lookup
    // that failed.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent:
      // the earliest one here wins.
      id = R.id.construct_detail_attach_view;
      ConstructAttachFileView constructDetailAttachView = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailAttachView == null) {
        break missingId;
      }

      id = R.id.construct_detail_base_info_lin;
      LinearLayout constructDetailBaseInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailBaseInfoLin == null) {
        break missingId;
      }

      id = R.id.construct_detail_distance_view;
      ConstructDetailDistanceView constructDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailDistanceView == null) {
        break missingId;
      }

      id = R.id.construct_detail_flow_view;
      ConstructDetailFlowView constructDetailFlowView = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailFlowView == null) {
        break missingId;
      }

      id = R.id.construct_detail_info_view;
      ConstructionDetailInfoView constructDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailInfoView == null) {
        break missingId;
      }

      id = R.id.construct_detail_mapview;
      ConstructMapViewPlus constructDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailMapview == null) {
        break missingId;
      }

      id = R.id.construct_detail_scroll_down_layout;
      ScrollLayout constructDetailScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.construction_detail_tabSegment;
      QMUITabSegment constructionDetailTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (constructionDetailTabSegment == null) {
        break missingId;
      }

      id = R.id.construction_title_bar;
      CommonTitleBarView constructionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constructionTitleBar == null) {
        break missingId;
      }

      // All nine views were found. The root must be a LinearLayout for this cast to succeed.
      return new FragmentConstructionDetailPlusBinding((LinearLayout) rootView,
          constructDetailAttachView, constructDetailBaseInfoLin, constructDetailDistanceView,
          constructDetailFlowView, constructDetailInfoView, constructDetailMapview,
          constructDetailScrollDownLayout, constructionDetailTabSegment, constructionTitleBar);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing title bar
    // yields a message ending in id/construction_title_bar, after eight successful checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
