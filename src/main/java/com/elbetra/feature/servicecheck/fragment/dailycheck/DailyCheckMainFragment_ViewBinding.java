/*
 * Binds thirty-four views of a DailyCheckMainFragment's layout to its fields and clears them
 * again. The constructor looks up each view by resource ID under source, checks its class, and
 * assigns it to the fragment. The views include a title bar, a segment tab layout, two
 * RecyclerViews sharing one empty view, a drawer layout, three flow tag layouts, a
 * SmartRefreshLayout, a switch, and many TextView and LinearLayout pairs whose IDs carry a
 * daily_check_filter prefix. unbind nulls all thirty-four fields and may succeed only once.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyCheckMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. It is non-null until unbind, and its being null marks the
   * bindings as cleared.
   */
  private DailyCheckMainFragment target;

  public DailyCheckMainFragment_ViewBinding(DailyCheckMainFragment target, View source) {
    this.target = target;

    // Every lookup throws an IllegalStateException naming the quoted field when the ID is absent
    // under source or the view's class does not match. So one layout must contain all thirty-four
    // IDs.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBtnAddJcrz = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_jcrz_btn, "field 'mBtnAddJcrz'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    // refreshLayout is typed as the RefreshLayout interface, while drawLayoutRefreshLayout further
    // down is typed as the concrete SmartRefreshLayout. So the view behind each ID must satisfy
    // its own declared type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Two separate RecyclerViews are bound here and share the single ListEmptyView bound just
    // after them.
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // The drawer is found by construction_road_drawer_layout, and the sure and reset text views by
    // glj_meet_calendar_ IDs. So the inflated layout must include views under those names even
    // though their prefixes differ from daily_check_.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // Three FlowTagLayout fields are bound from jcrz_zt, wttz_fczt and wttz_zt. Each ID must
    // resolve to a FlowTagLayout or the bind fails.
    target.mTagJcrzzt = Utils.findRequiredViewAsType(source, R.id.jcrz_zt, "field 'mTagJcrzzt'", FlowTagLayout.class);
    target.mTagWttzFczt = Utils.findRequiredViewAsType(source, R.id.wttz_fczt, "field 'mTagWttzFczt'", FlowTagLayout.class);
    target.mTagWttzZt = Utils.findRequiredViewAsType(source, R.id.wttz_zt, "field 'mTagWttzZt'", FlowTagLayout.class);
    target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_meet_calendar_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
    // Two start/end pairs of time TextViews are bound. Their enclosing rows are bound separately
    // as mLlCreateTime and mLlNotifyTime at the end of the constructor.
    target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_time_tv, "field 'mTxtStartTime'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_time_tv, "field 'mTxtEndTime'", TextView.class);
    target.mTxtNotifyStartTime = Utils.findRequiredViewAsType(source, R.id.daily_check_notify_filter_start_time_tv, "field 'mTxtNotifyStartTime'", TextView.class);
    target.mTxtNotifyEndTime = Utils.findRequiredViewAsType(source, R.id.daily_check_notify_filter_end_time_tv, "field 'mTxtNotifyEndTime'", TextView.class);
    // The org and zf org entries each bind a value text, a tip text and a LinearLayout row, giving
    // three fields per entry from matching daily_check_filter_ IDs.
    target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tv, "field 'mTxtOrg'", TextView.class);
    target.mTxtOrgTip = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tip_tv, "field 'mTxtOrgTip'", TextView.class);
    target.mLlOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_ll, "field 'mLlOrg'", LinearLayout.class);
    target.mTxtZfOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_zf_org_tv, "field 'mTxtZfOrg'", TextView.class);
    target.mTxtZfOrgTip = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_zf_org_tip_tv, "field 'mTxtZfOrgTip'", TextView.class);
    target.mLlZfOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_zf_org_ll, "field 'mLlZfOrg'", LinearLayout.class);
    target.mTxtRoadProj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_proj_tv, "field 'mTxtRoadProj'", TextView.class);
    target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtReset'", TextView.class);
    target.mTxtLdxmmcTip = Utils.findRequiredViewAsType(source, R.id.ldxm_mc_tip_tv, "field 'mTxtLdxmmcTip'", TextView.class);
    target.mLlLdxmmc = Utils.findRequiredViewAsType(source, R.id.ldxm_mc_ll, "field 'mLlLdxmmc'", LinearLayout.class);
    target.mTxtWttzztTip = Utils.findRequiredViewAsType(source, R.id.wttz_zt_tip_tv, "field 'mTxtWttzztTip'", TextView.class);
    // The view under all_problem_switch must be a SwitchCompat or a subclass of it, or this lookup
    // throws.
    target.mSwitchAllProblem = Utils.findRequiredViewAsType(source, R.id.all_problem_switch, "field 'mSwitchAllProblem'", SwitchCompat.class);
    target.mTxtSdlxTip = Utils.findRequiredViewAsType(source, R.id.sdlx_mc_tip_tv, "field 'mTxtSdlxTip'", TextView.class);
    target.mLlSdlx = Utils.findRequiredViewAsType(source, R.id.sdlx_mc_ll, "field 'mLlSdlx'", LinearLayout.class);
    target.mTxtSdlxmc = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_sdlx_tv, "field 'mTxtSdlxmc'", TextView.class);
    target.mLlCreateTime = Utils.findRequiredViewAsType(source, R.id.daily_check_create_time_ll, "field 'mLlCreateTime'", LinearLayout.class);
    target.mLlNotifyTime = Utils.findRequiredViewAsType(source, R.id.daily_check_notify_time_ll, "field 'mLlNotifyTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyCheckMainFragment target = this.target;
    // Only the first call proceeds. Later calls throw because this.target was nulled here on the
    // first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled, so none of the thirty-four keeps a view
    // after unbind.
    target.mTitleBarView = null;
    target.mBtnAddJcrz = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mDrawerLayout = null;
    target.mTagJcrzzt = null;
    target.mTagWttzFczt = null;
    target.mTagWttzZt = null;
    target.drawLayoutRefreshLayout = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;
    target.mTxtNotifyStartTime = null;
    target.mTxtNotifyEndTime = null;
    target.mTxtOrg = null;
    target.mTxtOrgTip = null;
    target.mLlOrg = null;
    target.mTxtZfOrg = null;
    target.mTxtZfOrgTip = null;
    target.mLlZfOrg = null;
    target.mTxtRoadProj = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
    target.mTxtLdxmmcTip = null;
    target.mLlLdxmmc = null;
    target.mTxtWttzztTip = null;
    target.mSwitchAllProblem = null;
    target.mTxtSdlxTip = null;
    target.mLlSdlx = null;
    target.mTxtSdlxmc = null;
    target.mLlCreateTime = null;
    target.mLlNotifyTime = null;
  }
}
