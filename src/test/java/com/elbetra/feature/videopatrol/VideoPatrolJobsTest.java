package com.elbetra.feature.videopatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.videopatrol.activity.VideoPatrolMainActivity;
import com.elbetra.feature.videopatrol.activity.VideoStakeToolMainActivity;
import com.elbetra.feature.videopatrol.fragment.VideoPatrolDetailFragment;
import com.elbetra.feature.videopatrol.fragment.VideoPatrolMainFragmentKt;
import com.elbetra.feature.videopatrol.fragment.VideoStakeToolCollectActivity;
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

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** AI video patrol (C4), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoPatrolJobsTest {

    /** C4: the uploaded tab lists the server's patrols; a keyword narrows it to the patrols matching it. */
    @Test
    public void uploadedPatrolsListAndSearch() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        assertEquals(VideoPatrolMainActivity.class, host.getClass());
        RecyclerView list = host.findViewById(R.id.video_patrol_main_rv_network);
        int all = serverRows("/iot/pawPatrol/list", "{}").length();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == Math.min(all, 10), 10000));

        host.findViewById(R.id.fast_patrol_pick_kw_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(EditText.class) != null, 5000));
        View input = shownDialogWith(EditText.class).getWindow().getDecorView();
        ((EditText) find(input, EditText.class, null)).setText("浙A12345");
        find(input, TextView.class, "确定").performClick();
        int matching = serverRows("/iot/pawPatrol/list", "{\"condition\":{\"keyWords\":\"浙A12345\"}}").length();
        assertTrue(matching >= 1 && matching < all);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == matching, 10000));
    }

    /** C4: tapping an uploaded patrol opens its detail with the marks the server holds for it. */
    @Test
    @SuppressWarnings("unchecked")
    public void uploadedPatrolShowsItsMarks() throws Exception {
        FragmentActivity host = AppRun.openModule("VideoPatrolMainFragmentKt");
        RecyclerView list = host.findViewById(R.id.video_patrol_main_rv_network);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        int position = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if ("pp-001".equals(((VideoPatrolMainFragmentKt.NetWorkRvAdapter) list.getAdapter()).getItem(i).getPpId())) {
                position = i;
            }
        }
        int at = position;
        assertTrue(at >= 0);
        // the row as the list binds it (the list shows the first rows only)
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(at));
        adapter.bindViewHolder(row, at);
        row.itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof VideoPatrolDetailFragment, 5000));
        RecyclerView marks = AppRun.shownFragment(host).getView().findViewById(R.id.video_patrol_detail_recyclerView);
        int stored = serverRows("/iot/pawMark/list", "{\"pmPpId\":\"pp-001\"}").length();
        assertTrue(stored > 0);
        assertTrue(AppRun.idleUntil(() -> marks.getAdapter().getItemCount() == stored, 10000));
    }

    /**
     * C5: a road and start stake entered on the stake video page open the collect screen, whose
     * overlay shows that road and stake.
     */
    @Test
    public void stakeVideoCollectShowsRoadAndStake() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity host = AppRun.openModule("VideoStakeToolMainFragment");
        assertEquals(VideoStakeToolMainActivity.class, host.getClass());
        ((EditText) host.findViewById(R.id.video_stake_tool_gps_r_name)).setText("G320");
        ((EditText) host.findViewById(R.id.video_stake_tool_gps_r_start_stake)).setText("3.5");
        host.findViewById(R.id.video_stake_tool_start_btn).performClick();
        Intent next = AppRun.nextStarted(host);
        assertEquals(VideoStakeToolCollectActivity.class.getName(), next.getComponent().getClassName());

        VideoStakeToolCollectActivity collect = AppRun.launch(next);
        TextView overlay = collect.findViewById(R.id.video_stake_tool_wenzi);
        assertTrue(AppRun.idleUntil(() -> overlay.getText().toString().contains("路线：G320"), 5000));
        assertTrue(overlay.getText().toString().contains("桩号：K3+500"));
    }

    /** The newest showing dialog that holds a view of the type (loading tips may show over it). */
    private static Dialog shownDialogWith(Class<? extends View> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), type, null) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static View find(View view, Class<? extends View> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
