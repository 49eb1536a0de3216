/*
 * Binds the seven view fields of SqEvaStatisticsDataFragment, namely the title bar, list, refresh
 * layout, empty view and the month, half-year and year buttons, to views found by id under a root,
 * and clears them on unbind. Construction must come first; unbind nulls each field and the held
 * fragment, and a second call throws.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class SqEvaStatisticsDataFragment_ViewBinding implements Unbinder {
  private SqEvaStatisticsDataFragment target;

  public SqEvaStatisticsDataFragment_ViewBinding(SqEvaStatisticsDataFragment target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given class, or construction fails with an exception
    // naming the quoted field.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_list_rv, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mBtnMonth = Utils.findRequiredViewAsType(source, R.id.sq_eva_month_btn, "field 'mBtnMonth'", QMUIRoundButton.class);
    target.mBtnHalfYear = Utils.findRequiredViewAsType(source, R.id.sq_eva_half_year_btn, "field 'mBtnHalfYear'", QMUIRoundButton.class);
    target.mBtnYear = Utils.findRequiredViewAsType(source, R.id.sq_eva_year_btn, "field 'mBtnYear'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    // The held fragment is nulled before the fields so a repeated unbind reaches the check and
    // throws.
    SqEvaStatisticsDataFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBarView = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.listEmptyView = null;
    target.mBtnMonth = null;
    target.mBtnHalfYear = null;
    target.mBtnYear = null;
  }
}
