package com.elbetra.feature.cimscheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.datasync.DataBaseSyncUpUtils;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.ConstantB;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.fragment.CheckFinishMapFragment;
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.cimscheck.fragment.NewQuickCheckFragment;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.feature.task.fragment.TaskDetailFragment;
import com.elbetra.feature.task.fragment.TaskListSearchFragment;
import com.elbetra.feature.task.fragment.TaskMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.widgt.ZrcListView.ZrcListView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The road-check recorder, entered as a task's place is accepted (task start → road check). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class RoadCheckJobsTest {
    private static final double LAT = 30.2741;
    private static final double LON = 120.1551;

    /**
     * A route started with its start photo, a check point photographed, the device moved, the
     * route ended with its end photo and the check summed up; the finish map lists the records and
     * completing it completes the place on the server; the check, its records, photo and mileage
     * stay on the device.
     */
    @Test
    public void roadCheckFromTaskRecordsRouteAndPointAndCompletesThePlace() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(RuntimeEnvironment.getApplication(), LAT, LON);
        long fixed = System.currentTimeMillis();
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        String place = newPlace();
        assertTrue(CollectSteps.baseDataDownloaded(() -> checkType("病害") != null));
        View check = startPlace(host, place);

        // the route: its start photo
        check.findViewById(R.id.tv_start_check).performClick();
        CollectSteps.tapInDialog("确定");
        long routeStarted = System.currentTimeMillis();
        photograph(host);

        // a check point of the type 病害: its photo, counted on the type's cell
        GridView types = check.findViewById(R.id.check_road_type_gridview);
        int at = position(types, "病害");
        types.performItemClick(null, at, 0);
        photograph(host);
        assertTrue(AppRun.idleUntil(() -> "1".contentEquals(((TextView) types.getAdapter().getView(at, null, types)
                .findViewById(R.id.ck_type_tv_count)).getText()), 5000));

        // the device moves on about 110 m
        waitPast(fixed);
        CollectSteps.setFix(host, LAT + 0.001, LON);

        // ending: the route first (its end photo), then the summary
        waitPast(routeStarted);
        check.findViewById(R.id.tv_end_check).performClick();
        CollectSteps.tapInDialog("确定");
        long routeEnded = System.currentTimeMillis();
        photograph(host);
        waitPast(routeEnded);
        CollectSteps.sure();
        for (int id : new int[]{R.id.et_suixing_person, R.id.et_jibenqingkuang, R.id.et_cunzaiwenti, R.id.et_jianyicuoshi}) {
            ((EditText) CollectSteps.dialogView(id)).setText("正常");
        }
        CollectSteps.dialogView(R.id.shi_btn).performClick();

        View finish = CollectSteps.waitFor(host, CheckFinishMapFragment.class);
        ZrcListView records = finish.findViewById(R.id.zListView);
        assertTrue(AppRun.idleUntil(() -> records.getAdapter() != null && records.getAdapter().getCount() == 4, 10000));
        finish.findViewById(R.id.wancheng_tv).performClick();
        CollectSteps.dialogView(R.id.shi_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> "2".equals(CollectSteps.row("/oa/mission/childList", "mId", place).optString("mStatus")), 10000));

        CheckRoadMain main = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryForColumnFirst("mId", place);
        assertTrue("mileage " + main.getMileage(), main.getMileage() > 100 && main.getMileage() < 130);
        List<String> kept = new ArrayList<>();
        CimsRoadCheck point = null;
        for (CimsRoadCheck r : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryByColumn("rcmId", main.getRcmId())) {
            kept.add(r.getRcType());
            point = "病害".equals(r.getRcType()) ? r : point;
        }
        kept.sort(null);
        assertEquals(List.of("初核结果", "病害", "路线", "路线"), kept);
        assertEquals(LAT, point.getRcLat(), 1e-4);
        List<FileUploadTable> photos = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class).queryByColumn("tbid", point.getRcId());
        assertEquals(1, photos.size());
        assertTrue(new File(photos.get(0).getFilePath()).isFile());

        // the next upload round sends the check, its records and its track
        List<CimsRoadCheck> collected = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryByColumn("rcmId", main.getRcmId());
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !DataSyncService.class.getName().equals(started.getComponent().getClassName())) {
        }
        assertTrue("no upload service", started != null);
        // a new process starts with no upload run under way (one of an earlier test may never end)
        DataBaseSyncUpUtils.getInstance().release();
        Robolectric.buildService(DataSyncService.class, started).create();
        assertTrue("check not uploaded", AppRun.idleUntil(() -> place.equals(CollectSteps.row("/roadcheck/checkroadmain/list", "rcmId", main.getRcmId()).optString("mId")), 60000));
        // its track sent (a road check's fixes carry no rcmId: an empty one), the check marked so on the device
        assertTrue("track not uploaded", AppRun.idleUntil(() -> {
            try {
                return Integer.valueOf(1).equals(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class)
                        .queryForColumnFirst("rcmId", main.getRcmId()).getIsUploadGpsOk());
            } catch (java.sql.SQLException e) {
                throw new AssertionError(e);
            }
        }, 20000));
        for (CimsRoadCheck r : collected) {
            assertEquals(r.getRcType(), CollectSteps.row("/roadcheck/checkroad/list", "rcId", r.getRcId()).optString("rcType"));
        }
    }

    /** 否 on the finish map (the place not completed yet) goes back to the tasks, the check kept on the device. */
    @Test
    public void notCompletingGoesBackWithTheCheckKept() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(RuntimeEnvironment.getApplication(), LAT, LON);
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        String place = newPlace();
        assertTrue(CollectSteps.baseDataDownloaded(() -> checkType("病害") != null));
        View check = startPlace(host, place);
        GridView types = check.findViewById(R.id.check_road_type_gridview);
        types.performItemClick(null, position(types, "病害"), 0);
        photograph(host);
        check.findViewById(R.id.tv_end_check).performClick();
        CollectSteps.sure();
        for (int id : new int[]{R.id.et_suixing_person, R.id.et_jibenqingkuang, R.id.et_cunzaiwenti, R.id.et_jianyicuoshi}) {
            ((EditText) CollectSteps.dialogView(id)).setText("正常");
        }
        CollectSteps.dialogView(R.id.shi_btn).performClick();
        CollectSteps.waitFor(host, CheckFinishMapFragment.class).findViewById(R.id.wancheng_tv).performClick();
        CollectSteps.dialogView(R.id.fou_btn).performClick();

        // back out of the check to the tasks, as completing does, but the place is not completed
        CollectSteps.waitFor(host, TaskMainFragment.class);
        JSONObject held = CollectSteps.row("/oa/mission/childList", "mId", place);
        assertEquals(place, held.optString("mId"));
        assertFalse("2".equals(held.optString("mStatus")));
        CheckRoadMain main = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryForColumnFirst("mId", place);
        List<String> kept = new ArrayList<>();
        for (CimsRoadCheck r : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryByColumn("rcmId", main.getRcmId())) {
            kept.add(r.getRcType());
        }
        kept.sort(null);
        assertEquals(List.of("初核结果", "病害"), kept);
    }

    /** A check with nothing collected can't be finished: ending it offers only to go back. */
    @Test
    public void endingWithNothingCollectedOffersNoFinish() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        View check = startPlace(host, newPlace());
        check.findViewById(R.id.tv_end_check).performClick();
        TextView content = (TextView) CollectSteps.dialogView(R.id.sure_cancel_dialog_txt_content);
        assertEquals("没有采集任何数据", content.getText().toString());
        assertEquals(View.GONE, CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).getVisibility());
    }

    /** Leaving a check and confirming the exit deletes the check, its records and their photos. */
    @Test
    public void leavingTheCheckDeletesWhatItCollected() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(RuntimeEnvironment.getApplication(), LAT, LON);
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        String place = newPlace();
        assertTrue(CollectSteps.baseDataDownloaded(() -> checkType("病害") != null));
        View check = startPlace(host, place);
        GridView types = check.findViewById(R.id.check_road_type_gridview);
        types.performItemClick(null, position(types, "病害"), 0);
        photograph(host);
        CheckRoadMain main = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryForColumnFirst("mId", place);
        CimsRoadCheck point = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryForColumnFirst("rcmId", main.getRcmId());
        File photo = new File(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class).queryByColumn("tbid", point.getRcId()).get(0).getFilePath());
        assertTrue(photo.isFile());

        host.onBackPressed();
        CollectSteps.sure();
        CollectSteps.waitFor(host, TaskDetailFragment.class);
        assertEquals(null, ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryForColumnFirst("mId", place));
        assertEquals(0, ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryByColumn("rcmId", main.getRcmId()).size());
        assertFalse(photo.exists());
    }

    /**
     * A drone video added to a check point from the device's videos goes up to the file server
     * by tus, and the server keeps the point's file record with the uploaded file's address.
     */
    @Test
    public void droneVideoOfACheckPointIsUploadedByTus() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(RuntimeEnvironment.getApplication(), LAT, LON);
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        String place = newPlace();
        assertTrue(CollectSteps.baseDataDownloaded(() -> checkType("病害") != null));
        View check = startPlace(host, place);
        GridView types = check.findViewById(R.id.check_road_type_gridview);
        types.performItemClick(null, position(types, "病害"), 0);
        View camera = CollectSteps.waitFor(host, NewQuickCheckFragment.class);
        CollectSteps.find(camera, "●").performClick();
        byte[] video = deviceVideo(host);

        camera.findViewById(R.id.tv_no_person_air).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue(AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(MediaStoreStandIn.VIDEO));
        CheckRoadMain main = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryForColumnFirst("mId", place);
        String point = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryForColumnFirst("rcmId", main.getRcmId()).getRcId();
        JSONObject[] kept = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> "2".equals((kept[0] = CollectSteps.row("/roadcheck/checkOutsideFile/list", "rcId", point)).optString("cofStatus")), 20000));
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(kept[0].getString("fileUrl")).build()).execute()) {
            assertArrayEquals(video, file.body().bytes());
        }
    }

    /** Going on with a place's earlier check (继续, 是) keeps the distance it had recorded. */
    @Test
    public void goingOnWithACheckKeepsItsMileage() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(RuntimeEnvironment.getApplication(), LAT, LON);
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        String place = newPlace();
        CheckRoadMain earlier = CheckRoadMain.getInstance();
        earlier.setmId(place);
        earlier.setRcmName("{}");
        earlier.setMileage(500.0);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).insert(earlier);
        startPlace(host, place, true);
        assertEquals(500, MilestoneMonitorService.checkRoadMainDistance, 1);
    }

    /** A note put on a record made just now (no notes yet) is kept. */
    @Test
    public void aNoteOnANewRecordIsKept() {
        AppRun.loginToPortal();
        CimsRoadCheck record = new CimsRoadCheck();
        record.putRcNotesByKey("备注", "路面破损");
        assertEquals("路面破损", record.getRcNotesByKeyStr("备注"));
    }

    /** A video on the device (300 KiB), in its media store; its bytes. */
    private static byte[] deviceVideo(FragmentActivity host) throws Exception {
        byte[] video = new byte[300 * 1024];
        new java.util.Random(System.nanoTime()).nextBytes(video);
        File file = new File(host.getCacheDir(), "uav-" + System.nanoTime() + ".mp4");
        java.nio.file.Files.write(file.toPath(), video);
        MediaStoreStandIn.file = file;
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        shadowOf(host.getContentResolver()).registerInputStreamSupplier(MediaStoreStandIn.VIDEO, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return video;
    }

    /** The device's media store, holding one video. */
    public static class MediaStoreStandIn extends ContentProvider {
        static final Uri VIDEO = Uri.parse("content://media/external/video/media/1");
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size"});
            rows.addRow(new Object[]{1L, file.getPath(), file.getName(), file.length()});
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A place of the seeded task ms-001 that only this test uses; its id. */
    private static String newPlace() {
        String id = "ms-rc-" + System.nanoTime();
        post("/oa/mission/save", "{\"mId\":\"" + id + "\",\"pId\":\"ms-001\",\"mName\":\"K15+000水毁点核查\",\"mType\":1,"
                + "\"mReceiver\":\"u-admin\",\"mReceiverType\":0,\"mStatus\":0,\"mTargetType\":\"1\",\"mTargetId\":\"G210-K15\","
                + "\"mTargetName\":\"" + id + "\",\"areaCode\":\"510100\",\"mCreateTime\":\"2026-07-09 08:00:00\",\"mFlag\":1}");
        return id;
    }

    /** Opens the task ms-001, accepts the place and goes on to the collection; the road check's view. */
    private static View startPlace(FragmentActivity host, String place) {
        return startPlace(host, place, false);
    }

    /** The same, or with goOn going on with the place's earlier check (继续, 是). */
    private static View startPlace(FragmentActivity host, String place, boolean goOn) {
        TaskMainFragment main = (TaskMainFragment) AppRun.currentFragment(host);
        ZrcListView open = null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            open = f instanceof TaskListSearchFragment ? f.getView().findViewById(R.id.zListView) : open;
        }
        ZrcListView tasks = open;
        int[] task = {-1};
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; tasks.getAdapter() != null && i < tasks.getAdapter().getCount(); i++) {
                task[0] = "ms-001".equals(((Mission) tasks.getAdapter().getItem(i)).getmId()) ? i : task[0];
            }
            return task[0] >= 0;
        }, 10000));
        // a new process starts with no route being recorded
        ConstantB.mIsGPSClient_recorde = false;
        tasks.performItemClick(null, task[0], task[0]);
        View detail = CollectSteps.waitFor(host, TaskDetailFragment.class);
        LinearLayout places = detail.findViewById(R.id.childtask_lin);
        View[] row = new View[1];
        assertTrue("no place row", AppRun.idleUntil(() -> {
            for (int i = 0; i < places.getChildCount(); i++) {
                row[0] = CollectSteps.has(places.getChildAt(i), place) ? places.getChildAt(i) : row[0];
            }
            return row[0] != null;
        }, 10000));
        if (goOn) {
            row[0].findViewById(R.id.goon_btn).performClick();
        } else {
            row[0].findViewById(R.id.start_btn).performClick();
            CollectSteps.tapInDialog("确定");
        }
        CollectSteps.tapInDialog("是");
        return CollectSteps.waitFor(host, CheckRoadFragment.class);
    }

    /** Presses the shutter of the capture page that opened and goes back from it. */
    private static void photograph(FragmentActivity host) {
        View camera = CollectSteps.waitFor(host, NewQuickCheckFragment.class);
        CollectSteps.find(camera, "●").performClick();
        AppRun.idleUntil(() -> false, 300);
        host.onBackPressed();
        CollectSteps.waitFor(host, CheckRoadFragment.class);
    }

    /** Idles until more than 3 s have passed since the time (the recorder takes one start/end a 3 s window). */
    private static void waitPast(long since) {
        AppRun.idleUntil(() -> System.currentTimeMillis() - since > 3300, 5000);
    }

    private static int position(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((BaseDictEntity) grid.getAdapter().getItem(i)).getBdName())) {
                return i;
            }
        }
        throw new AssertionError("no check type " + name);
    }

    private static BaseDictEntity checkType(String name) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class).queryForColumnFirst("bdName", name, "bdSubsysid", "roadcheck");
        } catch (Exception e) {
            return null;
        }
    }


    private static void post(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
