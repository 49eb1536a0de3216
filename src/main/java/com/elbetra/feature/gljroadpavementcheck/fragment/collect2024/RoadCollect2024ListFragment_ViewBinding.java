/*
 * Binds the task list screen's title bar, filter view, list, empty view and refresh layout from
 * the inflated layout into RoadCollect2024ListFragment fields. unbind clears them again and may
 * run only once.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

public class RoadCollect2024ListFragment_ViewBinding implements Unbinder {
  private RoadCollect2024ListFragment target;

  public RoadCollect2024ListFragment_ViewBinding(RoadCollect2024ListFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type makes binding fail with
    // the quoted field name.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.road_collect_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.road_collect_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.road_collect_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.road_collect_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.road_collect_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoadCollect2024ListFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five bound fields are reset, leaving the fragment without view references.
    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
