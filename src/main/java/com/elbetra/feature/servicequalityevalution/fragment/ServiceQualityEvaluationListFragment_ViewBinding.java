/*
 * Fills the four view fields of ServiceQualityEvaluationListFragment from the list layout and
 * empties them again on unbind. The constructor must receive the inflated layout as source. unbind
 * must follow it exactly once, since it throws when target is already null.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ServiceQualityEvaluationListFragment_ViewBinding implements Unbinder {
  private ServiceQualityEvaluationListFragment target;

  public ServiceQualityEvaluationListFragment_ViewBinding(
      ServiceQualityEvaluationListFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_rv, "field 'rvList'", RecyclerView.class);
    // Here the refresh view is typed as the concrete SmartRefreshLayout, so the view at this id
    // must be that class or a subclass, or the lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_empty_view, "field 'emptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ServiceQualityEvaluationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
