package com.elbetra.feature.bridgecheck;

import static com.elbetra.testsupport.CollectSteps.dialogView;
import static com.elbetra.testsupport.CollectSteps.baseDataDownloaded;
import static com.elbetra.testsupport.CollectSteps.layout;
import static com.elbetra.testsupport.CollectSteps.listRow;
import static com.elbetra.testsupport.CollectSteps.pickRow;
import static com.elbetra.testsupport.CollectSteps.post;
import static com.elbetra.testsupport.CollectSteps.row;
import static com.elbetra.testsupport.CollectSteps.serverRows;
import static com.elbetra.testsupport.CollectSteps.setFix;
import static com.elbetra.testsupport.CollectSteps.sure;
import static com.elbetra.testsupport.CollectSteps.takePhoto;
import static com.elbetra.testsupport.CollectSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.fragment.BridgeCheckCollectFragment;
import com.elbetra.feature.bridgecheck.fragment.BridgeCheckListFragment;
import com.elbetra.feature.bridgecheck.fragment.BridgeCheckMainFragment;
import com.elbetra.feature.bridgecheck.fragment.BridgeCheckMainFragmentActivity;
import com.elbetra.feature.bridgecheck.fragment.BridgeCheckOfflineListFragment;
import com.elbetra.feature.bridgecheck.fragment.MsqCheckListFragment;
import com.elbetra.feature.bridgecheck.fragment.MsqCollectFragment;
import com.elbetra.feature.bridgecheck.fragment.VillageCheckMainFragment;
import com.elbetra.feature.bridgecheck.fragment.VillageCheckMainFragmentActivity;
import com.elbetra.feature.bridgecheck.fragment.VillageCollectFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hidden-danger bridge survey and administrative-village survey: what is left to check. */
@RunWith(RobolectricTestRunner.class)
public class BridgeCheckJobsTest {

    @Test
    public void bridgeSurveyCountsCheckedAndUncheckedBridges() throws Exception {
        FragmentActivity host = AppRun.openModule("BridgeCheckMainFragment");
        assertEquals(BridgeCheckMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof BridgeCheckMainFragment);
        JSONArray bridges = serverRows("/roadcheck/bridgeDisasterCheck/list");
        String notChecked = String.valueOf(withState(bridges, "未排查"));
        TextView shown = host.findViewById(R.id.bridge_stat_2024_not_tv);
        assertTrue(AppRun.idleUntil(() -> notChecked.contentEquals(shown.getText()), 10000));
        assertEquals(String.valueOf(withState(bridges, "已排查")),
                ((TextView) host.findViewById(R.id.bridge_stat_2024_has_tv)).getText().toString());
        String surveyed = String.valueOf(serverRows("/roadcheck/bridgemsdisastercheck/list").length());
        assertTrue(AppRun.idleUntil(() -> surveyed.contentEquals(((TextView) host.findViewById(R.id.bridge_stat_msq_ypc_tv)).getText()), 10000));
    }

    /** A bridge left to check, surveyed with its answers and five camera photos, is uploaded as checked with the photos' addresses. */
    @Test
    public void bridgeCheckedWithPhotosIsUploaded() throws Exception {
        FragmentActivity host = AppRun.openModule("BridgeCheckMainFragment");
        host.findViewById(R.id.bridge_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, BridgeCheckListFragment.class).findViewById(R.id.bridge_collect_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        layout(list);
        String bName = ((TextView) list.getChildAt(0).findViewById(R.id.bridge_name_txt)).getText().toString().replace("桥梁名称:", "");
        list.getChildAt(0).performClick();
        View page = waitFor(host, BridgeCheckCollectFragment.class);
        for (int id : new int[]{R.id.bridge_collect_piersInRiver_txt, R.id.bridge_collect_compressRiver_txt,
                R.id.bridge_collect_subState_txt, R.id.bridge_collect_siltState_txt, R.id.bridge_collect_uniqueChannel_txt}) {
            page.findViewById(id).performClick();
            dialogView(R.id.common_opt_1).performClick();
        }
        page.findViewById(R.id.bridge_collect_preProj_txt).performClick();
        pickRow("护岸");
        dialogView(R.id.common_opt_sure).performClick();
        page.findViewById(R.id.bridge_collect_treatmentMeasure_txt).performClick();
        pickRow("维修加固");
        ((EditText) page.findViewById(R.id.bridge_collect_bridgeDownHeight_txt)).setText("3.5");
        for (int add : new int[]{R.id.zhdc_detail_add_appendimg_1, R.id.zhdc_detail_add_appendimg_2, R.id.zhdc_detail_add_appendimg_2,
                R.id.zhdc_detail_add_appendimg_3, R.id.zhdc_detail_add_appendimg_4}) {
            page.findViewById(add).performClick();
            dialogView(R.id.common_opt_1).performClick();
            takePhoto(host);
            waitFor(host, BridgeCheckCollectFragment.class);
        }
        assertEquals("护岸", ((TextView) page.findViewById(R.id.bridge_collect_preProj_txt)).getText().toString());
        page.findViewById(R.id.bridge_collect_save_btn).performClick();
        sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("not uploaded", AppRun.idleUntil(() -> "已排查".equals((stored[0] = row("/roadcheck/bridgeDisasterCheck/list", "bName", bName)).optString("checkState")), 20000));
        assertEquals("维修加固", stored[0].getString("treatmentMeasure"));
        assertEquals(3.5, stored[0].getDouble("bridgeDownHeight"), 0.001);
        assertTrue(stored[0].getString("frontPic").contains("http://file-server.example:8081/files/"));
    }

    /** A search of the offline list passes over a stored bridge that has no code. */
    @Test
    public void offlineSearchPassesOverBridgeWithoutCode() throws Exception {
        FragmentActivity host = AppRun.openModule("BridgeCheckMainFragment");
        DBService<BridgeDisasterCheck> local = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class);
        local.insert(offline("off-1", "无编码桥", null));
        local.insert(offline("off-2", "南关桥", "QX-001"));
        host.findViewById(R.id.offline_need_lin).performClick();
        View page = waitFor(host, BridgeCheckOfflineListFragment.class);
        RecyclerView list = page.findViewById(R.id.bridge_check_offline_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        ((TextView) page.findViewById(R.id.title_bar_search_search_edit)).setText("QX-001");
        page.findViewById(R.id.title_bar_search_txt).performClick();
        assertTrue("search not applied", AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
    }

    /** A road picked in the filter bar of the unchecked-bridge list and of the surveyed list keeps each to that road's bridges. */
    @Test
    public void bridgeListsKeepToPickedRoad() throws Exception {
        FragmentActivity host = AppRun.openModule("BridgeCheckMainFragment");
        post("/roadcheck/bridgeDisasterCheck/saveOrUpdate", new JSONObject().put("bdcId", "bdc-g320").put("bName", "国道桥").put("checkState", "未排查").put("rId", "road-g320"));
        post("/roadcheck/bridgemsdisastercheck/saveOrUpdate", new JSONObject().put("id", "msq-g320").put("bName", "国道桥").put("rId", "road-g320"));
        assertTrue(baseDataDownloaded(() -> true));
        host.findViewById(R.id.bridge_stat_2024_not_lin).performClick();
        pickRoadG320(waitFor(host, BridgeCheckListFragment.class));
        host.onBackPressed();
        waitFor(host, BridgeCheckMainFragment.class);
        host.findViewById(R.id.bridge_stat_msq_ypc_lin).performClick();
        pickRoadG320(waitFor(host, MsqCheckListFragment.class));
    }

    private static void pickRoadG320(View page) {
        RecyclerView list = page.findViewById(R.id.bridge_collect_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10000));
        assertTrue(AppRun.atRest(page.findViewById(R.id.bridge_collect_list_refreshLayout)));
        page.findViewById(R.id.bridge_select_road_lin).performClick();
        listRow((RecyclerView) dialogView(R.id.road_pick_rv_list), "G320 示范国道").performClick();
        assertTrue("road not applied", AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
    }

    /** After a yes/no answer, navigating with one map app installed offers that app alone. */
    @Test
    public void msqNavigationOffersOnlyTheInstalledMap() throws Exception {
        FragmentActivity host = AppRun.openModule("BridgeCheckMainFragment");
        host.findViewById(R.id.bridge_stat_msq_start_check_btn).performClick();
        View page = waitFor(host, MsqCollectFragment.class);
        page.findViewById(R.id.msq_collect_onlinePass_txt).performClick();
        dialogView(R.id.common_opt_1).performClick();
        page.findViewById(R.id.msq_collect_centerGps_txt).performClick();
        setFix(host, 30.6512, 104.0733);
        PackageInfo map = new PackageInfo();
        map.packageName = "com.baidu.BaiduMap";
        shadowOf(host.getPackageManager()).installPackage(map);
        page.findViewById(R.id.msq_collect_nav_txt).performClick();
        assertEquals("百度地图", ((TextView) dialogView(R.id.common_opt_1)).getText().toString());
        assertEquals(View.GONE, dialogView(R.id.common_opt_2).getVisibility());
    }

    @Test
    public void villageSurveyCountsCheckedAndUncheckedVillages() throws Exception {
        FragmentActivity host = AppRun.openModule("VillageCheckMainFragment");
        assertEquals(VillageCheckMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof VillageCheckMainFragment);
        JSONArray villages = serverRows("/roadcheck/villagedisastercheck/list");
        String checked = String.valueOf(withState(villages, "已排查"));
        TextView shown = host.findViewById(R.id.bridge_stat_2024_has_tv);
        assertTrue(AppRun.idleUntil(() -> checked.contentEquals(shown.getText()), 10000));
        assertEquals(String.valueOf(withState(villages, "未排查")),
                ((TextView) host.findViewById(R.id.bridge_stat_2024_not_tv)).getText().toString());
        String total = String.valueOf(villages.length());
        assertTrue(AppRun.idleUntil(() -> total.contentEquals(((TextView) host.findViewById(R.id.bridge_stat_msq_ypc_tv)).getText()), 10000));
    }

    /** A village surveyed on the spot (town, village, its position, two camera photos) is uploaded with the photos' addresses. */
    @Test
    public void villageSurveyedWithPhotosIsUploaded() throws Exception {
        FragmentActivity host = AppRun.openModule("VillageCheckMainFragment");
        host.findViewById(R.id.bridge_stat_msq_start_check_btn).performClick();
        View page = waitFor(host, VillageCollectFragment.class);
        String village = "新田村" + System.nanoTime();
        ((EditText) page.findViewById(R.id.village_collect_town_txt)).setText("新田镇");
        ((EditText) page.findViewById(R.id.village_collect_village_txt)).setText(village);
        // the first photo asks for the village's position first
        page.findViewById(R.id.village_detail_add_appendimg_5).performClick();
        setFix(host, 30.6512, 104.0733);
        takePhoto(host);
        waitFor(host, VillageCollectFragment.class);
        page.findViewById(R.id.village_detail_add_appendimg_5).performClick();
        takePhoto(host);
        waitFor(host, VillageCollectFragment.class);
        assertEquals("30.6512,104.0733", ((TextView) page.findViewById(R.id.village_collect_centerGps_txt)).getText().toString());
        page.findViewById(R.id.village_collect_save_btn).performClick();
        sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("not uploaded", AppRun.idleUntil(() -> (stored[0] = row("/roadcheck/villagedisastercheck/list", "village", village)).length() > 0, 20000));
        assertEquals("新田镇", stored[0].getString("town"));
        JSONArray photos = new JSONArray(stored[0].getString("beforePic"));
        assertEquals(2, photos.length());
        assertTrue(photos.getJSONObject(0).getString("fileUrl").startsWith("http://file-server.example:8081/files/"));
    }

    private static BridgeDisasterCheck offline(String id, String name, String code) {
        BridgeDisasterCheck bridge = new BridgeDisasterCheck();
        bridge.setBdcId(id);
        bridge.setbName(name);
        bridge.setbCode(code);
        bridge.setUpdateFlag(10);
        return bridge;
    }

    private static int withState(JSONArray rows, String state) throws Exception {
        int n = 0;
        for (int i = 0; i < rows.length(); i++) {
            n += state.equals(rows.getJSONObject(i).optString("checkState")) ? 1 : 0;
        }
        return n;
    }
}
