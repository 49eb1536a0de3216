package com.elbetra.feature.servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.servicecheck.entiy.ApiSqStatisticsResultEntity;
import com.elbetra.feature.servicecheck.fragment.statistics.ComprehensiveCheckCoverageFragment;
import com.elbetra.feature.servicecheck.fragment.statistics.ComprehensiveCheckStatisticsCoverageFragment;
import com.elbetra.feature.servicecheck.fragment.statistics.DailyCheckCoverageFragment;
import com.elbetra.feature.servicecheck.fragment.statistics.ServiceCheckBridgeStatisticsFragment;
import com.elbetra.feature.servicecheck.fragment.statistics.ServiceCheckStatisticsFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Service and safety checks: the statistics table the server computes from the stored problems. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckStatsJobsTest {

    private static final int[] TOTALS = {R.id.statistics_problem_num_tv, R.id.statistics_safety_build_tv,
            R.id.statistics_problem_not_end_tv, R.id.statistics_rect_notice_tv, R.id.statistics_problem_ended_tv, R.id.statistics_service_area_tv};

    @Test
    public void dailyCheckStatisticsCountTheMonthsProblemsPerRoadProject() throws Exception {
        FragmentActivity host = openDailyCheckStatistics();
        int[] before = totals(host);
        String notice = "zg-" + System.nanoTime();
        storeProblem(0, 2, -1, new Date(), "\"cpTableName\":\"安全建设检查表\",\"rectificationId\":\"" + notice + "\"");
        storeProblem(0, 2, -1, new Date(), "\"cpTableName\":\"安全建设检查表\",\"rectificationId\":\"" + notice + "\"");

        reload(host, before);
        int[] after = totals(host);
        assertEquals(before[0] + 2, after[0]); // 问题数
        assertEquals(before[1] + 2, after[1]); // 安全建设
        assertEquals(before[2] + 2, after[2]); // 未办结
        assertEquals(before[3] + 1, after[3]); // 整改通知: one notice for both
        assertEquals(before[4], after[4]);     // 已办结
        assertEquals(before[5], after[5]);     // 服务区
        RecyclerView rows = AppRun.shownFragment(host).getView().findViewById(R.id.notify_list_zp_rv_list);
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (hasText(rows.getChildAt(i), "G5京昆高速成绵段")) return true;
            }
            return false;
        }, 5000));
    }

    @Test
    public void statisticsLeaveOutOtherMonthsOtherCheckTypesAndConformingItems() throws Exception {
        FragmentActivity host = openDailyCheckStatistics();
        int[] before = totals(host);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        storeProblem(0, 2, -1, lastYear.getTime(), "\"cpTableName\":\"安全建设检查表\""); // another month
        storeProblem(1, 2, -1, new Date(), "\"cpTableName\":\"安全建设检查表\"");           // a special check's
        storeProblem(0, 1, -1, new Date(), "\"cpTableName\":\"安全建设检查表\"");           // 符合: no problem
        storeProblem(0, 2, 5, new Date(), "\"cpTableName\":\"服务区检查表\"");            // counted: 已办结, 服务区

        reload(host, before);
        int[] after = totals(host);
        assertEquals(before[0] + 1, after[0]);
        assertEquals(before[1], after[1]);
        assertEquals(before[2], after[2]);
        assertEquals(before[4] + 1, after[4]);
        assertEquals(before[5] + 1, after[5]);
    }

    @Test
    public void supervisorSeesAProjectsStatisticsPerRoadSection() throws Exception {
        AppRun.loginToPortal("gonglu01", "Gonglu#2026");
        storeProblem(0, 2, -1, new Date(), "\"cpTableName\":\"运营检查表\""); // this month's, on G5 K100-K130段
        FragmentActivity host = openDailyCheckStatistics("gonglu01", "Gonglu#2026"); // 公路局监管 (sq:app:ggj)
        RecyclerView projects = AppRun.shownFragment(host).getView().findViewById(R.id.notify_list_zp_rv_list);
        View[] row = new View[1];
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; i < projects.getChildCount(); i++) {
                if (hasText(projects.getChildAt(i), "G5京昆高速成绵段")) row[0] = projects.getChildAt(i);
            }
            return row[0] != null;
        }, 5000));
        String projectProblems = ((TextView) row[0].findViewById(R.id.item_statistics_problem_num_tv)).getText().toString();
        assertEquals(View.VISIBLE, row[0].findViewById(R.id.detail_btn).getVisibility());
        row[0].findViewById(R.id.top_road_section_ll).performClick();

        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceCheckBridgeStatisticsFragment, 5000));
        RecyclerView sections = AppRun.shownFragment(host).getView().findViewById(R.id.notify_list_zp_rv_list);
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; i < sections.getChildCount(); i++) {
                if (hasText(sections.getChildAt(i), "路段名称：G5 K100-K130段")) return true;
            }
            return false;
        }, 10000));
        assertEquals(projectProblems, text(host, R.id.statistics_problem_num_tv)); // the sections add up to the project
    }

    /** 公路局监管 picks a company under 筛选 → 公司名称 (the projects' companies): the table keeps that company's projects alone. */
    @Test
    public void supervisorPicksACompanyAndTheTableShowsOnlyItsProjects() throws Exception {
        AppRun.loginToPortal("gonglu01", "Gonglu#2026");
        storeProblem(0, 2, -1, new Date(), "\"cpTableName\":\"运营检查表\"");                         // G5: 成绵高速公司
        storeProblem("rs-g42-1", "G42 K30-K60段", 0, 2, -1, new Date(), "\"cpTableName\":\"运营检查表\""); // G42: 成南高速公司
        FragmentActivity host = openDailyCheckStatistics("gonglu01", "Gonglu#2026");
        RecyclerView projects = AppRun.shownFragment(host).getView().findViewById(R.id.notify_list_zp_rv_list);
        assertTrue(AppRun.idleUntil(() -> projectsShown(projects).containsAll(java.util.Arrays.asList("G5京昆高速成绵段", "G42沪蓉高速成南段")), 5000));

        assertEquals(View.VISIBLE, host.findViewById(R.id.daily_check_filter_gsmc_ll).getVisibility());
        host.findViewById(R.id.daily_check_filter_gsmc_tv).performClick();
        dialogItem("成南高速公司").performClick();
        assertEquals("成南高速公司", text(host, R.id.daily_check_filter_gsmc_tv));
        AppRun.atRest(host.findViewById(R.id.notify_list_add_refreshLayout));
        host.findViewById(R.id.glj_meet_calendar_filter_sure_txt).performClick();

        assertTrue(AppRun.idleUntil(() -> projectsShown(projects).equals(java.util.Collections.singletonList("G42沪蓉高速成南段")), 10000));
        assertTrue(hasText(projects.getChildAt(0), "公司名称：成南高速公司 ｜ 执法单位：第二支队"));
    }

    /** 日常检查 → 检查覆盖情况: each road project's daily checks per month of the year shown, as the server holds them. */
    @Test
    public void coverageCountsEachProjectsDailyChecksPerMonth() throws Exception {
        FragmentActivity host = openDailyCheckStatistics();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        CollectSteps.post("/roadeva/sqdailycheck/save", new JSONObject().put("ckRsProjId", "rsp-2").put("ckTime", year + "-03-10 09:00:00"));
        JSONArray checks = CollectSteps.post("/roadeva/sqdailycheck/list", new JSONObject().put("ckRsProjId", "rsp-2")).getJSONArray("list");
        int march = 0;
        for (int i = 0; i < checks.length(); i++) {
            march += checks.getJSONObject(i).optString("ckTime").startsWith(year + "-03") ? 1 : 0;
        }
        host.findViewById(R.id.daily_check_main_add_check_coverage_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckCoverageFragment, 5000));
        RecyclerView rows = AppRun.shownFragment(host).getView().findViewById(R.id.notify_list_zp_rv_list);
        View[] row = new View[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = withText(rows, "G42沪蓉高速成南段")) != null, 10000));
        String months = ((TextView) ((View) row[0].getParent()).findViewById(R.id.item_coverage_status_tv)).getText().toString();
        assertTrue(months, months.contains("｜3月：" + march + "｜"));
    }

    /** Pulling up the daily checks' coverage past its last road project ends the list. */
    @Test
    public void dailyCheckCoverageEndsOnPullUp() throws Exception {
        FragmentActivity host = openDailyCheckStatistics();
        host.findViewById(R.id.daily_check_main_add_check_coverage_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckCoverageFragment, 5000));
        assertTrue(endsOnPullUp(AppRun.shownFragment(host).getView()));
    }

    /** Pulling up the comprehensive inspections' coverage past its last road project ends the list. */
    @Test
    public void comprehensiveCheckCoverageEndsOnPullUp() throws Exception {
        FragmentActivity host = openStatistics(2, "admin", "Patrol#2026"); // 综合督查
        host.findViewById(R.id.daily_check_main_add_check_coverage_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComprehensiveCheckCoverageFragment
                && AppRun.shownFragment(host).getChildFragmentManager().getFragments().size() > 0
                && AppRun.shownFragment(host).getChildFragmentManager().getFragments().get(0).getView() != null, 5000));
        Fragment statistics = AppRun.shownFragment(host).getChildFragmentManager().getFragments().get(0); // 覆盖统计
        assertEquals(ComprehensiveCheckStatisticsCoverageFragment.class, statistics.getClass());
        assertTrue(endsOnPullUp(statistics.getView()));
    }

    /** Pulls the coverage page's list up past its last row once its load is done: whether the load-more then ends. */
    private static boolean endsOnPullUp(View page) {
        SmartRefreshLayout refresh = page.findViewById(R.id.notify_list_add_refreshLayout);
        assertTrue(AppRun.atRest(refresh));
        AppRun.pullUp(refresh);
        assertEquals(RefreshState.Loading, refresh.getState());
        return AppRun.atRest(refresh);
    }

    /** The module from the function tab, then 检查信息 → 日常检查: its table once loaded (this month). */
    private static FragmentActivity openDailyCheckStatistics() throws Exception {
        return openDailyCheckStatistics("admin", "Patrol#2026");
    }

    private static FragmentActivity openDailyCheckStatistics(String user, String password) throws Exception {
        FragmentActivity host = openStatistics(0, user, password); // 日常检查
        assertTrue(AppRun.idleUntil(() -> !text(host, R.id.statistics_problem_num_tv).isEmpty(), 10000));
        return host;
    }

    /** The module from the function tab, then 检查信息 → the kind of check at the position: its statistics page. */
    private static FragmentActivity openStatistics(int kind, String user, String password) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", user, password);
        RecyclerView kinds = host.findViewById(R.id.service_check_main_info_recyclerView);
        assertTrue(AppRun.idleUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 3, 5000));
        kinds.scrollToPosition(kind);
        assertTrue(AppRun.idleUntil(() -> kinds.findViewHolderForAdapterPosition(kind) != null, 5000));
        kinds.findViewHolderForAdapterPosition(kind).itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceCheckStatisticsFragment, 5000));
        return host;
    }

    /** 筛选 → 确定 reloads with the same filters; waits until the totals changed. */
    private static void reload(FragmentActivity host, int[] before) {
        AppRun.atRest(host.findViewById(R.id.notify_list_add_refreshLayout));
        host.findViewById(R.id.glj_meet_calendar_filter_sure_txt).performClick();
        AppRun.idleUntil(() -> !java.util.Arrays.equals(before, totals(host)), 10000);
        AppRun.atRest(host.findViewById(R.id.notify_list_add_refreshLayout));
    }

    private static int[] totals(FragmentActivity host) {
        int[] n = new int[TOTALS.length];
        for (int i = 0; i < n.length; i++) n[i] = Integer.parseInt(text(host, TOTALS[i]));
        return n;
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) AppRun.shownFragment(host).getView().findViewById(id)).getText().toString();
    }

    /** The road projects the table lists, in its order. */
    private static java.util.List<String> projectsShown(RecyclerView rows) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object row : ((BaseRvAdapter<?>) rows.getAdapter()).getDatas()) {
            names.add(((ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity) row).getRspName());
        }
        return names;
    }

    /** The clickable view of the latest dialog that shows the text (a bottom sheet's item). */
    private static View dialogItem(String text) {
        View[] item = new View[1];
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && (item[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null, 5000));
        while (!item[0].isClickable()) item[0] = (View) item[0].getParent();
        return item[0];
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A problem on a section of G5京昆高速成绵段, stored as the problem form saves it. */
    private static void storeProblem(int checkType, int checkStatus, int status, Date time, String more) throws Exception {
        storeProblem("rs-g5-1", "G5 K100-K130段", checkType, checkStatus, status, time, more);
    }

    /** A problem on the given road section, stored as the problem form saves it. */
    private static void storeProblem(String section, String sectionName, int checkType, int checkStatus, int status, Date time, String more) throws Exception {
        String body = "{\"fid\":\"dc-1\",\"cpCheckType\":" + checkType + ",\"cpCheckStatus\":" + checkStatus
                + ",\"cpStatus\":" + status + ",\"cpRsId\":\"" + section + "\",\"cpRsName\":\"" + sectionName + "\",\"cpCreateTime\":\""
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time) + "\"," + more + "}";
        Request request = new Request.Builder().url("http://app-server.example:9002/roadeva/sqcheckproblem/save")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(0, new JSONObject(response.body().string()).getInt("code"));
        }
    }
}
