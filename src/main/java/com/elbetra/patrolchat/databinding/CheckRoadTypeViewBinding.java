/*
 * Binds the check_road_type_view layout to final fields: a GridView, a ListView, a BreadcrumbsView
 * from the moe.feng breadcrumbs library and two ImageViews, all under a LinearLayout root.
 * Inflation and binding follow the same path as the other bindings in this package. inflate
 * creates the view tree and passes its root to bind, which requires every one of the five ids and
 * fails on the first one missing. Which of the grid or the list is shown is not decided here; the
 * binding only exposes both.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

import moe.feng.common.view.breadcrumbs.BreadcrumbsView;

public final class CheckRoadTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView checkRoadTypeGridview;

  @NonNull
  public final ListView checkRoadTypeList;

  /**
   * If the view under this id is of another class, the assignment in bind fails with a
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final BreadcrumbsView patrolOptionsBreadcrumbLayout;

  @NonNull
  public final ImageView patrolOptionsBtnGridShow;

  @NonNull
  public final ImageView patrolOptionsBtnListShow;

  private CheckRoadTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridView checkRoadTypeGridview, @NonNull ListView checkRoadTypeList,
      @NonNull BreadcrumbsView patrolOptionsBreadcrumbLayout,
      @NonNull ImageView patrolOptionsBtnGridShow, @NonNull ImageView patrolOptionsBtnListShow) {
    this.rootView = rootView;
    this.checkRoadTypeGridview = checkRoadTypeGridview;
    this.checkRoadTypeList = checkRoadTypeList;
    this.patrolOptionsBreadcrumbLayout = patrolOptionsBreadcrumbLayout;
    this.patrolOptionsBtnGridShow = patrolOptionsBtnGridShow;
    this.patrolOptionsBtnListShow = patrolOptionsBtnListShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRoadTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRoadTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the root takes its layout params
    // from the parent while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.check_road_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRoadTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order: gridview, list, breadcrumb layout, grid-show image,
    // list-show image. If the grid and the list were both absent, only check_road_type_gridview
    // would be reported.
    missingId: {
      id = R.id.check_road_type_gridview;
      GridView checkRoadTypeGridview = ViewBindings.findChildViewById(rootView, id);
      if (checkRoadTypeGridview == null) {
        break missingId;
      }

      id = R.id.check_road_type_list;
      ListView checkRoadTypeList = ViewBindings.findChildViewById(rootView, id);
      if (checkRoadTypeList == null) {
        break missingId;
      }

      id = R.id.patrol_options_breadcrumbLayout;
      BreadcrumbsView patrolOptionsBreadcrumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsBreadcrumbLayout == null) {
        break missingId;
      }

      id = R.id.patrol_options_btn_grid_show;
      ImageView patrolOptionsBtnGridShow = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsBtnGridShow == null) {
        break missingId;
      }

      id = R.id.patrol_options_btn_list_show;
      ImageView patrolOptionsBtnListShow = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsBtnListShow == null) {
        break missingId;
      }

      return new CheckRoadTypeViewBinding((LinearLayout) rootView, checkRoadTypeGridview,
          checkRoadTypeList, patrolOptionsBreadcrumbLayout, patrolOptionsBtnGridShow,
          patrolOptionsBtnListShow);
    }
    // Reached only by a break; id then names the missing view, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
