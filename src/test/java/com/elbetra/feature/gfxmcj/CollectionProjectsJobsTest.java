package com.elbetra.feature.gfxmcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.annualreportscollection.entity.ArcBaseBean;
import com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean;
import com.elbetra.feature.annualreportscollection.entity.ArcJzcBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadSectionBean;
import com.elbetra.feature.annualreportscollection.entity.ArcTunnelBean;
import com.elbetra.feature.annualreportscollection.entity.ArcVillageBean;
import com.elbetra.feature.annualreportscollection.entity.ArcZrcBean;
import com.elbetra.feature.annualreportscollection.fragment.ArcCollectMainFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcLocalCacheFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcRoadAddFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcRoadNoGenerateFragment;
import com.elbetra.feature.annualreportscollection.fragment.ArcStatMainFragment;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.covidcheckpoint.fragment.CovidCheckPointMainFragment;
import com.elbetra.feature.covidcheckpoint.fragment.CovidDetailFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjGsdCollectFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjGsdListFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjMainFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjLocalCacheFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjMain2026Fragment;
import com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz.GhxmcjBridge26FinishWqgzListFragment;
import com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz.GhxmcjBridge26TjFragment;
import com.elbetra.feature.gfxmcj.fragment.two.gsd.GhxmcjGsd2026OfflineListFragment;
import com.elbetra.feature.gfxmcj.fragment.two.gsd.GhxmcjGsdCollect2026Fragment;
import com.elbetra.feature.gfxmcj.fragment.two.gsd.GhxmcjGsdList2026Fragment;
import com.elbetra.feature.gfxmcj.fragment.two.gsd.GhxmcjGsdTj2026Fragment;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjMainNewFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjNcglCollectFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjNcglListFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjNcglOfflineListFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjNcglTjFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.util.location.PositionUtil;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjTjFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjYhxmListFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjYhxmTjFragment;
import com.elbetra.feature.gljproject.fragment.GLJProjectMainFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.util.location.AndroidLocationUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Planned-project collection, annual reports, bureau projects, epidemic checkpoints. */
@RunWith(RobolectricTestRunner.class)
public class CollectionProjectsJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host).getView();
    }

    private static boolean holds(RecyclerView list, int count) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    /** The 2025 national/provincial construction projects the server holds, asked with the session's token. */
    private static JSONArray serverProjects() {
        Request request = new Request.Builder().url("http://app-server.example:9002/roadcheck/ghxmGsdCollect/list")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int projectsWithFlag(int shFlag) throws Exception {
        JSONArray rows = serverProjects();
        int n = 0;
        for (int i = 0; i < rows.length(); i++) {
            n += rows.getJSONObject(i).optInt("shFlag") == shFlag ? 1 : 0;
        }
        return n;
    }

    /** Opens the 2025 national/provincial construction statistics, as the menu and its two pages do. */
    private static View openGsdStat(FragmentActivity host) {
        View first = waitFor(host, GhxmcjMainNewFragment.class);
        first.findViewById(R.id.ghxmcj_main_2025).performClick();
        waitFor(host, GhxmcjMainFragment.class).findViewById(R.id.ghxmcj_main_gsdjsxm).performClick();
        return waitFor(host, GhxmcjTjFragment.class);
    }

    /** The 2025 national-road construction page counts the stored projects, and its list shows the ones not collected. */
    @Test
    public void plannedProjectsCountedAndListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        View stat = openGsdStat(host);
        String collected = String.valueOf(projectsWithFlag(1));
        int notCollected = projectsWithFlag(0);
        assertTrue("stat not shown", AppRun.idleUntil(() -> collected.equals(text(stat, R.id.ghxmcj_stat_2024_has_tv)), 10000));
        assertEquals(String.valueOf(notCollected), text(stat, R.id.ghxmcj_stat_2024_not_tv));
        stat.findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjGsdListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, notCollected), 10000));
    }

    /** Opens the collect page of the first project not yet collected (its list row, then 去采集); the gsdId it collects. */
    private static GhxmcjGsdCollectFragment openCollect(FragmentActivity host) throws Exception {
        View stat = openGsdStat(host);
        int notCollected = projectsWithFlag(0);
        stat.findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjGsdListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> notCollected > 0 && holds(list, notCollected), 10000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.common_opt_1) != null, 2000));
        ShadowDialog.getLatestDialog().findViewById(R.id.common_opt_1).performClick();
        waitFor(host, GhxmcjGsdCollectFragment.class);
        return (GhxmcjGsdCollectFragment) AppRun.shownFragment(host);
    }

    /** Picks a photo from the album (the chooser the open option dialog starts) and hands it back to the page. */
    private static void pickPhoto(FragmentActivity host, String name) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.common_opt_2).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("album not opened", AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        File photo = new File(host.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("data", new ArrayList<>(List.of(photo.getPath())));
        shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK, picked);
    }

    private static int photos(View page, int grid) {
        RecyclerView list = page.findViewById(grid);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Moves the device: the location service the page listens to gets a fix from the platform's GPS. */
    private static void moveTo(FragmentActivity host, double lat, double lng) throws Exception {
        java.lang.reflect.Field field = AndroidLocationUtil.class.getDeclaredField("locationManager");
        field.setAccessible(true);
        LocationManager manager = (LocationManager) field.get(AndroidLocationUtil.getInstance(host));
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(1_800_000_000_000L + SystemClock.elapsedRealtime());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A project collected with its start and end photos and a recorded GPS track is uploaded: the server then holds it as collected, with the photos' addresses and the track. */
    @Test
    public void plannedProjectCollectedWithTrackAndPhotos() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        GhxmcjGsdCollectFragment collect = openCollect(host);
        String gsdId = ((com.elbetra.feature.roadproject.entity.GhxmhcGsd) collect.getArguments().getSerializable("ghxmhcGsd")).getGsdId();
        View page = collect.getView();
        // a new collection asks for the start photo at once
        pickPhoto(host, "start");
        assertTrue("start photo not added", AppRun.idleUntil(() -> photos(page, R.id.ghxmcj_append_attach_gridview_1) == 1, 10000));
        page.findViewById(R.id.ghxmcj_detail_add_appendimg_2).performClick();
        pickPhoto(host, "end");
        assertTrue("end photo not added", AppRun.idleUntil(() -> photos(page, R.id.ghxmcj_append_attach_gridview_2) == 1, 10000));
        // record the track over about 220 m
        Switch record = page.findViewById(R.id.switch_record_gps);
        record.setPressed(true);
        record.setChecked(true);
        moveTo(host, 30.2000, 104.2000);
        moveTo(host, 30.2010, 104.2000);
        moveTo(host, 30.2020, 104.2000);
        assertEquals("0.222", text(page, R.id.ghxmcj_collect_jcljcjgj_txt));
        ((EditText) page.findViewById(R.id.ghxmcj_collect_ljjclj_txt)).setText("1.5");
        ((EditText) page.findViewById(R.id.ghxmcj_collect_ljjclm_txt)).setText("1.2");
        ((EditText) page.findViewById(R.id.ghxmcj_collect_gcjl_txt)).setText("320");
        ((EditText) page.findViewById(R.id.ghxmcj_collect_ljzc_txt)).setText("150");
        page.findViewById(R.id.ghxmcj_collect_save_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("not uploaded", AppRun.idleUntil(() -> (stored[0] = serverProject(gsdId)) != null && stored[0].optInt("shFlag") == 1, 15000));
        assertEquals(1.5, stored[0].getDouble("ljcjlj"), 0);
        assertTrue(new JSONArray(stored[0].getString("qdzpJson")).getJSONObject(0).getString("fileUrl").startsWith("http://file-server.example:8081/files/"));
        assertTrue(new JSONArray(stored[0].getString("zdzpJson")).getJSONObject(0).getString("fileUrl").startsWith("http://file-server.example:8081/files/"));
        assertEquals(3, new JSONArray(stored[0].getString("xcgjJson")).getJSONArray(0).length());
    }

    private static JSONObject serverProject(String gsdId) {
        JSONArray rows = serverProjects();
        for (int i = 0; i < rows.length(); i++) {
            if (gsdId.equals(rows.optJSONObject(i).optString("gsdId"))) {
                return rows.optJSONObject(i);
            }
        }
        return null;
    }

    /** A collection kept locally (no network needed) is stored in the device's table, marked as a local draft. */
    @Test
    public void plannedProjectKeptLocally() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        GhxmcjGsdCollectFragment collect = openCollect(host);
        String gsdId = ((com.elbetra.feature.roadproject.entity.GhxmhcGsd) collect.getArguments().getSerializable("ghxmhcGsd")).getGsdId();
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) collect.getView().findViewById(R.id.ghxmcj_collect_wtjl_txt)).setText("路肩未完工");
        collect.getView().findViewById(R.id.ghxmcj_collect_zancun_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_opt_1).performClick();
        com.elbetra.feature.roadproject.entity.GhxmhcGsd[] kept = new com.elbetra.feature.roadproject.entity.GhxmhcGsd[1];
        assertTrue("not kept", AppRun.idleUntil(() -> (kept[0] = localProject(gsdId)) != null, 10000));
        assertEquals("路肩未完工", kept[0].getWtjl());
        assertEquals(10, kept[0].getUpdateFlag());
    }

    /** A collection whose upload fails (no network) is kept as waiting; 待上传 later uploads it and the server holds it as collected. */
    @Test
    public void plannedProjectWaitingIsUploaded() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        GhxmcjGsdCollectFragment collect = openCollect(host);
        String gsdId = ((com.elbetra.feature.roadproject.entity.GhxmhcGsd) collect.getArguments().getSerializable("ghxmhcGsd")).getGsdId();
        View page = collect.getView();
        pickPhoto(host, "start-waiting");
        assertTrue("start photo not added", AppRun.idleUntil(() -> photos(page, R.id.ghxmcj_append_attach_gridview_1) == 1, 10000));
        page.findViewById(R.id.ghxmcj_detail_add_appendimg_2).performClick();
        pickPhoto(host, "end-waiting");
        assertTrue("end photo not added", AppRun.idleUntil(() -> photos(page, R.id.ghxmcj_append_attach_gridview_2) == 1, 10000));
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            page.findViewById(R.id.ghxmcj_collect_save_btn).performClick();
            CollectSteps.sure();
            CollectSteps.tapInDialog("确定"); // 上传失败: keep it as waiting for upload
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
        }
        assertTrue("not kept", AppRun.idleUntil(() -> localProject(gsdId) != null && localProject(gsdId).getUpdateFlag() == 2, 10000));
        assertEquals(0, serverProject(gsdId).optInt("shFlag"));
        // later, with the network back: 待上传, the record ticked, 上传 (the album pages this run started are done with)
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        FragmentActivity again = AppRun.openModule("GhxmcjMainFragment");
        openGsdStat(again).findViewById(R.id.ghxmcj_stat_2024_dhc_lin).performClick();
        View cache = waitFor(again, GhxmcjLocalCacheFragment.class);
        RecyclerView rows = cache.findViewById(R.id.risk_check_local_cache_rv);
        String name = serverProject(gsdId).getString("xmmc");
        assertTrue("not listed", AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        CollectSteps.layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (CollectSteps.find(rows.getChildAt(i), name) != null) {
                android.widget.CheckBox tick = rows.getChildAt(i).findViewById(R.id.xcdj_local_cache_ck);
                tick.setPressed(true);
                tick.setChecked(true);
            }
        }
        cache.findViewById(R.id.risk_check_local_cache_push_btn).performClick();
        assertTrue("not uploaded", AppRun.idleUntil(() -> serverProject(gsdId).optInt("shFlag") == 1, 15000));
    }

    private static com.elbetra.feature.roadproject.entity.GhxmhcGsd localProject(String gsdId) {
        try {
            for (Object o : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.roadproject.entity.GhxmhcGsd.class).queryAllData()) {
                com.elbetra.feature.roadproject.entity.GhxmhcGsd row = (com.elbetra.feature.roadproject.entity.GhxmhcGsd) o;
                if (gsdId.equals(row.getGsdId())) {
                    return row;
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 2026 national-road construction campaign: its page counts the stored projects; one collected with start and end photos is uploaded as collected. */
    @Test
    public void plannedProject2026CollectedAndUploaded() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        View stat = openGsd2026Stat(host);
        int notCollected = rowsWithFlag("/roadcheck/ghxmgsd26/list", 0);
        assertTrue("stat not shown", AppRun.idleUntil(() -> String.valueOf(notCollected).equals(text(stat, R.id.ghxmcj_stat_2024_not_tv))
                && String.valueOf(rowsWithFlag("/roadcheck/ghxmgsd26/list", 1)).equals(text(stat, R.id.ghxmcj_stat_2024_has_tv)), 10000));
        stat.findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjGsdList2026Fragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> notCollected > 0 && holds(list, notCollected), 10000));
        CollectSteps.layout(list);
        list.getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        View page = waitFor(host, GhxmcjGsdCollect2026Fragment.class);
        String gsdId = ((GhxmhcGsd26) AppRun.shownFragment(host).getArguments().getSerializable("GhxmhcGsd26")).getGsdId();
        int[][] grids = {{R.id.ghxmcj_2026_detail_add_appendimg_1, R.id.ghxmcj_2026_append_attach_gridview_1},
                {R.id.ghxmcj_2026_detail_add_appendimg_2, R.id.ghxmcj_2026_append_attach_gridview_2}};
        for (int[] grid : grids) {
            page.findViewById(grid[0]).performClick();
            CollectSteps.dialogView(R.id.common_opt_2).performClick();
            CollectSteps.pickFromAlbum(host, "gsd26-" + grid[1]);
            RecyclerView photos = page.findViewById(grid[1]);
            assertTrue("photo not added", AppRun.idleUntil(() -> ((BridgeImageRvAdapterPlus<?>) photos.getAdapter()).getDatas().size() == 1, 10000));
        }
        page.findViewById(R.id.ghxmcj_2026_collect_save_btn).performClick();
        CollectSteps.sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("not uploaded", AppRun.idleUntil(() -> (stored[0] = CollectSteps.row("/roadcheck/ghxmgsd26/list", "gsdId", gsdId)).optInt("shFlag") == 1, 15000));
        assertTrue(new JSONArray(stored[0].getString("qdzpJson")).getJSONObject(0).getString("fileUrl").startsWith("http://file-server.example:8081/files/"));
        assertTrue(new JSONArray(stored[0].getString("zdzpJson")).getJSONObject(0).getString("fileUrl").startsWith("http://file-server.example:8081/files/"));
    }

    /** The 2026 dangerous-bridge campaign counts its first-arranged and its finished projects apart; the finished ones not collected are listed. */
    @Test
    public void bridge2026ProjectsCountedAndListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2026).performClick();
        waitFor(host, GhxmcjMain2026Fragment.class).findViewById(R.id.ghxmcj_main_2026_ql).performClick();
        View stat = waitFor(host, GhxmcjBridge26TjFragment.class);
        String first = "/roadcheck/ghxmcollectbridge6/list";
        String finished = "/roadcheck/ghxmcollectbridge4/list";
        assertTrue("stat not shown", AppRun.idleUntil(() -> String.valueOf(rowsWithFlag(first, 1)).equals(text(stat, R.id.ghxmcj_stat_2024_has_tv))
                && String.valueOf(rowsWithFlag(finished, 0)).equals(text(stat, R.id.ghxmcj_wgqs_stat_2024_not_tv)), 10000));
        assertEquals(String.valueOf(rowsWithFlag(first, 0)), text(stat, R.id.ghxmcj_stat_2024_not_tv));
        assertEquals(String.valueOf(rowsWithFlag(finished, 1)), text(stat, R.id.ghxmcj_wgqs_stat_2024_has_tv));
        stat.findViewById(R.id.ghxmcj_wgqs_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjBridge26FinishWqgzListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, rowsWithFlag(finished, 0)), 10000));
    }

    /** The 2025 national-road maintenance campaign counts its stored projects; its list names each collected one by its route and stake range. */
    @Test
    public void maintenance2025ProjectsListedByRouteAndStakes() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2025).performClick();
        waitFor(host, GhxmcjMainFragment.class).findViewById(R.id.ghxmcj_main_yhxm).performClick();
        View stat = waitFor(host, GhxmcjYhxmTjFragment.class);
        String stored = "/roadcheck/ghxmroadmaintenance/list";
        int collected = rowsWithFlag(stored, 1);
        assertTrue("stat not shown", AppRun.idleUntil(() -> String.valueOf(collected).equals(text(stat, R.id.ghxmcj_stat_2024_has_tv))
                && String.valueOf(rowsWithFlag(stored, 0)).equals(text(stat, R.id.ghxmcj_stat_2024_not_tv)), 10000));
        stat.findViewById(R.id.ghxmcj_stat_2024_has_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjYhxmListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> collected > 0 && holds(list, collected), 10000));
        CollectSteps.listRow(list, "G310  K12+300 - K14+850");
    }

    /** A 2026 project added as an offline task is kept on the device and listed under 离线任务; adding it a second time is refused. */
    @Test
    public void project2026AddedAsOfflineTask() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        openGsd2026Stat(host).findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjGsdList2026Fragment.class).findViewById(R.id.risk_check_list_recyclerView);
        int notCollected = rowsWithFlag("/roadcheck/ghxmgsd26/list", 0);
        assertTrue("list not shown", AppRun.idleUntil(() -> notCollected > 0 && holds(list, notCollected), 10000));
        CollectSteps.layout(list);
        // the last project (the collect test takes the first)
        View row = list.getChildAt(list.getChildCount() - 1);
        String name = text(row, R.id.ghxmcj_type_name_txt);
        row.performClick();
        CollectSteps.dialogView(R.id.common_opt_2).performClick();
        assertTrue("not kept", AppRun.idleUntil(() -> offlineTasks().contains(name), 10000));
        row.performClick();
        CollectSteps.dialogView(R.id.common_opt_2).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("该任务已存在！"), 5000));
        assertEquals(1, java.util.Collections.frequency(offlineTasks(), name));
        host.onBackPressed();
        waitFor(host, GhxmcjGsdTj2026Fragment.class).findViewById(R.id.ghxmcj_offline_need_lin).performClick();
        RecyclerView offline = waitFor(host, GhxmcjGsd2026OfflineListFragment.class).findViewById(R.id.bridge_check_offline_list_recyclerView);
        assertTrue("offline tasks not listed", AppRun.idleUntil(() -> holds(offline, offlineTasks().size()), 10000));
    }

    /** The names of the 2026 projects kept on the device as offline tasks. */
    private static List<String> offlineTasks() {
        try {
            List<String> names = new ArrayList<>();
            for (GhxmhcGsd26 row : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class).queryAllData()) {
                if (row.getUpdateFlag() == 10) {
                    names.add(row.getProjectName());
                }
            }
            return names;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Menu → 2026 → 普通国省道建设项目: the 2026 national-road construction statistics. */
    private static View openGsd2026Stat(FragmentActivity host) {
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2026).performClick();
        waitFor(host, GhxmcjMain2026Fragment.class).findViewById(R.id.ghxmcj_main_2026_gsdjsxm).performClick();
        return waitFor(host, GhxmcjGsdTj2026Fragment.class);
    }

    private static int rowsWithFlag(String list, int shFlag) {
        JSONArray rows = CollectSteps.serverRows(list);
        int n = 0;
        for (int i = 0; i < rows.length(); i++) {
            n += rows.optJSONObject(i).optInt("shFlag") == shFlag ? 1 : 0;
        }
        return n;
    }

    /** The annual-report page counts the records kept on the device: waiting for upload and uploaded. */
    @Test
    public void annualReportCountsLocalRecords() throws Exception {
        AppRun.loginToPortal();
        for (int flag = 0; flag <= 1; flag++) {
            ArcZrcBean village = new ArcZrcBean();
            village.setCrowid(java.util.UUID.randomUUID().toString());
            village.setUploadFlag(flag);
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class).insert(village);
        }
        int[] kept = new int[2];
        for (Class<? extends ArcBaseBean> table : List.of(ArcRoadBean.class, ArcBridgeBean.class, ArcTunnelBean.class,
                ArcVillageBean.class, ArcJzcBean.class, ArcZrcBean.class)) {
            for (ArcBaseBean row : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(table).queryAllData()) {
                kept[0] += row.getUploadFlag() == 0 ? 1 : 0;
                kept[1] += row.getUploadFlag() == 1 ? 1 : 0;
            }
        }
        FragmentActivity host = AppRun.openModule("ArcStatMainFragment");
        View stat = waitFor(host, ArcStatMainFragment.class);
        assertTrue(AppRun.idleUntil(() -> String.valueOf(kept[0]).equals(text(stat, R.id.arc_stat_msq_dsc_tv))
                && String.valueOf(kept[1]).equals(text(stat, R.id.arc_stat_msq_ypc_tv)), 5000));
    }

    /** A road waiting for upload is deleted from the device once the user confirms its delete. */
    @Test
    public void pendingRoadDeleted() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        ArcRoadBean road = new ArcRoadBean();
        road.setCrowid(java.util.UUID.randomUUID().toString());
        road.setLxmc("X012 示范县道");
        road.setPictureList("[]");
        road.setLocalCreateTime("2026-07-01 10:00:00");
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class).insert(road);
        FragmentActivity host = AppRun.openModule(portal, "ArcStatMainFragment");
        waitFor(host, ArcStatMainFragment.class).findViewById(R.id.arc_stat_msq_dsc_lin).performClick();
        RecyclerView rows = waitFor(host, ArcLocalCacheFragment.class).findViewById(R.id.arc_local_cache_rv);
        CollectSteps.listRow(rows, "X012 示范县道").findViewById(R.id.arc_check_local_cache_delete).performClick();
        CollectSteps.sure();
        assertTrue("road kept", AppRun.idleUntil(() -> {
            try {
                return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class).queryByColumn("crowid", road.getCrowid()).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5000));
    }

    /** The road form, opened after a stored section of the route that has no end stake, opens as the next section with its stakes left to fill. */
    @Test
    public void roadFormOpensAfterSectionWithoutEndStake() throws Exception {
        FragmentActivity host = AppRun.openModule("ArcStatMainFragment");
        ArcRoadSectionBean section = new ArcRoadSectionBean();
        section.setCrowid(java.util.UUID.randomUUID().toString());
        section.setLxbm("X012510106");
        section.setLdxlh("001");
        section.setQdzh(0d);
        section.setZdwzJd(120.13);
        section.setZdwzWd(30.21);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadSectionBean.class).insert(section);
        ArcRoadBean road = new ArcRoadBean();
        road.setLxbm("X012510106");
        road.setLxmc("X012 示范县道");
        waitFor(host, ArcStatMainFragment.class);
        ArcRoadAddFragment.startArcCollectMainFragmentForResult((com.elbetra.baseplus.BaseQMUIFragment) AppRun.currentFragment(host), road, 1235, "县道", null);
        View form = waitFor(host, ArcRoadAddFragment.class);
        assertEquals("002", text(form, R.id.arc_road_add_ldxlh));
        assertEquals("", text(form, R.id.arc_road_add_zdzh));
    }

    /** On the collection map, a natural village filled in at the device's position is not kept without a photo: the user is asked for one. */
    @Test
    public void naturalVillageNeedsPhoto() throws Exception {
        FragmentActivity host = AppRun.openModule("ArcStatMainFragment");
        View map = fillVillage(host, "007");
        map.findViewById(R.id.arc_caijidian_add_include_save).performClick();
        assertTrue("no photo asked for", AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请至少采集一张照片"), 5000));
        assertEquals(null, localVillage("510106001007"));
    }

    /** A natural village with a photo taken by the camera the photo prompt opens is kept on the device, with its photo. */
    @Test
    public void naturalVillageSavedWithCameraPhoto() throws Exception {
        // the app keeps the photo folder it found at its first start; the storage root follows it as on a device
        ShadowEnvironment.setExternalStorageDirectory(com.elbetra.config.Constants.APP_DATAS_DIR.getParentFile().toPath());
        FragmentActivity host = AppRun.openModule("ArcStatMainFragment");
        View map = fillVillage(host, "008");
        map.findViewById(R.id.arc_caijidian_add_include_save).performClick();
        CollectSteps.tapInDialog("确定");
        ShadowActivity.IntentForResult[] shot = new ShadowActivity.IntentForResult[1];
        assertTrue("camera not opened", AppRun.idleUntil(() -> (shot[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot[0].intent.getAction());
        // the camera writes its picture where the page asked it to
        android.net.Uri output = shot[0].intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(com.elbetra.config.Constants.APP_PHOTOS_DIR, output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(host).receiveResult(shot[0].intent, Activity.RESULT_OK, new Intent());
        // the panel's photo grid (the type chips hold grids of that id too)
        android.view.ViewGroup form = (android.view.ViewGroup) map.findViewById(R.id.arc_caijidian_add_include_save).getParent();
        RecyclerView[] grid = new RecyclerView[1];
        for (int i = 0; i < form.getChildCount(); i++) {
            grid[0] = form.getChildAt(i).getId() == R.id.zhdc_append_attach_gridview_1 ? (RecyclerView) form.getChildAt(i) : grid[0];
        }
        RecyclerView photos = grid[0];
        assertTrue("photo not added", AppRun.idleUntil(() -> ((BridgeImageRvAdapterPlus<?>) photos.getAdapter()).getDatas().size() == 1, 10000));
        map.findViewById(R.id.arc_caijidian_add_include_save).performClick();
        ArcZrcBean[] kept = new ArcZrcBean[1];
        assertTrue("not kept", AppRun.idleUntil(() -> (kept[0] = localVillage("510106001008")) != null, 10000));
        assertEquals("上湾", kept[0].getZrczmc());
        assertEquals(1, new JSONArray(kept[0].getPictureList()).length());
    }

    /** 线采集 on the collection map opens the road panel; a 县道 takes its route code from the code page (X, its number, the user's area code). */
    @Test
    public void roadPanelTakesRouteCode() throws Exception {
        FragmentActivity host = AppRun.openModule("ArcStatMainFragment");
        View map = openCollectMap(host);
        map.findViewById(R.id.annual_report_line_btn).performClick();
        chip(map.findViewById(R.id.arc_caijiroad_add_type_rvlist), "县道").performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.arc_caijiroad_pre).getVisibility());
        map.findViewById(R.id.annual_report_collection_road_lxdm).performClick();
        View code = waitFor(host, ArcRoadNoGenerateFragment.class);
        assertEquals("X", text(code, R.id.arn_road_code_txt));
        String area = text(code, R.id.arn_admin_code_edit);
        ((EditText) code.findViewById(R.id.arn_road_no_edit)).setText("012");
        code.findViewById(R.id.arn_ok_btn).performClick();
        waitFor(host, ArcCollectMainFragment.class);
        assertEquals("X012" + area, text(map, R.id.annual_report_collection_road_lxdm));
    }

    /** The annual-report collection map, opened from its page at a device position, once it has the position. */
    private static View openCollectMap(FragmentActivity host) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.21);
        fix.setLongitude(120.13);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(lm).simulateLocation(fix);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        View stat = waitFor(host, ArcStatMainFragment.class);
        // collecting is refused while base data downloads (a download an earlier login started may still run)
        assertTrue("base data still downloading", AppRun.idleUntil(() -> !com.elbetra.base.datasync.DataBaseSyncDownUtils.isDownFlag, 30000));
        stat.findViewById(R.id.arc_stat_msq_start_check_btn).performClick();
        View map = waitFor(host, ArcCollectMainFragment.class);
        ARCMapView mapView = map.findViewById(R.id.annual_report_mapview);
        assertTrue("no position", AppRun.idleUntil(() -> mapView.getCurrentGps() != null, 10000));
        return map;
    }

    /** The type chip of the list that shows the text, bound as the list binds it. */
    private static View chip(RecyclerView types, String text) {
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder chip = types.getAdapter().createViewHolder(types, types.getAdapter().getItemViewType(i));
            types.getAdapter().bindViewHolder(chip, i);
            if (shows(chip.itemView, text)) {
                return chip.itemView;
            }
        }
        throw new AssertionError("no chip " + text);
    }

    /** The collection map with the natural-village form filled in at the device's position (village number as given). */
    private static View fillVillage(FragmentActivity host, String number) {
        View map = openCollectMap(host);
        map.findViewById(R.id.annual_report_point_btn).performClick();
        chip(map.findViewById(R.id.arc_caijidian_add_type_rvlist), "自然村").performClick();
        ((EditText) map.findViewById(R.id.annual_report_collection_zrc_dm)).setText("510106001");
        ((EditText) map.findViewById(R.id.annual_report_collection_zrc_name)).setText("示范村");
        ((EditText) map.findViewById(R.id.annual_report_collection_zrc_zrcbh)).setText(number);
        ((EditText) map.findViewById(R.id.annual_report_collection_zrc_zrczmc)).setText("上湾");
        return map;
    }

    private static ArcZrcBean localVillage(String code) {
        try {
            for (ArcZrcBean row : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class).queryAllData()) {
                if (code.equals(row.getZrczdm())) {
                    return row;
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bureau's project page counts the stored projects by status. */
    @Test
    public void bureauProjectsCountedByStatus() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        View root = waitFor(host, GLJProjectMainFragmentPlus.class);
        // seed: 4 projects, 2 started, 1 not started, 1 finished
        assertTrue("counts not shown " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> "总数:4".equals(text(root, R.id.project_stat_total_txt)), 10000));
        assertEquals("开工:2", text(root, R.id.project_stat_kg_txt));
        assertEquals("未开工:1", text(root, R.id.project_stat_wkg_txt));
        assertEquals("完工:1", text(root, R.id.project_stat_wg_txt));
    }

    /** The checkpoint list shows the stored checkpoints. */
    @Test
    public void checkpointsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("CovidCheckPointMainFragment");
        RecyclerView list = waitFor(host, CovidCheckPointMainFragment.class).findViewById(R.id.covid_rv_list);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, 2), 10000));
    }

    /** The checkpoint page counts the stored checkpoints by type. */
    @Test
    public void checkpointsCountedByType() throws Exception {
        FragmentActivity host = AppRun.openModule("CovidCheckPointMainFragment");
        View root = waitFor(host, CovidCheckPointMainFragment.class);
        int provincial = checkpoints(1);
        int city = checkpoints(2);
        int total = provincial + city + checkpoints(3) + checkpoints(4);
        assertTrue("counts not shown", AppRun.idleUntil(() -> ("总数:" + total).equals(text(root, R.id.covidcp_stat_total_txt)), 10000));
        assertEquals("省界:" + provincial, text(root, R.id.covidcp_stat_shengjie_txt));
        assertEquals("市界:" + city, text(root, R.id.covidcp_stat_shijie_txt));
    }

    /** The number of checkpoints of a type the server holds. */
    private static int checkpoints(int type) {
        Request request = new Request.Builder().url("http://app-server.example:9002/roadcheck/covidcheckpoint/list")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"ccpType\":" + type + "}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("records").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A checkpoint of the list opens, through its info sheet, its detail as the server holds it. */
    @Test
    public void checkpointDetailShown() throws Exception {
        FragmentActivity host = AppRun.openModule("CovidCheckPointMainFragment");
        RecyclerView list = waitFor(host, CovidCheckPointMainFragment.class).findViewById(R.id.covid_rv_list);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, 2), 10000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        View[] showDetail = new View[1];
        assertTrue("info sheet not shown", AppRun.idleUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                showDetail[0] = d.isShowing() && d.findViewById(R.id.glj_info_show_detail_txt) != null ? d.findViewById(R.id.glj_info_show_detail_txt) : showDetail[0];
            }
            return showDetail[0] != null;
        }, 5000));
        showDetail[0].performClick();
        View detail = waitFor(host, CovidDetailFragment.class);
        assertTrue("detail not shown", AppRun.idleUntil(() -> shows(detail, "省界双向检查") || shows(detail, "市界单向检查"), 10000));
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(wanted)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Menu → 2025 → 农村公路以奖代补 → 未采集: the list of the rural-road projects not collected, laid out. */
    private static RecyclerView openNcglList(FragmentActivity host) {
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2025).performClick();
        waitFor(host, GhxmcjMainFragment.class).findViewById(R.id.ghxmcj_main_ncgl).performClick();
        waitFor(host, GhxmcjNcglTjFragment.class).findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjNcglListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, 1), 10000));
        CollectSteps.layout(list);
        return list;
    }

    /** A rural-road project kept locally after three fixes holds one track segment of three points, the last at the last fix. */
    @Test
    public void ruralRoadTrackKeptLocally() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        openNcglList(host).getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        View page = waitFor(host, GhxmcjNcglCollectFragment.class);
        String yjdbId = ((GhxmhcNcglYjdb) AppRun.shownFragment(host).getArguments().getSerializable("ghxmhcGsd")).getYjdbId();
        ShadowDialog.getLatestDialog().dismiss();
        moveTo(host, 30.2000, 104.2000);
        moveTo(host, 30.2010, 104.2000);
        moveTo(host, 30.2020, 104.2000);
        page.findViewById(R.id.ghxmcj_ncgl_collect_zancun_btn).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        assertTrue("not kept", AppRun.idleUntil(() -> localTrack(yjdbId) != null, 10000));
        JSONArray segments = new JSONArray(localTrack(yjdbId));
        assertEquals(1, segments.length());
        assertEquals(3, segments.getJSONArray(0).length());
        assertEquals(PositionUtil.gps84_To_Gcj02(30.2020, 104.2000).getWgLat(), segments.getJSONArray(0).getJSONObject(2).getDouble("lat"), 1e-9);
    }

    private static String localTrack(String yjdbId) {
        try {
            for (GhxmhcNcglYjdb row : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).queryAllData()) {
                if (yjdbId.equals(row.getYjdbId())) {
                    return row.getFieldTrack();
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 开始采集 on a rural-road offline task opens its collect page at once; the task is no unfinished local record. */
    @Test
    public void ruralRoadOfflineTaskCollected() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        openNcglList(host).getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_2).performClick();
        assertTrue("not added", AppRun.idleUntil(() -> ShadowToast.showedToast("已添加至离线任务") || ShadowToast.showedToast("该任务已存在！"), 10000));
        host.onBackPressed();
        waitFor(host, GhxmcjNcglTjFragment.class).findViewById(R.id.ghxmcj_offline_need_lin).performClick();
        RecyclerView offline = waitFor(host, GhxmcjNcglOfflineListFragment.class).findViewById(R.id.bridge_check_offline_list_recyclerView);
        assertTrue("offline task not listed", AppRun.idleUntil(() -> holds(offline, 1), 10000));
        CollectSteps.layout(offline);
        offline.getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        waitFor(host, GhxmcjNcglCollectFragment.class);
    }

    /** A finished bridge kept locally holds its recorded track up to the latest fix. */
    @Test
    public void bridge2026TrackKeptUpToLatestFix() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2026).performClick();
        waitFor(host, GhxmcjMain2026Fragment.class).findViewById(R.id.ghxmcj_main_2026_ql).performClick();
        waitFor(host, GhxmcjBridge26TjFragment.class).findViewById(R.id.ghxmcj_wgqs_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjBridge26FinishWqgzListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        CollectSteps.layout(list);
        list.getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        View page = waitFor(host, com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz.GhxmcjBridge26FinishWqgzCollectFragment.class);
        String gbId = ((com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz) AppRun.shownFragment(host).getArguments().getSerializable("ghxmhcGsd")).getGbId();
        ShadowDialog.getLatestDialog().dismiss();
        moveTo(host, 30.2000, 104.2000);
        moveTo(host, 30.2010, 104.2000);
        moveTo(host, 30.2020, 104.2000);
        page.findViewById(R.id.ghxmcj_collect_zancun_btn).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        String[] track = new String[1];
        assertTrue("not kept", AppRun.idleUntil(() -> {
            try {
                for (Object o : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz.class).queryAllData()) {
                    com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz row = (com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz) o;
                    if (gbId.equals(row.getGbId()) && row.getXcgjJson() != null) {
                        track[0] = row.getXcgjJson();
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return track[0] != null;
        }, 10000));
        JSONArray points = new JSONArray(track[0]).getJSONArray(0);
        assertEquals(3, points.length());
        assertEquals(com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.2020, 104.2000).getWgLat(), points.getJSONObject(2).getDouble("lat"), 1e-9);
    }

    /** A collected 2026 project the server holds without a project type is still listed. */
    @Test
    public void project2026WithoutTypeListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        View stat = openGsd2026Stat(host);
        CollectSteps.post("/roadcheck/ghxmgsd26/saveOrUpdate", new JSONObject().put("gsdId", "gsd26-untyped").put("projectName", "X331线未分类工程").put("shFlag", 1));
        stat.findViewById(R.id.ghxmcj_stat_2024_has_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjGsdList2026Fragment.class).findViewById(R.id.risk_check_list_recyclerView);
        CollectSteps.listRow(list, "X331线未分类工程");
    }

    /** The track kept with a 2026 project ends at the latest fix. */
    @Test
    public void project2026TrackEndsAtLatestFix() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        openGsd2026Stat(host).findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjGsdList2026Fragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        CollectSteps.layout(list);
        list.getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        View page = waitFor(host, GhxmcjGsdCollect2026Fragment.class);
        String gsdId = ((GhxmhcGsd26) AppRun.shownFragment(host).getArguments().getSerializable("GhxmhcGsd26")).getGsdId();
        moveTo(host, 30.2000, 104.2000);
        moveTo(host, 30.2010, 104.2000);
        page.findViewById(R.id.ghxmcj_2026_collect_zancun_btn).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        String[] track = new String[1];
        assertTrue("not kept", AppRun.idleUntil(() -> {
            try {
                for (GhxmhcGsd26 row : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class).queryAllData()) {
                    track[0] = gsdId.equals(row.getGsdId()) ? row.getXcgjJson() : track[0];
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return track[0] != null;
        }, 10000));
        JSONArray points = new JSONArray(track[0]).getJSONArray(0);
        assertEquals(0.001, points.getJSONObject(1).getDouble("lat") - points.getJSONObject(0).getDouble("lat"), 0.0002);
    }

    /** Menu → 2025 → 幸福美丽乡村路: the village-road statistics. */
    private static View openVillageRoadStat(FragmentActivity host) {
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2025).performClick();
        waitFor(host, GhxmcjMainFragment.class).findViewById(R.id.ghxmcj_main_xcl).performClick();
        return waitFor(host, com.elbetra.feature.gfxmcj.fragment.GhxmcjMlxclTjFragment.class);
    }

    /** A village road with no figures yet, kept locally, is stored on the device as a local draft. */
    @Test
    public void villageRoadWithoutFiguresKeptLocally() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        openVillageRoadStat(host).findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, com.elbetra.feature.gfxmcj.fragment.GhxmcjMlxclListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, 1), 10000));
        CollectSteps.layout(list);
        list.getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        View page = waitFor(host, com.elbetra.feature.gfxmcj.fragment.GhxmcjMlxclCollectFragment.class);
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.ghxmcj_mlxcl_collect_zancun_btn).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        assertTrue("not kept", AppRun.idleUntil(() -> {
            try {
                for (Object o : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.roadproject.entity.GhxmhcXcl.class).queryAllData()) {
                    if ("xcl25-2".equals(((com.elbetra.feature.roadproject.entity.GhxmhcXcl) o).getXclId())) {
                        return ((com.elbetra.feature.roadproject.entity.GhxmhcXcl) o).getUpdateFlag() == 10;
                    }
                }
                return false;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10000));
    }

    /** The village-road page's 待上传 opens the records waiting for upload. */
    @Test
    public void villageRoadWaitingOpens() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        openVillageRoadStat(host).findViewById(R.id.ghxmcj_stat_2024_dhc_lin).performClick();
        waitFor(host, com.elbetra.feature.gfxmcj.fragment.GhxmcjMlxclLocalCacheFragment.class);
    }

    /** Menu → 2026 → 国省道养护项目 → 未采集: the first project opened for collection, none kept on the device before. */
    private static View openMaintenance2026Collect(FragmentActivity host) throws Exception {
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26.class).executeSql("delete from ghxmhc_road_maintenance26");
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2026).performClick();
        waitFor(host, GhxmcjMain2026Fragment.class).findViewById(R.id.ghxmcj_main_2026_yhxm).performClick();
        waitFor(host, com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026.GhxmcjRoadMainten2026TjFragment.class).findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026.GhxmcjRoadMainten2026ListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        CollectSteps.layout(list);
        list.getChildAt(0).performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        return waitFor(host, com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026.GhxmcjRoadMainten2026CollectFragment.class);
    }

    /** The 2026 maintenance project kept on the device, waited for. */
    private static com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26 keptMaintenance2026() {
        Object[] kept = new Object[1];
        assertTrue("not kept", AppRun.idleUntil(() -> {
            try {
                List<?> rows = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26.class).queryAllData();
                kept[0] = rows.isEmpty() ? null : rows.get(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return kept[0] != null;
        }, 10000));
        return (com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26) kept[0];
    }

    /** A 2026 maintenance project kept locally holds its track up to the last fix, not the one before it. */
    @Test
    public void maintenance2026TrackKeptToLastFix() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        View page = openMaintenance2026Collect(host);
        moveTo(host, 30.2000, 104.2000);
        moveTo(host, 30.2010, 104.2000);
        moveTo(host, 30.2020, 104.2000);
        page.findViewById(R.id.ghxmcj_rm26_zancun_btn).performClick();
        CollectSteps.tapInDialog("暂存本地(无网络)");
        JSONArray points = new JSONArray(keptMaintenance2026().getXcgjJson()).getJSONArray(0);
        assertEquals(com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.2020, 104.2000).getWgLat(), points.getJSONObject(points.length() - 1).getDouble("lat"), 1e-9);
    }

    /** A 2026 maintenance collection whose save is refused (no stakes given) and then kept locally stays a draft, editable when reopened. */
    @Test
    public void maintenance2026RefusedSaveKeptAsDraft() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        View page = openMaintenance2026Collect(host);
        int[][] grids = {{R.id.ghxmcj_rm26_detail_add_appendimg_1, R.id.ghxmcj_rm26_append_attach_gridview_1},
                {R.id.ghxmcj_rm26_detail_add_appendimg_2, R.id.ghxmcj_rm26_append_attach_gridview_2}};
        for (int[] grid : grids) {
            page.findViewById(grid[0]).performClick();
            CollectSteps.dialogView(R.id.common_opt_2).performClick();
            CollectSteps.pickFromAlbum(host, "rm26-" + grid[1]);
            RecyclerView photos = page.findViewById(grid[1]);
            assertTrue("photo not added", AppRun.idleUntil(() -> ((BridgeImageRvAdapterPlus<?>) photos.getAdapter()).getDatas().size() == 1, 10000));
        }
        page.findViewById(R.id.ghxmcj_rm26_save_btn).performClick();
        CollectSteps.sure();
        page.findViewById(R.id.ghxmcj_rm26_zancun_btn).performClick();
        CollectSteps.tapInDialog("暂存本地(无网络)");
        assertEquals(Integer.valueOf(0), keptMaintenance2026().getShFlag());
    }

    /** A finished 2026 village road with only its 6–6.5 m width given (the other bands empty) is saved and uploaded as collected. */
    @Test
    public void villageRoad2026WithOneWidthBandUploaded() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        waitFor(host, GhxmcjMainNewFragment.class).findViewById(R.id.ghxmcj_main_2026).performClick();
        waitFor(host, GhxmcjMain2026Fragment.class).findViewById(R.id.ghxmcj_main_2026_xcl).performClick();
        waitFor(host, com.elbetra.feature.gfxmcj.fragment.two.xcl.GhxmcjTjXclScapFragment.class).findViewById(R.id.ghxmcj_stat_2026_not_lin).performClick();
        RecyclerView list = waitFor(host, com.elbetra.feature.gfxmcj.fragment.two.xcl.GhxmcjXclWgqsListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        CollectSteps.layout(list);
        CollectSteps.listRow(list, "黄岭镇美丽乡村路（已完工）").performClick();
        CollectSteps.dialogView(R.id.common_opt_1).performClick();
        View page = waitFor(host, com.elbetra.feature.gfxmcj.fragment.two.xcl.GhxmcjXclWgqsCollectFragment.class);
        int[][] grids = {{R.id.ghxmcj_xclwgqs_detail_add_appendimg_1, R.id.ghxmcj_xclwgqs_append_attach_gridview_1},
                {R.id.ghxmcj_xclwgqs_detail_add_appendimg_2, R.id.ghxmcj_xclwgqs_append_attach_gridview_2}};
        for (int[] grid : grids) {
            page.findViewById(grid[0]).performClick();
            CollectSteps.dialogView(R.id.common_opt_2).performClick();
            CollectSteps.pickFromAlbum(host, "xclwgqs-" + grid[1]);
            RecyclerView photos = page.findViewById(grid[1]);
            assertTrue("photo not added", AppRun.idleUntil(() -> ((BridgeImageRvAdapterPlus<?>) photos.getAdapter()).getDatas().size() == 1, 10000));
        }
        ((EditText) page.findViewById(R.id.ghxmcj_xclwgqs_6_5_txt)).setText("2");
        page.findViewById(R.id.ghxmcj_xclwgqs_save_btn).performClick();
        CollectSteps.sure();
        assertTrue("not uploaded", AppRun.idleUntil(() -> CollectSteps.row("/roadcheck/ghxmxclfinish26/list", "xclId", "xcl26w-2").optInt("shFlag") == 1, 15000));
    }
}
