package com.elbetra.feature.videopatrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.config.Constants;
import com.elbetra.feature.videopatrol.activity.VideoPatrolMainActivity;
import com.elbetra.feature.videopatrol.activity.VideoStakeToolMainActivity;
import com.elbetra.feature.videopatrol.entiy.PawChildrenFile;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.fragment.VideoCollect4Activity;
import com.elbetra.feature.videopatrol.fragment.VideoListFragmentKt;
import com.elbetra.feature.videopatrol.fragment.VideoPatrolDetailFragment;
import com.elbetra.feature.videopatrol.fragment.VideoPatrolMainFragmentKt;
import com.elbetra.feature.videopatrol.fragment.VideoStakeToolCollectActivity;
import com.elbetra.feature.videopatrol.fragment.VideoUploadFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** AI video patrol, opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoPatrolJobsTest {

    /** The uploaded tab lists the server's patrols; a keyword narrows it to the patrols matching it. */
    @Test
    public void uploadedPatrolsListAndSearch() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        assertEquals(VideoPatrolMainActivity.class, host.getClass());
        RecyclerView list = host.findViewById(R.id.video_patrol_main_rv_network);
        int all = serverRows("/iot/pawPatrol/list", "{}").length();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == Math.min(all, 10), 10000));

        host.findViewById(R.id.fast_patrol_pick_kw_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(EditText.class) != null, 5000));
        View input = shownDialogWith(EditText.class).getWindow().getDecorView();
        ((EditText) find(input, EditText.class, null)).setText("浙A12345");
        find(input, TextView.class, "确定").performClick();
        int matching = serverRows("/iot/pawPatrol/list", "{\"condition\":{\"keyWords\":\"浙A12345\"}}").length();
        assertTrue(matching >= 1 && matching < all);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == matching, 10000));
    }

    /** Tapping an uploaded patrol opens its detail with the marks the server holds for it. */
    @Test
    @SuppressWarnings("unchecked")
    public void uploadedPatrolShowsItsMarks() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        RecyclerView list = host.findViewById(R.id.video_patrol_main_rv_network);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        int position = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if ("pp-001".equals(((VideoPatrolMainFragmentKt.NetWorkRvAdapter) list.getAdapter()).getItem(i).getPpId())) {
                position = i;
            }
        }
        int at = position;
        assertTrue(at >= 0);
        // the row as the list binds it (the list shows the first rows only)
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(at));
        adapter.bindViewHolder(row, at);
        row.itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof VideoPatrolDetailFragment, 5000));
        RecyclerView marks = AppRun.shownFragment(host).getView().findViewById(R.id.video_patrol_detail_recyclerView);
        int stored = serverRows("/iot/pawMark/list", "{\"pmPpId\":\"pp-001\"}").length();
        assertTrue(stored > 0);
        assertTrue(AppRun.idleUntil(() -> marks.getAdapter().getItemCount() == stored, 10000));
    }

    /**
     * A road and start stake entered on the stake video page open the collect screen, whose
     * overlay shows that road and stake; a video recorded there is kept as a file named by the road.
     */
    @Test
    public void stakeVideoCollectRecordsFromTheStartStake() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity host = AppRun.openModule("VideoStakeToolMainFragment");
        assertEquals(VideoStakeToolMainActivity.class, host.getClass());
        ((EditText) host.findViewById(R.id.video_stake_tool_gps_r_name)).setText("G320");
        ((EditText) host.findViewById(R.id.video_stake_tool_gps_r_start_stake)).setText("3.5");
        host.findViewById(R.id.video_stake_tool_start_btn).performClick();
        Intent next = AppRun.nextStarted(host);
        assertEquals(VideoStakeToolCollectActivity.class.getName(), next.getComponent().getClassName());

        VideoStakeToolCollectActivity collect = AppRun.launch(next);
        TextView overlay = collect.findViewById(R.id.video_stake_tool_wenzi);
        // the overlay is first written by the screen's clock a second after it opens: the user looks after that second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue(AppRun.idleUntil(() -> overlay.getText().toString().contains("路线：G320"), 5000));
        assertTrue(overlay.getText().toString().contains("桩号：K3+500"));

        collect.findViewById(R.id.video_stake_tool_captureVideoSnapshot).performClick();
        assertEquals("结束拍摄", ((TextView) collect.findViewById(R.id.video_stake_tool_take_video_txt)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        collect.findViewById(R.id.video_stake_tool_captureVideoSnapshot).performClick();
        assertTrue(AppRun.idleUntil(collect::isFinishing, 5000));
        assertEquals("文件储存在" + new File(Constants.APP_YUV_VIDEO_DIR).getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        File[] kept = new File(Constants.APP_YUV_VIDEO_DIR).listFiles((dir, name) -> name.startsWith("G320_") && name.endsWith(".mp4"));
        assertTrue(kept.length == 1 && kept[0].length() > 0);
    }

    /**
     * A drive recorded on the camera screen (the patrol details entered, a minute's segment with the position
     * moving 50 m, then a second one ended by the user) shows in the local records with its two videos; uploaded
     * from there in blocks, the server keeps the patrol of the user's organisation with its driven distance, the
     * track and both segments' files; the uploaded tab then lists it and opens its detail.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void recordedDriveUploadsInBlocksAndIsBrowsed() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        assertTrue(CollectSteps.baseDataDownloaded(() -> true));
        host.findViewById(R.id.video_patrol_main_start_patrol_img4).performClick();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        assertTrue(AppRun.idleUntil(() -> (camera[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        VideoCollect4Activity screen = AppRun.launch(camera[0].intent);
        String car = "浙A" + System.nanoTime() % 100000;
        ((EditText) CollectSteps.dialogView(R.id.notify_list_car_no_txt)).setText(car);
        CollectSteps.dialogView(R.id.paw_input_btn_sure).performClick();
        CollectSteps.setFix(screen, 30.2741, 120.1551);
        screen.findViewById(R.id.c4_captureVideoSnapshot).performClick();
        assertEquals("结束拍摄", ((TextView) screen.findViewById(R.id.c4_take_video_txt)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        // the track is ordered by its samples' times, to the second, which this fast clock packs into one second, where
        // the order the segments' flushes happened to write in would decide: the second fix's samples fall in a later
        // second than the first's, as samples a second apart on a device do
        Thread.sleep(1010 - System.currentTimeMillis() % 1000);
        CollectSteps.setFix(screen, 30.27455, 120.1551);
        // the screen ends the first segment after a minute and goes on with the second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(35));
        screen.findViewById(R.id.c4_captureVideoSnapshot).performClick();
        assertTrue(AppRun.idleUntil(screen::isFinishing, 10000));
        shadowOf(host).receiveResult(camera[0].intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        QMUITabSegment tabs = host.findViewById(R.id.video_patrol_main_tabs);
        clickTab(tabs, 1);
        RecyclerView local = host.findViewById(R.id.video_patrol_main_rv_history);
        View row = CollectSteps.listRow(local, "车牌号：" + car);
        assertTrue(((TextView) row.findViewById(R.id.video_patrol_file_size_txt)).getText().toString().startsWith("视频个数:2个"));
        String ppId = ((BaseRvAdapter<PawPatrol>) local.getAdapter()).getDatas().get(local.getChildAdapterPosition(row)).getPpId();
        for (int i = 0; i < 2; i++) {
            // the device's media decoder reads each segment's length
            ShadowMediaMetadataRetriever.addMetadata(new File(Constants.APP_YUV_VIDEO_DIR, ppId + "_" + i + ".mp4").getAbsolutePath(),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, i == 0 ? "60500" : "5000");
        }
        row.findViewById(R.id.upload_file_tv).performClick();
        View segments = CollectSteps.waitFor(host, VideoListFragmentKt.class);
        TextView start = segments.findViewById(R.id.video_patrol_list_start_upload_btn);
        start.performClick();
        assertTrue(AppRun.idleUntil(() -> "上传成功".contentEquals(start.getText()), 30000));

        JSONObject patrol = CollectSteps.row("/iot/pawPatrol/list", "ppId", ppId);
        DetailUser user = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        assertEquals(car, patrol.optString("ppCarNumber"));
        assertEquals(user.getOrg().getoId(), patrol.optString("ppOrgId"));
        assertTrue(patrol.optInt("ppDistance") > 40 && patrol.optInt("ppDistance") < 60);
        int track = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class).queryByColumn("pgPpId", ppId).size();
        assertTrue(track > 30);
        assertEquals(track, serverRows("/iot/pawGps/list", "{\"pgPpId\":\"" + ppId + "\"}").length());
        List<PawChildrenFile> kept = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class).queryByColumn("pcfPpId", ppId);
        assertEquals(2, kept.size());
        for (PawChildrenFile part : kept) {
            try (Response file = new OkHttpClient().newCall(new Request.Builder().url(part.getPcfVideoUrl()).build()).execute()) {
                assertArrayEquals(java.nio.file.Files.readAllBytes(new File(part.getPcfVideoLocalPath()).toPath()), file.body().bytes());
            }
        }

        host.onBackPressed();
        View main = CollectSteps.waitFor(host, VideoPatrolMainFragmentKt.class);
        clickTab(main.findViewById(R.id.video_patrol_main_tabs), 0);
        RecyclerView uploaded = main.findViewById(R.id.video_patrol_main_rv_network);
        CollectSteps.listRow(uploaded, "车牌号：" + car).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof VideoPatrolDetailFragment, 5000));
    }

    /** A patrol kept as one video goes up from its sync screen in blocks; the server keeps the video as it was recorded. */
    @Test
    public void singleVideoPatrolUploadsItsVideoWhole() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        PawPatrol patrol = singleVideoPatrol(host);
        TextView upload = CollectSteps.waitFor(host, VideoUploadFragment.class).findViewById(R.id.upload_video);
        upload.performClick();
        assertTrue(AppRun.idleUntil(() -> "上传视频".contentEquals(upload.getText()), 20000));
        String url = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class).queryForColumnFirst("pp_id", patrol.getPpId()).getPpVideoUrl();
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(new File(patrol.getPpVideoLocalPath()).toPath()), file.body().bytes());
        }
    }

    /** Its record goes up from the same screen, and the server keeps it. */
    @Test
    public void singleVideoPatrolSyncsItsRecord() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        PawPatrol patrol = singleVideoPatrol(host);
        CollectSteps.waitFor(host, VideoUploadFragment.class).findViewById(R.id.upload_record).performClick();
        assertTrue(AppRun.idleUntil(() -> CollectSteps.row("/iot/pawPatrol/list", "ppId", patrol.getPpId()).length() > 0, 10000));
    }

    /**
     * A patrol recorded as one video (a 3 kB clip, shorter than a block), as the single-video collect screens keep it
     * locally; its row's upload button in the local tab opens its sync screen.
     */
    private static PawPatrol singleVideoPatrol(FragmentActivity host) throws Exception {
        PawPatrol patrol = new PawPatrol();
        patrol.setPpId("single-" + System.nanoTime());
        patrol.setPpCarNumber("浙B" + System.nanoTime() % 100000);
        patrol.setPpStartTime("2026-05-06 08:00:00");
        patrol.setPpEndTime("2026-05-06 08:05:00");
        patrol.setPpCreateTime("2026-05-06 08:00:00");
        patrol.setVideoDuration(300000L);
        File video = new File(Constants.APP_YUV_VIDEO_DIR, patrol.getPpId() + ".mp4");
        video.getParentFile().mkdirs();
        java.nio.file.Files.write(video.toPath(), patrol.getPpId().repeat(150).getBytes());
        patrol.setPpVideoLocalPath(video.getAbsolutePath());
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class).insert(patrol);
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "300000");
        clickTab(host.findViewById(R.id.video_patrol_main_tabs), 1);
        RecyclerView local = host.findViewById(R.id.video_patrol_main_rv_history);
        CollectSteps.listRow(local, "车牌号：" + patrol.getPpCarNumber()).findViewById(R.id.upload_file_tv).performClick();
        return patrol;
    }

    /** A tap on the tab's view (its gesture detector reports the click). */
    private static void clickTab(QMUITabSegment tabs, int index) {
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        long t = android.os.SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The newest showing dialog that holds a view of the type (loading tips may show over it). */
    private static Dialog shownDialogWith(Class<? extends View> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), type, null) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static View find(View view, Class<? extends View> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
