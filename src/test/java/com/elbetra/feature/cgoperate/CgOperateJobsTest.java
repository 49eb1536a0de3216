package com.elbetra.feature.cgoperate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.cgoperate.activity.CgBigScreenSettingActivity;
import com.elbetra.feature.cgoperate.activity.CgDutyDetailActivity;
import com.elbetra.feature.cgoperate.activity.CgEmergencyStorageMainActivity;
import com.elbetra.feature.cgoperate.activity.CgMapQueryActivity;
import com.elbetra.feature.cgoperate.activity.CgMonitorMainActivity;
import com.elbetra.feature.cgoperate.activity.CgOperateStatMainActivity;
import com.elbetra.feature.cgoperate.fragment.CgDutyDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgEmergencyStorageMainFragment;
import com.elbetra.feature.cgoperate.fragment.CgMapQueryFragment;
import com.elbetra.feature.cgoperate.fragment.CgMonitorDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgMonitorMainFragment;
import com.elbetra.feature.cgoperate.fragment.CgOperateStatMainFragment;
import com.elbetra.feature.cgoperate.fragment.CgTollgateclosedDetailFragment;
import com.elbetra.feature.cgoperate.view.LeaderDutyView;
import com.elbetra.main.fragment.MineFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.util.KPreferencesUtils;
import com.xuexiang.xhttp2.XHttp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Operations big screen: the big-screen setting reached from the 我的 tab; the statistics, the monitor videos and the
 * vehicle map, opened as the home big-screen view opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class CgOperateJobsTest {
    /** Unticking the traffic panel and saving keeps the other panels on and the traffic one off. */
    @Test
    public void bigScreenSettingSavesPanels() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        Fragment mine = null;
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment;
            }
        }
        mine.getView().findViewById(R.id.main_more_settings_cg_big_screen).performClick();
        Intent next = AppRun.nextStarted(portal);
        FragmentActivity host = AppRun.launch(next);
        assertEquals(CgBigScreenSettingActivity.class, host.getClass());
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        View page = AppRun.shownFragment(host).getView();
        assertTrue(page.findViewById(R.id.cg_big_screen_setting_llxx_ck_tv).isSelected());
        page.findViewById(R.id.cg_big_screen_setting_llxx_ck_tv).performClick();
        page.findViewById(R.id.title_bar_right_txt).performClick();
        assertFalse((Boolean) KPreferencesUtils.get(host, "cg_big_screen_setting", "trafficInfo", true));
        assertTrue((Boolean) KPreferencesUtils.get(host, "cg_big_screen_setting", "chargeInfo", false));
    }

    /**
     * The statistics (the big screen's 更多) show the traffic figures the server holds, in the totals and the pie charts,
     * with the duty rota, the charges, the supervised projects and the maintenance checks.
     */
    @Test
    public void statisticsShowServerTraffic() throws Exception {
        View page = shownPage(openAfterLogin(CgOperateStatMainActivity.class), CgOperateStatMainFragment.class);
        // seed cgscreenstat "traffic": 2026 total 1250000, of it 900000 coaches and 350000 lorries
        assertTrue(AppRun.idleUntil(() -> "1250000".equals(text(page, R.id.njtl_total_txt)), 10000));
        assertEquals("2026年交通总量", text(page, R.id.njtl_label_txt));
        assertEquals("900000.0", text(page, R.id.traffic_info_legend_1_1_count));
        PieDataSet year = ((PieChart) page.findViewById(R.id.traffic_info_pie_chart_1)).getData().getDataSet();
        assertEquals(900000f, year.getEntryForIndex(0).getY(), 0);
        assertEquals(350000f, year.getEntryForIndex(1).getY(), 0);
        // the duty panel opens on the centre's duty (type 1): two seeded rows
        RecyclerView duty = page.findViewById(R.id.leader_duty_rv_list);
        assertTrue(AppRun.idleUntil(() -> duty.getAdapter().getItemCount() == 2, 10000));
        // a centre duty's person line reads who is on duty (cgd-1: 王值班)
        CollectSteps.layout(duty);
        assertEquals("王值班", text(duty.getChildAt(0), R.id.leader_duty_item_leader_user_txt));
        // seed cgscreenstat "charge" and "supervise": the charge and supervised-project tabs
        assertTrue(AppRun.idleUntil(() -> "86500.5".equals(text(page, R.id.nqfsr_total_txt)), 10000));
        assertTrue(AppRun.idleUntil(() -> "6".equals(text(page, R.id.cg_supervise_proj_count_tv)), 10000));
        // seed cgscreenstat "check": the maintenance tab's problems awaiting confirmation
        assertTrue(AppRun.idleUntil(() -> "3".equals(text(page, R.id.wtcl_dqr_count_txt)), 10000));
    }

    /** With an organisation picked on the statistics page, a duty tab of the duty panel lists that organisation's duties alone. */
    @Test
    public void dutyTabKeepsThePickedOrganisation() throws Exception {
        View page = shownPage(openAfterLogin(CgOperateStatMainActivity.class), CgOperateStatMainFragment.class);
        RecyclerView duty = page.findViewById(R.id.leader_duty_rv_list);
        assertTrue(AppRun.idleUntil(() -> duty.getAdapter().getItemCount() == 2, 10000));
        // the page reloads its panels for the picked organisation (seed cgduty: the centre's two duties are org-center's)
        ((LeaderDutyView) page.findViewById(R.id.cg_leader_duty_view)).loadData("org-center");
        page.findViewById(R.id.duty_info_gspb_ck_tv).performClick();
        // the bureau leaders' duty (cgd-3) is org-root's: none for org-center
        assertTrue(AppRun.idleUntil(() -> duty.getAdapter().getItemCount() == 0, 10000));
    }

    /**
     * The duty panel's title on the statistics page opens the duty rota, listing the centre's duties the server holds under
     * its 中心排班 tab, which reads apart from the other tabs as the chosen one.
     */
    @Test
    public void dutyRotaListsCentreDuties() throws Exception {
        FragmentActivity stats = openAfterLogin(CgOperateStatMainActivity.class);
        shownPage(stats, CgOperateStatMainFragment.class).findViewById(R.id.duty_title_ll).performClick();
        FragmentActivity host = AppRun.launch(AppRun.nextStarted(stats));
        assertEquals(CgDutyDetailActivity.class, host.getClass());
        JSONArray stored = new JSONObject(serverAnswer("/maintain/cgdutydetail/getList", "{\"condition\":{\"dlType\":1}}"))
                .getJSONObject("data").getJSONArray("list");
        RecyclerView list = shownPage(host, CgDutyDetailFragment.class).findViewById(R.id.leader_duty_rv_list);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == stored.length(), 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(stored.getJSONObject(0).getString("ddLeaderName"), text(list.getChildAt(0), R.id.leader_duty_item_leader_user_txt));
        View page = AppRun.shownFragment(host).getView();
        assertNotEquals(((TextView) page.findViewById(R.id.duty_info_gspb_ck_tv)).getCurrentTextColor(),
                ((TextView) page.findViewById(R.id.duty_info_zhongxpb_ck_tv)).getCurrentTextColor());
    }

    /** The server's answer to the request, asked with the session's token. */
    private static String serverAnswer(String path, String body) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** A monitor picked from the monitoring list plays the live address the video service gives for its camera. */
    @Test
    public void monitorPlaysItsLiveAddress() throws Exception {
        FragmentActivity host = openAfterLogin(CgMonitorMainActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // seed cgcoordinate: two video monitors
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CgMonitorMainFragment
                && (list[0] = AppRun.shownFragment(host).getView().findViewById(R.id.monitor_main_rv_list)).getAdapter().getItemCount() == 2, 10000));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        list[0].getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CgMonitorDetailFragment, 5000));
        StandardGSYVideoPlayer player = AppRun.shownFragment(host).getView().findViewById(R.id.monitor_detail_live_player);
        java.lang.reflect.Field url = StandardGSYVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> player.isInPlayingState(), 10000));
        assertEquals("http://file-server.example:8081/live/CAM-G320-012.m3u8", url.get(player));
    }

    /** The vehicle map (the big screen's map button) counts the vehicles, alarms and online vehicles of the vehicle service. */
    @Test
    public void vehicleMapCountsServiceVehicles() throws Exception {
        View page = shownPage(openAfterLogin(CgMapQueryActivity.class), CgMapQueryFragment.class);
        // seed cgvehicle: three vehicles, two online; cgvehiclealarm: one alarm
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> "2".equals(text(page, R.id.monitor_map_query_zxcl_txt)), 10000));
        assertEquals("3", text(page, R.id.monitor_map_query_clzs_txt));
        assertEquals("1", text(page, R.id.monitor_map_query_bjcl_txt));
    }

    /** The emergency storage page lists the storage points the server holds. */
    @Test
    public void emergencyStorageListsServerPoints() throws Exception {
        View page = shownPage(openAfterLogin(CgEmergencyStorageMainActivity.class), CgEmergencyStorageMainFragment.class);
        RecyclerView list = page.findViewById(R.id.emergency_storage_main_rv_list);
        // seed cgcoordinate: two points of type 应急仓库
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("点位名称：成高东段应急仓库", text(list.getChildAt(0), R.id.cg_emergency_storage_name_txt));
    }

    /** A closed tollgate tapped on the vehicle map shows its closures per month of that year, weather apart from the rest. */
    @Test
    public void tollgateClosuresChartedByMonth() throws Exception {
        FragmentActivity host = openAfterLogin(CgMapQueryActivity.class);
        View page = shownPage(host, CgMapQueryFragment.class);
        com.amap.api.maps.TextureMapView map = find(page, com.amap.api.maps.TextureMapView.class);
        // seed cgcoordinate: 东河收费站 closed 2025-07 for 天气原因, 2026-01 twice for 天气原因, 2026-03 (the top marker) for 交通事故
        assertTrue(AppRun.idleUntil(() -> "5".equals(text(page, R.id.monitor_map_query_zdxx_txt)), 10000));
        page.findViewById(R.id.monitor_map_query_zdxx_lin).performClick();
        AppRun.idleUntil(() -> false, 1000);
        com.elbetra.base.entity.Gps at = com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.212, 120.135);
        map.getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(at.getWgLat(), at.getWgLon()), 16));
        long t = android.os.SystemClock.uptimeMillis();
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        FragmentActivity detail = AppRun.launch(AppRun.nextStarted(host));
        View shown = shownPage(detail, CgTollgateclosedDetailFragment.class);
        com.github.mikephil.charting.charts.BarChart chart = shown.findViewById(R.id.cg_tollgate_close_barchart);
        assertTrue(AppRun.idleUntil(() -> chart.getData() != null, 10000));
        assertEquals(12, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals("[2.0, 0.0]", java.util.Arrays.toString(((com.github.mikephil.charting.data.BarEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(0)).getYVals()));
        assertEquals("[0.0, 1.0]", java.util.Arrays.toString(((com.github.mikephil.charting.data.BarEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(2)).getYVals()));
        assertEquals("[0.0, 0.0]", java.util.Arrays.toString(((com.github.mikephil.charting.data.BarEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(6)).getYVals()));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Logs in, then opens the activity as the home big-screen view does (no extras). */
    private static FragmentActivity openAfterLogin(Class<?> type) {
        FragmentActivity portal = AppRun.loginToPortal();
        return AppRun.launch(new Intent(portal, type));
    }

    private static View shownPage(FragmentActivity host, Class<? extends Fragment> type) {
        assertTrue(AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)) && AppRun.shownFragment(host).getView() != null, 5000));
        return AppRun.shownFragment(host).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
