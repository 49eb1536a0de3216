/*
 * Binds the list screen of SafeGuardDeviceMonthlyCheckTableFragment. The title bar, refresh
 * layout, list, empty view, add button and date-range text views are looked up by id in the
 * inflated layout, then cleared by unbind. Construction and unbind bracket the period in which the
 * fragment may use these nine fields.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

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

public final class SafeGuardDeviceMonthlyCheckTableFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind swaps it to null before touching the fields.
   */
  private SafeGuardDeviceMonthlyCheckTableFragment target;

  public SafeGuardDeviceMonthlyCheckTableFragment_ViewBinding(
      SafeGuardDeviceMonthlyCheckTableFragment target, View source) {
    this.target = target;

    // These ids differ from the rcjc_* ids of the add screens, so this binding needs a layout with
    // all nine of them. Any missing one throws IllegalStateException with the quoted field name.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnAdd'", QMUIRoundButton.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'mTvEndDate'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.search_date_tv, "field 'mTvSearch'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.reset_date_tv, "field 'mTvReset'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeGuardDeviceMonthlyCheckTableFragment target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mBtnAdd = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvSearch = null;
    target.mTvReset = null;
  }
}
