package com.elbetra.feature.gljproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.fragment.GLJAttachListFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJHisProgressFragment;
import com.elbetra.feature.gljproject.fragment.GLJProjectDetailFragment;
import com.elbetra.feature.gljproject.fragment.GLJProjectMainFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJUrgeDetailFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GljCmDetailFragmentPlus;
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
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Highway-bureau project progress (F13). */
@RunWith(RobolectricTestRunner.class)
public class GljProjectJobsTest {

    private static View waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host).getView();
    }

    /** A request to the replacement server with the session's token; answers its data. */
    private static Object post(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).get("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row as the list binds it whose text view textId shows the text, or null while the list does not hold it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int textId, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView nameTxt = holder.itemView.findViewById(textId);
            if (nameTxt.getText().toString().contains(name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Taps the project's row and answers the detail page once its loading has ended. */
    private static View openDetail(FragmentActivity host, RecyclerView list, String name) {
        View[] row = new View[1];
        assertTrue("project not listed", AppRun.idleUntil(() -> (row[0] = row(list, R.id.glj_project_name_txt, name)) != null, 10000));
        row[0].findViewById(R.id.glj_project_top_lin).performClick();
        View detail = waitFor(host, GLJProjectDetailFragment.class);
        Object page = AppRun.shownFragment(host);
        assertTrue("detail not loaded", AppRun.idleUntil(() -> {
            Dialog loading = ReflectionHelpers.getField(page, "tipDialog");
            return loading != null && !loading.isShowing();
        }, 10000));
        return detail;
    }

    /** F13 live video: a project with an online camera shows the badge; its tap plays the camera's live address. */
    @Test
    public void projectCameraPlaysLive() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        JSONObject project = ((JSONObject) post("/roadcheck/cpbaseinfo/list", "{\"cbiId\":\"cbi-1\"}")).getJSONArray("list").getJSONObject(0);
        String sn = project.getString("cbiCmConfig").split(",")[0].trim();
        JSONObject camera = ((JSONArray) post("/iot/device/list", "{\"idSn\":\"" + sn + "\"}")).getJSONObject(0);
        View[] row = new View[1];
        assertTrue("project not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> (row[0] = row(list, R.id.glj_project_name_txt, project.optString("cbiName"))) != null, 10000));
        TextView badge = row[0].findViewById(R.id.glj_project_cm_txt);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("在线", badge.getText().toString());

        badge.performClick();
        View detail = waitFor(host, GljCmDetailFragmentPlus.class);
        View player = detail.findViewById(R.id.detail_player);
        assertTrue("live address not played " + ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> camera.optString("url").equals(ReflectionHelpers.getField(player, "mUrl")), 10000));
    }

    /** F13 dynamics: a project's detail lists the dynamics the server holds for it. */
    @Test
    public void projectDynamicsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        String content = "路面摊铺完成" + System.nanoTime();
        post("/roadcheck/cpDynamic/saveOrUpdate", new JSONObject().put("cdCbiId", "cbi-2").put("cdContent", content)
                .put("cdUserName", "admin").put("cdLocation", "S203线K8+200").toString());
        RecyclerView dynamics = openDetail(host, list, "S203线大修工程").findViewById(R.id.glj_sgdt_rv_list);
        assertTrue("dynamic not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> row(dynamics, R.id.glj_sgdt_content_txt, content) != null, 10000));
    }

    /** Stores an urge for the project under urge and opens its urges as the list's urge badge does; answers the urge list. */
    private static RecyclerView openUrges(String content) throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        post("/roadcheck/cppress/saveOrUpdate", new JSONObject().put("cfCbiId", "cbi-3").put("cpContent", content)
                .put("cpOrgName", "市公路局").put("cpStatus", 0).toString());
        View[] row = new View[1];
        assertTrue("project not listed", AppRun.idleUntil(() -> (row[0] = row(list, R.id.glj_project_name_txt, "X012线新建工程")) != null, 10000));
        View badge = row[0].findViewById(R.id.glj_project_urge_lin);
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.performClick();
        return waitFor(host, GLJProjectDetailFragment.class).findViewById(R.id.glj_duban_dt_rv_list);
    }

    /** F13 urge: a project under urge shows its badge; the tap opens its urges as the server holds them. */
    @Test
    public void projectUrgesListed() throws Exception {
        String content = "请加快路基施工进度" + System.nanoTime();
        RecyclerView urges = openUrges(content);
        assertTrue("urge not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> row(urges, R.id.glj_urge_content_txt, content) != null, 10000));
    }

    /** F13 reply: a reply written on an open urge is stored and listed under it. */
    @Test
    public void urgeReplied() throws Exception {
        String content = "请补充边坡防护方案" + System.nanoTime();
        RecyclerView urges = openUrges(content);
        View[] row = new View[1];
        assertTrue("urge not listed", AppRun.idleUntil(() -> (row[0] = row(urges, R.id.glj_urge_content_txt, content)) != null, 10000));
        row[0].findViewById(R.id.glj_urge_right_content).performClick();
        FragmentActivity host = (FragmentActivity) urges.getContext();
        View detail = waitFor(host, GLJUrgeDetailFragmentPlus.class);
        detail.findViewById(R.id.glj_urge_detail_commit_txt).performClick();
        Dialog[] dialog = new Dialog[1];
        assertTrue("reply dialog not shown", AppRun.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                dialog[0] = d.isShowing() && d.findViewById(R.id.glj_urge_comment_edit) != null ? d : dialog[0];
            }
            return dialog[0] != null;
        }, 5000));
        String reply = "已安排施工单位整改" + System.nanoTime();
        ((EditText) dialog[0].findViewById(R.id.glj_urge_comment_edit)).setText(reply);
        dialog[0].findViewById(R.id.min_urge_comment_send_txt).performClick();
        RecyclerView replies = detail.findViewById(R.id.glj_detail_urge_reply_rv_list);
        assertTrue("reply not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> row(replies, R.id.glj_urge_reply_content_txt, reply) != null, 10000));
    }

    /** F13 monthly progress: a project's progress history lists the monthly records the server holds for it. */
    @Test
    public void monthlyProgressListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        String progress = "主线路基完成80%" + System.nanoTime();
        post("/roadcheck/cpprogress/saveOrUpdateV2", new JSONObject().put("cpgCbiId", "cbi-4").put("cpgRecordTime", "2026.05")
                .put("cpgProgress", progress).toString());
        openDetail(host, list, "S105线改造工程").findViewById(R.id.glj_jdgx_cklsjc_txt).performClick();
        RecyclerView history = waitFor(host, GLJHisProgressFragment.class).findViewById(R.id.glj_his_progress_rv_list);
        assertTrue("progress not listed", AppRun.idleUntil(() -> row(history, R.id.glj_his_progress_xxjd_txt, progress) != null, 10000));
    }

    /** F13 attachments: a project's early-stage files list the files the server holds for it under their category. */
    @Test
    public void projectAttachmentsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        String name = "工可批复" + System.nanoTime() + ".pdf";
        post("/roadcheck/cpfile/saveOrUpdate", new JSONObject().put("cfCbiId", "cbi-1").put("cfType", "21").put("cfName", name)
                .put("cfUrl", "http://file-server.example:8081/files/none/" + name).toString());
        View detail = openDetail(host, list, "G310线改建工程");
        // the attachment page takes its default categories from the list the detail page's dictionary request fills
        assertTrue("categories not loaded", AppRun.idleUntil(() -> CpFileVo.defaultFtcDict_Qq.stream().anyMatch(d -> "21".equals(d.getSdValue())), 10000));
        detail.findViewById(R.id.glj_qqwj_lin).performClick();
        RecyclerView categories = waitFor(host, GLJAttachListFragmentPlus.class).findViewById(R.id.glj_attach_rv_list);
        assertTrue("file not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> listsFile(categories, name), 10000));
    }

    /** Whether a category row of the attachment list shows the file's name. */
    @SuppressWarnings("unchecked")
    private static boolean listsFile(RecyclerView categories, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = categories.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(categories, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (row(holder.itemView.findViewById(R.id.glj_attach_detail_rv_list), R.id.glj_attach_txt, name) != null) {
                return true;
            }
        }
        return false;
    }
}
