package com.elbetra.feature.listsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.listsupervision.fragment.ListSupervisionListFragment;
import com.elbetra.feature.listsupervision.fragment.ListSupervisionMainFragment;
import com.elbetra.feature.listsupervision.fragment.SupervisionDetailFragmentPlus;
import com.elbetra.feature.listsupervision.fragment.SupervisionFinishFragment;
import com.elbetra.feature.listsupervision.fragment.SupervisionRZAddFragment;
import com.elbetra.feature.listsupervision.fragment.SupervisionReceiveConfirmFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Listed supervision: a supervision's detail, confirming its receipt, its log and its end. */
@RunWith(RobolectricTestRunner.class)
public class ListSupervisionJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the view tree (a direct child of a RecyclerView) that shows the label, or null. */
    private static View row(View view, String label) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), label)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(wanted);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Fragment waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host);
    }

    /** Binds the list's row at the index as the list does and returns it (taps then reach the row's own listeners). */
    private static View boundRow(RecyclerView list, int index) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(index));
        list.getAdapter().bindViewHolder(row, index);
        return row.itemView;
    }

    /** The data of the server's answer to the body, asked with the session's token. */
    private static JSONObject server(String path, String body) {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", com.xuexiang.xhttp2.XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stored supervision of that name. */
    private static JSONObject supervision(String name) {
        try {
            return server("/maintain/platesupervise/list", "{\"psName\":\"" + name + "\"}").getJSONArray("list").getJSONObject(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stored log entries of a supervision. */
    private static JSONArray notes(String psId) {
        try {
            return server("/maintain/potentialrisknote/list", "{\"prnFkId\":\"" + psId + "\"}").getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a supervision of type 重点工程 in progress with the fields given, then opens it as the user does: the module, the
     * type, the supervision's row in the list; waits till its detail has loaded.
     */
    private static SupervisionDetailFragmentPlus openSupervision(String name, String fields) throws Exception {
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        server("/maintain/platesupervise/saveOrUpdate", "{\"psName\":\"" + name + "\",\"resourceStatus\":\"重点工程\",\"psType\":\"其他\","
                + "\"psStatus\":0," + fields + "}");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        View[] found = new View[1];
        assertTrue(AppRun.idleUntil(() -> (found[0] = row(root, "重点工程")) != null, 10000));
        found[0].performClick();
        RecyclerView list = waitFor(host, ListSupervisionListFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue("not listed", AppRun.idleUntil(() -> (found[0] = row(list, "[其他] " + name)) != null, 10000));
        found[0].performClick();
        SupervisionDetailFragmentPlus detail = (SupervisionDetailFragmentPlus) waitFor(host, SupervisionDetailFragmentPlus.class);
        // the detail is fetched from the server 300 ms after it opens
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(350));
        assertTrue("detail not loaded", AppRun.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog), 10000));
        return detail;
    }

    /** A supervision registered through the form (the 重大登记 right) is listed under 重点工程, in progress. */
    @Test
    public void newSupervisionIsListedInProgress() throws Exception {
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        View[] found = new View[1];
        assertTrue(AppRun.idleUntil(() -> (found[0] = row(root, "重点工程")) != null, 10000));
        found[0].performClick();
        View list = waitFor(host, ListSupervisionListFragment.class).getView();
        list.findViewById(R.id.title_bar_right_txt).performClick(); // 新增
        View form = waitFor(host, com.elbetra.feature.listsupervision.fragment.SupervisionAddFragment.class).getView();
        String name = "护栏修复督办" + System.nanoTime();
        ((TextView) form.findViewById(R.id.supervision_add_xmmc_txt)).setText(name);
        form.findViewById(R.id.supervision_add_xmlx_txt).performClick();
        com.elbetra.testsupport.CollectSteps.pickRow("其他");
        form.findViewById(R.id.supervision_add_addtime_txt).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // the supervised organisation, ticked in the organisation tree
        form.findViewById(R.id.supervision_add_bdbdw_txt).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150)); // the tree loads 100 ms after
        View[] org = new View[1];
        assertTrue("organisations not listed", AppRun.idleUntil(() -> (org[0] = com.elbetra.testsupport.CollectSteps.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示范市公路管理局")) != null, 10000));
        ((View) org[0].getParent()).findViewById(R.id.ebs_tree_level_three_cb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_person_pick_btn_sure).performClick();
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        com.elbetra.testsupport.CollectSteps.sure();
        RecyclerView rows = waitFor(host, ListSupervisionListFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> row(rows, "[其他] " + name) != null, 10000));
        assertEquals(0, supervision(name).getInt("psStatus"));
    }

    /** The supervised organisation confirms receipt with its contact person picked from its users: the supervision is marked received and the confirmation is logged. */
    @Test
    public void supervisionReceiptConfirmed() throws Exception {
        String name = "收到确认督办" + System.nanoTime();
        SupervisionDetailFragmentPlus detail = openSupervision(name, "\"psReceive\":\"0\",\"psCreateOrgId\":\"org-center\",\"psSuperviseOrgId\":\"org-root\"");
        FragmentActivity host = detail.getActivity();
        assertEquals(View.GONE, detail.getView().findViewById(R.id.supervision_detial_trans_btn).getVisibility());
        detail.getView().findViewById(R.id.supervision_scfj_receive_confirm_btn).performClick();
        View form = waitFor(host, SupervisionReceiveConfirmFragment.class).getView();
        ((TextView) form.findViewById(R.id.supervision_addrz_xmmc_txt)).setText("已收到，安排处置");
        form.findViewById(R.id.supervision_receive_confirm_user_txt).performClick();
        RecyclerView[] users = new RecyclerView[1];
        assertTrue("users not listed", AppRun.idleUntil(() -> (users[0] = ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list)) != null
                && users[0].getAdapter().getItemCount() > 0, 10000));
        boundRow(users[0], 0).performClick();
        String user = text(form, R.id.supervision_receive_confirm_user_txt);
        assertTrue("no user picked", !user.isEmpty());
        ((TextView) form.findViewById(R.id.supervision_receive_confirm_phone_txt)).setText("13800000001");
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("not received", AppRun.idleUntil(() -> AppRun.shownFragment(host) == detail && "1".equals(supervision(name).optString("psReceive")), 10000));
        JSONObject stored = supervision(name);
        assertEquals(user, stored.getString("psSuperviseOrgUser"));
        JSONObject note = notes(stored.getString("psId")).getJSONObject(0);
        assertEquals("收到确认", note.getString("prnName"));
        assertEquals("已收到，安排处置", note.getString("prnText"));
        // received: the supervised organisation now logs its work instead of confirming
        assertEquals(View.GONE, detail.getView().findViewById(R.id.supervision_scfj_receive_confirm_btn).getVisibility());
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.supervision_detial_trans_btn).getVisibility());
    }

    /** A supervision created by the user's organisation and already received by the one it supervises. */
    private static final String RECEIVED = "\"psReceive\":\"1\",\"psCreateOrgId\":\"org-root\",\"psSuperviseOrgId\":\"org-center\"";

    /** A log entry with its estimated progress is stored for the supervision and shown in the detail's log. */
    @Test
    public void supervisionLogAdded() throws Exception {
        String name = "督办日志" + System.nanoTime();
        SupervisionDetailFragmentPlus detail = openSupervision(name, RECEIVED);
        FragmentActivity host = detail.getActivity();
        detail.getView().findViewById(R.id.supervision_detial_trans_btn).performClick();
        View form = waitFor(host, SupervisionRZAddFragment.class).getView();
        ((TextView) form.findViewById(R.id.supervision_addrz_xmmc_txt)).setText("边坡清理完成");
        ((TextView) form.findViewById(R.id.supervision_addrz_progress_txt)).setText("60");
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        RecyclerView[] log = new RecyclerView[1];
        assertTrue("log not shown", AppRun.idleUntil(() -> AppRun.shownFragment(host) == detail
                && (log[0] = detail.getView().findViewById(R.id.construct_flow_handle_his_rv_list)).getAdapter().getItemCount() == 1, 10000));
        assertEquals("边坡清理完成", text(boundRow(log[0], 0), R.id.supervision_flow_note_txt));
        JSONObject note = notes(supervision(name).getString("psId")).getJSONObject(0);
        assertEquals("添加日志", note.getString("prnName"));
        assertEquals("60", note.getString("prnProgress"));
    }

    /** A log's estimated progress is needed and may not pass 100%; the form stays open. */
    @Test
    public void supervisionLogProgressChecked() throws Exception {
        SupervisionDetailFragmentPlus detail = openSupervision("督办进度" + System.nanoTime(), RECEIVED);
        detail.getView().findViewById(R.id.supervision_detial_trans_btn).performClick();
        View form = waitFor(detail.getActivity(), SupervisionRZAddFragment.class).getView();
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        assertEquals("请输入预估完成进度", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.supervision_addrz_progress_txt)).setText("120");
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        assertEquals("预估完成进度不能超过100%", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(detail.getActivity()) instanceof SupervisionRZAddFragment);
    }

    /** Ending a supervision whose last log is below 100% asks first; with the finish date picked it is stored as finished. */
    @Test
    public void supervisionFinished() throws Exception {
        String name = "结束督办" + System.nanoTime();
        SupervisionDetailFragmentPlus detail = openSupervision(name, RECEIVED);
        FragmentActivity host = detail.getActivity();
        String psId = supervision(name).getString("psId");
        server("/maintain/potentialrisknote/save", "{\"prnFkId\":\"" + psId + "\",\"prnName\":\"添加日志\",\"prnProgress\":\"80\",\"prnCreateTime\":\"2026-12-10\"}");
        View finish = detail.getView().findViewById(R.id.supervision_detial_finish_btn);
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        android.app.Dialog[] ask = new android.app.Dialog[1];
        assertTrue("not asked", AppRun.idleUntil(() -> (ask[0] = ShadowDialog.getLatestDialog()) != null
                && shows(ask[0].getWindow().getDecorView(), "当前督办内容，预估完成进度未达到100%，是否确定此操作"), 10000));
        ask[0].findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        View form = waitFor(host, SupervisionFinishFragment.class).getView();
        ((TextView) form.findViewById(R.id.supervision_addrz_xmmc_txt)).setText("整治完成");
        form.findViewById(R.id.supervision_addrz_jlsj_txt).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue("date not picked", AppRun.idleUntil(() -> today.equals(text(form, R.id.supervision_addrz_jlsj_txt)), 5000));
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("not finished", AppRun.idleUntil(() -> AppRun.shownFragment(host) == detail && supervision(name).optInt("psStatus") == 10, 10000));
        assertEquals(today, supervision(name).getString("psFinishTime"));
        assertEquals(View.GONE, detail.getView().findViewById(R.id.supervision_detial_finish_btn).getVisibility());
    }

    /** A log's progress that is no number (a lone ".") is refused like a missing one; the form stays open. */
    @Test
    public void supervisionLogProgressNotNumberRefused() throws Exception {
        SupervisionDetailFragmentPlus detail = openSupervision("督办进度符号" + System.nanoTime(), RECEIVED);
        detail.getView().findViewById(R.id.supervision_detial_trans_btn).performClick();
        View form = waitFor(detail.getActivity(), SupervisionRZAddFragment.class).getView();
        ((TextView) form.findViewById(R.id.supervision_addrz_progress_txt)).setText(".");
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        assertEquals("请输入预估完成进度", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(detail.getActivity()) instanceof SupervisionRZAddFragment);
    }

    /** A supervision edited from its row and saved keeps its longitude and latitude, each shown in its own field. */
    @Test
    public void editedSupervisionKeepsCoordinates() throws Exception {
        String name = "坐标督办" + System.nanoTime();
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        server("/maintain/platesupervise/saveOrUpdate", "{\"psName\":\"" + name + "\",\"resourceStatus\":\"重点工程\",\"psType\":\"其他\","
                + "\"psStatus\":0,\"psCreateTime\":\"2026-12-01\",\"psCreateOrgName\":\"示范市公路管理局\",\"psPerson\":\"系统管理员\","
                + "\"psTel\":\"13800000001\",\"psSuperviseOrgName\":\"示范市公路养护中心\",\"psLon\":\"104.06\",\"psLat\":\"30.67\"," + RECEIVED + "}");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        View[] found = new View[1];
        assertTrue(AppRun.idleUntil(() -> (found[0] = row(root, "重点工程")) != null, 10000));
        found[0].performClick();
        RecyclerView list = waitFor(host, ListSupervisionListFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue("not listed", AppRun.idleUntil(() -> (found[0] = row(list, "[其他] " + name)) != null, 10000));
        found[0].findViewById(R.id.supervision_edit_tv).performClick();
        View form = waitFor(host, com.elbetra.feature.listsupervision.fragment.SupervisionAddFragment.class).getView();
        assertEquals("104.06", text(form, R.id.supervision_add_jd_txt));
        assertEquals("30.67", text(form, R.id.supervision_add_wd_txt));
        form.findViewById(R.id.supervision_add_save_txt).performClick();
        com.elbetra.testsupport.CollectSteps.sure();
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        JSONObject stored = supervision(name);
        assertEquals("104.06", stored.getString("psLon"));
        assertEquals("30.67", stored.getString("psLat"));
    }
}
