package com.elbetra.feature.reportcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.reportcenter.activity.ReportCenterMainFragmentActivity;
import com.elbetra.feature.reportcenter.fragment.ReportCenterAuditToDoListFragment;
import com.elbetra.feature.reportcenter.fragment.ReportCenterMyFillDetailFragment;
import com.elbetra.feature.reportcenter.fragment.ReportCenterMyFillListFragment;
import com.elbetra.feature.reportcenter.fragment.ReportCenterStatMainFragment;
import com.elbetra.feature.reportcenter.fragment.ReportCenterTempMainListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xhttp2.XHttp;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Report centre: statistics, templates by period, my filled reports by state, rows filled from the template, audit. */
@RunWith(RobolectricTestRunner.class)
public class ReportCenterJobsTest {

    /** The first page counts the stored templates per period, my reports per state and my audit to-dos. */
    @Test
    public void statisticsCountStoredReports() throws Exception {
        View page = statPage();
        // seed tplmain: two monthly (3), one weekly (4), one yearly (1)
        assertTrue(AppRun.idleUntil(() -> "4".equals(text(page, R.id.rc_stat_total_txt)), 10000));
        assertEquals("2", text(page, R.id.rc_stat_yb_txt));
        assertEquals("1", text(page, R.id.rc_stat_zb_txt));
        assertEquals("1", text(page, R.id.rc_stat_nb_txt));
        // the reports the server holds now (other tests add and audit some): awaiting audit (1), not reported (0), all
        JSONArray reports = serverRows("/maintain/datamain/list", "{}");
        int[] byStatus = new int[5];
        for (int i = 0; i < reports.length(); i++) {
            byStatus[reports.getJSONObject(i).getInt("fdmStatus") + 1]++;
        }
        assertTrue(AppRun.idleUntil(() -> String.valueOf(byStatus[2]).equals(text(page, R.id.rc_stat_countTodo_txt)), 10000));
        assertEquals(String.valueOf(byStatus[1]), text(page, R.id.rc_myUnfish_wsb_txt));
        assertEquals(String.valueOf(reports.length()), text(page, R.id.rc_myUnfish_total_txt));
    }

    /** The monthly entry lists the monthly templates; "not reported" lists my unreported reports. */
    @Test
    public void templatesAndMyReportsFollowTheirFilters() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        AppRun.shownFragment(host).getView().findViewById(R.id.rc_stat_yb_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterTempMainListFragment.class) == 2, 10000));
        host.onBackPressed();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_stat_fill_wsb_txt).performClick();
        int unreported = serverRows("/maintain/datamain/list", "{\"fdmStatus\":0}").length();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillListFragment.class) == unreported, 10000));
    }

    /** Pulling up the monthly templates or the audited reports past their last row ends the list. */
    @Test
    public void templateAndAuditedListsEndOnPullUp() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        AppRun.shownFragment(host).getView().findViewById(R.id.rc_stat_yb_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterTempMainListFragment.class) == 2, 10000));
        assertEquals(2, countAfterPullUp(host, R.id.report_center_stat_list_refreshLayout, ReportCenterTempMainListFragment.class));
        host.onBackPressed();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_audit_to_do_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterAuditToDoListFragment.class) >= 0, 10000));
        SmartRefreshLayout refresh = host.findViewById(R.id.report_center_audit_to_do_list_refreshLayout);
        assertTrue(AppRun.atRest(refresh));
        View tab = ((ViewGroup) ((ViewGroup) host.findViewById(R.id.rc_audit_tm_status_tabSegment)).getChildAt(0)).getChildAt(1); // 已审核
        long t = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        int audited = serverRows("/maintain/datamain/processedList", "{}").length();
        RecyclerView list = host.findViewById(R.id.report_center_audit_to_processed_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> refresh.getState() == RefreshState.None && list.getAdapter().getItemCount() == audited, 10000));
        AppRun.pullUp(refresh);
        assertEquals(RefreshState.Loading, refresh.getState());
        assertTrue(AppRun.atRest(refresh));
        assertEquals(audited, list.getAdapter().getItemCount());
    }

    /** Pulls the shown list up past its last row: its rows then. */
    private static int countAfterPullUp(FragmentActivity host, int layout, Class<? extends Fragment> type) {
        SmartRefreshLayout refresh = host.findViewById(layout);
        assertTrue(AppRun.atRest(refresh));
        AppRun.pullUp(refresh);
        assertEquals(RefreshState.Loading, refresh.getState());
        assertTrue(AppRun.atRest(refresh));
        return listCount(host, type);
    }

    /** A template's filling statistics offer its batches, the newest first, and count the reports of the batch shown. */
    @Test
    public void fillStatisticsOfferTheTemplatesBatches() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        AppRun.shownFragment(host).getView().findViewById(R.id.rc_stat_yb_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterTempMainListFragment.class) == 2, 10000));
        CollectSteps.listRow(AppRun.shownFragment(host).getView().findViewById(R.id.report_center_stat_list_recyclerView), "公路养护月报").performClick();
        String newest = new JSONObject(post("/maintain/datamain/bnsByTmId", "{\"tmId\":\"tm-1\"}")).getJSONObject("data").getJSONArray("list").getString(0);
        int held = serverRows("/maintain/datamain/list", "{\"tmId\":\"tm-1\",\"fdmBn\":\"" + newest + "\"}").length();
        View page = CollectSteps.waitFor(host, com.elbetra.feature.reportcenter.fragment.ReportCenterFillStatListFragment.class);
        assertTrue(AppRun.idleUntil(() -> newest.equals(text(page, R.id.report_center_fill_stat_list_select_txt))
                && (held + "家").equals(text(page, R.id.report_center_fill_stat_xysb_txt)), 10000));
    }

    /** A row filled in the template's form of a not-yet-reported report is stored by the server under that report. */
    @Test
    public void rowFilledFromTemplateIsStored() throws Exception {
        ViewGroup form = openRowForm();
        int before = rows().length();
        fillRow(form, "K3+000至K5+000", "2");
        form.getRootView().findViewById(R.id.save_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> rows().length() == before + 1, 10000));
        String stored = rows().toString();
        assertTrue(stored, stored.contains("K3+000至K5+000"));
    }

    /** The form is not saved while a required field of the template is empty. */
    @Test
    public void rowNeedsRequiredFields() throws Exception {
        ViewGroup form = openRowForm();
        int before = rows().length();
        fillRow(form, "", "2");
        form.getRootView().findViewById(R.id.save_btn).performClick();
        assertEquals("养护路段不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows().length());
    }

    /** A report with a row is submitted from its page into the flow picked, and the server holds it awaiting audit. */
    @Test
    public void reportSubmittedIntoFlow() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        save("/maintain/datamain/saveOrUpdate", "{\"fdmId\":\"fdm-T-上报\",\"tmId\":\"tm-3\",\"tmName\":\"桥梁安全月报\",\"tmType\":3,"
                + "\"fdmBn\":\"T-上报\",\"fdmStatus\":0,\"orgId\":\"org-root\",\"orgName\":\"示范市公路管理局\"}");
        save("/maintain/row/batchSaveOrUpdate", "[{\"fdmId\":\"fdm-T-上报\",\"frOrder\":0,\"frValues\":\"{\\\"桥梁\\\":\\\"东河大桥\\\"}\"}]");
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_stat_fill_wsb_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillListFragment.class) > 0, 10000));
        RecyclerView reports = findList(AppRun.shownFragment(host).getView());
        reports.measure(0, 0);
        reports.layout(0, 0, 1080, 1920);
        for (int i = 0; i < reports.getChildCount(); i++) {
            if ("桥梁安全月报".equals(((TextView) reports.getChildAt(i).findViewById(R.id.report_item_name)).getText().toString())) {
                reports.getChildAt(i).performClick();
            }
        }
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillDetailFragment.class) == 1, 10000));
        AppRun.shownFragment(host).getView().findViewById(R.id.report_detial_report).performClick();
        assertTrue(AppRun.idleUntil(() -> dialogView(R.id.report_flow_commit) != null, 5000));
        View flow = dialogView(R.id.report_flow_commit).getRootView();
        ((EditText) flow.findViewById(R.id.report_flow_tel)).setText("13800000001");
        // the flows arrive from the server before the picker opens
        assertTrue(AppRun.idleUntil(() -> {
            flow.findViewById(R.id.report_flow_check).performClick();
            return clickInDialog("科室审核流程");
        }, 10000));
        flow.findViewById(R.id.report_flow_commit).performClick();
        dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> report("T-上报").optInt("fdmStatus") == 1 && "sm-1".equals(report("T-上报").optString("sdFlowId")), 10000));
    }

    /** Taps the row of a shown dialog that shows the text; false while none does. */
    private static boolean clickInDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                for (View view = found.isEmpty() ? null : found.get(0); view != null;
                        view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                    if (view.isClickable()) {
                        view.performClick();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A report awaiting audit, opened from 待审核, is approved with the reviewer's details and the server marks it approved. */
    @Test
    public void reportApprovedFromToDoList() throws Exception {
        View audit = openAudit("T-审核通过");
        audit.findViewById(R.id.rc_audit_shtg_txt).performClick();
        dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> report("T-审核通过").optInt("fdmStatus") == 3, 10000));
        assertEquals("系统管理员", report("T-审核通过").getJSONObject("opeParam").getString("shOpeUser"));
    }

    /** An audit needs the reviewer, and sending a report back needs an opinion. */
    @Test
    public void auditNeedsReviewerAndOpinionToSendBack() throws Exception {
        View audit = openAudit("T-审核规则");
        ((EditText) audit.findViewById(R.id.rc_audit_shr_ed)).setText("");
        audit.findViewById(R.id.rc_audit_shtg_txt).performClick();
        assertEquals("请输入审核人", ShadowToast.getTextOfLatestToast());
        ((EditText) audit.findViewById(R.id.rc_audit_shr_ed)).setText("王审核");
        audit.findViewById(R.id.rc_audit_shth_txt).performClick();
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        assertEquals(1, report("T-审核规则").optInt("fdmStatus"));
    }

    /**
     * Stores a weekly report of the batch awaiting the user's audit (as a reporter's submission leaves it), then opens 待审核
     * on the first page and the report: the audit dialog it shows.
     */
    private static View openAudit(String batch) throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        String id = "fdm-" + batch;
        save("/maintain/datamain/saveOrUpdate", "{\"fdmId\":\"" + id + "\",\"tmId\":\"tm-2\",\"tmName\":\"路况巡查周报\",\"tmType\":4,"
                + "\"fdmBn\":\"" + batch + "\",\"fdmStatus\":1,\"orgId\":\"org-root\",\"orgName\":\"示范市公路管理局\"}");
        save("/maintain/datastate/saveOrUpdate", "{\"sdDataId\":\"" + id + "\",\"sdAuditUserId\":\"u-admin\"}");
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_audit_to_do_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterAuditToDoListFragment.class) > 0, 10000));
        RecyclerView todo = findList(AppRun.shownFragment(host).getView());
        todo.measure(0, 0);
        todo.layout(0, 0, 1080, 1920);
        // the newest report is listed first
        assertTrue(((TextView) todo.getChildAt(0).findViewById(R.id.rc_audit_to_do_pc_txt)).getText().toString().contains(batch));
        todo.getChildAt(0).performClick();
        View[] audit = new View[1];
        assertTrue(AppRun.idleUntil(() -> (audit[0] = dialogView(R.id.rc_audit_shtg_txt)) != null, 10000));
        return audit[0].getRootView();
    }

    /** The view of a shown dialog, or null. */
    private static View dialogView(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /** The report of the batch as the server holds it. */
    private static JSONObject report(String batch) {
        return serverRows("/maintain/datamain/list", "{\"fdmBn\":\"" + batch + "\"}").optJSONObject(0);
    }

    /** Not reported → the monthly road-maintenance report (fdm-2) → 新增记录: the form's field rows, once the template is loaded. */
    private static ViewGroup openRowForm() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_stat_fill_wsb_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillListFragment.class) > 0, 10000));
        RecyclerView reports = findList(AppRun.shownFragment(host).getView());
        reports.measure(0, 0);
        reports.layout(0, 0, 1080, 1920);
        for (int i = 0; i < reports.getChildCount(); i++) {
            if ("公路养护月报".equals(((TextView) reports.getChildAt(i).findViewById(R.id.report_item_name)).getText().toString())) {
                reports.getChildAt(i).performClick();
            }
        }
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillDetailFragment.class) == rows().length(), 10000));
        // the page saves rows by its template's settings, which arrive with their own request
        java.lang.reflect.Field template = ReportCenterMyFillDetailFragment.class.getDeclaredField("fieldVo");
        template.setAccessible(true);
        Fragment detail = AppRun.shownFragment(host);
        assertTrue(AppRun.idleUntil(() -> {
            try {
                return template.get(detail) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000));
        AppRun.shownFragment(host).getView().findViewById(R.id.title_bar_right_txt).performClick();
        ViewGroup[] fields = new ViewGroup[1];
        assertTrue(AppRun.idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.layout_content) != null) {
                    fields[0] = dialog.findViewById(R.id.layout_content);
                }
            }
            return fields[0] != null && fields[0].getChildCount() == 2;
        }, 10000));
        return fields[0];
    }

    private static void fillRow(ViewGroup form, String section, String length) {
        ((EditText) form.getChildAt(0).findViewById(R.id.rep_et_item)).setText(section);
        ((EditText) form.getChildAt(1).findViewById(R.id.rep_et_item)).setText(length);
    }

    /** The rows the server holds for report fdm-2. */
    private static JSONArray rows() {
        return serverRows("/maintain/row/list", "{\"condition\":{\"fdmId\":\"fdm-2\"}}");
    }

    /** The rows a server list answers, asked with the session's token. */
    private static JSONArray serverRows(String path, String body) {
        try {
            return new JSONObject(post(path, body)).getJSONObject("data").getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Stores a record on the server, as the web side does. */
    private static void save(String path, String body) {
        post(path, body);
    }

    private static String post(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static View statPage() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        assertEquals(ReportCenterMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        return AppRun.shownFragment(host).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Rows in the first list of the shown fragment when it is of the given type, else -1. */
    private static int listCount(FragmentActivity host, Class<? extends Fragment> type) {
        Fragment top = AppRun.shownFragment(host);
        if (!type.isInstance(top) || top.getView() == null) {
            return -1;
        }
        RecyclerView list = findList(top.getView());
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 查看流程 tapped while the report's rows still load keeps the page; once they are in, it opens the flow picker. */
    @Test
    public void flowButtonTappedWhileRowsLoadKeepsThePage() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        // seed datamain: fdm-4, the weekly road-patrol report, not reported yet
        save("/maintain/row/batchSaveOrUpdate", "[{\"fdmId\":\"fdm-4\",\"frOrder\":0,\"frValues\":\"{\\\"路段\\\":\\\"K1+000\\\"}\"}]");
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_stat_fill_wsb_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillListFragment.class) > 0, 10000));
        CollectSteps.listRow(findList(AppRun.shownFragment(host).getView()), "路况巡查周报").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterMyFillDetailFragment, 5000));
        View page = AppRun.shownFragment(host).getView();
        page.findViewById(R.id.report_detial_report).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillDetailFragment.class) > 0, 10000));
        page.findViewById(R.id.report_detial_report).performClick();
        assertTrue(AppRun.idleUntil(() -> dialogView(R.id.report_flow_commit) != null, 5000));
    }

    /** In a template with two multiple-choice fields, each field's stored value holds the options checked in it alone. */
    @Test
    public void multipleChoiceFieldsKeepTheirOwnOptions() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        // a template not in use (not counted by the first page), with a report of it not yet reported
        save("/maintain/tplmain/saveOrUpdate", "{\"tmId\":\"tm-T-多选\",\"tmName\":\"病害处置周报\",\"tmType\":4,\"tmState\":0,\"tmNeedSh\":false,"
                + "\"tmNeedFile\":false,\"tmUpByRoad\":false,\"formTmpField\":["
                + "{\"fieldName\":\"病害类型\",\"ctlTypeName\":\"下拉框\",\"multi\":true,\"fieldVals\":\"[\\\"裂缝\\\",\\\"坑槽\\\"]\","
                + "\"validators\":\"\",\"validatorsDesc\":\"\",\"mobileListShow\":true,\"ftfSort\":1},"
                + "{\"fieldName\":\"处置方式\",\"ctlTypeName\":\"下拉框\",\"multi\":true,\"fieldVals\":\"[\\\"修补\\\",\\\"封闭\\\"]\","
                + "\"validators\":\"\",\"validatorsDesc\":\"\",\"mobileListShow\":true,\"ftfSort\":2}]}");
        save("/maintain/datamain/saveOrUpdate", "{\"fdmId\":\"fdm-T-多选\",\"tmId\":\"tm-T-多选\",\"tmName\":\"病害处置周报\",\"tmType\":4,"
                + "\"fdmBn\":\"T-多选\",\"fdmStatus\":0,\"orgId\":\"org-root\",\"orgName\":\"示范市公路管理局\"}");
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_stat_fill_wsb_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillListFragment.class) > 0, 10000));
        CollectSteps.listRow(findList(AppRun.shownFragment(host).getView()), "病害处置周报").performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillDetailFragment.class) == 0, 10000));
        java.lang.reflect.Field template = ReportCenterMyFillDetailFragment.class.getDeclaredField("fieldVo");
        template.setAccessible(true);
        Fragment detail = AppRun.shownFragment(host);
        assertTrue(AppRun.idleUntil(() -> {
            try {
                return template.get(detail) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000));
        detail.getView().findViewById(R.id.title_bar_right_txt).performClick();
        ViewGroup[] fields = new ViewGroup[1];
        assertTrue(AppRun.idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.layout_content) != null) {
                    fields[0] = dialog.findViewById(R.id.layout_content);
                }
            }
            return fields[0] != null && fields[0].getChildCount() == 2;
        }, 10000));
        CollectSteps.find(fields[0].getChildAt(0), "裂缝").performClick();
        CollectSteps.find(fields[0].getChildAt(1), "修补").performClick();
        fields[0].getRootView().findViewById(R.id.save_btn).performClick();
        String condition = "{\"condition\":{\"fdmId\":\"fdm-T-多选\"}}";
        assertTrue(AppRun.idleUntil(() -> serverRows("/maintain/row/list", condition).length() == 1, 10000));
        JSONObject values = new JSONObject(serverRows("/maintain/row/list", condition).getJSONObject(0).getString("frValues"));
        assertEquals("[\"裂缝\"]", values.getJSONArray("病害类型").toString());
        assertEquals("[\"修补\"]", values.getJSONArray("处置方式").toString());
    }
}
