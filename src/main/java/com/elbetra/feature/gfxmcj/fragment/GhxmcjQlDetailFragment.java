/*
 * Shows the fields of one bridge project record as read-only text on a details page. A caller
 * opens the page through the static launcher, which stores the record in the arguments bundle
 * under "project". initContent sets up the title bar, reads the record back and, when it is
 * present, fills each TextView through the setText overloads. Each overload shows "无" for a null
 * value, so an empty field displays a placeholder rather than blank text.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
import com.elbetra.patrolchat.R;

import java.util.Locale;

public class GhxmcjQlDetailFragment extends BaseQMUIFragment {
    /**
     * Creates the page and pushes it onto the caller's fragment stack. When project is null the
     * bundle stays empty, so initContent reads null and leaves every field at its layout default.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcBridge project) {
        Bundle bundle = new Bundle();
        if (project != null) {
            bundle.putSerializable("project", project);
        }
        GhxmcjQlDetailFragment gfxmcjQlDetailFragment = new GhxmcjQlDetailFragment();
        gfxmcjQlDetailFragment.setArguments(bundle);
        fragment.startFragment(gfxmcjQlDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with no parent, so the layout's root is not attached to or measured against a
        // container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ql_detail, null);
    }

    /**
     * Filled in by the companion binding class from R.id.title_bar, and set back to null again on
     * unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * The record read from the arguments. It is null when the page was opened without one, and
     * then no field view is touched.
     */
    private GhxmhcBridge ghxmhcGsd;

    @Override
    protected void initContent() {
        gljTitleBarView.setBackClickListener(view -> onBackPressed());
        gljTitleBarView.setTitle("详情");
        // The key must match the one the launcher uses. A different key returns null, and the page
        // shows no data.
        ghxmhcGsd = (GhxmhcBridge) getArguments().getSerializable("project");
        if (ghxmhcGsd != null) {
            initViews();
        }
    }

    /**
     * All four overloads follow the same pattern: look the view up by id, skip it silently if the
     * layout lacks that id, and write "无" for a null value.
     */
    private void setText(int viewId, String text) {
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(text == null ? "无" : text);
        }
    }

    /**
     * Numbers are always shown with two decimals. For example, 1234.5 shows as "1234.50" and 2.0
     * shows as "2.00".
     */
    private void setText(int viewId, Double value) {
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(value != null ? formatBigDecimal(value) : "无");
        }
    }

    /**
     * Integers print in plain decimal with no grouping, so 1500 shows as "1500".
     */
    private void setText(int viewId, Integer value) {
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(value != null ? String.valueOf(value) : "无");
        }
    }

    /**
     * Three states: true shows "是", false shows "否", and null shows "无". This keeps an unknown
     * flag distinct from false.
     */
    private void setText(int viewId, Boolean value) {
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(value != null ? (value ? "是" : "否") : "无");
        }
    }

    /**
     * Locale.CHINA fixes the decimal separator as a period whatever the device locale is. The null
     * branch is never reached from setText(int, Double), which checks for null first.
     */
    private String formatBigDecimal(Double bigDecimal) {
        if (bigDecimal == null) return null;
        return String.format(Locale.CHINA, "%.2f", bigDecimal);
    }

    /**
     * The overload each line calls depends on the declared return type of its getter. Changing a
     * getter's type in the entity therefore changes how that field is formatted, and a type no
     * overload accepts stops compilation.
     */
    private void initViews() {
        setText(R.id.tv_city, ghxmhcGsd.getCity());
        setText(R.id.tv_city, ghxmhcGsd.getCity());
        setText(R.id.tv_bridgeCode, ghxmhcGsd.getBridgeCode());
        setText(R.id.tv_bridgeLength, ghxmhcGsd.getBridgeLength());
        setText(R.id.tv_centerStake, ghxmhcGsd.getCenterStake());
        setText(R.id.tv_totalInvestment, ghxmhcGsd.getTotalInvestment());
        setText(R.id.tv_renovatedScale, ghxmhcGsd.getRenovatedScale());
        setText(R.id.tv_techAssessQualification, ghxmhcGsd.getTechAssessQualification());
        setText(R.id.tv_startDate, ghxmhcGsd.getStartDate());
        setText(R.id.tv_contractPeriod, ghxmhcGsd.getContractPeriod());
        setText(R.id.tv_plannedCompletionDate, ghxmhcGsd.getPlannedCompletionDate());
        setText(R.id.tv_plannedProjectName, ghxmhcGsd.getPlannedProjectName());
        setText(R.id.tv_subsidyTotal, ghxmhcGsd.getSubsidyTotal());
        setText(R.id.tv_county, ghxmhcGsd.getCounty());
        setText(R.id.tv_bridgeName, ghxmhcGsd.getBridgeName());
        setText(R.id.tv_bridgeWidth, ghxmhcGsd.getBridgeWidth());
        setText(R.id.tv_assessmentGrade, ghxmhcGsd.getAssessmentGrade());
        setText(R.id.tv_constructionCost, ghxmhcGsd.getConstructionCost());
        setText(R.id.tv_renovationType, ghxmhcGsd.getRenovationType());
        setText(R.id.tv_techAssessLevel, ghxmhcGsd.getTechAssessLevel());
        setText(R.id.tv_mainContent, ghxmhcGsd.getMainContent());
        setText(R.id.tv_plannedTotalInvestment, ghxmhcGsd.getPlannedTotalInvestment());
        setText(R.id.tv_allocatedSubsidy, ghxmhcGsd.getAllocatedSubsidy());
        setText(R.id.tv_projectName, ghxmhcGsd.getProjectName());
        setText(R.id.tv_constructionStartDate, ghxmhcGsd.getConstructionStartDate());
        setText(R.id.tv_annualPlannedInvestment, ghxmhcGsd.getAnnualPlannedInvestment());
        setText(R.id.tv_completedInvestment, ghxmhcGsd.getCompletedInvestment());
        setText(R.id.tv_receivedSubsidy, ghxmhcGsd.getReceivedSubsidy());
        setText(R.id.tv_constructionScale, ghxmhcGsd.getConstructionScale());
        setText(R.id.tv_plannedFinishDate, ghxmhcGsd.getPlannedFinishDate());
        setText(R.id.tv_annualPlannedPavement, ghxmhcGsd.getAnnualPlannedPavement());
        setText(R.id.tv_annualCompletedInvestment, ghxmhcGsd.getAnnualCompletedInvestment());
        setText(R.id.tv_spentSubsidy, ghxmhcGsd.getSpentSubsidy());
        setText(R.id.tv_isStarted, ghxmhcGsd.getIsStarted());
        setText(R.id.tv_beforeCenterStake, ghxmhcGsd.getBeforeCenterStake());
        setText(R.id.tv_isAccepted, ghxmhcGsd.getIsAccepted());
        setText(R.id.tv_afterRenovationScale, ghxmhcGsd.getAfterRenovationScale());
        setText(R.id.tv_isStopped, ghxmhcGsd.getIsStopped());
        setText(R.id.tv_verifiedInvestment, ghxmhcGsd.getVerifiedInvestment());
        setText(R.id.tv_progressDesc, ghxmhcGsd.getProgressDesc());
        setText(R.id.tv_mainIssues, ghxmhcGsd.getMainIssues());
        setText(R.id.tv_damageConsistent, ghxmhcGsd.getDamageConsistent());
        setText(R.id.tv_afterCenterStake, ghxmhcGsd.getAfterCenterStake());
        setText(R.id.tv_acceptanceScale, ghxmhcGsd.getAcceptanceScale());
        setText(R.id.tv_renovationTypeCheck, ghxmhcGsd.getRenovationTypeCheck());
        setText(R.id.tv_mainContentCheck, ghxmhcGsd.getMainContentCheck());
        setText(R.id.tv_stopReason, ghxmhcGsd.getStopReason());
        setText(R.id.tv_subsidyPaymentProof, ghxmhcGsd.getSubsidyPaymentProof());
        setText(R.id.tv_inspectionTime, ghxmhcGsd.getInspectionTime());
        setText(R.id.tv_currentProgress, ghxmhcGsd.getCurrentProgress());
        setText(R.id.tv_createdAt, ghxmhcGsd.getCreatedAt());
        setText(R.id.tv_updatedAt, ghxmhcGsd.getUpdatedAt());
        // Fields ending in Json are displayed exactly as the getter returns them, with no parsing
        // here.
        setText(R.id.tv_xcgjJson, ghxmhcGsd.getXcgjJson());
        setText(R.id.tv_qdzpJson, ghxmhcGsd.getQdzpJson());
        setText(R.id.tv_zdzpJson, ghxmhcGsd.getZdzpJson());
        setText(R.id.tv_qtzpJson, ghxmhcGsd.getQtzpJson());
        setText(R.id.tv_cstjJson, ghxmhcGsd.getCstjJson());
        setText(R.id.tv_delFlag, ghxmhcGsd.getDelFlag());
        setText(R.id.tv_cjrId, ghxmhcGsd.getCjrId());
        setText(R.id.tv_cjrName, ghxmhcGsd.getCjrName());
        setText(R.id.tv_cjTime, ghxmhcGsd.getCjTime());
        setText(R.id.tv_shFlag, ghxmhcGsd.getShFlag());
        setText(R.id.tv_createTime, ghxmhcGsd.getCreateTime());
        setText(R.id.tv_createUserId, ghxmhcGsd.getCreateUserId());
        setText(R.id.tv_createUserName, ghxmhcGsd.getCreateUserName());
        setText(R.id.tv_createOrgId, ghxmhcGsd.getCreateOrgId());
        setText(R.id.tv_createOrgName, ghxmhcGsd.getCreateOrgName());
        setText(R.id.tv_filed1, ghxmhcGsd.getFiled1());
        setText(R.id.tv_filed2, ghxmhcGsd.getFiled2());
        setText(R.id.tv_xzqhdm, ghxmhcGsd.getXzqhdm());
        setText(R.id.tv_orgAreaCode, ghxmhcGsd.getOrgAreaCode());
        setText(R.id.tv_keyWords, ghxmhcGsd.getKeyWords());
        setText(R.id.tv_allPicListJsonStr, ghxmhcGsd.getAllPicListJsonStr());
        setText(R.id.tv_updateFlag, ghxmhcGsd.getUpdateFlag());
        // A primitive boolean getter is boxed to reach the Boolean overload. It then shows "是" or
        // "否" and never "无".
        setText(R.id.tv_checked, ghxmhcGsd.isChecked());
    }
}
