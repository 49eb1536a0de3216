/*
 * Binds the views of the fragment_base_data_limit_sign_map_query layout, whose root is a
 * FrameLayout, into one object of final fields, so callers reach each of the nine ID'd views
 * without doing their own lookups. Callers either use an inflate method, which inflates the layout
 * and passes the root to bind, or call bind on a root they already hold. bind looks up every ID in
 * a fixed order and calls the private constructor only after all nine are found, so each public
 * field is non-null for the life of the binding. Otherwise it throws before any binding object
 * exists.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.BaseDataSpeedLimitSignMapView;
import com.elbetra.feature.basedata.view.LimitSignOptionsView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances never change: every field is final and set once in the private constructor, and the
 * static inflate and bind methods are the only way to get one.
 */
public final class FragmentBaseDataLimitSignMapQueryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed view to FrameLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final QMUIRoundButton baseDataLimitSignBtnChooseRoad;

  @NonNull public final QMUIRoundButton baseDataLimitSignBtnMapDraw;

  @NonNull public final LimitSignOptionsView baseDataLimitSignMapQueryOptionsView;

  @NonNull public final ListEmptyView baseDataMapQueryEmptyView;

  @NonNull public final RecyclerView baseDataMapQueryRvList;

  @NonNull public final ImageView baseDataMapQueryScroll2closeImg;

  @NonNull public final ScrollLayout baseDataMapQueryScrollDownLayout;

  @NonNull public final ConstructionTitleBarView baseDataMapQueryTitleBar;

  /**
   * The ID base_data_map_query_view is bound as a BaseDataMapView in
   * FragmentBaseDataMapQueryBinding. Here the lookup result is cast to
   * BaseDataSpeedLimitSignMapView on assignment, so a view of an unrelated class under that ID
   * makes bind throw ClassCastException.
   */
  @NonNull public final BaseDataSpeedLimitSignMapView baseDataMapQueryView;

  /**
   * Private constructor holding the root view and all views with IDs in the associated layout.
   *
   * @param baseDataLimitSignBtnChooseRoad The view with ID base_data_limit_sign_btn_choose_road.
   * @param baseDataLimitSignBtnMapDraw The view with ID base_data_limit_sign_btn_map_draw.
   * @param baseDataLimitSignMapQueryOptionsView The view with ID
   *     base_data_limit_sign_map_query_options_view.
   * @param baseDataMapQueryEmptyView The view with ID base_data_map_query_empty_view.
   * @param baseDataMapQueryRvList The view with ID base_data_map_query_rv_list.
   * @param baseDataMapQueryScroll2closeImg The view with ID base_data_map_query_scroll2close_img.
   * @param baseDataMapQueryScrollDownLayout The view with ID base_data_map_query_scroll_down_layout.
   * @param baseDataMapQueryTitleBar The view with ID base_data_map_query_title_bar.
   * @param baseDataMapQueryView The view with ID base_data_map_query_view.
   */
  private FragmentBaseDataLimitSignMapQueryBinding(
      @NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton baseDataLimitSignBtnChooseRoad,
      @NonNull QMUIRoundButton baseDataLimitSignBtnMapDraw,
      @NonNull LimitSignOptionsView baseDataLimitSignMapQueryOptionsView,
      @NonNull ListEmptyView baseDataMapQueryEmptyView,
      @NonNull RecyclerView baseDataMapQueryRvList,
      @NonNull ImageView baseDataMapQueryScroll2closeImg,
      @NonNull ScrollLayout baseDataMapQueryScrollDownLayout,
      @NonNull ConstructionTitleBarView baseDataMapQueryTitleBar,
      @NonNull BaseDataSpeedLimitSignMapView baseDataMapQueryView) {
    this.rootView = rootView;
    this.baseDataLimitSignBtnChooseRoad = baseDataLimitSignBtnChooseRoad;
    this.baseDataLimitSignBtnMapDraw = baseDataLimitSignBtnMapDraw;
    this.baseDataLimitSignMapQueryOptionsView = baseDataLimitSignMapQueryOptionsView;
    this.baseDataMapQueryEmptyView = baseDataMapQueryEmptyView;
    this.baseDataMapQueryRvList = baseDataMapQueryRvList;
    this.baseDataMapQueryScroll2closeImg = baseDataMapQueryScroll2closeImg;
    this.baseDataMapQueryScrollDownLayout = baseDataMapQueryScrollDownLayout;
    this.baseDataMapQueryTitleBar = baseDataMapQueryTitleBar;
    this.baseDataMapQueryView = baseDataMapQueryView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataLimitSignMapQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataLimitSignMapQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params for the
    // root, and attaching is done by hand below. This keeps the returned view the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_data_limit_sign_map_query, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException. The root is added before bind runs, so it is already in the parent if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataLimitSignMapQueryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the constant that failed. Lookups follow the alphabetical order of the ID names. If both
    // map_draw and choose_road are absent, the message names base_data_limit_sign_btn_choose_road.
    missingId: {
      id = R.id.base_data_limit_sign_btn_choose_road;
      // findChildViewById searches only the root's descendants, not the root itself. It returns
      // null when nothing matches or when the root is not a ViewGroup. If an ID occurs twice, the
      // first match in child order wins.
      QMUIRoundButton baseDataLimitSignBtnChooseRoad = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLimitSignBtnChooseRoad == null) {
        break missingId;
      }

      id = R.id.base_data_limit_sign_btn_map_draw;
      QMUIRoundButton baseDataLimitSignBtnMapDraw = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLimitSignBtnMapDraw == null) {
        break missingId;
      }

      id = R.id.base_data_limit_sign_map_query_options_view;
      LimitSignOptionsView baseDataLimitSignMapQueryOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLimitSignMapQueryOptionsView == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_empty_view;
      ListEmptyView baseDataMapQueryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_rv_list;
      RecyclerView baseDataMapQueryRvList = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryRvList == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_scroll2close_img;
      ImageView baseDataMapQueryScroll2closeImg = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryScroll2closeImg == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_scroll_down_layout;
      ScrollLayout baseDataMapQueryScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_title_bar;
      ConstructionTitleBarView baseDataMapQueryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_view;
      BaseDataSpeedLimitSignMapView baseDataMapQueryView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new FragmentBaseDataLimitSignMapQueryBinding((FrameLayout) rootView,
          baseDataLimitSignBtnChooseRoad, baseDataLimitSignBtnMapDraw,
          baseDataLimitSignMapQueryOptionsView, baseDataMapQueryEmptyView, baseDataMapQueryRvList,
          baseDataMapQueryScroll2closeImg, baseDataMapQueryScrollDownLayout,
          baseDataMapQueryTitleBar, baseDataMapQueryView);
    }
    // getResourceName returns the full name in the form package:id/entry. For a missing
    // base_data_map_query_view, the message ends in id/base_data_map_query_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout without the
    // view, so code that catches binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
