/*
 * Connects the year-plan fragment to the views in its layout. The constructor finds each view by
 * id in source and stores it in the matching fragment field, and unbind later releases them all.
 * Build it once the layout exists, and call unbind once, when those views are discarded.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ComprehensiveAddYearPlanFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs and null afterwards, which is how a repeated unbind is detected.
   */
  private ComprehensiveAddYearPlanFragment target;

  public ComprehensiveAddYearPlanFragment_ViewBinding(ComprehensiveAddYearPlanFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // change fails here rather than later as a null field.
    target.mTxtYear = Utils.findRequiredViewAsType(source, R.id.add_year_plan_year_tv, "field 'mTxtYear'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.add_year_plan_save_btn, "field 'mBtnSave'", QMUIRoundButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_year_plan_year_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ComprehensiveAddYearPlanFragment target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping discarded views alive.
    target.mTxtYear = null;
    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mBtnSave = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
