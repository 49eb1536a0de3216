package com.elbetra.feature.riskcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
import com.elbetra.feature.riskcheck.fragment.RiskCheckListFragment;
import com.elbetra.feature.riskcheck.fragment.RiskCheckMainFragment;
import com.elbetra.feature.riskcheck.fragment.RiskCheckMainTwoFragment;
import com.elbetra.feature.riskcheck.fragment.RiskWebViewFragment2;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.tencent.smtt.sdk.WebView;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Flood-season hazard survey: the stored hazards counted by type. */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckJobsTest {

    @Test
    public void floodSurveyCountsHazardsByType() throws Exception {
        FragmentActivity host = AppRun.openModule("RiskCheckMainFragment");
        assertTrue(AppRun.currentFragment(host) instanceof RiskCheckMainFragment);
        TextView bridges = host.findViewById(R.id.riskcheck_main_ql_count);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(bridges.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.riskcheck_main_bp_count)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.riskcheck_main_zhfxld_count)).getText().toString());
    }

    /** A seeded hazard's navigation (rk-002, 石门桥 at K3+100 of S302) opens the survey's web map at its start point (address from server.riskMap). */
    @Test
    public void hazardNavigationOpensTheWebMapAtItsStart() throws Exception {
        FragmentActivity host = AppRun.openModule("RiskCheckMainFragment");
        host.findViewById(R.id.riskcheck_main_ql).performClick();
        CollectSteps.waitFor(host, RiskCheckMainTwoFragment.class).findViewById(R.id.risk_check_stat_2024_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RiskCheckListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        CollectSteps.listRow(rows, "路线:S302510100(石门桥)").performClick();
        CollectSteps.tapInDialog("去采集/查看详情/复核采集");
        CollectSteps.waitFor(host, RiskCheckCollectFragment.class).findViewById(R.id.risk_collect_nav_txt).performClick();
        WebView web = CollectSteps.waitFor(host, RiskWebViewFragment2.class).findViewById(R.id.base_web_view_tbsContent);
        assertEquals(System.getProperty("server.riskMap") + "/#/arcgis?lng=104.04317&lat=30.6717", web.getUrl());
    }

    /** The nearby tasks are the hazards within half a kilometre of the device's position. */
    @Test
    public void nearbyTasksAreTheHazardsWithinHalfAKilometre() throws Exception {
        FragmentActivity host = AppRun.openModule("RiskCheckMainFragment");
        String near = "近" + System.nanoTime(), far = "远" + System.nanoTime();
        hazard(near, near, 31.2003, 103.5002);
        hazard(far, far, 31.2200, 103.5000);
        host.findViewById(R.id.title_bar_right_txt).performClick();
        View page = CollectSteps.waitFor(host, RiskCheckListFragment.class);
        RecyclerView rows = page.findViewById(R.id.risk_check_list_recyclerView);
        // the page's first load (50 ms after it opens, around an earlier position) ends before the fix comes
        AppRun.idleUntil(() -> false, 100);
        assertTrue(AppRun.atRest(page.findViewById(R.id.risk_check_list_refreshLayout)));
        CollectSteps.setFix(host, 31.2, 103.5);
        CollectSteps.listRow(rows, "路线:" + near);
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            CollectSteps.layout(rows);
            assertNull("a hazard 2 km away is listed", CollectSteps.find(rows, "路线:" + far));
        }
    }

    /**
     * A seeded bridge hazard (rk-001, K12+300 of G210) takes the stake of a fix at the bridge from the downloaded stakes,
     * and submitted with its photos the server holds it checked at that stake.
     */
    @Test
    public void seededHazardGetsItsStakeAndIsSubmitted() throws Exception {
        FragmentActivity host = AppRun.openModule("RiskCheckMainFragment");
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G210510100").isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        host.findViewById(R.id.riskcheck_main_ql).performClick();
        CollectSteps.waitFor(host, RiskCheckMainTwoFragment.class).findViewById(R.id.risk_check_stat_2024_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RiskCheckListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        CollectSteps.listRow(rows, "路线:G210510100(清水河大桥)").performClick();
        CollectSteps.tapInDialog("去采集/查看详情/复核采集");
        View form = CollectSteps.waitFor(host, RiskCheckCollectFragment.class);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.65937, 104.06848);
        form.findViewById(R.id.risk_collect_start_stake_img1).performClick();
        TextView road = (TextView) CollectSteps.dialogView(R.id.risk_select_road_code_txt);
        assertTrue("no road matched", AppRun.idleUntil(() -> "G210510100".contentEquals(road.getText()), 10000));
        road.getRootView().findViewById(R.id.risk_select_road_sure_txt).performClick();
        CollectSteps.sure();
        assertEquals("12.300", ((TextView) form.findViewById(R.id.risk_collect_start_stake_txt1)).getText().toString());
        form.findViewById(R.id.risk_collect_risk_reason_txt).performClick();
        CollectSteps.pickRow("23.无风险");
        form.findViewById(R.id.risk_collect_inRiskDatabase_txt).performClick();
        CollectSteps.tapInDialog("否");
        form.findViewById(R.id.risk_collect_fiveClass_txt).performClick();
        CollectSteps.tapInDialog("否");
        ((TextView) form.findViewById(R.id.risk_collect_patrolOrgName_txt)).setText("示例公路局");
        ((TextView) form.findViewById(R.id.risk_collect_patrolUserName_txt)).setText("系统管理员");
        int[][] sections = {{R.id.zhdc_detail_add_appendimg_1, R.id.dis_poi_attach_no_data_txt_1},
                {R.id.zhdc_detail_add_appendimg_2, R.id.dis_poi_attach_no_data_txt_2}, {R.id.zhdc_detail_add_appendimg_3, R.id.dis_poi_attach_no_data_txt_3},
                {R.id.zhdc_detail_add_appendimg_4, R.id.dis_poi_attach_no_data_txt_4}, {R.id.zhdc_detail_add_appendimg_5, R.id.dis_poi_attach_no_data_txt_5}};
        for (int[] section : sections) {
            form.findViewById(section[0]).performClick();
            CollectSteps.setFix(host, 30.65937, 104.06848);
            CollectSteps.tapInDialog("拍照");
            CollectSteps.takePhoto(host);
            View none = form.findViewById(section[1]);
            assertTrue("photo not added", AppRun.idleUntil(() -> none.getVisibility() == View.GONE, 10000));
        }
        form.findViewById(R.id.risk_collect_save_btn).performClick();
        CollectSteps.sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("not submitted: " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() ->
                "是".equals((stored[0] = CollectSteps.row("/roadcheck/gljroadriskcheck/list", "riskId", "rk-001")).optString("checkStatus")), 20000));
        assertEquals(12.3, stored[0].getDouble("startStake1"), 1e-9);
    }

    /** Stores a flood-sign hazard not yet checked, starting at the point. */
    private static void hazard(String name, String road, double lat, double lng) throws Exception {
        CollectSteps.post("/roadcheck/gljroadriskcheck/saveOrUpdate", new JSONObject().put("riskId", name).put("type", "防洪标识")
                .put("name", name).put("roadCode", road).put("checkStatus", "否").put("startLat", lat).put("startLng", lng));
    }

    /** A hazard's stake typed by hand in the road pick may begin with its decimal point, and is taken once it reads a number. */
    @Test
    public void handTypedStakeMayBeginWithItsPoint() throws Exception {
        FragmentActivity host = AppRun.openModule("RiskCheckMainFragment");
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G210510100").isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        String name = "手输桩号标识" + System.nanoTime();
        CollectSteps.post("/roadcheck/gljroadriskcheck/saveOrUpdate", new JSONObject().put("riskId", name).put("type", "防洪标识")
                .put("name", name).put("roadCode", "G210510100").put("checkStatus", "否").put("startLat", 30.65937).put("startLng", 104.06848));
        host.findViewById(R.id.riskcheck_main_fhbz).performClick();
        CollectSteps.waitFor(host, RiskCheckMainTwoFragment.class).findViewById(R.id.risk_check_stat_2024_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RiskCheckListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        CollectSteps.listRow(rows, "路线:G210510100(" + name + ")").performClick();
        CollectSteps.tapInDialog("去采集/查看详情/复核采集");
        View form = CollectSteps.waitFor(host, RiskCheckCollectFragment.class);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.65937, 104.06848);
        form.findViewById(R.id.risk_collect_start_stake_img1).performClick();
        TextView road = (TextView) CollectSteps.dialogView(R.id.risk_select_road_code_txt);
        assertTrue("no road matched", AppRun.idleUntil(() -> "G210510100".contentEquals(road.getText()), 10000));
        View pick = road.getRootView();
        pick.findViewById(R.id.risk_select_road_edit_stake_txt).performClick();
        android.widget.EditText stake = pick.findViewById(R.id.risk_select_road_matching_stake_edit);
        stake.setText(".");
        stake.setText(".5");
        pick.findViewById(R.id.risk_select_road_sure_txt).performClick();
        CollectSteps.sure();
        assertEquals("0.500", ((TextView) form.findViewById(R.id.risk_collect_start_stake_txt1)).getText().toString());
    }
}
