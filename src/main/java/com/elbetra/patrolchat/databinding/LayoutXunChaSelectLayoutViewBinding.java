/*
 * Binds R.layout.layout_xun_cha_select_layout_view, a LinearLayout root, to a BreadcrumbsView
 * field and a NoScrollGridView field. Each inflate overload builds the view tree and hands it to
 * bind. bind looks up the breadcrumb view first and the grid second, and throws on the first one
 * absent. The binding sets no adapter, items or listeners on either view.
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

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

import moe.feng.common.view.breadcrumbs.BreadcrumbsView;

public final class LayoutXunChaSelectLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BreadcrumbsView breadcrumbLayout;

  @NonNull
  public final NoScrollGridView gridview;

  private LayoutXunChaSelectLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull BreadcrumbsView breadcrumbLayout, @NonNull NoScrollGridView gridview) {
    this.rootView = rootView;
    this.breadcrumbLayout = breadcrumbLayout;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXunChaSelectLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXunChaSelectLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and a given parent only supplies layout params. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_xun_cha_select_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXunChaSelectLayoutViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If breadcrumbLayout is absent, id stays R.id.breadcrumbLayout and the grid is never
      // searched. The error then names the breadcrumb id even when both views are missing.
      id = R.id.breadcrumbLayout;
      BreadcrumbsView breadcrumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbLayout == null) {
        break missingId;
      }

      id = R.id.gridview;
      NoScrollGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      return new LayoutXunChaSelectLayoutViewBinding((LinearLayout) rootView, breadcrumbLayout,
          gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
