/*
 * Binds the list fragment's five views from its inflated layout and releases them again. The
 * constructor resolves each required view by id, failing if any is missing or not of the expected
 * type, and stores it in the matching field of the target. unbind clears the target reference
 * first, so a repeated call throws, and then nulls every bound field so the fragment no longer
 * holds the views.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglwqgzListFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglwqgzListFragment target;

  public GhxmcjNcglwqgzListFragment_ViewBinding(GhxmcjNcglwqgzListFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing this.target before the fields are nulled makes unbind
    // one-shot, so callers must unbind only once.
    GhxmcjNcglwqgzListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.safetyListSelectView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
  }
}
