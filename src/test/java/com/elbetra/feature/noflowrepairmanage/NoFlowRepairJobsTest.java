package com.elbetra.feature.noflowrepairmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.noflowrepairmanage.activity.MinorRepairNoFlowMainActivity;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowDetailFragment;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Minor repair orders without workflow (E5): the list, an order's detail, the examine and handle steps. */
@RunWith(RobolectricTestRunner.class)
public class NoFlowRepairJobsTest {

    @Test
    public void examineMovesOrderToNextStep() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        assertEquals(MinorRepairNoFlowMainActivity.class, host.getClass());
        // nf-001 waits for review by the user (its handling log names u-admin)
        View detail = openOrder(host, 0, R.id.examine_btn);
        detail.findViewById(R.id.examine_btn).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairNoFlowDetailFragment.class) == null, 10000));
        JSONObject stored = stored("nf-001");
        assertEquals(2, stored.getInt("rwdStatusCode"));
        assertEquals("u-admin", stored.getString("handleId"));
    }

    @Test
    public void handlingNeedsConstructionUnit() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairNoFlowMainFragment");
        // nf-002 is new (status 0) and names no construction unit
        View detail = openOrder(host, 1, R.id.handle_btn);
        detail.findViewById(R.id.handle_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请在任务单明细中完善施工单位信息后继续", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the list of all orders, then the row's detail, and waits until the step's button shows. */
    private static View openOrder(FragmentActivity host, int row, int button) {
        host.findViewById(R.id.metering_all_ll).performClick();
        // seed table wxrwdnonprocess: two orders, newest first
        assertTrue(AppRun.idleUntil(() -> count(list(host)) == 2, 10000));
        row(list(host), row).performClick();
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

    private static RecyclerView list(FragmentActivity host) {
        Fragment top = shownOf(host, MinorRepairNoFlowListFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.min_rep_list_recyclerView);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at that position as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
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
}
