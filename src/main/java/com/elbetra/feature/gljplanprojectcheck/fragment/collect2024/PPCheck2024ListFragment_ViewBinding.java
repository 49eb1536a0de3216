package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of PPCheck2024ListFragment by id. Each lookup is required, so the inflated layout
 * must hold every id below.
 */
public class PPCheck2024ListFragment_ViewBinding implements Unbinder {
  private PPCheck2024ListFragment target;

  public PPCheck2024ListFragment_ViewBinding(PPCheck2024ListFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.pp_check_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.pp_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.pp_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pp_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.pp_check_list_select_view, "field 'safetyListSelectView'", SafetyListSelectView.class);
  }

  @Override
  public void unbind() {
    PPCheck2024ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
    target.safetyListSelectView = null;
  }
}
