package com.elbetra.feature.servicequalityevalution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.servicequalityevalution.activity.ServiceQualityEvalutionMainActivity;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationAddFragment;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationDetailFragment;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationFragment;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationListFragment;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationMainFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaChooseContentFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaNoticeCompanyFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaNotificationLetterFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaObjectionReviewFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaRaiseObjectionFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaScoreReviewFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaStatisticsFragment;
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

/** Service-quality evaluation: the entries the user's rights grant, evaluating and notifying the company, the company's answer to a notice. */
@RunWith(RobolectricTestRunner.class)
public class ServiceQualityEvaluationJobsTest {

    @Test
    public void entriesFollowTheGrantedRights() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment");
        assertEquals(ServiceQualityEvalutionMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof ServiceQualityEvaluationMainFragment);
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        // admin holds sqeva:app:statistics, :eva and :evanotice, not the 考评情况 right
        assertTrue(AppRun.idleUntil(() -> entries.getChildCount() > 0, 5000));
        assertEquals(3, entries.getAdapter().getItemCount());
        assertEquals("数据统计中心", ((TextView) entries.getChildAt(0).findViewById(R.id.check_deal_stat_name_txt)).getText().toString());
    }

    @Test
    public void evaluationIsSentToTheCompany() throws Exception {
        FragmentActivity host = openNewEvaluation();

        host.findViewById(R.id.sq_eva_add_road_section_tv).performClick(); // road projects from the server
        Dialog roads = shownDialogWith(R.id.common_person_pick_btn_sure);
        RecyclerView roadList = roads.findViewById(R.id.common_person_pick_rv_dept_user);
        rowWithText(roadList, "G5京昆高速成绵段").findViewById(R.id.roster_list_gotochatFL).performClick();
        roads.findViewById(R.id.common_person_pick_btn_sure).performClick();
        assertEquals("G5京昆高速成绵段", ((TextView) host.findViewById(R.id.sq_eva_add_road_section_tv)).getText().toString());

        host.findViewById(R.id.sq_eva_add_month_tv).performClick(); // the month through the picker
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(picker, "year").setValue(2026);
        wheel(picker, "month").setValue(11);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);
        assertEquals("2026-11", ((TextView) host.findViewById(R.id.sq_eva_add_month_tv)).getText().toString());

        host.findViewById(R.id.sq_eva_add_eva_content_txt).performClick(); // the contents the server lists
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaChooseContentFragment, 5000));
        CheckBox pick = rowWithText(host.findViewById(R.id.sq_eva_content_list_rv), "服务区公共区域保洁")
                .findViewById(R.id.sq_eva_content_list_ck);
        pick.setPressed(true);
        pick.performClick();
        host.findViewById(R.id.sq_eva_content_list_save_txt).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationAddFragment, 5000));

        RecyclerView contents = host.findViewById(R.id.sq_eva_add_content_rv);
        assertTrue(AppRun.idleUntil(() -> contents.getChildCount() == 1, 5000));
        contents.getChildAt(0).findViewById(R.id.sq_eva_add_list_feed_back_tv).performClick();
        Dialog input = shownDialogWith(android.R.id.content);
        String situation = "东区地面纸屑" + System.nanoTime();
        ((EditText) firstOf(input.getWindow().getDecorView(), EditText.class)).setText(situation);
        withText(input.getWindow().getDecorView(), "确定").performClick();
        AppRun.idleUntil(() -> false, 50);
        contents.getChildAt(0).findViewById(R.id.sq_eva_add_list_standard_tv).performClick();
        RecyclerView standards = shownDialogWith(R.id.glj_opt_rv_list).findViewById(R.id.glj_opt_rv_list);
        rowWithText(standards, "卫生间异味扣1分").performClick();

        host.findViewById(R.id.sq_eva_add_notice_company_txt).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaNoticeCompanyFragment, 5000));
        String note = "请限期整改" + System.nanoTime();
        ((EditText) host.findViewById(R.id.sq_eva_notice_company_desc_edit)).setText(note);
        host.findViewById(R.id.sq_eva_notice_company_save_txt).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        // both screens close; the server holds the evaluation with its road project and content
        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationFragment, 10000));
        JSONArray stored = serverData("/roadeva/ascheckdetail/list", new JSONObject().put("noticeNote", note).toString())
                .getJSONArray("data");
        assertEquals(1, stored.length());
        JSONObject row = stored.getJSONObject(0);
        assertEquals("rsp-1", row.getString("roadId"));
        assertEquals("asp-1", row.getString("pvId"));
        assertEquals("卫生间异味扣1分", row.getString("standard"));
        // the month's list shows it with its road project and feedback
        rowWithText(AppRun.shownFragment(host).getView().findViewById(R.id.sq_eva_list_rv), "2026-11").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationListFragment, 5000));
        View shown = rowWithText(AppRun.shownFragment(host).getView().findViewById(R.id.sq_eva_list_rv), "扣分情况反馈描述：" + situation);
        assertTrue(withText(shown, "受评路段：G5京昆高速成绵段") != null);
        assertTrue(withText(shown, "运营公司：成绵高速公司") != null);
        assertTrue(withText(shown, "考评单位：示范市公路管理局") != null);
    }

    @Test
    public void evaluationsListByMonthWhatTheServerHolds() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationFragment, 5000));
        int months = serverData("/roadeva/asinform/getReportListByMonth", "{}").getJSONArray("data").length();
        RecyclerView monthList = AppRun.shownFragment(host).getView().findViewById(R.id.sq_eva_list_rv);
        assertTrue(AppRun.idleUntil(() -> monthList.getAdapter().getItemCount() == months, 10000));
        rowWithText(monthList, "2026-12").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationListFragment, 5000));
        int stored = serverData("/roadeva/ascheckdetail/list", "{\"no\":\"2026-12\"}").getJSONArray("data").length();
        RecyclerView list = AppRun.shownFragment(host).getView().findViewById(R.id.sq_eva_list_rv);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == stored, 10000));
        rowWithText(list, "扣分情况反馈描述：货车占用小车位");
    }

    @Test
    public void evaluationNeedsARoadSectionAndContent() throws Exception {
        FragmentActivity host = openNewEvaluation();
        host.findViewById(R.id.sq_eva_add_notice_company_txt).performClick();
        assertEquals("请选择受评路段", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.sq_eva_add_road_section_tv).performClick();
        Dialog roads = shownDialogWith(R.id.common_person_pick_btn_sure);
        rowWithText(roads.findViewById(R.id.common_person_pick_rv_dept_user), "G5京昆高速成绵段")
                .findViewById(R.id.roster_list_gotochatFL).performClick();
        roads.findViewById(R.id.common_person_pick_btn_sure).performClick();
        host.findViewById(R.id.sq_eva_add_notice_company_txt).performClick();
        assertEquals("请添加考评内容", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.currentFragment(host) instanceof ServiceQualityEvaluationAddFragment);
    }

    /** A tick undone and then cancelled is dropped: the road dialog opens again on the projects chosen. */
    @Test
    public void roadSectionDialogReopensOnTheChosenProjects() throws Exception {
        FragmentActivity host = openNewEvaluation();
        TextView chosen = host.findViewById(R.id.sq_eva_add_road_section_tv);
        chosen.performClick();
        Dialog roads = shownDialogWith(R.id.common_person_pick_btn_sure);
        RecyclerView roadList = roads.findViewById(R.id.common_person_pick_rv_dept_user);
        rowWithText(roadList, "G5京昆高速成绵段").findViewById(R.id.roster_list_gotochatFL).performClick();
        roads.findViewById(R.id.common_person_pick_btn_sure).performClick();
        chosen.performClick();
        rowWithText(roadList, "G5京昆高速成绵段").findViewById(R.id.roster_list_gotochatFL).performClick();
        roads.findViewById(R.id.common_person_pick_btn_cancel).performClick();
        chosen.performClick();
        AppRun.idleUntil(() -> false, 100);
        assertTrue(((CheckBox) rowWithText(roadList, "G5京昆高速成绵段").findViewById(R.id.item_person_pick_checkbox)).isChecked());
        roads.findViewById(R.id.common_person_pick_btn_sure).performClick();
        assertEquals("G5京昆高速成绵段", chosen.getText().toString());
    }

    @Test
    public void noticeAcceptedWithoutObjection() throws Exception {
        FragmentActivity host = openNotice("东区地面纸屑");
        View accept = host.findViewById(R.id.sq_eva_problem_no_objection_btn);
        assertTrue(AppRun.idleUntil(() -> accept.getVisibility() == View.VISIBLE, 10000)); // the user's unit is the company noticed
        accept.performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaNotificationLetterFragment, 10000));
        assertEquals(21, notice("ad-1").getInt("status")); // 公司无异议
    }

    @Test
    public void objectionRaisedWithSignaturePhoneAndContent() throws Exception {
        FragmentActivity host = openObjection("标线磨损");
        enterPhone(host, "13900001111");
        String content = "标线为上月新划" + System.nanoTime();
        ((EditText) host.findViewById(R.id.sq_eva_raise_objection_bz_ed)).setText(content);
        host.findViewById(R.id.sq_eva_raise_objection_send_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaNotificationLetterFragment, 10000));
        JSONObject row = notice("ad-2");
        assertEquals(20, row.getInt("status")); // 待执法复核
        assertEquals(content, row.getString("objectionNote"));
        assertEquals("13900001111", row.getString("objectionTel"));
        assertEquals("http://file-server.example:8081/files/us-1/sign.png", row.getString("objectionUserId")); // the user's stored signature
    }

    @Test
    public void objectionNeedsAPhoneThenContent() throws Exception {
        FragmentActivity host = openObjection("货车占用小车位");
        View send = host.findViewById(R.id.sq_eva_raise_objection_send_btn);
        send.performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        enterPhone(host, "13900002222");
        send.performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("请输入异议内容", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof SqEvaRaiseObjectionFragment);
        assertEquals(11, notice("ad-3").getInt("status"));
    }

    @Test
    public void objectionReviewedWithFewerDeductions() throws Exception {
        FragmentActivity host = openObjectionReview("隔离带垃圾未清理");
        String advice = "核实后减为一次" + System.nanoTime();
        ((EditText) host.findViewById(R.id.sq_eva_objection_review_advice_txt)).setText(advice);
        host.findViewById(R.id.sq_eva_objection_review_minus_txt).performClick(); // 2 → 1
        host.findViewById(R.id.sq_eva_objection_review_send_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaNotificationLetterFragment, 10000));
        JSONObject row = notice("ad-4");
        assertEquals(31, row.getInt("status"));
        assertEquals(advice, row.getString("auditNote"));
        assertEquals(1, row.getJSONArray("detailList").getJSONObject(0).getInt("frequency"));
        assertEquals("扣分", row.getJSONArray("detailList").getJSONObject(0).getString("reviewOperation"));
    }

    @Test
    public void deductionReviewNeedsAnOpinion() throws Exception {
        FragmentActivity host = openObjectionReview("绿化带枯枝未修剪");
        host.findViewById(R.id.sq_eva_objection_review_send_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("请输入复核意见", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof SqEvaObjectionReviewFragment);
        assertEquals(20, notice("ad-5").getInt("status"));
    }

    @Test
    public void scoreReviewedAfterTheCompanyAccepted() throws Exception {
        FragmentActivity host = openNotice("加油站排队过长");
        View review = host.findViewById(R.id.sq_eva_problem_score_review_btn);
        assertTrue(AppRun.idleUntil(() -> review.getVisibility() == View.VISIBLE, 10000)); // 公司无异议, our unit evaluated
        review.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaScoreReviewFragment, 5000));
        String reason = "整改到位维持扣分" + System.nanoTime();
        ((EditText) host.findViewById(R.id.sq_eva_objection_review_advice_txt)).setText(reason);
        host.findViewById(R.id.sq_eva_objection_review_send_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaNotificationLetterFragment, 10000));
        JSONObject row = notice("ad-6");
        assertEquals(40, row.getInt("status")); // 评分复核完成
        assertEquals(reason, row.getString("reviewReson"));
        assertEquals("扣分", row.getString("isAdd"));
    }

    @Test
    public void statisticsListTheStoredScoresOfEachRoadProject() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "数据统计中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatisticsFragment, 5000));
        View row = rowWithText(host.findViewById(R.id.sq_eva_statistics_list_rv), "受评路段：G5京昆高速成绵段");
        assertTrue(withText(row, "营运公司：巡查大队") != null);
    }

    /** The notice's 复核 (the user's unit made the evaluation, the company objected). */
    private static FragmentActivity openObjectionReview(String situation) throws Exception {
        FragmentActivity host = openNotice(situation);
        View review = AppRun.shownFragment(host).getView().findViewById(R.id.sq_eva_problem_review_btn);
        assertTrue(AppRun.idleUntil(() -> review.getVisibility() == View.VISIBLE, 10000));
        review.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaObjectionReviewFragment, 5000));
        return host;
    }

    @Test
    public void noticeSearchNeedsAStartBeforeTheEnd() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评告知函").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaNotificationLetterFragment, 5000));
        pickDate(host, R.id.sq_eva_notification_end_time_tv, 2026, 11, 1);
        host.findViewById(R.id.sq_eva_notification_search_btn).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(host, R.id.sq_eva_notification_start_time_tv, 2026, 11, 20);
        host.findViewById(R.id.sq_eva_notification_search_btn).performClick();
        assertEquals("开始时间应小于结束时间", ShadowToast.getTextOfLatestToast());
    }

    private static void pickDate(FragmentActivity host, int field, int year, int month, int day) {
        host.findViewById(field).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(picker, "year").setValue(year);
        wheel(picker, "month").setValue(month);
        wheel(picker, "day").setValue(day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);
        assertEquals(String.format("%d-%02d-%02d", year, month, day), ((TextView) host.findViewById(field)).getText().toString());
    }

    /** 考评告知函: the list holds what the server lists for the company; the row with the situation opens its detail. */
    private static FragmentActivity openNotice(String situation) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评告知函").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaNotificationLetterFragment, 5000));
        int stored = serverData("/roadeva/asinformdetail/listCompany", "{}").getJSONArray("data").length();
        RecyclerView list = host.findViewById(R.id.sq_eva_notification_rv);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == stored, 10000));
        rowWithText(list, situation).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationDetailFragment
                && withText(AppRun.shownFragment(host).getView(), situation) != null, 10000)); // the detail has loaded: its buttons are set
        return host;
    }

    /** The notice's 提出异议; the form shows the user's signature from the server. */
    private static FragmentActivity openObjection(String situation) throws Exception {
        FragmentActivity host = openNotice(situation);
        View raise = host.findViewById(R.id.sq_eva_problem_submit_objection_btn);
        assertTrue(AppRun.idleUntil(() -> raise.getVisibility() == View.VISIBLE, 10000));
        raise.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaRaiseObjectionFragment, 5000));
        View sign = host.findViewById(R.id.sq_eva_raise_objection_sign_result_img);
        assertTrue(AppRun.idleUntil(() -> sign.getVisibility() == View.VISIBLE, 10000));
        return host;
    }

    private static void enterPhone(FragmentActivity host, String phone) {
        host.findViewById(R.id.sq_eva_raise_objection_tel_txt).performClick();
        Dialog input = shownDialogWith(android.R.id.content);
        ((EditText) firstOf(input.getWindow().getDecorView(), EditText.class)).setText(phone);
        withText(input.getWindow().getDecorView(), "确定").performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    private static JSONObject notice(String id) throws Exception {
        JSONArray rows = serverData("/roadeva/asinformdetail/listCompany", "{}").getJSONArray("data");
        for (int i = 0; i < rows.length(); i++) {
            if (id.equals(rows.getJSONObject(i).optString("id"))) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError("no notice " + id);
    }

    /** The module, its 考评 entry, then 新增 (the right zwzjkp:btn:xzkp shows it). */
    private static FragmentActivity openNewEvaluation() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ServiceQualityEvaluationFragment, 5000));
        View add = host.findViewById(R.id.sq_eva_add_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ServiceQualityEvaluationAddFragment, 5000));
        return host;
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

    private static View firstOf(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The latest dialog still showing that holds the view. */
    private static Dialog shownDialogWith(int id) {
        AppRun.idleUntil(() -> false, 100);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    private static NumberPicker wheel(AlertDialog dialog, String tag) {
        return (NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tag);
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
