/*
 * Connects the title bar, refresh layout, list, empty view and two tab segments of
 * CFHyslListFragment's layout to its fields. unbind later clears all six fields. The constructor
 * needs the inflated layout, and unbind can succeed only once, because it drops target before
 * clearing.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class CFHyslListFragment_ViewBinding implements Unbinder {
  private CFHyslListFragment target;

  public CFHyslListFragment_ViewBinding(CFHyslListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cfh_ysl_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The view is checked against the RefreshLayout interface rather than a concrete class, so any
    // view at this id that implements it passes the type check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.cfh_ysllist_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.cfh_ysllist_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cfh_ysllist_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // Both tab segments have the same type, so swapping the two ids in the layout would bind each
    // to the other field without any error here.
    target.stateTabs = Utils.findRequiredViewAsType(source, R.id.cfh_ysllist_main_state_tablayout, "field 'stateTabs'", QMUITabSegment.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.cfh_ysllist_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    CFHyslListFragment target = this.target;
    // Throws on repeat calls because target is already null; the six fields are cleared only after
    // this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.stateTabs = null;
    target.disasterPoiAuditTabs = null;
  }
}
