/*
 * Connects the service-area list fragment's three view fields to views in its inflated layout by
 * id, and clears them again on unbind. The lookups are required, so a layout lacking any of these
 * ids fails during binding rather than leaving a null field.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class BaseDataRoadProperty05Fragment_ViewBinding implements Unbinder {
  /**
   * target is kept until unbind, and null afterwards marks the binding as already cleared.
   */
  private BaseDataRoadProperty05Fragment target;

  public BaseDataRoadProperty05Fragment_ViewBinding(BaseDataRoadProperty05Fragment target,
      View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseDataRoadProperty05Fragment target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With refreshLayout null, the fragment's load method returns early at its null check.
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
