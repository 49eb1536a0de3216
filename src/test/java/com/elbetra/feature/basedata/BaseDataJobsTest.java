package com.elbetra.feature.basedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.activity.PositionQueryActivity;
import com.elbetra.feature.basedata.fragment.BaseDataDebrisRemovalHelpQueryFragment;
import com.elbetra.feature.basedata.fragment.BaseDataLimitSignQueryFragment;
import com.elbetra.feature.basedata.fragment.BaseDataMainFragment;
import com.elbetra.feature.basedata.entity.BaseRoadSurveyVo;
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeDailyCheckListFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeOftenCheckListFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeRegularCheckListFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeRepairRecordsListFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeSpecialCheckListFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelEleRegularCheckDetailFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelRegularCheckDetailFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelRepairRecordsListFragment;
import com.elbetra.feature.basedata.fragment.check.BaseDataTunnelSpecialCheckListFragment;
import com.elbetra.feature.basedata.fragment.check.BridgeDailyCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.check.BridgeOftenCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.check.TunnelDailyCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.check.TunnelOftenCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.check.trackmap.BaseDataTrackMapFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.elbetra.testsupport.CollectSteps;
import com.huawei.hms.hmsscankit.ScanStandInActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Road assets, bridge daily checks and structure QR codes, from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataJobsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The asset page shows the counts the server computes from its stored roads and structures. */
    @Test
    public void assetsPageShowsStoredCounts() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        assertEquals(BaseDataMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof BaseDataMainFragment);
        // seed: 3 bridges (all class 2), 2 tunnels, 2 culverts, 2 service areas, 2 toll stations, 9 road sections
        assertTrue("counts not shown", AppRun.idleUntil(() -> "3".equals(text(host, R.id.total_count_tv)), 10000));
        assertEquals("0", text(host, R.id.bdbridge_statistics_tv));
        assertEquals("2", text(host, R.id.tunnel_total_count_tv));
        assertEquals("2", text(host, R.id.tculvert_total_count_tv));
        assertEquals("2", text(host, R.id.serzone_total_count_tv));
        assertEquals("2", text(host, R.id.tollgate_total_count_tv));
        assertTrue(AppRun.idleUntil(() -> "9".equals(text(host, R.id.type_count_tv)), 10000));
    }

    /** The road list shows the road surveys the server holds, and a road opens its full detail. */
    @Test
    public void roadListOpensRoadDetail() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_data_road_line).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // seed: two road surveys, G320 first
        assertTrue("roads not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_road_list_recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 2 && list[0].getChildCount() > 0, 10000));
        // its code, from the road's section
        assertEquals("G320", ((TextView) list[0].getChildAt(0).findViewById(R.id.rp_road_code_txt)).getText().toString());
        list[0].getChildAt(0).performClick();
        TextView[] name = new TextView[1];
        assertTrue("detail not shown", AppRun.idleUntil(() -> (name[0] = host.findViewById(R.id.bd_road_survey_lxmc_txt)) != null
                && "路线名称:G320 示范国道".equals(name[0].getText().toString()), 5000));
    }

    /** A road's detail shows its interchange count as a count, with no length unit. */
    @Test
    public void roadDetailShowsInterchangeCountWithoutUnit() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_data_road_line).performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("roads not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_road_list_recyclerView)) != null
                && list[0].getChildCount() > 0, 10000));
        list[0].getChildAt(0).performClick();
        assertTrue("detail not shown", AppRun.idleUntil(() -> host.findViewById(R.id.bd_road_survey_htsljs_txt) != null
                && text(host, R.id.bd_road_survey_htsljs_txt).startsWith("互通式立交数:"), 5000));
        // seed: G320 has no interchange count
        assertEquals("互通式立交数:", text(host, R.id.bd_road_survey_htsljs_txt));
    }

    /** The road filter's code lists only that road, and the 全部 tile counts the roads listed and totals their mileage. */
    @Test
    public void roadFilterByCodeListsThatRoadAndItsTotals() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_data_road_line).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // seed: road surveys G320 (lxcd 60) and S101 (lxcd 25)
        assertTrue("roads not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_road_list_recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 2, 10000));
        assertTrue("totals not shown", AppRun.idleUntil(() -> "2".equals(text(host, R.id.base_data_road_list_total_count_txt))
                && "85.000".equals(text(host, R.id.base_data_road_list_total_mileage_txt)), 10000));
        // a reload asked for while the list still finishes its first one is dropped: filter once it is at rest
        assertTrue(AppRun.atRest(host.findViewById(R.id.base_data_road_list_refreshLayout)));
        View filter = CollectSteps.find(host.getWindow().getDecorView(), "筛选");
        while (!filter.isClickable()) {
            filter = (View) filter.getParent();
        }
        filter.performClick();
        ((EditText) host.findViewById(R.id.base_data_search_pop_r_code_et)).setText("S101");
        host.findViewById(R.id.base_data_search_pop_search_btn).performClick();
        assertTrue("filter not applied", AppRun.idleUntil(() -> list[0].getAdapter().getItemCount() == 1
                && "1".equals(text(host, R.id.base_data_road_list_total_count_txt))
                && "25.000".equals(text(host, R.id.base_data_road_list_total_mileage_txt)), 10000));
        assertEquals("S101 示范省道", ((BaseRoadSurveyVo) ((BaseRvAdapter<?>) list[0].getAdapter()).getItem(0)).getLxmc());
    }

    /** The service-area list shows the stored service areas, filters by name, and opens a service area's detail with its photos. */
    @Test
    public void serviceAreaListFiltersAndOpensDetail() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_serzone_ll).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // seed: two service areas
        assertTrue("service areas not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_serzonemaster_list_recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 2, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.base_data_serzonemaster_list_refreshLayout)));
        TextView search = host.findViewById(R.id.base_data_serzonemaster_list_search_edit);
        search.requestFocus();
        search.setText("东河"); // a part of the name
        host.findViewById(R.id.base_data_serzonemaster_list_title_bar_search_txt).performClick();
        assertTrue("name filter not applied", AppRun.idleUntil(() -> list[0].getAdapter().getItemCount() == 1 && list[0].getChildCount() == 1, 10000));
        list[0].getChildAt(0).performClick();
        TextView[] name = new TextView[1];
        assertTrue("detail not shown", AppRun.idleUntil(() -> (name[0] = host.findViewById(R.id.serzonemaster_detail_fwqmc_txt)) != null
                && "服务区名称：东河服务区".equals(name[0].getText().toString()), 10000));
        assertEquals(View.GONE, host.findViewById(R.id.serzonemaster_detail_banner_empty_imv).getVisibility());
    }

    /** The bridge statistics list the stored bridges grouped by road section, and a section opens the list of its bridges. */
    @Test
    public void bridgeStatisticsBySectionOpenItsBridges() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_birdge_ll).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // seed: three bridges, each on its own section; 东河大桥 (186 m) on G320 K0-K10段 first
        assertTrue("sections not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_bridge_stat_recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 3 && list[0].getChildCount() > 0, 10000));
        View first = list[0].getChildAt(0);
        assertEquals("G320 K0-K10段", ((TextView) first.findViewById(R.id.bridge_stat_by_road_name_txt)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.bridge_stat_by_road_count_txt)).getText().toString());
        assertEquals("186", ((TextView) first.findViewById(R.id.bridge_stat_by_road_length_txt)).getText().toString());
        assertEquals("国家高速", ((TextView) first.findViewById(R.id.bridge_stat_road_type_txt)).getText().toString());
        first.performClick();
        RecyclerView[] bridges = new RecyclerView[1];
        assertTrue("bridges of the section not listed", AppRun.idleUntil(() -> (bridges[0] = host.findViewById(R.id.base_data_bridge_list_recyclerView)) != null
                && bridges[0].getAdapter().getItemCount() == 1 && shows(bridges[0], "东河大桥"), 10000));
        // the search word narrows the section's bridges: 南湾 is on another section, 东河 keeps its bridge
        assertTrue(AppRun.atRest(host.findViewById(R.id.base_data_bridge_list_refreshLayout)));
        ((TextView) host.findViewById(R.id.base_data_bridge_list_search_edit)).setText("南湾");
        host.findViewById(R.id.base_data_bridge_list_title_bar_search_txt).performClick();
        assertTrue("search word not applied", AppRun.idleUntil(() -> bridges[0].getAdapter().getItemCount() == 0, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.base_data_bridge_list_refreshLayout)));
        ((TextView) host.findViewById(R.id.base_data_bridge_list_search_edit)).setText("东河");
        host.findViewById(R.id.base_data_bridge_list_title_bar_search_txt).performClick();
        assertTrue("searched bridge not listed", AppRun.idleUntil(() -> bridges[0].getAdapter().getItemCount() == 1, 10000));
    }

    /** The bridge statistics' search word finds the sections of the bridges whose name holds it. */
    @Test
    public void bridgeStatisticsSearchTakesAPartOfTheName() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_birdge_ll).performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("sections not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_bridge_stat_recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 3, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.base_data_bridge_stat_refreshLayout)));
        ((TextView) host.findViewById(R.id.base_data_bridge_stat_search_edit)).setText("南湾"); // of 南湾中桥, on G320 K10-K20段
        host.findViewById(R.id.base_data_bridge_stat_title_bar_search_txt).performClick();
        assertTrue("search word not applied", AppRun.idleUntil(() -> list[0].getAdapter().getItemCount() == 1 && list[0].getChildCount() == 1
                && "G320 K10-K20段".contentEquals(((TextView) list[0].getChildAt(0).findViewById(R.id.bridge_stat_by_road_name_txt)).getText()), 10000));
    }

    /** The bridge statistics tiles show the stored bridges' figures per class, and a class tile lists only its bridges. */
    @Test
    public void bridgeClassTilesCountAndFilter() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        // seed: 东河大桥 特大桥 186 m (main line), 南湾中桥 中桥 62 m (overpass), 北关小桥 小桥 18.5 m (ramp)
        assertTrue("counts not shown", AppRun.idleUntil(() -> "3".equals(text(host, R.id.total_count_tv)), 10000));
        host.findViewById(R.id.base_birdge_ll).performClick();
        View[] page = new View[1];
        assertTrue("statistics not shown", AppRun.idleUntil(() -> (page[0] = AppRun.shownFragment(host).getView()) != null
                && page[0].findViewById(R.id.base_data_bridge_stat_tdq_lin) != null, 10000));
        java.util.function.IntFunction<String> tile = id -> ((TextView) page[0].findViewById(id)).getText().toString();
        assertEquals("266 (延米)", tile.apply(R.id.base_data_bridge_stat_total_count_len_txt));
        assertEquals("1", tile.apply(R.id.base_data_bridge_stat_tdq_count_txt));
        assertEquals("186", tile.apply(R.id.base_data_bridge_stat_tdq_count_len_txt));
        assertEquals("0", tile.apply(R.id.base_data_bridge_stat_dq_count_txt));
        assertEquals("62", tile.apply(R.id.base_data_bridge_stat_zq_count_len_txt));
        assertEquals("1", tile.apply(R.id.base_data_bridge_stat_zdq_count_txt));
        RecyclerView list = page[0].findViewById(R.id.base_data_bridge_stat_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        assertTrue(AppRun.atRest(page[0].findViewById(R.id.base_data_bridge_stat_refreshLayout)));
        page[0].findViewById(R.id.base_data_bridge_stat_zq_lin).performClick();
        assertTrue("中桥 not filtered", AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && shows(list, "G320 K10-K20段"), 10000));
        assertTrue(AppRun.atRest(page[0].findViewById(R.id.base_data_bridge_stat_refreshLayout)));
        page[0].findViewById(R.id.base_data_bridge_stat_tdq_lin).performClick();
        assertTrue("特大桥 not filtered", AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && shows(list, "G320 K0-K10段"), 10000));
        list.getChildAt(0).performClick();
        RecyclerView[] bridges = new RecyclerView[1];
        assertTrue("bridges of the class not listed", AppRun.idleUntil(() -> (bridges[0] = host.findViewById(R.id.base_data_bridge_list_recyclerView)) != null
                && bridges[0].getAdapter().getItemCount() == 1 && shows(bridges[0], "东河大桥"), 10000));
        // once a class tile is chosen, 全部桥梁 no longer reads as chosen (blue)
        host.findViewById(R.id.base_data_bridge_list_zq_lin).performClick();
        assertEquals(0xFF212832, ((TextView) host.findViewById(R.id.base_data_bridge_list_total_count_txt)).getCurrentTextColor());
    }

    /** Opens the statistics page behind the asset page's tile and waits for its rows (by road section); returns the first row. */
    private static View firstSection(FragmentActivity host, int tile, int list, int sections) {
        host.findViewById(tile).performClick();
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue("sections not listed", AppRun.idleUntil(() -> (rows[0] = AppRun.shownFragment(host).getView().findViewById(list)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() == sections && rows[0].getChildCount() > 0, 10000));
        return rows[0].getChildAt(0);
    }

    /** The tunnel and culvert statistics list their stored structures by road section; a section opens the list of its structures. */
    @Test
    public void tunnelAndCulvertStatisticsBySection() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        // seed: two tunnels, 青山隧道 (中隧道, 620 m) on G320 K0-K10段 and 白石隧道 (短隧道, 380 m) on S101 K0-K6段
        assertTrue("counts not shown", AppRun.idleUntil(() -> "2".equals(text(host, R.id.tunnel_total_count_tv)), 10000));
        View tunnels = firstSection(host, R.id.base_tunnel_ll, R.id.base_data_tunnel_list_recyclerView, 2);
        View tiles = AppRun.shownFragment(host).getView();
        assertEquals("1", ((TextView) tiles.findViewById(R.id.base_data_tunnel_list_zsd_count_txt)).getText().toString());
        assertEquals("380", ((TextView) tiles.findViewById(R.id.base_data_tunnel_list_dsd_count_len_txt)).getText().toString());
        RecyclerView sections = tiles.findViewById(R.id.base_data_tunnel_list_recyclerView);
        assertTrue(AppRun.atRest(tiles.findViewById(R.id.base_data_tunnel_list_refreshLayout)));
        tiles.findViewById(R.id.base_data_tunnel_list_dsd_lin).performClick();
        assertTrue("短隧道 not filtered", AppRun.idleUntil(() -> sections.getAdapter().getItemCount() == 1 && shows(sections, "S101 K0-K6段"), 10000));
        assertTrue(AppRun.atRest(tiles.findViewById(R.id.base_data_tunnel_list_refreshLayout)));
        tiles.findViewById(R.id.base_data_tunnel_list_zsd_lin).performClick();
        assertTrue("中隧道 not filtered", AppRun.idleUntil(() -> sections.getAdapter().getItemCount() == 1 && shows(sections, "G320 K0-K10段")
                && sections.getChildCount() == 1, 10000));
        tunnels = sections.getChildAt(0);
        assertEquals("G320 K0-K10段", ((TextView) tunnels.findViewById(R.id.tunnel_stat_by_road_name_txt)).getText().toString());
        assertEquals("1", ((TextView) tunnels.findViewById(R.id.tunnel_stat_by_road_count_txt)).getText().toString());
        assertEquals("620.0", ((TextView) tunnels.findViewById(R.id.tunnel_stat_by_road_length_txt)).getText().toString());
        tunnels.performClick();
        assertTrue("tunnels of the section not listed", AppRun.idleUntil(() -> shows(AppRun.shownFragment(host).getView(), "青山隧道"), 10000));
        // seed: two culverts, on G320 K0-K10段 and X201 K0-K3段
        FragmentActivity again = AppRun.openModule("BaseDataMainFragment");
        View culverts = firstSection(again, R.id.base_culvert_ll, R.id.base_data_culvert_list_recyclerView, 2);
        assertEquals("G320 K0-K10段", ((TextView) culverts.findViewById(R.id.culvert_stat_by_road_name_txt)).getText().toString());
        assertEquals("1", ((TextView) culverts.findViewById(R.id.culvert_stat_by_road_count_txt)).getText().toString());
        culverts.performClick();
        assertTrue("culverts of the section not listed", AppRun.idleUntil(() -> shows(AppRun.shownFragment(again).getView(), "中心桩号:1.8"), 10000));
    }

    /** The toll-station list shows the stored toll stations, and a station opens its detail. */
    @Test
    public void tollStationListOpensDetail() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_tollgate_ll).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // seed: two toll stations, 东河收费站 (G320, 经营性) first
        assertTrue("toll stations not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_tollgatemaster_list_recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 2 && list[0].getChildCount() > 0, 10000));
        list[0].getChildAt(0).performClick();
        View[] page = new View[1];
        assertTrue("detail not shown", AppRun.idleUntil(() -> shows(page[0] = AppRun.shownFragment(host).getView(), "路线名称:G320 示范国道"), 5000));
        assertTrue(shows(page[0], "收费性质:经营性"));
    }

    /** Taps the function tab's menu with the given code. */
    private static void tapMenu(FragmentActivity portal, String code) throws Exception {
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FunctionalFragment) {
                for (CimsMenu m : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class).queryAll()) {
                    if (code.equals(m.getmCode())) {
                        ((FunctionalFragment) fragment).openMoudle(m);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no menu " + code);
    }

    /** Scans the code through the QR tile and returns what the portal starts next (null if nothing). */
    private static Intent scan(FragmentActivity portal, String code) throws Exception {
        ScanUtil.setNextResult(code);
        tapMenu(portal, "app_bridge_qr_code");
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        assertTrue("scan not started", AppRun.idleUntil(() -> (scan[0] = shadowOf(portal).getNextStartedActivityForResult()) != null, 5000));
        assertEquals(ScanStandInActivity.class.getName(), scan[0].intent.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(ScanStandInActivity.class, scan[0].intent).setup().get();
        shadowOf(portal).receiveResult(scan[0].intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent[] next = new Intent[1];
        AppRun.idleUntil(() -> {
            Intent started = AppRun.nextStarted(portal);
            if (started != null && !ScanStandInActivity.class.getName().equals(started.getComponent().getClassName())) {
                next[0] = started;
            }
            return next[0] != null;
        }, 2000);
        return next[0];
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(wanted)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scanning a bridge's code opens that bridge's record. */
    @Test
    public void scannedBridgeCodeOpensItsRecord() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        Intent next = scan(portal, "https://qr.example/bridge?type=bridge&id=bb-2");
        assertEquals(BaseDataMainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity host = AppRun.launch(next);
        assertTrue(AppRun.currentFragment(host) instanceof BaseDataBridgeDetailFragment);
        View root = host.getWindow().getDecorView();
        assertTrue("bridge record not shown", AppRun.idleUntil(() -> shows(root, "中心桩号:14.6"), 10000));
    }

    /** A culvert's record shows in its banner the photos among the files stored for it. */
    @Test
    public void culvertRecordShowsItsPhotos() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/culvert?type=culvert&id=cv-1"));
        assertTrue(AppRun.shownFragment(host) instanceof BaseDataCulvertFullDetailFragment);
        // seed for cv-1: one photo and one model file
        assertTrue("photos not shown", AppRun.idleUntil(() -> host.findViewById(R.id.culvert_full_detail_banner_empty_imv).getVisibility() == View.GONE, 10000));
        assertEquals(View.VISIBLE, host.findViewById(R.id.culvert_full_detail_banner).getVisibility());
    }

    /** Opens the bridge's record through its code, then the form for a new daily check. */
    private static FragmentActivity openDailyCheckForm(String bridgeId, String stakeLine) throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=" + bridgeId));
        View root = host.getWindow().getDecorView();
        assertTrue("bridge record not shown", AppRun.idleUntil(() -> shows(root, stakeLine), 10000));
        host.findViewById(R.id.bridge_rcjc_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BridgeDailyCheckAddAndDetailFragment, 5000));
        return host;
    }

    /** A daily check added on a bridge's record is stored and listed on that record. */
    @Test
    public void dailyCheckAddedOnBridgeIsListed() throws Exception {
        FragmentActivity host = openDailyCheckForm("bb-1", "中心桩号:3.2");
        ((TextView) host.findViewById(R.id.bridge_daily_check_djr_edit)).setText("张登记");
        ((TextView) host.findViewById(R.id.bridge_daily_check_jcr_edit)).setText("李检查");
        host.findViewById(R.id.bridge_daily_check_submit_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("check not listed on the record", AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BaseDataBridgeDetailFragment
                && (list[0] = host.findViewById(R.id.bd_bridge_detail_rcjc_rv_list)) != null && list[0].getAdapter().getItemCount() == 1, 10000));
    }

    /** A new daily check left as opened closes on back without the unsaved-changes prompt. */
    @Test
    public void dailyCheckLeftUntouchedClosesWithoutPrompt() throws Exception {
        FragmentActivity host = openDailyCheckForm("bb-1", "中心桩号:3.2");
        host.onBackPressed();
        assertTrue("form not closed", AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BaseDataBridgeDetailFragment, 5000));
    }

    private static int rows(FragmentActivity host, int list) {
        RecyclerView rv = host.findViewById(list);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** A bridge's record lists the often (all and 2021 norm), regular and special checks and repair records stored for it. */
    @Test
    public void bridgeRecordListsItsChecksAndRepairs() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=bb-2"));
        // seed for bb-2: two often checks (one of the 2021 norm), one regular, one special check, one repair record
        assertTrue("checks not listed", AppRun.idleUntil(() -> rows(host, R.id.bd_bridge_detail_wxjl_rv_list) == 1
                && rows(host, R.id.bd_bridge_detail_dqjc_rv_list) == 1 && rows(host, R.id.bd_bridge_detail_tsjc_rv_list) == 1
                && rows(host, R.id.bd_bridge_detail_jcjc_rv_list) == 2 && rows(host, R.id.bd_bridge_detail_jcjc_2021_rv_list) == 1, 10000));
    }

    /** Opens the bridge bb-2's check list behind the record's row, pulls it up past its first page and returns its rows then. */
    private static int rowsAfterPullUp(int row, Class<? extends Fragment> page) throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=bb-2"));
        // seed for bb-2: one regular and one special check
        assertTrue(AppRun.idleUntil(() -> rows(host, R.id.bd_bridge_detail_dqjc_rv_list) == 1 && rows(host, R.id.bd_bridge_detail_tsjc_rv_list) == 1, 10000));
        return rowsAfterPullUp(host, row, page, R.id.bd_bridge_often_check_rv_list, R.id.bd_bridge_often_check_refreshLayout, 1);
    }

    /** On the record shown, opens the list behind the row once it holds the rows given, pulls it up past them, goes back and returns its rows then. */
    private static int rowsAfterPullUp(FragmentActivity host, int row, Class<? extends Fragment> page, int list, int layout, int rows) {
        Fragment record = AppRun.shownFragment(host);
        host.findViewById(row).performClick();
        assertTrue(page.getSimpleName() + " not listed", AppRun.idleUntil(() -> page.isInstance(AppRun.shownFragment(host)) && rows(host, list) == rows, 10000));
        SmartRefreshLayout refresh = AppRun.shownFragment(host).getView().findViewById(layout);
        assertTrue(AppRun.atRest(refresh));
        AppRun.pullUp(refresh);
        assertEquals(RefreshState.Loading, refresh.getState());
        assertTrue(AppRun.atRest(refresh));
        int after = rows(host, list);
        host.onBackPressed();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) == record, 5000));
        return after;
    }

    /** Pulling up a bridge's regular-check list past its last check ends the list. */
    @Test
    public void bridgeRegularCheckListEndsOnPullUp() throws Exception {
        assertEquals(1, rowsAfterPullUp(R.id.bd_bridge_detail_dqjc_lin, BaseDataBridgeRegularCheckListFragment.class));
    }

    /** Pulling up a bridge's special-check list adds no check it already shows. */
    @Test
    public void bridgeSpecialCheckListLoadsNoCheckTwice() throws Exception {
        assertEquals(1, rowsAfterPullUp(R.id.bd_bridge_detail_tsjc_lin, BaseDataBridgeSpecialCheckListFragment.class));
    }

    /** Pulling up a bridge's often-check, daily-check or repair list past its last row ends the list. */
    @Test
    public void bridgeCheckAndRepairListsEndOnPullUp() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=bb-2"));
        // seed for bb-2: two often checks, no daily check, one repair record
        assertTrue(AppRun.idleUntil(() -> rows(host, R.id.bd_bridge_detail_jcjc_rv_list) == 2 && rows(host, R.id.bd_bridge_detail_wxjl_rv_list) == 1, 10000));
        assertEquals(2, rowsAfterPullUp(host, R.id.bd_bridge_detail_jcjc_lin, BaseDataBridgeOftenCheckListFragment.class,
                R.id.bd_bridge_often_check_rv_list, R.id.bd_bridge_often_check_refreshLayout, 2));
        assertEquals(0, rowsAfterPullUp(host, R.id.bd_bridge_detail_rcjc_lin, BaseDataBridgeDailyCheckListFragment.class,
                R.id.bd_bridge_daily_check_rv_list, R.id.bd_bridge_daily_check_refreshLayout, 0));
        assertEquals(1, rowsAfterPullUp(host, R.id.bd_bridge_detail_wxjl_lin, BaseDataBridgeRepairRecordsListFragment.class,
                R.id.bd_bridge_often_check_rv_list, R.id.bd_bridge_often_check_refreshLayout, 1));
    }

    /** Pulling up a tunnel's special-check or repair list past its last row ends the list. */
    @Test
    public void tunnelSpecialCheckAndRepairListsEndOnPullUp() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/tunnel?type=tunnel&id=tn-1"));
        // seed for tn-1: one special check, one repair record
        assertTrue(AppRun.idleUntil(() -> rows(host, R.id.bd_tunnel_detail_tsjc_rv_list) == 1 && rows(host, R.id.bd_tunnel_detail_wxjl_rv_list) == 1, 10000));
        assertEquals(1, rowsAfterPullUp(host, R.id.tunnel_detail_tsjc_ll, BaseDataTunnelSpecialCheckListFragment.class,
                R.id.bd_bridge_often_check_rv_list, R.id.bd_bridge_often_check_refreshLayout, 1));
        assertEquals(1, rowsAfterPullUp(host, R.id.tunnel_detail_wxjl_ll, BaseDataTunnelRepairRecordsListFragment.class,
                R.id.bd_bridge_often_check_rv_list, R.id.bd_bridge_often_check_refreshLayout, 1));
    }

    /** A tunnel's record lists the daily (civil works), often, regular and special checks and repair records stored for it. */
    @Test
    public void tunnelRecordListsItsChecksAndRepairs() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/tunnel?type=tunnel&id=tn-1"));
        assertTrue(AppRun.currentFragment(host) instanceof BaseDataTunnelDetailFragment);
        // seed for tn-1: one check or record of each kind
        assertTrue("checks not listed", AppRun.idleUntil(() -> rows(host, R.id.bd_tunnel_detail_rcxc_rv_list) == 1
                && rows(host, R.id.bd_tunnel_detail_jcjc_rv_list) == 1 && rows(host, R.id.bd_tunnel_detail_dqjc_rv_list) == 1
                && rows(host, R.id.bd_tunnel_detail_tsjc_rv_list) == 1 && rows(host, R.id.bd_tunnel_detail_wxjl_rv_list) == 1, 10000));
        assertEquals(0, rows(host, R.id.bd_tunnel_detail_rcxc_elec_rv_list));
    }

    /** A tunnel's regular check opens its detail, whose 病害明细 tab lists the check's disease rows. */
    @Test
    public void tunnelRegularCheckDetailListsItsDiseases() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/tunnel?type=tunnel&id=tn-1"));
        RecyclerView checks = host.findViewById(R.id.bd_tunnel_detail_dqjc_rv_list);
        assertTrue("checks not listed", AppRun.idleUntil(() -> checks.getAdapter() != null && checks.getAdapter().getItemCount() == 1
                && checks.getChildCount() == 1, 10000));
        checks.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof BaseDataTunnelRegularCheckDetailFragment, 5000));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.tunnel_regular_check_tab_layout)).getChildAt(0);
        View tab = tabs.getChildAt(6); // 病害明细
        long t = android.os.SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        RecyclerView diseases = host.findViewById(R.id.tunnel_full_detail_bhmx_rv);
        // seed for the check ttm-1: two disease rows, 衬砌裂缝 first
        assertTrue("diseases not listed", AppRun.idleUntil(() -> diseases.isShown() && diseases.getAdapter().getItemCount() == 2
                && diseases.getChildCount() == 2, 10000));
        assertEquals("主要病害类型：衬砌裂缝", ((TextView) diseases.getChildAt(0).findViewById(R.id.tunnel_full_detail_civil_disease_zybhlx_txt))
                .getText().toString());
    }

    /** A tunnel's electromechanical regular check opens its detail, whose rows show each facility's own repair measure. */
    @Test
    public void tunnelEleRegularCheckDetailShowsRepairMeasures() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/tunnel?type=tunnel&id=tn-2"));
        RecyclerView checks = host.findViewById(R.id.bd_tunnel_detail_jdssdqjx_rv_list);
        // seed for tn-2: one electromechanical check, tei-1, with two facility rows, 洞口加强照明 first
        assertTrue("checks not listed", AppRun.idleUntil(() -> checks.getAdapter() != null && checks.getAdapter().getItemCount() == 1
                && checks.getChildCount() == 1, 10000));
        checks.getChildAt(0).performClick();
        RecyclerView[] details = new RecyclerView[1];
        assertTrue("detail rows not listed", AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof BaseDataTunnelEleRegularCheckDetailFragment
                && (details[0] = AppRun.shownFragment(host).getView().findViewById(R.id.bridge_daily_check_type_rv_list)).getChildCount() == 2, 10000));
        View first = details[0].getChildAt(0);
        assertEquals("检查位置：K3+120", ((TextView) first.findViewById(R.id.ele_regular_check_jcwz_tv)).getText().toString());
        assertEquals("养护措施：更换灯具", ((TextView) first.findViewById(R.id.ele_regular_check_yhcs_tv)).getText().toString());
    }

    /** The clickable view in the latest dialog that shows the text (a bottom sheet item). */
    private static View dialogItem(String text) {
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null, 3000);
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no item " + text);
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Posts the JSON body to the server as the signed-in user and returns the answer's data. */
    private static String post(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).get("data").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A tunnel daily check added on the tunnel's record is stored with its type, content and the registrar's newest signature. */
    @Test
    public void tunnelDailyCheckIsStoredWithSignature() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/tunnel?type=tunnel&id=tn-1"));
        String signature = new JSONObject(post("/sys-manage/userSignature/save",
                "{\"uId\":\"u-admin\",\"url\":\"http://file-server.example:8081/files/us-1/sign.png\",\"type\":\"1\"}")).getString("usId");
        assertTrue(AppRun.idleUntil(() -> rows(host, R.id.bd_tunnel_detail_jcjc_rv_list) == 1, 10000));
        host.findViewById(R.id.btn_rcjc_plus).performClick();
        dialogItem("其他工程设施").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof TunnelDailyCheckAddAndDetailFragment, 5000));
        // the registrar's signature is loaded once the "add signature" prompt gives way to it
        assertTrue("signature not loaded", AppRun.idleUntil(() ->
                host.findViewById(R.id.bridge_daily_check_djr_sign_txt).getVisibility() == View.GONE
                && host.findViewById(R.id.bridge_daily_check_djr_sign_result_img).getVisibility() == View.VISIBLE, 10000));
        String content = "衬砌无渗水 " + System.nanoTime();
        ((TextView) host.findViewById(R.id.bridge_daily_check_djr_edit)).setText("张登记");
        ((TextView) host.findViewById(R.id.bridge_daily_check_jcnr_edit)).setText(content);
        host.findViewById(R.id.bridge_daily_check_submit_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("tunnel daily check not stored", AppRun.idleUntil(() -> (stored[0] = storedTunnelDailyCheck("tn-1", content)) != null, 10000));
        assertEquals("其他工程设施", stored[0].optString("bomType"));
        assertEquals(signature, stored[0].optString("bomJlrSignature"));
        post("/sys-manage/userSignature/delete", "{\"id\":\"" + signature + "\"}");
    }

    /** An often check added on a tunnel's record is stored for that tunnel with what the user entered. */
    @Test
    public void tunnelOftenCheckAddedIsStored() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/tunnel?type=tunnel&id=tn-1"));
        assertTrue(AppRun.idleUntil(() -> rows(host, R.id.bd_tunnel_detail_jcjc_rv_list) >= 1, 10000));
        host.findViewById(R.id.tunnel_jcjc_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof TunnelOftenCheckAddAndDetailFragment, 5000));
        String checker = "检查" + System.nanoTime();
        ((TextView) host.findViewById(R.id.tunnel_weather_edit)).setText("晴");
        ((TextView) host.findViewById(R.id.tunnel_djr_edit)).setText("周记录");
        ((TextView) host.findViewById(R.id.tunnel_jcr_edit)).setText(checker);
        host.findViewById(R.id.tunnel_often_check_submit_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("saved message not shown", AppRun.idleUntil(() -> ShadowToast.showedToast("保存成功"), 10000));
        JSONArray rows = new JSONObject(post("/roadeva/tunnel/oftencheck/list",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"tomSdId\":\"tn-1\",\"tomChecker\":\"" + checker + "\"}}"))
                .getJSONObject("page").getJSONArray("records");
        assertEquals(1, rows.length());
        assertEquals("周记录", rows.getJSONObject(0).getString("tomRegister"));
        assertEquals("晴", rows.getJSONObject(0).getString("tomWeather"));
        assertEquals(11, rows.getJSONObject(0).getJSONArray("tunnelOftenCheckDetailList").length());
        // the tunnel's record lists a fixed number of often checks in another test
        post("/roadeva/tunnel/oftencheck/delete", "{\"id\":\"" + rows.getJSONObject(0).getString("tomJcjcId") + "\"}");
    }

    /** The tunnel's daily check with the given content, as the server lists it, or null. */
    private static JSONObject storedTunnelDailyCheck(String tunnelId, String content) {
        try {
            JSONArray rows = new JSONArray(post("/roadeva/tunnelDaily/master/listMasterByTree", "{\"bomSdId\":\"" + tunnelId + "\"}"));
            for (int i = 0; i < rows.length(); i++) {
                if (content.equals(rows.getJSONObject(i).optString("bomContent"))) {
                    return rows.getJSONObject(i);
                }
            }
            return null;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** An often check (2021 norm) added on a bridge's record is stored for that bridge with what the user entered. */
    @Test
    public void oftenCheckAddedOnBridgeIsStored() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=bb-3"));
        View root = host.getWindow().getDecorView();
        assertTrue("bridge record not shown", AppRun.idleUntil(() -> shows(root, "中心桩号:5.1"), 10000));
        host.findViewById(R.id.bridge_jcjc_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BridgeOftenCheckAddAndDetailFragment, 5000));
        String lead = "负责" + System.nanoTime();
        ((TextView) host.findViewById(R.id.bridge_often_check_djr_edit)).setText("周记录");
        ((TextView) host.findViewById(R.id.bridge_often_check_jcr_edit)).setText(lead);
        host.findViewById(R.id.bridge_often_check_submit_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("often check not stored", AppRun.idleUntil(() -> (stored[0] = storedCheck("/roadeva/bridge/oftencheck/list", "bb-3", lead)) != null, 10000));
        assertEquals("周记录", stored[0].optString("bomJlr"));
        assertEquals(2021, stored[0].optInt("bomNormVersion"));
    }

    /** A stored often check opens from the bridge's record, and its track map centres on the track it recorded. */
    @Test
    public void oftenCheckTrackIsShownOnMap() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=bb-2"));
        RecyclerView[] list = new RecyclerView[1];
        // seed for bb-2: one often check of the 2021 norm, with a three-point track near the bridge
        assertTrue("often checks not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.bd_bridge_detail_jcjc_2021_rv_list)) != null
                && list[0].getChildCount() == 1, 10000));
        list[0].getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BridgeOftenCheckAddAndDetailFragment, 5000));
        assertEquals("吴经检", ((TextView) host.findViewById(R.id.bridge_often_check_djr_edit)).getText().toString());
        host.findViewById(R.id.bridge_often_check_reocrd_gps_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BaseDataTrackMapFragment, 5000));
        MapView map = AppRun.currentFragment(host).getView().findViewById(R.id.base_data_query_map_view_TextureMapView);
        assertTrue("map not on the track", AppRun.idleUntil(() -> {
            LatLng at = map.getMap().getCameraPosition().target;
            return Math.abs(at.latitude - 30.2438) < 0.02 && Math.abs(at.longitude - 120.2314) < 0.02;
        }, 10000));
    }

    /** The check of the bridge whose leader is the given name, as the server's list at the path answers it, or null. */
    private static JSONObject storedCheck(String path, String bridgeId, String lead) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"bomQlId\":\"" + bridgeId + "\"}}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONArray rows = new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("page").getJSONArray("records");
            for (int i = 0; i < rows.length(); i++) {
                if (lead.equals(rows.getJSONObject(i).optString("bomFzr"))) {
                    return rows.getJSONObject(i);
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A photo picked for a part of a new daily check is uploaded and stored with that part of the check. */
    @Test
    public void dailyCheckPhotoIsStoredWithItsPart() throws Exception {
        FragmentActivity host = openDailyCheckForm("bb-3", "中心桩号:5.1");
        RecyclerView parts = host.findViewById(R.id.bridge_daily_check_type_rv_list);
        assertTrue(AppRun.idleUntil(() -> parts.getChildCount() > 0, 5000));
        parts.getChildAt(0).findViewById(R.id.bridge_daily_ck_type_add_img_txt).performClick();
        shownView(R.id.common_opt_2).performClick(); // 从相册选择
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.unisky.photolibrary.MediaChoseActivity", pick.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile().getAbsolutePath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        assertTrue("photo not uploaded", AppRun.idleUntil(() -> ShadowToast.showedToast("上传完成"), 10000));
        String lead = "检查" + System.nanoTime();
        ((TextView) host.findViewById(R.id.bridge_daily_check_djr_edit)).setText("张登记");
        ((TextView) host.findViewById(R.id.bridge_daily_check_jcr_edit)).setText(lead);
        host.findViewById(R.id.bridge_daily_check_submit_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("daily check not stored", AppRun.idleUntil(() -> (stored[0] = storedCheck("/roadeva/bridgeDaily/master/list", "bb-3", lead)) != null, 10000));
        JSONArray files = stored[0].getJSONArray("bctcheckBridgeDailycheckDetailList").getJSONObject(0).getJSONArray("imgFileList");
        assertEquals(1, files.length());
        assertTrue(files.getJSONObject(0).getString("fiUrl").contains("/files/"));
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(int id) {
        AppRun.idleUntil(() -> false, 50);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (V) shown.get(i).findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows the view");
    }

    private static File photoFile() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Random random = new Random(3);
        for (int y = 0; y < 240; y += 4) {
            for (int x = 0; x < 320; x += 4) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A daily check without its inspector is refused and the form stays open (the registrar is the signed-in user). */
    @Test
    public void dailyCheckNeedsInspector() throws Exception {
        FragmentActivity host = openDailyCheckForm("bb-3", "中心桩号:5.1");
        host.findViewById(R.id.bridge_daily_check_submit_txt).performClick();
        assertTrue(ShadowToast.showedToast("请输入检查人"));
        assertTrue(AppRun.currentFragment(host) instanceof BridgeDailyCheckAddAndDetailFragment);
    }

    /** A code that names no structure type opens nothing. */
    @Test
    public void unknownCodeOpensNothing() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertEquals(null, scan(portal, "https://qr.example/x?type=lamp&id=1"));
        assertEquals(null, scan(portal, "plain text"));
    }

    /** Opens the location query with a device fix at a stake the login synced, then the query page behind the given row. */
    private static View openLocationQuery(int row, Class<?> page) throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("BaseDataLocationQueryFragment");
        assertEquals(PositionQueryActivity.class, host.getClass());
        BaseRoadStake[] stake = new BaseRoadStake[1];
        assertTrue("no stakes synced", AppRun.idleUntil(() -> (stake[0] = syncedStake()) != null, 20000));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(stake[0].getRsLat()));
        fix.setLongitude(Double.parseDouble(stake[0].getRsLong()));
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(lm).simulateLocation(fix);
        host.findViewById(row).performClick();
        Fragment[] shown = new Fragment[1];
        assertTrue(AppRun.idleUntil(() -> page.isInstance(shown[0] = AppRun.shownFragment(host)), 5000));
        return shown[0].getView();
    }

    /** A stake of the local stake table (filled by the login's data sync), or null. */
    private static BaseRoadStake syncedStake() {
        try {
            for (BaseRoadStake stake : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryAll()) {
                if (stake.getRsLat() != null && stake.getRsLong() != null) {
                    return stake;
                }
            }
            return null;
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean listed(View page, int rows) {
        RecyclerView list = page.findViewById(R.id.base_data_map_query_rv_list);
        return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
    }

    /** The rescue-point query lists the clearing-rescue points the server holds around the device's position. */
    @Test
    @Config(shadows = BindOnceShadow.class)
    public void rescuePointsNearbyAreListed() throws Exception {
        View page = openLocationQuery(R.id.base_data_clearing_rescue_ll, BaseDataDebrisRemovalHelpQueryFragment.class);
        // seed: three rescue points
        assertTrue("rescue points not listed", AppRun.idleUntil(() -> listed(page, 3), 30000));
    }

    /** The rescue type options list only the points of that type (third option: outside rescuers). */
    @Test
    @Config(shadows = BindOnceShadow.class)
    public void rescuePointsFilteredByType() throws Exception {
        View page = openLocationQuery(R.id.base_data_clearing_rescue_ll, BaseDataDebrisRemovalHelpQueryFragment.class);
        assertTrue(AppRun.idleUntil(() -> listed(page, 3), 30000));
        page.findViewById(R.id.road_property_option_shoufeizhan_lin).performClick();
        assertTrue("outside rescuers not filtered", AppRun.idleUntil(() -> listed(page, 1), 10000));
    }

    /** The rescue-point query asks for the points within the chosen range (1 km at first) around the map's centre, the device's position. */
    @Test
    @Config(shadows = BindOnceShadow.class)
    public void rescuePointsAskedAroundTheMapCentre() throws Exception {
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        Interceptor keep = chain -> {
            if (chain.request().url().encodedPath().endsWith("/clearingRescue/mapDataList")) {
                okio.Buffer body = new okio.Buffer();
                chain.request().body().writeTo(body);
                asked.add(body.readUtf8());
            }
            return chain.proceed(chain.request());
        };
        XHttp.getInstance().getOkHttpClientBuilder().addInterceptor(keep);
        try {
            View page = openLocationQuery(R.id.base_data_clearing_rescue_ll, BaseDataDebrisRemovalHelpQueryFragment.class);
            assertTrue("rescue points not listed", AppRun.idleUntil(() -> listed(page, 3), 30000));
            JSONObject condition = new JSONObject(asked.get(asked.size() - 1)).getJSONObject("condition");
            double lat = Double.parseDouble(syncedStake().getRsLat()), lng = Double.parseDouble(syncedStake().getRsLong());
            double km = 1 / 110.0; // a degree taken as 110 km
            assertEquals(lat + km, condition.optDouble("topLatitude"), 0.001);
            assertEquals(lat - km, condition.optDouble("bottomLatitude"), 0.001);
            assertEquals(lng - km, condition.optDouble("leftLongitude"), 0.001);
            assertEquals(lng + km, condition.optDouble("rightLongitude"), 0.001);
        } finally {
            XHttp.getInstance().getOkHttpClientBuilder().interceptors().remove(keep);
        }
    }

    /** The speed-limit sign query lists the signs of the chosen direction (up by default, then down). */
    @Test
    @Config(shadows = BindOnceShadow.class)
    public void speedLimitSignsListedByDirection() throws Exception {
        View page = openLocationQuery(R.id.base_data_limit_sign_ll, BaseDataLimitSignQueryFragment.class);
        // seed: two signs up, one down
        assertTrue("up signs not listed", AppRun.idleUntil(() -> listed(page, 2), 30000));
        page.findViewById(R.id.road_property_option_fuwuqu_lin).performClick();
        assertTrue("down signs not listed", AppRun.idleUntil(() -> listed(page, 1), 10000));
    }

    /** A road unticked and then cancelled stays chosen: the road dialog opens again on the roads picked. */
    @Test
    @Config(shadows = BindOnceShadow.class)
    public void speedLimitRoadDialogReopensOnTheChosenRoads() throws Exception {
        View page = openLocationQuery(R.id.base_data_limit_sign_ll, BaseDataLimitSignQueryFragment.class);
        TextView chosen = page.findViewById(R.id.base_data_limit_sign_btn_choose_road);
        chosen.performClick();
        pickRow("G320 K0-K10段").findViewById(R.id.roster_list_gotochatFL).performClick();
        shownView(R.id.common_person_pick_btn_sure).performClick();
        chosen.performClick();
        pickRow("G320 K0-K10段").findViewById(R.id.roster_list_gotochatFL).performClick();
        shownView(R.id.common_person_pick_btn_cancel).performClick();
        chosen.performClick();
        assertTrue(((CheckBox) pickRow("G320 K0-K10段").findViewById(R.id.item_person_pick_checkbox)).isChecked());
        shownView(R.id.common_person_pick_btn_sure).performClick();
        assertEquals("G320 K0-K10段", chosen.getText().toString());
    }

    /** The row of the shown road picker that names the road. */
    private static View pickRow(String road) {
        RecyclerView list = shownView(R.id.common_person_pick_rv_dept_user);
        assertTrue("no row " + road, AppRun.idleUntil(() -> find(list, road) != null, 5000));
        View row = find(list, road);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }
}
