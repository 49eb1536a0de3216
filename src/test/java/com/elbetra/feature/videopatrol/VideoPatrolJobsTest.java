package com.elbetra.feature.videopatrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** AI video patrol (C4), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoPatrolJobsTest {

    /** C4: the uploaded tab lists the server's patrols; a keyword narrows it to the patrols matching it. */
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

    /** C4: tapping an uploaded patrol opens its detail with the marks the server holds for it. */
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
     * C5: a road and start stake entered on the stake video page open the collect screen, whose
     * overlay shows that road and stake.
     */
    @Test
    public void stakeVideoCollectShowsRoadAndStake() throws Exception {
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
    }

    /**
     * C4: a drive recorded by the camera screen (its segment file, patrol, segment and track rows,
     * handed back as the screen finishes; the camera's GL preview can't run here, so the test
     * stands in for it) is uploaded from the local records: the segment goes up in 1 MiB blocks
     * and the server keeps the whole file, the patrol with its driven distance, and the track.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void recordedPatrolUploadsInBlocks() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        assertTrue(CollectSteps.baseDataDownloaded(() -> true));
        host.findViewById(R.id.video_patrol_main_start_patrol_img4).performClick();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        assertTrue(AppRun.idleUntil(() -> (camera[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        assertEquals(VideoCollect4Activity.class.getName(), camera[0].intent.getComponent().getClassName());
        String ppId = "pp-rec-" + System.nanoTime();
        byte[] video = recorded(ppId);
        shadowOf(host).receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());

        RecyclerView local = host.findViewById(R.id.video_patrol_main_rv_history);
        int[] at = {-1};
        assertTrue(AppRun.idleUntil(() -> (at[0] = rowOf((BaseRvAdapter<PawPatrol>) local.getAdapter(), ppId)) >= 0, 5000));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) local.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(local, adapter.getItemViewType(at[0]));
        adapter.bindViewHolder(row, at[0]);
        row.itemView.findViewById(R.id.upload_file_tv).performClick();
        View segments = CollectSteps.waitFor(host, VideoListFragmentKt.class);
        TextView start = segments.findViewById(R.id.video_patrol_list_start_upload_btn);
        start.performClick();
        assertTrue(AppRun.idleUntil(() -> "上传成功".contentEquals(start.getText()), 30000));

        JSONObject patrol = CollectSteps.row("/iot/pawPatrol/list", "ppId", ppId);
        assertEquals("浙A20260", patrol.optString("ppCarNumber"));
        assertTrue(patrol.optInt("ppDistance") > 40 && patrol.optInt("ppDistance") < 60);
        assertEquals(2, serverRows("/iot/pawGps/list", "{\"pgPpId\":\"" + ppId + "\"}").length());
        PawChildrenFile kept = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class).queryForColumnFirst("pcfPpId", ppId);
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(kept.getPcfVideoUrl()).build()).execute()) {
            assertArrayEquals(video, file.body().bytes());
        }
    }

    /**
     * C4: on the camera screen, the patrol details entered and recording started, the device keeps
     * a local patrol with the car number, the user and the user's organisation (the video segments
     * and the track are kept only as the camera hands over a segment, which its GL preview can't
     * do here).
     */
    @Test
    public void startingARecordingKeepsALocalPatrol() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        assertTrue(CollectSteps.baseDataDownloaded(() -> true));
        host.findViewById(R.id.video_patrol_main_start_patrol_img4).performClick();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        assertTrue(AppRun.idleUntil(() -> (camera[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        VideoCollect4Activity screen = AppRun.launch(camera[0].intent);
        String car = "浙A" + System.nanoTime() % 100000;
        ((EditText) CollectSteps.dialogView(R.id.notify_list_car_no_txt)).setText(car);
        CollectSteps.dialogView(R.id.paw_input_btn_sure).performClick();
        screen.findViewById(R.id.c4_captureVideoSnapshot).performClick();
        assertEquals("结束拍摄", ((TextView) screen.findViewById(R.id.c4_take_video_txt)).getText().toString());

        PawPatrol kept = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class).queryForColumnFirst("ppCarNumber", car);
        DetailUser user = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        assertEquals(user.getUser().getuId(), kept.getPpUserId());
        assertEquals(user.getOrg().getoId(), kept.getPpOrgId());
    }

    /**
     * What the camera screen keeps of a drive it recorded: a segment (2.5 MiB, so three blocks),
     * the patrol, the segment's row and two track points 50 m apart; the segment's bytes.
     */
    private static byte[] recorded(String ppId) throws Exception {
        byte[] video = new byte[5 * 512 * 1024];
        new java.util.Random(System.nanoTime()).nextBytes(video);
        File segment = new File(Constants.APP_YUV_VIDEO_DIR, ppId + "_0.mp4");
        segment.getParentFile().mkdirs();
        java.nio.file.Files.write(segment.toPath(), video);
        // the device's media decoder: the segment lasts a minute
        ShadowMediaMetadataRetriever.addMetadata(segment.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60500");
        PawPatrol patrol = new PawPatrol();
        patrol.setPpId(ppId);
        patrol.setPpStartTime("2026-07-09 09:00:00");
        patrol.setPpEndTime("2026-07-09 09:01:00");
        patrol.setPpCreateTime("2026-07-09 09:00:00");
        patrol.setPpUserId("u-admin");
        patrol.setPpUserName("系统管理员");
        patrol.setPpCarNumber("浙A20260");
        patrol.setPpOrgId("org-root");
        patrol.setVideoDuration(60500L);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class).insert(patrol);
        PawChildrenFile part = new PawChildrenFile();
        part.setPcfId(ppId + "-0");
        part.setPcfPpId(ppId);
        part.setPcfStartTime("2026-07-09 09:00:00");
        part.setPcfEndTime("2026-07-09 09:01:00");
        part.setPcfVideoLocalPath(segment.getPath());
        part.setPcfVideoDuration(60500L);
        part.setPcfVideoIndex(0);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class).insert(part);
        for (int i = 0; i < 2; i++) {
            PawGps gps = new PawGps();
            gps.setPgId(ppId + "-g" + i);
            gps.setPgPpId(ppId);
            gps.setPgLat(String.valueOf(30.2741 + i * 0.00045));
            gps.setPgLng("120.1551");
            gps.setPgTime("2026-07-09 09:00:0" + i);
            gps.setPgIsUpdate(0);
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class).insert(gps);
        }
        return video;
    }

    private static int rowOf(BaseRvAdapter<PawPatrol> adapter, String ppId) {
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (ppId.equals(adapter.getDatas().get(i).getPpId())) {
                return i;
            }
        }
        return -1;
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
