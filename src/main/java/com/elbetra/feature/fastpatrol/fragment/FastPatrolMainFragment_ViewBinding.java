/*
 * Fills the main list fragment's fields with its title bar, refreshable list, empty view, start
 * button, filter rows for road, user and start and end time, reset row, delete-all button and tab
 * segment, all looked up by layout id in one root view. The constructor must run after inflation
 * and before the fragment touches these fields. unbind() reverses every assignment and rejects a
 * second call.
 */
package com.elbetra.feature.fastpatrol.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FastPatrolMainFragment_ViewBinding implements Unbinder {
  private FastPatrolMainFragment target;

  /**
   * Each lookup throws if its id is missing from source or the found view is not an instance of
   * the given class, so a layout change that drops or retypes one of these views fails here, at
   * bind time.
   */
  public FastPatrolMainFragment_ViewBinding(FastPatrolMainFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.fast_patrol_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fast_patrol_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.fast_patrol_recyclerView, "field 'mRvList'", RecyclerView.class);

    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.fast_patrol_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);

    target.mTxtStartPatrol = Utils.findRequiredViewAsType(source, R.id.fast_patrol_list_start_patrol_txt, "field 'mTxtStartPatrol'", TextView.class);

    // Each filter row and its text view are bound as a pair, so a row and the text it shows can be
    // reached separately.
    target.mLinPickRoad = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_road_lin, "field 'mLinPickRoad'", LinearLayout.class);

    target.mTxtPickRoad = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_road_txt, "field 'mTxtPickRoad'", TextView.class);

    target.mLinPickUser = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_user_lin, "field 'mLinPickUser'", LinearLayout.class);

    target.mTxtPickUser = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_user_txt, "field 'mTxtPickUser'", TextView.class);

    target.mLinPickStartTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_start_time_lin, "field 'mLinPickStartTime'", LinearLayout.class);

    target.mTxtPickStartTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_start_time_txt, "field 'mTxtPickStartTime'", TextView.class);

    target.mLinPickEndTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_end_time_lin, "field 'mLinPickEndTime'", LinearLayout.class);

    target.mTxtPickEndTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_end_time_txt, "field 'mTxtPickEndTime'", TextView.class);

    target.mLinReset = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_reset_lin, "field 'mLinReset'", LinearLayout.class);

    // Bound as a required view like the others, so this id must be present in the layout.
    target.mBtnDeleteAll = Utils.findRequiredViewAsType(source, R.id.test_delete_all, "field 'mBtnDeleteAll'", Button.class);

    // The tab segment is stored under this field name; the quoted name in the message must match
    // the field for errors to point at it.
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.fp_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    FastPatrolMainFragment target = this.target;
    // Second and later calls fail here, since the first call left the member null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one for one, so no view stays reachable from the
    // fragment after unbinding.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.mTxtStartPatrol = null;
    target.mLinPickRoad = null;
    target.mTxtPickRoad = null;
    target.mLinPickUser = null;
    target.mTxtPickUser = null;
    target.mLinPickStartTime = null;
    target.mTxtPickStartTime = null;
    target.mLinPickEndTime = null;
    target.mTxtPickEndTime = null;
    target.mLinReset = null;
    target.mBtnDeleteAll = null;
    target.disasterPoiAuditTabs = null;
  }
}
