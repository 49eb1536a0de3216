package com.elbetra.feature.constructionmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.constructionmanage.fragment.ConstructionStatByRoadFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Construction on the road: statistics by road, replies and confirmations, a declaration through its audit, defer, pause, leave. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Fragment waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host);
    }

    /** The data of the server's answer to the body, asked with the session's token. */
    private static JSONObject server(String path, String body) {
        try {
            return com.elbetra.testsupport.CollectSteps.post(path, new JSONObject(body));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The statistics by road count the constructions under way that the server holds, by type in all and one row per road section. */
    @Test
    public void statByRoadCountsUnderWay() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionStatByRoadFragment");
        View root = waitFor(host, ConstructionStatByRoadFragment.class).getView();
        JSONArray underWay = server("/maintain/maintainPoint/list", "{\"stateDesc\":\"施工中\"}").getJSONArray("list");
        Map<String, Integer> byType = new HashMap<>();
        Set<String> sections = new HashSet<>();
        for (int i = 0; i < underWay.length(); i++) {
            byType.merge(underWay.getJSONObject(i).getString("sgTypeDesc"), 1, Integer::sum);
            sections.add(underWay.getJSONObject(i).getString("roadSectionId"));
        }
        RecyclerView roads = root.findViewById(R.id.construction_road_rv_view);
        assertTrue("roads not listed", AppRun.idleUntil(() -> roads.getAdapter() != null && roads.getAdapter().getItemCount() == sections.size(), 10000));
        View total = root.findViewById(R.id.construction_stat_total_view);
        assertEquals(String.valueOf(byType.getOrDefault("A级养护施工", 0)), text(total, R.id.construct_stat_A_txt));
        assertEquals(String.valueOf(byType.getOrDefault("C级养护施工", 0)), text(total, R.id.construct_stat_C_txt));
        assertEquals(String.valueOf(byType.getOrDefault("涉路施工", 0)), text(total, R.id.construct_stat_sl_txt));
    }

    /** A search word narrows a state's list to the constructions whose row shows it (here the road section's name). */
    @Test
    public void searchWordNarrowsTheList() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View root = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment.class).getView();
        View[] found = new View[1];
        RecyclerView states = root.findViewById(R.id.rc_construction_main);
        assertTrue("states not shown", AppRun.idleUntil(() -> (found[0] = boundRow(states, "待公司审核")) != null, 10000));
        found[0].performClick();
        View page = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionListFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.construct_list_recyclerView);
        // seed, both 待公司审核: S203线K12+300路面修补 on S203线东城段, X012线K3+100管线穿越 on X012线东城段
        assertTrue("not listed", AppRun.idleUntil(() -> boundRow(list, "S203线K12+300路面修补") != null
                && boundRow(list, "X012线K3+100管线穿越") != null, 10000));
        // a seeded row reads its start stake in the app's K+metres form and the occupation and object it was declared with
        assertListedAsStored(boundRow(list, "S203线K12+300路面修补"), construction("S203线K12+300路面修补"), "起点桩号: K12+300");
        // its 施工类型 badge wraps its word (A级养护施工), as on 施工详情, instead of running the row's width
        View typed = boundRow(list, "S203线K12+300路面修补");
        com.elbetra.testsupport.CollectSteps.layout(typed);
        assertTrue(typed.findViewById(R.id.construct_title_sgtype_txt).getWidth() < typed.getWidth() / 2);
        // a reload asked for while the list still finishes its first one is dropped
        assertTrue(AppRun.atRest(page.findViewById(R.id.construct_list_refreshLayout)));
        EditText search = page.findViewById(R.id.construct_search_search_edit);
        search.requestFocus();
        search.setText("X012线东城段");
        page.findViewById(R.id.construct_list_search_txt).performClick();
        assertTrue("not narrowed", AppRun.idleUntil(() -> boundRow(list, "S203线K12+300路面修补") == null
                && boundRow(list, "X012线K3+100管线穿越") != null, 10000));
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(wanted);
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

    /** The list's row showing the label, bound as the list binds it (taps then reach the row's own listeners), or null. */
    private static View boundRow(RecyclerView list, String label) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            if (shows(row.itemView, label)) {
                return row.itemView;
            }
        }
        return null;
    }

    /** The stored construction of that title. */
    private static JSONObject construction(String title) {
        try {
            return server("/maintain/maintainPoint/list", "{\"title\":\"" + title + "\"}").getJSONArray("list").getJSONObject(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a construction of the user's organisation in the state with the fields given, opens it as the user does (the
     * state on the construction page, its row in the list) and taps the title bar's action once it offers the wanted one.
     */
    private static void openAndTap(FragmentActivity host, String title, String state, String fields, String wanted) {
        server("/maintain/maintainPoint/saveOrUpdate", "{\"title\":\"" + title + "\",\"stateDesc\":\"" + state + "\",\"sgType\":\"B级养护施工\","
                + "\"sgTypeDesc\":\"B级养护施工\",\"submitTog\":true," + fields + "\"pmiCreateUnitId\":\"org-root\",\"mLen\":20,\"mWidth\":3.5,"
                + "\"mHeight\":4.5,\"roadSectionId\":\"sec-s203-1\",\"roadSectionName\":\"S203线东城段\",\"pubDate\":\"2026-12-10\"}");
        View detail = openDetail(host, title, state);
        TextView action = detail.findViewById(R.id.construction_title_bar).findViewById(R.id.title_bar_right_txt);
        assertTrue("no " + wanted, AppRun.idleUntil(() -> wanted.equals(action.getText().toString()), 10000));
        action.performClick();
    }

    /** The row of a construction list showing the start stake, and the occupation type and object the server holds (not "null"). */
    private static void assertListedAsStored(View row, JSONObject stored, String stake) {
        assertEquals(stake, text(row, R.id.construct_center_stake_txt));
        assertTrue("no occupation type stored", stored.optString("mType").length() > 0);
        assertEquals(stored.optString("mType"), text(row, R.id.construct_zdlx_txt));
        assertTrue("no object stored", stored.optString("objectType").length() > 0);
        assertEquals(stored.optString("objectType"), text(row, R.id.construct_sgdx_txt));
    }

    /** The construction's row, as the user finds it: its state on the construction page, its row in that state's list. */
    private static View listedRow(FragmentActivity host, String title, String state) {
        View root = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment.class).getView();
        View[] found = new View[1];
        RecyclerView states = root.findViewById(R.id.rc_construction_main);
        assertTrue("states not shown", AppRun.idleUntil(() -> (found[0] = boundRow(states, state)) != null, 10000));
        found[0].performClick();
        RecyclerView list = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionListFragment.class).getView()
                .findViewById(R.id.construct_list_recyclerView);
        assertTrue("not listed", AppRun.idleUntil(() -> (found[0] = boundRow(list, title)) != null, 10000));
        return found[0];
    }

    /**
     * Opens the construction as the user does: its state on the construction page, its row in that state's list; the detail.
     * The row and the detail show the state.
     */
    private static View openDetail(FragmentActivity host, String title, String state) {
        View row = listedRow(host, title, state);
        assertEquals(state, text(row, R.id.construct_order_status_txt));
        row.performClick();
        View detail = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionDetailFragmentPlus.class).getView();
        AppRun.idleUntil(() -> state.equals(text(detail, R.id.construct_detail_order_status_txt)), 10000);
        assertEquals(state, text(detail, R.id.construct_detail_order_status_txt));
        return detail;
    }

    /** A declared construction's detail names its site manager. */
    @Test
    public void detailNamesTheSiteManager() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View detail = openDetail(host, "S203线K12+300路面修补", "待公司审核");
        assertEquals("现场负责人：  " + construction("S203线K12+300路面修补").getString("xcfzr"), text(detail, R.id.construct_xcfzr_phone_num_txt));
    }

    /** A cone of a construction under way (seed table maintainjsz), tapped on the detail's map: its navigation starts the installed app towards it. */
    @Test
    public void coneOnTheDetailMapIsNavigatedTo() throws Exception {
        android.content.pm.PackageInfo navi = new android.content.pm.PackageInfo();
        navi.packageName = "com.autonavi.minimap";
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(navi);
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View detail = openDetail(host, "G310线K40+000护栏更换", "施工中");
        com.amap.api.maps.MapView map = detail.findViewById(R.id.project_map_view_TextureMapView);
        com.elbetra.base.entity.Gps cone = com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.2, 104.2);
        AppRun.idleUntil(() -> false, 1500); // the cones, asked for after the detail
        map.getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(
                new com.amap.api.maps.model.LatLng(cone.getWgLat(), cone.getWgLon()), 20));
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        com.elbetra.testsupport.CollectSteps.dialogView(R.id.cb_info_daohang_lin).performClick();
        com.elbetra.testsupport.CollectSteps.dialogView(R.id.common_opt_2).performClick();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("not navigated", started != null && "com.autonavi.minimap".equals(started.getPackage()));
        assertTrue(started.getDataString(), started.getDataString().contains("dlat=30.2&dlon=104.2&"));
    }

    private static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A construction waiting to start, opened as the reporting company does, its offered 确认进场 tapped: the reply form. */
    private static View openEntryReply(FragmentActivity host, String title) {
        openAndTap(host, title, "待开始施工", "\"gsqr\":true,\"prepareConfirm\":true,", "确认进场");
        return waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class).getView();
    }

    /** The reporting company confirms entering the site of a construction waiting to start, with its description: the construction is under way. */
    @Test
    public void entryConfirmedByReply() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        String title = "进场" + System.nanoTime() % 100000;
        View reply = openEntryReply(host, title);
        ((TextView) reply.findViewById(R.id.construction_audit_edit)).setText("人员设备已进场，12月16日开工");
        reply.findViewById(R.id.construction_audit_submit).performClick();
        assertTrue("not under way", AppRun.idleUntil(() -> "施工中".equals(construction(title).optString("stateDesc")), 10000));
        JSONObject stored = construction(title);
        assertEquals("APPROACH", stored.getString("action"));
        assertEquals("人员设备已进场，12月16日开工", stored.getString("reason"));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionDetailFragmentPlus, 5000));
    }

    /** A reply without its opinion is refused, and the form stays open. */
    @Test
    public void replyNeedsOpinion() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View reply = openEntryReply(host, "进场" + System.nanoTime() % 100000);
        reply.findViewById(R.id.construction_audit_submit).performClick();
        assertEquals("请输入意见！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment);
    }

    /** The company's auditor: the seeded user holding the button sgzyd:btn:gsPassReport (业主, the company side). */
    private static final String AUDITOR = "gongsi01", AUDITOR_PASSWORD = "Gongsi#2026";

    /** The latest dialog shown. */
    private static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Taps the form's picker field and the option of that label in the list dialog it opens. */
    private static void pick(View form, int field, int list, String label) {
        form.findViewById(field).performClick();
        RecyclerView options = dialog().findViewById(list);
        View[] row = new View[1];
        assertTrue(label + " not offered", AppRun.idleUntil(() -> (row[0] = boundRow(options, label)) != null, 10000));
        row[0].performClick();
    }

    /** Taps the form's time field and picks the day that many days from now at the hour, seconds 0. */
    private static String pickTime(View form, int field, int days, int hour) {
        form.findViewById(field).performClick();
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.add(java.util.Calendar.DATE, days);
        View wheels = dialog().getWindow().getDecorView();
        int[] values = {at.get(java.util.Calendar.YEAR), at.get(java.util.Calendar.MONTH) + 1, at.get(java.util.Calendar.DATE), hour, 0, 0};
        String[] tags = {"year", "month", "day", "hour", "minute", "second"};
        for (int i = 0; i < tags.length; i++) {
            android.widget.NumberPicker wheel = wheels.findViewWithTag(tags[i]);
            if (wheel != null) { // a picker without seconds has no wheel for them (0)
                wheel.setValue(values[i]);
            }
        }
        android.app.AlertDialog picker = (android.app.AlertDialog) dialog();
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.idleUntil(() -> !picker.isShowing(), 5000));
        return String.format("%04d-%02d-%02d %02d:00:00", values[0], values[1], values[2], hour);
    }

    private static void type(View form, int field, String text) {
        ((TextView) form.findViewById(field)).setText(text);
    }

    /** Opens 新建施工 of the construction page: the declaration form. */
    private static View openDeclaration(FragmentActivity host) {
        waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment.class).getView()
                .findViewById(R.id.construction_newsg).performClick();
        return waitFor(host, com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment.class).getView();
    }

    /**
     * Fills every field of the form for a construction of the type starting at 8:00 that many days from now and ending
     * a day later at 18:00 (road section from its organisation's roads, direction, stakes, type, occupation, work mode,
     * object, times, sizes, approval number, contacts, schedule and content): the start and end as shown.
     */
    private static String[] fillDeclaration(View form, String title, int startDays, String type) {
        type(form, R.id.construction_newsg_projectName, title);
        pick(form, R.id.construction_newsg_checkroad, R.id.yhc_road_pick_rv_list, "G320 K10-K20段");
        pick(form, R.id.construction_newsg_checkdirection, R.id.glj_opt_rv_list, "上行方向");
        type(form, R.id.construction_newsg_startStake, "K12+500");
        type(form, R.id.construction_newsg_endStake, "K13+100");
        pick(form, R.id.construction_newsg_sgtype, R.id.glj_opt_rv_list, type);
        pick(form, R.id.construction_newsg_zhandao, R.id._construction_zhandao_pick_rv_list, "占用部分车道");
        dialog().findViewById(R.id.zhandao_pick_btn_sure).performClick();
        pick(form, R.id.construction_newsg_zuoye, R.id.glj_opt_rv_list, "设置作业区作业");
        pick(form, R.id.construction_newsg_object, R.id.glj_opt_rv_list, "路面");
        String start = pickTime(form, R.id.construction_newsg_startTime, startDays, 8);
        String end = pickTime(form, R.id.construction_newsg_endTime, startDays + 1, 18);
        type(form, R.id.construction_newsg_chang, "20");
        type(form, R.id.construction_newsg_kuan, "3.5");
        type(form, R.id.construction_newsg_gao, "4.5");
        type(form, R.id.construction_newsg_spwh, "示交许〔2026〕18号");
        type(form, R.id.construction_newsg_sgdw, "示范路桥工程公司");
        type(form, R.id.construction_newsg_sglxr, "周施工");
        type(form, R.id.construction_newsg_sgtel, "13900000101");
        type(form, R.id.construction_newsg_xcfzr, "吴现场");
        type(form, R.id.construction_newsg_xcfzrtel, "13900000102");
        type(form, R.id.construction_newsg_gqjfap, "两天完成，夜间不施工");
        type(form, R.id.construction_newsg_gqgcyy, "无");
        type(form, R.id.construction_newsg_sgnr, "燃气管道横穿路面，开挖回填");
        return new String[]{start, end};
    }

    /** Taps 完成 and confirms 保存. */
    private static void saveDeclaration(View form) {
        form.findViewById(R.id.cons_title_bar).findViewById(R.id.title_bar_right_txt).performClick();
        dialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
    }

    private static int stored(String title) {
        return server("/maintain/maintainPoint/list", "{\"title\":\"" + title + "\"}").optJSONArray("list").length();
    }

    /** The construction company declares a road-related construction, every field of the form filled, and saves it: the server holds it as entered. */
    @Test
    public void declarationStoresEveryField() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View form = openDeclaration(host);
        String title = "申报" + System.nanoTime() % 100000;
        String[] times = fillDeclaration(form, title, 4, "涉路施工");
        saveDeclaration(form);
        boolean saved = AppRun.idleUntil(() -> stored(title) == 1, 10000);
        assertTrue("not stored: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), saved);
        JSONObject stored = construction(title);
        String[][] expected = {{"roadSectionName", "G320 K10-K20段"}, {"roadSectionId", "rs-g320-2"}, {"roadId", "G320"},
                {"direction", "上行方向"}, {"startLocation", "12.5"}, {"endLocation", "13.1"}, {"sgType", "涉路施工"},
                {"mType", "占用部分车道"}, {"taskType", "设置作业区作业"}, {"objectType", "路面"}, {"startDate", times[0]},
                {"endDate", times[1]}, {"mLen", "20"}, {"mWidth", "3.5"}, {"mHeight", "4.5"}, {"ifspdx", "true"},
                {"pfwjh", "示交许〔2026〕18号"}, {"yjState", "false"}, {"pubOrg", "示范路桥工程公司"}, {"consPerson", "周施工"},
                {"consTel", "13900000101"}, {"xcfzr", "吴现场"}, {"xcfzrTel", "13900000102"}, {"longSgPlan", "两天完成，夜间不施工"},
                {"longSgReason", "无"}, {"content", "燃气管道横穿路面，开挖回填"}, {"pmiCreateUserId", "u-admin"}, {"pubOrgId", "org-root"},
                {"sgTypeDesc", "涉路施工"}, {"pmiCreateUnitId", "org-root"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], stored.optString(field[0]));
        }
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment, 5000));
        // 今日新增: the constructions declared today, this one among them, and none of other days
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(stored.getString("pubDate").startsWith(today));
        JSONArray all = server("/maintain/maintainPoint/list", "{}").getJSONArray("list");
        int declaredToday = 0;
        for (int i = 0; i < all.length(); i++) {
            declaredToday += all.getJSONObject(i).optString("pubDate").startsWith(today) ? 1 : 0;
        }
        String wanted = String.valueOf(declaredToday);
        TextView todayAdd = AppRun.shownFragment(host).getView().findViewById(R.id.construction_todayadd_count);
        AppRun.idleUntil(() -> wanted.contentEquals(todayAdd.getText()), 10000);
        assertEquals("今日新增", wanted, todayAdd.getText().toString());
        // its row under 待上报信息: the start stake as entered, the occupation type and object as picked
        View row = listedRow(host, title, "待上报信息");
        assertListedAsStored(row, stored, "起点桩号: K12+500");
        assertEquals("占用部分车道", text(row, R.id.construct_zdlx_txt));
        assertEquals("路面", text(row, R.id.construct_sgdx_txt));
    }

    /**
     * The form refuses a declaration it holds to be incomplete or late, saying why, and saves nothing: a road-related
     * construction must be declared 72 hours ahead, and the project needs its name.
     */
    @Test
    public void declarationRules() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View form = openDeclaration(host);
        String title = "迟报" + System.nanoTime() % 100000;
        fillDeclaration(form, title, 1, "涉路施工");
        saveDeclaration(form);
        assertEquals("涉路施工必须提前72小时上报！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(form, R.id.construction_newsg_projectName, "");
        saveDeclaration(form);
        assertEquals("请输入项目名称！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AppRun.idleUntil(() -> false, 300);
        assertEquals(0, stored(title));
        assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment);
    }

    /** Opens, as the company's auditor, a construction the company reported (waiting for its audit) and taps 公司确认 on the confirmation form: the options. */
    private static android.app.Dialog openCompanyConfirm(FragmentActivity host, String title) {
        return openConfirm(host, title, "待公司审核", "\"gsqr\":false,", "公司确认");
    }

    /** Opens a construction in the state as the user does, taps the offered confirmation and on the form it opens taps it again: the options. */
    private static android.app.Dialog openConfirm(FragmentActivity host, String title, String state, String fields, String wanted) {
        openAndTap(host, title, state, fields, wanted);
        View form = waitFor(host, com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment.class).getView();
        TextView action = form.findViewById(R.id.cons_title_bar).findViewById(R.id.title_bar_right_txt);
        assertEquals(title, ((TextView) form.findViewById(R.id.construction_newsg_projectName)).getText().toString());
        assertEquals(wanted, action.getText().toString());
        action.performClick();
        return dialog();
    }

    /** The company's auditor agrees to a reported construction: the company has confirmed it and it waits for the law enforcement's confirmation. */
    @Test
    public void companyAuditPasses() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment", AUDITOR, AUDITOR_PASSWORD);
        String title = "审核" + System.nanoTime() % 100000;
        openCompanyConfirm(host, title).findViewById(R.id.common_opt_2).performClick();
        assertTrue("not confirmed", AppRun.idleUntil(() -> construction(title).optBoolean("gsqr"), 10000));
        JSONObject stored = construction(title);
        assertEquals("PASS_REPORT", stored.getString("action"));
        assertEquals("待执法确认", stored.getString("stateDesc"));
        assertEquals("u-gssh01", stored.getJSONObject("data").getString("userId"));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionDetailFragmentPlus, 5000));
    }

    /** The law enforcement's confirmer: the seeded user holding the button sgzyd:btn:zfPassReport (执法). */
    private static final String ENFORCER = "zhifa01", ENFORCER_PASSWORD = "Zhifa#2026";

    /** Law enforcement agrees to a construction the company confirmed: it has confirmed it and the construction waits for the traffic police. */
    @Test
    public void enforcementConfirms() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment", ENFORCER, ENFORCER_PASSWORD);
        String title = "执法" + System.nanoTime() % 100000;
        openConfirm(host, title, "待执法确认", "\"gsqr\":true,\"ifqr\":false,", "执法确认").findViewById(R.id.common_opt_2).performClick();
        assertTrue("not confirmed", AppRun.idleUntil(() -> "待交警确认".equals(construction(title).optString("stateDesc")), 10000));
        JSONObject stored = construction(title);
        assertEquals(true, stored.getBoolean("ifqr"));
        assertEquals(0, stored.getInt("jjqrStatus"));
        assertEquals("u-zfqr01", stored.getJSONObject("data").getString("userId"));
    }

    /** The company's auditor sends a reported construction back with the reason: it returns to the reporting company. */
    @Test
    public void companyAuditRejects() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment", AUDITOR, AUDITOR_PASSWORD);
        String title = "退回" + System.nanoTime() % 100000;
        openCompanyConfirm(host, title).findViewById(R.id.common_opt_3).performClick();
        View reply = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class).getView();
        ((TextView) reply.findViewById(R.id.construction_audit_edit)).setText("占道方案缺交通组织图，请补充后重报");
        reply.findViewById(R.id.construction_audit_submit).performClick();
        assertTrue("not sent back", AppRun.idleUntil(() -> "已退回信息".equals(construction(title).optString("stateDesc")), 10000));
        JSONObject stored = construction(title);
        assertEquals("REJECT_REPORT", stored.getString("action"));
        assertEquals("占道方案缺交通组织图，请补充后重报", stored.getString("reason"));
        assertEquals(false, stored.getBoolean("submitTog"));
        assertEquals(false, stored.getJSONObject("data").getBoolean("gsqr"));
    }

    /** The traffic police's confirmer: the seeded user holding the button sgzyd:btn:jjPassReport (交警). */
    private static final String POLICE = "jiaojing01", POLICE_PASSWORD = "Jiaojing#2026";

    /** The construction side: admin holds the button sgzyd:btn:report (施工). */
    private static final String BUILDER = "admin", BUILDER_PASSWORD = "Patrol#2026";

    /** Waits until the server holds the construction in the state; the stored construction. */
    private static JSONObject inState(String title, String state) {
        assertTrue("not " + state + ": " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> state.equals(construction(title).optString("stateDesc")), 15000));
        return construction(title);
    }

    /**
     * Logs in as the user, opens the construction from its state on the construction page and taps what the detail
     * offers under that label (the title bar's action or a button under the details); the host.
     */
    private static FragmentActivity tap(String user, String password, String title, String state, String label) throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment", user, password);
        View detail = openDetail(host, title, state);
        int[] ids = {R.id.title_bar_right_txt, R.id.construct_detail_func_btn1, R.id.construct_detail_func_btn2, R.id.construct_detail_func_btn3};
        View[] offered = new View[1];
        assertTrue("no " + label, AppRun.idleUntil(() -> {
            for (int id : ids) {
                TextView view = detail.findViewById(id);
                if (view.getVisibility() == View.VISIBLE && label.contentEquals(view.getText())) {
                    offered[0] = view;
                    return true;
                }
            }
            return false;
        }, 10000));
        offered[0].performClick();
        return host;
    }

    /** On the confirmation form opened, taps its action once it reads the label and picks the option. */
    private static void confirm(FragmentActivity host, String label, int option) {
        View form = waitFor(host, com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment.class).getView();
        TextView action = form.findViewById(R.id.cons_title_bar).findViewById(R.id.title_bar_right_txt);
        assertTrue("no " + label, AppRun.idleUntil(() -> label.contentEquals(action.getText()), 10000));
        action.performClick();
        dialog().findViewById(option).performClick();
    }

    /** On the reply or application form opened (of the type), writes the text and adds a photo from the album when asked; the form. */
    private static View reply(FragmentActivity host, Class<?> type, String text, boolean photo) throws Exception {
        View page = waitFor(host, type).getView();
        type(page, R.id.construction_audit_edit, text);
        if (photo) {
            RecyclerView photos = page.findViewById(R.id.construction_audit_rv_list2);
            RecyclerView.ViewHolder add = photos.getAdapter().createViewHolder(photos, photos.getAdapter().getItemViewType(0));
            photos.getAdapter().bindViewHolder(add, photos.getAdapter().getItemCount() - 1);
            add.itemView.findViewById(R.id.construction_audit_img).performClick();
            dialog().findViewById(R.id.common_opt_2).performClick();
            com.elbetra.testsupport.CollectSteps.pickFromAlbum(host, "site" + System.nanoTime());
            org.robolectric.Shadows.shadowOf(host).getNextStartedActivity(); // the album, answered: not what a later login starts
            assertTrue("no photo", AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));
        }
        return page;
    }

    private static void submit(View page) {
        page.findViewById(R.id.construction_audit_submit).performClick();
    }

    /**
     * The construction side declares a construction of the type (every field, starting in four days), it is listed under
     * 待上报信息, the construction side reports it (上报, 确认上报) and the company's auditor agrees (公司确认, 同意); the title.
     */
    private static String reportedAndAgreed(String type) throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment", BUILDER, BUILDER_PASSWORD);
        View form = openDeclaration(host);
        String title = "施工" + System.nanoTime() % 100000;
        fillDeclaration(form, title, 4, type);
        saveDeclaration(form);
        assertTrue("not stored: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> stored(title) == 1, 10000));
        assertEquals(false, inState(title, "待上报信息").getBoolean("submitTog"));
        host = tap(BUILDER, BUILDER_PASSWORD, title, "待上报信息", "上报");
        View report = waitFor(host, com.elbetra.feature.constructionmanage.fragment.NewConstructionFragment.class).getView();
        TextView action = report.findViewById(R.id.cons_title_bar).findViewById(R.id.title_bar_right_txt);
        assertTrue(AppRun.idleUntil(() -> "确认上报".contentEquals(action.getText()), 10000));
        // the form loads the range of stakes it checks of the road section: until then it refuses the stakes
        assertTrue(AppRun.idleUntil(() -> {
            org.robolectric.shadows.ShadowToast.reset();
            action.performClick();
            dialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
            AppRun.idleUntil(() -> false, 200);
            String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            return toast == null || !toast.startsWith("桩号范围");
        }, 10000));
        JSONObject reported = inState(title, "待公司审核");
        assertEquals(true, reported.getBoolean("submitTog"));
        assertEquals("REPORT", reported.getString("action"));
        confirm(tap(AUDITOR, AUDITOR_PASSWORD, title, "待公司审核", "公司确认"), "公司确认", R.id.common_opt_2);
        return title;
    }

    /**
     * A construction of the type declared, reported and agreed by the company goes on as the screens offer it: for a
     * road-related one law enforcement (执法确认) and the traffic police (交警确认) agree; the company confirms the site
     * (公司现场确认, with a photo) and the construction side confirms entering it (确认进场): under way; the title.
     */
    private static String underWay(String type) throws Exception {
        String title = reportedAndAgreed(type);
        if (!"C级养护施工".equals(type)) {
            inState(title, "待执法确认");
            confirm(tap(ENFORCER, ENFORCER_PASSWORD, title, "待执法确认", "执法确认"), "执法确认", R.id.common_opt_2);
            inState(title, "待交警确认");
            confirm(tap(POLICE, POLICE_PASSWORD, title, "待交警确认", "交警确认"), "交警确认", R.id.common_opt_2);
        }
        inState(title, "待公司现场确认");
        FragmentActivity host = tap(AUDITOR, AUDITOR_PASSWORD, title, "待公司现场确认", "公司现场确认");
        submit(reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class, "围挡及标志已按方案设置", true));
        inState(title, "待开始施工");
        host = tap(BUILDER, BUILDER_PASSWORD, title, "待开始施工", "确认进场");
        submit(reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class, "人员设备已进场", false));
        assertEquals(true, inState(title, "施工中").getBoolean("jczt"));
        return title;
    }

    /**
     * A road-related construction declared in the app is listed under 待上报信息, reported by the construction side and
     * agreed by the company's auditor: it waits for law enforcement's confirmation.
     */
    @Test
    public void declarationGoesThroughCompanyAudit() throws Exception {
        String title = reportedAndAgreed("涉路施工");
        JSONObject stored = inState(title, "待执法确认");
        assertEquals(true, stored.getBoolean("gsqr"));
        assertEquals(true, stored.getBoolean("submitTog"));
        assertEquals("PASS_REPORT", stored.getString("action"));
        assertEquals("u-gssh01", stored.getJSONObject("data").getString("userId"));
        assertEquals("示范路桥工程公司", stored.getString("pubOrg"));
        // the detail's history: each step, who and when, as the server holds it
        JSONArray history = history(title);
        assertEquals("REPORT", history.getJSONObject(0).getString("action"));
        JSONObject agreed = history.getJSONObject(history.length() - 1);
        assertEquals("公司确认", agreed.getString("actionDesc"));
        assertEquals("孙审核", agreed.getString("pubUser"));
        assertTrue(agreed.getString("pubDate").length() > 0);
        RecyclerView shown = openDetail(AppRun.openModule("ConstructionMainFragment", BUILDER, BUILDER_PASSWORD), title, "待执法确认")
                .findViewById(R.id.construct_flow_handle_his_rv_list);
        assertTrue("history not shown", AppRun.idleUntil(() -> shown.getAdapter().getItemCount() == history.length(), 10000));
        assertTrue(shows(boundRow(shown, "公司确认"), "孙审核"));
    }

    /** The history the server holds for the construction of that title (the detail's list of steps). */
    private static JSONArray history(String title) throws Exception {
        return server("/maintain/maintainPoint/allInfoById", "{\"id\":\"" + construction(title).getString("id") + "\"}")
                .getJSONObject("entity").getJSONArray("projectMaintainInfoReplyList");
    }

    /**
     * The construction side applies for a defer of a road-related construction under way (a later end, a photo); the
     * company agrees, then law enforcement: it is under way again until the end asked for.
     */
    @Test
    public void deferAgreedByCompanyThenEnforcement() throws Exception {
        String title = underWay("涉路施工");
        FragmentActivity host = tap(BUILDER, BUILDER_PASSWORD, title, "施工中", "申请延期");
        View page = reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionAuditFragment.class, "雨天停工两天", true);
        String until = pickTime(page, R.id.construction_audit_time, 7, 18);
        submit(page);
        JSONObject applied = inState(title, "延期待公司同意");
        assertEquals(1, applied.getInt("yqzt"));
        assertEquals(until, applied.getString("yqsj"));
        tap(AUDITOR, AUDITOR_PASSWORD, title, "延期待公司同意", "同意延期");
        assertEquals(1, inState(title, "待执法同意").getInt("yqgsqr"));
        tap(ENFORCER, ENFORCER_PASSWORD, title, "待执法同意", "同意延期");
        JSONObject agreed = inState(title, "施工中");
        assertEquals(1, agreed.getInt("yqzfqr"));
        assertEquals(until, agreed.getString("endDate"));
        JSONArray steps = history(title);
        JSONObject step = steps.getJSONObject(steps.length() - 1);
        assertEquals("执法同意延期", step.getString("actionDesc"));
        assertEquals("郑执法", step.getString("pubUser"));
    }

    /**
     * A defer the company agreed waits for law enforcement while the construction side pauses and the company agrees
     * to the pause; law enforcement refuses the defer with its reason: the construction stays paused (已同意), its end kept.
     */
    @Test
    public void deferRefusedWhilePaused() throws Exception {
        String title = underWay("涉路施工");
        String end = construction(title).getString("endDate");
        FragmentActivity host = tap(BUILDER, BUILDER_PASSWORD, title, "施工中", "申请延期");
        View page = reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionAuditFragment.class, "雨天停工两天", true);
        pickTime(page, R.id.construction_audit_time, 7, 18);
        submit(page);
        inState(title, "延期待公司同意");
        tap(AUDITOR, AUDITOR_PASSWORD, title, "延期待公司同意", "同意延期");
        inState(title, "待执法同意");
        host = tap(BUILDER, BUILDER_PASSWORD, title, "待执法同意", "申请暂停");
        page = reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionAuditFragment.class, "配合交通管制暂停", false);
        pick(page, R.id.construction_audit_iscc, R.id.glj_opt_rv_list, "无法撤场");
        submit(page);
        inState(title, "暂停施工待公司同意");
        tap(AUDITOR, AUDITOR_PASSWORD, title, "暂停施工待公司同意", "同意暂停");
        inState(title, "已同意");
        host = tap(ENFORCER, ENFORCER_PASSWORD, title, "已同意", "不同意延期");
        submit(reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class, "延期理由不充分", false));
        assertTrue("not refused", AppRun.idleUntil(() -> construction(title).optInt("yqzfqr") == 2, 15000));
        JSONObject refused = construction(title);
        assertEquals("已同意", refused.getString("stateDesc"));
        assertEquals(11, refused.getInt("suspendState"));
        assertEquals(0, refused.getInt("yqzt"));
        assertEquals(end, refused.getString("endDate"));
        JSONArray steps = history(title);
        JSONObject step = steps.getJSONObject(steps.length() - 1);
        assertEquals("执法不同意延期", step.getString("actionDesc"));
        assertEquals("延期理由不充分", step.getString("reason"));
    }

    /**
     * The construction side applies for a pause of a construction under way (the site can't be cleared); the company
     * agrees: paused (已同意), and the construction side resumes it: under way.
     */
    @Test
    public void pauseAgreedByCompanyThenResumed() throws Exception {
        String title = underWay("C级养护施工");
        FragmentActivity host = tap(BUILDER, BUILDER_PASSWORD, title, "施工中", "申请暂停");
        View page = reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionAuditFragment.class, "配合交通管制暂停", false);
        pick(page, R.id.construction_audit_iscc, R.id.glj_opt_rv_list, "无法撤场");
        submit(page);
        assertEquals(1, inState(title, "暂停施工待公司同意").getInt("suspendState"));
        tap(AUDITOR, AUDITOR_PASSWORD, title, "暂停施工待公司同意", "同意暂停");
        assertEquals(11, inState(title, "已同意").getInt("suspendState"));
        tap(BUILDER, BUILDER_PASSWORD, title, "已同意", "恢复施工");
        assertEquals(0, inState(title, "施工中").getInt("suspendState"));
    }

    /** The construction side applies for leaving the site of a construction under way (a photo); the company confirms it left. */
    @Test
    public void leaveConfirmedByCompany() throws Exception {
        String title = underWay("C级养护施工");
        FragmentActivity host = tap(BUILDER, BUILDER_PASSWORD, title, "施工中", "申请撤场");
        submit(reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class, "路面已恢复，设施已撤除", true));
        assertEquals(1, inState(title, "待公司确认撤场").getInt("ccState"));
        tap(AUDITOR, AUDITOR_PASSWORD, title, "待公司确认撤场", "撤场确认");
        dialog().findViewById(R.id.common_opt_2).performClick();
        JSONObject left = inState(title, "已确认撤场");
        assertEquals(2, left.getInt("ccState"));
        assertTrue(left.getString("wcsj").length() > 0);
    }

    /** Photo uploads answered without their fileUrl from here on; the count answered so, for the test to remove it. */
    private static Interceptor noUrl(int[] answered) {
        Interceptor noUrl = chain -> {
            Response response = chain.proceed(chain.request());
            if (!chain.request().url().encodedPath().endsWith("/fileUpload")) {
                return response;
            }
            answered[0]++;
            String body = response.body().string().replaceAll("\"fileUrl\" *: *\"[^\"]*\" *,", "");
            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        };
        XHttp.getInstance().getOkHttpClientBuilder().addInterceptor(noUrl);
        return noUrl;
    }

    /** A pause application's photo answered without its fileUrl: the 上传中 tip closes and the form stays open. */
    @Test
    public void pausePhotoAnsweredWithoutUrlClosesTheTip() throws Exception {
        FragmentActivity host = tap(BUILDER, BUILDER_PASSWORD, underWay("C级养护施工"), "施工中", "申请暂停");
        View page = reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionAuditFragment.class, "配合交通管制暂停", true);
        pick(page, R.id.construction_audit_iscc, R.id.glj_opt_rv_list, "无法撤场");
        int[] answered = {0};
        Interceptor noUrl = noUrl(answered);
        try {
            submit(page);
            assertTrue("no upload", AppRun.idleUntil(() -> answered[0] == 1, 10000));
            android.app.Dialog tip = org.robolectric.util.ReflectionHelpers.getField(AppRun.shownFragment(host), "tipDialog");
            assertTrue("tip left up", AppRun.idleUntil(() -> !tip.isShowing(), 5000));
            assertEquals("上传失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionAuditFragment);
        } finally {
            XHttp.getInstance().getOkHttpClientBuilder().interceptors().remove(noUrl);
        }
    }

    /** A leave reply's photo answered without its fileUrl: the 上传中 tip closes and the form stays open. */
    @Test
    public void leavePhotoAnsweredWithoutUrlClosesTheTip() throws Exception {
        FragmentActivity host = tap(BUILDER, BUILDER_PASSWORD, underWay("C级养护施工"), "施工中", "申请撤场");
        View page = reply(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class, "路面已恢复，设施已撤除", true);
        int[] answered = {0};
        Interceptor noUrl = noUrl(answered);
        try {
            submit(page);
            assertTrue("no upload", AppRun.idleUntil(() -> answered[0] == 1, 10000));
            android.app.Dialog tip = org.robolectric.util.ReflectionHelpers.getField(AppRun.shownFragment(host), "tipDialog");
            assertTrue("tip left up", AppRun.idleUntil(() -> !tip.isShowing(), 5000));
            assertEquals("上传失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment);
        } finally {
            XHttp.getInstance().getOkHttpClientBuilder().interceptors().remove(noUrl);
        }
    }

    /** A decimal point typed first in the form's length, width and height (as for .5) is kept while typed on. */
    @Test
    public void sizeTypedFromDecimalPoint() throws Exception {
        View form = openDeclaration(AppRun.openModule("ConstructionMainFragment"));
        for (int field : new int[]{R.id.construction_newsg_chang, R.id.construction_newsg_kuan, R.id.construction_newsg_gao}) {
            type(form, field, ".");
            type(form, field, ".5");
            assertEquals(".5", text(form, field));
        }
    }

    /** The company's auditor is offered 撤场确认 of a construction asking to leave while a defer it answered still reads 延期待公司同意. */
    @Test
    public void leaveConfirmOfferedDuringDefer() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment", AUDITOR, AUDITOR_PASSWORD);
        openAndTap(host, "撤场" + System.nanoTime() % 100000, "延期待公司同意", "\"gsqr\":true,\"jczt\":true,\"ccState\":1,\"yqzt\":1,\"yqgsqr\":1,", "撤场确认");
        assertTrue(dialog().isShowing());
    }
}
