/*
 * Shows the maintenance-plan home screen: a title bar with a back action, a scroll layout that
 * does not refresh, a yearly bar chart and an organisation pie chart, and taps on either chart
 * open PlanListFragment. onCreateViewPlus supplies the layout that the four bound views come from,
 * and initContent wires their listeners once those views are available. A tap on a year bar passes
 * that bar's year. A tap on the pie chart ignores its clicked parameter and passes the current
 * calendar year.
 */
package com.elbetra.feature.plan.fragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.plan.activity.PlanMainActivity;
import com.elbetra.feature.plan.view.PlanOrgFinishStatView;
import com.elbetra.feature.plan.view.PlanYearStatView;
import com.elbetra.patrolchat.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@RedirectActivity(PlanMainActivity.class)
public class PlanMainFragment extends BaseQMUIFragment {

    //region ViewById
    @BindView(R.id.plan_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.plan_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.plan_stat_org_pie_chart_view)
    PlanOrgFinishStatView mOrgPieChart;

    @BindView(R.id.plan_stat_year_bar_chart_view)
    PlanYearStatView mYearBarChart;
    //endregion

    /**
     * 跳转到养护计划主页面
     *
     * @param baseQMUIFragment 发起跳转的页面
     */
    public static void showPlanMainFragment(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragment.startFragment(new PlanMainFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initContent() {

        // Over-scroll drag stays on while refresh is off, so pulling the content gives an elastic
        // bounce but starts no refresh.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });

        mTitleBar.setTitle("养护计划");

        mYearBarChart.setYearStatClick(year -> {
            PlanListFragment.showPlanListFragment(this, year);
        });

        mOrgPieChart.setOrgFinishStatClick(param -> {
            // The clicked organisation parameter is not used here; the list always opens for the
            // year on the device clock.
            PlanListFragment.showPlanListFragment(this, DateUtil.date().getField(DateField.YEAR));
        });
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null root means this layout is not attached to a parent here, and its
        // root layout params are not resolved against one.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_plan_main, null);
    }

    //region EventBus

    @Subscribe
    public void onEventMainThread(ActivityResultEvent msg) {
    }

    /**
     * 注销事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister only when registered, so destroying a fragment that never subscribed leaves
        // EventBus untouched.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
