/*
 * Connects the list fragment to its layout. The constructor looks up eight views by resource id in
 * the given root view and assigns each one, typed, to a field of the fragment. unbind later clears
 * those same fields. The constructor must run after the layout is inflated, and unbind may run
 * only once per binding.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ListSupervisionListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ListSupervisionListFragment target;

  public ListSupervisionListFragment_ViewBinding(ListSupervisionListFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is absent
    // from source, so every one of these ids must exist in the inflated layout.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnAdd'", QMUIRoundButton.class);
    target.mBtnAddView = Utils.findRequiredViewAsType(source, R.id.supervision_add_gpdb_view, "field 'mBtnAddView'", LinearLayout.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.stateTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_state_tablayout, "field 'stateTabs'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    ListSupervisionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds a reference to the fragment.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mBtnAdd = null;
    target.mBtnAddView = null;
    target.disasterPoiAuditTabs = null;
    target.stateTabs = null;
  }
}
