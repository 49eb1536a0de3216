/*
 * Binds the list screen's title bar, select view, RecyclerView, empty view and refresh layout to
 * fields of GhxmcjNcglxjqlFinish2026ListFragment by looking up each id in the given root view.
 * findRequiredViewAsType throws when an id is missing or its view has another type, so the layout
 * must contain all five views. unbind clears the fields and may be called only once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFinish2026ListFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglxjqlFinish2026ListFragment target;

  public GhxmcjNcglxjqlFinish2026ListFragment_ViewBinding(
      GhxmcjNcglxjqlFinish2026ListFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message when the view cannot be bound.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjNcglxjqlFinish2026ListFragment target = this.target;
    // Because target is nulled first, a second unbind fails at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
