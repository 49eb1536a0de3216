/*
 * Attaches the title bar, filter selector, list, empty view and refresh layout of
 * RoadCollectReview2024ListFragment to its fields, then clears them in unbind. The field names
 * match the road damage list binding, but the ids are the shared safety and collect_task ones, so
 * the review list's layout must declare those ids.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.review2024;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class RoadCollectReview2024ListFragment_ViewBinding implements Unbinder {
  private RoadCollectReview2024ListFragment target;

  public RoadCollectReview2024ListFragment_ViewBinding(RoadCollectReview2024ListFragment target,
      View source) {
    // A missing id or wrong view type throws an IllegalStateException that names the quoted field.
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_collect_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.safety_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.collect_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.collect_task_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local first lets the fields be nulled after this.target is
    // cleared; a second call throws.
    RoadCollectReview2024ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
