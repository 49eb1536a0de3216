/*
 * Binds the view_patrol_options layout: a LinearLayout root with a BreadcrumbsView, two
 * ImageViews, a GridView and a RecyclerView, all held as public final fields. Both inflate
 * overloads inflate the layout and then call bind, which also serves views inflated elsewhere.
 * bind resolves the five children in a fixed order and builds the binding only when none is
 * missing, so each field refers to a live child of the same root that getRoot returns.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

import moe.feng.common.view.breadcrumbs.BreadcrumbsView;

public final class ViewPatrolOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BreadcrumbsView patrolOptionsBreadcrumbLayout;

  @NonNull
  public final ImageView patrolOptionsBtnGridShow;

  @NonNull
  public final ImageView patrolOptionsBtnListShow;

  @NonNull
  public final GridView patrolOptionsGridview;

  @NonNull
  public final RecyclerView patrolOptionsRvlist;

  private ViewPatrolOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull BreadcrumbsView patrolOptionsBreadcrumbLayout,
      @NonNull ImageView patrolOptionsBtnGridShow, @NonNull ImageView patrolOptionsBtnListShow,
      @NonNull GridView patrolOptionsGridview, @NonNull RecyclerView patrolOptionsRvlist) {
    this.rootView = rootView;
    this.patrolOptionsBreadcrumbLayout = patrolOptionsBreadcrumbLayout;
    this.patrolOptionsBtnGridShow = patrolOptionsBtnGridShow;
    this.patrolOptionsBtnListShow = patrolOptionsBtnListShow;
    this.patrolOptionsGridview = patrolOptionsGridview;
    this.patrolOptionsRvlist = patrolOptionsRvlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatrolOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatrolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for the root; the root is added
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_patrol_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatrolOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Children are checked breadcrumb first, then the two image buttons, the grid and the list. A
    // break leaves id on the first absent one: with both patrol_options_gridview and
    // patrol_options_rvlist missing, only the grid is reported.
    missingId: {
      id = R.id.patrol_options_breadcrumbLayout;
      // The view found under this ID must be a BreadcrumbsView from the breadcrumbs library, or
      // the assignment throws ClassCastException.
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

      id = R.id.patrol_options_gridview;
      GridView patrolOptionsGridview = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsGridview == null) {
        break missingId;
      }

      id = R.id.patrol_options_rvlist;
      RecyclerView patrolOptionsRvlist = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsRvlist == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; a different root type fails here after
      // every lookup has passed.
      return new ViewPatrolOptionsBinding((LinearLayout) rootView, patrolOptionsBreadcrumbLayout,
          patrolOptionsBtnGridShow, patrolOptionsBtnListShow, patrolOptionsGridview,
          patrolOptionsRvlist);
    }
    // Reached only through a break, so id names a child of this layout; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
