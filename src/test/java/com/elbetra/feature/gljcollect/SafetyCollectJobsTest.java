package com.elbetra.feature.gljcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.ConstantB;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.fragment.SafetyCollectMainFragmentPlus;
import com.elbetra.feature.gljcollect.fragment.SafetyCollectNearbyTaskFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCheck2025SjDetailFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCheck2025SjDetailFullMapFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCollect2025SjFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCollect2025SjListFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyResult2025SjFragment;
import com.elbetra.feature.gljcollect.fragment.review2024.SafetyReview2024ListFragment;
import com.elbetra.feature.gljcollect.fragment.review2024.SafetyReviewCollect2024Fragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Safety-hazard survey: this year's counts, the task and review lists, tasks taken offline. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCollectJobsTest {

    @Test
    public void hazardSurveyCountsThisVersionsTasks() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        assertTrue(AppRun.currentFragment(host) instanceof SafetyCollectMainFragmentPlus);
        // what the server counts of this version's tasks now (other tests collect some of them)
        JSONObject stat = CollectSteps.post("/roadcheck/safetyCollect/countStat",
                new JSONObject().put("dataVersionList", new JSONArray().put("2025shengju"))).getJSONObject("statusCount");
        TextView collected = host.findViewById(R.id.mTxt2024ZgfsHas);
        assertTrue(stat + " " + collected.getText(), AppRun.idleUntil(() -> String.valueOf(stat.optInt("ycj_count")).contentEquals(collected.getText()), 10000));
        assertEquals(String.valueOf(stat.getInt("wcj_count")), ((TextView) host.findViewById(R.id.mTxt2024ZgfsNot)).getText().toString());
        assertEquals(String.valueOf(stat.getInt("ycj_review_has")), ((TextView) host.findViewById(R.id.review_has_tv)).getText().toString());
    }

    /** Tasks: the collected tile opens this version's reported tasks, as many as it counts. */
    @Test
    public void collectedTileListsTheReportedTasks() throws Exception {
        tileOpensListOfItsCount(R.id.mTxt2024ZgfsHas, R.id.safety_stat_2024zgfs_has_lin, SafetyCollect2025SjListFragment.class);
    }

    /** Review: the review tile opens the collected tasks still to review, as many as it counts. */
    @Test
    public void reviewTileListsTheTasksStillToReview() throws Exception {
        tileOpensListOfItsCount(R.id.review_not_tv, R.id.review_not_lin, SafetyReview2024ListFragment.class);
    }

    /** Result: a reported task's detail shows its collection history from the server. */
    @Test
    public void reportedTasksDetailShowsItsHistory() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        host.findViewById(R.id.safety_stat_2024zgfs_has_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "行政区域:示例省 示例市 东区 柳溪镇").performClick();
        CollectSteps.tapInDialog("查看详情");
        RecyclerView history = CollectSteps.waitFor(host, SafetyCheck2025SjDetailFragment.class).findViewById(R.id.safety_handle_his_rv_list);
        CollectSteps.listRow(history, "系统管理员进行了采集");
    }

    /** New task: a task made for a road typed in 新建任务 opens its collection on that road. */
    @Test
    public void createdTaskOpensItsCollectionOnTheTypedRoad() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        AppRun.serveBoundService(MilestoneMonitorService.class);
        host.findViewById(R.id.createCollect).performClick();
        ((EditText) CollectSteps.dialogView(R.id.roadName)).setText("G210线");
        CollectSteps.dialogView(R.id.sure).performClick();
        try {
            View collect = CollectSteps.waitFor(host, SafetyCollect2025SjFragment.class);
            assertEquals("G210线", ((TextView) collect.findViewById(R.id.safety_detail_rname_txt)).getText().toString());
        } finally {
            ConstantB.isSafetyCollect = false;
        }
    }

    /** Result: a hazard point of a reported task (ct-004), tapped on its detail's map, shows its notes, its old 长度 as 高度. */
    @Test
    public void reportedHazardPointShowsItsNotes() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        host.findViewById(R.id.safety_stat_2024zgfs_has_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "行政区域:示例省 示例市 东区 河口镇").performClick();
        CollectSteps.tapInDialog("查看详情");
        MapView map = CollectSteps.waitFor(host, SafetyCheck2025SjDetailFragment.class).findViewById(R.id.safety_collect_map_view_TextureMapView);
        com.elbetra.base.entity.Gps point = com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.6603, 104.0705);
        assertTrue("point not shown", AppRun.idleUntil(() -> {
            map.getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLng(new com.amap.api.maps.model.LatLng(point.getWgLat(), point.getWgLon())));
            tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
            return AppRun.shownFragment(host) instanceof SafetyCheck2025SjDetailFullMapFragment;
        }, 10000));
        RecyclerView notes = AppRun.shownFragment(host).getView().findViewById(R.id.safety_pop_detail_rv_list);
        View height = CollectSteps.listRow(notes, "高度");
        assertEquals("3", ((TextView) height.findViewById(R.id.value)).getText().toString());
    }

    /** Offline collection: a task taken offline is kept on the device with its road's stakes. */
    @Test
    public void taskTakenOfflineIsKeptWithItsRoadsStakes() throws Exception {
        takeOffline("行政区域:示例省 示例市 西区 石门镇");
        assertTrue("not kept", AppRun.idleUntil(() -> local("ct-002") != null, 10000));
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("已添加至离线任务"), 5000));
        assertTrue(!ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByField("rId", "road-s101").isEmpty());
    }

    /** Offline collection: a task whose road has no stakes is not taken offline. */
    @Test
    public void taskOfARoadWithoutStakesIsNotTakenOffline() throws Exception {
        takeOffline("行政区域:示例省 示例市 东区 白沙镇");
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("添加到离线任务失败:该路线无桩号数据"), 10000));
        assertNull(local("ct-007"));
    }

    /**
     * Collection: starting the collection of a task not yet collected (ct-001 on G210) keeps a local hazard check of it,
     * and a fix at K12 of its road is matched to that road's stake.
     */
    @Test
    public void startingATasksCollectionKeepsALocalCheckOfIt() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        LocationManager lm = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.6581, 104.0657);
        host.findViewById(R.id.safety_stat_2024zgfs_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "行政区域:示例省 示例市 东区 清水镇").performClick();
        CollectSteps.tapInDialog("开始采集");
        try {
            View collect = CollectSteps.waitFor(host, SafetyCollect2025SjFragment.class);
            collect.findViewById(R.id.safety_collect_start_btn).performClick();
            CollectSteps.setFix(host, 30.6582, 104.0658);
            TextView stake = collect.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue("no stake matched: " + stake.getText(), AppRun.idleUntil(() -> stake.getText().toString().startsWith("K12+"), 10000));
            assertTrue("no local check", AppRun.idleUntil(() -> {
                try {
                    return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryByField("mId", "ct-001")
                            .stream().anyMatch(c -> Integer.valueOf(11).equals(c.getRcmType()));
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 10000));
        } finally {
            ConstantB.isSafetyCollect = false;
        }
    }

    /**
     * Collection end: a collection started on a task, with the road-surface record its start asks for, ended with
     * its end form, opens its result; submitting that queues the local check, and the background upload brings its
     * road-surface record to the server and reports the task.
     */
    @Test
    public void endedCollectionIsSubmittedFromItsResult() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.3125, 120.1408); // on road S101 between its stakes 2 and 3
        host.findViewById(R.id.safety_stat_2024zgfs_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "行政区域:示例省 示例市 北区 北山镇").performClick();
        CollectSteps.tapInDialog("开始采集");
        View collect = CollectSteps.waitFor(host, SafetyCollect2025SjFragment.class);
        try {
            collect.findViewById(R.id.safety_collect_start_btn).performClick();
            CollectSteps.setFix(host, 30.3126, 120.1410); // the first fix after the start asks for the road surface
            ((EditText) CollectSteps.dialogView(R.id.safety_road_face_width_edit)).setText("6.5");
            ((EditText) CollectSteps.dialogView(R.id.startName)).setText("北山镇");
            ((EditText) CollectSteps.dialogView(R.id.endName)).setText("南坪村");
            CollectSteps.dialogView(R.id.roadLevel).performClick();
            CollectSteps.pickRow("三级公路");
            CollectSteps.addPhotoInDialog(host, R.id.glj_attach_step_img_gridview);
            CollectSteps.dialogView(R.id.safety_form_save_txt).performClick();
            collect.findViewById(R.id.safety_collect_end_btn).performClick();
            CollectSteps.sure();
            ((ViewGroup) CollectSteps.dialogView(R.id.safety_end_sftky_flow_tag)).getChildAt(0).performClick();
            ((EditText) CollectSteps.dialogView(R.id.safety_aqyhcd_edit)).setText("120");
            CollectSteps.dialogView(R.id.safety_end_save_txt).performClick();
            View result = CollectSteps.waitFor(host, SafetyResult2025SjFragment.class);
            result.findViewById(R.id.safety_result_sb_txt).performClick();
            CollectSteps.sure();
            CheckRoadMain[] queued = new CheckRoadMain[1];
            assertTrue("not queued", AppRun.idleUntil(() -> {
                try {
                    queued[0] = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryByField("mId", "ct-005")
                            .stream().filter(c -> Integer.valueOf(0).equals(c.getUpdateFlag())).findFirst().orElse(null);
                    return queued[0] != null;
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 10000));
            assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("数据上传开始"), 5000));
            // the portal starts the background upload, as the system would run it
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                    && !DataSyncService.class.getName().equals(started.getComponent().getClassName())) {
            }
            assertTrue("no upload service", started != null);
            // a new process starts with no upload run under way (one of an earlier test may never end)
            com.elbetra.base.datasync.DataBaseSyncUpUtils.getInstance().release();
            Robolectric.buildService(DataSyncService.class, started).create();
            assertTrue("not uploaded", AppRun.idleUntil(() -> "路面".equals(CollectSteps.row("/roadcheck/checkroad/list", "rcmId", queued[0].getRcmId()).optString("rcType")), 60000));
            assertTrue("not reported", AppRun.idleUntil(() -> "已上报".equals(CollectSteps.row("/roadcheck/safetyCollect/list", "ctId", "ct-005").optString("reportStatus")), 60000));
            // its track, sent packed, is kept point by point: the line its map asks for (checkLine, data.line) reaches the fix after the start
            JSONObject asked = new JSONObject().put("userId", queued[0].getRcmRegistrar()).put("startTime", queued[0].getRcmStartTime())
                    .put("endTime", queued[0].getRcmEndTime());
            assertTrue("track not kept", AppRun.idleUntil(() -> String.valueOf(CollectSteps.post("/roadcheck/gpsmsgclient/checkLine", asked)
                    .optJSONObject("data")).contains("\"gmLat\":\"30.3126"), 20000));
        } finally {
            ConstantB.isSafetyCollect = false;
        }
    }

    /**
     * Review: a city account starts the review collection of a collected task still to review (ct-003 on X015): a fix at K0
     * of its road is matched to that road's stake, and a local review check of it is kept.
     */
    @Test
    public void cityAccountStartsTheReviewOfACollectedTask() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus", "shizhou01", "Shizhou#2026");
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.6402, 104.0811);
        host.findViewById(R.id.review_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyReview2024ListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "行政区域:示例省 示例市 东区 柳溪镇").performClick();
        CollectSteps.tapInDialog("去复核采集");
        View review = CollectSteps.waitFor(host, SafetyReviewCollect2024Fragment.class);
        try {
            review.findViewById(R.id.safety_collect_start_btn).performClick();
            CollectSteps.setFix(host, 30.6403, 104.0812);
            TextView stake = review.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue("no stake matched: " + stake.getText(), AppRun.idleUntil(() -> stake.getText().toString().startsWith("K0+"), 10000));
            assertTrue("no local review check", AppRun.idleUntil(() -> {
                try {
                    return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryByField("mId", "ct-003")
                            .stream().anyMatch(c -> Integer.valueOf(12).equals(c.getRcmType()));
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 10000));
        } finally {
            ConstantB.isSafetyCollect = false;
        }
    }

    /** Nearby tasks: the not-collected tasks within the chosen distance show their roads on the map; tapping one tells its name. */
    @Test
    public void nearbyTasksShowTheirRoadsOnTheMap() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        CollectSteps.setFix(host, 30.3125, 120.1408);
        CollectSteps.find(host.getWindow().getDecorView(), "附近的任务").performClick();
        View page = CollectSteps.waitFor(host, SafetyCollectNearbyTaskFragment.class);
        CollectSteps.setFix(host, 30.3125, 120.1408);
        MapView map = page.findViewById(R.id.safety_collect_map_view_TextureMapView);
        // the map fits the camera to the roads of the task list drawn last: S101 of the tasks at the fix (its stakes lie
        // from 120.12 to 120.22 E)
        assertTrue("no road drawn", AppRun.idleUntil(() -> map.getMap().getCameraPosition().target.longitude > 110, 10000));
        // the user zooms in on S101 between two of its stakes and taps it
        com.elbetra.base.entity.Gps onRoad = com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.3075, 120.1325);
        map.getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(
                new com.amap.api.maps.model.LatLng(onRoad.getWgLat(), onRoad.getWgLon()), 16));
        tapRoad(map);
        TextView road = (TextView) CollectSteps.dialogView(R.id.sure_cancel_dialog_txt_content);
        assertTrue(road.getText().toString(), road.getText().toString().contains("路线名称：   S101 示范省道"));
    }

    /**
     * Taps the middle of the map until the road there answers with its dialog: each reply of the task list clears the
     * map and draws its roads again, and a tap in between finds none.
     */
    private static void tapRoad(MapView map) {
        assertTrue("no road tapped", AppRun.idleUntil(() -> {
            tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
            return AppRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d.isShowing() && d.findViewById(R.id.sure_cancel_dialog_txt_content) != null), 1000);
        }, 10000));
    }

    private static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the survey, reads a tile's count (from the server), taps the tile: its list shows that many rows. */
    private static void tileOpensListOfItsCount(int count, int tile, Class<?> page) throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        TextView counted = host.findViewById(count);
        assertTrue(AppRun.idleUntil(() -> counted.getText().toString().matches("[1-9]\\d*"), 10000));
        int n = Integer.parseInt(counted.getText().toString());
        host.findViewById(tile).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, page).findViewById(R.id.collect_task_list_recyclerView);
        assertTrue("not " + n + " rows", AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n, 10000));
    }

    /** Opens the tasks not yet collected and chooses to take the one of the area offline. */
    private static void takeOffline(String area) throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        host.findViewById(R.id.safety_stat_2024zgfs_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, area).performClick();
        CollectSteps.tapInDialog("添加离线任务");
    }

    private static CollectTaskInfo local(String ctId) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class).queryForColumnFirst("ctId", ctId);
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }

    /** Nearby tasks: a user who leaves the nearby tasks before the first fix comes stays on the survey when it comes. */
    @Test
    public void leavingNearbyTasksBeforeTheFirstFixKeepsTheSurveyOpen() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        CollectSteps.find(host.getWindow().getDecorView(), "附近的任务").performClick();
        CollectSteps.waitFor(host, SafetyCollectNearbyTaskFragment.class);
        host.onBackPressed();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SafetyCollectMainFragmentPlus, 5000));
        CollectSteps.setFix(host, 30.3125, 120.1408);
        assertTrue(AppRun.shownFragment(host) instanceof SafetyCollectMainFragmentPlus);
    }

    /** A user who leaves the survey before its counts come back meets no crash when they come. */
    @Test
    public void leavingTheSurveyBeforeItsCountsComeBack() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        host.onBackPressed();
        // the system destroys the page left; what its resume asked for (counts, notices) comes after
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(host);
        okhttp3.Dispatcher calls = com.xuexiang.xhttp2.XHttp.getInstance().getOkHttpClientBuilder().build().dispatcher();
        assertTrue(AppRun.idleUntil(() -> calls.runningCallsCount() == 0, 10000));
        AppRun.idleUntil(() -> false, 500);
    }

    /** Nearby tasks: a tapped road's navigation starts the installed navigation app towards that task. */
    @Test
    public void nearbyTasksRoadIsNavigatedTo() throws Exception {
        android.content.pm.PackageInfo navi = new android.content.pm.PackageInfo();
        navi.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(navi);
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        CollectSteps.setFix(host, 30.3125, 120.1408);
        CollectSteps.find(host.getWindow().getDecorView(), "附近的任务").performClick();
        View page = CollectSteps.waitFor(host, SafetyCollectNearbyTaskFragment.class);
        CollectSteps.setFix(host, 30.3125, 120.1408);
        MapView map = page.findViewById(R.id.safety_collect_map_view_TextureMapView);
        assertTrue("no road drawn", AppRun.idleUntil(() -> map.getMap().getCameraPosition().target.longitude > 110, 10000));
        com.elbetra.base.entity.Gps onRoad = com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.3075, 120.1325);
        map.getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(
                new com.amap.api.maps.model.LatLng(onRoad.getWgLat(), onRoad.getWgLon()), 16));
        tapRoad(map);
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_cancel).performClick();
        CollectSteps.dialogView(R.id.common_opt_2).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("not navigated", started != null && "com.autonavi.minimap".equals(started.getPackage()));
        assertTrue(started.getDataString(), started.getDataString().contains("dname=" + android.net.Uri.encode("S101 示范省道")));
    }
}
