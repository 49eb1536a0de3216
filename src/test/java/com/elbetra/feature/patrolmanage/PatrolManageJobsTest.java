package com.elbetra.feature.patrolmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.patrolmanage.activity.PatrolManageActivity;
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageAddFragment;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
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

/** Patrol disease library (E2): the library lists the stored disease records; a record is edited; the repair notices. */
@RunWith(RobolectricTestRunner.class)
public class PatrolManageJobsTest {

    @Test
    public void diseaseLibraryListsStoredRecords() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertEquals(PatrolManageActivity.class, host.getClass());
        // seed table diseaseinfolib: two records
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
    }

    @Test
    public void addRecordWithoutRoadSectionIsRefused() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
        host.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) != null, 10000));
        // time and person come filled in; the road section is the first field left to pick
        shownOf(host, PatrolManageAddFragment.class).getView().findViewById(R.id.problem_add_edit_save_txt).performClick();
        AppRun.idleUntil(() -> false, 300);
        assertEquals("请选择路段", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repairNoticesTabListsStoredNotices() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        // the first load has ended (a tab picked while the list still refreshes loads nothing)
        RefreshLayout refresh = host.findViewById(R.id.daily_check_main_refreshLayout);
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2 && refresh.getState() == RefreshState.None, 10000));
        // the third tab, 维修通知单
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_main_tablayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // seed table diseaselibmaster: two notices
        RecyclerView notices = host.findViewById(R.id.notice_recyclerView);
        assertTrue(AppRun.idleUntil(() -> notices.getVisibility() == View.VISIBLE && notices.getAdapter().getItemCount() == 2, 10000));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editedRecordIsStored() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
        RecyclerView list = shownOf(host, PatrolManageMainFragment.class).getView().findViewById(R.id.daily_check_main_wttz_recyclerView);
        int row = 0;
        while (!"bhk-001".equals(((BaseRvAdapter<DiseaseLibInfo>) list.getAdapter()).getItem(row).getBhkId())) {
            row++;
        }
        // the row as the list binds it, tapped
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.itemView.performClick();
        // the form fills in from the stored record (table diseaseinfolib)
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) != null
                && "行车道坑槽 2 处".contentEquals(((EditText) host.findViewById(R.id.patrol_man_projectName)).getText()), 10000));
        String text = "行车道坑槽 3 处 " + System.nanoTime();
        ((EditText) shownOf(host, PatrolManageAddFragment.class).getView().findViewById(R.id.patrol_man_projectName)).setText(text);
        shownOf(host, PatrolManageAddFragment.class).getView().findViewById(R.id.problem_add_edit_save_txt).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) == null, 10000));
        assertEquals(text, stored("bhk-001").getString("bhNote"));
    }

    /** The record as the server's info endpoint gives it. */
    private static JSONObject stored(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/diseaseinfolib/info")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("entity");
        }
    }

    private static int shown(FragmentActivity host) {
        Fragment top = shownOf(host, PatrolManageMainFragment.class);
        if (top == null) {
            return -1;
        }
        RecyclerView list = top.getView().findViewById(R.id.daily_check_main_wttz_recyclerView);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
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
