/*
 * Connects twenty-six views of a ServiceCheckBridgeStatisticsFragment's layout to its fields: a
 * title bar, a drawer layout, a segment tab bar, a refresh container with a list and empty-state
 * view, a search box and button, two round buttons and sixteen text labels. The constructor
 * resolves each one by resource id under the given root view and assigns it to the fragment.
 * unbind drops the fragment reference and nulls every one of those fields. The fragment fields are
 * written directly, so they cannot be private, and only the first unbind call on an instance
 * succeeds.
 */
package com.elbetra.feature.servicecheck.fragment.statistics;

import android.view.View;
import android.widget.EditText;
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

public final class ServiceCheckBridgeStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a non-null value means the bindings are still live.
     */
    private ServiceCheckBridgeStatisticsFragment target;

    public ServiceCheckBridgeStatisticsFragment_ViewBinding(ServiceCheckBridgeStatisticsFragment target, View source) {
        // Stored before any lookup, so if a later lookup throws, earlier fields stay set on the
        // fragment and this object still refers to it.
        this.target = target;

        // Each call searches the subtree under source for the id and verifies the view's class. It
        // throws, with the quoted field name in the message, if the id is missing or the class
        // does not match.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_submit_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        // The list is bound to the same resource id that the coverage fragments' bindings use for
        // their lists, but under a different field name.
        target.mStatisticsRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mStatisticsRvList'", RecyclerView.class);
        target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
        // Both buttons are requested as QMUIRoundButton, so the layout must supply that class or a
        // subclass for these ids.
        target.mBtnMonthReport = Utils.findRequiredViewAsType(source, R.id.daily_check_main_month_report_btn, "field 'mBtnMonthReport'", QMUIRoundButton.class);
        target.mBtnCheckCoverage = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_check_coverage_btn, "field 'mBtnCheckCoverage'", QMUIRoundButton.class);
        // The sixteen labels from here on are all plain TextView lookups; a layout lacking any one
        // of these ids makes the whole binding fail.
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

    @Override
    public void unbind() {
        ServiceCheckBridgeStatisticsFragment target = this.target;
        // A null target means unbind already ran, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above rejects any later call.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, so the fragment
        // keeps no view references after unbind.
        target.mTitleBarView = null;
        target.mDrawerLayout = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.mEmptyView = null;
        target.mStatisticsRvList = null;
        target.mTxtSearch = null;
        target.mEditText = null;
        target.mBtnMonthReport = null;
        target.mBtnCheckCoverage = null;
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
        target.tvCategoryNotCoverage = null;
    }
}
