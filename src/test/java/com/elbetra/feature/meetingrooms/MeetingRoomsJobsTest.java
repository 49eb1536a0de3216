package com.elbetra.feature.meetingrooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.meetingrooms.activity.MeetingRoomsMainActivity;
import com.elbetra.feature.meetingrooms.fragment.MeetingManagerRegisterFragment;
import com.elbetra.feature.meetingrooms.fragment.MeetingkListFragment;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xhttp2.XHttp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Meeting rooms and meeting plans. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomsJobsTest {

    /** 全部 on the function tab's banner opens the meeting plans the server holds. */
    @Test
    public void allLabelOpensMeetingPlans() throws Exception {
        FragmentActivity host = openPlans();
        assertEquals(MeetingRoomsMainActivity.class, host.getClass());
        int stored = plans("{}").length();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> {
            Fragment top = AppRun.shownFragment(host);
            list[0] = top instanceof MeetingkListFragment && top.getView() != null
                    ? top.getView().findViewById(R.id.meeting_manager_list_recyclerView) : null;
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == stored;
        }, 10000));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        boolean shown = false;
        for (int i = 0; i < list[0].getChildCount(); i++) {
            TextView name = list[0].getChildAt(i).findViewById(R.id.meeting_plan_item_name);
            shown |= "会议主题:冬季除雪保畅部署会".equals(name.getText().toString());
        }
        assertTrue(shown);
    }

    /** A meeting booked on the form is saved with the subject, times, note, the room picked from the server's rooms and
     * an attendee picked from the organisations' users. */
    @Test
    public void bookedMeetingIsStored() throws Exception {
        View form = openBookingForm();
        fill(form, "桥梁检测专题会", "2027-02-01 09:00:00", "2027-02-01 11:00:00");
        ((TextView) form.findViewById(R.id.meeting_manager_new_room)).setText("");
        form.findViewById(R.id.meeting_manager_new_room).performClick();
        assertTrue(AppRun.idleUntil(() -> clickInDialog("局机关五楼视频会议室"), 10000));
        assertEquals("局机关五楼视频会议室", ((TextView) form.findViewById(R.id.meeting_manager_new_room)).getText().toString());
        ((TextView) form.findViewById(R.id.meeting_manager_new_users)).setText("");
        form.findViewById(R.id.meeting_manager_new_users).performClick();
        // seed: the root organisation; tapped again it folds its tree, leaving room for its users below
        assertTrue(AppRun.idleUntil(() -> clickInDialog("示范市公路管理局"), 10000));
        assertTrue(AppRun.idleUntil(() -> clickInDialog("示范市公路管理局"), 10000));
        assertTrue(AppRun.idleUntil(() -> clickInDialog("张巡查"), 10000));
        inDialog(R.id.meeting_bottom_org_submit).performClick();
        assertEquals("张巡查", ((TextView) form.findViewById(R.id.meeting_manager_new_users)).getText().toString());
        ((TextView) form.findViewById(R.id.meeting_manager_new_note)).setText("带检测报告");
        form.findViewById(R.id.title_bar_right_txt).performClick();
        inDialog(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> plans("{\"name\":\"桥梁检测专题会\"}").length() == 1, 10000));
        JSONObject stored = plans("{\"name\":\"桥梁检测专题会\"}").getJSONObject(0);
        assertEquals("2027-02-01 09:00:00", stored.getString("startTime"));
        assertEquals("2027-02-01 11:00:00", stored.getString("endTime"));
        assertEquals("局机关五楼视频会议室", stored.getString("address"));
        assertEquals("cr-2", stored.getString("fid"));
        assertEquals("带检测报告", stored.getString("notes"));
        assertTrue(stored.getString("mergeUser").contains("\"u_id\":\"u-patrol01\""));
    }

    /** The form is not saved without a subject or start time, nor with the end before the start. */
    @Test
    public void bookingNeedsSubjectStartAndOrderedTimes() throws Exception {
        View form = openBookingForm();
        fill(form, "", "", "2027-02-02 11:00:00");
        form.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals("会议主题不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, "时间颠倒的会议", "", "2027-02-02 11:00:00");
        form.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, "时间颠倒的会议", "2027-02-02 12:00:00", "2027-02-02 11:00:00");
        form.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals("会议开始时间不能大于会议结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(0, plans("{\"name\":\"时间颠倒的会议\"}").length());
    }

    private static FragmentActivity openPlans() {
        FragmentActivity portal = AppRun.loginToPortal();
        Fragment functions = null;
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FunctionalFragment) {
                functions = fragment;
            }
        }
        functions.getView().findViewById(R.id.base_fun_all_noti).performClick();
        Intent next = AppRun.nextStarted(portal);
        return AppRun.launch(next);
    }

    /** 预约 on the meeting plans opens the booking form. */
    private static View openBookingForm() {
        FragmentActivity host = openPlans();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof MeetingkListFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.meeting_manager_new).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof MeetingManagerRegisterFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        return AppRun.shownFragment(host).getView();
    }

    /** The subject and times as the pickers would put them, the room and one attendee. */
    private static void fill(View form, String subject, String start, String end) {
        ((TextView) form.findViewById(R.id.meeting_manager_new_hyzt)).setText(subject);
        ((TextView) form.findViewById(R.id.meeting_manager_start_time_txt)).setText(start);
        ((TextView) form.findViewById(R.id.meeting_manager_new_end_time)).setText(end);
        ((TextView) form.findViewById(R.id.meeting_manager_new_room)).setText("局机关三楼第一会议室");
        ((TextView) form.findViewById(R.id.meeting_manager_new_users)).setText("系统管理员");
    }

    /** Taps the row of a shown dialog or sheet that shows the text; false while none does. */
    private static boolean clickInDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                found.sort(java.util.Comparator.comparing(v -> !text.equals(((TextView) v).getText().toString()))); // the exact text first
                for (View view = found.isEmpty() ? null : found.get(0); view != null;
                        view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                    if (view.isClickable()) {
                        view.performClick();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static <T extends View> T inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows the view");
    }

    /** The meeting plans the server holds that match the condition, asked with the session's token. */
    private static JSONArray plans(String condition) {
        Request request = new Request.Builder().url("http://app-server.example:9002/roadcheck/gljmeetingplan/list")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"condition\":" + condition + "}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An edited meeting's reminder is stored as shown: kept when left alone, replaced (not added to) when another is picked. */
    @Test
    public void editedMeetingReminderStoredAsShown() throws Exception {
        FragmentActivity host = openPlans();
        String name = "提醒修改会议" + System.nanoTime();
        save("{\"name\":\"" + name + "\",\"fid\":\"cr-1\",\"address\":\"局机关三楼第一会议室\",\"startTime\":\"2027-03-01 10:00:00\","
                + "\"endTime\":\"2027-03-01 11:00:00\",\"mergeUserStr\":\"系统管理员\",\"createUserId\":\"u-admin\","
                + "\"customReminderHours\":1,\"customReminderMinutes\":0,\"noticeTime\":\"2027-03-01 09:00:00\"}");
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof MeetingkListFragment && AppRun.shownFragment(host).getView() != null, 5000));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) AppRun.shownFragment(host).getView()
                .findViewById(R.id.meeting_manager_list_refreshLayout)).autoRefresh(); // pulled down: the stored meeting is listed
        View form = openPlan(host, name);
        form.findViewById(R.id.title_bar_right_txt_1).performClick(); // 完成, the reminder left alone
        inDialog(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("2027-03-01 09:00:00", plans("{\"name\":\"" + name + "\"}").getJSONObject(0).getString("noticeTime"));
        form = openPlan(host, name);
        form.findViewById(R.id.meeting_manager_new_hiti).performClick();
        assertTrue(AppRun.idleUntil(() -> clickInDialog("开始前5分钟"), 5000));
        form.findViewById(R.id.title_bar_right_txt_1).performClick();
        inDialog(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> "2027-03-01 09:55:00".equals(plans("{\"name\":\"" + name + "\"}").optJSONObject(0).optString("noticeTime")), 10000));
    }

    /** Opens the listed meeting of that name as its creator does, once the server's copy (with its reminder) has loaded. */
    private static View openPlan(FragmentActivity host, String name) {
        RecyclerView[] list = new RecyclerView[1];
        View[] row = new View[1];
        assertTrue("not listed", AppRun.idleUntil(() -> {
            Fragment top = AppRun.shownFragment(host);
            list[0] = top instanceof MeetingkListFragment && top.getView() != null
                    ? top.getView().findViewById(R.id.meeting_manager_list_recyclerView) : null;
            if (list[0] == null || list[0].getAdapter() == null) {
                return false;
            }
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1080, 100000);
            for (int i = 0; i < list[0].getChildCount(); i++) {
                TextView title = list[0].getChildAt(i).findViewById(R.id.meeting_plan_item_name);
                if (("会议主题:" + name).equals(title.getText().toString())) {
                    row[0] = list[0].getChildAt(i);
                }
            }
            return row[0] != null;
        }, 10000));
        row[0].performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof MeetingManagerRegisterFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        View form = AppRun.shownFragment(host).getView();
        assertTrue(AppRun.idleUntil(() -> "开始前1小时".equals(((TextView) form.findViewById(R.id.meeting_manager_new_hiti)).getText().toString()), 10000));
        return form;
    }

    /** Stores the meeting plan on the server, asked with the session's token. */
    private static void save(String plan) {
        Request request = new Request.Builder().url("http://app-server.example:9002/roadcheck/gljmeetingplan/saveOrUpdate")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), plan)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
