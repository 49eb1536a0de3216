/*
 * Wires five view fields of DailyPatrolTaskFragment to views inside an inflated layout and later
 * releases them. The constructor looks up each id in source and stores the view in the fragment's
 * field. unbind() nulls the same five fields. Each binding object can be unbound only once, so it
 * is built once after inflation and unbound once when the views go away.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolTaskFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); it is null afterwards, and that is how unbind()
   * detects a second call.
   */
  private DailyPatrolTaskFragment target;

  /**
   * Must run on the main thread. A lookup throws IllegalStateException when its id is absent from
   * source or its view has another type, so the layout must hold all five ids.
   */
  @UiThread
  public DailyPatrolTaskFragment_ViewBinding(DailyPatrolTaskFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the failure message; it does not change which view
    // is found.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPatrolTaskFragment target = this.target;
    // A second call finds target already null and throws, so unbind() may be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected while the fragment lives on; the
    // fragment must not read these fields after this point.
    target.mTitleBar = null;
    target.disasterPoiAuditTabs = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
  }
}
