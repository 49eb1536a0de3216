/*
 * Binds the five views of a SafetyReview2024ListFragment and clears them in unbind. These are a
 * title bar, a select view, a RecyclerView, an empty-list view and a SmartRefreshLayout, each
 * found by id in source and assigned to the fragment's field.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class SafetyReview2024ListFragment_ViewBinding implements Unbinder {
  private SafetyReview2024ListFragment target;

  public SafetyReview2024ListFragment_ViewBinding(SafetyReview2024ListFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.safety_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
    // The RecyclerView, empty-view and refresh-layout ids carry a collect_task prefix rather than
    // safety, so the layout must define these exact ids or the required lookup throws.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SafetyReview2024ListFragment target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
