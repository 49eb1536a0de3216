package com.elbetra.feature.gljroadpavementcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.config.ConstantB;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024Fragment;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import com.elbetra.feature.gljroadpavementcheck.activity.RoadCollectMainActivity;
import com.elbetra.feature.gljroadpavementcheck.fragment.RoadCollectMainFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024ListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollectDetailFullFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollectNearbyTaskFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadDamageListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024Fragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024ListFragment;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadUploadFileVo;
import com.elbetra.feature.gljroadpavementcheck.view.GljAttachStepAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Road pavement survey: task counts and the task lists. */
@RunWith(RobolectricTestRunner.class)
public class RoadPavementJobsTest {

    @Test
    public void pavementSurveyCountsTasksAndListsTheUncheckedOnes() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        assertEquals(RoadCollectMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof RoadCollectMainFragment);
        TextView notChecked = host.findViewById(R.id.road_collect_stat_lmpc_not_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(notChecked.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.road_collect_stat_lmpc_has_tv)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.road_collect_stat_lmzzpc_has_tv)).getText().toString());
        TextView damages = host.findViewById(R.id.road_collect_lmps_has_tv);
        String held = String.valueOf(CollectSteps.post("/roadcheck/roadpavementchecknarrow/staticsCount", new JSONObject()).getInt("lmps_count"));
        assertTrue(AppRun.idleUntil(() -> held.contentEquals(damages.getText()), 5000));

        host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof RoadCollect2024ListFragment, 5000));
        RecyclerView list = AppRun.currentFragment(host).getView().findViewById(R.id.road_collect_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
    }

    /** The damage tile opens the list of the pavement damages the server holds, as many as the tile counts. */
    @Test
    public void damageListShowsTheCountedDamages() throws Exception {
        tileOpensListOfItsCount(R.id.road_collect_lmps_has_tv, R.id.road_collect_lmps_has_lin, RoadDamageListFragment.class,
                R.id.road_damage_list_recyclerView);
    }

    /** The review tile opens the tasks still to review, as many as the tile counts. */
    @Test
    public void reviewListShowsTheTasksStillToReview() throws Exception {
        tileOpensListOfItsCount(R.id.road_collect_review_not_tv, R.id.road_collect_review_not_lin, RoadCollectReview2024ListFragment.class,
                R.id.collect_task_list_recyclerView);
    }

    /** Collect: starting the pavement check of a task from its list keeps a local check record of that task. */
    @Test
    public void startingATasksCheckKeepsALocalRecordOfIt() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        LocationManager lm = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.6712, 104.0423);
        host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
        CollectSteps.listRow(rows, "S302线-S302510100").performClick();
        View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
        try {
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.6713, 104.0424);
            assertTrue("no local record", AppRun.idleUntil(() -> {
                try {
                    return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).queryByField("fid", "rpt-002").isEmpty();
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 10000));
        } finally {
            ConstantB.isRoadCheckCollect = false;
        }
    }

    /**
     * Collect: a check of a task marked "全路段宽度达标" with its photo, then ended with its road name edited, is uploaded: the
     * server stores the record of that task with that road name, the mark and the photo's address, and counts the task as
     * checked; the app says so and drops its local record.
     */
    @Test
    public void endedCheckIsUploadedWithItsMarkAndPhoto() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        // a task of its own on road S101 (whose stakes the server holds), its road data prefilling the mark's form
        CollectSteps.post("/roadcheck/roadpavementchecktask/saveOrUpdate", new JSONObject().put("taskId", "rpt-105").put("roadCode", "road-s101")
                .put("roadName", "S101 示范省道").put("city", "示例市").put("county", "北区").put("startStake", 0.0).put("endStake", 12.0)
                .put("lat", 30.3125).put("lon", 120.1408).put("typeDesc", "路面排查").put("createType", "常规").put("finish", "否")
                .put("status", "未审核").put("reviewStatus", "未复核")
                .put("detailListJson", new JSONArray().put(new JSONObject().put("LXBM", "road-s101").put("QDZH", 0.0).put("zdzh", 12.0)
                        .put("LDLMLX", "沥青混凝土").put("LDJSDJ", "三级公路").put("CDSL", "2").put("LMKD", "6.5")).toString()));
        try {
            AppRun.serveBoundService(MilestoneMonitorService.class);
            CollectSteps.setFix(host, 30.3125, 120.1408); // on road S101 between its stakes 2 and 3
            host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
            RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
            CollectSteps.listRow(rows, "S101 示范省道-road-s101").performClick();
            View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.3126, 120.1410);
            // the mark takes the stake the fix is matched to (between stakes 2 and 3)
            TextView stake = collect.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue("no stake matched", AppRun.idleUntil(() -> stake.getText().toString().startsWith("K2+"), 10000));
            ((GridView) collect.findViewById(R.id.road_collect_collect_options_gridview)).performItemClick(null, 2, 2);
            CollectSteps.sure();
            CollectSteps.addPhotoInDialog(host, R.id.road_detail_collect_attach_step_img_gridview);
            View save = CollectSteps.dialogView(R.id.road_detail_collect_form_save_txt);
            save.performClick();
            assertTrue("mark not kept: " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> !save.isShown(), 5000));
            collect.findViewById(R.id.road_collect_end_btn).performClick();
            CollectSteps.sure();
            ((EditText) CollectSteps.dialogView(R.id.road_collect_end_road_name_edit)).setText("S101 示范省道北段");
            CollectSteps.dialogView(R.id.road_collect_end_save_txt).performClick();
            JSONObject[] stored = new JSONObject[1];
            assertTrue("not uploaded", AppRun.idleUntil(() -> (stored[0] = CollectSteps.row("/roadcheck/roadpavementcheckrecord/list", "fid", "rpt-105")).has("narrows"), 20000));
            assertEquals("S101 示范省道北段", stored[0].getString("roadName"));
            JSONObject mark = stored[0].getJSONArray("narrows").getJSONObject(0);
            assertEquals("全路段宽度达标", mark.getString("type"));
            assertTrue(mark.getString("files"), mark.getString("files").startsWith("http://file-server.example:8081/files/"));
            String recordId = stored[0].getString("recordId");
            assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("保存成功"), 10000));
            assertEquals("是", CollectSteps.row("/roadcheck/roadpavementchecktask/list", "taskId", "rpt-105").optString("finish"));
            assertTrue("local record kept", AppRun.idleUntil(() -> {
                try {
                    return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).queryByField("recordId", recordId).isEmpty();
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 5000));
        } finally {
            ConstantB.isRoadCheckCollect = false;
            CollectSteps.post("/roadcheck/roadpavementchecktask/delete", new JSONObject().put("id", "rpt-105"));
        }
    }

    /** Collect: a seeded task (rpt-001 on G210) checked near its start matches the road's stakes, and its ended check finishes it. */
    @Test
    public void seededTaskIsCheckedOnItsRoadAndFinished() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        try {
            AppRun.serveBoundService(MilestoneMonitorService.class);
            CollectSteps.setFix(host, 30.6581, 104.0657); // the task's start, K12 of G210
            host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
            RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
            CollectSteps.listRow(rows, "G210线-G210510100").performClick();
            View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.65815, 104.06580);
            TextView stake = collect.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue("no stake matched: " + stake.getText(), AppRun.idleUntil(() -> stake.getText().toString().startsWith("K12+0"), 10000));
            ((GridView) collect.findViewById(R.id.road_collect_collect_options_gridview)).performItemClick(null, 2, 2);
            CollectSteps.sure();
            CollectSteps.addPhotoInDialog(host, R.id.road_detail_collect_attach_step_img_gridview);
            View save = CollectSteps.dialogView(R.id.road_detail_collect_form_save_txt);
            save.performClick();
            assertTrue("mark not kept: " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> !save.isShown(), 5000));
            collect.findViewById(R.id.road_collect_end_btn).performClick();
            CollectSteps.sure();
            CollectSteps.dialogView(R.id.road_collect_end_save_txt).performClick();
            assertTrue("not finished", AppRun.idleUntil(() ->
                    "是".equals(CollectSteps.row("/roadcheck/roadpavementchecktask/list", "taskId", "rpt-001").optString("finish")), 20000));
            assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("保存成功"), 10000));
        } finally {
            ConstantB.isRoadCheckCollect = false;
            // the seed as it was, for the tests counting the unchecked tasks
            CollectSteps.post("/roadcheck/roadpavementchecktask/saveOrUpdate", new JSONObject().put("taskId", "rpt-001").put("finish", "否").put("crewNames", ""));
        }
    }

    /** Collect: the photo taken for a damage keeps the device's position, its latitude as latitude and its longitude as longitude. */
    @Test
    public void markPhotoKeepsTheDevicePosition() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        // a task of its own on road S101 (whose stakes the server holds)
        CollectSteps.post("/roadcheck/roadpavementchecktask/saveOrUpdate", new JSONObject().put("taskId", "rpt-106").put("roadCode", "road-s101")
                .put("roadName", "S101 示范省道").put("city", "示例市").put("county", "北区").put("startStake", 0.0).put("endStake", 12.0)
                .put("lat", 30.3125).put("lon", 120.1408).put("typeDesc", "路面排查").put("createType", "常规").put("finish", "否")
                .put("status", "未审核").put("reviewStatus", "未复核"));
        try {
            AppRun.serveBoundService(MilestoneMonitorService.class);
            CollectSteps.setFix(host, 30.3125, 120.1408); // on road S101 between its stakes 2 and 3
            host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
            RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
            CollectSteps.listRow(rows, "S101 示范省道-road-s101").performClick();
            View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.3126, 120.1410);
            TextView stake = collect.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue("no stake matched: " + stake.getText(), AppRun.idleUntil(() -> stake.getText().toString().startsWith("K2+"), 10000));
            ((GridView) collect.findViewById(R.id.road_collect_collect_options_gridview)).performItemClick(null, 1, 1);
            CollectSteps.addPhotoInDialog(host, R.id.road_collect_attach_step_img_gridview);
            GridView photos = (GridView) CollectSteps.dialogView(R.id.road_collect_attach_step_img_gridview);
            RoadUploadFileVo photo = ((GljAttachStepAdapter) photos.getAdapter()).getList().get(0);
            CollectSteps.dialogView(R.id.road_collect_form_cancel_txt).performClick();
            assertEquals(30.3126, Double.parseDouble(photo.getLat()), 1e-4);
            assertEquals(120.1410, Double.parseDouble(photo.getLon()), 1e-4);
        } finally {
            ConstantB.isRoadCheckCollect = false;
            CollectSteps.post("/roadcheck/roadpavementchecktask/delete", new JSONObject().put("id", "rpt-106"));
        }
    }

    /**
     * Collect: a point damage (坑槽 1.8 × 0.9 m, a suggestion, a photo) on the seeded task rpt-002 is saved; once the check
     * is ended and uploaded, the server keeps the damage with its fields, the damage tile counts it, its list shows it and the
     * checked task's detail draws it.
     */
    @Test
    public void pointDamageIsSavedCountedAndListed() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        try {
            AppRun.serveBoundService(MilestoneMonitorService.class);
            CollectSteps.setFix(host, 30.673699, 104.046652); // K3+500 of S302, within the task
            host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
            RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
            CollectSteps.listRow(rows, "S302线-S302510100").performClick();
            View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.67375, 104.04675);
            TextView stake = collect.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue("no stake matched: " + stake.getText(), AppRun.idleUntil(() -> stake.getText().toString().startsWith("K3+"), 10000));
            ((GridView) collect.findViewById(R.id.road_collect_collect_options_gridview)).performItemClick(null, 1, 1);
            CollectSteps.dialogView(R.id.road_collect_type_tag).performClick();
            CollectSteps.pickRow("坑槽");
            ((EditText) CollectSteps.dialogView(R.id.road_collect_pscd_edit)).setText("1.8");
            ((EditText) CollectSteps.dialogView(R.id.road_collect_pswd_edit)).setText("0.9");
            CollectSteps.dialogView(R.id.road_collect_jycs_tag).performClick();
            CollectSteps.pickRow("维修");
            CollectSteps.addPhotoInDialog(host, R.id.road_collect_attach_step_img_gridview);
            View save = CollectSteps.dialogView(R.id.road_collect_form_save_txt);
            save.performClick();
            assertTrue("damage not kept: " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> !save.isShown(), 5000));
            // a check ends only with a width mark: the whole section's width is enough
            ((GridView) collect.findViewById(R.id.road_collect_collect_options_gridview)).performItemClick(null, 2, 2);
            CollectSteps.sure();
            CollectSteps.addPhotoInDialog(host, R.id.road_detail_collect_attach_step_img_gridview);
            View width = CollectSteps.dialogView(R.id.road_detail_collect_form_save_txt);
            width.performClick();
            assertTrue("mark not kept: " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> !width.isShown(), 5000));
            collect.findViewById(R.id.road_collect_end_btn).performClick();
            CollectSteps.sure();
            CollectSteps.dialogView(R.id.road_collect_end_save_txt).performClick();
            JSONObject[] record = new JSONObject[1];
            assertTrue("not uploaded", AppRun.idleUntil(() -> (record[0] = CollectSteps.row("/roadcheck/roadpavementcheckrecord/list", "fid", "rpt-002")).has("narrows"), 20000));
            String id = null;
            for (int i = 0; i < record[0].getJSONArray("narrows").length(); i++) {
                JSONObject n = record[0].getJSONArray("narrows").getJSONObject(i);
                id = "路面破损".equals(n.getString("type")) ? n.getString("rcnId") : id;
            }
            JSONObject damage = CollectSteps.row("/roadcheck/roadpavementchecknarrow/list", "rcnId", id);
            assertEquals("坑槽", damage.getString("bhType"));
            assertEquals(1.8, damage.getDouble("bhLong"), 1e-9);
            assertEquals(0.9, damage.getDouble("bhWidth"), 1e-9);
            assertEquals(1.62, damage.getDouble("bhArea"), 1e-9);
            assertEquals("维修", damage.getString("suggestion"));

            String counted = String.valueOf(CollectSteps.post("/roadcheck/roadpavementchecknarrow/staticsCount", new JSONObject()).getInt("lmps_count"));
            assertTrue(AppRun.idleUntil(() -> {
                if (!(AppRun.shownFragment(host) instanceof RoadCollectMainFragment)) host.onBackPressed();
                return AppRun.shownFragment(host) instanceof RoadCollectMainFragment;
            }, 10000));
            TextView tile = host.findViewById(R.id.road_collect_lmps_has_tv);
            assertTrue("tile reads " + tile.getText(), AppRun.idleUntil(() -> counted.contentEquals(tile.getText()), 10000));
            host.findViewById(R.id.road_collect_lmps_has_lin).performClick();
            RecyclerView listed = CollectSteps.waitFor(host, RoadDamageListFragment.class).findViewById(R.id.road_damage_list_recyclerView);
            View row = CollectSteps.listRow(listed, "时间:" + damage.getString("createTime"));
            assertEquals("S302线-S302510100", ((TextView) row.findViewById(R.id.road_damage_rname_txt)).getText().toString());
            assertEquals("采集人:" + damage.getString("createUserName"), ((TextView) row.findViewById(R.id.road_damage_user_txt)).getText().toString());

            // the checked task's detail draws the damage of its record: tapped at its place, it shows its type
            assertTrue(AppRun.idleUntil(() -> {
                if (!(AppRun.shownFragment(host) instanceof RoadCollectMainFragment)) host.onBackPressed();
                return AppRun.shownFragment(host) instanceof RoadCollectMainFragment;
            }, 10000));
            host.findViewById(R.id.road_collect_stat_lmpc_has_lin).performClick();
            RecyclerView checked = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
            View task = CollectSteps.listRow(checked, "S302线-S302510100");
            // the finished task's row shows when the record that finished it began and ended
            String began = record[0].getString("startTime"), ended = record[0].getString("endTime"), time = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
            assertTrue(began + "~" + ended, (began + "~" + ended).matches(time + "~" + time));
            assertEquals("时间:" + began + "~" + ended, ((TextView) task.findViewById(R.id.road_collect_time_txt)).getText().toString());
            task.performClick();
            View detail = CollectSteps.waitFor(host, RoadCollectDetailFullFragment.class);
            assertTrue("damage not drawn", showsDamageTappedAt(detail, damage.getDouble("lat"), damage.getDouble("lon"), "路面破损"));
        } finally {
            ConstantB.isRoadCheckCollect = false;
            // the seed as it was, for the tests counting the unchecked tasks
            CollectSteps.post("/roadcheck/roadpavementchecktask/saveOrUpdate", new JSONObject().put("taskId", "rpt-002").put("finish", "否").put("crewNames", ""));
        }
    }

    /** Collect: the phone turned while a damage form is open: the screen shown anew does not reopen the old screen's form. */
    @Test
    public void turnedScreenDoesNotReopenTheOldScreensForm() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        // a task of its own on road S101 (whose stakes the server holds)
        CollectSteps.post("/roadcheck/roadpavementchecktask/saveOrUpdate", new JSONObject().put("taskId", "rpt-107").put("roadCode", "road-s101")
                .put("roadName", "S101 示范省道").put("city", "示例市").put("county", "北区").put("startStake", 0.0).put("endStake", 12.0)
                .put("lat", 30.3125).put("lon", 120.1408).put("typeDesc", "路面排查").put("createType", "常规").put("finish", "否")
                .put("status", "未审核").put("reviewStatus", "未复核"));
        try {
            AppRun.serveBoundService(MilestoneMonitorService.class);
            CollectSteps.setFix(host, 30.3125, 120.1408);
            host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
            RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
            CollectSteps.listRow(rows, "S101 示范省道-road-s101").performClick();
            View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.3126, 120.1410);
            TextView stake = collect.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue(AppRun.idleUntil(() -> stake.getText().toString().startsWith("K2+"), 10000));
            ((GridView) collect.findViewById(R.id.road_collect_collect_options_gridview)).performItemClick(null, 1, 1);
            View form = CollectSteps.dialogView(R.id.road_collect_type_tag);
            host.recreate();
            AppRun.idleUntil(() -> false, 1000);
            assertFalse("the destroyed screen's form is shown again", form.isShown());
        } finally {
            ConstantB.isRoadCheckCollect = false;
            CollectSteps.post("/roadcheck/roadpavementchecktask/delete", new JSONObject().put("id", "rpt-107"));
        }
    }

    /** Review: a city account starts the review of a task still to review: a local review record of it is kept. */
    @Test
    public void cityAccountStartsTheReviewOfATask() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment", "shizhou01", "Shizhou#2026");
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.6712, 104.0423);
        host.findViewById(R.id.road_collect_review_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RoadCollectReview2024ListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "S302线-S302510100").performClick();
        View review = CollectSteps.waitFor(host, RoadCollectReview2024Fragment.class);
        try {
            review.findViewById(R.id.road_collect_review_start_btn).performClick();
            CollectSteps.setFix(host, 30.6713, 104.0424);
            assertTrue("no local review record", AppRun.idleUntil(() -> {
                try {
                    return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).queryByField("fid", "rpt-002")
                            .stream().anyMatch(r -> "市州复核".equals(r.getType()));
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 10000));
        } finally {
            ConstantB.isRoadCheckCollect = false;
        }
    }

    /** Review rule: an account that is not a city's cannot review; tapping a task to review only tells so. */
    @Test
    public void onlyCityAccountsReview() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        host.findViewById(R.id.road_collect_review_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RoadCollectReview2024ListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "S302线-S302510100").performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("非市州账号，不可进行复核采集"), 5000));
        assertTrue(AppRun.shownFragment(host) instanceof RoadCollectReview2024ListFragment);
    }

    /** Nearby: the map tells how many unchecked tasks the server holds within the chosen distance of the fix. */
    @Test
    public void nearbyTasksAreCountedWithinTheChosenDistance() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        CollectSteps.setFix(host, 30.6712, 104.0423);
        CollectSteps.find(host.getWindow().getDecorView(), "附近的任务").performClick();
        CollectSteps.waitFor(host, RoadCollectNearbyTaskFragment.class);
        CollectSteps.setFix(host, 30.6712, 104.0423);
        JSONObject near = new JSONObject().put("appLat", 30.6712).put("appLng", 104.0423).put("appDistance", 5)
                .put("isCheckAgainStatusArr", new JSONArray().put("否"));
        int n = CollectSteps.post("/roadcheck/roadpavementchecktask/list", new JSONObject().put("condition", near)).getJSONArray("list").length();
        assertTrue(n > 0);
        assertTrue("not " + n, AppRun.idleUntil(() -> ShadowToast.showedToast("当前路线条数：" + n), 10000));
    }

    /** Result: a checked task's detail shows its road and, on the map, its damages: a tapped one shows its type. */
    @Test
    public void checkedTasksDetailShowsItsDamagesOnTheMap() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        host.findViewById(R.id.road_collect_stat_lmpc_has_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
        CollectSteps.listRow(rows, "X015线-X015510100").performClick();
        View detail = CollectSteps.waitFor(host, RoadCollectDetailFullFragment.class);
        assertEquals("X015线", ((CommonTitleBarView) detail.findViewById(R.id.safety_detail_title_bar)).getTitle());
        // seed: a damage of the task's record lies at 30.6411 N, 104.0805 E
        assertTrue("no damage drawn", showsDamageTappedAt(detail, 30.6411, 104.0805, "路面破损"));
    }

    /** The stake service: one run of its matching thread hands every registered client the matched stake (107), each its own copy. */
    @Test
    public void everyRegisteredClientGetsTheMatchedStake() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        MilestoneMonitorService service = AppRun.serveBoundService(MilestoneMonitorService.class);
        Messenger to = new Messenger(service.onBind(new Intent(host, MilestoneMonitorService.class)));
        List<List<Object>> got = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            List<Object> stakes = new ArrayList<>();
            got.add(stakes);
            Message register = Message.obtain(null, MilestoneMonitorService.MSG_REGISTER_CLIENT);
            register.replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> m.what == 107 && stakes.add(m.getData().getSerializable("GpsMilestoneInfo"))));
            to.send(register);
        }
        shadowOf(Looper.getMainLooper()).idle(); // the service takes the registrations and starts locating
        CollectSteps.setFix(host, 30.6581, 104.0657); // K12 of G210, a road of the account's area whose stakes the app downloads
        assertTrue("a client got no stake", AppRun.idleUntil(() -> !got.get(0).isEmpty() && !got.get(1).isEmpty(), 20000));
    }

    /**
     * On a task's detail, the task's road line and its damages load apart, each fitting the camera: the place (WGS-84) is tapped
     * until the damage drawn there shows the type.
     */
    private static boolean showsDamageTappedAt(View detail, double lat, double lon, String type) {
        MapView map = detail.findViewById(R.id.safety_collect_map_view_TextureMapView);
        Gps damage = PositionUtil.gps84_To_Gcj02(lat, lon);
        TextView shown = detail.findViewById(R.id.safety_ck_type);
        return AppRun.idleUntil(() -> {
            map.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(damage.getWgLat(), damage.getWgLon())));
            long now = SystemClock.uptimeMillis();
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
            return type.contentEquals(shown.getText());
        }, 10000);
    }

    /** Opens the survey, reads a tile's count (from the server), taps the tile: its list shows that many rows. */
    private static void tileOpensListOfItsCount(int count, int tile, Class<?> page, int list) throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        TextView counted = host.findViewById(count);
        assertTrue(AppRun.idleUntil(() -> counted.getText().toString().matches("[1-9]\\d*"), 10000));
        int n = Integer.parseInt(counted.getText().toString());
        host.findViewById(tile).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, page).findViewById(list);
        assertTrue("not " + n + " rows", AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n, 10000));
    }

    /** Road pick: the picked road's stake, typed anew from its dot (".5"), is taken once it reads as a number. */
    @Test
    public void pickedRoadsStakeTypedFromItsDotIsTaken() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G210510100").isEmpty();
            } catch (Exception e) {
                return false;
            }
        }));
        AppRun.serveBoundService(MilestoneMonitorService.class);
        host.findViewById(R.id.road_collect_start_lmzzpc).performClick();
        CollectSteps.setFix(host, 30.6581, 104.0657); // K12 of G210
        TextView stake = (TextView) CollectSteps.dialogView(R.id.road_check_select_road_stake_txt);
        assertTrue("no road matched", AppRun.idleUntil(() -> stake.getText().toString().startsWith("K"), 10000));
        CollectSteps.dialogView(R.id.road_check_select_road_edit_stake_txt).performClick();
        EditText typed = (EditText) CollectSteps.dialogView(R.id.road_check_select_road_matching_stake_edit);
        typed.setText(".");
        typed.setText(".5");
        assertEquals("K0+500", stake.getText().toString());
    }

    /** Collect: a check ended without network is kept to upload later; once kept, no upload dialog is left over the page. */
    @Test
    public void checkEndedOfflineIsKeptAndLeavesNoUploadDialog() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        // a task of its own on road S101 (whose stakes the server holds), its road data prefilling the mark's form
        CollectSteps.post("/roadcheck/roadpavementchecktask/saveOrUpdate", new JSONObject().put("taskId", "rpt-107").put("roadCode", "road-s101")
                .put("roadName", "S101 示范省道").put("city", "示例市").put("county", "北区").put("startStake", 0.0).put("endStake", 12.0)
                .put("lat", 30.3125).put("lon", 120.1408).put("typeDesc", "路面排查").put("createType", "常规").put("finish", "否")
                .put("status", "未审核").put("reviewStatus", "未复核")
                .put("detailListJson", new JSONArray().put(new JSONObject().put("LXBM", "road-s101").put("QDZH", 0.0).put("zdzh", 12.0)
                        .put("LDLMLX", "沥青混凝土").put("LDJSDJ", "三级公路").put("CDSL", "2").put("LMKD", "6.5")).toString()));
        ConnectivityManager network = (ConnectivityManager) host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        try {
            AppRun.serveBoundService(MilestoneMonitorService.class);
            CollectSteps.setFix(host, 30.3125, 120.1408);
            host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
            RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
            CollectSteps.listRow(rows, "S101 示范省道-road-s101").performClick();
            View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.3126, 120.1410);
            TextView stake = collect.findViewById(R.id.safety_collect_map_view_current_stake_txt);
            assertTrue("no stake matched", AppRun.idleUntil(() -> stake.getText().toString().startsWith("K2+"), 10000));
            ((GridView) collect.findViewById(R.id.road_collect_collect_options_gridview)).performItemClick(null, 2, 2);
            CollectSteps.sure();
            CollectSteps.addPhotoInDialog(host, R.id.road_detail_collect_attach_step_img_gridview);
            View save = CollectSteps.dialogView(R.id.road_detail_collect_form_save_txt);
            save.performClick();
            assertTrue("mark not kept: " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> !save.isShown(), 5000));
            collect.findViewById(R.id.road_collect_end_btn).performClick();
            CollectSteps.sure();
            shadowOf(network).setActiveNetworkInfo(null);
            CollectSteps.dialogView(R.id.road_collect_end_save_txt).performClick();
            CollectSteps.textInDialog("请确认是否暂存，数据将保存在待上传中?");
            CollectSteps.sure();
            assertTrue("not kept", AppRun.idleUntil(() -> ShadowToast.showedToast("保存成功"), 10000));
            assertTrue("upload dialog left", AppRun.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                    .noneMatch(d -> d.isShowing() && d instanceof android.app.ProgressDialog), 3000));
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
            ConstantB.isRoadCheckCollect = false;
            CollectSteps.post("/roadcheck/roadpavementchecktask/delete", new JSONObject().put("id", "rpt-107"));
        }
    }
}
