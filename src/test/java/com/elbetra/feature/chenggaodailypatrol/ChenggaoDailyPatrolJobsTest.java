package com.elbetra.feature.chenggaodailypatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.chenggaodailypatrol.activity.DailyPatrolMainActivity;
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo;
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolFragment;
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.DailyPatrolChooseDeviceFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.DailyPatrolDeviceListFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.DeviceMonthlyCheckTableFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.DeviceMonthlyMaintainFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.EtcMonthlyCheckTableAddFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.EtcMonthlyMaintainFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.MonthlyCheckTableAddFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.SfzcrjCheckTableAddFragment;
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolPlanFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolProblemAddFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolTaskDetailFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolTaskFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.GenerateFaultFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sign.SignListFragment;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Electromechanical daily patrol: generating a plan's tasks; a started task's device records; the monthly check tables of a year. */
@RunWith(RobolectricTestRunner.class)
public class ChenggaoDailyPatrolJobsTest {

    @Test
    public void generatingTasksClosesPlanForChanges() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        assertEquals(DailyPatrolMainActivity.class, host.getClass());
        host.findViewById(R.id.xjjh_btn_ll).performClick();
        // the first tab: plans 未开始, newest first (seed mp-001 without tasks yet)
        assertTrue(AppRun.idleUntil(() -> count(list(host)) > 0, 10000));
        // that first load has ended: the reload the generation asks for is dropped while it still finishes
        assertTrue(AppRun.atRest(shownOf(host, DailyPatrolPlanFragment.class).getView().findViewById(R.id.problem_list_main_refreshLayout)));
        PatrolPlanVo plan = plans(host).get(0);
        assertEquals("未开始", plan.getMppStatus());
        View row = row(list(host), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.plan_list_fun_btn_ll).getVisibility());
        row.findViewById(R.id.plan_add_save_txt).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        // the list reloads; the plan now has its tasks and can be opened
        assertTrue(AppRun.idleUntil(() -> plans(host).stream().anyMatch(p -> p.getMppId().equals(plan.getMppId())
                && Integer.valueOf(1).equals(p.getGenerateStat())), 10000));
    }

    @Test
    public void newPlanOffersTheOrganisationsToPatrol() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        host.findViewById(R.id.xjjh_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolPlanFragment.class) != null, 10000));
        shownOf(host, DailyPatrolPlanFragment.class).getView().findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        View form = CollectSteps.waitFor(host, com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolPlanAddFragment.class);
        form.findViewById(R.id.plan_add_xjjg_txt).performClick();
        // the organisations the server holds (table cims_organization), one picked
        View org = CollectSteps.listRow((RecyclerView) CollectSteps.dialogView(R.id.common_person_pick_rv_dept_user), "示范市公路养护中心");
        org.findViewById(R.id.roster_list_gotochatFL).performClick();
        CollectSteps.dialogView(R.id.common_person_pick_btn_sure).performClick();
        assertEquals("示范市公路养护中心", ((android.widget.TextView) form.findViewById(R.id.plan_add_xjjg_txt)).getText().toString());
    }

    @Test
    public void taskNotStartedDoesNotOpen() throws Exception {
        FragmentActivity host = openTasks();
        // the first tab: tasks 未开始 (seed mt-001)
        assertTrue(AppRun.idleUntil(() -> count(taskList(host)) > 0, 10000));
        tap(taskList(host), 0);
        AppRun.idleUntil(() -> false, 200);
        assertEquals("该计划还未开始", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shownOf(host, DailyPatrolTaskDetailFragment.class));
    }

    @Test
    public void startedTaskListsItsDeviceRecords() throws Exception {
        FragmentActivity host = openStartedTask();
        // seed table mepatrolrecord: two device records of mt-002
        RecyclerView records = shownOf(host, DailyPatrolTaskDetailFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(records) == 2, 10000));
    }

    @Test
    public void faultsFoundOnTheTaskAreGenerated() throws Exception {
        FragmentActivity host = openStartedTask();
        View generate = shownOf(host, DailyPatrolTaskDetailFragment.class).getView().findViewById(R.id.problem_list_main_problem_gen_fault_btn);
        // offered while the task runs
        assertEquals(View.VISIBLE, generate.getVisibility());
        generate.performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, GenerateFaultFragment.class) != null, 10000));
        View page = shownOf(host, GenerateFaultFragment.class).getView();
        // the faults the task's records found (seed table meequipfaulttemp: eft-001 of mt-002)
        RecyclerView faults = page.findViewById(R.id.fault_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(faults) > 0, 10000));
        CollectSteps.find(page.findViewById(R.id.rcjc_add_title_bar), "全选").performClick();
        page.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, GenerateFaultFragment.class) == null, 10000));
        // the fault is now registered (table meequipfault)
        assertEquals("巡检发现风机轴承异响", storedFault("eft-001").getString("efFaultDes"));
    }

    /** A started task → 新增 → 从相册选择: a picked picture that can no longer be read is reported, the app goes on. */
    @Test
    public void unreadablePickedPictureIsReported() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = openStartedTask();
        shownOf(host, DailyPatrolTaskDetailFragment.class).getView().findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        View form = CollectSteps.waitFor(host, DailyPatrolProblemAddFragment.class);
        row(form.findViewById(R.id.add_plan_file_rv), 0).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("album not opened", AppRun.idleUntil(() -> (pick[0] = Shadows.shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        ArrayList<String> gone = new ArrayList<>(List.of(new File(host.getCacheDir(), "removed.png").getPath()));
        Shadows.shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", gone));
        assertTrue(AppRun.idleUntil(() -> "图片处理失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void monthlyUpkeepTablesOfAStationAreListed() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        // per station, the tables of that kind (seed table dailypatrolmaster: two of 示范收费站)
        DeviceMonthlyStaticsVo station = openStationTables(host, 2026, "mb-01");
        assertEquals("2", station.getCheckCount());
        // and its latest check (seed dpm-001)
        assertEquals("2026-02-26 李养护", station.getCheckTime() + " " + station.getCheckUser());
        RecyclerView tables = shownOf(host, DeviceMonthlyCheckTableFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(tables) == 2, 10000));
        assertEquals("dpm-001", ((BaseRvAdapter<DeviceMonthlyCheckMasterVo>) tables.getAdapter()).getItem(0).getMasterId());
    }

    @Test
    public void monthlyUpkeepTableIsFilledSignedAndSaved() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        openStationTables(host, 2026, "mb-04");
        // 新增: a new table of the station, its upkeep items (seed table dailypatrolmaintain: three items of no table yet)
        shownOf(host, DeviceMonthlyCheckTableFragment.class).getView().findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MonthlyCheckTableAddFragment.class) != null, 10000));
        MonthlyCheckTableAddFragment form = shownOf(host, MonthlyCheckTableAddFragment.class);
        RecyclerView items = form.getView().findViewById(R.id.device_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(items) == 3, 10000));
        // a note on the first item
        String note = "滤网已清洁 " + System.nanoTime();
        row(items, 0).findViewById(R.id.rcjc_bz_txt).performClick();
        CollectSteps.input(note);
        // a picture from the album
        RecyclerView pictures = form.getView().findViewById(R.id.fragment_device_pic_rv);
        row(pictures, 0).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, "upkeep");
        assertTrue("picture not uploaded", AppRun.idleUntil(() -> count(pictures) == 2, 10000));
        // the checker's signature, chosen from the user's saved ones (seed table userSignature), is saved at once
        form.getView().findViewById(R.id.notify_list_add_sign_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, SignListFragment.class) != null, 10000));
        View signature = CollectSteps.listRow(shownOf(host, SignListFragment.class).getView().findViewById(R.id.sign_list_rv), "备注：默认签名");
        signature.performClick();
        assertTrue("signature not saved", AppRun.idleUntil(() -> form.getDeviceMonthlyCheckMasterVo() != null
                && !android.text.TextUtils.isEmpty(form.getDeviceMonthlyCheckMasterVo().getMasterId()), 10000));
        String masterId = form.getDeviceMonthlyCheckMasterVo().getMasterId();
        form.getView().findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MonthlyCheckTableAddFragment.class) == null, 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // the server keeps the table with its signature and picture, and its three rows with the note
        JSONObject table = CollectSteps.post("/maintain/dailypatrolmaster/info", new JSONObject().put("id", masterId)).getJSONObject("entity");
        assertEquals("http://file-server.example:8081/files/us-1/sign.png", table.getString("checkUserSign"));
        assertTrue(table.getString("checkImg").contains("upkeep"));
        JSONArray rows = CollectSteps.post("/maintain/dailypatrolmaintain/list", new JSONObject().put("id", masterId)).getJSONArray("list");
        assertEquals(3, rows.length());
        assertEquals(note, rows.getJSONObject(0).getString("note"));
    }

    /** 机电设备月保养 → 新增 → 从相册选择 a picture whose file cannot be read (gone from the album): reported, the form stays. */
    @Test
    public void upkeepPictureThatCannotBeReadIsReported() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        openStationTables(host, 2026, "mb-04");
        shownOf(host, DeviceMonthlyCheckTableFragment.class).getView().findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MonthlyCheckTableAddFragment.class) != null, 10000));
        RecyclerView pictures = shownOf(host, MonthlyCheckTableAddFragment.class).getView().findViewById(R.id.fragment_device_pic_rv);
        row(pictures, 0).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue(AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        ArrayList<String> picked = new ArrayList<>(List.of(new File(host.getCacheDir(), "gone.png").getPath()));
        shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        assertTrue(AppRun.idleUntil(() -> "图片处理失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, count(pictures));
        assertTrue(shownOf(host, MonthlyCheckTableAddFragment.class) != null);
    }

    /**
     * 机电设备月保养 → 新增 → an item found 异常 → 关联 → 添加: the station's three lane controllers (seed table
     * dailypatrolequip); the first deleted, then the one now first: the third is left.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void linkedDevicesAreDeletedOneAfterAnother() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        openStationTables(host, 2026, "mb-04");
        shownOf(host, DeviceMonthlyCheckTableFragment.class).getView().findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MonthlyCheckTableAddFragment.class) != null, 10000));
        RecyclerView items = shownOf(host, MonthlyCheckTableAddFragment.class).getView().findViewById(R.id.device_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(items) == 3, 10000));
        row(items, 0).findViewById(R.id.rcjc_yxzt_txt).performClick();
        CollectSteps.pickRow("异常");
        row(items, 0).findViewById(R.id.rcjc_glsb_txt).performClick();
        View linked = CollectSteps.waitFor(host, DailyPatrolDeviceListFragment.class);
        linked.findViewById(R.id.rcjc_add_device_txt).performClick();
        View choose = CollectSteps.waitFor(host, DailyPatrolChooseDeviceFragment.class);
        RecyclerView offered = choose.findViewById(R.id.fault_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(offered) == 3, 10000));
        CollectSteps.find(choose.findViewById(R.id.rcjc_add_title_bar), "全选").performClick();
        choose.findViewById(R.id.rcjc_save_txt).performClick();
        RecyclerView devices = linked.findViewById(R.id.fault_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(devices) == 3, 10000));
        row(devices, 0).findViewById(R.id.del_device_tv).performClick();
        CollectSteps.sure();
        assertEquals("序号：1", ((TextView) row(devices, 0).findViewById(R.id.plan_xh_txt)).getText().toString());
        row(devices, 0).findViewById(R.id.del_device_tv).performClick();
        CollectSteps.sure();
        List<DeviceVo> left = ((BaseRvAdapter<DeviceVo>) devices.getAdapter()).getDatas();
        assertEquals(List.of("BJ-CK-03"), left.stream().map(DeviceVo::getMdDeviceNo).collect(Collectors.toList()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void monthlyUpkeepCountsAndTablesAreThoseOfThePickedYear() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        // seed table dailypatrolmaster: one table of 示范收费站 checked in 2025, none of 北郊收费站 (counted 0)
        RecyclerView stations = stationsOfYear(host, "机电设备月保养", 2025, "mb-01");
        List<DeviceMonthlyStaticsVo> counted = ((BaseRvAdapter<DeviceMonthlyStaticsVo>) stations.getAdapter()).getDatas();
        assertTrue(AppRun.idleUntil(() -> counted.stream().anyMatch(v -> "mb-01".equals(v.getBelongId()) && "1".equals(v.getCheckCount())), 10000));
        assertTrue(counted.stream().anyMatch(v -> "mb-04".equals(v.getBelongId()) && "0".equals(v.getCheckCount())));
        openStation(host, stations, "mb-01");
        RecyclerView tables = shownOf(host, DeviceMonthlyCheckTableFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(tables) == 1, 10000));
        assertEquals("dpm-005", ((BaseRvAdapter<DeviceMonthlyCheckMasterVo>) tables.getAdapter()).getItem(0).getMasterId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void otherKindsCountTheTablesOfThePickedYear() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        // counted by type (staticsWithType); seed table dailypatrolmaster: 图像及情报板巡查 of 示范收费站 once in 2025, twice in 2026
        RecyclerView stations = stationsOfYear(host, "图像及情报板巡查", 2025, "mb-01");
        assertTrue(AppRun.idleUntil(() -> ((BaseRvAdapter<DeviceMonthlyStaticsVo>) stations.getAdapter()).getDatas().stream()
                .anyMatch(v -> "mb-01".equals(v.getBelongId()) && "1".equals(v.getCheckCount())), 10000));
    }

    /** 日常巡检 → 机电设备月保养 → 路段: each road of the module's stations once (seed table dailypatrolbelong); picked, its stations alone. */
    @Test
    @SuppressWarnings("unchecked")
    public void roadPickerListsEachRoadOnce() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        View page = openKind(host, "机电设备月保养");
        page.findViewById(R.id.jd_monthly_roadCheck_txt).performClick();
        RecyclerView roads = (RecyclerView) CollectSteps.dialogView(R.id.glj_opt_rv_list);
        assertEquals(List.of("G320 示范段", "S101 示范段", "X201 示范段"), ((BaseRvAdapter<DictInfoVo>) roads.getAdapter()).getDatas().stream()
                .map(DictInfoVo::getSdValueName).collect(Collectors.toList()));
        CollectSteps.pickRow("S101 示范段");
        List<DeviceMonthlyStaticsVo> counted = ((BaseRvAdapter<DeviceMonthlyStaticsVo>) ((RecyclerView) page.findViewById(R.id.problem_list_main_wttz_recyclerView)).getAdapter()).getDatas();
        assertTrue(AppRun.idleUntil(() -> counted.stream().map(DeviceMonthlyStaticsVo::getBelongId).collect(Collectors.toList()).equals(List.of("mb-04")), 10000));
    }

    /** 日常巡检 → 机电设备月保养: a station never checked (seed 南郊收费站 of X201) counted 0 → 新增 → a picture → 保存: its first table. */
    @Test
    @SuppressWarnings("unchecked")
    public void firstUpkeepTableOfAStationNeverCheckedIsSaved() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        View page = openKind(host, "机电设备月保养");
        RecyclerView stations = page.findViewById(R.id.problem_list_main_wttz_recyclerView);
        List<DeviceMonthlyStaticsVo> counted = ((BaseRvAdapter<DeviceMonthlyStaticsVo>) stations.getAdapter()).getDatas();
        assertTrue(AppRun.idleUntil(() -> counted.stream().anyMatch(v -> "mb-03".equals(v.getBelongId()) && "0".equals(v.getCheckCount())), 10000));
        openStation(host, stations, "mb-03");
        View tablesPage = shownOf(host, DeviceMonthlyCheckTableFragment.class).getView();
        tablesPage.findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MonthlyCheckTableAddFragment.class) != null, 10000));
        View form = shownOf(host, MonthlyCheckTableAddFragment.class).getView();
        TextView save = form.findViewById(R.id.rcjc_save_txt);
        assertTrue("保存 not a filled button in one row with 删除", save.getBackground() instanceof ColorDrawable
                && save.getParent() == form.findViewById(R.id.rcjc_end_txt).getParent()
                && ((LinearLayout) save.getParent()).getOrientation() == LinearLayout.HORIZONTAL);
        RecyclerView pictures = form.findViewById(R.id.fragment_device_pic_rv);
        row(pictures, 0).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, "first-upkeep");
        assertTrue("picture not uploaded", AppRun.idleUntil(() -> count(pictures) == 2, 10000));
        form.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MonthlyCheckTableAddFragment.class) == null, 10000));
        RecyclerView tables = tablesPage.findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(tables) == 1, 10000));
        // back on the stations, a refresh counts it
        host.onBackPressed();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceMonthlyMaintainFragment.class) != null, 10000));
        ((SmartRefreshLayout) page.findViewById(R.id.problem_list_main_refreshLayout)).autoRefresh();
        assertTrue(AppRun.idleUntil(() -> counted.stream().anyMatch(v -> "mb-03".equals(v.getBelongId()) && "1".equals(v.getCheckCount())), 10000));
    }

    /**
     * 日常巡查 → 收费、治超软件版本及参数 (menu dailypatrol:sfzcmonthlycheck) → the road (seed dpm-009 of G320) → 新增: a version and a
     * lane not updated saved; reopened, the check reads them, and the lane deleted there is gone from the server.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void softwareVersionCheckIsSavedAndReopenedFilled() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        host.findViewById(R.id.rcxc_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolFragment.class) != null, 10000));
        RecyclerView kinds = shownOf(host, DailyPatrolFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        int kind = ((BaseRvAdapter<String>) kinds.getAdapter()).getDatas().indexOf("收费、治超软件版本及参数");
        assertTrue(kind >= 0);
        tap(kinds, kind);
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceMonthlyMaintainFragment.class) != null, 10000));
        RecyclerView roads = shownOf(host, DeviceMonthlyMaintainFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(roads) > 0, 10000));
        List<DeviceMonthlyStaticsVo> counted = ((BaseRvAdapter<DeviceMonthlyStaticsVo>) roads.getAdapter()).getDatas();
        int road = 0;
        while (!"rs-g320-01".equals(counted.get(road).getRsId())) {
            road++;
        }
        tap(roads, road);
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceMonthlyCheckTableFragment.class) != null, 10000));
        View tablesPage = shownOf(host, DeviceMonthlyCheckTableFragment.class).getView();
        RecyclerView tables = tablesPage.findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(tables) == 1, 10000));
        tablesPage.findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        View form = CollectSteps.waitFor(host, SfzcrjCheckTableAddFragment.class);
        AppRun.idleUntil(() -> false, 600); // the form's first load (none saved yet)
        String version = "V9." + System.nanoTime() % 1000;
        ((EditText) form.findViewById(R.id.rcjc_filed1_txt)).setText(version);
        form.findViewById(R.id.add_device_tv).performClick();
        RecyclerView lanes = form.findViewById(R.id.device_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(lanes) == 1, 5000));
        row(lanes, 0).findViewById(R.id.rcjc_sfzcrj_cdh_txt).performClick();
        CollectSteps.input("MTC-07");
        form.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, SfzcrjCheckTableAddFragment.class) == null, 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the road's tables reload with the new check; reopened, it reads what was saved
        assertTrue(AppRun.idleUntil(() -> count(tables) == 2, 10000));
        List<DeviceMonthlyCheckMasterVo> saved = ((BaseRvAdapter<DeviceMonthlyCheckMasterVo>) tables.getAdapter()).getDatas();
        int mine = "dpm-009".equals(saved.get(0).getMasterId()) ? 1 : 0;
        String masterId = saved.get(mine).getMasterId();
        tap(tables, mine);
        View reopened = CollectSteps.waitFor(host, SfzcrjCheckTableAddFragment.class);
        EditText filed1 = reopened.findViewById(R.id.rcjc_filed1_txt);
        assertTrue("versions not shown", AppRun.idleUntil(() -> version.equals(filed1.getText().toString()), 10000));
        RecyclerView reopenedLanes = reopened.findViewById(R.id.device_list_rv);
        CollectSteps.listRow(reopenedLanes, "MTC-07").findViewById(R.id.del_device_tv).performClick();
        CollectSteps.sure();
        assertTrue("lane not deleted", AppRun.idleUntil(() -> count(reopenedLanes) == 0, 10000));
        JSONObject stored = CollectSteps.post("/maintain/dailypatrolsafeversion/list", new JSONObject().put("id", masterId));
        assertEquals(version, stored.getJSONObject("versionList").getString("filed1"));
        assertEquals(0, stored.getJSONArray("notUpdateList").length());
    }

    /**
     * 日常巡查 → ETC门架系统月保养 (menu dailypatrol:etcmonthlycheck): the gantries (seed table dailypatrolbelong, 门架), one never checked
     * counted 0 → 新增 → a note on an item, a picture, a description → 保存; reopened, the check reads them.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void firstEtcCheckOfAGantryIsSavedAndReopened() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        host.findViewById(R.id.rcxc_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolFragment.class) != null, 10000));
        RecyclerView kinds = shownOf(host, DailyPatrolFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        int kind = ((BaseRvAdapter<String>) kinds.getAdapter()).getDatas().indexOf("ETC门架系统月保养");
        assertTrue(kind >= 0);
        tap(kinds, kind);
        RecyclerView gantries = CollectSteps.waitFor(host, EtcMonthlyMaintainFragment.class).findViewById(R.id.problem_list_main_wttz_recyclerView);
        List<DeviceMonthlyStaticsVo> counted = ((BaseRvAdapter<DeviceMonthlyStaticsVo>) gantries.getAdapter()).getDatas();
        assertTrue(AppRun.idleUntil(() -> counted.stream().anyMatch(v -> "0".equals(v.getCheckCount())), 10000));
        assertTrue(counted.stream().allMatch(v -> v.getBelongName().endsWith("门架")));
        int gantry = 0;
        while (!"0".equals(counted.get(gantry).getCheckCount())) {
            gantry++;
        }
        String gantryName = counted.get(gantry).getBelongName();
        // the row reads 门架归属地： just before the gantry's name
        View belong = row(gantries, gantry).findViewById(R.id.problem_main_list_sfz_txt);
        ViewGroup belongLine = (ViewGroup) belong.getParent();
        assertEquals("门架归属地：", ((TextView) belongLine.getChildAt(belongLine.indexOfChild(belong) - 1)).getText().toString());
        tap(gantries, gantry);
        View tablesPage = CollectSteps.waitFor(host, DeviceMonthlyCheckTableFragment.class);
        tablesPage.findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        View form = CollectSteps.waitFor(host, EtcMonthlyCheckTableAddFragment.class);
        assertEquals(gantryName, ((TextView) form.findViewById(R.id.rcjc_mjgsd_txt)).getText().toString());
        // the gantry's check items (seed table dailypatroletcmaintain: four of no check yet); a note on the first
        RecyclerView items = form.findViewById(R.id.device_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(items) == 4, 10000));
        String note = "天线面板已清洁 " + System.nanoTime();
        row(items, 0).findViewById(R.id.down_arrow_imv).performClick();
        row(items, 0).findViewById(R.id.rcjc_bz_txt).performClick();
        CollectSteps.input(note);
        RecyclerView pictures = form.findViewById(R.id.fragment_device_pic_rv);
        row(pictures, 0).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, "etc-upkeep");
        assertTrue("picture not uploaded", AppRun.idleUntil(() -> count(pictures) == 2, 10000));
        ((EditText) form.findViewById(R.id.rcjc_bcms_txt)).setText("门架运行正常");
        form.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, EtcMonthlyCheckTableAddFragment.class) == null, 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the gantry's first check listed; reopened, it reads what was saved
        RecyclerView tables = tablesPage.findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(tables) == 1, 10000));
        tap(tables, 0);
        View reopened = CollectSteps.waitFor(host, EtcMonthlyCheckTableAddFragment.class);
        assertEquals(gantryName, ((TextView) reopened.findViewById(R.id.rcjc_mjgsd_txt)).getText().toString());
        assertEquals("门架运行正常", ((EditText) reopened.findViewById(R.id.rcjc_bcms_txt)).getText().toString());
        RecyclerView reopenedItems = reopened.findViewById(R.id.device_list_rv);
        assertTrue(AppRun.idleUntil(() -> count(reopenedItems) == 4, 10000));
        CollectSteps.listRow(reopenedItems, note);
    }

    /** 日常巡检 → 机电设备月保养 → the year picked → the station's tables; the station's counted row. */
    private static DeviceMonthlyStaticsVo openStationTables(FragmentActivity host, int year, String belongId) {
        return openStation(host, stationsOfYear(host, "机电设备月保养", year, belongId), belongId);
    }

    /** Taps the station in the stations' counts: its tables; its counted row. */
    @SuppressWarnings("unchecked")
    private static DeviceMonthlyStaticsVo openStation(FragmentActivity host, RecyclerView stations, String belongId) {
        List<DeviceMonthlyStaticsVo> counted = ((BaseRvAdapter<DeviceMonthlyStaticsVo>) stations.getAdapter()).getDatas();
        int station = 0;
        while (!belongId.equals(counted.get(station).getBelongId())) {
            station++;
        }
        tap(stations, station);
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceMonthlyCheckTableFragment.class) != null, 10000));
        return counted.get(station);
    }

    /** 日常巡检 → the kind (e.g. 机电设备月保养) → the year picked: the stations' counts, once the station is among them. */
    @SuppressWarnings("unchecked")
    private static RecyclerView stationsOfYear(FragmentActivity host, String kindName, int year, String belongId) {
        View page = openKind(host, kindName);
        page.findViewById(R.id.jd_monthly_yearCheck_txt).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("year")).setValue(year);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView stations = page.findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(stations) > 0 && ((BaseRvAdapter<DeviceMonthlyStaticsVo>) stations.getAdapter()).getDatas().stream()
                .anyMatch(v -> belongId.equals(v.getBelongId())), 10000));
        return stations;
    }

    /** 日常巡检 → the kind (e.g. 机电设备月保养): its stations' counts of this year, once that first load has ended. */
    @SuppressWarnings("unchecked")
    private static View openKind(FragmentActivity host, String kindName) {
        host.findViewById(R.id.rcxc_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolFragment.class) != null, 10000));
        // the kinds of tables the user's rights allow (menu dailypatrol:devmonthlycheck: 机电设备月保养)
        RecyclerView kinds = shownOf(host, DailyPatrolFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        int kind = ((BaseRvAdapter<String>) kinds.getAdapter()).getDatas().indexOf(kindName);
        assertTrue(kind >= 0);
        tap(kinds, kind);
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceMonthlyMaintainFragment.class) != null, 10000));
        View page = shownOf(host, DeviceMonthlyMaintainFragment.class).getView();
        // the first load (this year's) has ended before the user picks the year or road (the page shows once it has run)
        assertTrue(AppRun.atRest(page.findViewById(R.id.problem_list_main_refreshLayout)));
        return page;
    }

    /** The fault as the server's info endpoint gives it. */
    private static JSONObject storedFault(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/meequipfault/info")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("entity");
        }
    }

    /** Opens the tasks, picks the tab 进行中 and opens the started task mt-002. */
    private static FragmentActivity openStartedTask() throws Exception {
        FragmentActivity host = openTasks();
        View page = shownOf(host, DailyPatrolTaskFragment.class).getView();
        SmartRefreshLayout refresh = page.findViewById(R.id.problem_list_main_refreshLayout);
        // the first load has ended (a refresh asked for while the list still refreshes loads nothing)
        assertTrue(AppRun.idleUntil(() -> count(taskList(host)) > 0, 10000));
        assertTrue(AppRun.atRest(refresh));
        // the user picks the tab 进行中 (seed mt-002), the list reloads
        ((QMUITabSegment) page.findViewById(R.id.problem_list_main_tablayout)).selectTab(1);
        refresh.autoRefresh();
        assertTrue(AppRun.idleUntil(() -> count(taskList(host)) > 0
                && "进行中".equals(((DailyPatrolTaskFragment.ProblemListRvAdapter) taskList(host).getAdapter()).getItem(0).getTaskStatus()), 10000));
        tap(taskList(host), 0);
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolTaskDetailFragment.class) != null, 10000));
        return host;
    }

    private static FragmentActivity openTasks() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        host.findViewById(R.id.xjrw_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolTaskFragment.class) != null, 10000));
        return host;
    }

    private static RecyclerView taskList(FragmentActivity host) {
        Fragment top = shownOf(host, DailyPatrolTaskFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
    }

    /** Taps the row at that position as the list binds it. */
    @SuppressWarnings("unchecked")
    private static void tap(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private static List<PatrolPlanVo> plans(FragmentActivity host) {
        return ((DailyPatrolPlanFragment.ProblemListRvAdapter) list(host).getAdapter()).getDatas();
    }

    private static RecyclerView list(FragmentActivity host) {
        Fragment top = shownOf(host, DailyPatrolPlanFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at that position, laid out so it can be tapped. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown fragment of that type (Glide adds its own fragment after it). */
    private static <T extends Fragment> T shownOf(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }
}
