/*
 * Fills seven view fields of DeviceMonthlyMaintainFragment from the root view by id and nulls them
 * again on unbind. Its title bar, refresh layout, list and empty view use the same ids as
 * DeviceMonthlyCheckTableFragment_ViewBinding, so the layout this binding runs against must
 * declare all of those ids too.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DeviceMonthlyMaintainFragment_ViewBinding implements Unbinder {
  private DeviceMonthlyMaintainFragment target;

  public DeviceMonthlyMaintainFragment_ViewBinding(DeviceMonthlyMaintainFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTxtRoad = Utils.findRequiredViewAsType(source, R.id.jd_monthly_roadCheck_txt, "field 'mTxtRoad'", TextView.class);
    target.mTxtYear = Utils.findRequiredViewAsType(source, R.id.jd_monthly_yearCheck_txt, "field 'mTxtYear'", TextView.class);
    // mLlLd is filled from a differently named id; the pairing between them exists only in this
    // line and the quoted field text used in error messages.
    target.mLlLd = Utils.findRequiredViewAsType(source, R.id.zg_notify_list_pick_year_lin, "field 'mLlLd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceMonthlyMaintainFragment target = this.target;
    // Throws on a second unbind because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mTxtRoad = null;
    target.mTxtYear = null;
    target.mLlLd = null;
  }
}
