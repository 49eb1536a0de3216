package com.elbetra.feature.doccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.doccenter.activity.DocumentationCenterMainActivity;
import com.elbetra.feature.doccenter.activity.SendReceiveFileManMainActivity;
import com.elbetra.feature.doccenter.fragment.DocDetailFragment;
import com.elbetra.feature.doccenter.fragment.ReceiveFileDetailFragment;
import com.elbetra.feature.doccenter.fragment.ReceiveFileManFragment;
import com.elbetra.feature.doccenter.fragment.SendFileManFragment;
import com.elbetra.feature.doccenter.fragment.SendReceiveFileManMainFragment;
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity;
import com.elbetra.feature.doccenter.fragment.ShareFileFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xhttp2.XHttp;

import java.util.List;
import java.util.stream.Collectors;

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

/** Document centre (I1): shared files; send/receive document management (I2). */
@RunWith(RobolectricTestRunner.class)
public class DocCenterJobsTest {

    /** I1: the document centre opens on the shared files, listing the user's own folder and file. */
    @Test
    public void sharedFilesListTheUsersFiles() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        assertEquals(DocumentationCenterMainActivity.class, host.getClass());
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        TextView title = list.getChildAt(0).findViewById(R.id.share_file_title_tv);
        assertEquals("2026年养护计划", title.getText().toString());
    }

    /**
     * I2: the send/receive module offers the two entries the user's rights allow; 收文管理 lists received documents, and a
     * document opens with its attachments.
     */
    @Test
    public void receivedDocumentsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        assertEquals(SendReceiveFileManMainActivity.class, host.getClass());
        RecyclerView entries = shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2);
        TextView first = entries.getChildAt(0).findViewById(R.id.check_deal_stat_name_txt);
        assertEquals("收文管理", first.getText().toString());
        entries.getChildAt(0).performClick();
        RecyclerView list = shownList(host, ReceiveFileManFragment.class, R.id.notify_list_zp_rv_list, 2);
        TextView title = list.getChildAt(0).findViewById(R.id.receive_file_title_tv);
        assertEquals("关于做好冬季公路保畅工作的通知", title.getText().toString());
        list.getChildAt(0).performClick();
        RecyclerView attachments = shownList(host, ReceiveFileDetailFragment.class, R.id.notify_list_zp_rv_list, 1);
        assertEquals("冬季保畅工作方案.pdf", ((TextView) attachments.getChildAt(0).findViewById(R.id.share_file_title_tv)).getText().toString());
    }

    /** I2: 发文管理 lists the sent documents the server holds, with their sending state. */
    @Test
    public void sentDocumentsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        RecyclerView entries = shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2);
        // each entry fills the list's height: scroll to the second
        entries.scrollToPosition(1);
        entries.measure(0, 0);
        entries.layout(0, 0, 1080, 1920);
        assertEquals("发文管理", ((TextView) entries.getChildAt(0).findViewById(R.id.check_deal_stat_name_txt)).getText().toString());
        entries.getChildAt(0).performClick();
        RecyclerView list = shownList(host, SendFileManFragment.class, R.id.notify_list_zp_rv_list, 2);
        assertEquals("关于开展桥梁安全隐患排查的通知", ((TextView) list.getChildAt(0).findViewById(R.id.receive_file_title_tv)).getText().toString());
        assertEquals("已发送", ((TextView) list.getChildAt(0).findViewById(R.id.receive_file_status_tv)).getText().toString());
        assertEquals("仅存档", ((TextView) list.getChildAt(1).findViewById(R.id.receive_file_status_tv)).getText().toString());
    }

    /** I1: a file copied on the shared-files page and pasted into a folder is stored in it by the server and listed there. */
    @Test
    public void copiedFilePastedIntoFolder() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        View page = AppRun.shownFragment(host).getView();
        int before = folderRows("scf-1");
        row(list, "桥梁检查报告.pdf").findViewById(R.id.share_file_ck).performClick();
        page.findViewById(R.id.share_file_bottom_copy_ll).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        row(list, "2026年养护计划").performClick();
        assertTrue(AppRun.idleUntil(() -> !names(list).contains("2026年养护计划") && names(list).size() == before, 10000));
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        page.findViewById(R.id.share_file_bottom_past_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> names(list).size() == before + 1, 10000));
        assertTrue(names(list).contains("桥梁检查报告.pdf"));
        assertEquals(before + 1, folderRows("scf-1"));
    }

    /** I1: a comment written on a shared file's page is stored by the server for that file. */
    @Test
    public void commentOnFileIsStored() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        row(list, "桥梁检查报告.pdf").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DocDetailFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_work_comment_txt).performClick();
        Dialog input = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.safety_learn_comments_input_content_edit) != null) {
                input = dialog;
            }
        }
        ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).setText("第3页检查结论需补充照片");
        input.findViewById(R.id.safety_learn_comments_input_btn_sure).performClick();
        String body = "{\"cdDataId\":\"scf-2\",\"cdContent\":\"第3页检查结论需补充照片\"}";
        assertTrue(AppRun.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, serverList("/maintain/discussion/list", body));
    }

    /** I1: pasting needs a copied file first, and copying needs a checked one. */
    @Test
    public void pasteNeedsCopyAndCopyNeedsCheckedFile() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        shownList(host, R.id.notify_list_zp_rv_list, 2);
        View page = AppRun.shownFragment(host).getView();
        page.findViewById(R.id.share_file_bottom_past_ll).performClick();
        assertEquals("请先复制文件", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.share_file_bottom_copy_ll).performClick();
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        return ((BaseRvAdapter<ApiShareFileListResultEntity.ShareFile>) list.getAdapter()).getDatas().stream()
                .map(ApiShareFileListResultEntity.ShareFile::getFileName).collect(Collectors.toList());
    }

    /** The shown row whose title is the name. */
    private static View row(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.share_file_title_tv);
            if (name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The shared files the server holds in the folder. */
    private static int folderRows(String folderId) {
        return serverList("/maintain/sharecenterfile/list", "{\"condition\":{\"filePid\":\"" + folderId + "\"}}");
    }

    /** The number of rows a server list answers, asked with the session's token. */
    private static int serverList(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView shownList(FragmentActivity host, int id, int count) {
        return shownList(host, ShareFileFragment.class, id, count);
    }

    private static RecyclerView shownList(FragmentActivity host, Class<? extends Fragment> type, int id, int count) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> {
            Fragment top = AppRun.shownFragment(host);
            list[0] = type.isInstance(top) && top.getView() != null ? top.getView().findViewById(id) : null;
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        }, 10000));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }
}
