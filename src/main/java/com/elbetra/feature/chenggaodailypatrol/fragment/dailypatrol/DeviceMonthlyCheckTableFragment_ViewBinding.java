/*
 * Binds nine views of DeviceMonthlyCheckTableFragment, among them its list, empty view, add button
 * and date fields, by looking each id up in the root view, and clears the same nine fields on
 * unbind. Unbind is allowed once; a repeat call throws IllegalStateException.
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

public final class DeviceMonthlyCheckTableFragment_ViewBinding implements Unbinder {
  private DeviceMonthlyCheckTableFragment target;

  public DeviceMonthlyCheckTableFragment_ViewBinding(DeviceMonthlyCheckTableFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The cast is to the RefreshLayout interface, so any view class at this id that implements it
    // satisfies the lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    // The layout must declare this id as a ListEmptyView or a subclass, or the cast fails with
    // IllegalStateException.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnAdd'", QMUIRoundButton.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'mTvEndDate'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.search_date_tv, "field 'mTvSearch'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.reset_date_tv, "field 'mTvReset'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceMonthlyCheckTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above rejects every later call.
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
