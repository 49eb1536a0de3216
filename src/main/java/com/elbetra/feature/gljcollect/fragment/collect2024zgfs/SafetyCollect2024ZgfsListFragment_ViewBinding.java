/*
 * Wires the five views of the collect list fragment by id: the title bar, the selection view, the
 * task RecyclerView, its empty-state view and the refresh layout around it. The constructor
 * assigns each to the fragment's package-visible field, and unbind nulls all five and drops the
 * fragment reference so it cannot be unbound twice.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class SafetyCollect2024ZgfsListFragment_ViewBinding implements Unbinder {
  private SafetyCollect2024ZgfsListFragment target;

  public SafetyCollect2024ZgfsListFragment_ViewBinding(SafetyCollect2024ZgfsListFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.safety_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
    // The list, its empty view and the refresh layout are required ids; if any is missing or has
    // the wrong type, the lookup fails with the quoted field name in its message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SafetyCollect2024ZgfsListFragment target = this.target;
    // A second call throws because target was set to null by the first; after unbind the
    // fragment's five view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
