/*
 * Binds the list, title bar, empty view and refresh layout of a NotifyReviewListFragment from its
 * root view and clears them on unbind.
 */
package com.elbetra.feature.servicecheck.fragment.review;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class NotifyReviewListFragment_ViewBinding implements Unbinder {
  private NotifyReviewListFragment target;

  public NotifyReviewListFragment_ViewBinding(NotifyReviewListFragment target, View source) {
    this.target = target;

    // Lookups throw on a missing id or wrong class, and they run in order, so if
    // notify_review_empty_view is absent only mRecyclerView and mTitleBarView have been assigned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_review_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.notify_review_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_review_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_review_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotifyReviewListFragment target = this.target;
    // unbind is single-use: the first call nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBarView = null;
    target.mEmptyView = null;
    target.refreshLayout = null;
  }
}
