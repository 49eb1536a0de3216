/*
 * Binds the list fragment's title bar, selector view, RecyclerView, empty-state view and refresh
 * layout to its fields by resource id, and nulls them on unbind. Each lookup is required, so the
 * layout must contain all five ids or construction throws. Unbind may run only once, after the
 * constructor.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjQtNcglwqgzListFragment_ViewBinding implements Unbinder {
  private GhxmcjQtNcglwqgzListFragment target;

  public GhxmcjQtNcglwqgzListFragment_ViewBinding(GhxmcjQtNcglwqgzListFragment target,
      View source) {
    this.target = target;

    // All five ids share one prefix, so this fragment relies on a layout that defines exactly
    // these ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjQtNcglwqgzListFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
