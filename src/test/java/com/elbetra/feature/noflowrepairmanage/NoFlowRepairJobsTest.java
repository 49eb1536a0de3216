package com.elbetra.feature.noflowrepairmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.noflowrepairmanage.activity.MinorRepairNoFlowMainActivity;
import com.elbetra.feature.noflowrepairmanage.fragment.ChooseDiseaseListFragment;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowDetailFragment;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowListFragment;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairRwdAddFragment;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairRwdNoFlowDetailFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Minor repair orders without workflow: an order's whole way, and the steps' refusals. */
@RunWith(RobolectricTestRunner.class)
public class NoFlowRepairJobsTest {

    /**
     * An order created for a problem runs every step the detail offers: 办理 and 提交签发 to a person of an organisation
     * picked in the app, 审核, 退回 once, 签发, 派发, 开始维修, a photo after the works, 完成维修; its receipt reopens filled.
     */
    @Test
    public void orderRunsFromCreationToReceipt() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        // the create entry shows for the right disease:info:order:nonprocess
        View create = host.findViewById(R.id.min_rep_create_order_lin);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        View add = CollectSteps.waitFor(host, MinorRepairRwdAddFragment.class);
        TextView section = add.findViewById(R.id.patrol_man_checkroadsection);
        assertTrue(AppRun.idleUntil(() -> section.length() > 0, 10000));
        section.performClick();
        CollectSteps.pickRow("G320 K10-K20段");
        add.findViewById(R.id.choose_disease_btn).performClick();
        View choose = CollectSteps.waitFor(host, ChooseDiseaseListFragment.class);
        CheckBox tick = CollectSteps.listRow(choose.findViewById(R.id.dis_list_recyclerView), "BH2026004").findViewById(R.id.choose_dis_cb);
        tick.setPressed(true);
        tick.performClick();
        choose.findViewById(R.id.title_bar_right_txt).performClick();
        CollectSteps.waitFor(host, MinorRepairRwdAddFragment.class);
        TextView nameEdit = add.findViewById(R.id.minor_repair_rwd_name_edit);
        assertTrue(nameEdit.getText().toString(), nameEdit.getText().toString().startsWith("G320 K10-K20段"));
        String name = nameEdit.getText() + " " + System.nanoTime();
        nameEdit.setText(name);
        add.findViewById(R.id.problem_add_edit_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairRwdAddFragment.class) == null, 10000));
        String id = CollectSteps.row("/maintain/wxrwdnonprocess/rwdList", "rwdName", name).getString("rwdId");
        assertEquals("u-admin", stored(id).getString("rwdCreateId"));
        // the problem is ordered: the choice of problems (未下单) no longer offers it
        assertEquals("已下单", CollectSteps.row("/maintain/disease/list", "bhbh", "BH2026004").getString("xdztbs"));

        // 明细: the construction unit picked, the repair item, reviewer and issuer entered; stake and cost left empty
        host.findViewById(R.id.metering_all_ll).performClick();
        View detail = openOrder(host, name, "待办理", R.id.handle_btn);
        detail.findViewById(R.id.title_bar_right_txt).performClick();
        View sheet = CollectSteps.waitFor(host, MinorRepairRwdNoFlowDetailFragment.class);
        TextView state = sheet.findViewById(R.id.rwd_status_tv);
        assertTrue(AppRun.idleUntil(() -> "待办理".contentEquals(state.getText()), 10000));
        sheet.findViewById(R.id.minor_repair_construct_org_tv).performClick();
        CollectSteps.pickRow("示范路桥工程有限公司");
        ((TextView) sheet.findViewById(R.id.minor_repair_rwd_repair_proj_tv)).setText("路面");
        sheet.findViewById(R.id.min_detail_review_user_tv).performClick();
        CollectSteps.input("审核员甲");
        sheet.findViewById(R.id.min_detail_sign_user_tv).performClick();
        CollectSteps.input("签发人乙");
        sheet.findViewById(R.id.problem_add_edit_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairRwdNoFlowDetailFragment.class) == null, 10000));
        JSONObject order = stored(id);
        assertEquals("sg-lq01", order.getString("rwdConstrctUnitId"));
        assertTrue(order.isNull("rwdStake"));
        assertTrue(order.isNull("rwdCost"));

        // 办理 once the detail holds the unit: to 系统管理员 of the bureau picked in the organisation tree
        assertTrue("no organisation picker", AppRun.idleUntil(() -> {
            if (ShadowDialog.getLatestDialog() instanceof com.elbetra.feature.noflowrepairmanage.view.NoFlowMinorOrgPickDialog) {
                return true;
            }
            detail.findViewById(R.id.handle_btn).performClick();
            return false;
        }, 10000));
        pickPerson("示范市公路管理局", "系统管理员");
        assertStep(host, id, 1, "待审核");

        openOrder(host, name, "待审核", R.id.examine_btn).findViewById(R.id.examine_btn).performClick();
        CollectSteps.sure();
        assertStep(host, id, 2, "已审核");
        assertTrue(stored(id).getBoolean("rwdExamine"));
        // sent back once, then examined again
        openOrder(host, name, "已审核", R.id.return_btn).findViewById(R.id.return_btn).performClick();
        CollectSteps.sure();
        assertStep(host, id, 1, "待审核");
        openOrder(host, name, "待审核", R.id.examine_btn).findViewById(R.id.examine_btn).performClick();
        CollectSteps.sure();
        assertStep(host, id, 2, "已审核");

        openOrder(host, name, "已审核", R.id.submit_sign_btn).findViewById(R.id.submit_sign_btn).performClick();
        pickPerson("示范市公路管理局", "系统管理员");
        assertStep(host, id, 3, "待签发");
        openOrder(host, name, "待签发", R.id.sign_btn).findViewById(R.id.sign_btn).performClick();
        CollectSteps.sure();
        assertStep(host, id, 4, "已签发");
        openOrder(host, name, "已签发", R.id.send_rwd_btn).findViewById(R.id.send_rwd_btn).performClick();
        CollectSteps.sure();
        assertStep(host, id, 5, "已下单");
        assertTrue(stored(id).getBoolean("rwdPlaceOrder"));
        openOrder(host, name, "已下单", R.id.start_fix_btn).findViewById(R.id.start_fix_btn).performClick();
        CollectSteps.sure();
        assertStep(host, id, 7, "维修中");

        // a photo after the works, from the album, then 完成维修
        View repairing = openOrder(host, name, "维修中", R.id.finish_fix_btn);
        RecyclerView after = repairing.findViewById(R.id.construction_after_attach_rv_list);
        repairing.findViewById(R.id.construct_after_reply_commit_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, "after-works");
        assertTrue("photo not shown", AppRun.idleUntil(() -> after.getAdapter().getItemCount() == 2, 10000));
        repairing.findViewById(R.id.finish_fix_btn).performClick();
        CollectSteps.sure();
        assertStep(host, id, 8, "已完成");

        // the receipt in its form (the detail's other parts have commit buttons of the same id), shown again on reopening
        View done = openOrder(host, name, "已完成", R.id.min_rep_detail_reply_info_view).findViewById(R.id.min_rep_detail_reply_info_view);
        done.findViewById(R.id.reply_info_wcqk_edit).performClick();
        CollectSteps.input("坑槽已修补完毕");
        done.findViewById(R.id.reply_info_wcqk_sign_user_tv).performClick();
        CollectSteps.input("回执人丙");
        done.findViewById(R.id.reply_commit_btn).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        host.onBackPressed();
        View reopened = openOrder(host, name, "已完成", R.id.min_rep_detail_reply_info_view);
        TextView reply = reopened.findViewById(R.id.reply_info_wcqk_edit);
        assertTrue("receipt not shown", AppRun.idleUntil(() -> "坑槽已修补完毕".contentEquals(reply.getText()), 10000));
        assertEquals("回执人丙", ((TextView) reopened.findViewById(R.id.reply_info_wcqk_sign_user_tv)).getText().toString());
        RecyclerView photos = reopened.findViewById(R.id.construction_after_attach_rv_list);
        assertTrue("photo not shown", AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));
    }

    @Test
    public void examineMovesOrderToNextStep() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        assertEquals(MinorRepairNoFlowMainActivity.class, host.getClass());
        host.findViewById(R.id.metering_all_ll).performClick();
        // nf-001 waits for review by the user (its handling log names u-admin)
        View detail = openOrder(host, "WLC-2026-001", "待审核", R.id.examine_btn);
        detail.findViewById(R.id.examine_btn).performClick();
        CollectSteps.sure();
        assertStep(host, "nf-001", 2, "已审核");
        assertEquals("u-admin", stored("nf-001").getString("handleId"));
    }

    @Test
    public void sendingBackReturnsToHandlerBefore() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        host.findViewById(R.id.metering_all_ll).performClick();
        // nf-005 waits for the user's signing; 李养护 examined it before
        openOrder(host, "WLC-2026-005", "待签发", R.id.return_btn).findViewById(R.id.return_btn).performClick();
        CollectSteps.sure();
        assertStep(host, "nf-005", 2, "已审核");
        // the handler the detail reads: the examiner again, so the user is offered no more steps
        JSONObject handler = CollectSteps.post("/maintain/wxrwdlog/handleUser", new JSONObject("{\"id\":\"nf-005\"}"));
        assertEquals("u-maint01", handler.getString("handleId"));
        assertEquals("李养护", handler.getString("handleUser"));
    }

    @Test
    public void creatingNeedsProblem() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        host.findViewById(R.id.min_rep_create_order_lin).performClick();
        CollectSteps.waitFor(host, MinorRepairRwdAddFragment.class).findViewById(R.id.problem_add_edit_save_txt).performClick();
        assertEquals("请选择病害", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingSheetNeedsRepairItem() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        host.findViewById(R.id.metering_all_ll).performClick();
        // nf-002 is new (status 0): its repair item cleared in 明细
        openOrder(host, "WLC-2026-002", "待办理", R.id.handle_btn).findViewById(R.id.title_bar_right_txt).performClick();
        View sheet = CollectSteps.waitFor(host, MinorRepairRwdNoFlowDetailFragment.class);
        TextView item = sheet.findViewById(R.id.minor_repair_rwd_repair_proj_tv);
        assertTrue(AppRun.idleUntil(() -> "保养".contentEquals(item.getText()), 10000));
        item.setText("");
        sheet.findViewById(R.id.problem_add_edit_save_txt).performClick();
        assertEquals("请输入维修项目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handlingNeedsConstructionUnit() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        host.findViewById(R.id.metering_all_ll).performClick();
        // nf-002 is new (status 0) and names no construction unit
        View detail = openOrder(host, "WLC-2026-002", "待办理", R.id.handle_btn);
        detail.findViewById(R.id.handle_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请在任务单明细中完善施工单位信息后继续", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examiningNeedsReviewer() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        host.findViewById(R.id.metering_all_ll).performClick();
        // nf-003 waits for review and names no reviewer
        openOrder(host, "WLC-2026-003", "待审核", R.id.examine_btn).findViewById(R.id.examine_btn).performClick();
        assertEquals("请在任务单明细中完善审核人信息后继续", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingNeedsIssuer() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        host.findViewById(R.id.metering_all_ll).performClick();
        // nf-004 waits for signing and names no issuer
        openOrder(host, "WLC-2026-004", "待签发", R.id.sign_btn).findViewById(R.id.sign_btn).performClick();
        assertEquals("请在任务单明细中完善签发人后继续", ShadowToast.getTextOfLatestToast());
    }

    /** The to-do count answered with an empty list: the count of all orders is still asked for and shown, and the refresh ends. */
    @Test
    public void allCountShownAfterEmptyToDoReply() throws Exception {
        Interceptor emptyToDo = chain -> {
            Response response = chain.proceed(chain.request());
            if (!chain.request().url().encodedPath().endsWith("/rwdTodoList")) {
                return response;
            }
            response.close();
            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":0,\"msg\":\"success\",\"data\":[]}")).build();
        };
        XHttp.getInstance().getOkHttpClientBuilder().addInterceptor(emptyToDo);
        try {
            FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
            TextView all = host.findViewById(R.id.metering_all_num);
            assertTrue("count of all orders not shown", AppRun.idleUntil(() -> all.length() > 0, 10000));
            assertTrue(AppRun.atRest(host.findViewById(R.id.min_rep_main_refreshLayout)));
        } finally {
            XHttp.getInstance().getOkHttpClientBuilder().interceptors().remove(emptyToDo);
        }
    }

    /** Ticks the organisation in the picker that is open, then picks the person of it and confirms. */
    private static void pickPerson(String organisation, String person) {
        // the picker is the showing dialog that lists it (a loading tip shown after it and gone again is passed over)
        View org = CollectSteps.textInDialog(organisation);
        ((View) org.getParent()).findViewById(R.id.ebs_tree_level_three_cb).performClick();
        org.getRootView().findViewById(R.id.common_person_pick_btn_sure).performClick();
        CollectSteps.pickRow(person);
        CollectSteps.sure();
    }

    /** The step closed the detail, and the server holds the order in the state, with its text. */
    private static void assertStep(FragmentActivity host, String id, int code, String text) throws Exception {
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairNoFlowDetailFragment.class) == null, 10000));
        JSONObject order = stored(id);
        assertEquals(code, order.getInt("rwdStatusCode"));
        assertEquals(text, order.getString("rwdStatus"));
    }

    /** Opens the order from the list of all orders once its row reads the state, and waits until the step's button shows. */
    private static View openOrder(FragmentActivity host, String text, String state, int button) {
        View[] row = new View[1];
        assertTrue(text + " not " + state, AppRun.idleUntil(() -> {
            Fragment list = shownOf(host, MinorRepairNoFlowListFragment.class);
            row[0] = list == null ? null : CollectSteps.rowReading(list.getView().findViewById(R.id.min_rep_list_recyclerView), text);
            return row[0] != null && state.contentEquals(((TextView) row[0].findViewById(R.id.rep_task_order_status_txt)).getText());
        }, 10000));
        row[0].performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairNoFlowDetailFragment.class) != null, 10000));
        View detail = shownOf(host, MinorRepairNoFlowDetailFragment.class).getView();
        assertTrue(AppRun.idleUntil(() -> detail.findViewById(button).getVisibility() == View.VISIBLE, 10000));
        return detail;
    }

    /** The order as the server's info endpoint gives it. */
    private static JSONObject stored(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/wxrwdnonprocess/info")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("entity");
        }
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

    /** The name edited on an order's sheet is saved with it. */
    @Test
    public void sheetSavesEditedName() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        host.findViewById(R.id.metering_all_ll).performClick();
        openOrder(host, "WLC-2026-002", "待办理", R.id.handle_btn).findViewById(R.id.title_bar_right_txt).performClick();
        View sheet = CollectSteps.waitFor(host, MinorRepairRwdNoFlowDetailFragment.class);
        TextView item = sheet.findViewById(R.id.minor_repair_rwd_repair_proj_tv);
        assertTrue(AppRun.idleUntil(() -> "保养".contentEquals(item.getText()), 10000));
        String name = "S101 K8 路肩修整 " + System.nanoTime();
        ((TextView) sheet.findViewById(R.id.minor_repair_rwd_name_edit)).setText(name);
        sheet.findViewById(R.id.problem_add_edit_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairRwdNoFlowDetailFragment.class) == null, 10000));
        assertEquals(name, stored("nf-002").getString("rwdName"));
    }
}
