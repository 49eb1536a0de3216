package com.elbetra.feature.servicequalityevalution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaPubMonthResultFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaReportDataFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaReportDataListFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaStatusFragment;
import com.elbetra.feature.servicequalityevalution.fragment.SqEvaWithDrawFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Service-quality evaluation: a company reports its month's data, the supervisor returns a report or publishes the month. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationReportJobsTest {

    @Test
    public void companyReportsLastMonthsData() throws Exception {
        FragmentActivity host = openReportForm();
        assertEquals("周报送", text(host, R.id.sq_eva_report_data_user_tv));
        assertEquals(lastMonth(), text(host, R.id.sq_eva_report_data_month_tv));
        String note = "十一月数据已核对" + System.nanoTime();
        ((EditText) host.findViewById(R.id.sq_eva_report_data_note_edit)).setText(note);
        host.findViewById(R.id.sq_eva_report_data_report_txt).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationFragment, 10000));
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        JSONObject row = report("reportNote", note);
        assertEquals(10, row.getInt("status"));
        assertEquals(lastMonth(), row.getString("no"));
        assertEquals("周报送", row.getString("reportUserName"));
        assertEquals("13800000041", row.getString("reportTel"));
    }

    @Test
    public void reportNeedsAPhone() throws Exception {
        FragmentActivity host = openReportForm();
        int stored = reports().length();
        ((EditText) host.findViewById(R.id.sq_eva_report_data_tel_tv)).setText("");
        host.findViewById(R.id.sq_eva_report_data_report_txt).performClick();
        AppRun.idleUntil(() -> false, 100);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof SqEvaReportDataFragment);
        assertEquals(stored, reports().length());
    }

    @Test
    public void supervisorReturnsAReportWithAReason() throws Exception {
        String tel = reported();
        FragmentActivity host = openWithdraw(tel);
        assertEquals("吴考评", text(host, R.id.sq_eva_withdraw_user_tv));
        String reason = "扣分依据缺现场照片" + System.nanoTime();
        ((EditText) host.findViewById(R.id.sq_eva_withdraw_reason_edit)).setText(reason);
        host.findViewById(R.id.sq_eva_withdraw_reject_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        // the withdraw page and the report's data close; the status list shows the report returned
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatusFragment, 10000));
        JSONObject row = report("reportTel", tel);
        assertEquals(20, row.getInt("status"));
        assertEquals(reason, row.getString("returnReason"));
        assertEquals("吴考评", row.getString("returnUserName"));
        RecyclerView reports = host.findViewById(R.id.sq_eva_status_report_rv);
        assertTrue(AppRun.idleUntil(() -> withText(rowWithText(reports, tel), "已退回") != null, 10000));
    }

    @Test
    public void returnNeedsAReason() throws Exception {
        String tel = reported();
        FragmentActivity host = openWithdraw(tel);
        host.findViewById(R.id.sq_eva_withdraw_reject_btn).performClick();
        AppRun.idleUntil(() -> false, 100);
        assertEquals("请输入退回原因", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof SqEvaWithDrawFragment);
        assertEquals(10, report("reportTel", tel).getInt("status"));
        assertNull(report("reportTel", tel).optString("returnReason", null));
    }

    @Test
    public void returnedReportOffersNoSecondReturn() throws Exception {
        String tel = reported();
        server("/roadeva/asinform/withdraw", new JSONObject().put("id", report("reportTel", tel).getString("id"))
                .put("returnReason", "缺现场照片").toString());
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment", "kaoping01", "Kaoping#2026");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评情况").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatusFragment, 5000));
        rowWithText(host.findViewById(R.id.sq_eva_status_report_rv), tel).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaReportDataListFragment, 5000));
        // only a report awaiting review (status 10) can be returned, though the user holds the right
        assertEquals(View.GONE, AppRun.shownFragment(host).getView().findViewById(R.id.sq_eva_status_public_month_result_btn).getVisibility());
    }

    @Test
    public void reviewerPublishesLastMonthsResults() throws Exception {
        String tel = reported();
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment", "kaoping01", "Kaoping#2026");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评情况").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatusFragment, 5000));
        View publish = host.findViewById(R.id.sq_eva_status_public_month_result_btn);
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaPubMonthResultFragment, 5000));
        assertEquals(lastMonth(), text(host, R.id.sq_eva_pub_result_month_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        host.findViewById(R.id.sq_eva_pub_result_pub_btn).performClick();
        shownDialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        // the screen closes; the status list shows last month's report published
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatusFragment, 10000));
        assertEquals(1, report("reportTel", tel).getInt("showStatus"));
        RecyclerView reports = host.findViewById(R.id.sq_eva_status_report_rv);
        assertTrue(AppRun.idleUntil(() -> withText(rowWithText(reports, tel), "是") != null, 10000));
    }

    /** 服务质量考评 → 考评 → 上报, as the company's reporter (the 上报 button). */
    private static FragmentActivity openReportForm() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment", "baosong01", "Baosong#2026");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ServiceQualityEvaluationFragment, 5000));
        View send = host.findViewById(R.id.sq_eva_send_btn);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaReportDataFragment, 5000));
        return host;
    }

    /** 服务质量考评 → 考评情况 → the report with the phone → its data (as many rows as the server holds) → 退回. */
    private static FragmentActivity openWithdraw(String tel) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment", "kaoping01", "Kaoping#2026");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "考评情况").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaStatusFragment, 5000));
        rowWithText(host.findViewById(R.id.sq_eva_status_report_rv), tel).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaReportDataListFragment, 5000));
        int details = server("/roadeva/asinform/checkDetail",
                new JSONObject().put("id", report("reportTel", tel).getString("id")).toString()).getJSONArray("data").length();
        View page = AppRun.shownFragment(host).getView();
        RecyclerView data = page.findViewById(R.id.sq_eva_list_rv);
        assertTrue(AppRun.idleUntil(() -> data.getAdapter().getItemCount() == details, 10000));
        View back = page.findViewById(R.id.sq_eva_status_public_month_result_btn);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SqEvaWithDrawFragment, 5000));
        return host;
    }

    /** A report of last month stored as the report form sends it, with its own phone; returns the phone. */
    private static String reported() throws Exception {
        AppRun.loginToPortal("baosong01", "Baosong#2026");
        String tel = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        server("/roadeva/asinform/report", new JSONObject().put("no", lastMonth()).put("reportTel", tel)
                .put("reportNote", "").put("reportUserName", "周报送").toString());
        return tel;
    }

    private static String lastMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(c.getTime());
    }

    private static JSONArray reports() throws Exception {
        return server("/roadeva/asinform/listReportResult", "{}").getJSONArray("data");
    }

    private static JSONObject report(String field, String value) throws Exception {
        JSONArray rows = reports();
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).optString(field))) return rows.getJSONObject(i);
        }
        throw new AssertionError("no report with " + field + " " + value);
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) AppRun.shownFragment(host).getView().findViewById(id)).getText().toString();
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
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The latest dialog still showing that holds the view. */
    private static Dialog shownDialogWith(int id) {
        AppRun.idleUntil(() -> false, 100);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The server's answer, asked with the session's token. */
    private static JSONObject server(String path, String body) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            assertEquals(answer.toString(), 0, answer.getInt("code"));
            return answer;
        }
    }
}
