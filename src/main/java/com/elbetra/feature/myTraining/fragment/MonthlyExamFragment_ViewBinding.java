/*
 * Links MonthlyExamFragment's six annotated view fields to views found in the inflated source
 * view. The constructor looks up each id and assigns it to the matching field. unbind clears those
 * fields and the stored target, and can run only once.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class MonthlyExamFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private MonthlyExamFragment target;

  public MonthlyExamFragment_ViewBinding(MonthlyExamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.zyxxRvListView = Utils.findRequiredViewAsType(source, R.id.training_monthly_reg_recyclerView, "field 'zyxxRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.training_monthly_empty_view, "field 'emptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.training_monthly_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.training_monthly_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.training_monthly_start_time_tv, "field 'startTime'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.training_monthly_state_tv, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthlyExamFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the views after unbinding.
    target.zyxxRvListView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.mTitleBar = null;
    target.startTime = null;
    target.state = null;
  }
}
