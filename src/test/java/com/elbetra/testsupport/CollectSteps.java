package com.elbetra.testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.patrolchat.R;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps of the field-collection tests: pages, dialogs, the camera and album, the GPS, the server's rows. */
public final class CollectSteps {
    private CollectSteps() {
    }

    /** Waits until the host shows a fragment of the type; its view. */
    public static View waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host).getView();
    }

    /**
     * Waits out the base-data download the portal starts a few seconds after it opens (checks refuse
     * to start while it runs), until the condition on the downloaded data holds.
     */
    public static boolean baseDataDownloaded(java.util.function.BooleanSupplier downloaded) {
        // it starts 3 s of the clock after the portal opens, which a loaded machine's loop takes longer to reach
        AppRun.idleUntil(() -> com.elbetra.base.datasync.DataBaseSyncDownUtils.isDownFlag, 20000);
        if (AppRun.idleUntil(() -> !com.elbetra.base.datasync.DataBaseSyncDownUtils.isDownFlag && downloaded.getAsBoolean(), 30000)) {
            return true;
        }
        // where it stopped, for the failure's log: the table under way, those left, and the app's threads
        com.elbetra.base.datasync.DataBaseSyncDownUtils down = com.elbetra.base.datasync.DataBaseSyncDownUtils.getInstance(RuntimeEnvironment.getApplication());
        System.err.println("base data: under way " + com.elbetra.base.datasync.DataBaseSyncDownUtils.isDownFlag + ", table " + down.currentTableNames
                + ", left " + down.needSyncPullTableNames + ", done " + down.finishTableNames);
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (java.util.Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith("com.elbetra"))) {
                System.err.println(thread + " " + java.util.Arrays.toString(stack));
            }
        });
        return false;
    }

    /** The device's GPS gets a fix, on the application's location manager and the host's. */
    public static void setFix(Context host, double lat, double lon) {
        setFix(host, lat, lon, System.currentTimeMillis());
    }

    /** As setFix(host, lat, lon), the fix taken at the time given (a drive's later fixes). */
    public static void setFix(Context host, double lat, double lon, long time) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(time);
        // as a device's fix, stamped on the elapsed clock (listeners with an update interval take a later fix only then)
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        for (Context c : new Context[]{RuntimeEnvironment.getApplication(), host}) {
            LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            shadowOf(lm).simulateLocation(fix);
        }
        AppRun.idleUntil(() -> false, 200);
    }

    /** Presses the shutter of the camera page that is open; the page hands the photo back and closes. */
    public static void takePhoto(FragmentActivity host) {
        View camera = waitFor(host, GLJProjectCollectFragmentPlus.class);
        TextView shutter = find(camera, "●");
        assertTrue("no shutter", shutter != null);
        shutter.performClick();
    }

    /**
     * Leaves the camera page of continuous shooting as a user does once the photo is taken: back, then 完成拍摄 (which
     * the page offers only when it holds a photo; until then it offers 取消拍摄, declined with 继续拍摄).
     */
    public static void finishCamera(FragmentActivity host) {
        assertTrue("no photo taken", AppRun.idleUntil(() -> {
            host.onBackPressed();
            Dialog asked = ShadowDialog.getLatestDialog();
            TextView sure = asked.findViewById(R.id.sure_cancel_dialog_btn_sure);
            if ("完成拍摄".contentEquals(sure.getText())) {
                sure.performClick();
                return true;
            }
            asked.findViewById(R.id.sure_cancel_dialog_btn_cancel).performClick();
            asked.dismiss();
            return false;
        }, 10000));
    }

    /** Adds a photo through the photo grid of the showing dialog: its add cell, the camera's shutter, 完成拍摄. */
    public static void addPhotoInDialog(FragmentActivity host, int grid) {
        android.widget.GridView photos = (android.widget.GridView) dialogView(grid);
        photos.getAdapter().getView(photos.getAdapter().getCount() - 1, null, photos).findViewById(R.id.glj_collect_add_btn).performClick();
        takePhoto(host);
        finishCamera(host);
    }

    /** Answers the album the page opened (the photo chooser) with a picked picture. */
    public static void pickFromAlbum(FragmentActivity host, String name) throws Exception {
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("album not opened", AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
        File photo = new File(host.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
    }

    /** Whether a text of the view or of a view inside it holds the text. */
    public static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view of the showing dialog shown last that has it. */
    public static View dialogView(int id) {
        return inShownDialog("no dialog with the view", 5000, dialog -> dialog.findViewById(id));
    }

    /** What the finder gives in the showing dialog shown last where it gives one, waited for (a dialog gone again is passed over). */
    private static <T> T inShownDialog(String missing, long timeoutMs, java.util.function.Function<Dialog, T> finder) {
        List<T> found = new ArrayList<>();
        assertTrue(missing, AppRun.idleUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found.isEmpty(); i--) {
                T hit = shown.get(i).isShowing() ? finder.apply(shown.get(i)) : null;
                if (hit != null) {
                    found.add(hit);
                }
            }
            return !found.isEmpty();
        }, timeoutMs));
        return found.get(0);
    }

    /** The view reading the text in the showing dialog shown last that has one, waited for up to 10 s (a list a picker loads). */
    public static TextView textInDialog(String text) {
        return inShownDialog("no dialog reads " + text, 10000, dialog -> find(dialog.getWindow().getDecorView(), text));
    }

    /** Taps the view reading the text in the showing dialog shown last that has one (QMUI dialogs' actions). */
    public static void tapInDialog(String text) {
        View target = inShownDialog("no dialog reads " + text, 5000, dialog -> find(dialog.getWindow().getDecorView(), text));
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * Types the text into the input dialog, the last shown one still showing with a text field, and confirms it (a loading
     * tip shown after it and gone again doesn't hide it).
     */
    public static void input(String text) {
        inShownDialog("no input dialog", 10000, dialog -> editText(dialog.getWindow().getDecorView())).setText(text);
        tapInDialog("确定");
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of the option dialog's list that reads the text. */
    public static void pickRow(String text) {
        RecyclerView rows = (RecyclerView) dialogView(R.id.glj_opt_rv_list);
        // a row may fill the list's height: bring each into view in turn
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (find(rows.getChildAt(i), text) != null) {
                    rows.getChildAt(i).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** Waits until the list shows a row with a view reading the text (bringing each row into view in turn); the row. */
    public static View listRow(RecyclerView rows, String text) {
        View[] found = new View[1];
        assertTrue("no row reads " + text, AppRun.idleUntil(() -> (found[0] = rowReading(rows, text)) != null, 10000));
        return found[0];
    }

    /** The list's row with a view reading the text (each row brought into view in turn), or null. */
    public static View rowReading(RecyclerView rows, String text) {
        for (int p = 0; rows.getAdapter() != null && p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (find(rows.getChildAt(i), text) != null) {
                    return rows.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Lays a view out on a phone-sized area (lists create their rows only then). */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Confirms the sure/cancel dialog shown last. */
    public static void sure() {
        dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
    }

    /** The row of the server's list whose field holds the value (an empty row when none does). */
    public static JSONObject row(String list, String field, String value) {
        try {
            JSONArray rows = serverRows(list);
            for (int i = 0; i < rows.length(); i++) {
                if (value.equals(rows.getJSONObject(i).optString(field))) {
                    return rows.getJSONObject(i);
                }
            }
            return new JSONObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Posts the JSON to the server's path with the session's token (a record a test needs stored first); the reply's data
     * (an answer without it fails naming its code and msg).
     */
    public static JSONObject post(String path, JSONObject body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            assertTrue(path + " answered code " + answer.opt("code") + ": " + answer.opt("msg"), answer.has("data"));
            return answer.getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The rows the server's list answers (data.list), asked with the session's token. */
    public static JSONArray serverRows(String list) {
        try {
            return post(list, new JSONObject()).getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
