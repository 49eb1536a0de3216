package com.elbetra.feature.disastercheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elbetra.testsupport.CollectSteps.dialogView;
import static com.elbetra.testsupport.CollectSteps.find;
import static com.elbetra.testsupport.CollectSteps.row;
import static com.elbetra.testsupport.CollectSteps.setFix;
import static com.elbetra.testsupport.CollectSteps.sure;
import static com.elbetra.testsupport.CollectSteps.tapInDialog;
import static com.elbetra.testsupport.CollectSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.activity.DisasterMainActivity;
import com.elbetra.feature.disastercheck.activity.ZizhuHechaActivity;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.fragment.ZizhuHechaFragment;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterCollectFragment;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterFinishMapFragmentPlus;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterMainFragmentPlus;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterWorkFragmentPlus;
import com.elbetra.feature.disastercheck.view.DisCollectTabView;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterPoiAuditFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Disaster-damage survey and self-initiated verification. */
@RunWith(RobolectricTestRunner.class)
public class DisasterJobsTest {

    /** Screens of earlier tests in this JVM stay subscribed to the default bus: each test starts a new one. */
    @Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void disasterSurveyShowsThisYearsRepairCountsFromServer() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        assertEquals(DisasterMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof DisasterMainFragmentPlus);
        TextView done = host.findViewById(R.id.disaster_main_disaster_stat_qtqk_ywc);
        TextView open = host.findViewById(R.id.disaster_main_disaster_stat_qtqk_wwc);
        assertTrue(AppRun.idleUntil(() -> "1".contentEquals(done.getText()), 10000));
        assertEquals("3", open.getText().toString());
    }

    @Test
    public void auditListShowsFirstReportedPoints() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        host.findViewById(R.id.disaster_main_disaster_stat_audit_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DisasterPoiAuditFragment, 5000));
        RecyclerView list = AppRun.currentFragment(host).getView().findViewById(R.id.disaster_task_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
    }

    /** 未审核 → a reported point: its detail opens with the point's survey notes and offers the repair report. */
    @Test
    public void unauditedPointOpensItsDetail() throws Exception {
        View detail = unauditedPointDetail(AppRun.openModule("DisasterMainFragment"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.zhdc_detail_qxtb_btn).getVisibility());
    }

    /** A photo added to the point's detail is uploaded and kept with the point. */
    @Test
    public void photoAddedToAPointIsKeptWithIt() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        unauditedPointDetail(host).findViewById(R.id.zhdc_detail_add_appendimg).performClick();
        CollectSteps.takePhoto(host);
        CollectSteps.finishCamera(host);
        JSONObject point = new JSONObject().put("rcId", "dp-004");
        assertTrue("not kept", AppRun.idleUntil(() -> CollectSteps.post("/roadcheck/checkroadfilter/info", point).optJSONObject("entity").optString("appendImgUrl").startsWith("http://file-server.example:8081/files/"), 20000));
    }

    /** 初次上报 → the point reported once (dp-001, 水毁): 二次上报 opens the form of its type, with the point's description. */
    @Test
    public void secondReportOpensThePointsForm() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        assertTrue("forms not downloaded", AppRun.idleUntil(() -> forms().size() == 12, 10000));
        CollectSteps.listRow(auditPage(host).findViewById(R.id.disaster_task_list_recyclerView), "采集时间:2026-07-01 10:20:00").performClick();
        View detail = waitFor(host, com.elbetra.feature.disastercheck.fragment.disaster.DisasterPoiDetailFragmentPlus.class);
        TextView[] report = new TextView[1];
        assertTrue("no 二次上报", AppRun.idleUntil(() -> (report[0] = find(detail, "二次上报")) != null, 10000));
        report[0].performClick();
        assertEquals("水毁信息", ((TextView) dialogView(R.id.msg_title_plus)).getText().toString());
        ViewGroup fields = (ViewGroup) dialogView(R.id.layout_content_plus);
        assertEquals("路基冲刷，右侧护栏悬空", ((EditText) fields.getChildAt(1).findViewById(R.id.et_item)).getText().toString());
    }

    /** 已通过 and 已退回 each list only their own point: the one passed, the one returned. */
    @Test
    public void passedAndReturnedTabsListTheirOwnPoints() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        View page = auditPage(host);
        com.qmuiteam.qmui.widget.tab.QMUITabSegment tabs = page.findViewById(R.id.disaster_poi_audit_tabs);
        RecyclerView list = page.findViewById(R.id.disaster_task_list_recyclerView);
        tabs.selectTab(2); // 已通过
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && CollectSteps.rowReading(list, "采集时间:2026-07-02 09:00:00") != null, 10000));
        tabs.selectTab(3); // 已退回
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && CollectSteps.rowReading(list, "采集时间:2026-07-03 15:30:00") != null, 10000));
    }

    /** 审核 tapped: the audit page once its first load has answered (an answer coming later would fill another tab's list). */
    private static View auditPage(FragmentActivity host) {
        host.findViewById(R.id.disaster_main_disaster_stat_audit_lin).performClick();
        View page = waitFor(host, DisasterPoiAuditFragment.class);
        androidx.recyclerview.widget.RecyclerView points = page.findViewById(R.id.disaster_task_list_recyclerView);
        com.qmuiteam.qmui.widget.tab.QMUITabSegment tabs = page.findViewById(R.id.disaster_poi_audit_tabs);
        // the first load (初次上报, seed dp-001) has ended before the user picks a tab: on a busy machine its late answer
        // would otherwise replace that tab's points
        assertTrue(AppRun.idleUntil(() -> points.getAdapter().getItemCount() > 0 && tabs.getTab(0).getText().toString().contains("("), 10000));
        AppRun.idleUntil(() -> false, 1000); // the page's second first-load (onResume, then the delayed one) starts
        assertTrue(AppRun.atRest(page.findViewById(R.id.disaster_task_list_refreshLayout)));
        return page;
    }

    /** 未审核 → the point reported on 2026-07-04: its detail, once it shows the point's notes. */
    private static View unauditedPointDetail(FragmentActivity host) {
        View page = auditPage(host);
        ((com.qmuiteam.qmui.widget.tab.QMUITabSegment) page.findViewById(R.id.disaster_poi_audit_tabs)).selectTab(1);
        CollectSteps.listRow(page.findViewById(R.id.disaster_task_list_recyclerView), "采集时间:2026-07-04 11:00:00").performClick();
        View detail = waitFor(host, com.elbetra.feature.disastercheck.fragment.disaster.DisasterPoiDetailFragmentPlus.class);
        assertTrue("notes not shown", AppRun.idleUntil(() -> find(detail, "边沟淤塞，路面积水冲毁") != null, 10000));
        return detail;
    }

    @Test
    public void startingATrunkRoadCheckStoresALocalDisasterRecord() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        LocationManager lm = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        // the screen starts a base-data download on resume; checks start once it is done
        AppRun.idleUntil(() -> false, 500);
        assertTrue(AppRun.idleUntil(() -> !DataBaseSyncDownUtils.isDownFlag, 15000));
        List<CheckRoadMain> before = disasterRecords();
        host.findViewById(R.id.disaster_main_check_disaster_country_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> disasterRecords().size() == before.size() + 1, 10000));
        CheckRoadMain started = disasterRecords().stream()
                .filter(r -> before.stream().noneMatch(b -> b.getRcmId().equals(r.getRcmId()))).findFirst().get();
        assertEquals("{\"roadType\":\"国省干线\"}", started.getRcmName());
    }

    @Test
    public void noCheckStartsWhileBaseDataIsDownloading() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        int before = disasterRecords().size();
        DataBaseSyncDownUtils.isDownFlag = true;
        try {
            ((DisasterMainFragmentPlus) AppRun.currentFragment(host)).openChekFragment("农村道路");
            AppRun.idleUntil(() -> false, 300);
            assertEquals("当前设备正在加载基础数据，请等待基础数据加载完毕再进行巡查！", ShadowToast.getTextOfLatestToast());
            assertEquals(before, disasterRecords().size());
        } finally {
            DataBaseSyncDownUtils.isDownFlag = false;
        }
    }

    @Test
    public void selfVerificationShowsAuditCountsFromServer() throws Exception {
        FragmentActivity host = AppRun.openModule("ZizhuHechaFragment");
        assertEquals(ZizhuHechaActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof ZizhuHechaFragment);
        TextView unaudited = host.findViewById(R.id.disaster_stat_shqk_wsh);
        assertTrue(AppRun.idleUntil(() -> "1未审核".contentEquals(unaudited.getText()), 10000));
        assertEquals("3未完成", ((TextView) host.findViewById(R.id.disaster_stat_qtqk_wwc)).getText().toString());
    }

    @Test
    public void loginDownloadsTheSurveyFormsAndCheckTypesIntoTheLocalTables() throws Exception {
        AppRun.loginToPortal();
        assertTrue(AppRun.idleUntil(() -> forms().size() == 12, 10000));
        assertEquals("损毁长度(米)", ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class)
                .queryForColumnFirst("dfId", "df-zh-002").getDfName());
        // the check types the forms hang on come down before them
        DBService<BaseDictEntity> types = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
        assertEquals(6, types.queryByColumn("bdSubsysid", "disaster_check_common").size());
        assertEquals("边坡垮塌", types.queryForColumnFirst("bdId", "bd-zh-sh").getBdName());
    }

    /** On a trunk road a slope collapse is photographed at its start, middle and end and its form filled: kept on the device with its photos, then uploaded once the check is finished on the map. */
    @Test
    public void collapsePhotographedAtThreePointsIsUploaded() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> stakes() > 0));
        setFix(host, 30.8052, 120.8093);
        // checks refuse to start while a base-data download runs
        assertTrue(AppRun.idleUntil(() -> !com.elbetra.base.datasync.DataBaseSyncDownUtils.isDownFlag, 30000));
        host.findViewById(R.id.disaster_main_check_disaster_country_btn).performClick();
        View work = waitFor(host, DisasterWorkFragmentPlus.class);
        setFix(host, 30.8052, 120.8093);
        GridView types = work.findViewById(R.id.check_road_type_gridview);
        assertEquals(5, types.getAdapter().getCount());
        types.performItemClick(null, 0, 0);
        assertTrue("no road matched", AppRun.idleUntil(() -> "G519 示范国道".contentEquals(
                ((TextView) dialogView(R.id.zhdc_select_road_roadname_txt)).getText()), 10000));
        dialogView(R.id.zhdc_select_road_sure_txt).performClick();
        sure();

        DBService<FileUploadTable> files = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        int filesBefore = files.queryAll().size();
        View collect = waitFor(host, DisasterCollectFragment.class);
        tapInDialog("知道了");
        DisCollectTabView tabs = collect.findViewById(R.id.disaster_camera_tab_view);
        int[] points = {R.id.disaster_collect_start_txt, R.id.disaster_collect_center_txt, R.id.disaster_collect_end_txt};
        for (int i = 0; i < points.length; i++) {
            collect.findViewById(points[i]).performClick();
            find(collect, "●").performClick();
            int taken = i + 1;
            assertTrue("photo not kept", AppRun.idleUntil(() -> tabs.getMediaPathList1().size() + tabs.getMediaPathList2().size()
                    + tabs.getMediaPathList3().size() == taken, 10000));
        }
        find(collect, "完成").performClick();
        sure();
        ViewGroup fields = (ViewGroup) dialogView(R.id.layout_content_plus);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_item)).setText("12.5");
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_item)).setText("上边坡塌方,半幅受阻");
        dialogView(R.id.shi_btn_plus).performClick();
        waitFor(host, DisasterWorkFragmentPlus.class);

        DBService<CimsRoadCheck> checks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        CimsRoadCheck point = checks.queryForColumnFirst("rcmId", DisasterWorkFragmentPlus.checkRoadMainId, "rcType", "边坡垮塌");
        assertEquals("G519510100", point.getrId());
        assertTrue(point.getRcNotes(), point.getRcNotes().contains("上边坡塌方,半幅受阻"));
        assertEquals(4, checks.queryByColumn("rcmId", DisasterWorkFragmentPlus.checkRoadMainId).size());
        assertEquals(filesBefore + 3, files.queryAll().size());

        // finishing on the map hands the check to the background upload the portal started
        String rcmId = DisasterWorkFragmentPlus.checkRoadMainId;
        work.findViewById(R.id.disaster_work_tv_end_check).performClick();
        sure();
        waitFor(host, DisasterFinishMapFragmentPlus.class).findViewById(R.id.disaster_finish_wancheng_tv).performClick();
        waitFor(host, DisasterMainFragmentPlus.class);
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !DataSyncService.class.getName().equals(started.getComponent().getClassName())) {
        }
        assertTrue("no upload service", started != null);
        // a new process starts with no upload run under way (one of an earlier test may never end)
        com.elbetra.base.datasync.DataBaseSyncUpUtils.getInstance().release();
        Robolectric.buildService(DataSyncService.class, started).create();
        assertTrue("not uploaded", AppRun.idleUntil(() -> row("/roadcheck/checkroad/list", "rcId", point.getRcId()).length() > 0, 60000));
        JSONObject uploaded = row("/roadcheck/checkroad/list", "rcId", point.getRcId());
        assertEquals(rcmId, uploaded.getString("rcmId"));
    }

    /** 选择地点 opens on the first district of the downloaded regions: its name shows, to be handed back with the address. */
    @Test
    public void placeChooserOpensOnTheFirstDistrict() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        assertTrue("regions not downloaded", CollectSteps.baseDataDownloaded(() -> regions() > 0));
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("type", 3);
        com.elbetra.feature.disastercheck.fragment.TargetChooseFragment chooser = new com.elbetra.feature.disastercheck.fragment.TargetChooseFragment();
        chooser.setArguments(args);
        ((com.elbetra.baseplus.BaseQMUIFragment) AppRun.currentFragment(host)).startFragment(chooser);
        TextView district = waitFor(host, chooser.getClass()).findViewById(R.id.qu_tv);
        assertTrue(AppRun.idleUntil(() -> "东区".contentEquals(district.getText()), 10000));
    }

    /** A project's detail counts every local record still to upload: an uploaded one with a detail left, and the one after it. */
    @Test
    public void projectDetailCountsEveryRecordLeftToUpload() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        CheckRoadMain sent = new CheckRoadMain();
        sent.setRcmId("t-rcm-sent");
        sent.setmId("t-mp-1");
        sent.setUpdateFlag(9);
        CheckRoadMain unsent = new CheckRoadMain();
        unsent.setRcmId("t-rcm-unsent");
        unsent.setmId("t-mp-1");
        unsent.setUpdateFlag(0);
        CimsRoadCheck left = new CimsRoadCheck();
        left.setRcId("t-rc-left");
        left.setRcmId("t-rcm-sent");
        left.setRcType("水毁");
        left.setUpdateFlag(0);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).insert(sent);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).insert(unsent);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).insert(left);
        com.elbetra.feature.disastercheck.entity.MaintenanceProject project = new com.elbetra.feature.disastercheck.entity.MaintenanceProject();
        project.setMpId("t-mp-1");
        project.setMpName("示例养护工程");
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("detaile", project);
        com.elbetra.feature.disastercheck.fragment.ConserveProjectDetaileFragment detail = new com.elbetra.feature.disastercheck.fragment.ConserveProjectDetaileFragment();
        detail.setArguments(args);
        ((com.elbetra.baseplus.BaseQMUIFragment) AppRun.currentFragment(host)).startFragment(detail);
        TextView pending = waitFor(host, detail.getClass()).findViewById(R.id.title_bar_right_txt);
        assertTrue(pending.getText().toString(), AppRun.idleUntil(() -> "待上传(2)".contentEquals(pending.getText()), 10000));
    }

    /** One of two middle photos removed before the form is saved: the middle point's record stays with the photo left. */
    @Test
    public void removingOneOfTwoMiddlePhotosKeepsTheMiddleRecord() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> stakes() > 0));
        setFix(host, 30.8052, 120.8093);
        assertTrue(AppRun.idleUntil(() -> !DataBaseSyncDownUtils.isDownFlag, 30000));
        host.findViewById(R.id.disaster_main_check_disaster_country_btn).performClick();
        ((GridView) waitFor(host, DisasterWorkFragmentPlus.class).findViewById(R.id.check_road_type_gridview)).performItemClick(null, 0, 0);
        assertTrue(AppRun.idleUntil(() -> "G519 示范国道".contentEquals(((TextView) dialogView(R.id.zhdc_select_road_roadname_txt)).getText()), 10000));
        dialogView(R.id.zhdc_select_road_sure_txt).performClick();
        sure();
        View collect = waitFor(host, DisasterCollectFragment.class);
        tapInDialog("知道了");
        DisCollectTabView tabs = collect.findViewById(R.id.disaster_camera_tab_view);
        int[] points = {R.id.disaster_collect_start_txt, R.id.disaster_collect_center_txt, R.id.disaster_collect_center_txt, R.id.disaster_collect_end_txt};
        for (int i = 0; i < points.length; i++) {
            collect.findViewById(points[i]).performClick();
            find(collect, "●").performClick();
            int taken = i + 1;
            assertTrue("photo not kept", AppRun.idleUntil(() -> tabs.getMediaPathList1().size() + tabs.getMediaPathList2().size()
                    + tabs.getMediaPathList3().size() == taken, 10000));
        }
        com.elbetra.base.eventbusbean.ImgBrowRemoveEvent removed = new com.elbetra.base.eventbusbean.ImgBrowRemoveEvent();
        removed.addRemoveImgUrls(tabs.getMediaPathList2().get(0));
        EventBus.getDefault().post(removed);
        find(collect, "完成").performClick();
        sure();
        ViewGroup fields = (ViewGroup) dialogView(R.id.layout_content_plus);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_item)).setText("3");
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_item)).setText("坡脚落石");
        dialogView(R.id.shi_btn_plus).performClick();
        waitFor(host, DisasterWorkFragmentPlus.class);
        DBService<CimsRoadCheck> checks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        assertEquals(1, checks.queryByColumn("rcmId", DisasterWorkFragmentPlus.checkRoadMainId, "rcType", "边坡垮塌_中间点").size());
    }

    /** A task's uploaded record whose photo and road track are still unsent is listed once on the task map. */
    @Test
    public void taskMapListsARecordWithUnsentPhotoAndTrackOnce() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        com.elbetra.base.entity.BaseTown town = new com.elbetra.base.entity.BaseTown();
        town.setBtId("t-town-1");
        town.setBtAccRoadcode("t-road-1");
        CheckRoadMain sent = new CheckRoadMain();
        sent.setRcmId("t-rcm-map");
        sent.setmId("t-ms-1");
        sent.setUpdateFlag(9);
        CimsRoadCheck check = new CimsRoadCheck();
        check.setRcId("t-rc-map");
        check.setRcmId("t-rcm-map");
        check.setUpdateFlag(9);
        FileUploadTable photo = new FileUploadTable();
        photo.setMsgId("t-rc-map");
        com.elbetra.feature.cimscheck.entity.CheckGps point = new com.elbetra.feature.cimscheck.entity.CheckGps();
        point.setGmId("t-gm-1");
        point.setGmRelation("t-road-1");
        point.setUpdateFlag(0);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.base.entity.BaseTown.class).insert(town);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).insert(sent);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).insert(check);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class).insert(photo);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.cimscheck.entity.CheckGps.class).insert(point);
        com.elbetra.feature.task.entity.Mission mission = new com.elbetra.feature.task.entity.Mission();
        mission.setmId("t-ms-1");
        mission.setmTargetType("town");
        mission.setmTargetId("t-town-1");
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("task", mission);
        com.elbetra.feature.disastercheck.fragment.TaskFinishMapShowFragment map = new com.elbetra.feature.disastercheck.fragment.TaskFinishMapShowFragment();
        map.setArguments(args);
        ((com.elbetra.baseplus.BaseQMUIFragment) AppRun.currentFragment(host)).startFragment(map);
        com.elbetra.widgt.ZrcListView.ZrcListView records = waitFor(host, map.getClass()).findViewById(R.id.zListView);
        assertTrue("record not listed", AppRun.idleUntil(() -> records.getAdapter() != null && records.getAdapter().getCount() > 0, 10000));
        int listed = 0;
        for (int i = 0; i < records.getAdapter().getCount(); i++) {
            listed += "t-rcm-map".equals(((CheckRoadMain) records.getAdapter().getItem(i)).getRcmId()) ? 1 : 0;
        }
        assertEquals(1, listed);
    }

    /** A server record opened on the task map while online has its track drawn: the map turns to the server's points. */
    @Test
    public void serverRecordsTrackIsDrawn() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        for (String[] at : new String[][]{{"29.5601", "106.5501", "2026-03-05 08:31:00"}, {"29.5622", "106.5534", "2026-03-05 08:35:00"}}) {
            CollectSteps.post("/roadcheck/gpsmsgclient/save", new JSONObject().put("gmId", "t-gm-" + at[2]).put("uId", "u-admin")
                    .put("gmLat", at[0]).put("gmLong", at[1]).put("gmPostTime", at[2]));
        }
        com.amap.api.maps.AMap shown = openOnTaskMap(host, "t-rcm-track", "u-admin");
        assertTrue(AppRun.idleUntil(() -> Math.abs(shown.getCameraPosition().target.latitude - 29.56) < 0.05, 10000));
    }

    /** A server record opened on the task map while online has its check details marked: the map turns to them. */
    @Test
    public void serverRecordsDetailsAreMarked() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        CollectSteps.post("/roadcheck/checkroad/save", new JSONObject().put("rcId", "t-rc-mark").put("rcmId", "t-rcm-marks")
                .put("rcLat", "27.8801").put("rcLong", "102.2701").put("rcTime", "2026-03-05 08:40:00").put("rcType", "落石"));
        com.amap.api.maps.AMap shown = openOnTaskMap(host, "t-rcm-marks", "u-patrol01");
        assertTrue(AppRun.idleUntil(() -> Math.abs(shown.getCameraPosition().target.latitude - 27.88) < 0.05, 10000));
    }

    /** Opens the task map on a server record of the user from 08:30 to 09:00 (as its list does for a picked one); its map. */
    private static com.amap.api.maps.AMap openOnTaskMap(FragmentActivity host, String rcmId, String registrar) {
        CheckRoadMain record = new CheckRoadMain();
        record.setRcmId(rcmId);
        record.setRcmRegistrar(registrar);
        record.setRcmStartTime("2026-03-05 08:30:00");
        record.setRcmEndTime("2026-03-05 09:00:00");
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("checkroadmain", record);
        com.elbetra.feature.disastercheck.fragment.TaskFinishMapShowFragment map = new com.elbetra.feature.disastercheck.fragment.TaskFinishMapShowFragment();
        map.setArguments(args);
        ((com.elbetra.baseplus.BaseQMUIFragment) AppRun.currentFragment(host)).startFragment(map);
        return ((com.amap.api.maps.TextureMapView) waitFor(host, map.getClass()).findViewById(R.id.map)).getMap();
    }

    private static long regions() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.base.entity.BaseAdministrativeRegion.class).queryAll().size();
        } catch (Exception e) {
            return 0;
        }
    }

    private static long stakes() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G519510100").size();
        } catch (Exception e) {
            return 0;
        }
    }

    private static List<DynamicForm> forms() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class).queryAll();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<CheckRoadMain> disasterRecords() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryByColumn("rcmType", 7);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
