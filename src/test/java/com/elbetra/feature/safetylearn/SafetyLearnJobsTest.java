package com.elbetra.feature.safetylearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.safetylearn.activity.SafetyLearnMainActivity;
import com.elbetra.feature.safetylearn.fragment.SafetyLearnWorkFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Safety learning materials. */
@RunWith(RobolectricTestRunner.class)
public class SafetyLearnJobsTest {

    /** The materials page opens on the files the user has not learned yet. */
    @Test
    public void unlearnedMaterialsAreListed() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        assertEquals(SafetyLearnMainActivity.class, host.getClass());
        RecyclerView list = list(host);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.safety_learn_pdf_name_txt);
        TextView time = list.getChildAt(0).findViewById(R.id.safety_learn_pdf_need_time_txt);
        assertEquals("公路养护作业安全规程.pdf", name.getText().toString());
        assertEquals("30分钟", time.getText().toString());
    }

    /** The tabs split the files by learned state: 已学习 shows the learned one, 全部 all. */
    @Test
    public void tabsSplitByLearnedState() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        RecyclerView list = list(host);
        QMUITabSegment tabs = AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_main_tabs);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        clickTab(tabs, 1);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        clickTab(tabs, 2);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
    }

    /** Opening a material shows its learning time and records the user's reading of it with the server. */
    @Test
    public void openedMaterialIsRecordedAsRead() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        RecyclerView list = list(host);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        String read = "{\"fileId\":\"spf-1\",\"userId\":\"u-admin\"}";
        int before = reads(read);
        list.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SafetyLearnWorkFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        TextView need = AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_work_need_time_txt);
        assertEquals("需学习30分钟 | ", need.getText().toString());
        assertTrue(AppRun.idleUntil(() -> reads(read) == before + 1, 10000));
    }

    /** An opened material's document is fetched from the file server for the viewer (no 文件下载失败). */
    @Test
    public void openedMaterialDocumentIsDownloaded() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        RecyclerView list = list(host);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "safety-rules.pdf");
        pdf.delete();
        list.getChildAt(0).performClick(); // 公路养护作业安全规程.pdf
        assertTrue(AppRun.idleUntil(() -> pdf.length() > 0 && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && d instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog), 10000));
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertTrue(!"文件下载失败，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A comment on a material is stored for it and counted on its page; an empty one is not sent. */
    @Test
    public void commentOnMaterialIsStoredAndCounted() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        RecyclerView list = list(host);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SafetyLearnWorkFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        View page = AppRun.shownFragment(host).getView();
        page.findViewById(R.id.safety_learn_work_comment_txt).performClick();
        Dialog input = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.safety_learn_comments_input_content_edit) != null) {
                input = dialog;
            }
        }
        input.findViewById(R.id.safety_learn_comments_input_btn_sure).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        String comment = "作业区围挡要求已学习 " + System.nanoTime();
        ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).setText(comment);
        input.findViewById(R.id.safety_learn_comments_input_btn_sure).performClick();
        String stored = "{\"cdDataId\":\"spf-1\",\"cdContent\":\"" + comment + "\"}";
        assertTrue(AppRun.idleUntil(() -> rows("/maintain/discussion/list", stored) == 1, 10000));
        int comments = rows("/maintain/discussion/list", "{\"cdDataId\":\"spf-1\",\"cdType\":\"评论区\"}");
        TextView count = page.findViewById(R.id.safety_learn_work_comment_count_txt);
        assertTrue(AppRun.idleUntil(() -> String.valueOf(comments).equals(count.getText().toString()), 10000));
    }

    /** The comment list of a material without comments shows its empty view, hidden once a comment is added from it. */
    @Test
    public void commentListLeavesItsEmptyViewOnceACommentIsAdded() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        RecyclerView list = list(host);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.safety_learn_pdf_name_txt);
            if ("冬季除雪防滑作业指南.pdf".equals(name.getText().toString())) {
                list.getChildAt(i).performClick(); // spf-2: no comments yet
            }
        }
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SafetyLearnWorkFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_work_comment_count_re).performClick();
        View empty = CollectSteps.dialogView(R.id.safety_learn_comments_empty_view);
        RecyclerView rows = (RecyclerView) CollectSteps.dialogView(R.id.safety_learn_comments_rv_list);
        assertEquals(View.VISIBLE, empty.getVisibility());
        CollectSteps.dialogView(R.id.safety_learn_comments_list_comment_txt).performClick();
        ((EditText) CollectSteps.dialogView(R.id.safety_learn_comments_input_content_edit)).setText("除雪作业前检查防滑链 " + System.nanoTime());
        CollectSteps.dialogView(R.id.safety_learn_comments_input_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** The reading records the server holds for the file and user. */
    private static int reads(String body) {
        return rows("/maintain/fileReadStatistics/list", body);
    }

    /** The number of rows a server list answers, asked with the session's token. */
    private static int rows(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView list(FragmentActivity host) {
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000));
        return AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_main_recyclerView);
    }

    /** A tap on the tab's view (its gesture detector reports the click). */
    private static void clickTab(QMUITabSegment tabs, int index) {
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        long t = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
