/*
 * Wires the statistics fragment's widgets to its fields and later releases them. The constructor
 * takes the fragment and the root view of its inflated layout. It looks up each widget by resource
 * id, checks it against the expected class and assigns it straight into the fragment's field, so
 * those fields must be reachable from this package. unbind() is the counterpart: it drops the
 * fragment reference first, then sets every bound field back to null. The constructor must run
 * after the layout exists, and unbind() may be called only once.
 */
package com.elbetra.feature.servicecheck.fragment.statistics;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ServiceCheckStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind() sets it to null, which is how a repeated unbind()
   * is detected.
   */
  private ServiceCheckStatisticsFragment target;

  /**
   * Every lookup below is required: if the root view lacks an id, or the view found there is not
   * of the stated class, ButterKnife's Utils throws IllegalStateException, and the quoted field
   * description names the failing field in that message.
   */
  public ServiceCheckStatisticsFragment_ViewBinding(ServiceCheckStatisticsFragment target,
      View source) {
    this.target = target;

    // The ids mix prefixes used by several screens, so this fragment's layout, including any
    // layouts it includes, must declare each of them; renaming one in XML shows up only here, at
    // runtime.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_submit_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mStatisticsRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mStatisticsRvList'", RecyclerView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
    target.mTxtYear = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_year_tv, "field 'mTxtYear'", TextView.class);
    // Quarter and month are each bound twice, as a LinearLayout and as a TextView under separate
    // ids, so a layout edit has to keep both ids for each.
    target.mLlQuarter = Utils.findRequiredViewAsType(source, R.id.sq_statistics_quarter_ll, "field 'mLlQuarter'", LinearLayout.class);
    target.mTxtQuarter = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_quarter_tv, "field 'mTxtQuarter'", TextView.class);
    target.mLlMonth = Utils.findRequiredViewAsType(source, R.id.sq_statistics_month_ll, "field 'mLlMonth'", LinearLayout.class);
    target.mTxtMonth = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_month_tv, "field 'mTxtMonth'", TextView.class);
    target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tv, "field 'mTxtOrg'", TextView.class);
    target.mTxtRoadProj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_proj_tv, "field 'mTxtRoadProj'", TextView.class);
    target.mTxtGsmc = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_gsmc_tv, "field 'mTxtGsmc'", TextView.class);
    target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtReset'", TextView.class);
    // Both buttons are looked up as QMUIRoundButton; swapping either for a plain Button in the
    // layout makes the class check fail.
    target.mBtnMonthReport = Utils.findRequiredViewAsType(source, R.id.daily_check_main_month_report_btn, "field 'mBtnMonthReport'", QMUIRoundButton.class);
    target.mBtnCheckCoverage = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_check_coverage_btn, "field 'mBtnCheckCoverage'", QMUIRoundButton.class);
    target.mLlTipOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tip_ll, "field 'mLlTipOrg'", LinearLayout.class);
    target.mLlTipGsmc = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_gsmc_ll, "field 'mLlTipGsmc'", LinearLayout.class);
    // From here to the end, each statistics figure has its own TextView id; adding a figure needs
    // a fragment field, a lookup here and a matching reset in unbind().
    target.tvProblemNum = Utils.findRequiredViewAsType(source, R.id.statistics_problem_num_tv, "field 'tvProblemNum'", TextView.class);
    target.tvRoadInfo = Utils.findRequiredViewAsType(source, R.id.statistics_road_info_tv, "field 'tvRoadInfo'", TextView.class);
    target.tvProblemNotEnded = Utils.findRequiredViewAsType(source, R.id.statistics_problem_not_end_tv, "field 'tvProblemNotEnded'", TextView.class);
    target.tvSafetyBuild = Utils.findRequiredViewAsType(source, R.id.statistics_safety_build_tv, "field 'tvSafetyBuild'", TextView.class);
    target.tvRun = Utils.findRequiredViewAsType(source, R.id.statistics_run_tv, "field 'tvRun'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.statistics_service_area_tv, "field 'tvServiceArea'", TextView.class);
    target.tvTollgate = Utils.findRequiredViewAsType(source, R.id.statistics_tollgate_tv, "field 'tvTollgate'", TextView.class);
    target.tvEnvironmentPro = Utils.findRequiredViewAsType(source, R.id.statistics_environment_pro_tv, "field 'tvEnvironmentPro'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.statistics_complaint_tv, "field 'tvComplaint'", TextView.class);
    target.tvOpinionNotice = Utils.findRequiredViewAsType(source, R.id.statistics_opinion_notice_tv, "field 'tvOpinionNotice'", TextView.class);
    target.tvReviewNotice = Utils.findRequiredViewAsType(source, R.id.statistics_review_notice_tv, "field 'tvReviewNotice'", TextView.class);
    target.tvRectNotice = Utils.findRequiredViewAsType(source, R.id.statistics_rect_notice_tv, "field 'tvRectNotice'", TextView.class);
    target.tvInterviewNotice = Utils.findRequiredViewAsType(source, R.id.statistics_interview_notice_tv, "field 'tvInterviewNotice'", TextView.class);
    target.tvNoticeNotice = Utils.findRequiredViewAsType(source, R.id.statistics_notice_notice_tv, "field 'tvNoticeNotice'", TextView.class);
    target.tvProblemEnded = Utils.findRequiredViewAsType(source, R.id.statistics_problem_ended_tv, "field 'tvProblemEnded'", TextView.class);
    target.tvCategoryNotCoverage = Utils.findRequiredViewAsType(source, R.id.statistics_category_not_coverage_tv, "field 'tvCategoryNotCoverage'", TextView.class);
  }

  /**
   * Single use: a second call finds target already null and throws instead of clearing again.
   */
  @Override
  public void unbind() {
    // Copied to a local so the shared field can be cleared before the per-field resets run.
    ServiceCheckStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the widgets be garbage-collected even while the fragment
    // object itself is kept, for example on the back stack.
    target.mTitleBarView = null;
    target.mDrawerLayout = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.mEmptyView = null;
    target.mStatisticsRvList = null;
    target.mTxtSearch = null;
    target.mEditText = null;
    target.mTxtYear = null;
    target.mLlQuarter = null;
    target.mTxtQuarter = null;
    target.mLlMonth = null;
    target.mTxtMonth = null;
    target.mTxtOrg = null;
    target.mTxtRoadProj = null;
    target.mTxtGsmc = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
    target.mBtnMonthReport = null;
    target.mBtnCheckCoverage = null;
    target.mLlTipOrg = null;
    target.mLlTipGsmc = null;
    target.tvProblemNum = null;
    target.tvRoadInfo = null;
    target.tvProblemNotEnded = null;
    target.tvSafetyBuild = null;
    target.tvRun = null;
    target.tvServiceArea = null;
    target.tvTollgate = null;
    target.tvEnvironmentPro = null;
    target.tvComplaint = null;
    target.tvOpinionNotice = null;
    target.tvReviewNotice = null;
    target.tvRectNotice = null;
    target.tvInterviewNotice = null;
    target.tvNoticeNotice = null;
    target.tvProblemEnded = null;
    // This list has to mirror the constructor one to one; any field left out would keep holding a
    // view of the destroyed layout.
    target.tvCategoryNotCoverage = null;
  }
}
