/*
 * Binds the template list fragment's title bar, refresh layout, RecyclerView, empty view, selector
 * view and tab segment by resource id, then clears them in unbind(). It follows the same rules as
 * the stat binding: a missing id or wrong class throws when the binding is built, and unbind()
 * works only once.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.reportcenter.view.ReportCenterListSelectView;
import com.elbetra.patrolchat.R;

public final class ReportCenterTempMainListFragment_ViewBinding implements Unbinder {
  private ReportCenterTempMainListFragment target;

  /**
   * source is the inflated root; the six target fields must be non-private so they can be assigned
   * directly.
   */
  public ReportCenterTempMainListFragment_ViewBinding(ReportCenterTempMainListFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.report_center_stat_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.report_center_stat_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.report_center_stat_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.report_center_stat_list_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // The selector view is bound to the id with the select_view suffix, so the layout must include
    // a ReportCenterListSelectView under that id.
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.report_center_stat_list_select_view, "field 'safetyListSelectView'", ReportCenterListSelectView.class);
    target.mTabTmTypeSegment = Utils.findRequiredViewAsType(source, R.id.rc_tmp_main_list_tabSegment, "field 'mTabTmTypeSegment'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    ReportCenterTempMainListFragment target = this.target;
    // A second call finds target already null and throws, guarding against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same six fields the constructor set, in the same order.
    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mEmptyView = null;
    target.safetyListSelectView = null;
    target.mTabTmTypeSegment = null;
  }
}
