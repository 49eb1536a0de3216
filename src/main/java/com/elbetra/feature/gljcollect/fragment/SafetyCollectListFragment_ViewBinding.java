/*
 * Binds the five views of a SafetyCollectListFragment layout: the title bar, the select view, the
 * list, its empty view and the refresh layout. Each one is fetched by id from the given root and
 * cast to its field's type, and unbind later clears those fields once.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class SafetyCollectListFragment_ViewBinding implements Unbinder {
  private SafetyCollectListFragment target;

  public SafetyCollectListFragment_ViewBinding(SafetyCollectListFragment target, View source) {
    // Kept so that unbind knows which fragment to clear. A null value afterwards means unbinding
    // has already happened.
    this.target = target;

    // If any id is missing under source, or its view is not of the given class, construction fails
    // with a message naming the quoted field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.safety_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SafetyCollectListFragment target = this.target;
    // Calling unbind twice throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from referencing views that belong to a destroyed
    // layout.
    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
