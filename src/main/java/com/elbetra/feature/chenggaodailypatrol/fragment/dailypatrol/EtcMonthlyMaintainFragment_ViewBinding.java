/*
 * Binds six views of EtcMonthlyMaintainFragment, a title bar, a refresh layout, a list with its
 * empty view and two text views, each found by id in the root view, and nulls them on unbind.
 * Lookups stop at the first id that is missing or has the wrong class, with IllegalStateException.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class EtcMonthlyMaintainFragment_ViewBinding implements Unbinder {
  private EtcMonthlyMaintainFragment target;

  public EtcMonthlyMaintainFragment_ViewBinding(EtcMonthlyMaintainFragment target, View source) {
    this.target = target;

    // These four ids are the same ones DeviceMonthlyMaintainFragment_ViewBinding reads, but each
    // binding writes only into its own fragment's fields.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTxtRoad = Utils.findRequiredViewAsType(source, R.id.jd_monthly_roadCheck_txt, "field 'mTxtRoad'", TextView.class);
    target.mTxtYear = Utils.findRequiredViewAsType(source, R.id.jd_monthly_yearCheck_txt, "field 'mTxtYear'", TextView.class);
  }

  @Override
  public void unbind() {
    EtcMonthlyMaintainFragment target = this.target;
    // A second call arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mTxtRoad = null;
    target.mTxtYear = null;
  }
}
