package com.elbetra.feature.servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.servicecheck.activity.ServiceCheckMainActivity;
import com.elbetra.feature.servicecheck.fragment.ServiceCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.comprehensivecheck.ComprehensiveCheckMainFragmentV2;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckAddAndDetailFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckPlanEditFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckProblemAddFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckProblemMainFragment;
import com.elbetra.feature.servicecheck.fragment.notify.NotifyListAddFragmentV2;
import com.elbetra.feature.servicecheck.fragment.CheckSamplingInspectionOpinionsFragment;
import com.elbetra.feature.servicecheck.fragment.notify.SamplingNotifyDetialFragment;
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifyDetailFragment;
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifyListFragment;
import com.elbetra.feature.servicecheck.fragment.notify.YTNotifyDetailFragment;
import com.elbetra.feature.servicecheck.fragment.notify.YTNotifyListFragment;
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifyDetailFragment;
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifyListFragment;
import com.elbetra.feature.servicecheck.fragment.problem.DailyCheckProblemDetailFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ProblemListMainFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ProblemReviewFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ReviewOkFragment;
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.statistics.ReportFragment;
import com.elbetra.feature.servicecheck.fragment.statistics.ServiceCheckStatisticsFragment;
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckProblemMainFragment;
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckStartOrEndPlanFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.smtt.sdk.WebView;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Service and safety checks. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckJobsTest {

    @Test
    public void dailyChecksListWhatTheServerHolds() throws Exception {
        FragmentActivity host = openDailyChecks();
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.daily_check_main_jcrz_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        assertEquals(serverRows("/roadeva/sqdailycheck/list", "{\"pageNumber\":1,\"pageSize\":10,\"condition\":{}}").length(),
                list[0].getAdapter().getItemCount());
    }

    @Test
    public void newDailyCheckIsStoredAndTakesAProblem() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class); // the problem form locates the stake on entry
        FragmentActivity host = openDailyChecks();
        host.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment, 5000));
        host.findViewById(R.id.rcjc_jcr_txt).performClick(); // the users the server holds
        pickInDialog("张巡查");
        host.findViewById(R.id.rcjc_jcldxm_txt).performClick(); // the road projects the server holds
        RecyclerView[] projects = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (projects[0] = shownView(R.id.ldxm_pick_rv_list)) != null
                && projects[0].getChildCount() > 0, 5000));
        rowWithText(projects[0], "G42沪蓉高速成南段").performClick();
        host.findViewById(R.id.rcjc_sdlx_txt).performClick(); // the time slots of the dictionary
        pickInDialog("下午");
        assertEquals("下午", ((TextView) host.findViewById(R.id.rcjc_sdlx_txt)).getText().toString());
        String notes = "夜间巡查补录" + System.nanoTime();
        ((EditText) host.findViewById(R.id.rcjc_bz_ed)).setText(notes);
        host.findViewById(R.id.rcjc_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckMainFragment, 10000));
        JSONArray rows = serverRows("/roadeva/sqdailycheck/list", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"ckNotes\":\"" + notes + "\"}}");
        assertEquals(1, rows.length());
        assertEquals("张巡查", rows.getJSONObject(0).getString("ckUesr"));
        assertEquals("rsp-2", rows.getJSONObject(0).getString("ckRsProjId"));
        assertEquals("2", rows.getJSONObject(0).getString("ckTimeInterval"));

        // listed by its number, the open check takes a plan and then a problem on a planned indicator
        String ckNo = rows.getJSONObject(0).getString("ckNo");
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:" + ckNo).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        // the page's first load (no plan yet) ends before 计划编辑: its answer, coming after the page is back,
        // would end the reload that the saved plan asks for
        SmartRefreshLayout refresh = host.findViewById(R.id.daily_check_problem_main_refreshLayout);
        AppRun.idleUntil(() -> refresh.getState() != RefreshState.None, 5000);
        assertTrue(AppRun.atRest(refresh));
        View edit = host.findViewById(R.id.daily_check_problem_main_plan_edit_btn);
        assertTrue(AppRun.idleUntil(() -> edit.getVisibility() == View.VISIBLE, 5000));
        edit.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckPlanEditFragment, 5000));
        View tree = host.findViewById(R.id.daily_check_plan_edit_container);
        View[] found = new View[1];
        assertTrue(AppRun.idleUntil(() -> (found[0] = withText(tree, "安全设施")) != null, 10000));
        ((View) found[0].getParent()).performClick();
        assertTrue(AppRun.idleUntil(() -> (found[0] = withText(tree, "护栏完好无缺损")) != null, 5000));
        ((View) found[0].getParent()).findViewById(R.id.ebs_tree_level_three_cb).performClick();
        host.findViewById(R.id.daily_check_plan_edit_save_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 10000));
        RecyclerView plan = host.findViewById(R.id.daily_check_problem_main_jcjh_recyclerView);
        assertTrue(AppRun.idleUntil(() -> plan.getChildCount() > 0, 10000));
        plan.getChildAt(0).findViewById(R.id.item_group_ll).performClick();
        AppRun.idleUntil(() -> false, 100);
        RecyclerView items = plan.getChildAt(0).findViewById(R.id.group_plan_rv);
        assertTrue(AppRun.idleUntil(() -> items.getChildCount() > 0, 5000));
        items.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemAddFragment, 5000));
        assertEquals("护栏完好无缺损", ((TextView) host.findViewById(R.id.problem_add_edit_jczb_txt)).getText().toString());
    }

    @Test
    public void dailyCheckFormNamesTheFirstMissingField() throws Exception {
        FragmentActivity host = openDailyChecks();
        View add = host.findViewById(R.id.daily_check_main_add_jcrz_btn);
        assertEquals(View.VISIBLE, add.getVisibility()); // the 大队 right the button list grants
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment, 5000));
        host.findViewById(R.id.rcjc_save_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请选择检查人", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.rcjc_jcr_txt).performClick();
        pickInDialog("张巡查");
        host.findViewById(R.id.rcjc_save_txt).performClick();
        assertEquals("请选择检查路段项目", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.rcjc_jcldxm_txt).performClick();
        RecyclerView[] projects = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (projects[0] = shownView(R.id.ldxm_pick_rv_list)) != null
                && projects[0].getChildCount() > 0, 5000));
        rowWithText(projects[0], "G5京昆高速成绵段").performClick();
        host.findViewById(R.id.rcjc_save_txt).performClick();
        assertEquals("请选择时段类型", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof DailyCheckAddAndDetailFragment);
    }


    @Test
    public void problemWithAPhotoIsSavedToTheCheck() throws Exception {
        FragmentActivity host = openProblemFormOfAnOpenCheck();
        assertEquals("护栏完好无缺损", ((TextView) host.findViewById(R.id.problem_add_edit_jczb_txt)).getText().toString());

        // the check time through the date-time picker
        host.findViewById(R.id.problem_add_edit_jcsj_txt).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(picker, "year").setValue(2025);
        wheel(picker, "month").setValue(6);
        wheel(picker, "day").setValue(15);
        wheel(picker, "hour").setValue(8);
        wheel(picker, "minute").setValue(30);
        wheel(picker, "second").setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);
        assertEquals("2025-06-15 08:30:00", ((TextView) host.findViewById(R.id.problem_add_edit_jcsj_txt)).getText().toString());

        // the road section of the check's project, from the server
        host.findViewById(R.id.problem_add_edit_jcld_txt).performClick();
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (options[0] = shownView(R.id.glj_opt_rv_list)) != null
                && options[0].getChildCount() > 0, 5000));
        options[0].getChildAt(0).performClick();
        assertEquals("G5 K100-K130段", ((TextView) host.findViewById(R.id.problem_add_edit_jcld_txt)).getText().toString());

        String description = "护栏缺损" + System.nanoTime();
        ((EditText) host.findViewById(R.id.problem_add_edit_bz_ed)).setText(description);

        // a photo from the album: compressed, then uploaded
        host.findViewById(R.id.problem_add_edit_photo_txt).performClick();
        View album = shownView(R.id.common_opt_3);
        album.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.unisky.photolibrary.MediaChoseActivity", pick.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile().getAbsolutePath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        TextView noPhoto = host.findViewById(R.id.problem_add_edit_zp_no_data_txt);
        assertTrue(AppRun.idleUntil(() -> noPhoto.getVisibility() == View.GONE, 10000));

        host.findViewById(R.id.problem_add_edit_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] problem = new JSONObject[1];
        JSONArray[] files = new JSONArray[1];
        assertTrue(AppRun.idleUntil(() -> (problem[0] = storedProblem("dc-2", description)) != null
                && (files[0] = serverRows("/basedata/fileinfo/listByBzId",
                        "{\"fiBzId\":\"" + problem[0].optString("id") + "\"}")).length() == 1, 10000));
        assertEquals("2025-06-15 08:30:00", problem[0].getString("cpCreateTime"));
        assertEquals("rs-g5-1", problem[0].getString("cpRsId"));
        assertEquals(2, problem[0].getInt("cpCheckStatus")); // 不符合
        assertEquals("tg-1", problem[0].getString("cpTargetId"));
        assertTrue(files[0].getJSONObject(0).getString("fiUrl").startsWith("http://file-server.example"));
    }

    /** A problem saved through the form takes the company of its check (the check's road project's owner): a notice of it shows that company. */
    @Test
    public void noticeOfAProblemSavedInTheAppShowsItsCompany() throws Exception {
        // an open check on G42沪蓉高速成南段 (业主单位 成南高速公司) with one planned indicator, as the check and plan forms store them
        AppRun.loginToPortal();
        JSONObject check = CollectSteps.post("/roadeva/sqdailycheck/save", new JSONObject("{\"ckTime\":\"2026-12-15 09:00:00\","
                + "\"ckTimeInterval\":\"1\",\"ckOrgName\":\"第一支队\",\"ckOrgId\":\"org-zd1\",\"ckUesr\":\"管理员\",\"ckRsProjId\":\"rsp-2\","
                + "\"ckRsProjName\":\"G42沪蓉高速成南段\",\"ckStartStake\":30.0,\"ckEndStake\":40.0}")).getJSONObject("entity");
        String checkId = check.getString("id"), ckNo = check.getString("ckNo");
        CollectSteps.post("/roadeva/sqcheckplan/save", new JSONObject("{\"checkId\":\"" + checkId + "\",\"cpTableNameId\":\"tb-1\","
                + "\"checkTableName\":\"服务区检查表\",\"cpTypeId\":\"ct-1\",\"checkType\":\"安全设施\",\"cpProjectId\":\"cp-1\",\"checkProject\":\"护栏\","
                + "\"cpTargetId\":\"tg-1\",\"checkTarget\":\"护栏完好无缺损\",\"checkMethod\":\"现场查看\",\"checkedStr\":\"未完成\"}"));

        FragmentActivity host = openProblemForm(ckNo);
        host.findViewById(R.id.problem_add_edit_jcld_txt).performClick();
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (options[0] = shownView(R.id.glj_opt_rv_list)) != null
                && options[0].getChildCount() > 0, 5000));
        options[0].getChildAt(0).performClick();
        String description = "护栏缺损" + System.nanoTime();
        ((EditText) host.findViewById(R.id.problem_add_edit_bz_ed)).setText(description);
        host.findViewById(R.id.problem_add_edit_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> storedProblem(checkId, description) != null, 10000));

        // the check ended from its 问题清单, then 问题清单 → 新增通知: the notice's company line
        FragmentActivity ending = openProblemList(ckNo);
        View end = ending.findViewById(R.id.daily_check_problem_main_end_btn);
        assertTrue(AppRun.idleUntil(() -> end.getVisibility() == View.VISIBLE, 5000));
        end.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(ending) instanceof DailyCheckAddAndDetailFragment, 5000));
        ending.findViewById(R.id.rcjc_end_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> storedCheck(ckNo) != null && storedCheck(ckNo).optInt("ckStatus") == 1, 10000));

        FragmentActivity list = openProblemList(ckNo);
        View add = list.findViewById(R.id.daily_check_problem_main_notify_add_btn);
        assertTrue(AppRun.idleUntil(() -> add.getVisibility() == View.VISIBLE, 5000));
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(list) instanceof NotifyListAddFragmentV2, 5000));
        TextView company = list.findViewById(R.id.notify_list_add_ldmc_txt);
        assertTrue("company: " + company.getText(), AppRun.idleUntil(() -> "成南高速公司".equals(company.getText().toString()), 10000));
    }

    @Test
    public void problemIsNotSavedWithoutADescription() throws Exception {
        FragmentActivity host = openProblemFormOfAnOpenCheck();

        host.findViewById(R.id.problem_add_edit_save_txt).performClick(); // no road section yet
        assertEquals("请选择路线", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.problem_add_edit_jcld_txt).performClick();
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (options[0] = shownView(R.id.glj_opt_rv_list)) != null
                && options[0].getChildCount() > 0, 5000));
        options[0].getChildAt(0).performClick();
        host.findViewById(R.id.problem_add_edit_save_txt).performClick(); // 不符合 needs a description
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.currentFragment(host) instanceof DailyCheckProblemAddFragment);
    }

    @Test
    public void planEditedInTheItemTreeIsStoredForTheCheck() throws Exception {
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:RC20261201001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        View edit = host.findViewById(R.id.daily_check_problem_main_plan_edit_btn);
        assertTrue(AppRun.idleUntil(() -> edit.getVisibility() == View.VISIBLE, 5000));
        edit.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckPlanEditFragment, 5000));

        // the check items from the server in the tree: 安全设施 opens, one indicator is ticked
        View tree = host.findViewById(R.id.daily_check_plan_edit_container);
        View[] category = new View[1];
        assertTrue(AppRun.idleUntil(() -> (category[0] = withText(tree, "安全设施")) != null, 10000));
        ((View) category[0].getParent()).performClick();
        View[] target = new View[1];
        assertTrue(AppRun.idleUntil(() -> (target[0] = withText(tree, "护栏完好无缺损")) != null, 5000));
        ((View) target[0].getParent()).findViewById(R.id.ebs_tree_level_three_cb).performClick();
        host.findViewById(R.id.daily_check_plan_edit_save_btn).performClick();

        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 10000));
        JSONArray plan = serverRows("/roadeva/sqcheckplan/planList", "{\"checkId\":\"dc-1\"}");
        List<String> items = new ArrayList<>();
        for (int i = 0; i < plan.length(); i++) {
            items.add(plan.getJSONObject(i).optString("itemId"));
        }
        assertTrue(items.toString(), items.contains("ci-1-1"));
        assertTrue(items.toString(), !items.contains("ci-1-2"));
    }

    /** Saving the plan with nothing ticked is refused; nothing is sent. */
    @Test
    public void planIsNotSavedWithNoItemTicked() throws Exception {
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:RC20261203001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        View edit = host.findViewById(R.id.daily_check_problem_main_plan_edit_btn);
        assertTrue(AppRun.idleUntil(() -> edit.getVisibility() == View.VISIBLE, 5000));
        edit.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckPlanEditFragment, 5000));
        View tree = host.findViewById(R.id.daily_check_plan_edit_container);
        assertTrue(AppRun.idleUntil(() -> withText(tree, "安全设施") != null, 10000));

        host.findViewById(R.id.daily_check_plan_edit_save_btn).performClick();
        AppRun.idleUntil(() -> false, 500);
        assertEquals("请选择一条记录", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.currentFragment(host) instanceof DailyCheckPlanEditFragment);
    }

    @Test
    public void endingACheckStoresItsEndTime() throws Exception {
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:RC20261203001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        View tabs = host.findViewById(R.id.daily_check_problem_main_tablayout);
        View tab = withText(tabs, "问题清单");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        View end = host.findViewById(R.id.daily_check_problem_main_end_btn);
        assertTrue(AppRun.idleUntil(() -> end.getVisibility() == View.VISIBLE, 5000)); // open checks end from the problem tabs
        end.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment, 5000));
        host.findViewById(R.id.rcjc_end_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] stored = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (stored[0] = storedCheck("RC20261203001")) != null
                && stored[0].optInt("ckStatus") == 1, 10000));
        assertTrue(stored[0].optString("ckEndTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void problemCentreListsTheIssuedProblemsAwaitingConfirmation() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ProblemListMainFragment, 5000));
        int stored = serverRows("/roadeva/sqcheckproblem/listStandingBook",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"cpStatus\":-1,\"cpSendStatus\":2}}").length();
        RecyclerView list = host.findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == stored, 10000));
        rowWithText(list, "问题描述：服务区指示标志缺失"); // 待确认; the 已销号 one is on its own tab
    }

    @Test
    public void rectificationNoticesListWhatTheServerHoldsWithTheirProblems() throws Exception {
        noticeWithItsProblems("整改通知", ZGNotifyListFragment.class, "/roadeva/sqrectification/list", R.id.zg_notify_list_recyclerView,
                "ZG20261205001", ZGNotifyDetailFragment.class, "{\"rectificationId\":\"zg-1\"}", "收费广场标线磨损");
    }

    @Test
    public void interviewNoticesListWhatTheServerHoldsWithTheirProblems() throws Exception {
        noticeWithItsProblems("约谈通知", YTNotifyListFragment.class, "/roadeva/sqinterview/list", R.id.yt_notify_list_recyclerView,
                "YT20261206001", YTNotifyDetailFragment.class, "{\"interviewId\":\"yt-1\"}", "融雪剂储备不足");
    }

    @Test
    public void notificationsListWhatTheServerHoldsWithTheirProblems() throws Exception {
        noticeWithItsProblems("通报", TBNotifyListFragment.class, "/roadeva/sqnotification/list", R.id.tb_notify_list_recyclerView,
                "TB20261207001", TBNotifyDetailFragment.class, "{\"notificationId\":\"tb-1\"}", "服务区卫生间无人保洁");
    }

    @Test
    public void reviewPassedClosesTheProblem() throws Exception {
        FragmentActivity host = openReviewOf("服务区卫生间无人保洁");
        String review = "已安排专人保洁" + System.nanoTime();
        ((EditText) host.findViewById(R.id.report_zd_qksm_ed)).setText(review);
        host.findViewById(R.id.report_zd_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = storedProblem("dc-1", "服务区卫生间无人保洁")) != null
                && row[0].optInt("cpStatus") == 5, 10000)); // 已销号
        assertEquals(review, row[0].getString("cpReviewContent"));
        assertEquals("1", row[0].getString("cpReviewStatus"));
        assertTrue(AppRun.idleUntil(() -> !(AppRun.shownFragment(host) instanceof ReviewOkFragment), 5000));
    }

    @Test
    public void reviewIsNotSavedWithoutItsFindings() throws Exception {
        FragmentActivity host = openReviewOf("收费广场标线磨损");
        host.findViewById(R.id.report_zd_save_txt).performClick();
        assertEquals("请输入复查情况", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof ReviewOkFragment);
        assertEquals(1, storedProblem("dc-1", "收费广场标线磨损").getInt("cpStatus"));
    }

    @Test
    public void leavingTheReviewBeforeTheSignatureArrivesKeepsTheAppRunning() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        Interceptor holdSignatures = chain -> {
            if (chain.request().url().encodedPath().endsWith("/userSignature/list")) {
                try {
                    answer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException();
                }
            }
            return chain.proceed(chain.request());
        };
        List<Throwable> crashes = new ArrayList<>();
        XHttp.getInstance().getOkHttpClientBuilder().addInterceptor(holdSignatures);
        RxJavaPlugins.setErrorHandler(e -> { // what a callback threw, not the late failures of earlier work
            if (!(e instanceof UndeliverableException)) {
                crashes.add(e);
            }
        });
        try {
            FragmentActivity host = openReviewOf("收费广场标线磨损");
            host.onBackPressed(); // before the user's signature has come
            assertTrue(AppRun.idleUntil(() -> !(AppRun.shownFragment(host) instanceof ReviewOkFragment), 5000));
            answer.countDown();
            okhttp3.Dispatcher calls = XHttp.getInstance().getOkHttpClientBuilder().build().dispatcher();
            assertTrue(AppRun.idleUntil(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle(), 10000));
            AppRun.idleUntil(() -> false, 300); // the answer's turn on the main looper
            assertEquals("[]", crashes.toString());
        } finally {
            answer.countDown();
            XHttp.getInstance().getOkHttpClientBuilder().interceptors().remove(holdSignatures);
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** 问题处理中心 → 待复查 → the problem → 复查 (the 大队 right) → 合格: the review form. */
    private static FragmentActivity openReviewOf(String problem) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
        AppRun.idleUntil(() -> false, 300);
        AppRun.atRest(host.findViewById(R.id.problem_list_main_refreshLayout));
        View tab = ((ViewGroup) ((ViewGroup) host.findViewById(R.id.problem_list_main_tablayout)).getChildAt(0)).getChildAt(3);
        long t = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0)); // 待复查
        rowWithText(host.findViewById(R.id.problem_list_main_wttz_recyclerView), "问题描述：" + problem).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckProblemDetailFragment, 5000));
        View review = host.findViewById(R.id.problem_detail_fc_btn);
        assertTrue(AppRun.idleUntil(() -> review.getVisibility() == View.VISIBLE, 5000));
        review.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemReviewFragment, 5000));
        host.findViewById(R.id.problem_review_pass_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReviewOkFragment, 5000));
        return host;
    }

    @Test
    public void opinionNoticesListWhatTheServerHoldsWithTheirProblems() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "意见通知").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CheckSamplingInspectionOpinionsFragment, 5000));
        int stored = serverRows("/roadeva/sqproblemnotifylist/list", "{\"pageNumber\":1,\"pageSize\":10,\"condition\":{\"ckType\":1}}").length(); // 抽查意见通知 first
        RecyclerView list = host.findViewById(R.id.service_check_sampling_inspection_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == stored, 10000));
        rowWithText(list, "通知单编号：YJ20261204001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SamplingNotifyDetialFragment, 5000));

        int problems = serverRows("/roadeva/sqproblemnotifylist/problemListByNotify", "{\"id\":\"yj-1\"}").length();
        RecyclerView problemList = AppRun.shownFragment(host).getView().findViewById(R.id.zg_notify_detail_problem_rv_list);
        assertTrue(AppRun.idleUntil(() -> problemList.getAdapter() != null && problemList.getAdapter().getItemCount() == problems, 10000));
        rowWithText(problemList, "中分带防眩板缺失三块");
    }

    /** 检查实施 → the notice entry: its list holds what the server lists; the notice opens with the problems it names. */
    private static void noticeWithItsProblems(String entry, Class<?> listPage, String listPath, int listId, String noticeNo,
            Class<?> detailPage, String problemsOfNotice, String problem) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), entry).performClick();
        assertTrue(AppRun.idleUntil(() -> listPage.isInstance(AppRun.shownFragment(host)), 5000));
        int stored = serverRows(listPath, "{\"pageNumber\":1,\"pageSize\":10,\"condition\":{}}").length();
        RecyclerView list = host.findViewById(listId);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == stored, 10000));
        rowWithText(list, "通知单编号：" + noticeNo).performClick();
        assertTrue(AppRun.idleUntil(() -> detailPage.isInstance(AppRun.shownFragment(host)), 5000));

        int problems = serverRows("/roadeva/sqcheckproblem/listByNotice", problemsOfNotice).length();
        RecyclerView problemList = host.findViewById(R.id.zg_notify_detail_problem_rv_list);
        assertTrue(AppRun.idleUntil(() -> problemList.getAdapter().getItemCount() == problems, 10000));
        rowWithText(problemList, problem);
    }

    @Test
    public void specialCheckLogsListWhatTheServerHolds() throws Exception {
        checkLogsListWhatTheServerHolds("专项检查", SpecialCheckMainFragment.class, "/roadeva/sqspecialinspection/listWithAuthority", "冬季除雪保畅专项检查");
    }

    @Test
    public void comprehensiveCheckLogsListWhatTheServerHolds() throws Exception {
        checkLogsListWhatTheServerHolds("综合督查", ComprehensiveCheckMainFragmentV2.class, "/roadeva/sqcomprehensiveinspection/listWithAuthority", "第四季度综合督查");
    }

    @Test
    public void endingASpecialCheckStoresItsEndTime() throws Exception {
        FragmentActivity host = openEndOfCheck("专项检查", "服务区消防专项检查");
        pickEndTime(host);
        host.findViewById(R.id.problem_add_edit_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = storedCheckLog("/roadeva/sqspecialinspection/listWithAuthority", "ZX20261201001")) != null
                && row[0].optInt("chStatus") == 99, 10000)); // 已结束
        assertEquals("2026-12-03 17:00:00", row[0].getString("chTimeEnd"));
    }

    @Test
    public void endingAComprehensiveCheckStoresItsEndTime() throws Exception {
        FragmentActivity host = openEndOfCheck("综合督查", "十二月综合督查");
        pickEndTime(host);
        host.findViewById(R.id.problem_add_edit_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = storedCheckLog("/roadeva/sqcomprehensiveinspection/listWithAuthority", "ZH20261209001")) != null
                && row[0].optInt("chStatus") == 99, 10000));
        assertEquals("2026-12-03 17:00:00", row[0].getString("chTimeEnd"));
    }

    /** The end time through the date-time picker. */
    private static void pickEndTime(FragmentActivity host) {
        host.findViewById(R.id.problem_add_edit_jssj_txt).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(picker, "year").setValue(2026);
        wheel(picker, "month").setValue(12);
        wheel(picker, "day").setValue(3);
        wheel(picker, "hour").setValue(17);
        wheel(picker, "minute").setValue(0);
        wheel(picker, "second").setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    @Test
    public void specialCheckIsNotEndedWithoutAnEndTime() throws Exception {
        FragmentActivity host = openEndOfCheck("专项检查", "隧道照明专项检查");
        host.findViewById(R.id.problem_add_edit_save_txt).performClick();
        assertEquals("结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof SpecialCheckStartOrEndPlanFragment);
        assertEquals(0, storedCheckLog("/roadeva/sqspecialinspection/listWithAuthority", "ZX20261208001").getInt("chStatus"));
    }

    /** 专项检查 or 综合督查 → the log of a check the user's group carries out → 结束检查. */
    private static FragmentActivity openEndOfCheck(String entry, String planName) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), entry).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckMainFragment, 5000));
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), planName).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckProblemMainFragment, 5000));
        View end = AppRun.shownFragment(host).getView().findViewById(R.id.daily_check_problem_main_end_btn);
        assertTrue(AppRun.idleUntil(() -> end.getVisibility() == View.VISIBLE, 5000));
        end.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SpecialCheckStartOrEndPlanFragment, 5000));
        return host;
    }

    private static JSONObject storedCheckLog(String path, String chNo) {
        JSONArray rows = serverRows(path,
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"chNo\":\"" + chNo + "\"}}");
        return rows.length() == 1 ? rows.optJSONObject(0) : null;
    }

    /** 检查实施 → the check entry: its 检查日志 tab holds what the server lists. */
    private static void checkLogsListWhatTheServerHolds(String entry, Class<?> page, String path, String planName) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), entry).performClick();
        assertTrue(AppRun.idleUntil(() -> page.isInstance(AppRun.shownFragment(host)), 5000));
        int stored = serverRows(path, "{\"pageNumber\":1,\"pageSize\":10,\"condition\":{}}").length();
        RecyclerView logs = host.findViewById(R.id.daily_check_main_jcrz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> logs.getAdapter() != null && logs.getAdapter().getItemCount() == stored, 10000));
        rowWithText(logs, planName);
    }

    @Test
    public void monthlyReportOfDailyChecksOpensInTheWebView() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        RecyclerView kinds = host.findViewById(R.id.service_check_main_info_recyclerView); // 检查信息
        rowWithText(kinds, "日常检查").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceCheckStatisticsFragment, 5000));
        host.findViewById(R.id.daily_check_main_month_report_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportFragment, 5000));
        WebView[] web = new WebView[1];
        assertTrue(AppRun.idleUntil(() -> (web[0] = AppRun.shownFragment(host).getView().findViewById(R.id.base_web_view_tbsContent)) != null
                && web[0].getUrl() != null, 5000));
        java.util.Calendar now = java.util.Calendar.getInstance();
        String month = now.get(java.util.Calendar.YEAR) + "-" + (now.get(java.util.Calendar.MONTH) + 1);
        assertTrue(web[0].getUrl(), web[0].getUrl().startsWith(
                "http://report.example:58080/webroot/decision/view/report?viewlet=fwzl/dailycheck_summary.cpt&oName="));
        assertTrue(web[0].getUrl(), web[0].getUrl().endsWith("&selectDate=" + month + "&oId=org-root&op=write"));
    }

    /** 日常检查 → an open check (ckStatus 0) → 检查计划: its group opens, the item leads to the problem form. */
    private static FragmentActivity openProblemFormOfAnOpenCheck() throws Exception {
        return openProblemForm("RC20261202001");
    }

    /** 日常检查 → the check of that number → its 问题清单 tab. */
    private static FragmentActivity openProblemList(String ckNo) throws Exception {
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:" + ckNo).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        View tab = withText(host.findViewById(R.id.daily_check_problem_main_tablayout), "问题清单");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        return host;
    }

    /** 日常检查 → the open check of that number → its plan's first indicator: the problem form. */
    private static FragmentActivity openProblemForm(String ckNo) throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class); // the form locates the stake on entry
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:" + ckNo).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        RecyclerView plan = host.findViewById(R.id.daily_check_problem_main_jcjh_recyclerView);
        assertTrue(AppRun.idleUntil(() -> plan.getChildCount() > 0, 10000));
        plan.getChildAt(0).findViewById(R.id.item_group_ll).performClick();
        AppRun.idleUntil(() -> false, 100);
        RecyclerView items = plan.getChildAt(0).findViewById(R.id.group_plan_rv);
        assertTrue(AppRun.idleUntil(() -> items.getChildCount() > 0, 5000));
        items.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemAddFragment, 5000));
        return host;
    }

    /** The module from the function tab, then 检查实施 → 日常检查. */
    private static FragmentActivity openDailyChecks() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        assertEquals(ServiceCheckMainActivity.class, host.getClass());
        Fragment main = AppRun.currentFragment(host);
        assertTrue(main instanceof ServiceCheckMainFragment);
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        assertTrue(AppRun.idleUntil(() -> entries.findViewHolderForAdapterPosition(0) != null, 5000));
        entries.findViewHolderForAdapterPosition(0).itemView.performClick(); // 日常检查
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckMainFragment, 5000));
        return host;
    }

    /** In the pick dialog showing (people, time slots): ticks the row with the text, then 确定. */
    private static void pickInDialog(String text) {
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (rows[0] = shownView(R.id.common_person_pick_rv_dept_user)) != null
                && rows[0].getChildCount() > 0, 5000));
        rowWithText(rows[0], text).findViewById(R.id.roster_list_gotochatFL).performClick();
        shownView(R.id.common_person_pick_btn_sure).performClick();
        AppRun.idleUntil(() -> false, 50);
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
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The view with the id in the latest dialog still showing that holds it. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(int id) {
        AppRun.idleUntil(() -> false, 50);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (V) shown.get(i).findViewById(id);
            }
        }
        return null;
    }

    private static NumberPicker wheel(AlertDialog dialog, String tag) {
        return (NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** A camera-sized picture in the app's files, as the album hands it over. */
    private static File photoFile() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < 480; y += 4) {
            for (int x = 0; x < 640; x += 4) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static JSONObject storedCheck(String ckNo) {
        JSONArray rows = serverRows("/roadeva/sqdailycheck/list", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"ckNo\":\"" + ckNo + "\"}}");
        return rows.length() == 1 ? rows.optJSONObject(0) : null;
    }

    private static JSONObject storedProblem(String checkId, String description) {
        JSONArray rows = serverRows("/roadeva/sqcheckproblem/listStandingBook",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"fid\":\"" + checkId + "\"}}");
        for (int i = 0; i < rows.length(); i++) {
            if (description.equals(rows.optJSONObject(i).optString("cpContentDescription"))) {
                return rows.optJSONObject(i);
            }
        }
        return null;
    }

    /** The rows a server list answers, asked with the session's token. */
    private static JSONArray serverRows(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            return data.has("page") ? data.getJSONObject("page").getJSONArray("records") : data.getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
