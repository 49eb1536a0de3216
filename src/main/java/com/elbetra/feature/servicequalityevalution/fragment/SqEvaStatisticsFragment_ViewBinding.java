/*
 * Connects a SqEvaStatisticsFragment to its layout. The constructor finds seventeen views under
 * the given root by resource id and writes each straight into a field of the fragment. unbind
 * later sets every one of those same fields back to null. The binding keeps the fragment reference
 * between those two calls, and that reference also marks whether unbind has already run.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class SqEvaStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind nulls it, and a null value here means the
   * bindings are already cleared.
   */
  private SqEvaStatisticsFragment target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if source has no view with
   * that id or the view is not of the requested class. The layout under source must therefore hold
   * all seventeen ids with matching view types.
   */
  public SqEvaStatisticsFragment_ViewBinding(SqEvaStatisticsFragment target, View source) {
    this.target = target;

    // Lookups run in this order, so a failure partway through leaves the earlier fields already
    // assigned on the fragment.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_list_rv, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_tab, "field 'mTabs'", QMUITabSegment.class);
    target.mBtnMonth = Utils.findRequiredViewAsType(source, R.id.sq_eva_month_btn, "field 'mBtnMonth'", QMUIRoundButton.class);
    target.mBtnHalfYear = Utils.findRequiredViewAsType(source, R.id.sq_eva_half_year_btn, "field 'mBtnHalfYear'", QMUIRoundButton.class);
    target.mBtnYear = Utils.findRequiredViewAsType(source, R.id.sq_eva_year_btn, "field 'mBtnYear'", QMUIRoundButton.class);
    target.mBtnRoadSection = Utils.findRequiredViewAsType(source, R.id.sq_eva_road_section_btn, "field 'mBtnRoadSection'", QMUIRoundButton.class);
    target.mBtnKeyRegulatoryObjects = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_key_btn, "field 'mBtnKeyRegulatoryObjects'", QMUIRoundButton.class);
    target.mLlZfzd = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_zfzd_ll, "field 'mLlZfzd'", LinearLayout.class);
    target.mTxtZfzd = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_zfzd_tv, "field 'mTxtZfzd'", TextView.class);
    target.mTxtCompany = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_company_tv, "field 'mTxtCompany'", TextView.class);
    target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_filter_reset_txt, "field 'mTxtReset'", TextView.class);
    target.mSwitchAll = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_all_road_section_switch, "field 'mSwitchAll'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the member is nulled before any field is cleared, so
    // a second call reaches the null check and throws instead of clearing again.
    SqEvaStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the fragment no longer holds its views; code that runs after unbind must
    // not dereference these fields.
    target.titleBarView = null;
    target.drawerLayout = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.listEmptyView = null;
    target.mTabs = null;
    target.mBtnMonth = null;
    target.mBtnHalfYear = null;
    target.mBtnYear = null;
    target.mBtnRoadSection = null;
    target.mBtnKeyRegulatoryObjects = null;
    target.mLlZfzd = null;
    target.mTxtZfzd = null;
    target.mTxtCompany = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
    target.mSwitchAll = null;
  }
}
