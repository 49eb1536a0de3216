package com.elbetra.feature.rapairmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.rapairmanage.activity.MinorRepairMainActivity;
import com.elbetra.feature.rapairmanage.adapter.FlowReplyAdapter;
import com.elbetra.feature.rapairmanage.adapter.MinRepTaskListRvAdapter;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.fragment.MinReWebFragment;
import com.elbetra.feature.rapairmanage.fragment.MinorRepairDetailFragment;
import com.elbetra.feature.rapairmanage.fragment.MinorRepairListFragment;
import com.elbetra.feature.rapairmanage.view.MinRepCommentDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.tencent.smtt.sdk.WebView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Minor repair orders with workflow: counts, the lists by state, an order's detail, a reply, return and withdraw. */
@RunWith(RobolectricTestRunner.class)
public class RepairManageJobsTest {

    @Test
    public void replyOnOrderIsStoredAndListed() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        assertEquals(MinorRepairMainActivity.class, host.getClass());
        // seed table wxrwd: five orders, one 已完成
        assertTrue(AppRun.idleUntil(() -> "5".contentEquals(text(host, R.id.metering_all_num)), 10000));
        assertEquals("1", text(host, R.id.metering_complete_num));
        host.findViewById(R.id.metering_all_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> count(list(host)) == 5, 10000));

        row(list(host), 0).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairDetailFragment.class) != null, 10000));
        View detail = shownOf(host, MinorRepairDetailFragment.class).getView();
        // replying opens once the order has loaded (after the organisation relation answered)
        assertTrue(AppRun.idleUntil(() -> {
            detail.findViewById(R.id.reply_btn).performClick();
            return ShadowDialog.getLatestDialog() instanceof MinRepCommentDialog;
        }, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = "已到场 " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.min_rep_comment_edit)).setText(text);
        dialog.findViewById(R.id.min_rep_comment_send_txt).performClick();
        // the reply list reloads from the server after sending
        RecyclerView replies = detail.findViewById(R.id.reply_his_rv_list);
        assertTrue(AppRun.idleUntil(() -> replies.getAdapter() != null && ((FlowReplyAdapter) replies.getAdapter())
                .getDatas().stream().anyMatch(r -> text.equals(r.getNr())), 10000));
    }

    @Test
    public void unreportedOrderOfTheUserIsDeleted() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        String id = CollectSteps.post("/maintain/wxrwd/saveOrUpdate", new JSONObject().put("rwdState", "未上报").put("xdrid", "u-admin")
                .put("orderState", "处理中").put("createDate", cn.hutool.core.date.DateUtil.now())).getString("id");
        host.findViewById(R.id.metering_all_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> count(list(host)) > 0 && id.equals(((MinRepTaskListRvAdapter) list(host).getAdapter()).getItem(0).getRwdId()), 10000));
        int before = count(list(host));
        // the list reloads after the delete: a reload asked for while the first load still finishes is dropped
        assertTrue(AppRun.atRest(shownOf(host, MinorRepairListFragment.class).getView().findViewById(R.id.min_rep_list_refreshLayout)));
        row(list(host), 0).performLongClick(); // the newest order: the one just stored
        CollectSteps.sure();
        JSONObject asked = new JSONObject().put("rwdId", id);
        assertTrue(AppRun.idleUntil(() -> CollectSteps.post("/maintain/wxrwd/list", asked).optJSONArray("list").length() == 0, 10000));
        assertTrue(AppRun.idleUntil(() -> count(list(host)) == before - 1, 10000));
    }

    @Test
    public void completedTileListsOnlyCompletedOrders() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        host.findViewById(R.id.metering_complete_ll).performClick();
        // seed table wxrwd: rwd-003 alone is 已完成
        assertTrue(AppRun.idleUntil(() -> count(list(host)) == 1, 10000));
        assertEquals("rwd-003", ((MinRepTaskListRvAdapter) list(host).getAdapter()).getItem(0).getRwdId());
    }

    /** 全部 → a search word: the list keeps the orders that mention it. */
    @Test
    public void searchWordNarrowsTheList() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        JSONArray all = orders();
        int hits = 0;
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).toString().contains("护栏")) hits++;
        }
        host.findViewById(R.id.metering_all_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> count(list(host)) == all.length(), 10000));
        // a reload asked for while the first load still finishes is dropped
        assertTrue(AppRun.atRest(shownOf(host, MinorRepairListFragment.class).getView().findViewById(R.id.min_rep_list_refreshLayout)));
        EditText search = shownOf(host, MinorRepairListFragment.class).getView().findViewById(R.id.min_rep_search_search_edit);
        search.setText("护栏");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int found = hits;
        assertTrue(found > 0 && found < all.length() && AppRun.idleUntil(() -> count(list(host)) == found, 10000));
    }

    @Test
    public void handleOpensTheFormOfTheUsersStep() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        // rwd-001's flow (table flow_history) stands at 施工回执, which waits for admin
        View handle = openOrder(host, R.id.min_rep_doing_lin, "rwd-001").findViewById(R.id.handle_btn);
        assertEquals(View.VISIBLE, handle.getVisibility());
        handle.performClick();
        assertEquals(ServerInfo.SERVER_mobile_minrep_flow_web + "?token=" + token()
                + "&formCode=xiaoxiu3_shigonghuizhi&dataId=rwd-001&flowAction=toHandle", webUrl(host));
    }

    @Test
    public void newOrderOpensTheCommonOrderForm() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        host.findViewById(R.id.min_rep_create_order_lin).performClick();
        // the user's organisation is no unit of the parent the form asks about: the common form
        assertEquals(ServerInfo.SERVER_mobile_minrep_flow_web + "?token=" + token() + "&formCode=disease_placeorder_uni", webUrl(host));
    }

    @Test
    public void resetClearsTheOrdersFlow() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        // rwd-002 was ordered by admin and waits in its flow (table flow_history)
        assertTrue(flow("rwd-002").length() > 0);
        View reset = openOrder(host, R.id.min_rep_un_order_lin, "rwd-002").findViewById(R.id.reset_btn);
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairDetailFragment.class) == null, 10000));
        assertEquals(0, flow("rwd-002").length());
    }

    @Test
    public void returnSendsTheOrderBackToTheStepBefore() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        // rwd-004 (this test's own) stands at 施工回执 for admin, after 李养护's 派工接收
        View reject = openOrder(host, R.id.min_rep_doing_lin, "rwd-004").findViewById(R.id.return_btn);
        assertEquals(View.VISIBLE, reject.getVisibility());
        reject.performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairDetailFragment.class) == null, 10000));
        assertEquals("u-maint01", currentHandler("rwd-004"));
    }

    @Test
    public void withdrawTakesTheOrderBackFromTheNextStep() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        // rwd-005 (this test's own): admin's 下单派工 is done, 李养护's 派工接收 waits
        View cancel = openOrder(host, R.id.min_rep_doing_lin, "rwd-005").findViewById(R.id.cancel_btn);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairDetailFragment.class) == null, 10000));
        assertEquals("u-admin", currentHandler("rwd-005"));
    }

    /** The handler of the order's current flow node, as the server holds it. */
    private static String currentHandler(String id) throws Exception {
        JSONArray nodes = flow(id);
        for (int i = 0; i < nodes.length(); i++) {
            JSONArray steps = nodes.getJSONObject(i).getJSONArray("stepInstanceVoList");
            for (int j = 0; j < steps.length(); j++) {
                JSONArray handlers = steps.getJSONObject(j).getJSONArray("stepNodeInstanceVoList");
                for (int k = 0; k < handlers.length(); k++) {
                    if (handlers.getJSONObject(k).optBoolean("current")) {
                        return handlers.getJSONObject(k).getString("stepNodeUserId");
                    }
                }
            }
        }
        return null;
    }

    /** Taps the tile, then the order in the list it opens; the order's detail. */
    private static View openOrder(FragmentActivity host, int tile, String id) {
        host.findViewById(tile).performClick();
        assertTrue(AppRun.idleUntil(() -> count(list(host)) > 0, 10000));
        MinRepTaskListRvAdapter orders = (MinRepTaskListRvAdapter) list(host).getAdapter();
        int position = 0;
        while (!id.equals(orders.getItem(position).getRwdId())) {
            position++;
        }
        row(list(host), position).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairDetailFragment.class) != null, 10000));
        View detail = shownOf(host, MinorRepairDetailFragment.class).getView();
        // the order loads after the organisation relation answered; its flow decides the buttons
        RecyclerView flow = detail.findViewById(R.id.flow_handle_his_rv_list);
        assertTrue(AppRun.idleUntil(() -> flow.getAdapter() != null && flow.getAdapter().getItemCount() > 0, 10000));
        return detail;
    }

    /** The address the flow form page loaded. */
    private static String webUrl(FragmentActivity host) {
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinReWebFragment.class) != null
                && ((WebView) shownOf(host, MinReWebFragment.class).getView().findViewById(R.id.task_order_tbsContent)).getUrl() != null, 10000));
        return ((WebView) shownOf(host, MinReWebFragment.class).getView().findViewById(R.id.task_order_tbsContent)).getUrl();
    }

    private static String token() {
        String token = ACache.get("UserInfo").getString("token");
        assertTrue(token != null && !token.isEmpty());
        return token;
    }

    /** Every order the server holds. */
    private static JSONArray orders() throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/wxrwd/list")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        }
    }

    /** The order's flow nodes as the server's history endpoint gives them. */
    private static JSONArray flow(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/flow/historyByDataId")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        }
    }

    private static CharSequence text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText();
    }

    private static RecyclerView list(FragmentActivity host) {
        Fragment top = shownOf(host, MinorRepairListFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.min_rep_list_recyclerView);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at that position, laid out so it can be tapped. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown fragment of that type (Glide adds its own fragment after it). */
    private static <T extends Fragment> T shownOf(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** An attachment without a note opens the note editor empty: confirming it stores no "暂无" as the note. */
    @Test
    public void noteOfAnAttachmentWithoutOneStartsEmpty() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        CollectSteps.post("/maintain/file/batchAddRwdImg", new JSONObject().put("rwdId", "rwd-001").put("fileList",
                new JSONArray().put(new JSONObject().put("mfName", "现场记录.pdf").put("mfUrl", "http://app-files.example:8081/rwd-001.pdf"))));
        View detail = openOrder(host, R.id.min_rep_doing_lin, "rwd-001");
        RecyclerView files = detail.findViewById(R.id.construction_attach_rv_list);
        CollectSteps.listRow(files, "备注：暂无").findViewById(R.id.construction_attach_note_txt).performClick();
        CollectSteps.tapInDialog("确定");
        assertEquals("请输入内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
