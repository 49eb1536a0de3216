/*
 * Shows one road maintenance project as a read-only detail page. A caller passes the record to the
 * static starter, which serializes it into the fragment's arguments under the key "project".
 * initContent reads it back and, when it is present, initViews writes each field into a TextView
 * of fragment_yhxm_detail through setText. Numeric fields go through formatBigDecimal first, and
 * setText turns any null into the placeholder "无", so a missing field still shows text.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
import com.elbetra.patrolchat.R;

import java.util.Locale;

/**
 * 养护项目详情
 */
public class GhxmcjYhxmDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * Record being shown. It is set once in initContent from the arguments and read only by
     * initViews, which runs only when it is non-null.
     */
    private GhxmhcRoadMaintenance ghxmhcGsd;

    /**
     * Builds the fragment and starts it from the caller. A null record is not stored, so the page
     * opens with only its title set and every text view left as the layout defines it.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment from, GhxmhcRoadMaintenance ghxmhcGsd) {
        Bundle bundle = new Bundle();
        if (ghxmhcGsd != null) {
            bundle.putSerializable("project", ghxmhcGsd);
        }

        GhxmcjYhxmDetailFragment gljDetailFragment = new GhxmcjYhxmDetailFragment();
        gljDetailFragment.setArguments(bundle);
        from.startFragment(gljDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflating with a null parent means no parent's layout parameters are applied here; the
        // base class is left to attach the returned view.
        return from.inflate(R.layout.fragment_yhxm_detail, null);
    }

    @Override
    protected void initContent() {
        // The back arrow runs the same path as the system back key.
        gljTitleBarView.setBackClickListener(v-> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // Arguments always exist when the page is opened through the static starter, which sets a
        // Bundle even for a null record. A missing key yields null here.
        ghxmhcGsd = (GhxmhcRoadMaintenance) getArguments().getSerializable("project");
        if (ghxmhcGsd != null) {
            initViews();
        }
    }


    /**
     * 设置文本信息
     */
    private void setText(int viewId, String value) {
        // A view id that is absent from the inflated layout gives null, and that field is skipped
        // silently instead of crashing.
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(value == null ? "无" : value);
        }
    }

    /**
     * 初始化界面信息
     */
    private void initViews() {
        // 基本信息
        setText(R.id.tv_city, ghxmhcGsd.getCity());
        setText(R.id.tv_county, ghxmhcGsd.getCounty());
        setText(R.id.tv_routeCode, ghxmhcGsd.getRouteCode());
        setText(R.id.tv_techLevel, ghxmhcGsd.getTechLevel());
        setText(R.id.tv_pavementType, ghxmhcGsd.getPavementType());
        setText(R.id.tv_startStake, ghxmhcGsd.getStartStake());
        setText(R.id.tv_endStake, ghxmhcGsd.getEndStake());
        // Plan scale is a Double, so it is formatted first. Null stays null and appears as "无".
        setText(R.id.tv_planScale, formatBigDecimal(ghxmhcGsd.getPlanScale()));

        // 项目信息
        setText(R.id.tv_projectNature, ghxmhcGsd.getProjectNature());
        setText(R.id.tv_subsidyStandard, formatBigDecimal(ghxmhcGsd.getSubsidyStandard()));
        setText(R.id.tv_approvedTotalInvestment, formatBigDecimal(ghxmhcGsd.getApprovedTotalInvestment()));
        setText(R.id.tv_constructionStartString, ghxmhcGsd.getConstructionStartString());
        setText(R.id.tv_plannedCompletionString, ghxmhcGsd.getPlannedCompletionString());
        setText(R.id.tv_contractPeriod, ghxmhcGsd.getContractPeriod());

        // 补助信息
        setText(R.id.tv_estimatedSubsidy, formatBigDecimal(ghxmhcGsd.getEstimatedSubsidy()));
        setText(R.id.tv_allocatedSubsidy, formatBigDecimal(ghxmhcGsd.getAllocatedSubsidy()));

        // 路段信息
        setText(R.id.tv_hasStarted, ghxmhcGsd.getHasStarted());
        setText(R.id.tv_declaredPqi, ghxmhcGsd.getDeclaredPqi());
        setText(R.id.tv_actualSection, ghxmhcGsd.getActualSection());
        setText(R.id.tv_declaredSection, ghxmhcGsd.getDeclaredSection());

        // 进度信息
        setText(R.id.tv_completedLength, formatBigDecimal(ghxmhcGsd.getCompletedLength()));
        setText(R.id.tv_investmentCompleted, formatBigDecimal(ghxmhcGsd.getInvestmentCompleted()));
        setText(R.id.tv_subsidyPaid, formatBigDecimal(ghxmhcGsd.getSubsidyPaid()));

        // 暂停信息
        setText(R.id.tv_suspendedSection, ghxmhcGsd.getSuspendedSection());
        setText(R.id.tv_suspensionReason, ghxmhcGsd.getSuspensionReason());
        setText(R.id.tv_notStartedSection, ghxmhcGsd.getNotStartedSection());
        setText(R.id.tv_notStartedReason, ghxmhcGsd.getNotStartedReason());
        setText(R.id.tv_issueRecords, ghxmhcGsd.getIssueRecords());

        // 创建信息
        setText(R.id.tv_createdAt, ghxmhcGsd.getCreatedAt());
        setText(R.id.tv_cjrId, ghxmhcGsd.getCjrId());
        setText(R.id.tv_cjrName, ghxmhcGsd.getCjrName());
        setText(R.id.tv_cjTime, ghxmhcGsd.getCjTime());
        setText(R.id.tv_createTime, ghxmhcGsd.getCreateTime());
        setText(R.id.tv_createUserId, ghxmhcGsd.getCreateUserId());
        setText(R.id.tv_createUserName, ghxmhcGsd.getCreateUserName());
        setText(R.id.tv_createOrgId, ghxmhcGsd.getCreateOrgId());
        setText(R.id.tv_createOrgName, ghxmhcGsd.getCreateOrgName());

        // 其他信息
        setText(R.id.tv_xzqhdm, ghxmhcGsd.getXzqhdm());
        setText(R.id.tv_xmmc, ghxmhcGsd.getXmmc());
        setText(R.id.tv_xh, ghxmhcGsd.getXh());
        setText(R.id.tv_orgAreaCode, ghxmhcGsd.getOrgAreaCode());
        setText(R.id.tv_keyWords, ghxmhcGsd.getKeyWords());
    }

    /**
     * 格式化数值显示，保留两位小数
     */
    private String formatBigDecimal(Double value) {
        // Null passes through so that setText can substitute the placeholder instead of printing
        // "null".
        if (value == null) {
            return null;
        }
        // Rounds to two decimals with a fixed locale, so the output does not depend on the device
        // setting: 1234.5 becomes "1234.50" and 3.14159 becomes "3.14".
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
