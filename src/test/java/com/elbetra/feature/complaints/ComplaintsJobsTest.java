package com.elbetra.feature.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.complaints.activity.ComplaintsMainActivity;
import com.elbetra.feature.complaints.fragment.ComplaintsAddFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsArchiveFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsDetailFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsHandleLogFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsListFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsMainFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsReplyFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsReturnFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsTransFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsWithdrawFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Complaint handling: statistics and the lists they open, from what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsJobsTest {

    @Test
    public void statisticsCountStoredComplaintsAndOpenTheirList() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        assertEquals(ComplaintsMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof ComplaintsMainFragment);
        JSONObject stored = storedCounts();
        TextView all = host.findViewById(R.id.complaints_stat_dqxm_txt);
        TextView notIssued = host.findViewById(R.id.complaints_stat_wxf_txt);
        String total = String.valueOf(stored.getInt("全部数据"));
        assertTrue(AppRun.idleUntil(() -> total.contentEquals(all.getText()), 10000));
        assertEquals(String.valueOf(stored.getInt("未下发")), notIssued.getText().toString());

        host.findViewById(R.id.complaints_stat_all_ll).performClick();
        assertEquals(stored.getInt("全部数据"), listedRows(host));
    }

    @Test
    public void statusTabFiltersTheList() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        int archived = storedCounts().getInt("已归档");
        host.findViewById(R.id.complaints_stat_ygd_lin).performClick();
        assertEquals(archived, listedRows(host));
        View row = rowWithText(host.findViewById(R.id.complaints_dwcl_list), "服务区增设充电桩");
        assertEquals("服务区增设充电桩", ((TextView) row.findViewById(R.id.item_complaints_sqnr)).getText().toString());
        // the type is stored as the form sends it (a JSON list); the row reads it as words
        assertEquals("建议", ((TextView) row.findViewById(R.id.item_complaints_sqlx)).getText().toString());
    }

    @Test
    public void issuingANotIssuedComplaintMovesItToInProgress() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        int inProgressBefore = storedCounts().getInt("进行中");
        host.findViewById(R.id.complaints_stat_wxf_lin).performClick();
        int notIssued = listedRows(host);
        RecyclerView list = host.findViewById(R.id.complaints_dwcl_list);
        rowWithText(list, "K120处路面坑槽").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View send = host.findViewById(R.id.complaints_detail_send_btn);
        assertTrue(AppRun.idleUntil(() -> send.getVisibility() == View.VISIBLE, 10000));
        send.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        // back on the list, which refreshes from the server: the complaint is no longer 未下发
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsListFragment
                && list.getAdapter().getItemCount() == notIssued - 1, 10000));
        host.getSupportFragmentManager().popBackStackImmediate();
        TextView inProgress = host.findViewById(R.id.complaints_stat_jxz_txt);
        String after = String.valueOf(inProgressBefore + 1);
        assertTrue(AppRun.idleUntil(() -> after.contentEquals(inProgress.getText()), 10000));
    }

    @Test
    public void complaintAddedThroughTheFormIsStoredAndIssued() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        View add = host.findViewById(R.id.complaints_main_add_tv);
        assertEquals(View.VISIBLE, add.getVisibility()); // the user's dept is a 大队
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsAddFragment, 5000));

        host.findViewById(R.id.complaints_add_ldxm_txt).performClick(); // road projects from the server
        pickOption("G5京昆高速成绵段");

        // the type tree: 投诉 opens, 服务态度 is checked
        host.findViewById(R.id.complaints_add_sqlx_txt).performClick();
        Dialog types = shownDialogWith(R.id.common_person_pick_btn_sure);
        View complaint = withText(types.getWindow().getDecorView(), "投诉");
        View tree = complaint;
        while (!(tree instanceof RecyclerView)) {
            tree = (View) tree.getParent();
        }
        ((View) complaint.getParent()).performClick();
        rowWithText((RecyclerView) tree, "服务态度").findViewById(R.id.ebs_tree_level_three_cb).performClick();
        types.findViewById(R.id.common_person_pick_btn_sure).performClick();
        assertEquals("投诉/服务态度", ((TextView) host.findViewById(R.id.complaints_add_sqlx_txt)).getText().toString());

        host.findViewById(R.id.complaints_add_gddqsj_txt).performClick(); // the due date through the picker
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(picker, "year").setValue(2029);
        wheel(picker, "month").setValue(1);
        wheel(picker, "day").setValue(10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);

        String content = "服务区卫生差" + System.nanoTime();
        ((EditText) host.findViewById(R.id.complaints_add_sqnr_txt)).setText(content);
        host.findViewById(R.id.complaints_add_save_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsMainFragment, 10000));
        JSONArray stored = serverData("/roadeva/sqcomplainthandle/list", new JSONObject().put("content", content).toString())
                .getJSONObject("data").getJSONArray("list");
        assertEquals(1, stored.length());
        assertEquals("rsp-1", stored.getJSONObject(0).getString("rspId"));
        assertEquals("投诉/服务态度", stored.getJSONObject(0).getString("type")); // stored as the list the form sends, listed as words
        assertEquals("2029-01-10", stored.getJSONObject(0).getString("limitDate"));

        // listed under 未下发, it is issued from its detail
        host.findViewById(R.id.complaints_stat_wxf_lin).performClick();
        listedRows(host);
        rowWithText(host.findViewById(R.id.complaints_dwcl_list), content).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View send = host.findViewById(R.id.complaints_detail_send_btn);
        assertTrue(AppRun.idleUntil(() -> send.getVisibility() == View.VISIBLE, 10000));
        send.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsListFragment, 10000));
        assertEquals("进行中", serverData("/roadeva/sqcomplainthandle/list", new JSONObject().put("content", content).toString())
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("status"));
    }

    @Test
    public void complaintFormNamesTheFirstMissingField() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_main_add_tv).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsAddFragment, 5000));
        host.findViewById(R.id.complaints_add_save_btn).performClick();
        assertEquals("请选择路段项目", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.complaints_add_ldxm_txt).performClick();
        pickOption("G5京昆高速成绵段");
        host.findViewById(R.id.complaints_add_save_btn).performClick();
        assertEquals("请选择诉求类型", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.currentFragment(host) instanceof ComplaintsAddFragment);
    }

    @Test
    public void forwardingHandsTheComplaintToTheOwnerCompany() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_jxz_lin).performClick(); // 进行中
        listedRows(host);
        rowWithText(host.findViewById(R.id.complaints_dwcl_list), "收费员服务态度差").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View forward = host.findViewById(R.id.complaints_detail_trans_btn);
        assertTrue(AppRun.idleUntil(() -> forward.getVisibility() == View.VISIBLE, 10000)); // 待支队调查, our dept
        forward.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsTransFragment, 5000));

        host.findViewById(R.id.complaints_trans_jsjg_txt).performClick(); // a 大队 forwards to 业主单位 only
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (options[0] = shownView(R.id.glj_opt_rv_list)) != null
                && options[0].getChildCount() > 0, 5000));
        assertEquals(1, options[0].getAdapter().getItemCount());
        options[0].getChildAt(0).performClick();
        host.findViewById(R.id.complaints_trans_save_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsDetailFragment, 10000));
        JSONObject stored = serverData("/roadeva/sqcomplainthandle/info", "{\"id\":\"sqc-4\"}")
                .getJSONObject("data").getJSONObject("entity");
        assertEquals("待公司处理", stored.getString("flowStatus"));
        assertEquals("org-cm", stored.getString("companyId"));
        assertEquals("成绵高速公司", stored.getString("companyName"));
    }

    @Test
    public void replyingToAComplaintOfOurOwnLeavesItForArchiving() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_wxf_lin).performClick(); // 未下发
        listedRows(host);
        rowWithText(host.findViewById(R.id.complaints_dwcl_list), "隧道照明不足").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View reply = host.findViewById(R.id.complaints_detail_reply_btn);
        assertTrue(AppRun.idleUntil(() -> reply.getVisibility() == View.VISIBLE, 10000)); // a 大队's own, not issued
        reply.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsReplyFragment, 5000));

        String result = "已增设照明" + System.nanoTime();
        ((EditText) host.findViewById(R.id.complaints_reply_bljg_txt)).setText(result);
        host.findViewById(R.id.complaints_reply_save_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 10000));
        JSONObject stored = serverData("/roadeva/sqcomplainthandle/info", "{\"id\":\"sqc-5\"}")
                .getJSONObject("data").getJSONObject("entity");
        assertEquals(result, stored.getString("result"));
        assertEquals("待归档", stored.getString("status"));
    }

    @Test
    public void handlingLogListsTheStoredSteps() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_ygd_lin).performClick(); // 已归档
        listedRows(host);
        rowWithText(host.findViewById(R.id.complaints_dwcl_list), "服务区增设充电桩").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 5000));
        withText(AppRun.shownFragment(host).getView(), "操作明细").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsHandleLogFragment, 5000));

        int stored = serverData("/roadeva/sqoperationlog/listByPid",
                "{\"pageNumber\":1,\"pageSize\":1000,\"condition\":{\"fid\":\"sqc-3\"}}")
                .getJSONObject("data").getJSONObject("page").getJSONArray("records").length();
        RecyclerView logs = host.findViewById(R.id.problem_handle_log_jcrz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> logs.getAdapter() != null && logs.getAdapter().getItemCount() == stored, 10000));
        View first = rowWithText(logs, "第二支队 新增");
        assertEquals("新增", ((TextView) first.findViewById(R.id.problem_handle_log_tag_txt)).getText().toString());
    }

    @Test
    public void archivingAnsweredComplaintOfOurOwnClosesIt() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_dgd_lin).performClick(); // 待归档
        listedRows(host);
        rowWithText(host.findViewById(R.id.complaints_dwcl_list), "咨询绿色通道政策").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View archive = host.findViewById(R.id.complaints_detail_archive_btn);
        assertTrue(AppRun.idleUntil(() -> archive.getVisibility() == View.VISIBLE, 10000)); // our own, not a complaint
        archive.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsArchiveFragment, 5000));
        ((EditText) host.findViewById(R.id.complaints_archive_note_txt)).setText("答复满意");
        host.findViewById(R.id.complaints_archive_ok_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 10000));
        JSONObject stored = serverData("/roadeva/sqcomplainthandle/info", "{\"id\":\"sqc-6\"}")
                .getJSONObject("data").getJSONObject("entity");
        assertEquals("已归档", stored.getString("status"));
        assertEquals("答复满意", stored.getString("note"));
    }

    @Test
    public void withdrawingAnInvestigationWeStartedTakesItBack() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_jxz_lin).performClick(); // 进行中
        listedRows(host);
        rowWithText(host.findViewById(R.id.complaints_dwcl_list), "应急车道长期被占用").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View withdraw = host.findViewById(R.id.complaints_detail_withdraw_btn);
        assertTrue(AppRun.idleUntil(() -> withdraw.getVisibility() == View.VISIBLE, 10000)); // sent by us, not yet confirmed
        withdraw.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsWithdrawFragment, 5000));
        View form = AppRun.shownFragment(host).getView();
        ((EditText) form.findViewById(R.id.complaints_withdraw_note_txt)).setText("支队已另行处理");
        form.findViewById(R.id.complaints_reply_save_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 10000));
        JSONObject stored = serverData("/roadeva/sqcomplainthandle/info", "{\"id\":\"sqc-7\"}")
                .getJSONObject("data").getJSONObject("entity");
        assertEquals("未下发", stored.getString("status"));
        assertEquals("支队已另行处理", stored.getString("note"));
    }

    @Test
    public void returningAnAnswerSendsTheComplaintBackToWork() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_dgd_lin).performClick(); // 待归档
        listedRows(host);
        rowWithText(host.findViewById(R.id.complaints_dwcl_list), "建议增加服务区停车位").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View giveBack = host.findViewById(R.id.complaints_detail_return_btn);
        assertTrue(AppRun.idleUntil(() -> giveBack.getVisibility() == View.VISIBLE, 10000)); // the archiving rule
        giveBack.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsReturnFragment, 5000));
        View form = AppRun.shownFragment(host).getView();
        ((EditText) form.findViewById(R.id.complaints_return_thyy_txt)).setText("答复未说明整改时限");
        form.findViewById(R.id.complaints_return_save_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ComplaintsDetailFragment, 10000));
        JSONObject stored = serverData("/roadeva/sqcomplainthandle/info", "{\"id\":\"sqc-8\"}")
                .getJSONObject("data").getJSONObject("entity");
        assertEquals("进行中", stored.getString("status"));
        assertEquals("答复未说明整改时限", stored.getString("note"));
    }

    /** The list's 路段项目 filter: a project picked before a search that hides it stays picked. */
    @Test
    public void projectFilterKeepsPicksHiddenBySearch() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_all_ll).performClick();
        listedRows(host);
        TextView projects = host.findViewById(R.id.complaints_list_filter_ldxm_tv);
        projects.performClick();
        Dialog pick = shownDialogWith(R.id.common_person_pick_btn_sure);
        RecyclerView rows = pick.findViewById(R.id.common_person_pick_rv_dept_user);
        assertTrue(AppRun.idleUntil(() -> rows.getAdapter().getItemCount() == 2, 5000));
        rowWithText(rows, "G5京昆高速成绵段").findViewById(R.id.roster_list_gotochatFL).performClick();
        ((EditText) pick.findViewById(R.id.common_person_pick_edit_search)).setText("G42");
        assertTrue(AppRun.idleUntil(() -> rows.getAdapter().getItemCount() == 1, 5000));
        rowWithText(rows, "G42沪蓉高速成南段").findViewById(R.id.roster_list_gotochatFL).performClick();
        pick.findViewById(R.id.common_person_pick_btn_sure).performClick();
        assertEquals("G5京昆高速成绵段,G42沪蓉高速成南段", projects.getText().toString());
    }

    private static void pickOption(String text) {
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (options[0] = shownView(R.id.glj_opt_rv_list)) != null
                && options[0].getChildCount() > 0, 5000));
        rowWithText(options[0], text).performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    private static Dialog shownDialogWith(int id) {
        AppRun.idleUntil(() -> false, 50);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (V) shown.get(i).findViewById(id);
            }
        }
        return null;
    }

    private static NumberPicker wheel(AlertDialog dialog, String tag) {
        return (NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static int listedRows(FragmentActivity host) {
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsListFragment, 5000));
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.complaints_dwcl_list)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        return list[0].getAdapter().getItemCount();
    }

    /** The row showing the text; rows below the laid-out ones are reached by scrolling to them in turn. */
    private static View rowWithText(RecyclerView list, String text) {
        View[] hit = new View[1];
        int[] next = {0};
        assertTrue("no row " + text, AppRun.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    hit[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        }, 10000));
        return hit[0];
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The counts the server computes from the complaints it holds. */
    private static JSONObject storedCounts() throws Exception {
        return serverData("/roadeva/sqcomplainthandle/staticsCount", "{}").getJSONObject("data");
    }

    /** The server's answer, asked with the session's token. */
    private static JSONObject serverData(String path, String body) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
