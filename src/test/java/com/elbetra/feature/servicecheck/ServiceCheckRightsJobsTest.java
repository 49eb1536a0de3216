package com.elbetra.feature.servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.servicecheck.fragment.CheckDealStatFragment;
import com.elbetra.feature.servicecheck.fragment.comprehensivecheck.ComprehensiveAddYearPlanFragment;
import com.elbetra.feature.servicecheck.fragment.comprehensivecheck.ComprehensiveCheckMainFragmentV2;
import com.elbetra.feature.servicecheck.fragment.comprehensivecheck.ComprehensiveCheckTableListFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ChangeReviewOrgFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ProblemListMainFragment;
import com.elbetra.feature.servicecheck.fragment.specialcheck.CreateInspectionTeamFragment;
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckPlanEditFragment;
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckTableListFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ProblemTransferFragment;
import com.elbetra.feature.servicecheck.fragment.review.ApprovalNotifyFragment;
import com.elbetra.feature.servicecheck.fragment.review.NotifyReviewListFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaStatusFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sign.SignListFragment;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The service-check and evaluation screens behind rights the seeded admin lacks, run as the seeded users
 * that hold them: gonglu01 (sq:app:ggj, the button zwzjkp:btn:kpjg) and zhidui01 (sq:app:zidui, sq:app:ziduizhang).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckRightsJobsTest {
    private static final String GGJ = "gonglu01", GGJ_PASSWORD = "Gonglu#2026";
    private static final String ZD = "zhidui01", ZD_PASSWORD = "Zhidui#2026";

    @Test
    public void evaluationStatusListsTheReportsTheServerHolds() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment", GGJ, GGJ_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评情况").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatusFragment, 5000));
        int stored = serverRows("/roadeva/asinform/listReportResult", "{}").length();
        RecyclerView reports = host.findViewById(R.id.sq_eva_status_report_rv);
        assertTrue(AppRun.idleUntil(() -> reports.getAdapter() != null && reports.getAdapter().getItemCount() == stored, 10000));
        View row = rowWithText(reports, "养护工程科");
        assertEquals("已退回", ((TextView) row.findViewById(R.id.sq_eva_status_list_status_tv)).getText().toString());
    }

    @Test
    public void approvalEntryIsGrantedToTheBrigadeLeader() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD); // sq:app:ziduizhang
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        rowWithText(entries, "审批");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            shown.add(((CheckDealStatFragment.SafetyLearnRvAdapter) entries.getAdapter()).getItem(i));
        }
        assertEquals(Arrays.asList("日常检查", "专项检查", "综合督查", "审批", "问题处理中心", "意见通知", "整改通知", "约谈通知", "通报"), shown);
    }

    @Test
    public void objectionApprovedFromTheApprovalList() throws Exception {
        FragmentActivity host = openApproval("申请时间：2026-12-05 10:00:00|申请人：张巡查");
        host.findViewById(R.id.notify_list_add_accept_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> "11".equals(audit("sa-1").optString("checkStatus")), 10000)); // 已采纳
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof NotifyReviewListFragment, 5000));
    }

    @Test
    public void objectionIsNotRefusedWithoutAReason() throws Exception {
        FragmentActivity host = openApproval("申请时间：2026-12-06 14:20:00|申请人：王养护");
        host.findViewById(R.id.notify_list_add_deny_btn).performClick();
        AppRun.idleUntil(() -> false, 100);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        assertEquals("0", audit("sa-2").optString("checkStatus"));
    }

    /** 审批 (granted by sq:app:ggj): the pending audits the server holds; the one with the text opens. */
    private static FragmentActivity openApproval(String rowText) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", GGJ, GGJ_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "审批").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof NotifyReviewListFragment, 5000));
        int pending = serverRows("/roadeva/sqcheckaudit/list", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"checkStatus\":0}}").length();
        RecyclerView audits = host.findViewById(R.id.notify_review_rv);
        assertTrue(AppRun.idleUntil(() -> audits.getAdapter() != null && audits.getAdapter().getItemCount() == pending, 10000));
        rowWithText(audits, rowText).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ApprovalNotifyFragment, 5000));
        RecyclerView problems = host.findViewById(R.id.notify_list_add_problem_rv_list);
        rowWithText(problems, "出口预告标志被树枝遮挡");
        return host;
    }

    private static JSONObject audit(String id) {
        JSONArray rows = serverRows("/roadeva/sqcheckaudit/list", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"id\":\"" + id + "\"}}");
        return rows.optJSONObject(0);
    }

    @Test
    public void problemIsHandedOnToTheBrigadeItBelongsTo() throws Exception {
        FragmentActivity host = openTransfer();
        RecyclerView problems = host.findViewById(R.id.notify_list_add_problem_rv_list);
        CheckBox other = rowWithText(problems, "K118处路肩堆放建筑材料").findViewById(R.id.notify_add_problem_ckbox);
        other.setPressed(true); // a finger's tap: the list heeds pressed boxes only
        other.performClick();
        rowWithText(problems, "K112处私设广告牌占用路肩").findViewById(R.id.notify_add_problem_zfdd_txt).performClick();
        AppRun.idleUntil(() -> false, 50);
        rowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list), "路政巡查科").performClick();
        host.findViewById(R.id.notify_list_add_send_btn).performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(AppRun.idleUntil(() -> problem("cp-yj-t1").optInt("cpAssignStatus") == 1, 10000));
        assertEquals("dept-patrol", problem("cp-yj-t1").getString("brigadeId"));
        assertEquals(0, problem("cp-yj-t2").optInt("cpAssignStatus"));
    }

    @Test
    public void problemIsHandedOnUnderTheSignatureChosen() throws Exception {
        FragmentActivity host = openTransfer();
        // a problem of this test's own, so that the seeded ones stay for the others; the list pulled down shows it
        CollectSteps.post("/roadeva/sqcheckproblem/save", problem("cp-yj-t2").put("id", "cp-yj-t3").put("cpContentDescription", "K125处边沟堵塞"));
        String chosen = CollectSteps.post("/sys-manage/userSignature/save", new JSONObject("{\"uId\":\"u-sqzd01\",\"type\":\"1\",\"notes\":\"第二签名\","
                + "\"url\":\"http://file-server.example:8081/files/us-1/sign.png\"}")).getString("usId");
        try {
            host.findViewById(R.id.notify_list_add_sign_edit_lin).performClick();
            assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SignListFragment, 5000));
            rowWithText(host.findViewById(R.id.sign_list_rv), "备注：第二签名").performClick();
            assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemTransferFragment, 5000));
            ((SmartRefreshLayout) host.findViewById(R.id.notify_list_add_refreshLayout)).autoRefresh();
            RecyclerView problems = host.findViewById(R.id.notify_list_add_problem_rv_list);
            rowWithText(problems, "K125处边沟堵塞").findViewById(R.id.notify_add_problem_zfdd_txt).performClick();
            AppRun.idleUntil(() -> false, 50);
            rowWithText(ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list), "路政巡查科").performClick();
            for (String seeded : new String[] {"K112处私设广告牌占用路肩", "K118处路肩堆放建筑材料"}) {
                CheckBox box = rowWithText(problems, seeded).findViewById(R.id.notify_add_problem_ckbox);
                box.setPressed(true);
                box.performClick();
            }
            host.findViewById(R.id.notify_list_add_send_btn).performClick();
            AppRun.idleUntil(() -> false, 50);
            ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

            assertTrue(AppRun.idleUntil(() -> problem("cp-yj-t3").optInt("cpAssignStatus") == 1, 10000));
            assertEquals(chosen, problem("cp-yj-t3").getString("ckUsId"));
        } finally {
            CollectSteps.post("/sys-manage/userSignature/delete", new JSONObject().put("id", chosen));
        }
    }

    @Test
    public void problemsAreNotHandedOnWithoutTheirBrigade() throws Exception {
        FragmentActivity host = openTransfer();
        host.findViewById(R.id.notify_list_add_send_btn).performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("请选择问题所属大队", ShadowToast.getTextOfLatestToast());
        assertEquals(0, problem("cp-yj-t2").optInt("cpAssignStatus"));
    }

    @Test
    public void reviewOfAProblemIsHandedToAnotherOffice() throws Exception {
        FragmentActivity host = openReviewOrgChange();
        rowWithText(host.findViewById(R.id.notify_list_add_problem_rv_list), "北区卫生间洗手台无热水").performClick(); // ticks it
        rowWithText(host.findViewById(R.id.check_notify_add_review_org_rv), "法规处").findViewById(R.id.radio_btn).performClick();
        host.findViewById(R.id.notify_list_add_send_btn).performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> "法规处".equals(problem("cp-fc-1").optString("cpReviewOrgName")), 10000));
        assertEquals("支队", problem("cp-fc-2").optString("cpReviewOrgName"));
    }

    @Test
    public void reviewOfNoProblemIsHandedOn() throws Exception {
        FragmentActivity host = openReviewOrgChange();
        host.findViewById(R.id.notify_list_add_send_btn).performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("请选择问题", ShadowToast.getTextOfLatestToast());
        assertEquals("支队", problem("cp-fc-2").optString("cpReviewOrgName"));
    }

    /** 问题处理中心 → 更换复查机构 (sq:app:ggj only): the problems the 支队 reviews. */
    private static FragmentActivity openReviewOrgChange() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", GGJ, GGJ_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
        View change = host.findViewById(R.id.problem_list_main_change_review_org_btn);
        assertEquals(View.VISIBLE, change.getVisibility());
        change.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ChangeReviewOrgFragment, 5000));
        int stored = serverRows("/roadeva/sqcheckproblem/exchangeList", "{}").length();
        RecyclerView problems = host.findViewById(R.id.notify_list_add_problem_rv_list);
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter() != null && problems.getAdapter().getItemCount() == stored, 10000));
        return host;
    }

    /** 问题处理中心 → 问题移交 (granted by sq:app:zidui): the special-check problems still to hand on, with the user's signature. */
    private static FragmentActivity openTransfer() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
        View transfer = host.findViewById(R.id.problem_list_main_problem_trans_btn);
        assertEquals(View.VISIBLE, transfer.getVisibility());
        transfer.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemTransferFragment, 5000));
        int open = serverRows("/roadeva/sqcheckproblem/listStandingBook", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":"
                + "{\"cpAssignStatus\":0,\"cpCheckType\":1,\"cpDiscoveryTimes\":0,\"cpNoticeStatus\":0,\"cpStatus\":1,\"cpSendStatus\":2}}").length();
        RecyclerView problems = host.findViewById(R.id.notify_list_add_problem_rv_list);
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter() != null && problems.getAdapter().getItemCount() == open, 10000));
        assertTrue(AppRun.idleUntil(() -> host.findViewById(R.id.notify_list_add_sign_result_img).getVisibility() == View.VISIBLE, 5000));
        return host;
    }

    private static JSONObject problem(String id) {
        return serverRows("/roadeva/sqcheckproblem/listStandingBook",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"id\":\"" + id + "\"}}").optJSONObject(0);
    }

    @Test
    public void comprehensivePlanOpensWithItsCheckGroups() throws Exception {
        FragmentActivity host = openPlan("第二季度收费站综合督查");
        int groups = serverRows("/roadeva/sqcheckgroup/list", "{\"cgPlanId\":\"pm-zh-2\"}").length();
        RecyclerView list = host.findViewById(R.id.daily_check_problem_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == groups, 10000));
        rowWithText(list, "检查组：陈监管（组长）、李养护（副组长）、张巡查");
    }

    @Test
    public void startingAComprehensivePlanIsStored() throws Exception {
        FragmentActivity host = openPlan("第一季度服务区综合督查");
        View start = host.findViewById(R.id.table_list_start_check_btn);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> plan("pm-zh-1").optInt("status") == 1, 10000)); // 已开展
        assertTrue(AppRun.idleUntil(() -> start.getVisibility() == View.GONE, 5000));
    }

    @Test
    public void onlyThePlansCreatorStartsIt() throws Exception {
        FragmentActivity host = openPlan("第二季度收费站综合督查");
        assertEquals(View.GONE, host.findViewById(R.id.table_list_start_check_btn).getVisibility());
        assertEquals(0, plan("pm-zh-2").optInt("status"));
    }

    @Test
    public void checkGroupIsDeletedFromThePlan() throws Exception {
        FragmentActivity host = openPlan("第二季度收费站综合督查");
        host.findViewById(R.id.table_list_set_check_group_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CreateInspectionTeamFragment, 5000));
        RecyclerView groups = AppRun.shownFragment(host).getView().findViewById(R.id.create_inspection_team_recyclerView);
        int stored = serverRows("/roadeva/sqcheckgroup/list", "{\"cgPlanId\":\"pm-zh-2\"}").length();
        assertTrue(AppRun.idleUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == stored, 10000));
        rowWithText(groups, "第2组").findViewById(R.id.inspection_team_delete_btn).performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> groups.getAdapter().getItemCount() == stored - 1, 10000));
        assertEquals(stored - 1, serverRows("/roadeva/sqcheckgroup/list", "{\"cgPlanId\":\"pm-zh-2\"}").length());
    }

    @Test
    public void checkGroupMemberIsMadeItsLeader() throws Exception {
        FragmentActivity host = openPlan("第二季度收费站综合督查");
        host.findViewById(R.id.table_list_set_check_group_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CreateInspectionTeamFragment, 5000));
        RecyclerView groups = AppRun.shownFragment(host).getView().findViewById(R.id.create_inspection_team_recyclerView);
        RecyclerView members = rowWithText(groups, "第3组").findViewById(R.id.inspection_team_group_user_rv);
        rowWithText(members, "郑执法").findViewById(R.id.group_user_set_group_leader_rb).performClick();
        assertTrue(AppRun.idleUntil(() -> "1".equals(member("cg-4", "u-zfqr01").optString("gmGroupLeader")), 10000));
        assertEquals("", member("cg-4", "u-sqlgs01").optString("gmGroupLeader"));
    }

    /** The stored member of the check group, as the group list answers it. */
    private static JSONObject member(String groupId, String userId) {
        JSONArray rows = serverRows("/roadeva/sqcheckgroup/list", "{\"crGroupId\":\"" + groupId + "\"}");
        JSONArray members = rows.optJSONObject(0).optJSONObject("sqCheckGroup").optJSONArray("groupMembers");
        for (int i = 0; i < members.length(); i++) {
            if (userId.equals(members.optJSONObject(i).optString("gmUserId"))) return members.optJSONObject(i);
        }
        throw new AssertionError("no member " + userId);
    }

    /** 综合督查 → 拟定检查计划 (a tab for sq:app:zidui/ziduizhang/ggj): the stored plans; the one named opens its check table. */
    private static FragmentActivity openPlan(String name) throws Exception {
        FragmentActivity host = openPlanTab(ZD, ZD_PASSWORD);
        int plans = serverRows("/roadeva/sqcheckplanmaster/planList", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"checkType\":2}}").length();
        RecyclerView list = host.findViewById(R.id.daily_check_main_plan_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == plans, 10000));
        rowWithText(list, name).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComprehensiveCheckTableListFragment, 5000));
        return host;
    }

    /** 综合督查 as the given user, on its 拟定检查计划 tab. */
    private static FragmentActivity openPlanTab(String user, String password) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", user, password);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "综合督查").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComprehensiveCheckMainFragmentV2, 5000));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0);
        assertEquals("拟定检查计划", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_tab_title)).getText().toString());
        AppRun.atRest(AppRun.shownFragment(host).getView().findViewById(R.id.daily_check_main_refreshLayout));
        tabs.getChildAt(0).performClick();
        return host;
    }

    @Test
    public void yearPlanIsStoredWithTheTickedProject() throws Exception {
        FragmentActivity host = openYearPlanForm();
        View form = AppRun.shownFragment(host).getView();
        rowWithText(form.findViewById(R.id.add_year_plan_year_recyclerView), "G42沪蓉高速示范段").findViewById(R.id.road_proj_ck).performClick();
        String year = ((TextView) form.findViewById(R.id.add_year_plan_year_tv)).getText().toString();
        form.findViewById(R.id.add_year_plan_save_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComprehensiveCheckMainFragmentV2, 10000));
        assertEquals(year, serverRows("/roadeva/sqcheckyearplan/list", "{\"crRspId\":\"rsp-2\"}").getJSONObject(0).getString("year"));
    }

    @Test
    public void yearPlanIsNotSavedWithoutAProject() throws Exception {
        FragmentActivity host = openYearPlanForm();
        AppRun.shownFragment(host).getView().findViewById(R.id.add_year_plan_save_btn).performClick();
        assertEquals("未选择项目", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof ComprehensiveAddYearPlanFragment);
    }

    /** 拟定检查计划 → 新增年度计划 (sq:app:ggj only): the road projects the server holds, to tick. */
    private static FragmentActivity openYearPlanForm() throws Exception {
        FragmentActivity host = openPlanTab(GGJ, GGJ_PASSWORD);
        View add = host.findViewById(R.id.daily_check_main_add_year_jcjh_btn);
        assertTrue(AppRun.idleUntil(() -> add.getVisibility() == View.VISIBLE, 5000));
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComprehensiveAddYearPlanFragment, 5000));
        int projects = serverRows("/roadeva/sqcheckroad/queryRoadProject", "{}").length();
        RecyclerView list = AppRun.shownFragment(host).getView().findViewById(R.id.add_year_plan_year_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == projects, 10000));
        return host;
    }

    private static JSONObject plan(String planId) {
        JSONArray rows = serverRows("/roadeva/sqcheckplanmaster/planList", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"planId\":\"" + planId + "\"}}");
        return rows.optJSONObject(0);
    }

    /** 专项检查 → 拟定检查计划 → 新增: the plan is stored with its number and creator and listed; its creator starts it. */
    @Test
    public void specialCheckPlanIsCreatedThenStarted() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "专项检查").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckMainFragment, 5000));
        AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout));
        ((ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0)).getChildAt(0).performClick();
        host.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckPlanEditFragment, 5000));
        View form = AppRun.shownFragment(host).getView();
        String name = "春运保畅专项检查" + System.nanoTime();
        ((EditText) form.findViewById(R.id.special_check_plan_name_tv)).setText(name);
        pickDay(form.findViewById(R.id.special_check_plan_start_time_tv), 20);
        pickDay(form.findViewById(R.id.special_check_plan_end_time_tv), 28);
        RecyclerView tree = (RecyclerView) ((ViewGroup) form.findViewById(R.id.daily_check_plan_edit_container)).getChildAt(0);
        rowWithText(tree, "安全设施").performClick(); // opens: the check items of the server's item tree
        rowWithText(tree, "护栏完好无缺损").findViewById(R.id.ebs_tree_level_three_cb).performClick();
        form.findViewById(R.id.daily_check_plan_edit_save_btn).performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckMainFragment, 10000));
        JSONObject stored = serverRows("/roadeva/sqcheckplanmaster/planList",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"checkName\":\"" + name + "\"}}").getJSONObject(0);
        assertEquals("赵支队", stored.getString("createUserName"));
        assertTrue(stored.getJSONArray("checkPlans").toString().contains("\"ci-1-1\""));
        View row = rowWithText(host.findViewById(R.id.daily_check_main_plan_recyclerView), name);
        assertEquals("检查编号:" + stored.getString("checkNo"), ((TextView) row.findViewById(R.id.jcrz_jcld_txt)).getText().toString());
        row.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckTableListFragment, 5000));
        View start = host.findViewById(R.id.table_list_start_check_btn);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        String planId = stored.getString("planId");
        assertTrue(AppRun.idleUntil(() -> plan(planId).optInt("status") == 1, 10000)); // 已开展
        assertTrue(AppRun.idleUntil(() -> start.getVisibility() == View.GONE, 5000));
    }

    /** 专项检查 → 拟定检查计划 → 新增 with no check item ticked: the form asks for one and no plan is stored. */
    @Test
    public void specialCheckPlanIsNotSavedWithoutACheckItem() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "专项检查").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckMainFragment, 5000));
        AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout));
        ((ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0)).getChildAt(0).performClick();
        host.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckPlanEditFragment, 5000));
        View form = AppRun.shownFragment(host).getView();
        String name = "清明保畅专项检查" + System.nanoTime();
        ((EditText) form.findViewById(R.id.special_check_plan_name_tv)).setText(name);
        pickDay(form.findViewById(R.id.special_check_plan_start_time_tv), 20);
        pickDay(form.findViewById(R.id.special_check_plan_end_time_tv), 28);
        rowWithText((RecyclerView) ((ViewGroup) form.findViewById(R.id.daily_check_plan_edit_container)).getChildAt(0), "安全设施");
        form.findViewById(R.id.daily_check_plan_edit_save_btn).performClick();
        AppRun.idleUntil(() -> false, 50);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        AppRun.idleUntil(() -> false, 1000);

        assertEquals("请选择一条记录", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof SpecialCheckPlanEditFragment);
        assertEquals(0, serverRows("/roadeva/sqcheckplanmaster/planList",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"checkName\":\"" + name + "\"}}").length());
    }

    /** The day of this December through the date picker the text field opens. */
    private static void pickDay(View field, int day) {
        field.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (String[] w : new String[][] {{"year", "2026"}, {"month", "12"}, {"day", "" + day}}) {
            ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag(w[0])).setValue(Integer.parseInt(w[1]));
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    @Test
    public void evaluationStatusListsTheEvaluationsTheServerHolds() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment", GGJ, GGJ_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评情况").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatusFragment, 5000));
        AppRun.atRest(host.findViewById(R.id.sq_eva_status_refresh));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.sq_eva_status_tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick(); // 考评数据
        int stored = serverRows("/roadeva/ascheckdetail/getReportDetailList", "{}").length();
        RecyclerView evaluations = host.findViewById(R.id.sq_eva_status_eva_data_rv);
        assertTrue(AppRun.idleUntil(() -> evaluations.getVisibility() == View.VISIBLE
                && evaluations.getAdapter().getItemCount() == stored, 10000));
    }

    /** The row showing the text; rows below the laid-out ones are reached by scrolling to them in turn. */
    private static View rowWithText(RecyclerView list, String text) {
        View[] hit = new View[1];
        int[] next = {0};
        assertTrue("no row " + text, AppRun.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    hit[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        }, 10000));
        return hit[0];
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The rows a server list answers (a page, a list or a bare array), asked with the session's token. */
    private static JSONArray serverRows(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject reply = new JSONObject(response.body().string());
            if (reply.optJSONArray("data") != null) {
                return reply.getJSONArray("data");
            }
            JSONObject data = reply.getJSONObject("data");
            if (data.optJSONObject("list") != null) {
                return data.getJSONObject("list").getJSONArray("records");
            }
            return data.has("page") ? data.getJSONObject("page").getJSONArray("records") : data.getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
