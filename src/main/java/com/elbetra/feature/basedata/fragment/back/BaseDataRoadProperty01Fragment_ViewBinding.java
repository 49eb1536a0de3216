/*
 * Connects the road property list fragment to its three views. The constructor finds the recycler
 * view, the empty view and the refresh layout by id under the given root and stores them in the
 * fragment's fields, and unbind clears them. Binding must happen before the fragment's initView
 * runs, since that method uses all three without null checks.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class BaseDataRoadProperty01Fragment_ViewBinding implements Unbinder {
  private BaseDataRoadProperty01Fragment target;

  public BaseDataRoadProperty01Fragment_ViewBinding(BaseDataRoadProperty01Fragment target,
      View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseDataRoadProperty01Fragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
