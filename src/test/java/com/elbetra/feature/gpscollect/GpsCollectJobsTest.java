package com.elbetra.feature.gpscollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.gpscollect.activity.GpsCollectMainActivity;
import com.elbetra.feature.gpscollect.fragment.GpsCollectDetailFragment;
import com.elbetra.feature.gpscollect.fragment.GpsCollectWorkFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Stake GPS collection along a road, opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class GpsCollectJobsTest {

    /** A road run started, fed two GPS fixes, finished and uploaded reaches the server with its points. */
    @Test
    public void collectedRunIsUploaded() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity host = AppRun.openModule("GpsCollectMainFragment");
        assertEquals(GpsCollectMainActivity.class, host.getClass());
        String rId = "R" + System.nanoTime();
        ((EditText) host.findViewById(R.id.gps_r_id)).setText(rId);
        ((EditText) host.findViewById(R.id.gps_r_name)).setText("G320采集");
        host.findViewById(R.id.gps_collect_main_start_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof GpsCollectWorkFragment, 5000));

        long start = System.currentTimeMillis();
        fix(lm, 30.203, 120.109, start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        fix(lm, 30.206, 120.118, start + 3000);
        AppRun.idleUntil(() -> false, 200);
        host.findViewById(R.id.gps_collect_work_stop_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> dialogWith(R.id.sure_cancel_dialog_btn_sure) != null, 5000));
        dialogWith(R.id.sure_cancel_dialog_btn_sure).findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof GpsCollectDetailFragment, 10000));

        View upload = AppRun.shownFragment(host).getView().findViewById(R.id.start_upload);
        assertEquals(View.VISIBLE, upload.getVisibility());
        upload.performClick();
        JSONArray[] rows = new JSONArray[1];
        assertTrue(AppRun.idleUntil(() -> (rows[0] = serverRows("/iot/baseroadcollect/list", "{\"rId\":\"" + rId + "\"}")).length() == 1, 10000));
        JSONObject run = rows[0].getJSONObject(0);
        assertEquals("G320采集", run.getString("rName"));
        assertEquals(2, new JSONArray(run.getString("rContent")).length());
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

    private static void fix(LocationManager lm, double lat, double lon, long time) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(time);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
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
