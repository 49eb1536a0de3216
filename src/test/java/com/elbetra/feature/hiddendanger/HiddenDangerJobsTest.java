package com.elbetra.feature.hiddendanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.hiddendanger.activity.HiddenDangerMainActivity;
import com.elbetra.feature.hiddendanger.fragment.HDBridgeFragment;
import com.elbetra.feature.hiddendanger.fragment.HDDetailFragment;
import com.elbetra.feature.hiddendanger.fragment.HDLongSlopeFragment;
import com.elbetra.feature.hiddendanger.fragment.HDReplyFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Hidden-danger registers. */
@RunWith(RobolectricTestRunner.class)
public class HiddenDangerJobsTest {

    /** The register opens on the geologic disasters the server holds. */
    @Test
    public void geologicDisasterRegisterListsStoredRecords() throws Exception {
        FragmentActivity host = AppRun.openModule("HiddenDangerMainFragment");
        assertEquals(HiddenDangerMainActivity.class, host.getClass());
        RecyclerView[] list = new RecyclerView[1];
        // seed: two geologic disasters
        assertTrue("register not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.hd_geo_list_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2, 10000));
    }

    /** The register list of the shown tab (the three tabs share the list's view id). */
    private static RecyclerView tabList(FragmentActivity host, Class<? extends Fragment> tab) {
        for (Fragment main : host.getSupportFragmentManager().getFragments()) {
            for (Fragment f : main.isAdded() ? main.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (tab.isInstance(f) && f.getView() != null && f.isVisible()) {
                    return f.getView().findViewById(R.id.hd_geo_list_recyclerView);
                }
            }
        }
        return null;
    }

    /** The pile-scour and long-downgrade tabs list the records the server holds for each. */
    @Test
    public void otherRegisterTabsListStoredRecords() throws Exception {
        FragmentActivity host = AppRun.openModule("HiddenDangerMainFragment");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.hd_main_tablayout)).getChildAt(0);
        RecyclerView[] list = new RecyclerView[1];
        // seed: one bridge pile scour, one long downgrade
        tabs.getChildAt(1).performClick();
        assertTrue("pile scour not listed", AppRun.idleUntil(() -> (list[0] = tabList(host, HDBridgeFragment.class)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1, 10000));
        tabs.getChildAt(2).performClick();
        assertTrue("long downgrades not listed", AppRun.idleUntil(() -> (list[0] = tabList(host, HDLongSlopeFragment.class)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1, 10000));
    }

    /** The rows a server list answers, asked with the session's token. */
    private static JSONArray serverRows(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stored reply to the hidden danger with the given text, or null. */
    private static JSONObject storedReply(String fid, String text) {
        JSONArray rows = serverRows("/maintain/matainReply/listBySgzydId", "{\"fid\":\"" + fid + "\"}");
        for (int i = 0; i < rows.length(); i++) {
            if (text.equals(rows.optJSONObject(i).optString("nr"))) {
                return rows.optJSONObject(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(int id) {
        AppRun.idleUntil(() -> false, 50);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (V) shown.get(i).findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows the view");
    }

    private static File photoFile() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Random random = new Random(5);
        for (int y = 0; y < 240; y += 4) {
            for (int x = 0; x < 320; x += 4) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the register, the first geologic disaster's detail and its reply page. */
    private static FragmentActivity openReplyPage() throws Exception {
        FragmentActivity host = AppRun.openModule("HiddenDangerMainFragment");
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("register not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.hd_geo_list_recyclerView)) != null
                && list[0].getChildCount() > 0, 10000));
        list[0].getChildAt(0).performClick();
        Fragment[] shown = new Fragment[1];
        assertTrue(AppRun.idleUntil(() -> (shown[0] = AppRun.shownFragment(host)) instanceof HDDetailFragment, 5000));
        shown[0].getView().findViewById(R.id.hd_detail_reply).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof HDReplyFragment, 5000));
        return host;
    }

    /** A reply written on a geologic disaster's detail is stored for that disaster and the detail shows again. */
    @Test
    public void replyOnDisasterIsStored() throws Exception {
        FragmentActivity host = openReplyPage();
        View page = AppRun.shownFragment(host).getView();
        String text = "已设置警示牌 " + System.nanoTime();
        ((TextView) page.findViewById(R.id.hd_reply_text)).setText(text);
        page.findViewById(R.id.hd_audit_submit).performClick();
        // seed order: the first listed disaster is bd-1
        assertTrue("reply not stored", AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof HDDetailFragment
                && storedReply("bd-1", text) != null, 10000));
    }

    /** A reply with a photo from the album stores the photo's file record under the reply. */
    @Test
    public void replyPhotoIsStoredWithTheReply() throws Exception {
        FragmentActivity host = openReplyPage();
        View page = AppRun.shownFragment(host).getView();
        String text = "已清理落石 " + System.nanoTime();
        ((TextView) page.findViewById(R.id.hd_reply_text)).setText(text);
        RecyclerView photos = page.findViewById(R.id.hd_audit_rv_list2);
        assertTrue(AppRun.idleUntil(() -> photos.getChildCount() == 1, 5000));
        photos.getChildAt(0).findViewById(R.id.construction_audit_img).performClick();
        shownView(R.id.common_opt_2).performClick(); // 相册
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.unisky.photolibrary.MediaChoseActivity", pick.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile().getAbsolutePath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        assertTrue("photo not added", AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 5000));
        page.findViewById(R.id.hd_audit_submit).performClick();
        JSONObject[] reply = new JSONObject[1];
        assertTrue("photo not stored", AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof HDDetailFragment
                && (reply[0] = storedReply("bd-1", text)) != null
                && serverRows("/maintain/maintain_file/list", "{\"mfBzId\":\"" + reply[0].optString("id") + "\"}").length() == 1, 15000));
    }

    /** A reply without text is refused and the reply page stays open. */
    @Test
    public void emptyReplyIsRefused() throws Exception {
        FragmentActivity host = openReplyPage();
        AppRun.shownFragment(host).getView().findViewById(R.id.hd_audit_submit).performClick();
        assertTrue(ShadowToast.showedToast("请输入回复内容！"));
        assertTrue(AppRun.shownFragment(host) instanceof HDReplyFragment);
    }

    /** Search tapped on the pile-scour tab before its first page has arrived: the tab stays and lists its records. */
    @Test
    public void bridgeSearchBeforeFirstPageKeepsTheTab() throws Exception {
        FragmentActivity host = AppRun.openModule("HiddenDangerMainFragment");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.hd_main_tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        Fragment main = AppRun.shownFragment(host);
        main.getChildFragmentManager().executePendingTransactions();
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof HDBridgeFragment) {
                f.getView().findViewById(R.id.hd_list_search_txt).performClick();
            }
        }
        RecyclerView[] list = new RecyclerView[1];
        // seed: one bridge pile scour
        assertTrue("pile scour not listed", AppRun.idleUntil(() -> (list[0] = tabList(host, HDBridgeFragment.class)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1, 10000));
    }

    /** Standing on one of the points, the distance reads 0 m to it, not the distance to a farther one. */
    @Test
    public void distanceReadsZeroAtThePointStoodOn() throws Exception {
        FragmentActivity host = AppRun.loginToPortal();
        com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo here = new com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo();
        here.setNumLatitude(30.67);
        here.setNumLongitude(104.06);
        com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo farther = new com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo();
        farther.setNumLatitude(30.68);
        farther.setNumLongitude(104.06);
        // the device's fix (GCJ-02) on the first point
        com.elbetra.base.entity.Gps gcj = com.elbetra.util.location.PositionUtil.gps84_To_Gcj02(30.67, 104.06);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(gcj.getWgLat());
        fix.setLongitude(gcj.getWgLon());
        android.location.Location before = com.elbetra.config.DBCommon.nowlocation;
        com.elbetra.config.DBCommon.nowlocation = fix;
        try {
            com.elbetra.feature.hiddendanger.view.HDDetailDistanceView view = new com.elbetra.feature.hiddendanger.view.HDDetailDistanceView(host);
            view.setDiseaseInfoDatas(List.of(here, farther));
            assertEquals("0", ((TextView) view.findViewById(R.id.construct_distance_txt)).getText().toString());
            assertEquals("m", ((TextView) view.findViewById(R.id.construct_unit_txt)).getText().toString());
        } finally {
            com.elbetra.config.DBCommon.nowlocation = before;
        }
    }
}
