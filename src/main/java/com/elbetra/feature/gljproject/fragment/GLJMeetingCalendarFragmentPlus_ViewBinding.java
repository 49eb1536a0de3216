/*
 * Connects GLJMeetingCalendarFragmentPlus to its layout by finding fourteen views in source by ID,
 * storing them in the fragment's fields and clearing the same fields again in unbind. The views
 * include a RecyclerView with an empty view, two SmartRefreshLayouts, a tab segment, a
 * DrawerLayout with a LinearLayout, six TextViews and a title bar. Construction must finish before
 * the fragment touches these fields, and after unbind any access to them sees null.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GLJMeetingCalendarFragmentPlus_ViewBinding implements Unbinder {
  private GLJMeetingCalendarFragmentPlus target;

  /**
   * Every lookup is required; a missing ID or a view of another class makes findRequiredViewAsType
   * throw, naming the field from the quoted description, and construction stops partway with only
   * the earlier fields set.
   */
  public GLJMeetingCalendarFragmentPlus_ViewBinding(GLJMeetingCalendarFragmentPlus target,
      View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_rv_list, "field 'mRvList'", RecyclerView.class);
    // Two SmartRefreshLayouts are looked up under different IDs and stored in separate fields, so
    // swapping the IDs would silently attach each field to the other layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.project_meet_calendar_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_meet_calendar_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTxtSelectArea = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_select_area_txt, "field 'mTxtSelectArea'", TextView.class);
    target.mTxtSelectType = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_select_type_txt, "field 'mTxtSelectType'", TextView.class);
    target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_start_time_txt, "field 'mTxtStartTime'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    target.mLinDrawLayout = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_draw_layout_lin, "field 'mLinDrawLayout'", LinearLayout.class);
    target.mTxtFilterSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtFilterSure'", TextView.class);
    target.mTxtFilterReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtFilterReset'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJMeetingCalendarFragmentPlus target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound in the constructor are cleared here, so the fragment keeps no view
    // references once unbound.
    target.mRvList = null;
    target.refreshLayout = null;
    target.drawLayoutRefreshLayout = null;
    target.listEmptyView = null;
    target.mTabSegment = null;
    target.mDrawerLayout = null;
    target.mTxtSelectArea = null;
    target.mTxtSelectType = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;
    target.mLinDrawLayout = null;
    target.mTxtFilterSure = null;
    target.mTxtFilterReset = null;
    target.mTitleBar = null;
  }
}
