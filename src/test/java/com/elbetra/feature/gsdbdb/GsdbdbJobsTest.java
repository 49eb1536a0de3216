package com.elbetra.feature.gsdbdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.gsdbdb.activity.GsdbdbMainActivity;
import com.elbetra.feature.gsdbdb.fragment.GsdbdbDetailFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xhttp2.XHttp;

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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Road-regulation points. */
@RunWith(RobolectricTestRunner.class)
public class GsdbdbJobsTest {

    /** The list shows the road-regulation points the server holds. */
    @Test
    public void regulationPointsAreListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GsdbdbMainFragment");
        assertEquals(GsdbdbMainActivity.class, host.getClass());
        RecyclerView list = host.findViewById(R.id.gsbdb_list_recyclerView);
        // seed: two points
        assertTrue("points not listed", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
    }

    /** An on-site photo picked on a point's detail is uploaded, tagged with the fix and stored on that point. */
    @Test
    public void onSitePhotoIsStoredOnThePoint() throws Exception {
        FragmentActivity host = AppRun.openModule("GsdbdbMainFragment");
        RecyclerView list = host.findViewById(R.id.gsbdb_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() > 0, 10000));
        list.getChildAt(0).performClick(); // seed order: rr-1 first
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof GsdbdbDetailFragment, 5000));
        RecyclerView photos = AppRun.shownFragment(host).getView().findViewById(R.id.gsdbdb_detail_912_img_rv_list);
        View[] add = new View[1];
        assertTrue(AppRun.idleUntil(() -> photos.getChildCount() > 0
                && (add[0] = photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn)) != null, 5000));
        add[0].performClick();
        shownView(R.id.common_opt_2).performClick(); // 相册
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.unisky.photolibrary.MediaChoseActivity", pick.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile().getAbsolutePath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        int before = photos.getAdapter().getItemCount();
        // the photo is tagged with the device's fix once it is uploaded
        assertTrue("photo not added", AppRun.idleUntil(() -> {
            setFix(30.2151, 120.1402);
            return photos.getAdapter().getItemCount() == before + 1;
        }, 10000));
        AppRun.shownFragment(host).getView().findViewById(R.id.gsbdb_save_btn).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();
        String[] stored = new String[1];
        assertTrue("photo not stored", AppRun.idleUntil(() -> (stored[0] = storedPhotos("rr-1")).contains("/files/"), 10000));
        assertTrue(stored[0].contains("9月19日"));
    }

    private static void setFix(double lat, double lon) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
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
        Random random = new Random(11);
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

    /** The on-site photo field of the point as the server's info answers it. */
    private static String storedPhotos(String rrId) {
        Request request = new Request.Builder().url("http://app-server.example:9002/roadcheck/gljroadregulate/info")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + rrId + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("entity").optString("filed1");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
