/*
 * Assigns the fragment's RecyclerView, empty view and refresh layout by their layout ids when it
 * is created, and sets them back to null on unbind.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class BaseDataRoadProperty02Fragment_ViewBinding implements Unbinder {
  private BaseDataRoadProperty02Fragment target;

  /**
   * findRequiredViewAsType fails at bind time if an id is missing or the view has the wrong type,
   * so the fragment fields are non-null after construction.
   */
  public BaseDataRoadProperty02Fragment_ViewBinding(BaseDataRoadProperty02Fragment target,
      View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseDataRoadProperty02Fragment target = this.target;
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what the fragment's refreshLayout null checks rely on after the
    // view is gone.
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
