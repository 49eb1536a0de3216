package com.elbetra.feature.patrolmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.patrolmanage.activity.PatrolManageActivity;
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo;
import com.elbetra.feature.patrolmanage.entity.NoticeVo;
import com.elbetra.feature.patrolmanage.fragment.GenNoticeDetailFragment;
import com.elbetra.feature.patrolmanage.fragment.GenRepairNoticeFragment;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageAddFragment;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageMainFragment;
import com.elbetra.main.activity.LoginActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;

import cn.hutool.core.date.DateUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Patrol disease library: the library lists the stored disease records; a record is added and edited; the repair notices. */
@RunWith(RobolectricTestRunner.class)
public class PatrolManageJobsTest {

    @Test
    public void diseaseLibraryListsStoredRecords() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertEquals(PatrolManageActivity.class, host.getClass());
        // seed table diseaseinfolib: two records (and those a test added since)
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
    }

    @Test
    public void newRecordIsSavedWithItsRoadSection() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        host.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) != null, 10000));
        View form = shownOf(host, PatrolManageAddFragment.class).getView();
        // 路段: the sections of the user's organisation, picked in a list
        form.findViewById(R.id.patrol_man_checkroadsection).performClick();
        CollectSteps.pickRow("S101 K6-K12段");
        assertEquals("S101 K6-K12段", ((TextView) form.findViewById(R.id.patrol_man_checkroadsection)).getText().toString());
        form.findViewById(R.id.patrol_man_checkdirection).performClick();
        CollectSteps.pickRow("上行方向");
        ((EditText) form.findViewById(R.id.patrol_man_startStake)).setText("K8+200");
        String text = "新发现坑槽 " + System.nanoTime();
        ((EditText) form.findViewById(R.id.patrol_man_projectName)).setText(text);
        form.findViewById(R.id.patrol_man_bhmc).performClick(); // the disease types the server holds
        CollectSteps.pickRow("路面");
        ((EditText) form.findViewById(R.id.patrol_man_bhsl)).setText("2");
        ((EditText) form.findViewById(R.id.patrol_man_dw_edit)).setText("处");
        form.findViewById(R.id.patrol_man_shyy).performClick();
        CollectSteps.pickRow("自然损坏");
        form.findViewById(R.id.patrol_man_bhwz).performClick();
        CollectSteps.pickRow("主车道");
        // a photo from the album through the grid's add cell
        RecyclerView photos = form.findViewById(R.id.problem_add_edit_zp_rv_list);
        CollectSteps.layout(photos);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, "bh" + System.nanoTime());
        assertTrue(AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000)); // the photo and the add cell
        form.findViewById(R.id.problem_add_edit_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) == null, 10000));
        JSONObject stored = CollectSteps.row("/maintain/diseaseinfolib/list", "bhNote", text);
        assertEquals("rs-s101-2", stored.getString("roadSectionId"));
        assertEquals("S101 K6-K12段", stored.getString("roadSectionName"));
    }

    @Test
    public void repairNoticesTabListsStoredNotices() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        // the first load has ended (a tab picked while the list still refreshes loads nothing)
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
        // the third tab, 维修通知单
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // all the notices the server holds (table diseaselibmaster)
        int held = notices("list").length();
        RecyclerView notices = host.findViewById(R.id.notice_recyclerView);
        assertTrue(AppRun.idleUntil(() -> notices.getVisibility() == View.VISIBLE && notices.getAdapter().getItemCount() == held, 10000));
        // seed: WXTZ2026-003 was issued by 张巡查
        View row = bound(notices, at(notices, "dlm-003"));
        assertEquals("通知单下单人：张巡查", ((TextView) row.findViewById(R.id.jcrz_jcsj_txt)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pendingTabListsNoticesWaitingForTheUser() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
        // the second tab, 待处理通知单: the notices whose flow waits for admin (dlm-003 in table flow_history)
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        int waiting = notices("todoList").length();
        RecyclerView pending = host.findViewById(R.id.daily_check_main_jcrz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> pending.getVisibility() == View.VISIBLE && pending.getAdapter().getItemCount() == waiting, 10000));
        java.util.List<NoticeVo> shown = ((BaseRvAdapter<NoticeVo>) pending.getAdapter()).getDatas();
        assertTrue(shown.stream().anyMatch(n -> "dlm-003".equals(n.getDlmId())));
        // dlm-002's flow has ended
        assertTrue(shown.stream().noneMatch(n -> "dlm-002".equals(n.getDlmId())));
    }

    @Test
    public void repairNoticeIsGeneratedWithANewNumber() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        RecyclerView diseases = shownOf(host, PatrolManageMainFragment.class).getView().findViewById(R.id.daily_check_main_wttz_recyclerView);
        // bhk-001: not yet in a notice (includeMaster 1)
        bound(diseases, diseaseAt(diseases, "bhk-001")).findViewById(R.id.disease_lib_ck).performClick();
        host.findViewById(R.id.daily_check_main_gen_notice_btn).performClick();
        View form = CollectSteps.waitFor(host, GenRepairNoticeFragment.class);
        TextView number = form.findViewById(R.id.notice_no_tv);
        // the next number of the notices the server holds
        String next = String.format("WXTZ%03d", notices("list").length() + 1);
        assertTrue(AppRun.idleUntil(() -> next.contentEquals(number.getText()), 10000));
        assertEquals("请选择流程", String.valueOf(((TextView) form.findViewById(R.id.notice_flow_tv)).getHint()));
        form.findViewById(R.id.notice_flow_tv).performClick();
        CollectSteps.pickRow("维修通知单审核流程");
        form.findViewById(R.id.notice_receive_org_tv).performClick();
        CollectSteps.pickRow("示范市公路养护中心");
        form.findViewById(R.id.gen_repair_save_btn).performClick();
        CollectSteps.sure();
        JSONObject[] saved = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (saved[0] = CollectSteps.row("/maintain/diseaselibmaster/list", "dlmNumber", next)).length() > 0, 10000));
        assertEquals("org-center", saved[0].getString("flowOrganId"));
        assertEquals(notices("list").length(), saved[0].getInt("dlmNumberInt"));
        // back on the reloaded list, the disease is in a notice (审核中) and not offered for a second one
        View[] again = new View[1];
        assertTrue("not shown in a notice", AppRun.idleUntil(() -> {
            if (shownOf(host, GenRepairNoticeFragment.class) != null) return false;
            int at = diseaseAt(diseases, "bhk-001");
            if (at < 0) return false;
            again[0] = bound(diseases, at);
            return "审核中".contentEquals(((TextView) again[0].findViewById(R.id.jcrz_jczt_txt)).getText());
        }, 10000));
        again[0].findViewById(R.id.disease_lib_ck).performClick();
        host.findViewById(R.id.daily_check_main_gen_notice_btn).performClick();
        assertEquals("请选择未通知的数据生成维修通知单", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shownOf(host, GenRepairNoticeFragment.class));
    }

    /** A road section picked in the form's chooser is the road the new notice is saved with, not its disease's. */
    @Test
    public void noticeIsSavedWithThePickedSection() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        // a disease of its own on G320 K10-K20 (bhk-001's section), not yet in a notice
        String bhkId = CollectSteps.post("/maintain/diseaseinfolib/saveOrUpdate", new JSONObject(stored("bhk-001").toString())
                .put("bhkId", "bhk-road-" + System.nanoTime()).put("includeMaster", 1).put("djDatetime", DateUtil.now()).put("dlmId", "")).getString("bhkId");
        FragmentActivity host = AppRun.openModule(portal, "PatrolManageMainFragment");
        RecyclerView diseases = host.findViewById(R.id.daily_check_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> diseaseAt(diseases, bhkId) >= 0, 10000));
        bound(diseases, diseaseAt(diseases, bhkId)).findViewById(R.id.disease_lib_ck).performClick();
        host.findViewById(R.id.daily_check_main_gen_notice_btn).performClick();
        View form = CollectSteps.waitFor(host, GenRepairNoticeFragment.class);
        TextView number = form.findViewById(R.id.notice_no_tv);
        assertTrue(AppRun.idleUntil(() -> number.length() > 0, 10000));
        form.findViewById(R.id.choose_road_sec_tv).performClick();
        CollectSteps.pickRow("S101 K0-K6段");
        form.findViewById(R.id.notice_flow_tv).performClick();
        CollectSteps.pickRow("维修通知单审核流程");
        form.findViewById(R.id.notice_receive_org_tv).performClick();
        CollectSteps.pickRow("示范市公路养护中心");
        form.findViewById(R.id.gen_repair_save_btn).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, GenRepairNoticeFragment.class) == null, 10000));
        JSONObject notice = CollectSteps.row("/maintain/diseaselibmaster/list", "dlmId", stored(bhkId).getString("dlmId"));
        assertEquals("rs-s101-1", notice.getString("dlmRoadId"));
        assertEquals("S101 K0-K6段", notice.getString("dlmRoadName"));
    }

    /** A notice its maker deletes (long press → 确定) gives its disease back: 未通知, and a new notice takes it. */
    @Test
    public void deletedNoticeOffersItsDiseaseAgain() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // seed: admin's notice dlm-004 holds bhk-003, 审核中
        RecyclerView notices = host.findViewById(R.id.notice_recyclerView);
        assertTrue(AppRun.idleUntil(() -> notices.getVisibility() == View.VISIBLE && at(notices, "dlm-004") >= 0, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
        bound(notices, at(notices, "dlm-004")).performLongClick();
        CollectSteps.sure();
        assertTrue("notice not deleted", AppRun.idleUntil(() -> notices.getAdapter().getItemCount() > 0 && at(notices, "dlm-004") < 0, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
        // the disease list: bhk-003 is 未通知 again and goes into a new notice
        tabs.getChildAt(0).performClick();
        RecyclerView diseases = host.findViewById(R.id.daily_check_main_wttz_recyclerView);
        View[] row = new View[1];
        assertTrue("disease not given back", AppRun.idleUntil(() -> {
            int i = diseaseAt(diseases, "bhk-003");
            if (i < 0) return false;
            row[0] = bound(diseases, i);
            return "未通知".contentEquals(((TextView) row[0].findViewById(R.id.jcrz_jczt_txt)).getText());
        }, 10000));
        row[0].findViewById(R.id.disease_lib_ck).performClick();
        host.findViewById(R.id.daily_check_main_gen_notice_btn).performClick();
        CollectSteps.waitFor(host, GenRepairNoticeFragment.class);
    }

    /** A notice reads 未上报 when saved, 审核中 once submitted, 已审核 once each step of its flow passed; its disease then reads 已通知. */
    @Test
    public void noticeFollowsItsFlowToItsEnd() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        String bhkId = CollectSteps.post("/maintain/diseaseinfolib/saveOrUpdate", new JSONObject(stored("bhk-001").toString())
                .put("bhkId", "bhk-flow-" + System.nanoTime()).put("includeMaster", 1).put("djDatetime", DateUtil.now()).put("dlmId", "")).getString("bhkId");
        FragmentActivity host = AppRun.openModule(portal, "PatrolManageMainFragment");
        RecyclerView diseases = host.findViewById(R.id.daily_check_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> diseaseAt(diseases, bhkId) >= 0, 10000));
        bound(diseases, diseaseAt(diseases, bhkId)).findViewById(R.id.disease_lib_ck).performClick();
        host.findViewById(R.id.daily_check_main_gen_notice_btn).performClick();
        View form = CollectSteps.waitFor(host, GenRepairNoticeFragment.class);
        TextView number = form.findViewById(R.id.notice_no_tv);
        assertTrue(AppRun.idleUntil(() -> number.length() > 0, 10000));
        form.findViewById(R.id.notice_flow_tv).performClick();
        CollectSteps.pickRow("维修通知单审核流程");
        form.findViewById(R.id.notice_receive_org_tv).performClick();
        CollectSteps.pickRow("示范市公路养护中心");
        form.findViewById(R.id.gen_repair_save_btn).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, GenRepairNoticeFragment.class) == null, 10000));
        String dlmId = stored(bhkId).getString("dlmId");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0);
        assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
        tabs.getChildAt(2).performClick();
        RecyclerView notices = host.findViewById(R.id.notice_recyclerView);
        assertTrue(AppRun.idleUntil(() -> "未上报".equals(status(notices, dlmId)), 10000));
        // 办理 submits it (审核中), then admin passes its first step
        for (String then : new String[]{"审核中", "审核中"}) {
            assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
            bound(notices, at(notices, dlmId)).performClick();
            assertTrue(AppRun.idleUntil(() -> shownOf(host, GenNoticeDetailFragment.class) != null
                    && shownOf(host, GenNoticeDetailFragment.class).getView().findViewById(R.id.handle_btn).getVisibility() == View.VISIBLE, 10000));
            shownOf(host, GenNoticeDetailFragment.class).getView().findViewById(R.id.handle_btn).performClick();
            CollectSteps.sure();
            assertTrue(AppRun.idleUntil(() -> shownOf(host, GenNoticeDetailFragment.class) == null && then.equals(status(notices, dlmId)), 10000));
        }
        assertEquals("u-maint01", currentHandler(dlmId));
        // 李养护 passes the last step: his login stops at 绑定手机号 (binding a phone would change the account another test
        // binds), so his session passes it as the detail's 办理 does
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_form_uidEdit)).setText("yanghu01");
        ((EditText) login.findViewById(R.id.login_form_passwordEdit)).setText("Yanghu#2026");
        login.findViewById(R.id.login_form_submit_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.nextStarted(login) != null, 20000));
        CollectSteps.post("/maintain/flowaction/doSubmitByDataId", new JSONObject().put("dataId", dlmId).put("planId", "plan-tongzhi")
                .put("dataServiceName", "DiseaseInfoLibMasterServiceImpl"));
        FragmentActivity again = AppRun.openModule("PatrolManageMainFragment");
        RecyclerView ended = again.findViewById(R.id.daily_check_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> diseaseAt(ended, bhkId) >= 0, 10000));
        assertEquals("已通知", ((TextView) bound(ended, diseaseAt(ended, bhkId)).findViewById(R.id.jcrz_jczt_txt)).getText().toString());
        assertTrue(AppRun.atRest(again.findViewById(R.id.daily_check_main_refreshLayout)));
        ((ViewGroup) ((ViewGroup) again.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0)).getChildAt(2).performClick();
        RecyclerView endedNotices = again.findViewById(R.id.notice_recyclerView);
        assertTrue(AppRun.idleUntil(() -> "已审核".equals(status(endedNotices, dlmId)), 10000));
    }

    /** The list's row at the position, as the list binds it. */
    private static View bound(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The state the notice's row reads, or null while the list doesn't show it. */
    private static String status(RecyclerView notices, String id) {
        int position = notices.getVisibility() == View.VISIBLE && notices.getAdapter() != null ? at(notices, id) : -1;
        return position < 0 ? null : ((TextView) bound(notices, position).findViewById(R.id.jcrz_jczt_txt)).getText().toString();
    }

    /** The position of the disease in the list, or -1. */
    @SuppressWarnings("unchecked")
    private static int diseaseAt(RecyclerView diseases, String id) {
        java.util.List<DiseaseLibInfo> rows = diseases.getAdapter() == null ? java.util.List.of() : ((BaseRvAdapter<DiseaseLibInfo>) diseases.getAdapter()).getDatas();
        return java.util.stream.IntStream.range(0, rows.size()).filter(i -> id.equals(rows.get(i).getBhkId())).findFirst().orElse(-1);
    }

    /** The position of the notice in the list, or -1. */
    @SuppressWarnings("unchecked")
    private static int at(RecyclerView notices, String id) {
        java.util.List<NoticeVo> rows = ((BaseRvAdapter<NoticeVo>) notices.getAdapter()).getDatas();
        return java.util.stream.IntStream.range(0, rows.size()).filter(i -> id.equals(rows.get(i).getDlmId())).findFirst().orElse(-1);
    }

    /** The notices the server's list or to-do endpoint gives. */
    private static JSONArray notices(String endpoint) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/diseaselibmaster/" + endpoint)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        }
    }

    @Test
    public void editedRecordIsStored() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        RecyclerView list = shownOf(host, PatrolManageMainFragment.class).getView().findViewById(R.id.daily_check_main_wttz_recyclerView);
        // the row as the list binds it, tapped
        bound(list, diseaseAt(list, "bhk-001")).performClick();
        // the form fills in from the stored record (table diseaseinfolib)
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) != null
                && "行车道坑槽 2 处".contentEquals(((EditText) host.findViewById(R.id.patrol_man_projectName)).getText()), 10000));
        String text = "行车道坑槽 3 处 " + System.nanoTime();
        ((EditText) shownOf(host, PatrolManageAddFragment.class).getView().findViewById(R.id.patrol_man_projectName)).setText(text);
        shownOf(host, PatrolManageAddFragment.class).getView().findViewById(R.id.problem_add_edit_save_txt).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) == null, 10000));
        assertEquals(text, stored("bhk-001").getString("bhNote"));
    }

    @Test
    public void noticeSubmittedGoesToTheNextStep() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.daily_check_main_refreshLayout)));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        RecyclerView notices = host.findViewById(R.id.notice_recyclerView);
        assertTrue(AppRun.idleUntil(() -> notices.getVisibility() == View.VISIBLE && notices.getAdapter().getItemCount() > 0, 10000));
        bound(notices, at(notices, "dlm-001")).performClick();
        // dlm-001's flow (table flow_history) waits for admin at 巡查科审核, then for 李养护
        assertTrue(AppRun.idleUntil(() -> shownOf(host, GenNoticeDetailFragment.class) != null
                && shownOf(host, GenNoticeDetailFragment.class).getView().findViewById(R.id.handle_btn).getVisibility() == View.VISIBLE, 10000));
        shownOf(host, GenNoticeDetailFragment.class).getView().findViewById(R.id.handle_btn).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, GenNoticeDetailFragment.class) == null, 10000));
        assertEquals("u-maint01", currentHandler("dlm-001"));
    }

    /** The handler of the current node of the record's flow, as the server's history endpoint gives it. */
    private static String currentHandler(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/flow/historyByDataId")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONArray flow = new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
            for (int i = 0; i < flow.length(); i++) {
                JSONObject node = flow.getJSONObject(i).getJSONArray("stepInstanceVoList").getJSONObject(0)
                        .getJSONArray("stepNodeInstanceVoList").getJSONObject(0);
                if (node.getBoolean("current")) {
                    return node.getString("stepNodeUserId");
                }
            }
            return null;
        }
    }

    /** The record as the server's info endpoint gives it. */
    private static JSONObject stored(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/diseaseinfolib/info")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("entity");
        }
    }

    private static int shown(FragmentActivity host) {
        Fragment top = shownOf(host, PatrolManageMainFragment.class);
        if (top == null) {
            return -1;
        }
        RecyclerView list = top.getView().findViewById(R.id.daily_check_main_wttz_recyclerView);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The shown fragment of that type (Glide adds its own fragment after it). */
    private static <T extends Fragment> T shownOf(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A record edited with a level picked, a stake typed with a lowercase k and remarks: all three are stored as entered. */
    @Test
    public void editedRecordKeepsPickedLevelStakeAndRemarks() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) >= 2, 10000));
        RecyclerView list = shownOf(host, PatrolManageMainFragment.class).getView().findViewById(R.id.daily_check_main_wttz_recyclerView);
        bound(list, diseaseAt(list, "bhk-001")).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) != null
                && ((EditText) host.findViewById(R.id.patrol_man_projectName)).length() > 0, 10000));
        View form = shownOf(host, PatrolManageAddFragment.class).getView();
        form.findViewById(R.id.patrol_man_bhdj).performClick();
        CollectSteps.pickRow("中");
        EditText stake = form.findViewById(R.id.patrol_man_startStake);
        EditText remarks = form.findViewById(R.id.patrol_man_bz);
        stake.requestFocus();
        stake.setText("k12.5");
        remarks.requestFocus();
        String text = "已设置警示标志 " + System.nanoTime();
        remarks.setText(text);
        form.findViewById(R.id.problem_add_edit_save_txt).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) == null, 10000));
        JSONObject stored = stored("bhk-001");
        assertEquals("中", stored.getString("bhDegree"));
        assertEquals(12.5, stored.getDouble("startLocation"), 0.0001);
        assertEquals(text, stored.getString("bhms"));
    }
}
