package com.elbetra.feature.doccenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.config.Constants;
import com.elbetra.feature.doccenter.activity.DocumentationCenterMainActivity;
import com.elbetra.feature.doccenter.activity.SendReceiveFileManMainActivity;
import com.elbetra.feature.doccenter.fragment.AddToChooseFileFragment;
import com.elbetra.feature.doccenter.fragment.DocDetailFragment;
import com.elbetra.feature.doccenter.fragment.ReceiveFileDetailFragment;
import com.elbetra.feature.doccenter.fragment.ReceiveFileManFragment;
import com.elbetra.feature.doccenter.fragment.SendFileDetailFragment;
import com.elbetra.feature.doccenter.fragment.SendFileManFragment;
import com.elbetra.feature.doccenter.fragment.SendReceiveFileManMainFragment;
import com.elbetra.feature.doccenter.fragment.ShareFileSettingDetailFragment;
import com.elbetra.feature.doccenter.fragment.ShareFileSettingFragment;
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity;
import com.elbetra.feature.doccenter.fragment.ShareFileFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.flyco.tablayout.SegmentTabLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.xuexiang.xhttp2.XHttp;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Document centre: shared files; send/receive document management. */
@RunWith(RobolectricTestRunner.class)
public class DocCenterJobsTest {

    /** The document centre opens on the shared files, listing the user's own folder and file. */
    @Test
    public void sharedFilesListTheUsersFiles() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        assertEquals(DocumentationCenterMainActivity.class, host.getClass());
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        TextView title = list.getChildAt(0).findViewById(R.id.share_file_title_tv);
        assertEquals("2026年养护计划", title.getText().toString());
    }

    /**
     * The send/receive module offers the two entries the user's rights allow; 收文管理 lists received documents, and a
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
        // a keyword narrows the list to the documents it names
        assertTrue(AppRun.atRest(AppRun.shownFragment(host).getView().findViewById(R.id.notify_list_add_refreshLayout)));
        ((EditText) host.findViewById(R.id.common_person_pick_edit_search)).setText("保畅");
        host.findViewById(R.id.common_person_pick_btn_search).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        list.getChildAt(0).performClick();
        RecyclerView attachments = shownList(host, ReceiveFileDetailFragment.class, R.id.notify_list_zp_rv_list, 1);
        assertEquals("冬季保畅工作方案.pdf", ((TextView) attachments.getChildAt(0).findViewById(R.id.share_file_title_tv)).getText().toString());
    }

    /** 阅读 on a received document's attachment hands a viewer app the file the file server holds, through the app's file provider. */
    @Test
    public void receivedAttachmentGoesToAViewer() throws Exception {
        deviceStorage();
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2).getChildAt(0).performClick();
        shownList(host, ReceiveFileManFragment.class, R.id.notify_list_zp_rv_list, 2).getChildAt(0).performClick();
        RecyclerView attachments = shownList(host, ReceiveFileDetailFragment.class, R.id.notify_list_zp_rv_list, 1);
        attachments.getChildAt(0).findViewById(R.id.share_file_read_detail_tv).performClick();
        Intent[] view = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (view[0] = AppRun.nextStarted(host)) != null, 10000));
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        String address = new JSONObject(serverAnswer("/maintain/filerecmessage/info", "{\"id\":\"frm-1\"}"))
                .getJSONObject("data").getJSONObject("entity").getJSONArray("annexFiles").getJSONObject(0).getString("fileAddr");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute();
             InputStream handed = host.getContentResolver().openInputStream(view[0].getData())) {
            assertArrayEquals(response.body().bytes(), handed.readAllBytes());
        }
    }

    /**
     * Storage laid out as on a device (Robolectric puts the public Download folder outside its external storage folder):
     * the downloads lie on the external storage that the app's file provider shares.
     */
    private static void deviceStorage() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    /** 发文管理 lists the sent documents the server holds, with their sending state. */
    @Test
    public void sentDocumentsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        RecyclerView entries = shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2);
        View sent = entries.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("发文管理", ((TextView) sent.findViewById(R.id.check_deal_stat_name_txt)).getText().toString());
        sent.performClick();
        RecyclerView list = shownList(host, SendFileManFragment.class, R.id.notify_list_zp_rv_list, 2);
        assertEquals("关于开展桥梁安全隐患排查的通知", ((TextView) list.getChildAt(0).findViewById(R.id.receive_file_title_tv)).getText().toString());
        assertEquals("已发送", ((TextView) list.getChildAt(0).findViewById(R.id.receive_file_status_tv)).getText().toString());
        assertEquals("仅存档", ((TextView) list.getChildAt(1).findViewById(R.id.receive_file_status_tv)).getText().toString());
    }

    /** A sent document opens from 发文管理 with the attachments the server holds for it. */
    @Test
    public void sentDocumentOpensWithAttachments() throws Exception {
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        RecyclerView entries = shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2);
        entries.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView list = shownList(host, SendFileManFragment.class, R.id.notify_list_zp_rv_list, 2);
        list.getChildAt(0).performClick();
        JSONArray stored = new JSONObject(serverAnswer("/maintain/filesendmessage/info", "{\"id\":\"fsm-1\"}"))
                .getJSONObject("data").getJSONObject("entity").getJSONArray("annexFiles");
        RecyclerView attachments = shownList(host, SendFileDetailFragment.class, R.id.notify_list_zp_rv_list, stored.length());
        assertEquals(stored.getJSONObject(0).getString("fileName"),
                ((TextView) attachments.getChildAt(0).findViewById(R.id.share_file_title_tv)).getText().toString());
    }

    /** 发文管理's search keyword narrows the sent documents to those it names. */
    @Test
    public void sentDocumentsNarrowedByKeyword() throws Exception {
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView list = shownList(host, SendFileManFragment.class, R.id.notify_list_zp_rv_list, 2);
        View page = AppRun.shownFragment(host).getView();
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        ((EditText) page.findViewById(R.id.common_person_pick_edit_search)).setText("存档");
        page.findViewById(R.id.common_person_pick_btn_search).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        CollectSteps.layout(list);
        assertEquals("2026年度养护工作总结（存档）", text(list.getChildAt(0), R.id.receive_file_title_tv));
    }

    /**
     * Once a user of a receiving organisation (市州复核组) opened a sent document in 收文管理, its sender's 发文管理 shows in the
     * document's status line one of its two organisations unread, and lists that one under 已读.
     */
    @Test
    public void sentDocumentStatusCountsTheReceiverWhoOpenedIt() throws Exception {
        FragmentActivity city = AppRun.openModule("SendReceiveFileManMainFragment", "shizhou01", "Shizhou#2026");
        shownList(city, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2).getChildAt(0).performClick();
        RecyclerView received = shownList(city, ReceiveFileManFragment.class, R.id.notify_list_zp_rv_list, 1);
        assertEquals("关于开展桥梁安全隐患排查的通知", text(received.getChildAt(0), R.id.receive_file_title_tv));
        assertEquals("2026-11-25 10:00:00 | 刘复核", text(received.getChildAt(0), R.id.receive_file_date_tv));
        received.getChildAt(0).performClick();
        shownList(city, ReceiveFileDetailFragment.class, R.id.notify_list_zp_rv_list, 1);
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        shownList(host, SendFileManFragment.class, R.id.notify_list_zp_rv_list, 2).getChildAt(0).performClick();
        TextView status = shownView(host, SendFileDetailFragment.class).findViewById(R.id.doc_send_file_status_tv);
        assertTrue(AppRun.idleUntil(() -> status.getText().length() > 0, 10000));
        assertEquals("1家未读 | 2家未下载 ｜ 查看率:(50%) ｜ 下载率:(0%)", status.getText().toString());
        status.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView orgs = popup.getContentView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> orgs.getAdapter().getItemCount() == 1, 5000));
        CollectSteps.layout(orgs);
        assertEquals("市州复核组", text(orgs.getChildAt(0), R.id.org_tv));
    }

    /** A file copied on the shared-files page and pasted into a folder is stored in it by the server and listed there. */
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

    /** 添加到 offers the user's own folders; a shared file added into one is stored as the user's and listed there under 我的文件. */
    @Test
    public void sharedFileAddedToOwnFolder() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        RecyclerView mine = shownList(host, R.id.notify_list_zp_rv_list, 2);
        View page = AppRun.shownFragment(host).getView();
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        SegmentTabLayout tabs = page.findViewById(R.id.daily_check_main_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        RecyclerView shared = shownList(host, ShareFileFragment.class, R.id.share_file_share_list,
                serverList("/maintain/sharecenterfile/list", "{\"condition\":{\"folderType\":2}}"));
        row(shared, "路政巡查制度.docx").findViewById(R.id.share_file_ck).performClick();
        page.findViewById(R.id.share_file_bottom_add_to_ll).performClick();
        // seed: one folder of the user's own, 2026年养护计划
        RecyclerView folders = shownList(host, AddToChooseFileFragment.class, R.id.notify_list_zp_rv_list, 1);
        assertEquals(List.of("2026年养护计划"), names(folders));
        View chooser = AppRun.shownFragment(host).getView();
        assertTrue(AppRun.atRest(chooser.findViewById(R.id.notify_list_add_refreshLayout)));
        row(folders, "2026年养护计划").performClick();
        assertTrue(AppRun.idleUntil(() -> folders.getAdapter().getItemCount() == 0, 10000));
        // the way back, 我的文件 >, reads apart from the folder shown
        RecyclerView crumbs = chooser.findViewById(R.id.level_list_rv);
        assertTrue(AppRun.idleUntil(() -> crumbs.getChildCount() == 2, 10000));
        assertNotEquals(((TextView) crumbs.getChildAt(0).findViewById(R.id.file_name_tv)).getCurrentTextColor(),
                ((TextView) crumbs.getChildAt(1).findViewById(R.id.file_name_tv)).getCurrentTextColor());
        assertTrue(AppRun.atRest(chooser.findViewById(R.id.notify_list_add_refreshLayout)));
        chooser.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())
                && AppRun.shownFragment(host) instanceof ShareFileFragment, 10000));
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> names(mine).contains("2026年养护计划"), 10000));
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        row(mine, "2026年养护计划").performClick();
        assertTrue("added file not in the folder", AppRun.idleUntil(() -> names(mine).contains("路政巡查制度.docx"), 10000));
    }

    /** A comment written on a shared file's page is stored by the server for that file. */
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

    /** Closing the picture choice of a comment being written, without picking, brings the comment back. */
    @Test
    public void commentReturnsWhenPictureChoiceClosed() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        row(shownList(host, R.id.notify_list_zp_rv_list, 2), "桥梁检查报告.pdf").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DocDetailFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_work_comment_txt).performClick();
        Dialog input = shownDialog(R.id.safety_learn_comments_input_content_edit);
        ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).setText("桥面裂缝待复核");
        RecyclerView pictures = input.findViewById(R.id.comment_pic_rv);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 1920);
        pictures.getChildAt(0).findViewById(R.id.glj_collect_add_btn).performClick();
        assertFalse(input.isShowing());
        shownDialog(R.id.common_opt_cancel).findViewById(R.id.common_opt_cancel).performClick();
        assertTrue(AppRun.idleUntil(input::isShowing, 5000));
        assertEquals("桥面裂缝待复核", ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).getText().toString());
    }

    /** A cut tapped with nothing checked keeps the copied file a copy: pasting it leaves the original in place. */
    @Test
    public void refusedCutKeepsTheCopy() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        View page = AppRun.shownFragment(host).getView();
        row(list, "桥梁检查报告.pdf").findViewById(R.id.share_file_ck).performClick();
        page.findViewById(R.id.share_file_bottom_copy_ll).performClick();
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        int before = folderRows("scf-1");
        row(list, "2026年养护计划").performClick();
        assertTrue(AppRun.idleUntil(() -> !names(list).contains("2026年养护计划") && names(list).size() == before, 10000));
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        page.findViewById(R.id.share_file_bottom_cut_ll).performClick();
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.share_file_bottom_past_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> names(list).size() == before + 1, 10000));
        assertTrue(new JSONObject(serverAnswer("/maintain/sharecenterfile/info", "{\"id\":\"scf-2\"}"))
                .getJSONObject("data").getJSONObject("entity").isNull("filePid"));
    }

    /** A keyword written in a file's edit dialog is stored by the server with the file. */
    @Test
    public void editedKeywordIsStored() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        row(list, "桥梁检查报告.pdf").findViewById(R.id.share_file_edit_tv).performClick();
        Dialog edit = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.share_file_keyword_edit) != null) {
                edit = dialog;
            }
        }
        String keyword = "桥梁 定检 " + System.nanoTime();
        ((EditText) edit.findViewById(R.id.share_file_keyword_edit)).setText(keyword);
        edit.findViewById(R.id.safety_learn_comments_input_btn_sure).performClick();
        Dialog shown = edit;
        assertTrue(AppRun.idleUntil(() -> !shown.isShowing(), 10000));
        JSONObject stored = new JSONObject(serverAnswer("/maintain/sharecenterfile/info", "{\"id\":\"scf-2\"}"))
                .getJSONObject("data").getJSONObject("entity");
        assertEquals(keyword, stored.getString("keyWord"));
        assertEquals("桥梁检查报告.pdf", stored.getString("fileName"));
    }

    /** Pasting needs a copied file first, and copying needs a checked one. */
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

    /** A PDF opened from the shared files is fetched from the file server and handed to the PDF viewer as that file. */
    @Test
    public void pdfViewerGetsTheServersFile() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        String address = null;
        for (ApiShareFileListResultEntity.ShareFile file : files(list)) {
            address = "桥梁检查报告.pdf".equals(file.getFileName()) ? file.getFileAddr() : address;
        }
        row(list, "桥梁检查报告.pdf").performClick();
        File[] shown = new File[1];
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DocDetailFragment
                && (shown[0] = viewerFile(AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_work_pdf_view))) != null, 10000));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            assertArrayEquals(response.body().bytes(), Files.readAllBytes(shown[0].toPath()));
        }
    }

    /** A shared file checked on the 共享文件 tab is downloaded into the app's doc-center folder as the file server holds it. */
    @Test
    public void sharedFileIsDownloaded() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        shownList(host, R.id.notify_list_zp_rv_list, 2);
        View page = AppRun.shownFragment(host).getView();
        // a tab switch reloads through the pull-to-refresh, which ignores it while the first load is still finishing
        assertTrue(AppRun.atRest(page.findViewById(R.id.notify_list_add_refreshLayout)));
        SegmentTabLayout tabs = page.findViewById(R.id.daily_check_main_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        RecyclerView shared = shownList(host, ShareFileFragment.class, R.id.share_file_share_list,
                serverList("/maintain/sharecenterfile/list", "{\"condition\":{\"folderType\":2}}"));
        String address = null;
        for (ApiShareFileListResultEntity.ShareFile file : files(shared)) {
            address = "路政巡查制度.docx".equals(file.getFileName()) ? file.getFileAddr() : address;
        }
        File saved = new File(Constants.APP_DOWNLOAD_TMP_DIR, "doc-center/rules.docx");
        saved.delete();
        row(shared, "路政巡查制度.docx").findViewById(R.id.share_file_ck).performClick();
        page.findViewById(R.id.share_file_bottom_download_ll).performClick();
        byte[] held;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            held = response.body().bytes();
        }
        assertTrue(AppRun.idleUntil(() -> saved.length() == held.length, 10000));
        assertArrayEquals(held, Files.readAllBytes(saved.toPath()));
    }

    /** An organisation and a person picked in a file's share settings are stored by the server as the file's share list and counted on its share page. */
    @Test
    public void shareSettingsAreStored() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        ((CheckBox) row(list, "桥梁检查报告.pdf").findViewById(R.id.share_file_ck)).setChecked(true);
        AppRun.shownFragment(host).getView().findViewById(R.id.share_file_bottom_share_ll).performClick();
        View detail = shownView(host, ShareFileSettingDetailFragment.class);
        assertTrue(AppRun.idleUntil(() -> text(detail, R.id.choose_org_count_tv).startsWith("已选择机构"), 10000));
        detail.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        JSONArray roots = rows("/maintain/sharecenterfilerelation/queryOrgTree", "{}");
        RecyclerView orgs = shownList(host, ShareFileSettingFragment.class, R.id.daily_check_main_jcrz_recyclerView, roots.length());
        shownRow(orgs, roots, "oId", "org-root").findViewById(R.id.org_name_ck).performClick();
        shownRow(orgs, roots, "oId", "org-root").performClick();
        JSONArray people = rows("/maintain/sharecenterfilerelation/queryOrgUser", "{\"orgIds\":[\"org-root\"]}");
        RecyclerView users = shownList(host, ShareFileSettingFragment.class, R.id.daily_check_main_wttz_recyclerView, people.length());
        shownRow(users, people, "fid", "u-patrol01").findViewById(R.id.user_name_ck).performClick();
        AppRun.shownFragment(host).getView().findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ShareFileSettingDetailFragment
                && "已选择机构（1）".equals(text(AppRun.shownFragment(host).getView(), R.id.choose_org_count_tv))
                && "已选择人员（1）".equals(text(AppRun.shownFragment(host).getView(), R.id.choose_user_count_tv)), 10000));
        JSONArray shared = rows("/maintain/sharecenterfilerelation/queryShareFileInfo", "{\"fileIds\":[\"scf-2\"]}");
        assertEquals(2, shared.length());
        assertEquals("张巡查", shared.getJSONObject(0).getString("fname"));
        assertEquals("示范市公路管理局", shared.getJSONObject(1).getString("fname"));
    }

    /** The showing dialog that holds the view. */
    private static Dialog shownDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with the view");
    }

    /** The list's row of the server row whose field has the value (scrolled to). */
    private static View shownRow(RecyclerView list, JSONArray rows, String field, String value) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).getString(field))) {
                list.scrollToPosition(i);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + value);
    }

    /** The file the PDF viewer was given to open (the viewer keeps it in its decoding task), or null. */
    private static File viewerFile(PDFView viewer) {
        try {
            Object task = field(PDFView.class, "decodingAsyncTask").get(viewer);
            Object source = task == null ? null : field(task.getClass(), "docSource").get(task);
            return source instanceof FileSource ? (File) field(FileSource.class, "file").get(source) : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static View shownView(FragmentActivity host, Class<? extends Fragment> type) {
        assertTrue(AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host).getView();
    }

    /** The rows a server answer holds as a bare array. */
    private static JSONArray rows(String path, String body) throws Exception {
        return new JSONObject(serverAnswer(path, body)).getJSONArray("data");
    }

    /** The server's answer to the request, asked with the session's token. */
    private static String serverAnswer(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<ApiShareFileListResultEntity.ShareFile> files(RecyclerView list) {
        return ((BaseRvAdapter<ApiShareFileListResultEntity.ShareFile>) list.getAdapter()).getDatas();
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
