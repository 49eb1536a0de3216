package com.elbetra.feature.servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.servicecheck.activity.ServiceCheckMainActivity;
import com.elbetra.feature.servicecheck.fragment.ServiceCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckAddAndDetailFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckPlanEditFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckProblemAddFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckProblemMainFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ProblemListMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Service and safety checks (G1). */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckJobsTest {

    @Test
    public void dailyChecksListWhatTheServerHolds() throws Exception {
        FragmentActivity host = openDailyChecks();
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.daily_check_main_jcrz_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        assertEquals(serverRows("/roadeva/sqdailycheck/list", "{\"pageNumber\":1,\"pageSize\":10,\"condition\":{}}").length(),
                list[0].getAdapter().getItemCount());
    }

    @Test
    public void dailyCheckIsNotSavedWithoutAnInspector() throws Exception {
        FragmentActivity host = openDailyChecks();
        View add = host.findViewById(R.id.daily_check_main_add_jcrz_btn);
        assertEquals(View.VISIBLE, add.getVisibility()); // the 大队 right the button list grants
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment, 5000));
        host.findViewById(R.id.rcjc_save_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请选择检查人", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment);
    }


    @Test
    public void problemWithAPhotoIsSavedToTheCheck() throws Exception {
        FragmentActivity host = openProblemFormOfAnOpenCheck();
        assertEquals("护栏完好无缺损", ((TextView) host.findViewById(R.id.problem_add_edit_jczb_txt)).getText().toString());

        // the check time through the date-time picker
        host.findViewById(R.id.problem_add_edit_jcsj_txt).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(picker, "year").setValue(2025);
        wheel(picker, "month").setValue(6);
        wheel(picker, "day").setValue(15);
        wheel(picker, "hour").setValue(8);
        wheel(picker, "minute").setValue(30);
        wheel(picker, "second").setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);
        assertEquals("2025-06-15 08:30:00", ((TextView) host.findViewById(R.id.problem_add_edit_jcsj_txt)).getText().toString());

        // the road section of the check's project, from the server
        host.findViewById(R.id.problem_add_edit_jcld_txt).performClick();
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (options[0] = shownView(R.id.glj_opt_rv_list)) != null
                && options[0].getChildCount() > 0, 5000));
        options[0].getChildAt(0).performClick();
        assertEquals("G5 K100-K130段", ((TextView) host.findViewById(R.id.problem_add_edit_jcld_txt)).getText().toString());

        String description = "护栏缺损" + System.nanoTime();
        ((EditText) host.findViewById(R.id.problem_add_edit_bz_ed)).setText(description);

        // a photo from the album: compressed, then uploaded
        host.findViewById(R.id.problem_add_edit_photo_txt).performClick();
        View album = shownView(R.id.common_opt_3);
        album.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.unisky.photolibrary.MediaChoseActivity", pick.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile().getAbsolutePath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        TextView noPhoto = host.findViewById(R.id.problem_add_edit_zp_no_data_txt);
        assertTrue(AppRun.idleUntil(() -> noPhoto.getVisibility() == View.GONE, 10000));

        host.findViewById(R.id.problem_add_edit_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] problem = new JSONObject[1];
        JSONArray[] files = new JSONArray[1];
        assertTrue(AppRun.idleUntil(() -> (problem[0] = storedProblem("dc-2", description)) != null
                && (files[0] = serverRows("/basedata/fileinfo/listByBzId",
                        "{\"fiBzId\":\"" + problem[0].optString("id") + "\"}")).length() == 1, 10000));
        assertEquals("2025-06-15 08:30:00", problem[0].getString("cpCreateTime"));
        assertEquals("rs-g5-1", problem[0].getString("cpRsId"));
        assertEquals(2, problem[0].getInt("cpCheckStatus")); // 不符合
        assertEquals("tg-1", problem[0].getString("cpTargetId"));
        assertTrue(files[0].getJSONObject(0).getString("fiUrl").startsWith("http://file-server.example"));
    }

    @Test
    public void problemIsNotSavedWithoutADescription() throws Exception {
        FragmentActivity host = openProblemFormOfAnOpenCheck();

        host.findViewById(R.id.problem_add_edit_save_txt).performClick(); // no road section yet
        assertEquals("请选择路线", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.problem_add_edit_jcld_txt).performClick();
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (options[0] = shownView(R.id.glj_opt_rv_list)) != null
                && options[0].getChildCount() > 0, 5000));
        options[0].getChildAt(0).performClick();
        host.findViewById(R.id.problem_add_edit_save_txt).performClick(); // 不符合 needs a description
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.currentFragment(host) instanceof DailyCheckProblemAddFragment);
    }

    @Test
    public void planEditedInTheItemTreeIsStoredForTheCheck() throws Exception {
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:RC20261201001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        View edit = host.findViewById(R.id.daily_check_problem_main_plan_edit_btn);
        assertTrue(AppRun.idleUntil(() -> edit.getVisibility() == View.VISIBLE, 5000));
        edit.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckPlanEditFragment, 5000));

        // the check items from the server in the tree: 安全设施 opens, one indicator is ticked
        View tree = host.findViewById(R.id.daily_check_plan_edit_container);
        View[] category = new View[1];
        assertTrue(AppRun.idleUntil(() -> (category[0] = withText(tree, "安全设施")) != null, 10000));
        ((View) category[0].getParent()).performClick();
        View[] target = new View[1];
        assertTrue(AppRun.idleUntil(() -> (target[0] = withText(tree, "护栏完好无缺损")) != null, 5000));
        ((View) target[0].getParent()).findViewById(R.id.ebs_tree_level_three_cb).performClick();
        host.findViewById(R.id.daily_check_plan_edit_save_btn).performClick();

        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 10000));
        JSONArray plan = serverRows("/roadeva/sqcheckplan/planList", "{\"checkId\":\"dc-1\"}");
        List<String> items = new ArrayList<>();
        for (int i = 0; i < plan.length(); i++) {
            items.add(plan.getJSONObject(i).optString("itemId"));
        }
        assertTrue(items.toString(), items.contains("ci-1-1"));
        assertTrue(items.toString(), !items.contains("ci-1-2"));
    }

    @Test
    public void endingACheckStoresItsEndTime() throws Exception {
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:RC20261203001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        View tabs = host.findViewById(R.id.daily_check_problem_main_tablayout);
        View tab = withText(tabs, "问题清单");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        View end = host.findViewById(R.id.daily_check_problem_main_end_btn);
        assertTrue(AppRun.idleUntil(() -> end.getVisibility() == View.VISIBLE, 5000)); // open checks end from the problem tabs
        end.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment, 5000));
        host.findViewById(R.id.rcjc_end_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] stored = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (stored[0] = storedCheck("RC20261203001")) != null
                && stored[0].optInt("ckStatus") == 1, 10000));
        assertTrue(stored[0].optString("ckEndTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void problemCentreListsTheIssuedProblemsAwaitingConfirmation() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ProblemListMainFragment, 5000));
        int stored = serverRows("/roadeva/sqcheckproblem/listStandingBook",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"cpStatus\":-1,\"cpSendStatus\":2}}").length();
        RecyclerView list = host.findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == stored, 10000));
        rowWithText(list, "问题描述：服务区指示标志缺失"); // 待确认; the 已销号 one is on its own tab
    }

    /** 日常检查 → an open check (ckStatus 0) → 检查计划: its group opens, the item leads to the problem form. */
    private static FragmentActivity openProblemFormOfAnOpenCheck() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class); // the form locates the stake on entry
        FragmentActivity host = openDailyChecks();
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:RC20261202001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        RecyclerView plan = host.findViewById(R.id.daily_check_problem_main_jcjh_recyclerView);
        assertTrue(AppRun.idleUntil(() -> plan.getChildCount() > 0, 10000));
        plan.getChildAt(0).findViewById(R.id.item_group_ll).performClick();
        AppRun.idleUntil(() -> false, 100);
        RecyclerView items = plan.getChildAt(0).findViewById(R.id.group_plan_rv);
        assertTrue(AppRun.idleUntil(() -> items.getChildCount() > 0, 5000));
        items.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckProblemAddFragment, 5000));
        return host;
    }

    /** The module from the function tab, then 检查实施 → 日常检查. */
    private static FragmentActivity openDailyChecks() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        assertEquals(ServiceCheckMainActivity.class, host.getClass());
        Fragment main = AppRun.currentFragment(host);
        assertTrue(main instanceof ServiceCheckMainFragment);
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        assertTrue(AppRun.idleUntil(() -> entries.findViewHolderForAdapterPosition(0) != null, 5000));
        entries.findViewHolderForAdapterPosition(0).itemView.performClick(); // 日常检查
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckMainFragment, 5000));
        return host;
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
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The view with the id in the latest dialog still showing that holds it. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(int id) {
        AppRun.idleUntil(() -> false, 50);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (V) shown.get(i).findViewById(id);
            }
        }
        return null;
    }

    private static NumberPicker wheel(AlertDialog dialog, String tag) {
        return (NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** A camera-sized picture in the app's files, as the album hands it over. */
    private static File photoFile() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < 480; y += 4) {
            for (int x = 0; x < 640; x += 4) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static JSONObject storedCheck(String ckNo) {
        JSONArray rows = serverRows("/roadeva/sqdailycheck/list", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"ckNo\":\"" + ckNo + "\"}}");
        return rows.length() == 1 ? rows.optJSONObject(0) : null;
    }

    private static JSONObject storedProblem(String checkId, String description) {
        JSONArray rows = serverRows("/roadeva/sqcheckproblem/listStandingBook",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"fid\":\"" + checkId + "\"}}");
        for (int i = 0; i < rows.length(); i++) {
            if (description.equals(rows.optJSONObject(i).optString("cpContentDescription"))) {
                return rows.optJSONObject(i);
            }
        }
        return null;
    }

    /** The rows a server list answers, asked with the session's token. */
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
