/*
 * Shows a read-only detail page for one planned project record passed in through the fragment
 * arguments. sGhxmcjDetailFragment packs the record into a Bundle under "project" and starts the
 * fragment. initContent then wires the title bar, reads the record back and fills each labelled
 * TextView. Text goes through setText, which shows 无 for null values, and amounts pass through
 * formatBigDecimal first.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
import com.elbetra.patrolchat.R;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * 详情
 */
public class GhxmcjJxhtsDetailFragment extends BaseQMUIFragment {
    /**
     * Bound from R.id.title_bar by the companion binding class, and set only between binding and
     * unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView; // 标题栏

    /**
     * Record read from the arguments in initContent. initViews takes every displayed value from
     * it.
     */
    private GhxmhcPlanProject ghxmhcGsd;

    /**
     * Entry point for other fragments, which use the caller's startFragment to push the new detail
     * page. When result is null, no "project" key is put in the bundle.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcPlanProject result) {
        Bundle bundle = new Bundle();
        if(null != result) {
            bundle.putSerializable("project", result);
        }
        GhxmcjJxhtsDetailFragment dlg = new GhxmcjJxhtsDetailFragment();
        dlg.setArguments(bundle);
        fragment.startFragment(dlg);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout_ attributes on the layout root are not applied at
        // this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_jxhts_detail, null);
    }

    @Override
    protected void initContent() {
        gljTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        gljTitleBarView.setTitle("详情");
        // Must be read before initViews, which dereferences it for every row.
        ghxmhcGsd = (GhxmhcPlanProject) getArguments().getSerializable("project");

        initViews();
    }

    /**
     * Looks the view up by id and skips any id the layout lacks. A null value is shown as 无
     * instead of blank.
     */
    private void setText(int id, String text) {
        TextView textView = (TextView) findViewByID(id);
        if(null != textView) {
            textView.setText(null == text ? "无" : text);
        }
    }

    private void initViews() {
        setText(R.id.tv_city, ghxmhcGsd.getCity());
        setText(R.id.tv_projectCode, ghxmhcGsd.getProjectCode());
        setText(R.id.tv_plannedMileage, ghxmhcGsd.getPlannedMileage());
        // Money fields are formatted to two decimals. A null amount stays null and shows as 无.
        setText(R.id.tv_estimatedSubsidy, formatBigDecimal(ghxmhcGsd.getEstimatedSubsidy()));
        setText(R.id.tv_county, ghxmhcGsd.getCounty());
        setText(R.id.tv_projectName, ghxmhcGsd.getProjectName());
        setText(R.id.tv_constructionNature, ghxmhcGsd.getConstructionNature());
        setText(R.id.tv_allocatedSubsidy, formatBigDecimal(ghxmhcGsd.getAllocatedSubsidy()));
        setText(R.id.tv_startDate, ghxmhcGsd.getStartDate());
        setText(R.id.tv_completedInvestment, formatBigDecimal(ghxmhcGsd.getCompletedInvestment()));
        setText(R.id.tv_completedMileage, ghxmhcGsd.getCompletedMileage());
        setText(R.id.tv_receivedSubsidy, formatBigDecimal(ghxmhcGsd.getReceivedSubsidy()));
        setText(R.id.tv_plannedCompletionDate, ghxmhcGsd.getPlannedCompletionDate());
        setText(R.id.tv_annualPlannedInvestment, formatBigDecimal(ghxmhcGsd.getAnnualPlannedInvestment()));
        setText(R.id.tv_annualPlannedMileage, ghxmhcGsd.getAnnualPlannedMileage());
        setText(R.id.tv_spentSubsidy, formatBigDecimal(ghxmhcGsd.getSpentSubsidy()));
        setText(R.id.tv_isStarted, ghxmhcGsd.getIsStarted());
        setText(R.id.tv_beforeCenterStake, ghxmhcGsd.getBeforeCenterStake());
        setText(R.id.tv_isAccepted, ghxmhcGsd.getIsAccepted());
        setText(R.id.tv_afterScale, ghxmhcGsd.getAfterScale());
        setText(R.id.tv_isStopped, ghxmhcGsd.getIsStopped());
        setText(R.id.tv_totalInvestment, formatBigDecimal(ghxmhcGsd.getTotalInvestment()));
        setText(R.id.tv_progressDesc, ghxmhcGsd.getProgressDesc());
        setText(R.id.tv_mainIssues, ghxmhcGsd.getMainIssues());
        setText(R.id.tv_damageConsistent, ghxmhcGsd.getDamageConsistent());
        setText(R.id.tv_afterCenterStake, ghxmhcGsd.getAfterCenterStake());
        setText(R.id.tv_acceptanceScale, ghxmhcGsd.getAcceptanceScale());
        setText(R.id.tv_renovationType, ghxmhcGsd.getRenovationType());
        setText(R.id.tv_mainContent, ghxmhcGsd.getMainContent());
        setText(R.id.tv_stopReason, ghxmhcGsd.getStopReason());
        setText(R.id.tv_subsidyFund, formatBigDecimal(ghxmhcGsd.getSubsidyFund()));
        setText(R.id.tv_routeName, ghxmhcGsd.getRouteName());
        setText(R.id.tv_startStake, ghxmhcGsd.getStartStake());
        setText(R.id.tv_trackConsistency, ghxmhcGsd.getTrackConsistency());
        setText(R.id.tv_designCompliance, ghxmhcGsd.getDesignCompliance());
        setText(R.id.tv_issueRecord, ghxmhcGsd.getIssueRecord());
        setText(R.id.tv_hazardCondition, ghxmhcGsd.getHazardCondition());
        setText(R.id.tv_endStake, ghxmhcGsd.getEndStake());
        setText(R.id.tv_treatmentContent, ghxmhcGsd.getTreatmentContent());
        setText(R.id.tv_isRecentYear, ghxmhcGsd.getIsRecentYear());
        setText(R.id.tv_xzqhdm, ghxmhcGsd.getXzqhdm());
        setText(R.id.tv_cjrName, ghxmhcGsd.getCjrName());
        setText(R.id.tv_cjTime, ghxmhcGsd.getCjTime());
        // shFlag is not passed as a String, so it is converted only when present. A null value
        // falls through to 无.
        setText(R.id.tv_shFlag, null == ghxmhcGsd.getShFlag() ? null : ghxmhcGsd.getShFlag().toString());
        setText(R.id.tv_createUserName, ghxmhcGsd.getCreateUserName());
        setText(R.id.tv_createOrgName, ghxmhcGsd.getCreateOrgName());
    }

    /**
     * Rounds to two places under a fixed Chinese locale, so the dot separator does not follow the
     * device locale. For example, 1234.5 gives "1234.50" and 3.14159 gives "3.14".
     */
    private String formatBigDecimal(Double bd) {
        if(null == bd) {
            return null;
        }
        return String.format(Locale.CHINA, "%.2f", bd);
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only result code 105 produces a log line; every other event is ignored.
        if (event.getResultCode() != -1 && event.getResultCode() == 105) {
            Log.d("dev", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Adds no handling of its own and leaves results to the base fragment.
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
