/*
 * Binds thirty views of SpecialCheckMainFragment from its root by id and clears them in unbind. It
 * fetches a title bar, a segment tab layout, two refresh layouts, three recycler views and an
 * empty view. It also fetches a DrawerLayout plus text, edit and FlowTagLayout views. This class
 * does not decide which views sit inside the drawer; the layout does. The constructor must finish
 * before the fragment reads any of these fields, and afterwards unbind leaves them all null.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Unlike the other bindings in this package, this class is not final and so can be subclassed.
 */
public class SpecialCheckMainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private SpecialCheckMainFragment target;

  public SpecialCheckMainFragment_ViewBinding(SpecialCheckMainFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBtnAddJcrz = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_jcrz_btn, "field 'mBtnAddJcrz'", TextView.class);
    // tabLayout is cast to the com.flyco SegmentTabLayout class, and the tag groups below to the
    // XUI FlowTagLayout class. Each cast fails with IllegalStateException if the layout uses a
    // different widget under that id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    // This field has the RefreshLayout interface type, while drawLayoutRefreshLayout at the end
    // has the concrete SmartRefreshLayout type, so the two fields expose different APIs.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mPlanRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_plan_recyclerView, "field 'mPlanRvList'", RecyclerView.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // The drawer and some filter views use ids with the construction_road_, problem_drawlayout_
    // and project_meet_calendar_ prefixes. The lookup searches the whole tree under source, so
    // these ids only need to exist somewhere below the root.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mEditNo = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_jcbh_ed, "field 'mEditNo'", EditText.class);
    target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.special_check_start_time_txt, "field 'mTxtStartTime'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.special_check_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    target.mTxtNotifyStartTime = Utils.findRequiredViewAsType(source, R.id.special_check_notify_start_time_txt, "field 'mTxtNotifyStartTime'", TextView.class);
    target.mTxtNotifyEndTime = Utils.findRequiredViewAsType(source, R.id.special_check_notify_end_time_txt, "field 'mTxtNotifyEndTime'", TextView.class);
    target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.special_check_org_txt, "field 'mTxtOrg'", TextView.class);
    // Three FlowTagLayout fields are bound here and on the following lines. Each one is required,
    // like every other view in this binding.
    target.mTagJcrzzt = Utils.findRequiredViewAsType(source, R.id.jcrz_zt, "field 'mTagJcrzzt'", FlowTagLayout.class);
    target.mTxtJcrzZt = Utils.findRequiredViewAsType(source, R.id.jcrz_zt_tip_tv, "field 'mTxtJcrzZt'", TextView.class);
    target.mTagWttzFczt = Utils.findRequiredViewAsType(source, R.id.wttz_fczt, "field 'mTagWttzFczt'", FlowTagLayout.class);
    target.mTagWttzZt = Utils.findRequiredViewAsType(source, R.id.wttz_zt, "field 'mTagWttzZt'", FlowTagLayout.class);
    target.mTxtWttzZt = Utils.findRequiredViewAsType(source, R.id.wttz_zt_tip_tv, "field 'mTxtWttzZt'", TextView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.special_check_drawlayout_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.special_check_drawlayout_reset_txt, "field 'mTxtReset'", TextView.class);
    target.mLlPlanYear = Utils.findRequiredViewAsType(source, R.id.special_check_plan_year_ll, "field 'mLlPlanYear'", LinearLayout.class);
    target.mTxtPlanYear = Utils.findRequiredViewAsType(source, R.id.special_check_plan_year_txt, "field 'mTxtPlanYear'", TextView.class);
    target.mLlJcbh = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_jcbh_ll, "field 'mLlJcbh'", LinearLayout.class);
    target.mTxtTimeTip = Utils.findRequiredViewAsType(source, R.id.special_check_time_tip_tv, "field 'mTxtTimeTip'", TextView.class);
    target.mLlCheckTime = Utils.findRequiredViewAsType(source, R.id.special_check_time_ll, "field 'mLlCheckTime'", LinearLayout.class);
    target.mTxtNotifyTimeTip = Utils.findRequiredViewAsType(source, R.id.special_check_notify_time_tip_tv, "field 'mTxtNotifyTimeTip'", TextView.class);
    target.mLlNotifyCheckTime = Utils.findRequiredViewAsType(source, R.id.special_check_notify_time_ll, "field 'mLlNotifyCheckTime'", LinearLayout.class);
    target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_meet_calendar_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpecialCheckMainFragment target = this.target;
    // Throws if unbind already ran, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. Adding a binding
    // needs a matching line in both places.
    target.mTitleBarView = null;
    target.mBtnAddJcrz = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.mPlanRvList = null;
    target.mJcrzRvList = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mDrawerLayout = null;
    target.mEditNo = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;
    target.mTxtNotifyStartTime = null;
    target.mTxtNotifyEndTime = null;
    target.mTxtOrg = null;
    target.mTagJcrzzt = null;
    target.mTxtJcrzZt = null;
    target.mTagWttzFczt = null;
    target.mTagWttzZt = null;
    target.mTxtWttzZt = null;
    target.mTxtSearch = null;
    target.mTxtReset = null;
    target.mLlPlanYear = null;
    target.mTxtPlanYear = null;
    target.mLlJcbh = null;
    target.mTxtTimeTip = null;
    target.mLlCheckTime = null;
    target.mTxtNotifyTimeTip = null;
    target.mLlNotifyCheckTime = null;
    target.drawLayoutRefreshLayout = null;
  }
}
