/*
 * Binds PlanTargetChooseFragment's list, title bar, empty view and refresh layout from source into
 * its fields. unbind clears them and may run only once.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class PlanTargetChooseFragment_ViewBinding implements Unbinder {
  private PlanTargetChooseFragment target;

  public PlanTargetChooseFragment_ViewBinding(PlanTargetChooseFragment target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of another class fails with an exception naming the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_review_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.notify_review_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_review_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_review_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlanTargetChooseFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the bound views.
    target.mRecyclerView = null;
    target.mTitleBarView = null;
    target.mEmptyView = null;
    target.refreshLayout = null;
  }
}
