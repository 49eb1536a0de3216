/*
 * Links ServiceQualityEvaluationHandleLogFragment to its log layout. The constructor finds the
 * title bar, refresh layout, list and empty view by id under source and stores them in the
 * fragment. unbind nulls the four fields and drops the fragment reference. unbind may be called
 * once; a second call throws.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ServiceQualityEvaluationHandleLogFragment_ViewBinding implements Unbinder {
  private ServiceQualityEvaluationHandleLogFragment target;

  public ServiceQualityEvaluationHandleLogFragment_ViewBinding(
      ServiceQualityEvaluationHandleLogFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // refreshLayout is requested as the RefreshLayout interface rather than a concrete class, so
    // any view at that id that implements it passes the type check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_handle_log_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ServiceQualityEvaluationHandleLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mEmptyView = null;
  }
}
