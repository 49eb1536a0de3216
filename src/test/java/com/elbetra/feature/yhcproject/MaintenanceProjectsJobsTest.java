package com.elbetra.feature.yhcproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.conicalbarrel.fragment.ConicalBarrelMainFragment;
import com.elbetra.feature.sgxxzhzs.fragment.SgxxzhzsMainFragment;
import com.elbetra.feature.yhsgtjmanagement.fragment.YhsgtjMainFragment;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.elbetra.feature.conservecheck.fragment.ConserveProjectMainFragment;
import com.elbetra.feature.constructionmanage.fragment.ConstructionListFragment;
import com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.listsupervision.fragment.ListSupervisionListFragment;
import com.elbetra.feature.listsupervision.fragment.ListSupervisionMainFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectAddTrendsFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectDetailVpFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectListFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectTrendsFragmentNew;
import com.elbetra.feature.yhcproject.fragment.YhcProjectMainFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectStatisticsFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.huawei.hms.hmsscankit.ScanStandInActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Maintenance-office projects, special projects, construction, construction overview, smart devices, smart cones, listed supervision. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceProjectsJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the view tree (a direct child of a RecyclerView) that shows the label, or null. */
    private static View row(View view, String label) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), label)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(wanted);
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

    private static Fragment waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host);
    }

    /** The general projects' statistics show the counts the server computes from its stored projects; the count opens their list. */
    @Test
    public void yhcStatisticsShowStoredProjects() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        assertTrue(AppRun.currentFragment(host) instanceof YhcProjectMainFragment);
        host.findViewById(R.id.yhc_project_yhzxgc).performClick();
        View root = waitFor(host, YhcProjectStatisticsFragment.class).getView();
        // seed: 4 projects, one of them under construction
        assertTrue("stat not shown", AppRun.idleUntil(() -> "4".equals(text(root, R.id.yhc_stat_dqxm_txt)), 10000));
        assertEquals("1个", text(root, R.id.rc_stat_zjxm_txt));
        // the completed investment is the sum over the stored projects, as the bridge, danger and road pages give it
        assertEquals("600.0万元", text(root, R.id.rc_stat_wcztz_txt));
        root.findViewById(R.id.yhc_stat_dqxm_txt).performClick();
        RecyclerView list = waitFor(host, YhcProjectListFragment.class).getView().findViewById(R.id.yhc_rv_list);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 10000));
    }

    private static boolean localProject(String mpId) {
        try {
            return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class).queryByColumn("mpId", mpId).isEmpty();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opening special projects keeps the server's projects in the local table. */
    @Test
    public void conserveProjectsAreKeptLocally() throws Exception {
        FragmentActivity host = AppRun.openModule("ConserveProjectMainFragment");
        assertTrue(AppRun.currentFragment(host) instanceof ConserveProjectMainFragment);
        org.json.JSONArray held = serverRecords("/roadcheck/maintenanceproject/list", "{\"pageNumber\":1,\"pageSize\":100}");
        // each of them by its id (a project an earlier test of this run added leaves the local count apart from the server's)
        assertTrue("projects not stored", AppRun.idleUntil(() -> {
            for (int i = 0; i < held.length(); i++) {
                if (!localProject(held.optJSONObject(i).optString("mpId"))) return false;
            }
            return true;
        }, 10000));
    }

    /** A project added with its place picked on the picker (a road near the device's fix) is stored on the server with that road and its district. */
    @Test
    public void conserveProjectAddedWithPickedPlace() throws Exception {
        FragmentActivity host = AppRun.openModule("ConserveProjectMainFragment");
        assertTrue("roads not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.base.entity.BaseRoadSection.class).queryAll().isEmpty();
            } catch (java.sql.SQLException e) {
                return false;
            }
        }));
        CollectSteps.setFix(host, 30.6497, 104.0472); // by G210's first stakes
        host.findViewById(R.id.layout_add_project).performClick();
        View add = CollectSteps.waitFor(host, com.elbetra.feature.conservecheck.fragment.AddConservePorjectFragment.class);
        ((TextView) add.findViewById(R.id.et_notes)).setText("路面坑槽修补");
        add.findViewById(R.id.iv_select_adress).performClick();
        View pick = CollectSteps.waitFor(host, com.elbetra.feature.conservecheck.fragment.SelectLocationFragment.class);
        com.elbetra.widgt.ZrcListView.ZrcListView roads = pick.findViewById(R.id.zListView);
        assertTrue("no road nearby", oneRoadNearby(roads));
        roads.performItemClick(null, 0, 0);
        // seed: G210 K10-K22段 lies in a town of 东区 (510101)
        assertEquals("四川省示例市东区", text(pick, R.id.tv_select_location));
        CollectSteps.find(pick, "确定").performClick();
        CollectSteps.waitFor(host, com.elbetra.feature.conservecheck.fragment.AddConservePorjectFragment.class);
        assertEquals("四川省示例市东区G210 K10-K22段", text(add, R.id.tv_adrress));
        CollectSteps.find(add, "确定").performClick();
        assertTrue("not created", AppRun.idleUntil(() -> "项目创建成功".equals(ShadowToast.getTextOfLatestToast())
                && AppRun.shownFragment(host) instanceof ConserveProjectMainFragment, 10000));
        org.json.JSONObject stored = null;
        org.json.JSONArray all = serverRecords("/roadcheck/maintenanceproject/list", "{\"pageNumber\":1,\"pageSize\":100}");
        for (int i = 0; i < all.length(); i++) {
            if ("路面坑槽修补".equals(all.getJSONObject(i).optString("mpNote"))) stored = all.getJSONObject(i);
        }
        assertTrue("not stored", stored != null);
        assertEquals("rs-g210-1", stored.getString("mpRoads"));
        assertEquals("东区", stored.getString("mpCounty"));
        assertEquals("四川省示例市东区G210 K10-K22段", stored.getString("mpAddress"));
    }

    /**
     * Whether the picker lists the one road by the fix, pulled down again while it lists none: it reads the stakes once,
     * and a base-data download still running in the background deletes each road's stakes before it writes them again.
     */
    private static boolean oneRoadNearby(com.elbetra.widgt.ZrcListView.ZrcListView roads) {
        return AppRun.idleUntil(() -> {
            if (roads.getAdapter() != null && roads.getAdapter().getCount() == 0) {
                roads.refresh();
            }
            return roads.getAdapter() != null && roads.getAdapter().getCount() == 1;
        }, 10000);
    }

    /** The place picker resolves a section other than G210 by its own town's code (X015 K0-K7段, in 东区), and the project is made on it. */
    @Test
    public void conserveProjectAddedOnAnotherSection() throws Exception {
        FragmentActivity host = AppRun.openModule("ConserveProjectMainFragment");
        assertTrue("roads not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.base.entity.BaseRoadSection.class).queryForColumnFirst("rsId", "rs-x015-1") != null
                        && !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.base.entity.BaseRoadStake.class).queryByColumn("rId", "X015510100").isEmpty();
            } catch (java.sql.SQLException e) {
                return false;
            }
        }));
        CollectSteps.setFix(host, 30.6402, 104.0811); // by X015's first stakes
        host.findViewById(R.id.layout_add_project).performClick();
        View add = CollectSteps.waitFor(host, com.elbetra.feature.conservecheck.fragment.AddConservePorjectFragment.class);
        ((TextView) add.findViewById(R.id.et_notes)).setText("涵洞清淤");
        add.findViewById(R.id.iv_select_adress).performClick();
        View pick = CollectSteps.waitFor(host, com.elbetra.feature.conservecheck.fragment.SelectLocationFragment.class);
        com.elbetra.widgt.ZrcListView.ZrcListView roads = pick.findViewById(R.id.zListView);
        assertTrue("no road nearby", oneRoadNearby(roads));
        roads.performItemClick(null, 0, 0);
        CollectSteps.find(pick, "确定").performClick();
        CollectSteps.waitFor(host, com.elbetra.feature.conservecheck.fragment.AddConservePorjectFragment.class);
        assertEquals("四川省示例市东区X015 K0-K7段", text(add, R.id.tv_adrress));
        CollectSteps.find(add, "确定").performClick();
        String made = "{\"mpNote\":\"涵洞清淤\",\"mpRoads\":\"rs-x015-1\",\"mpCounty\":\"东区\"}";
        assertTrue("not stored", AppRun.idleUntil(() -> serverRecords("/roadcheck/maintenanceproject/list", made).length() == 1, 10000));
    }

    /** The construction page counts the stored constructions by state, and a state lists its constructions. */
    @Test
    public void constructionStateListsItsConstructions() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View root = waitFor(host, ConstructionMainFragment.class).getView();
        View[] state = new View[1];
        // seed: 2 of 3 constructions wait for the company's audit
        assertTrue("counts not shown", AppRun.idleUntil(() -> (state[0] = row(root, "待公司审核")) != null && shows(state[0], "2"), 10000));
        state[0].performClick();
        RecyclerView list = waitFor(host, ConstructionListFragment.class).getView().findViewById(R.id.construct_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
    }

    /** Each supervision type shows how many supervisions the server holds of it. */
    @Test
    public void supervisionTypesShowStoredCounts() throws Exception {
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        // seed: 2 局挂牌督办, 1 厅挂牌督办
        assertTrue("counts not shown", AppRun.idleUntil(() -> {
            View bureau = row(root, "局挂牌督办");
            View office = row(root, "厅挂牌督办");
            return bureau != null && office != null && shows(bureau, "2") && shows(office, "1");
        }, 10000));
    }

    /** A supervision type lists its supervisions still in progress, and its tabs count them by state. */
    @Test
    public void supervisionTypeListsInProgress() throws Exception {
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        View[] type = new View[1];
        assertTrue(AppRun.idleUntil(() -> (type[0] = row(root, "局挂牌督办")) != null, 10000));
        type[0].performClick();
        ListSupervisionListFragment page = (ListSupervisionListFragment) waitFor(host, ListSupervisionListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        // seed: of the 2 局挂牌督办, 1 is in progress
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        assertTrue(AppRun.idleUntil(() -> "全部 (2)".equals(String.valueOf(page.stateTabs.getTab(2).getText())), 10000));
    }

    /** The smart-cone page counts the stored cones, online and offline. */
    @Test
    public void conesCountedByStatus() throws Exception {
        FragmentActivity host = AppRun.openModule("ConicalBarrelMainFragment");
        View root = waitFor(host, ConicalBarrelMainFragment.class).getView();
        // seed: 3 cones, 2 online, 1 with a low battery
        assertTrue("counts not shown", AppRun.idleUntil(() -> "3".equals(text(root, R.id.znlz_total_count_txt)), 10000));
        assertEquals("2", text(root, R.id.znlzzx_count_txt));
        assertEquals("1", text(root, R.id.znlzlx_count_txt));
        assertEquals("1", text(root, R.id.znlz_powwer_alert_count_txt));
    }

    /** 在线 opens the cones' list (a heading row, then one row a stored cone) and their map. */
    @Test
    public void onlineConesListed() throws Exception {
        FragmentActivity host = AppRun.openModule("ConicalBarrelMainFragment");
        waitFor(host, ConicalBarrelMainFragment.class).getView().findViewById(R.id.cb_main_re_2).performClick();
        RecyclerView list = waitFor(host, com.elbetra.feature.conicalbarrel.fragment.ConicalBarrelListFragment.class).getView().findViewById(R.id.glj_rv_list);
        assertTrue("not listed", AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 4, 10000));
        // the map takes the same rows, the heading row without a position among them, a second later
        AppRun.idleUntil(() -> false, 1500);
        assertTrue(com.elbetra.testsupport.CollectSteps.rowReading(list, "智能路锥3号") != null);
    }

    /** The values of the chart's first data set, as text ("3,1"), or null while it holds no data. */
    private static String values(View root, int id) {
        Chart<?> chart = root.findViewById(id);
        if (chart.getData() == null || chart.getData().getDataSetCount() == 0) {
            return null;
        }
        IDataSet<?> set = chart.getData().getDataSetByIndex(0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            out.append(i == 0 ? "" : ",").append((int) set.getEntryForIndex(i).getY());
        }
        return out.toString();
    }

    /** The construction overview's charts hold what the server counts from its stored projects and devices. */
    @Test
    public void constructionOverviewChartsShowStoredCounts() throws Exception {
        FragmentActivity host = AppRun.openModule("SgxxzhzsMainFragment");
        View root = waitFor(host, SgxxzhzsMainFragment.class).getView();
        // seed (read only): 6 projects of 4 kinds in 5 states, 4 on time; 6 devices, 3 in use, 2 low on power
        assertTrue("charts not filled", AppRun.idleUntil(() -> values(root, R.id.sgxxzhzs_sgzttj_barChart) != null
                && values(root, R.id.sgxxzhzs_sglxtj_barChart) != null && "6".equals(text(root, R.id.sgxxzhzs_main_sbzs_total)), 10000));
        assertEquals("1,2,1,1,1", values(root, R.id.sgxxzhzs_sgzttj_barChart));
        assertEquals("2,2,1,1", values(root, R.id.sgxxzhzs_sglxtj_barChart));
        assertEquals("4,1,1", values(root, R.id.sgxxzhzs_main_sgcstj_piechart));
        assertEquals("4  66.67%", text(root, R.id.sgxxzhzs_main_sgcstj_zc_num_tv));
        assertEquals("3", text(root, R.id.sgxxzhzs_main_sbzs_zx));
        assertEquals("2", text(root, R.id.sgxxzhzs_main_sbzs_dlbz));
    }

    /** The construction-state detail counts the server's stored construction points by state and lists them by road. */
    @Test
    public void constructionStateDetailCountsStoredPoints() throws Exception {
        FragmentActivity host = AppRun.openModule("SgxxzhzsMainFragment");
        waitFor(host, SgxxzhzsMainFragment.class).getView().findViewById(R.id.sgxxzhzs_sgzttj_see_detial).performClick();
        View page = CollectSteps.waitFor(host, com.elbetra.feature.sgxxzhzs.fragment.SgxxzhzsSgzttjFragment.class);
        RecyclerView roads = page.findViewById(R.id.sgxxzhzs_sglxtj_detial_rv);
        // seed (read only): three points on three roads, one of them 施工中
        assertTrue(AppRun.idleUntil(() -> roads.getAdapter() != null && roads.getAdapter().getItemCount() == 3, 10000));
        assertEquals("1", text(page, R.id.sgxxzhzs_sglxtj_detial_sgztotal));
        assertEquals("0", text(page, R.id.sgxxzhzs_sglxtj_detial_jhztotal));
    }

    /** The smart-device statistics show the server's device counts, by type in the bar chart and by state in the pies. */
    @Test
    public void smartDeviceChartsShowStoredDevices() throws Exception {
        FragmentActivity host = AppRun.openModule("YhsgtjMainFragment");
        View root = waitFor(host, YhsgtjMainFragment.class).getView();
        // seed (read only): 6 devices (3 construction cones, 2 of them online), 4 online, 2 low on power
        assertTrue("charts not filled", AppRun.idleUntil(() -> values(root, R.id.yhsgtj_zbzxtj_barChart) != null
                && values(root, R.id.yhsgtj_main_piechart) != null && "6".equals(text(root, R.id.yhsgtj_main_sbzs_total))
                && values(root, R.id.yhsgtj_main_sbqyqk_piechart) != null && values(root, R.id.yhsgtj_main_sbxzqk_piechart) != null
                && !text(root, R.id.yhsgtj_main_znztsg_num).isEmpty(), 10000));
        // accident cones, escorts, construction cones, sign devices
        assertEquals("1,1,3,1", values(root, R.id.yhsgtj_zbzxtj_barChart));
        assertEquals("2,1", values(root, R.id.yhsgtj_main_piechart));
        assertEquals("3,3", values(root, R.id.yhsgtj_main_sbqyqk_piechart));
        assertEquals("4,2", values(root, R.id.yhsgtj_main_sbxzqk_piechart));
        assertEquals("4", text(root, R.id.yhsgtj_main_sbzs_zx));
        assertEquals("2", text(root, R.id.yhsgtj_main_sbzs_dlbz));
        assertEquals("3", text(root, R.id.yhsgtj_main_znztsg_num));
    }

    /** A device type's list (all its devices) shows each with its power as a percentage. */
    @Test
    public void smartDeviceTypeListShowsPower() throws Exception {
        FragmentActivity host = AppRun.openModule("YhsgtjMainFragment");
        waitFor(host, YhsgtjMainFragment.class).getView().findViewById(R.id.yhsgtj_main_sbtjfl_sbzs_lin).performClick();
        View page = CollectSteps.waitFor(host, com.elbetra.feature.yhsgtjmanagement.fragment.ZnsbtjTypeDetialFragment.class);
        RecyclerView devices = page.findViewById(R.id.znsbtj_type_detial_rv);
        // seed: three construction cones (the type shown first), 施工锥桶1号 at 85 %
        assertTrue(AppRun.idleUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 3, 10000));
        View cone = CollectSteps.listRow(devices, "施工锥桶1号");
        assertEquals("85%", text(cone, R.id.znsbtj_detial_type_dl));
    }

    /** Scans the code with the cone page's scan button (the scan stand-in answers it) and hands the result back to the page. */
    private static void scanCone(FragmentActivity host, String code) {
        ScanUtil.setNextResult(code);
        host.findViewById(R.id.title_bar_right_img).performClick();
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        assertTrue("scan not started", AppRun.idleUntil(() -> (scan[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        Activity scanner = Robolectric.buildActivity(ScanStandInActivity.class, scan[0].intent).setup().get();
        shadowOf(host).receiveResult(scan[0].intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Scanning a cone's QR code shows that cone as the cone service holds it. */
    @Test
    public void scannedConeShowsItsInformation() throws Exception {
        FragmentActivity host = AppRun.openModule("ConicalBarrelMainFragment");
        waitFor(host, ConicalBarrelMainFragment.class);
        scanCone(host, "CB-0003");
        Dialog[] info = new Dialog[1];
        assertTrue("cone not shown", AppRun.idleUntil(() -> (info[0] = ShadowDialog.getLatestDialog()) != null
                && info[0].findViewById(R.id.cb_base_info_name_txt) != null, 10000));
        assertEquals("设备名称:智能路锥3号", text(info[0].findViewById(android.R.id.content), R.id.cb_base_info_name_txt));
        assertEquals("860000000000003", text(info[0].findViewById(android.R.id.content), R.id.cb_base_info_area_txt));
        assertEquals("离线", text(info[0].findViewById(android.R.id.content), R.id.cb_base_info_tzgm_txt));
    }

    /** A code the cone service does not know tells the user to check the code. */
    @Test
    public void unknownConeCodeIsReported() throws Exception {
        FragmentActivity host = AppRun.openModule("ConicalBarrelMainFragment");
        waitFor(host, ConicalBarrelMainFragment.class);
        scanCone(host, "CB-9999");
        assertTrue("no message", AppRun.idleUntil(() -> "数据查询失败，请检查二维码是否正确".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** The cones' list's heading row is no cone: tapping it opens no cone's information. */
    @Test
    public void coneHeadingRowOpensNoCone() throws Exception {
        FragmentActivity host = AppRun.openModule("ConicalBarrelMainFragment");
        waitFor(host, ConicalBarrelMainFragment.class).getView().findViewById(R.id.cb_main_re_2).performClick();
        RecyclerView list = waitFor(host, com.elbetra.feature.conicalbarrel.fragment.ConicalBarrelListFragment.class).getView().findViewById(R.id.glj_rv_list);
        assertTrue("not listed", AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 4, 10000));
        boundRow(list, 0).performClick();
        AppRun.idleUntil(() -> false, 500);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("a cone shown", shown == null || !shown.isShowing() || shown.findViewById(R.id.cb_base_info_name_txt) == null);
    }

    /** Lays the list out on a phone-sized screen and taps its first row. */
    private static void tapFirstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
    }

    /** The records a server list holds for the request, asked with the session's token. */
    private static org.json.JSONArray serverRecords(String path, String body) {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", com.xuexiang.xhttp2.XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            org.json.JSONObject data = new org.json.JSONObject(response.body().string()).getJSONObject("data");
            return data.has("page") ? data.getJSONObject("page").getJSONArray("records") : data.getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A dynamic posted on a project, with its type, place, text and a photo from the album, is stored for that project with the photo's address. */
    @Test
    public void projectDynamicPosted() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        host.findViewById(R.id.yhc_project_yhzxgc).performClick();
        View stat = waitFor(host, YhcProjectStatisticsFragment.class).getView();
        assertTrue(AppRun.idleUntil(() -> !text(stat, R.id.yhc_stat_dqxm_txt).isEmpty(), 10000));
        stat.findViewById(R.id.yhc_stat_dqxm_txt).performClick();
        RecyclerView list = waitFor(host, YhcProjectListFragment.class).getView().findViewById(R.id.yhc_rv_list);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        boundRow(list, 0).findViewById(R.id.yhc_project_top_lin).performClick();
        YhcProjectDetailVpFragment detail = (YhcProjectDetailVpFragment) waitFor(host, YhcProjectDetailVpFragment.class);
        String mbiId = ((com.elbetra.feature.yhcproject.entity.GljMpBaseInfo) detail.getArguments().getSerializable("gljMpBaseInfo")).getMbiId();
        // as a user does, wait till the detail's loading tip closes and its pages take the record (50 ms later)
        assertTrue("detail not loaded", AppRun.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "正在加载中...")), 10000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        detail.getView().findViewById(R.id.title_bar_right_txt).performClick();
        waitFor(host, YhcProjectTrendsFragmentNew.class).getView().findViewById(R.id.title_bar_right_txt).performClick();
        View add = waitFor(host, YhcProjectAddTrendsFragment.class).getView();
        add.findViewById(R.id.yhc_project_new_addtrends_type_edit).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list);
        tapFirstRow(types); // 形象进度
        ((TextView) add.findViewById(R.id.yhc_project_new_addtrends_location_edit)).setText("K12+300");
        ((TextView) add.findViewById(R.id.yhc_project_new_addtrends_note_edit)).setText("路面铺设完成一半");
        boundRow(add.findViewById(R.id.yhc_project_new_addtrends_img_rv_list), 0).findViewById(R.id.glj_collect_add_btn).performClick(); // the add cell
        ShadowDialog.getLatestDialog().findViewById(R.id.common_opt_2).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("album not opened", AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        java.io.File photo = new java.io.File(host.getCacheDir(), "dynamic.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("data", new java.util.ArrayList<>(java.util.List.of(photo.getPath()))));
        RecyclerView photos = add.findViewById(R.id.yhc_project_new_addtrends_img_rv_list);
        assertTrue("photo not uploaded", AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));
        add.findViewById(R.id.yhc_project_new_addtrends_edit_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        String query = "{\"condition\":{\"mdmMbiId\":\"" + mbiId + "\",\"mdmNotes\":\"路面铺设完成一半\"}}";
        assertTrue("not stored", AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof YhcProjectTrendsFragmentNew
                && serverRecords("/roadcheck/mpDynamic/list", query).length() == 1, 10000));
        org.json.JSONObject stored = serverRecords("/roadcheck/mpDynamic/list", query).getJSONObject(0);
        assertEquals("形象进度", stored.getString("mdmType"));
        assertEquals("K12+300", stored.getString("mdmLocation"));
        assertTrue(stored.getString("mdmUrls").contains("http://file-server.example:8081/files/"));
    }

    /** A county's project reported waits for the city; the city passes it with an opinion: the province's audit is next, the opinion in its log. */
    @Test
    public void projectReportedThenPassedByCity() throws Exception {
        Class<com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew> page = com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew.class;
        View report = stage(openProject(AppRun.openModule("YhcProjectMainFragment"), "G310线安防工程"), page, 1).getView().findViewById(R.id.yhc_project_new_design_report);
        assertTrue("no report button", AppRun.idleUntil(() -> report.getVisibility() == View.VISIBLE, 10000));
        report.performClick();
        String query = "{\"mbiId\":\"mbi-2\"}";
        assertTrue("not reported", AppRun.idleUntil(() -> "1".equals(serverRecords("/roadcheck/mpBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        FragmentActivity city = AppRun.openModule("YhcProjectMainFragment", "shizhou01", "Shizhou#2026");
        View audit = stage(openProject(city, "G310线安防工程"), page, 1).getView().findViewById(R.id.yhc_project_new_design_szsh);
        assertTrue("no audit button", AppRun.idleUntil(() -> audit.getVisibility() == View.VISIBLE, 10000));
        audit.performClick();
        View form = waitFor(city, com.elbetra.feature.yhcproject.fragment.YhcAuditFragment.class).getView();
        ((TextView) form.findViewById(R.id.yhc_project_new_design_auditDesc)).setText("设计文件齐全，同意上报省局");
        form.findViewById(R.id.yhc_project_new_design_pass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("not audited", AppRun.idleUntil(() -> "3".equals(serverRecords("/roadcheck/mpBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        // back on the detail, its pages reload the project, each reading every stage (it has no consult yet): all files listed, no error
        Fragment back = waitFor(city, YhcProjectDetailVpFragment.class);
        assertTrue("files not listed", AppRun.idleUntil(() -> {
            View files = stage(back, com.elbetra.feature.yhcproject.fragment.YhcProjectAllFileFragmentNew.class, 9).getView();
            RecyclerView list = files == null ? null : files.findViewById(R.id.yhc_caozuojilu_rv_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 7;
        }, 10000));
        assertFalse("请求错误 shown", ShadowToast.showedToast("请求错误"));
        org.json.JSONObject stored = serverRecords("/roadcheck/mpBaseInfo/list", query).getJSONObject(0);
        assertEquals("省局待审核", stored.getString("mbiAuditStatusDesc"));
        assertEquals("通过", stored.getString("auditResult"));
        org.json.JSONObject log = serverRecords("/roadcheck/mpLog/list", "{\"mlMbiId\":\"mbi-2\",\"mlSubtitle\":\"审核通过\"}").getJSONObject(0);
        assertEquals("设计", log.getString("mlStage"));
        assertEquals("设计文件齐全，同意上报省局", log.getString("mlUpdateNotes"));
        assertEquals("刘复核", log.getString("mlUserName"));
        // the project's 操作记录 tab shows the city's pass with its opinion
        View record = stage(openProject(AppRun.openModule("YhcProjectMainFragment", "shizhou01", "Shizhou#2026"), "G310线安防工程"),
                com.elbetra.feature.yhcproject.fragment.YhcProjectCaozuojiluFragmentNew.class, 8).getView();
        View[] entry = new View[1];
        assertTrue("opinion not shown", AppRun.idleUntil(() -> (entry[0] = row(record, "设计文件齐全，同意上报省局")) != null, 10000));
        assertTrue(shows(entry[0], "审核通过"));
        // and the county's report before it
        assertTrue("report not shown", AppRun.idleUntil(() -> (entry[0] = row(record, "上报")) != null, 10000));
        assertTrue(shows(entry[0], "操作人：系统管理员"));
    }

    /** The province passes a project's stage (报批 of S305线桥头跳车处治): the project moves to the next stage (施工招标), whose tab offers the county 编辑 and 上报. */
    @Test
    public void provincePassMovesToNextStage() throws Exception {
        FragmentActivity province = AppRun.openModule("YhcProjectMainFragment", "shengju01", "Shengju#2026");
        View audit = stage(openProject(province, "S305线桥头跳车处治"), com.elbetra.feature.yhcproject.fragment.YhcProjectReportFragmentNew.class, 3)
                .getView().findViewById(R.id.yhc_project_new_report_szsh);
        assertTrue("no audit button", AppRun.idleUntil(() -> audit.getVisibility() == View.VISIBLE, 10000));
        assertEquals("省局审核", ((TextView) audit).getText().toString());
        audit.performClick();
        View form = waitFor(province, com.elbetra.feature.yhcproject.fragment.YhcAuditFragment.class).getView();
        ((TextView) form.findViewById(R.id.yhc_project_new_design_auditDesc)).setText("批复齐全");
        form.findViewById(R.id.yhc_project_new_design_pass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        String query = "{\"mbiId\":\"mbi-4\"}";
        assertTrue("not passed", AppRun.idleUntil(() -> "5".equals(serverRecords("/roadcheck/mpBaseInfo/list", query).optJSONObject(0).optString("mbiFlowStatus")), 10000));
        assertEquals("0", serverRecords("/roadcheck/mpBaseInfo/list", query).getJSONObject(0).getString("mbiAuditStatus"));
        View bidding = stage(openProject(AppRun.openModule("YhcProjectMainFragment"), "S305线桥头跳车处治"),
                com.elbetra.feature.yhcproject.fragment.YhcProjectConstructionBiddingFragmentNew.class, 4).getView();
        assertTrue("no edit", AppRun.idleUntil(() -> bidding.findViewById(R.id.yhc_project_new_bidding_edit).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, bidding.findViewById(R.id.yhc_project_new_bidding_report).getVisibility());
    }

    /** The city passes a monthly progress of a project under construction: the server and the project's progress list show it 已通过. */
    @Test
    public void progressPassedByCity() throws Exception {
        FragmentActivity city = AppRun.openModule("YhcProjectMainFragment", "shizhou01", "Shizhou#2026");
        Fragment detail = openProject(city, "S203线路面修复工程");
        Class<com.elbetra.feature.yhcproject.fragment.YhcProjectConstructioningFragmentNew> building = com.elbetra.feature.yhcproject.fragment.YhcProjectConstructioningFragmentNew.class;
        RecyclerView progress = stage(detail, building, 5).getView().findViewById(R.id.yhc_project_new_constructioning_jdqk_rv_list);
        assertTrue("progress not listed", AppRun.idleUntil(() -> progress.getAdapter() != null && progress.getAdapter().getItemCount() == 1, 10000));
        View row = boundRow(progress, 0);
        assertEquals("市州待审核", text(row, R.id.yhc_jdqk_type));
        row.findViewById(R.id.yhc_jdqk_audit_type).performClick();
        View form = waitFor(city, com.elbetra.feature.yhcproject.fragment.YhcAuditFragment.class).getView();
        ((TextView) form.findViewById(R.id.yhc_project_new_design_auditDesc)).setText("进度属实");
        form.findViewById(R.id.yhc_project_new_design_pass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("not passed", AppRun.idleUntil(() -> serverRecords("/roadcheck/mpProgress/list", "{\"mpId\":\"mpp-1\"}").optJSONObject(0).optInt("mpAuditStatus") == 1, 10000));
        assertTrue("not shown passed", AppRun.idleUntil(() -> {
            RecyclerView shown = detail.getView() == null ? null : stage(detail, building, 5).getView().findViewById(R.id.yhc_project_new_constructioning_jdqk_rv_list);
            return shown != null && shown.getAdapter().getItemCount() == 1 && "已通过".equals(text(boundRow(shown, 0), R.id.yhc_jdqk_type));
        }, 10000));
    }

    /** A county's project under construction not yet started (S203线路面修复工程 at 在建) offers 开工 beside 编辑 as a button of its size
     *  and fill; its 编辑 page names each of its picture grids, and its 是否超过10人 choice, by a word just above it. */
    @Test
    public void buildStageOffersStartAndNamesEachGrid() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        View building = stage(openProject(host, "S203线路面修复工程"),
                com.elbetra.feature.yhcproject.fragment.YhcProjectConstructioningFragmentNew.class, 5).getView();
        TextView start = building.findViewById(R.id.yhc_project_new_constructioning_report);
        View edit = building.findViewById(R.id.yhc_project_new_constructioning_edit);
        assertTrue("no 开工", AppRun.idleUntil(() -> start.getVisibility() == View.VISIBLE && "开工".equals(start.getText().toString()) && start.getHeight() > 0, 10000));
        assertEquals(edit.getHeight(), start.getHeight());
        assertEquals(edit.getWidth(), start.getWidth());
        assertEquals(((android.graphics.drawable.ColorDrawable) edit.getBackground()).getColor(), ((android.graphics.drawable.ColorDrawable) start.getBackground()).getColor());
        assertEquals("人数：null panel shown without a build", View.GONE, building.findViewById(R.id.yhc_project_new_constructioning_zd_linear).getVisibility());
        edit.performClick();
        View page = waitFor(host, com.elbetra.feature.yhcproject.fragment.YhcProjectBuildEditFragment.class).getView();
        assertEquals("station fields shown before 是否超过10人 is 是", View.GONE, page.findViewById(R.id.yhc_project_new_build_zd_linear).getVisibility());
        int[] fields = {R.id.yhc_project_new_build_sfysryssgzd_edit, R.id.yhc_project_new_build_kgl_rv_list, R.id.yhc_project_new_build_fwpg_rv_list,
                R.id.yhc_project_new_build_ctxlpg_rv_list, R.id.yhc_project_new_build_yjya_rv_list, R.id.yhc_project_new_build_jldwfj_rv_list,
                R.id.yhc_project_new_build_zljdsx_rv_list};
        String[] words = {"是否超过10人", "开工令", "房屋评估", "撤退线路评估", "应急预案", "监理单位附件", "质量监督手续"};
        for (int i = 0; i < fields.length; i++) {
            View field = page.findViewById(fields[i]);
            ViewGroup box = (ViewGroup) field.getParent();
            View above = box.getChildAt(box.indexOfChild(field) - 1);
            assertTrue(words[i] + " not above its field", above instanceof TextView && above.getVisibility() == View.VISIBLE
                    && words[i].equals(((TextView) above).getText().toString()) && above.getBottom() <= field.getTop());
        }
    }

    /** A construction declared without its project name is refused, and the form stays open. */
    @Test
    public void constructionDeclarationNeedsName() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        waitFor(host, ConstructionMainFragment.class).getView().findViewById(R.id.construction_newsg).performClick();
        View form = waitFor(host, com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment.class).getView();
        form.findViewById(R.id.title_bar_right_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("请输入项目名称！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment);
    }

    /** A special project added at the place picked on the map (the device's position, named by its address) is saved on the server. */
    @Test
    public void conserveProjectAddedAtPickedPlace() throws Exception {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setTime(System.currentTimeMillis());
        android.os.Bundle address = new android.os.Bundle();
        address.putString("address", "四川省示例市西城区文三路");
        address.putString("province", "四川省");
        address.putString("city", "示例市");
        address.putString("district", "西城区");
        address.putString("adcode", "510106");
        fix.setExtras(address);
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        // the project types and states come with the portal's base-data download
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(com.elbetra.testsupport.CollectSteps.baseDataDownloaded(() -> localCount(com.elbetra.feature.disastercheck.entity.SysDict.class) > 0));
        FragmentActivity host = AppRun.openModule(portal, "ConserveProjectMainFragment");
        waitFor(host, ConserveProjectMainFragment.class).getView().findViewById(R.id.layout_add_project).performClick();
        View add = waitFor(host, com.elbetra.feature.conservecheck.fragment.AddConservePorjectFragment.class).getView();
        add.findViewById(R.id.iv_select_adress).performClick();
        View pick = waitFor(host, com.elbetra.feature.conservecheck.fragment.SelectLocationFragment.class).getView();
        assertTrue("place not named", AppRun.idleUntil(() -> "四川省示例市西城区".equals(text(pick, R.id.select_rname)), 10000));
        pick.findViewById(R.id.title_bar_right_txt).performClick();
        waitFor(host, com.elbetra.feature.conservecheck.fragment.AddConservePorjectFragment.class);
        assertEquals("四川省示例市西城区", text(add, R.id.tv_adrress));
        ((TextView) add.findViewById(R.id.et_notes)).setText("边坡防护");
        add.findViewById(R.id.title_bar_right_txt).performClick();
        // saved with the first type (养护工程, 1) in its first state (工程前期, 1), and listed by them
        String typed = "{\"mpAddress\":\"四川省示例市西城区\",\"mpNote\":\"边坡防护\",\"mpType\":1,\"mpStatus\":1}";
        assertTrue("not saved", AppRun.idleUntil(() -> serverRecords("/roadcheck/maintenanceproject/list", typed).length() == 1, 10000));
        assertTrue(AppRun.idleUntil(() -> "项目创建成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("系统管理员", serverRecords("/roadcheck/maintenanceproject/list", typed).getJSONObject(0).getString("mpCrewName")); // its row's 创建人
        android.widget.GridView types = waitFor(host, ConserveProjectMainFragment.class).getView().findViewById(R.id.gv_check_road);
        types.performItemClick(null, 0, 0);
        View list = waitFor(host, com.elbetra.feature.conservecheck.fragment.MaintainProjectMainlistFragment.class).getView();
        // the type's first tab (工程前期) lists it under its generated name
        assertTrue("not listed", AppRun.idleUntil(() -> texts(list).stream().anyMatch(t -> t.startsWith("四川省示例市西城区养护工程")), 10000));
        assertEquals(View.GONE, list.findViewById(R.id.map_list_title).getVisibility()); // no second title bar under the tabs
    }

    /** 下一步 with a state but no project (none near the device) asks for the project; its search shows a found project's address. */
    @Test
    public void checkWithoutProjectAsksForOne() throws Exception {
        AppRun.serveBoundService(com.elbetra.base.service.MilestoneMonitorService.class); // the portal's, bound once it has its permissions
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(com.elbetra.testsupport.CollectSteps.baseDataDownloaded(() -> localCount(com.elbetra.feature.disastercheck.entity.SysDict.class) > 0));
        FragmentActivity host = AppRun.openModule(portal, "ConserveProjectMainFragment");
        com.elbetra.testsupport.CollectSteps.setFix(host, -60.0, 170.0); // over 10000 km from every project (those at 0,0 too): none is matched
        waitFor(host, ConserveProjectMainFragment.class).getView().findViewById(R.id.tv_start_check).performClick();
        waitFor(host, com.elbetra.feature.conservecheck.fragment.StartConserveCheckFragment.class).getView().findViewById(R.id.tv_next).performClick();
        AppRun.idleUntil(() -> false, 500);
        ShadowDialog.getLatestDialog().findViewById(R.id.shi_btn).performClick(); // its first state, then 下一步 again
        waitFor(host, com.elbetra.feature.disastercheck.fragment.SelectProjectFragment.class).getView().findViewById(R.id.searchEdit).performClick();
        View search = waitFor(host, com.elbetra.feature.conservecheck.fragment.SearchProjectFragment.class).getView();
        ((TextView) search.findViewById(R.id.searchEdit)).setText("S203线养护专项");
        android.widget.ListView found = search.findViewById(R.id.zListView);
        assertTrue("not found", AppRun.idleUntil(() -> found.getAdapter().getCount() == 1, 10000));
        View first = found.getAdapter().getView(0, null, found);
        assertEquals(View.VISIBLE, first.findViewById(R.id.road_stake).getVisibility());
        assertEquals("东城区", text(first, R.id.road_stake));
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static int localCount(Class<?> entity) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(entity).queryAll().size();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds the list's row at the index as the list does and returns it (taps then reach the row's own listeners). */
    private static View boundRow(RecyclerView list, int index) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(index));
        list.getAdapter().bindViewHolder(row, index);
        return row.itemView;
    }

    /** A supervision added with its name, type, date and the supervised organisation picked from the tree is saved on the server. */
    @Test
    public void supervisionAdded() throws Exception {
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        View[] type = new View[1];
        assertTrue(AppRun.idleUntil(() -> (type[0] = row(root, "局挂牌督办")) != null, 10000));
        type[0].performClick();
        waitFor(host, ListSupervisionListFragment.class).getView().findViewById(R.id.title_bar_right_txt).performClick();
        View form = waitFor(host, com.elbetra.feature.listsupervision.fragment.SupervisionAddFragment.class).getView();
        ((TextView) form.findViewById(R.id.supervision_add_xmmc_txt)).setText("S203边坡整治督办");
        form.findViewById(R.id.supervision_add_xmlx_txt).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list);
        boundRow(types, types.getAdapter().getItemCount() - 1).performClick(); // 其他: no road needed
        form.findViewById(R.id.supervision_add_addtime_txt).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.supervision_add_bdbdw_txt).performClick();
        Dialog orgs = ShadowDialog.getLatestDialog();
        RecyclerView[] tree = new RecyclerView[1];
        assertTrue("organisations not loaded", AppRun.idleUntil(() -> (tree[0] = (RecyclerView) ((ViewGroup) orgs.findViewById(com.xuexiang.xui.R.id.container)).getChildAt(0)) != null
                && tree[0].getAdapter().getItemCount() > 0, 10000));
        boundRow(tree[0], 0).findViewById(R.id.ebs_tree_level_three_cb).performClick();
        orgs.findViewById(R.id.common_person_pick_btn_sure).performClick();
        String orgName = text(form, R.id.supervision_add_bdbdw_txt);
        assertTrue("no organisation picked", !orgName.isEmpty());
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        String query = "{\"psName\":\"S203边坡整治督办\"}";
        assertTrue("not saved", AppRun.idleUntil(() -> serverRecords("/maintain/platesupervise/list", query).length() == 1, 10000));
        org.json.JSONObject stored = serverRecords("/maintain/platesupervise/list", query).getJSONObject(0);
        assertEquals("其他", stored.getString("psType"));
        assertEquals(orgName, stored.getString("psSuperviseOrgName"));
    }

    /** Geohazard prevention, bridge inspection and dangerous-bridge renovation each count their stored projects, and the count lists them. */
    @Test
    public void otherKindsShowStoredProjects() throws Exception {
        Object[][] kinds = {
                {R.id.yhc_project_dzfz, com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDzfzStatisticsFragment.class,
                        com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectListFragment.class, "/roadcheck/dpBaseInfo/list"},
                {R.id.yhc_project_qljc, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectQljcStatisticsFragment.class,
                        com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectListFragment.class, "/roadcheck/bmBaseInfo/list"},
                {R.id.yhc_project_wqgz, com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectWqgzStatisticsFragment.class,
                        com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectListFragment.class, "/roadcheck/dbBaseInfo/list"}};
        for (Object[] kind : kinds) {
            FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
            host.findViewById((Integer) kind[0]).performClick();
            View stat = waitFor(host, (Class<?>) kind[1]).getView();
            String held = String.valueOf(serverRecords((String) kind[3], "{\"pageNumber\":1,\"pageSize\":100}").length());
            assertTrue(kind[1] + ": stat not shown", AppRun.idleUntil(() -> held.equals(text(stat, R.id.yhc_stat_dqxm_txt)), 10000));
            stat.findViewById(R.id.yhc_stat_dqxm_txt).performClick();
            RecyclerView list = waitFor(host, (Class<?>) kind[2]).getView().findViewById(R.id.yhc_rv_list);
            assertTrue(kind[2] + ": list not shown", AppRun.idleUntil(() -> list.getAdapter() != null
                    && String.valueOf(list.getAdapter().getItemCount()).equals(held), 10000));
        }
    }

    /** A county's 桥梁检测 project reported shows 上报 in its 操作记录; passed by the city and then the province, it moves to 咨询, whose tab offers the county 编辑 and 上报. */
    @Test
    public void bridgeInspectionPassedIntoNextStage() throws Exception {
        Class<com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDesignConsultFragmentNew> design = com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDesignConsultFragmentNew.class;
        View report = stage(openBridgeInspection(AppRun.openModule("YhcProjectMainFragment"), "X012线石门桥检测"), design, 1).getView().findViewById(R.id.yhc_project_new_design_report);
        assertTrue("no report button", AppRun.idleUntil(() -> report.getVisibility() == View.VISIBLE, 10000));
        report.performClick();
        String query = "{\"mbiId\":\"bm-3\"}";
        assertTrue("not reported", AppRun.idleUntil(() -> "1".equals(serverRecords("/roadcheck/bmBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        View record = stage(openBridgeInspection(AppRun.openModule("YhcProjectMainFragment"), "X012线石门桥检测"), com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectCaozuojiluFragmentNew.class, 8).getView();
        assertTrue("report not logged", AppRun.idleUntil(() -> row(record, "上报") != null, 10000));
        passedByCityAndProvince("X012线石门桥检测", query, design, 1, R.id.yhc_project_new_design_szsh, "检测方案可行");
        assertEquals("2", serverRecords("/roadcheck/bmBaseInfo/list", query).getJSONObject(0).getString("mbiFlowStatus"));
        View consult = stage(openBridgeInspection(AppRun.openModule("YhcProjectMainFragment"), "X012线石门桥检测"), com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectSeekAdviceFragmentNew.class, 2).getView();
        assertTrue("no edit", AppRun.idleUntil(() -> consult.findViewById(R.id.yhc_project_new_seek_edit).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, consult.findViewById(R.id.yhc_project_new_seek_report).getVisibility());
    }

    /** A started 桥梁检测 project (S203线西溪桥特殊检测) edited with its 软硬件联调 and 试运行 end days and their records can be finished: 完工 reports it, and passed by the city and the province it moves to 完工, whose tab offers the county 编辑 and 上报. */
    @Test
    public void bridgeInspectionFinishedWithItsTimes() throws Exception {
        Class<com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectConstructioningFragmentNew> building = com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectConstructioningFragmentNew.class;
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        Fragment detail = openBridgeInspection(host, "S203线西溪桥特殊检测");
        stage(detail, building, 5).getView().findViewById(R.id.yhc_project_qljc_new_constructioning_edit).performClick();
        View edit = waitFor(host, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectBuildEditFragment.class).getView();
        pickDate(edit, R.id.yhc_project_qljc_new_buil_ryjltwcsj);
        pickDate(edit, R.id.yhc_project_qljc_new_buil_xtsyxjssj);
        addPhoto(host, edit.findViewById(R.id.yhc_project_qljc_new_build_ryjlhtsfj_rv_list), "debugging.png");
        addPhoto(host, edit.findViewById(R.id.yhc_project_qljc_new_build_xtsyxqfj_rv_list), "trial-run.png");
        while (AppRun.nextStarted(host) != null) { } // the album's openings done with, the next activity started is the next login's
        edit.findViewById(R.id.yhc_project_qljc_new_build_edit_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        // back on the detail, the build tab reloads the saved build; 完工 with the day the picker opens on reports the project
        View[] page = new View[1];
        assertTrue("saved times not shown", AppRun.idleUntil(() -> AppRun.shownFragment(host) == detail && (page[0] = stage(detail, building, 5).getView()) != null
                && !text(page[0], R.id.yhc_project_qljc_new_constructioning_xtsyxjssj).isEmpty(), 10000));
        TextView finishButton = page[0].findViewById(R.id.yhc_project_qljc_new_constructioning_report), editButton = page[0].findViewById(R.id.yhc_project_qljc_new_constructioning_edit);
        assertTrue("完工 not a button like 编辑", "完工".equals(finishButton.getText().toString()) && finishButton.getHeight() == editButton.getHeight() && finishButton.getCurrentTextColor() == editButton.getCurrentTextColor()
                && finishButton.getBackground() instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) finishButton.getBackground()).getColor() == ((android.graphics.drawable.ColorDrawable) editButton.getBackground()).getColor());
        finishButton.performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        pickDate(finish.getWindow().getDecorView(), R.id.dialog_yhc_start_time);
        finish.findViewById(R.id.dialog_yhc_start_sure).performClick();
        String query = "{\"mbiId\":\"bm-2\"}";
        assertTrue("not reported", AppRun.idleUntil(() -> "1".equals(serverRecords("/roadcheck/bmBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        assertFalse(ShadowToast.showedToast("请上传软硬件联调完成时间！"));
        passedByCityAndProvince("S203线西溪桥特殊检测", query, building, 5, R.id.yhc_project_qljc_new_build_szsh, "联调与试运行完成");
        assertEquals("7", serverRecords("/roadcheck/bmBaseInfo/list", query).getJSONObject(0).getString("mbiFlowStatus"));
        View finished = stage(openBridgeInspection(AppRun.openModule("YhcProjectMainFragment"), "S203线西溪桥特殊检测"), com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectFinishFragmentNew.class, 6).getView();
        assertTrue("no edit", AppRun.idleUntil(() -> finished.findViewById(R.id.yhc_project_new_finish_qljc_edit).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, finished.findViewById(R.id.yhc_project_new_finish_qljc_report).getVisibility());
    }

    /** A started 桥梁检测 project's build saved with a 驻地人数 that is no number (a lone dot) is refused with a prompt, and the form stays open. */
    @Test
    public void bridgeBuildRefusesHeadcountNotANumber() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        Fragment detail = openBridgeInspection(host, "S203线西溪桥特殊检测");
        stage(detail, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectConstructioningFragmentNew.class, 5).getView()
                .findViewById(R.id.yhc_project_qljc_new_constructioning_edit).performClick();
        View edit = waitFor(host, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectBuildEditFragment.class).getView();
        pickDate(edit, R.id.yhc_project_qljc_new_buil_ryjltwcsj);
        pickDate(edit, R.id.yhc_project_qljc_new_buil_xtsyxjssj);
        addPhoto(host, edit.findViewById(R.id.yhc_project_qljc_new_build_ryjlhtsfj_rv_list), "debugging.png");
        addPhoto(host, edit.findViewById(R.id.yhc_project_qljc_new_build_xtsyxqfj_rv_list), "trial-run.png");
        // seed (read only): bm-2's build has a station of 12 people, so 驻地人数 is shown
        ((TextView) edit.findViewById(R.id.yhc_project_qljc_new_build_zdrs_edit)).setText(".");
        edit.findViewById(R.id.yhc_project_qljc_new_build_edit_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("驻地人数请输入有效数字", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectBuildEditFragment);
    }

    /** A 危桥改造 project opens on its base information, with whether it is in the year's target task as stored. */
    @Test
    public void dangerousBridgeProjectOpens() throws Exception {
        Fragment detail = openProject(AppRun.openModule("YhcProjectMainFragment"), R.id.yhc_project_wqgz,
                com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectWqgzStatisticsFragment.class, com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectListFragment.class,
                com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectDetailVpFragment.class, "G310线老街桥危桥改造");
        View base = stage(detail, com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectBaseInfoFragmentNew.class, 0).getView();
        assertTrue("base information not shown", AppRun.idleUntil(() -> "是".equals(text(base, R.id.yhc_project_wqgz_new_baseinfo_sfnrwqgz)), 10000));
    }

    /** A 地灾防治 project's design the city sent back shows the county the reason; reported again, the reason goes with the return. */
    @Test
    public void designReportedAgainAfterReturnDropsTheReason() throws Exception {
        Class<com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDesignConsultFragmentNew> page = com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDesignConsultFragmentNew.class;
        String name = "X012线K5崩塌防护";
        String query = "{\"mbiId\":\"dp-2\"}";
        View report = stage(openDisasterProject(AppRun.openModule("YhcProjectMainFragment"), name), page, 1).getView().findViewById(R.id.yhc_project_dzfz_new_design_report);
        assertTrue("no report button", AppRun.idleUntil(() -> report.getVisibility() == View.VISIBLE, 10000));
        report.performClick();
        assertTrue("not reported", AppRun.idleUntil(() -> "1".equals(serverRecords("/roadcheck/dpBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        FragmentActivity city = AppRun.openModule("YhcProjectMainFragment", "shizhou01", "Shizhou#2026");
        View audit = stage(openDisasterProject(city, name), page, 1).getView().findViewById(R.id.yhc_project_dzfz_new_design_szsh);
        assertTrue("no audit button", AppRun.idleUntil(() -> audit.getVisibility() == View.VISIBLE, 10000));
        audit.performClick();
        View form = waitFor(city, com.elbetra.feature.yhcprojectdzfz.fragment.YhcAuditFragment.class).getView();
        ((TextView) form.findViewById(R.id.yhc_project_new_design_auditDesc)).setText("缺少地勘报告");
        form.findViewById(R.id.yhc_project_new_design_noPass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("not returned", AppRun.idleUntil(() -> "2".equals(serverRecords("/roadcheck/dpBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        View design = stage(openDisasterProject(AppRun.openModule("YhcProjectMainFragment"), name), page, 1).getView();
        View reason = design.findViewById(R.id.yhc_project_dzfz_new_design_thyy);
        assertTrue("return reason not shown", AppRun.idleUntil(() -> reason.getVisibility() == View.VISIBLE, 10000));
        design.findViewById(R.id.yhc_project_dzfz_new_design_report).performClick();
        assertTrue("not reported again", AppRun.idleUntil(() -> "1".equals(serverRecords("/roadcheck/dpBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        assertTrue("old return reason still shown", AppRun.idleUntil(() -> reason.getVisibility() == View.GONE, 10000));
    }

    /** Starting a project check matches the special project nearest to the device's position and names it. */
    @Test
    public void conserveCheckMatchesNearestProject() throws Exception {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2); // where the seed's G310线边坡治理 lies
        fix.setLongitude(104.2);
        fix.setTime(System.currentTimeMillis());
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        FragmentActivity host = AppRun.openModule("ConserveProjectMainFragment");
        View main = waitFor(host, ConserveProjectMainFragment.class).getView();
        assertTrue("projects not stored", AppRun.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "项目加载中...")), 10000));
        main.findViewById(R.id.tv_start_check).performClick();
        View start = waitFor(host, com.elbetra.feature.conservecheck.fragment.StartConserveCheckFragment.class).getView();
        // the position is taken again each second, as on a device, until a project matches
        assertTrue("no project matched", AppRun.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return text(start, R.id.gps_content_tv).startsWith("自动匹配项目：G310线边坡治理");
        }, 10000));
        assertEquals("G310线边坡治理", text(start, R.id.tv_projict_name));
        assertEquals(View.GONE, start.findViewById(R.id.layout_add_project).getVisibility());
    }

    /** Opens the general project of that name from the statistics' list, as a user does, and waits till the detail's pages hold its fetched record. */
    private static YhcProjectDetailVpFragment openProject(FragmentActivity host, String name) {
        return (YhcProjectDetailVpFragment) openProject(host, R.id.yhc_project_yhzxgc, YhcProjectStatisticsFragment.class, YhcProjectListFragment.class, YhcProjectDetailVpFragment.class, name);
    }

    /** Opens the 桥梁检测 project of that name from its kind's statistics' list and waits till the detail's pages hold its fetched record. */
    private static Fragment openBridgeInspection(FragmentActivity host, String name) {
        return openProject(host, R.id.yhc_project_qljc, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectQljcStatisticsFragment.class,
                com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectListFragment.class, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDetailVpFragment.class, name);
    }

    /** Opens the 地灾防治 project of that name from its kind's statistics' list and waits till the detail's pages hold its fetched record. */
    private static Fragment openDisasterProject(FragmentActivity host, String name) {
        return openProject(host, R.id.yhc_project_dzfz, com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDzfzStatisticsFragment.class,
                com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectListFragment.class, com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDetailVpFragment.class, name);
    }

    /** The 桥梁检测 project passed with the opinion on that stage's tab by its audit button: by the city (audit 3), then the province (audit 0), each stored as the server's list (query) reads it. */
    private static void passedByCityAndProvince(String name, String query, Class<? extends Fragment> stagePage, int tab, int auditButton, String opinion) throws Exception {
        String[][] auditors = {{"shizhou01", "Shizhou#2026", "3"}, {"shengju01", "Shengju#2026", "0"}};
        for (String[] auditor : auditors) {
            FragmentActivity host = AppRun.openModule("YhcProjectMainFragment", auditor[0], auditor[1]);
            View audit = stage(openBridgeInspection(host, name), stagePage, tab).getView().findViewById(auditButton);
            assertTrue(auditor[0] + ": no audit button", AppRun.idleUntil(() -> audit.getVisibility() == View.VISIBLE, 10000));
            audit.performClick();
            View form = waitFor(host, com.elbetra.feature.yhcprojectqljc.fragment.YhcAuditFragment.class).getView();
            ((TextView) form.findViewById(R.id.yhc_project_new_design_auditDesc)).setText(opinion);
            form.findViewById(R.id.yhc_project_new_design_pass).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
            assertTrue(auditor[0] + ": not passed", AppRun.idleUntil(() -> auditor[2].equals(serverRecords("/roadcheck/bmBaseInfo/list", query).optJSONObject(0).optString("mbiAuditStatus")), 10000));
        }
    }

    /** Opens the project of that name of a kind (its button on the main page, its statistics, list and detail pages) and waits till the detail's pages hold its fetched record. */
    private static Fragment openProject(FragmentActivity host, int kind, Class<?> statPage, Class<?> listPage, Class<?> detailPage, String name) {
        host.findViewById(kind).performClick();
        View stat = waitFor(host, statPage).getView();
        assertTrue(AppRun.idleUntil(() -> !text(stat, R.id.yhc_stat_dqxm_txt).isEmpty(), 10000));
        stat.findViewById(R.id.yhc_stat_dqxm_txt).performClick();
        RecyclerView list = waitFor(host, listPage).getView().findViewById(R.id.yhc_rv_list);
        int[] at = {-1};
        assertTrue(name + " not listed", AppRun.idleUntil(() -> {
            if (list.getAdapter() == null) return false;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (name.equals(text(boundRow(list, i), R.id.yhc_project_name_txt))) at[0] = i;
            return at[0] >= 0;
        }, 10000));
        boundRow(list, at[0]).findViewById(R.id.yhc_project_top_lin).performClick();
        Fragment detail = waitFor(host, detailPage);
        // as a user does, wait till the loading tip closes and the pages take the record (50 ms later)
        assertTrue("detail not loaded", AppRun.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "正在加载中...")), 10000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return detail;
    }

    /** The detail's stage page of that type, after swiping the pager to it. */
    private static Fragment stage(Fragment detail, Class<? extends Fragment> type, int tab) {
        ((androidx.viewpager.widget.ViewPager) detail.getView().findViewById(R.id.yhc_project_detail_viewpager)).setCurrentItem(tab);
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName() + " not in the detail");
    }

    /** Adds a photo to an edit page's image grid as a user does (its add cell, 相册, a picture picked) and waits till it is uploaded. */
    private static void addPhoto(FragmentActivity host, RecyclerView grid, String name) throws Exception {
        int before = grid.getAdapter().getItemCount();
        boundRow(grid, before - 1).findViewById(R.id.glj_collect_add_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_opt_2).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("album not opened", AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        java.io.File photo = new java.io.File(host.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("data", new java.util.ArrayList<>(java.util.List.of(photo.getPath()))));
        assertTrue(name + " not uploaded", AppRun.idleUntil(() -> grid.getAdapter().getItemCount() == before + 1, 10000));
    }

    /** Picks the option at the index in the list a choice field opens. */
    private static void choose(View form, int field, int option) {
        form.findViewById(field).performClick();
        boundRow(ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list), option).performClick();
    }

    /** Takes the day a date field's picker opens on. */
    private static void pickDate(View form, int field) {
        form.findViewById(field).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog hands the tap on through the main looper
    }

    /** Makes the design form's choices as a user does: invite type 直接委托, the three dates, a unit from within the province, its qualification 公路专业甲级. */
    private static void chooseDesign(View edit) {
        choose(edit, R.id.yhc_project_new_design_zbfs_edit, 3);
        pickDate(edit, R.id.yhc_project_new_design_zbsj_edit);
        pickDate(edit, R.id.yhc_project_new_design_qdhtsj_edit);
        pickDate(edit, R.id.yhc_project_new_design_wcsjsj_edit);
        choose(edit, R.id.yhc_project_new_design_slwsjdw_edit, 0);
        choose(edit, R.id.yhc_project_new_design_sjdwzz_edit, 1);
    }

    /** A stage edited from its tab (the design of a project not yet started) is saved on the server, and the tab shows it. */
    @Test
    public void designStageEditedAndSaved() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        YhcProjectDetailVpFragment detail = openProject(host, "G310线安防工程");
        String mbiId = ((com.elbetra.feature.yhcproject.entity.GljMpBaseInfo) detail.getArguments().getSerializable("gljMpBaseInfo")).getMbiId();
        stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew.class, 1).getView().findViewById(R.id.yhc_project_new_design_edit).performClick();
        View edit = waitFor(host, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignEditFragment.class).getView();
        chooseDesign(edit);
        ((TextView) edit.findViewById(R.id.yhc_project_new_design_sjdw_edit)).setText("示范交通规划设计院");
        ((TextView) edit.findViewById(R.id.yhc_project_new_design_xmfzr_edit)).setText("吴工");
        ((TextView) edit.findViewById(R.id.yhc_project_new_design_lxfs_edit)).setText("13800000051");
        addPhoto(host, edit.findViewById(R.id.yhc_project_new_design_img_rv_list), "contract.png");
        addPhoto(host, edit.findViewById(R.id.yhc_project_new_design_sjwjImg_rv_list), "drawings.png");
        addPhoto(host, edit.findViewById(R.id.yhc_project_new_design_sjdwzzImg_rv_list), "licence.png");
        edit.findViewById(R.id.yhc_project_new_design_edit_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        String query = "{\"mdMbiId\":\"" + mbiId + "\",\"mdDesignUnit\":\"示范交通规划设计院\"}";
        assertTrue("not stored", AppRun.idleUntil(() -> serverRecords("/roadcheck/mpDesign/list", query).length() == 1, 10000));
        org.json.JSONObject stored = serverRecords("/roadcheck/mpDesign/list", query).getJSONObject(0);
        assertEquals("3", stored.getString("mdInviteType"));
        assertEquals("1", stored.getString("mdDesignUnitQualification"));
        assertEquals("吴工", stored.getString("mdDesignUnitPerson"));
        assertEquals(1, stored.getJSONArray("mdDesignContractUrlsList").length());
        // back on the detail (its pages' views made anew), the design tab shows the saved design
        assertTrue("design not shown", AppRun.idleUntil(() -> AppRun.shownFragment(host) == detail
                && "示范交通规划设计院".equals(text(stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew.class, 1).getView(),
                R.id.yhc_project_new_design_sjdw)), 10000));
    }

    /** A stage's attachment list shows the files the server holds for it, and a local file picked to add is named back. */
    @Test
    public void stageAttachmentsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        YhcProjectDetailVpFragment detail = openProject(host, "S203线路面修复工程");
        stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew.class, 1).getView()
                .findViewById(R.id.yhc_project_new_design_sjht).performClick();
        View files = waitFor(host, com.elbetra.feature.yhcproject.fragment.YhcAttachListFragment.class).getView();
        RecyclerView list = files.findViewById(R.id.glj_attach_rv_list);
        // seed (read only): the design of S203线路面修复工程 holds 2 contract files
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("设计合同.pdf", text(boundRow(list, 0), R.id.glj_attach_txt));
        files.findViewById(R.id.glj_attach_add).performClick();
        Dialog[] from = new Dialog[1];
        assertTrue("no choice of source", AppRun.idleUntil(() -> (from[0] = ShadowDialog.getLatestDialog()) != null && from[0].isShowing()
                && from[0].findViewById(R.id.common_opt_2) != null, 5000));
        from[0].findViewById(R.id.common_opt_2).performClick(); // 选取本地文件
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("file picker not opened", AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick[0].intent.getAction());
        java.io.File doc = new java.io.File(host.getCacheDir(), "变更设计说明.pdf");
        java.nio.file.Files.write(doc.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(doc)));
        assertTrue("file not taken", AppRun.idleUntil(() -> ("选取文件地址:" + doc.getPath()).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** A contract document still downloading when the user goes back from the attachment list ends without a crash. */
    @Test
    public void attachmentDownloadEndingAfterLeavingKeepsTheAppRunning() throws Exception {
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e)); // the download's callbacks run on OkHttp's thread
        try {
            FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
            YhcProjectDetailVpFragment detail = openProject(host, "S203线路面修复工程");
            stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew.class, 1).getView()
                    .findViewById(R.id.yhc_project_new_design_sjht).performClick();
            View files = waitFor(host, com.elbetra.feature.yhcproject.fragment.YhcAttachListFragment.class).getView();
            java.io.File saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "设计合同.pdf");
            saved.delete();
            tapFirstRow(files.findViewById(R.id.glj_attach_rv_list)); // 设计合同.pdf
            host.onBackPressed(); // before the download has ended
            assertTrue(AppRun.idleUntil(() -> !(AppRun.shownFragment(host) instanceof com.elbetra.feature.yhcproject.fragment.YhcAttachListFragment), 5000));
            assertTrue("not downloaded", AppRun.idleUntil(saved::exists, 10000));
            AppRun.idleUntil(() -> false, 300); // the download's last callbacks
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The project's operation log shows the server's entries grouped by stage, a row per stage. */
    @Test
    public void projectLogGroupedByStage() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        YhcProjectDetailVpFragment detail = openProject(host, "S203线路面修复工程");
        RecyclerView stages = stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectCaozuojiluFragmentNew.class, 8).getView()
                .findViewById(R.id.yhc_caozuojilu_rv_list);
        assertTrue("log not shown", AppRun.idleUntil(() -> stages.getAdapter() != null && stages.getAdapter().getItemCount() == 8, 10000));
        // seed (read only): one base-info entry and two design entries
        View design = boundRow(stages, 1);
        assertEquals("设计", text(design, R.id.item_yhc_caozuojilu_mlTitle));
        assertEquals(2, ((RecyclerView) design.findViewById(R.id.yhc_czjl_handle_log_cz_img_rv_list)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) boundRow(stages, 0).findViewById(R.id.yhc_czjl_handle_log_cz_img_rv_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, boundRow(stages, 2).findViewById(R.id.yhc_czjl_handle_log_cz_no_data_txt).getVisibility());
    }

    /** A design saved without its design unit is refused with a prompt, and the form stays open. */
    @Test
    public void designEditNeedsItsUnit() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        YhcProjectDetailVpFragment detail = openProject(host, "G310线安防工程");
        stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew.class, 1).getView()
                .findViewById(R.id.yhc_project_new_design_edit).performClick();
        View edit = waitFor(host, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignEditFragment.class).getView();
        chooseDesign(edit);
        ((TextView) edit.findViewById(R.id.yhc_project_new_design_sjdw_edit)).setText(""); // erased, were a design stored already
        edit.findViewById(R.id.yhc_project_new_design_edit_save).performClick();
        assertEquals("请输入设计单位！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.yhcproject.fragment.YhcProjectDesignEditFragment);
    }

    /** A stage form saved with a choice left unchosen (a bridge inspection's design before it starts, no invite type) is refused with that choice's prompt, and nothing is stored. */
    @Test
    public void designEditNeedsItsInviteType() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        Fragment detail = openBridgeInspection(host, "X012线石门桥检测");
        stage(detail, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDesignConsultFragmentNew.class, 1).getView()
                .findViewById(R.id.yhc_project_new_design_edit).performClick();
        View edit = waitFor(host, com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDesignEditFragment.class).getView();
        assertEquals("请选择", text(edit, R.id.yhc_project_new_design_zbfs_edit));
        edit.findViewById(R.id.yhc_project_new_design_edit_save).performClick();
        assertEquals("请选择招标方式！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDesignEditFragment);
        assertTrue("save asked", ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "请确认是否保存！")));
        // seed (read only): 石门桥 (bm-3) has no design
        assertEquals(0, serverRecords("/roadcheck/bmDesign/list", "{\"mdMbiId\":\"bm-3\"}").length());
    }

    /** Once a project is past its design (under construction), the design tab offers no edit or report. */
    @Test
    public void designClosedPastItsStage() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        YhcProjectDetailVpFragment detail = openProject(host, "S203线路面修复工程");
        View design = stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectDesignConsultFragmentNew.class, 1).getView();
        assertEquals("示范公路设计院", text(design, R.id.yhc_project_new_design_sjdw));
        assertEquals(View.GONE, design.findViewById(R.id.yhc_project_new_design_edit).getVisibility());
        assertEquals(View.GONE, design.findViewById(R.id.yhc_project_new_design_report).getVisibility());
    }

    /** The all-attachments tab lists each stage's file groups with the files the server holds for them. */
    @Test
    public void allAttachmentsGroupedByStage() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        YhcProjectDetailVpFragment detail = openProject(host, "X012线桥梁加固");
        RecyclerView stages = stage(detail, com.elbetra.feature.yhcproject.fragment.YhcProjectAllFileFragmentNew.class, 9).getView()
                .findViewById(R.id.yhc_caozuojilu_rv_list);
        assertTrue("files not shown", AppRun.idleUntil(() -> stages.getAdapter() != null && stages.getAdapter().getItemCount() == 7, 10000));
        // seed (read only): the design of X012线桥梁加固 holds 1 contract and 2 design files, no qualification
        View design = boundRow(stages, 0);
        assertEquals("设计", text(design, R.id.item_yhc_caozuojilu_mlTitle));
        RecyclerView groups = design.findViewById(R.id.yhc_czjl_handle_log_cz_img_rv_list);
        assertEquals(3, groups.getAdapter().getItemCount());
        View documents = boundRow(groups, 1);
        assertEquals("设计文件", text(documents, R.id.yhc_qbfj_handle_log_title_txt));
        assertEquals(2, ((RecyclerView) documents.findViewById(R.id.yhc_qbfj_handle_log_cz_img_rv_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, boundRow(groups, 2).findViewById(R.id.yhc_qbfj_handle_log_cz_no_data_txt).getVisibility());
    }
}
