/*
 * Attaches the inflated views of GhxmcjNcglListFragment to its fields. The constructor looks up
 * the title bar, list select view, RecyclerView, empty view and refresh layout by id. unbind drops
 * them so the fragment no longer holds views after its layout is gone.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglListFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglListFragment target;

  @UiThread
  public GhxmcjNcglListFragment_ViewBinding(GhxmcjNcglListFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class makes
    // construction fail instead of leaving a null field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GhxmcjNcglListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call throw rather than run
    // twice.
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
