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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.activity.PositionQueryActivity;
import com.elbetra.feature.basedata.fragment.BaseDataDebrisRemovalHelpQueryFragment;
import com.elbetra.feature.basedata.fragment.BaseDataLimitSignQueryFragment;
import com.elbetra.feature.basedata.fragment.BaseDataMainFragment;
import com.elbetra.feature.basedata.fragment.check.BridgeDailyCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.check.BridgeOftenCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.check.TunnelDailyCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.check.trackmap.BaseDataTrackMapFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.huawei.hms.hmsscankit.ScanStandInActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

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

/** Road assets (D1), bridge daily checks (D2) and structure QR codes (D4), from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataJobsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** D1: the asset page shows the counts the server computes from its stored roads and structures. */
    @Test
    public void assetsPageShowsStoredCounts() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        assertEquals(BaseDataMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof BaseDataMainFragment);
        // seed: 3 bridges (all class 2), 1 tunnel, 2 culverts, 6 road sections
        assertTrue("counts not shown", AppRun.idleUntil(() -> "3".equals(text(host, R.id.total_count_tv)), 10000));
        assertEquals("0", text(host, R.id.bdbridge_statistics_tv));
        assertEquals("1", text(host, R.id.tunnel_total_count_tv));
        assertEquals("2", text(host, R.id.tculvert_total_count_tv));
        assertTrue(AppRun.idleUntil(() -> "6".equals(text(host, R.id.type_count_tv)), 10000));
    }

    /** D1: the road list shows the road surveys the server holds, and a road opens its full detail. */
    @Test
    public void roadListOpensRoadDetail() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        host.findViewById(R.id.base_data_road_line).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // seed: two road surveys, G320 first
        assertTrue("roads not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.base_data_road_list_recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 2 && list[0].getChildCount() > 0, 10000));
        list[0].getChildAt(0).performClick();
        TextView[] name = new TextView[1];
        assertTrue("detail not shown", AppRun.idleUntil(() -> (name[0] = host.findViewById(R.id.bd_road_survey_lxmc_txt)) != null
                && "路线名称:G320 示范国道".equals(name[0].getText().toString()), 5000));
    }

    /** D1: the service-area list shows the stored service areas, filters by name, and opens a service area's detail with its photos. */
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
        search.setText("东河服务区");
        host.findViewById(R.id.base_data_serzonemaster_list_title_bar_search_txt).performClick();
        assertTrue("name filter not applied", AppRun.idleUntil(() -> list[0].getAdapter().getItemCount() == 1 && list[0].getChildCount() == 1, 10000));
        list[0].getChildAt(0).performClick();
        TextView[] name = new TextView[1];
        assertTrue("detail not shown", AppRun.idleUntil(() -> (name[0] = host.findViewById(R.id.serzonemaster_detail_fwqmc_txt)) != null
                && "服务区名称：东河服务区".equals(name[0].getText().toString()), 10000));
        assertEquals(View.GONE, host.findViewById(R.id.serzonemaster_detail_banner_empty_imv).getVisibility());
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

    /** D4: scanning a bridge's code opens that bridge's record. */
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

    /** D1: a culvert's record shows in its banner the photos among the files stored for it. */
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

    /** D2: a daily check added on a bridge's record is stored and listed on that record. */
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

    private static int rows(FragmentActivity host, int list) {
        RecyclerView rv = host.findViewById(list);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** D2: a bridge's record lists the often (all and 2021 norm), regular and special checks and repair records stored for it. */
    @Test
    public void bridgeRecordListsItsChecksAndRepairs() throws Exception {
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=bb-2"));
        // seed for bb-2: two often checks (one of the 2021 norm), one regular, one special check, one repair record
        assertTrue("checks not listed", AppRun.idleUntil(() -> rows(host, R.id.bd_bridge_detail_wxjl_rv_list) == 1
                && rows(host, R.id.bd_bridge_detail_dqjc_rv_list) == 1 && rows(host, R.id.bd_bridge_detail_tsjc_rv_list) == 1
                && rows(host, R.id.bd_bridge_detail_jcjc_rv_list) == 2 && rows(host, R.id.bd_bridge_detail_jcjc_2021_rv_list) == 1, 10000));
    }

    /** D2: a tunnel's record lists the daily (civil works), often, regular and special checks and repair records stored for it. */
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

    /** D2: an often check (2021 norm) added on a bridge's record is stored for that bridge with what the user entered. */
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

    /** D2: a stored often check opens from the bridge's record, and its track map centres on the track it recorded. */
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

    /** D2: a photo picked for a part of a new daily check is uploaded and stored with that part of the check. */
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

    /** D3: the rescue-point query lists the clearing-rescue points the server holds around the device's position. */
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
}
