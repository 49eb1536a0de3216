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
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationFragment;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationMainFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaChooseContentFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaNoticeCompanyFragment;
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

/** Service-quality evaluation (G2): the entries the user's rights grant, evaluating and notifying the company. */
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
                .getJSONObject("data").getJSONArray("list");
        assertEquals(1, stored.length());
        JSONObject row = stored.getJSONObject(0);
        assertEquals("rsp-1", row.getJSONArray("roadProjects").getJSONObject(0).getString("rspId"));
        JSONObject detail = row.getJSONArray("asCheckDetails").getJSONObject(0);
        assertEquals("asp-1", detail.getString("id"));
        assertEquals(situation, detail.getString("situation"));
        assertEquals("卫生间异味扣1分", detail.getString("standard"));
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
