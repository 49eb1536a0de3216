package com.elbetra.feature.codeforhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.codeforhelp.activity.CodeForHelpMainActivity;
import com.elbetra.feature.codeforhelp.fragment.CFHwslListFragment;
import com.elbetra.feature.codeforhelp.fragment.CFHyslListFragment;
import com.elbetra.feature.codeforhelp.fragment.CodeforHelpXCCZFragment;
import com.elbetra.feature.codeforhelp.fragment.CodeforHelpDetailFragment;
import com.elbetra.main.eventbean.CodeForHelpTipEvent;
import com.elbetra.main.view.CodeHelpTipDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;

import com.xuexiang.xhttp2.XHttp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** QR-code help requests: counts and lists from what the server holds, handling, the prompt. */
@RunWith(RobolectricTestRunner.class)
public class CodeForHelpJobsTest {

    @Test
    public void countsAndUnacceptedListShowStoredRequests() throws Exception {
        FragmentActivity host = AppRun.openModule("CodeForHelpMainFragment");
        assertEquals(CodeForHelpMainActivity.class, host.getClass());
        JSONObject stored = storedCounts();
        TextView unaccepted = host.findViewById(R.id.code_for_help_stat_wsl_count_tv);
        String wsl = String.valueOf(stored.getInt("wsl"));
        assertTrue(AppRun.idleUntil(() -> wsl.contentEquals(unaccepted.getText()), 10000));
        assertEquals(String.valueOf(stored.getInt("clz")),
                ((TextView) host.findViewById(R.id.code_for_help_stat_clz_count_tv)).getText().toString());

        host.findViewById(R.id.code_for_help_wsl).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof CFHwslListFragment, 5000));
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.cfh_wsllist_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        assertEquals(stored.getInt("wsl"), list[0].getAdapter().getItemCount());
    }

    @Test
    public void handlingARequestOneselfMovesItToInProgress() throws Exception {
        FragmentActivity host = AppRun.openModule("CodeForHelpMainFragment");
        JSONObject before = storedCounts();
        int wsl = before.getInt("wsl");
        TextView unaccepted = host.findViewById(R.id.code_for_help_stat_wsl_count_tv);
        assertTrue(AppRun.idleUntil(() -> String.valueOf(wsl).contentEquals(unaccepted.getText()), 10000));
        host.findViewById(R.id.code_for_help_wsl).performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.cfh_wsllist_recyclerView)) != null
                && list[0].getChildCount() == wsl, 10000));
        list[0].getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof CodeforHelpDetailFragment, 5000));

        TextView own = host.findViewById(R.id.ywcl_txt);
        assertEquals("自己处理", own.getText().toString());
        own.performClick();
        tapDialogAction("确定"); // the handler's name, the user's nickname by default
        tapDialogAction("确认"); // the handler's phone

        // the detail closes; the list no longer holds the request, the main page counts it in progress
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof CFHwslListFragment
                && list[0].getAdapter().getItemCount() == wsl - 1, 10000));
        host.getSupportFragmentManager().popBackStackImmediate();
        String wslAfter = String.valueOf(wsl - 1);
        String clzAfter = String.valueOf(before.getInt("clz") + 1);
        TextView[] counts = new TextView[2];
        assertTrue(AppRun.idleUntil(() -> (counts[0] = host.findViewById(R.id.code_for_help_stat_wsl_count_tv)) != null
                && (counts[1] = host.findViewById(R.id.code_for_help_stat_clz_count_tv)) != null
                && wslAfter.contentEquals(counts[0].getText()) && clzAfter.contentEquals(counts[1].getText()), 10000));
    }

    @Test
    public void unacceptedRequestIsDispatchedToAPickedHandler() throws Exception {
        FragmentActivity host = AppRun.openModule("CodeForHelpMainFragment");
        host.findViewById(R.id.code_for_help_wsl).performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.cfh_wsllist_recyclerView)) != null
                && list[0].getChildCount() > 0, 10000));
        int wsl = list[0].getAdapter().getItemCount();
        list[0].getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof CodeforHelpDetailFragment, 5000));
        TextView number = host.findViewById(R.id.cfh_wsl_detial_slbh_txt);
        assertTrue(AppRun.idleUntil(() -> number.getText().length() > 0, 5000));
        String hrSn = number.getText().toString();

        TextView dispatch = host.findViewById(R.id.fptr_txt);
        assertEquals("分派他人", dispatch.getText().toString());
        dispatch.performClick(); // the people of the user's organisation
        AppRun.idleUntil(() -> false, 300);
        RecyclerView people = ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list);
        View row = withText(people, "李养护-巡查员");
        while (row.getParent() != people) {
            row = (View) row.getParent();
        }
        row.performClick();
        tapDialogAction("确定"); // 请确认是否分派给李养护

        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof CFHwslListFragment
                && list[0].getAdapter().getItemCount() == wsl - 1, 10000));
        JSONObject stored = storedRequest(hrSn, "hrSn");
        assertEquals("201", stored.getString("hrState")); // 未确认, until the handler confirms
        assertEquals("u-maint01", stored.getString("hrAcceptorId"));
        assertEquals("李养护", stored.getString("hrAcceptorName"));
    }

    @Test
    public void promptOnTheTipEventLeadsToTheUnacceptedList() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        CodeForHelpTipEvent tip = new CodeForHelpTipEvent();
        tip.setTipCount(2);
        EventBus.getDefault().post(tip);
        AppRun.idleUntil(() -> false, 300);
        TextView now = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CodeHelpTipDialog && ((ContextWrapper) d.getContext()).getBaseContext() == portal) {
                now = d.findViewById(R.id.down_apk_dialog_btn_sure); // the portal's own prompt
            }
        }
        assertTrue("no prompt on the portal", now != null);
        assertEquals("立即处理", now.getText().toString());
        now.performClick();

        Intent next = AppRun.nextStarted(portal);
        assertEquals(CodeForHelpMainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity host = AppRun.launch(next);
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof CFHwslListFragment, 5000));
    }

    @Test
    public void onSiteHandlingWithAPhotoClosesTheRequest() throws Exception {
        FragmentActivity host = openOnSiteHandling("编号：QZ20261130001");
        String result = "拖车清障完毕" + System.nanoTime();
        ((EditText) host.findViewById(R.id.code_for_help_czqk_edit)).setText(result);

        // a photo from the album, uploaded into the handling photos
        RecyclerView photos = host.findViewById(R.id.cfh_detail_czimg_rv_list);
        assertTrue(AppRun.idleUntil(() -> photos.getChildCount() == 1, 5000));
        photos.getChildAt(0).findViewById(R.id.glj_collect_add_btn).performClick();
        tapDialogAction("相册");
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile().getAbsolutePath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        assertTrue(AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));

        host.findViewById(R.id.code_for_help_finish_txt).performClick(); // 销号: saved, then closed
        tapDialogAction("确定");
        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> "200".equals((row[0] = storedRequest("hr-4")).optString("hrState")), 10000));
        assertEquals(result, row[0].getString("hrHandleResult"));
        assertTrue(row[0].getString("hrHandlePics").startsWith("http://file-server.example"));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CFHyslListFragment, 5000));
    }

    @Test
    public void onSiteHandlingIsNotSavedWithoutTheHandling() throws Exception {
        FragmentActivity host = openOnSiteHandling("编号：QZ20261128001");
        host.findViewById(R.id.code_for_help_save_txt).performClick();
        tapDialogAction("确定");
        assertEquals("请输入处置情况", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof CodeforHelpXCCZFragment);
        assertEquals("202", storedRequest("hr-3").getString("hrState"));
    }

    /** 有人员伤亡 opens the count of the injured (nothing saved: other tests read this request). */
    @Test
    public void injuriesChoiceOpensTheirCount() throws Exception {
        FragmentActivity host = openOnSiteHandling("编号：QZ20261128001"); // no casualties yet
        View count = host.findViewById(R.id.code_for_help_swrs_edit);
        assertEquals(View.INVISIBLE, count.getVisibility());
        host.findViewById(R.id.code_for_help_yrysw_rb).performClick();
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    /** 已受理: 由我处理 lists the user's own requests, 他人处理 those of others, each under counts of its own rows. */
    @Test
    public void ownAndOthersRequestsAreListedApart() throws Exception {
        FragmentActivity host = AppRun.openModule("CodeForHelpMainFragment");
        String me = "u-admin"; // admin, the user openModule logs in
        org.json.JSONArray all = storedRequests();
        int mine = 0, others = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (java.util.Arrays.asList("201", "202", "200").contains(r.getString("hrState"))) {
                if (me.equals(r.optString("hrAcceptorId"))) mine++; else others++;
            }
        }
        host.findViewById(R.id.code_for_help_ysl).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CFHyslListFragment, 5000));
        AppRun.idleUntil(() -> false, 300);
        AppRun.atRest(host.findViewById(R.id.cfh_ysllist_main_refreshLayout));
        com.qmuiteam.qmui.widget.tab.QMUITabSegment states = host.findViewById(R.id.cfh_ysllist_main_state_tablayout);
        tapTab(states, 3); // 全部
        RecyclerView list = host.findViewById(R.id.cfh_ysllist_main_wttz_recyclerView);
        int own = mine, theirs = others;
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == own
                && ("全部 (" + own + ")").contentEquals(states.getTab(3).getText()), 10000));

        // the list quiet for a second before the next tab (the app's refreshes start 30-50 ms after they are asked for, end 200 ms
        // after their answer, and one asked for during another is dropped)
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = host.findViewById(R.id.cfh_ysllist_main_refreshLayout);
        long[] quietSince = {System.currentTimeMillis()};
        assertTrue(AppRun.idleUntil(() -> {
            if (refresh.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] > 1000;
        }, 15000));
        tapTab(host.findViewById(R.id.cfh_ysllist_main_tablayout), 1); // 他人处理
        assertTrue(others > 0 && AppRun.idleUntil(() -> list.getAdapter().getItemCount() == theirs
                && ("全部 (" + theirs + ")").contentEquals(states.getTab(3).getText()), 10000));
        assertTrue(CollectSteps.rowReading(list, "李养护") != null);
        assertTrue(CollectSteps.rowReading(list, "系统管理员") == null && CollectSteps.rowReading(list, "管理员") == null);
    }

    private static void tapTab(View segment, int index) {
        View tab = ((ViewGroup) ((ViewGroup) segment).getChildAt(0)).getChildAt(index);
        long t = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Every request the server holds. */
    private static org.json.JSONArray storedRequests() {
        Request request = new Request.Builder().url("http://app-server.example:9002/oa/ewmhelp/list")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** 已受理 → 处理中 → the request's detail → 现场处置. */
    private static FragmentActivity openOnSiteHandling(String number) throws Exception {
        FragmentActivity host = AppRun.openModule("CodeForHelpMainFragment");
        host.findViewById(R.id.code_for_help_ysl).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CFHyslListFragment, 5000));
        AppRun.idleUntil(() -> false, 300);
        AppRun.atRest(host.findViewById(R.id.cfh_ysllist_main_refreshLayout)); // the first load (未确认) has ended
        View tab = ((ViewGroup) ((ViewGroup) host.findViewById(R.id.cfh_ysllist_main_state_tablayout)).getChildAt(0)).getChildAt(1);
        long t = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0)); // 处理中
        RecyclerView list = host.findViewById(R.id.cfh_ysllist_main_wttz_recyclerView);
        View[] row = new View[1];
        int[] next = {0};
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), number) != null) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount()); // rows below the first are reached in turn
            }
            return false;
        }, 10000));
        row[0].performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CodeforHelpDetailFragment, 5000));
        TextView xccz = host.findViewById(R.id.xccz_txt);
        assertTrue(AppRun.idleUntil(() -> xccz.getVisibility() == View.VISIBLE, 5000)); // the user is the acceptor
        assertEquals("现场处置", xccz.getText().toString());
        xccz.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CodeforHelpXCCZFragment, 5000));
        return host;
    }

    private static JSONObject storedRequest(String hrId) {
        return storedRequest(hrId, "hrId");
    }

    private static JSONObject storedRequest(String value, String field) {
        Request request = new Request.Builder().url("http://app-server.example:9002/oa/ewmhelp/list")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"" + field + "\":\"" + value + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static File photoFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The counts the server computes from the requests it holds, asked with the session's token. */
    private static JSONObject storedCounts() throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/oa/ewmhelp/countAll")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("count");
        }
    }

    private static void tapDialogAction(String text) {
        AppRun.idleUntil(() -> false, 300);
        View action = null;
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0 && action == null; i--) {
            if (shown.get(i).isShowing()) {
                action = withText(shown.get(i).getWindow().getDecorView(), text);
            }
        }
        assertTrue("no dialog action " + text, action != null);
        action.performClick();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
