/*
 * Binds the fragment_notify_review_list layout, whose root is a FrameLayout rather than a
 * LinearLayout. inflate builds the tree and bind resolves five views by ID: a DrawerLayout, an
 * empty-state view, a refresh layout, a RecyclerView and a title bar. The binding is either
 * returned with all five views set or not created at all, because any missing ID raises an
 * exception naming that ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentNotifyReviewListBinding implements ViewBinding {
  /**
   * A FrameLayout root, so getRoot returns FrameLayout and bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final ListEmptyView notifyReviewEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyReviewRefreshLayout;

  @NonNull
  public final RecyclerView notifyReviewRv;

  @NonNull
  public final CommonTitleBarView notifyReviewTitleBar;

  private FragmentNotifyReviewListBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull ListEmptyView notifyReviewEmptyView,
      @NonNull SmartRefreshLayout notifyReviewRefreshLayout, @NonNull RecyclerView notifyReviewRv,
      @NonNull CommonTitleBarView notifyReviewTitleBar) {
    this.rootView = rootView;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.notifyReviewEmptyView = notifyReviewEmptyView;
    this.notifyReviewRefreshLayout = notifyReviewRefreshLayout;
    this.notifyReviewRv = notifyReviewRv;
    this.notifyReviewTitleBar = notifyReviewTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The root is added to it after inflation
   * rather than by the inflater, so the root itself is what gets bound.
   */
  @NonNull
  public static FragmentNotifyReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notify_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the FrameLayout root of this layout. The drawer layout is looked up as a descendant
   * like the other views, not taken as the root.
   */
  @NonNull
  public static FragmentNotifyReviewListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from the drawer layout to the title bar. The first one that
    // returns null ends the block with id still set to that view's ID.
    missingId: {
      id = R.id.construction_road_drawer_layout;
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
        break missingId;
      }

      id = R.id.notify_review_empty_view;
      ListEmptyView notifyReviewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_review_refreshLayout;
      SmartRefreshLayout notifyReviewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_review_rv;
      RecyclerView notifyReviewRv = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewRv == null) {
        break missingId;
      }

      id = R.id.notify_review_title_bar;
      CommonTitleBarView notifyReviewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewTitleBar == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException when bind is given a view of
      // another type, even if all five IDs were found.
      return new FragmentNotifyReviewListBinding((FrameLayout) rootView,
          constructionRoadDrawerLayout, notifyReviewEmptyView, notifyReviewRefreshLayout,
          notifyReviewRv, notifyReviewTitleBar);
    }
    // Converts the stored ID into its package:type/name form, for example
    // "com.elbetra.patrolchat:id/notify_review_rv" when the list view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever holds this binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
