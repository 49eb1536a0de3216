/*
 * Attaches the five views of the road damage list screen to fields of RoadDamageListFragment and
 * later detaches them. The constructor finds each view by id inside the given source view and
 * casts it to its field's type. unbind nulls the same fields and the stored target, so it can run
 * once per constructor call.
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

public class RoadDamageListFragment_ViewBinding implements Unbinder {
  private RoadDamageListFragment target;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
   * source or the view has another type, so an incomplete layout fails here.
   */
  public RoadDamageListFragment_ViewBinding(RoadDamageListFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.road_damage_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.road_damage_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.road_damage_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.road_damage_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.road_damage_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoadDamageListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
