/*
 * Binds the views of a DailyCheckProblemMainFragment by id into its fields and releases them on
 * unbind, following the ButterKnife Unbinder contract. The layout must supply each listed id with
 * a view of the matching type. That includes two RecyclerViews, two tab widgets from different
 * libraries, an empty-state view and three buttons. Unbinding clears all ten fields and works
 * once.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyCheckProblemMainFragment_ViewBinding implements Unbinder {
  private DailyCheckProblemMainFragment target;

  /**
   * Lookups run in field order and throw IllegalStateException on a missing id or a wrong view
   * type, leaving the earlier fields already set.
   */
  public DailyCheckProblemMainFragment_ViewBinding(DailyCheckProblemMainFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // A SegmentTabLayout and a QMUITabSegment are both required, so the layout must hold one of
    // each.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Two separate lists are bound, each needing its own adapter set up elsewhere.
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mJcjhRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_jcjh_recyclerView, "field 'mJcjhRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnNotifyAdd = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_notify_add_btn, "field 'mBtnNotifyAdd'", Button.class);
    target.mBtnEditPlan = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_plan_edit_btn, "field 'mBtnEditPlan'", Button.class);
    target.mBtnEndCheck = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_end_btn, "field 'mBtnEndCheck'", Button.class);
    target.mTabProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_tab, "field 'mTabProblemList'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    // The stored target is read into a local so it can still be cleared after this.target is
    // nulled.
    DailyCheckProblemMainFragment target = this.target;
    // Nulling this.target first means a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mJcjhRvList = null;
    target.mEmptyView = null;
    target.mBtnNotifyAdd = null;
    target.mBtnEditPlan = null;
    target.mBtnEndCheck = null;
    target.mTabProblemList = null;
  }
}
