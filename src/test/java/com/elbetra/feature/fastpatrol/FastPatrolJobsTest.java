package com.elbetra.feature.fastpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.datasync.DataBaseSyncUpUtils;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.fastpatrol.activity.FastPatrolMainActivity;
import com.elbetra.feature.fastpatrol.entity.TTlKx;
import com.elbetra.feature.fastpatrol.fragment.FastPatrolDetailFragment;
import com.elbetra.feature.fastpatrol.fragment.FastPatrolLocalHistoryFragment;
import com.elbetra.feature.fastpatrol.fragment.FastPatrolMainFragment;
import com.elbetra.feature.fastpatrol.fragment.KxCollectFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Quick patrol records, opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class FastPatrolJobsTest {

    /** The "my records" tab lists the server's records of the logged-in user (not the other user's). */
    @Test
    public void myRecordsListFromServer() throws Exception {
        FragmentActivity host = AppRun.openModule("FastPatrolMainFragment");
        assertEquals(FastPatrolMainActivity.class, host.getClass());
        RecyclerView list = host.findViewById(R.id.fast_patrol_recyclerView);
        int mine = serverRows("/roadcheck/kx/list", "{\"userId\":\"u-admin\"}").length();
        assertTrue(mine < serverRows("/roadcheck/kx/list", "{}").length());
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(mine, 10), 10000));
    }

    /**
     * A photo taken on the collect screen (camera stand-in frame, note entered in the dialog,
     * confirmed) is kept as a local record with its file.
     */
    @Test
    public void takenPhotoIsKeptAsLocalRecord() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("FastPatrolMainFragment");
        String note = takePhoto(host);

        TTlKx[] kept = new TTlKx[1];
        assertTrue(AppRun.idleUntil(() -> (kept[0] = localRecord(note)) != null, 10000));
        assertEquals(Integer.valueOf(1), kept[0].getRecordType());
        List<FileUploadTable> files = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(FileUploadTable.class).queryByColumn("tbid", kept[0].getId());
        assertEquals(1, files.size());
        assertTrue(new File(files.get(0).getFilePath()).isFile());
    }

    /** A photo taken as soon as the collect screen opens, before its first watermark is drawn, is kept too. */
    @Test
    public void photoTakenAtOnceIsKeptAsLocalRecord() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("FastPatrolMainFragment");
        String note = takePhoto(host, false);
        assertTrue(AppRun.idleUntil(() -> localRecord(note) != null, 10000));
    }

    /** A local record picked on the local records page and uploaded (shared) reaches the server. */
    @Test
    public void localRecordIsUploaded() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("FastPatrolMainFragment");
        // the upload round the upload tap asks for is skipped while the portal's base-data download runs (the next comes
        // two minutes later): the user uploads after that download
        assertTrue(com.elbetra.testsupport.CollectSteps.baseDataDownloaded(() -> true));
        // a new process starts with no upload run under way (one of an earlier test may never end)
        DataBaseSyncUpUtils.getInstance().release();
        Robolectric.buildService(DataSyncService.class).create();
        String note = takePhoto(host);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof FastPatrolMainFragment, 5000));
        View local = AppRun.shownFragment(host).getView().findViewById(R.id.title_bar_right_img);
        assertTrue(AppRun.idleUntil(() -> local.getVisibility() == View.VISIBLE, 5000));
        local.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof FastPatrolLocalHistoryFragment, 5000));
        View page = AppRun.shownFragment(host).getView();
        RecyclerView list = page.findViewById(R.id.fast_patrol_local_history_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000));
        ((CheckBox) page.findViewById(R.id.fast_patrol_local_history_select_all)).setChecked(true);
        ((RadioButton) page.findViewById(R.id.share_rb)).setChecked(true);
        page.findViewById(R.id.fast_patrol_local_history_upload_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> serverRows("/roadcheck/kx/list", "{\"notes\":\"" + note + "\"}").length() == 1, 40000));
    }

    /**
     * Sharing a local record's photo to WeChat hands the SDK's API object a message to a chat
     * whose image is the record's photo file (WeChat itself, an app on the device, is stood in for
     * by the API object the SDK's factory gives).
     */
    @Test
    @Config(shadows = {BindOnceShadow.class, WxApiShadow.class})
    public void localRecordPhotoIsSharedToWeChat() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("FastPatrolMainFragment");
        String note = takePhoto(host);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof FastPatrolMainFragment, 5000));
        View local = AppRun.shownFragment(host).getView().findViewById(R.id.title_bar_right_img);
        assertTrue(AppRun.idleUntil(() -> local.getVisibility() == View.VISIBLE, 5000));
        local.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof FastPatrolLocalHistoryFragment, 5000));
        RecyclerView list = AppRun.shownFragment(host).getView().findViewById(R.id.fast_patrol_local_history_recyclerView);
        int[] at = {-1};
        assertTrue(AppRun.idleUntil(() -> (at[0] = rowOf(list, note)) >= 0, 5000));
        clickRow(list, at[0]);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof FastPatrolDetailFragment, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.fast_patrol_share_img).performClick();
        assertTrue(AppRun.idleUntil(() -> dialogWith(R.id.share_wx_txt) != null, 5000));
        WxApiShadow.SENT.clear();
        dialogWith(R.id.share_wx_txt).findViewById(R.id.share_wx_txt).performClick();

        assertEquals(1, WxApiShadow.SENT.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) WxApiShadow.SENT.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("云记录图片", req.message.title);
        String photo = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class)
                .queryByColumn("tbid", localRecord(note).getId()).get(0).getFilePath();
        assertEquals(photo, ((WXImageObject) req.message.mediaObject).imagePath);
        assertTrue(req.message.thumbData.length > 0);
    }

    /** The position of the list's row holding the record with the note, or -1. */
    @SuppressWarnings("unchecked")
    private static int rowOf(RecyclerView list, String note) {
        List<TTlKx> rows = ((BaseRvAdapter<TTlKx>) list.getAdapter()).getDatas();
        for (int i = 0; i < rows.size(); i++) {
            if (note.equals(rows.get(i).getNotes())) {
                return i;
            }
        }
        return -1;
    }

    /** Binds the list's row as the list shows it and taps it. */
    @SuppressWarnings("unchecked")
    private static void clickRow(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
    }

    /** WeChat on the device, as the SDK's factory reaches it: an API object that is installed and keeps the requests sent to it. */
    @Implements(WXAPIFactory.class)
    public static class WxApiShadow {
        static final List<BaseReq> SENT = new ArrayList<>();

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                if (method.getName().equals("sendReq")) {
                    SENT.add((BaseReq) args[0]);
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : type == long.class ? 0L : null;
            });
        }
    }

    /** Takes a photo on the collect screen opened from the list page, with a fresh note; returns the note. */
    private static String takePhoto(FragmentActivity host) {
        return takePhoto(host, true);
    }

    /** As takePhoto(host), the photo taken after the screen's first watermark or, with false, at once. */
    private static String takePhoto(FragmentActivity host, boolean afterWatermark) {
        host.findViewById(R.id.fast_patrol_list_start_patrol_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof KxCollectFragment, 5000));
        // the screen's first watermark (which the note is written into) is drawn a second after it opens
        if (afterWatermark) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
        View page = AppRun.shownFragment(host).getView();
        page.findViewById(R.id.take_video_img).performClick();
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(EditText.class) != null, 5000));
        Dialog noteDialog = shownDialogWith(EditText.class);
        String note = "照片备注" + System.nanoTime();
        ((EditText) find(noteDialog, EditText.class, null)).setText(note);
        find(noteDialog, TextView.class, "确定").performClick();
        View sure = page.findViewById(R.id.sure_btn);
        assertTrue(AppRun.idleUntil(() -> sure.getVisibility() == View.VISIBLE, 5000));
        sure.performClick();
        return note;
    }

    /** A comment written on a server record's detail is stored by the server for that record. */
    @Test
    public void commentOnRecordIsStored() throws Exception {
        FragmentActivity host = AppRun.openModule("FastPatrolMainFragment");
        RecyclerView list = host.findViewById(R.id.fast_patrol_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10000));
        String kxId = ((FastPatrolMainFragment.FPRvAdapter) list.getAdapter()).getItem(0).getId();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof FastPatrolDetailFragment, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.fp_comments_comments_count_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> dialogWith(R.id.fp_comments_content_edit) != null, 5000));
        Dialog dialog = dialogWith(R.id.fp_comments_content_edit);
        String text = "评论" + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.fp_comments_content_edit)).setText(text);
        dialog.findViewById(R.id.fp_comments_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing(), 10000));

        JSONArray rows = serverRows("/roadcheck/kxComments/list", "{\"content\":\"" + text + "\"}");
        assertEquals(1, rows.length());
        assertEquals(kxId, rows.getJSONObject(0).getString("kxId"));
    }

    private static TTlKx localRecord(String note) {
        try {
            List<TTlKx> rows = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TTlKx.class)
                    .queryByColumn("notes", note);
            return rows.isEmpty() ? null : rows.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The newest showing dialog that has the view (loading tips may show over it). */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The newest showing dialog that holds a view of the type (loading tips may show over it). */
    private static Dialog shownDialogWith(Class<? extends View> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), type, null) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The first view under the dialog's window of the type (and with the text, if given). */
    private static View find(Dialog dialog, Class<? extends View> type, String text) {
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), type, text);
    }

    private static View find(View view, Class<? extends View> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JSONArray serverRows(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            return data.has("page") ? data.getJSONObject("page").getJSONArray("records") : data.getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
